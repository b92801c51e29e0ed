/*
 * Binds and clears the four view fields of a ColumnPlayClassItemType.ViewHolder. The constructor
 * looks up each view by id under source and throws if one is missing or has another type. unbind()
 * releases the holder, nulls the fields, and throws if called a second time.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ColumnPlayClassItemType$ViewHolder_ViewBinding implements Unbinder {
  public ColumnPlayClassItemType.ViewHolder holder;

  @UiThread
  public ColumnPlayClassItemType$ViewHolder_ViewBinding(ColumnPlayClassItemType.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    holder.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    holder.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    holder.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnPlayClassItemType.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped before the fields are nulled, so the null check above
    // catches any later call.
    this.holder = null;

    holder.imgHeader = null;
    holder.txtTitle = null;
    holder.txtDesc = null;
    holder.txtPrice = null;
  }
}
