/*
 * Binds the seven views of a ClassRecorderItemType row to the fields of its ViewHolder by resource
 * id, and clears them in unbind. The constructor looks up each view in the source view; a missing
 * view or one of the wrong type makes the lookup throw. It keeps the holder so that unbind can
 * null every field, and unbind may run only once.
 */
package com.app.hongxinglin.ui.study.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class ClassRecorderItemType$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null after unbind, which is how a second unbind is
     * detected.
     */
    public ClassRecorderItemType.ViewHolder target;

    @UiThread
    public ClassRecorderItemType$ViewHolder_ViewBinding(ClassRecorderItemType.ViewHolder target, View source) {
        this.target = target;

        // The quoted string names the field in the exception message if the id is absent or the
        // view has another type.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtToStudy = Utils.findRequiredViewAsType(source, R.id.txtToStudy, "field 'txtToStudy'", TextView.class);
        target.linZhuanlan = Utils.findRequiredViewAsType(source, R.id.linZhuanlan, "field 'linZhuanlan'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassRecorderItemType.ViewHolder target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.txtName = null;
        target.txtStatus = null;
        target.txtType = null;
        target.txtTitle = null;
        target.txtToStudy = null;
        target.linZhuanlan = null;
    }
}
