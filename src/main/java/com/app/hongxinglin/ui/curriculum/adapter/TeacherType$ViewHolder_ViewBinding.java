/*
 * Binds a TeacherType section row's title, nested RecyclerView and "more" text into its holder,
 * and clears those fields on unbind.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class TeacherType$ViewHolder_ViewBinding implements Unbinder {

    public TeacherType.ViewHolder target;

    @UiThread
    public TeacherType$ViewHolder_ViewBinding(TeacherType.ViewHolder target, View source) {
        this.target = target;
        // The lookups are required: a missing id, or a view that is not of the requested class,
        // makes construction throw.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherType.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so calling unbind twice throws instead of repeating
        // the work.
        this.target = null;

        target.txtTitle = null;
        target.recyclerView = null;
        target.txtMore = null;
    }
}
