/*
 * Connects the image, name and text views of a TeacherQueryItemType row to its holder's fields,
 * and releases them on unbind.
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

public class TeacherQueryItemType$ViewHolder_ViewBinding implements Unbinder {

    public TeacherQueryItemType.ViewHolder target;

    @UiThread
    public TeacherQueryItemType$ViewHolder_ViewBinding(TeacherQueryItemType.ViewHolder target, View source) {
        this.target = target;
        // Each required lookup throws if its id is absent from the row or names a view of another
        // class.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtContext = Utils.findRequiredViewAsType(source, R.id.txtContext, "field 'txtContext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherQueryItemType.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means unbind works once per binding; calling it again throws the
        // IllegalStateException above.
        this.target = null;

        target.img = null;
        target.txtName = null;
        target.txtContext = null;
    }
}
