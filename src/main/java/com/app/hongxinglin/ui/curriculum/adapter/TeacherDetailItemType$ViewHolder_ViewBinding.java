/*
 * Assigns the image and three text views of a TeacherDetailItemType row to its holder, and nulls
 * them again when unbind is called.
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

public class TeacherDetailItemType$ViewHolder_ViewBinding implements Unbinder {

    public TeacherDetailItemType.ViewHolder target;

    @UiThread
    public TeacherDetailItemType$ViewHolder_ViewBinding(TeacherDetailItemType.ViewHolder target, View source) {
        this.target = target;
        // Every lookup is required: a missing id, or a view of a different class, throws, so the
        // binding fails as a whole.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.txtContext = Utils.findRequiredViewAsType(source, R.id.txtContext, "field 'txtContext'", TextView.class);
        target.txtIsFree = Utils.findRequiredViewAsType(source, R.id.txtIsFree, "field 'txtIsFree'", TextView.class);
        target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherDetailItemType.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null before the fields are cleared lets unbind run once; a repeat call
        // throws above.
        this.target = null;

        target.img = null;
        target.txtContext = null;
        target.txtIsFree = null;
        target.txtCount = null;
    }
}
