// Replacement for Android-PickerView's OptionsPickerView (not served): one wheel, or two linked
// wheels where the second lists the children of the first's choice. Items show their toString().
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    /**
     * There is no third list here, so at most two linked wheels are built; Android-PickerView's
     * setPicker also accepts a third list for a third linked wheel.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        wheelsLayout.removeAllViews();
        wheel1 = addWheel(labels(options1Items), 0);
        wheel2 = null;
        if (options2Items != null) {
            wheel2 = addWheel(labels(children(0)), 0);
            wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> setLabels(wheel2, labels(children(newVal)), 0));
        }
    }

    /** Moves the wheels to the given positions. */
    public void setSelectOptions(int option1, int option2) {
        if (wheel1 != null) {
            wheel1.setValue(Math.max(0, Math.min(option1, wheel1.getMaxValue())));
            if (wheel2 != null) {
                setLabels(wheel2, labels(children(wheel1.getValue())), option2);
            }
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    private List<T> children(int position) {
        return options2Items != null && position >= 0 && position < options2Items.size() ? options2Items.get(position) : null;
    }

    private String[] labels(List<T> items) {
        if (items == null) {
            return new String[0];
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        return labels;
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener == null || wheel1 == null || options1Items == null || options1Items.isEmpty()) {
            return;
        }
        int option2 = 0;
        if (wheel2 != null) {
            List<T> children = children(wheel1.getValue());
            option2 = children == null || children.isEmpty() ? -1 : wheel2.getValue();
        }
        // options3 is always 0 in this stub, while Android-PickerView reports the position of its
        // third wheel.
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), option2, 0, clickView);
    }
}
