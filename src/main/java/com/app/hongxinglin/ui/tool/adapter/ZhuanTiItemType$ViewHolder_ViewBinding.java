/*
 * Binds the name TextView into a ZhuanTiItemType.ViewHolder and releases it again. The constructor
 * looks the view up by id under the root view, and unbind clears that field and drops the holder,
 * so each binding can be unbound exactly once.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ZhuanTiItemType$ViewHolder_ViewBinding implements Unbinder {
    public ZhuanTiItemType.ViewHolder target;

    @UiThread
    public ZhuanTiItemType$ViewHolder_ViewBinding(ZhuanTiItemType.ViewHolder target, View source) {
        this.target = target;

        // Throws if txt_name is missing from the layout or is not a TextView.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanTiItemType.ViewHolder target = this.target;
        // A repeated unbind throws here, since the holder reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
    }
}
