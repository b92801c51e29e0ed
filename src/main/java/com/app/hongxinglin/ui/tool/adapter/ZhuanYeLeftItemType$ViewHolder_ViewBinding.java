/*
 * Binds the name TextView into a ZhuanYeLeftItemType.ViewHolder and releases it again. The
 * constructor looks the view up by id under the root, and unbind clears the field and the holder
 * reference, so each binding allows only one unbind.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ZhuanYeLeftItemType$ViewHolder_ViewBinding implements Unbinder {
    public ZhuanYeLeftItemType.ViewHolder target;

    @UiThread
    public ZhuanYeLeftItemType$ViewHolder_ViewBinding(ZhuanYeLeftItemType.ViewHolder target, View source) {
        this.target = target;

        // Throws when the inflated layout has no TextView with id txt_name.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanYeLeftItemType.ViewHolder target = this.target;
        // Guards against a double unbind, which would otherwise pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
    }
}
