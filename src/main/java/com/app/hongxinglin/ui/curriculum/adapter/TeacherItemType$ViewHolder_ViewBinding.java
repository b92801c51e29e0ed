/*
 * Looks up the teacher avatar and name views in a row and assigns them to a
 * TeacherItemType$ViewHolder; unbind nulls both fields and the stored target.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class TeacherItemType$ViewHolder_ViewBinding implements Unbinder {

    public TeacherItemType$ViewHolder target;

    @UiThread
    public TeacherItemType$ViewHolder_ViewBinding(TeacherItemType$ViewHolder target, View source) {
        this.target = target;
        // Both views are required, so the constructor throws if the layout lacks either id or
        // holds a different view class there.
        target.imgTeacher = Utils.findRequiredViewAsType(source, R.id.imgTeacher, "field 'imgTeacher'", ImageView.class);
        target.txtTeacherName = Utils.findRequiredViewAsType(source, R.id.txtTeacherName, "field 'txtTeacherName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherItemType$ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is cleared, a second unbind call throws.
        this.target = null;

        target.imgTeacher = null;
        target.txtTeacherName = null;
    }
}
