/*
 * Binds the five views of a StudyRankItemType row to the fields of its ViewHolder by resource id,
 * and nulls them all in unbind, which may run only once. img is looked up as a ShapeableImageView
 * so that the row can set a stroke on it.
 */
package com.app.hongxinglin.ui.study.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;
import com.google.android.material.imageview.ShapeableImageView;

public class StudyRankItemType$ViewHolder_ViewBinding implements Unbinder {
    public StudyRankItemType.ViewHolder target;

    @UiThread
    public StudyRankItemType$ViewHolder_ViewBinding(StudyRankItemType.ViewHolder target, View source) {
        this.target = target;

        target.tvIsMe = Utils.findRequiredViewAsType(source, R.id.tvIsMe, "field 'tvIsMe'", TextView.class);
        target.txtSort = Utils.findRequiredViewAsType(source, R.id.txtSort, "field 'txtSort'", TextView.class);
        // The type check requires the layout's img to be a ShapeableImageView; a plain ImageView
        // would make this lookup throw.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ShapeableImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyRankItemType.ViewHolder target = this.target;
        // Throws on a second call, since target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIsMe = null;
        target.txtSort = null;
        target.img = null;
        target.txtName = null;
        target.txtTime = null;
    }
}
