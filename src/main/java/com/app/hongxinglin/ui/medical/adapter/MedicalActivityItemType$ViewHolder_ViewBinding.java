/*
 * Binds the name text, selection mark and image views of a MedicalActivityItemType row to its
 * holder by ID, and clears them on unbind. Lookup throws on a missing ID or a wrong view type.
 * unbind throws if the binding was already cleared.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class MedicalActivityItemType$ViewHolder_ViewBinding implements Unbinder {

    public MedicalActivityItemType.ViewHolder target;

    @UiThread
    public MedicalActivityItemType$ViewHolder_ViewBinding(MedicalActivityItemType.ViewHolder target, View source) {
        this.target = target;
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.imgSelect = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicalActivityItemType.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail the check above.
        this.target = null;

        target.txtName = null;
        target.imgSelect = null;
        target.img = null;
    }
}
