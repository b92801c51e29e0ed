/*
 * Binds the list item's name TextView into a WuXingListItemType.ViewHolder and releases it again.
 * The constructor looks the view up by id under the given root and stores the holder. unbind
 * clears the field and drops the holder, so each binding can be unbound only once.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class WuXingListItemType$ViewHolder_ViewBinding implements Unbinder {
    public WuXingListItemType.ViewHolder target;

    @UiThread
    public WuXingListItemType$ViewHolder_ViewBinding(WuXingListItemType.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no txt_list_name view or it is not a
        // TextView, so a layout mismatch shows up when the holder is created.
        target.txtListName = Utils.findRequiredViewAsType(source, R.id.txt_list_name, "field 'txtListName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WuXingListItemType.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtListName = null;
    }
}
