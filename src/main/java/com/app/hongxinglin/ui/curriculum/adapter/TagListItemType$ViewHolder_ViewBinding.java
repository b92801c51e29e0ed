/*
 * Fills the six view fields of a TagListItemType$ViewHolder from its row view, and nulls them on
 * unbind so the holder stops referencing those views.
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

public class TagListItemType$ViewHolder_ViewBinding implements Unbinder {

    public TagListItemType$ViewHolder target;

    @UiThread
    public TagListItemType$ViewHolder_ViewBinding(TagListItemType$ViewHolder target, View source) {
        // The target is stored before the lookups. Each lookup throws if its id is missing from
        // the source view or the view there has another type.
        this.target = target;
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtPersonCount = Utils.findRequiredViewAsType(source, R.id.txtPersonCount, "field 'txtPersonCount'", TextView.class);
        target.txtIsFree = Utils.findRequiredViewAsType(source, R.id.txtIsFree, "field 'txtIsFree'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagListItemType$ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind call throw, rather than nulling the fields
        // twice.
        this.target = null;

        target.img = null;
        target.txtTitle = null;
        target.txtTime = null;
        target.txtPersonCount = null;
        target.txtIsFree = null;
        target.txtAddress = null;
    }
}
