// Replacement for Android-PickerView's OnOptionsSelectListener (not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The positions chosen in the first, second and third wheel; v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
