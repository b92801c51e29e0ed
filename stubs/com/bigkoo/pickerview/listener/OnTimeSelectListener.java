// Replacement for Android-PickerView's OnTimeSelectListener (not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The chosen date and time; v is the confirm button. */
    void onTimeSelect(Date date, View v);
}
