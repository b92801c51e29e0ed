/*
 * Links a ClassifyType$ViewHolder's recyclerView field to the view with id recyclerView inside the
 * source view, and nulls it on unbind.
 */
package com.app.hongxinglin.ui.main.adapter;

import com.app.hongxinglin.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClassifyType$ViewHolder_ViewBinding implements Unbinder {
    public ClassifyType$ViewHolder target;

    @UiThread
    public ClassifyType$ViewHolder_ViewBinding(ClassifyType$ViewHolder target, View source) {
        this.target = target;

        // Fails if the source has no such id or the view under it is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyType$ViewHolder target = this.target;
        // Unbinding twice throws, because the first call already dropped the reference to the
        // holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
