/*
 * Binds the seven view fields of a saved-course row holder to views in its item layout, then
 * clears them again on unbind. Every field is looked up under the row's root view with a required,
 * typed lookup, so a missing id or a wrong widget class fails while binding. unbind clears the
 * target first and nulls each field after that. A second unbind call finds no target and throws
 * IllegalStateException.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class CollectionItemType$ViewHolder_ViewBinding implements Unbinder {
  public CollectionItemType.ViewHolder target;

  @UiThread
  public CollectionItemType$ViewHolder_ViewBinding(CollectionItemType.ViewHolder target,
      View source) {
    // The target is kept so unbind can later null the same holder's fields.
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtIsFree = Utils.findRequiredViewAsType(source, R.id.txt_isFree, "field 'txtIsFree'", TextView.class);
    target.txtToShop = Utils.findRequiredViewAsType(source, R.id.txt_toShop, "field 'txtToShop'", TextView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'txtDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionItemType.ViewHolder target = this.target;
    // Guards against unbinding twice; only the first call clears anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.txtCount = null;
    target.txtIsFree = null;
    target.txtToShop = null;
    target.txtDelete = null;
  }
}
