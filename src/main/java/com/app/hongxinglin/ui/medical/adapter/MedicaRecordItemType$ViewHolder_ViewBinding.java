/*
 * Binds the illness-name, illness-content and time text views of a MedicaRecordItemType row to its
 * holder by ID, and nulls them on unbind. A missing ID or a wrong view type makes the constructor
 * throw. A second unbind throws because target is already null.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MedicaRecordItemType$ViewHolder_ViewBinding implements Unbinder {

    public MedicaRecordItemType.ViewHolder target;

    @UiThread
    public MedicaRecordItemType$ViewHolder_ViewBinding(MedicaRecordItemType.ViewHolder target, View source) {
        this.target = target;
        target.txtIllnessName = Utils.findRequiredViewAsType(source, R.id.txt_illness_name, "field 'txtIllnessName'", TextView.class);
        target.txtIllnessContent = Utils.findRequiredViewAsType(source, R.id.txt_illness_content, "field 'txtIllnessContent'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicaRecordItemType.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what lets a repeat call be detected.
        this.target = null;

        target.txtIllnessName = null;
        target.txtIllnessContent = null;
        target.txtTime = null;
    }
}
