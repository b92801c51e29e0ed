// Replacement for Android-PickerView's TimePickerView (not served): wheels for the fields that
// the type flags turn on (year, month, day, hours, minutes, seconds); the days follow the chosen
// month.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        if (pickerOptions.date != null) {
            selected.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        selected.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < pickerOptions.type.length && pickerOptions.type[i]) {
                final int index = i;
                wheels[i] = addWheel(new String[0], 0);
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(index, newVal));
            }
        }
        refreshWheels();
    }

    /** The date and time the wheels start at. */
    public void setDate(Calendar date) {
        selected.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        selected.set(Calendar.MILLISECOND, 0);
        refreshWheels();
    }

    private int min(int index) {
        return index == 0 ? mPickerOptions.startYear : index == 1 || index == 2 ? 1 : 0;
    }

    private int max(int index) {
        switch (index) {
            case 0: return mPickerOptions.endYear;
            case 1: return 12;
            case 2: return selected.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3: return 23;
            default: return 59;
        }
    }

    private int value(int index) {
        int v = selected.get(FIELDS[index]);
        return index == 1 ? v + 1 : v;
    }

    private void onWheelChanged(int index, int position) {
        int v = min(index) + position;
        if (index == 0 || index == 1) {
            // Keeps the day within the new month, e.g. 31 March -> 30 April.
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[index], index == 1 ? v - 1 : v);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[index], v);
        }
        refreshWheels();
    }

    private void refreshWheels() {
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int lo = min(i), hi = max(i);
            String[] labels = new String[hi - lo + 1];
            for (int v = lo; v <= hi; v++) {
                labels[v - lo] = (i == 0 ? String.valueOf(v) : String.format("%02d", v)) + UNITS[i];
            }
            setLabels(wheels[i], labels, Math.max(0, Math.min(value(i), hi)) - lo);
        }
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), clickView);
        }
    }
}
