/*
 * Attaches the cover, title, price, study count, bottom bar, class count and sign-up views of a
 * LableItemType.ViewHolder to their ids in the row, and nulls each one on unbind so the holder
 * stops referencing them.
 */
package com.app.hongxinglin.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class LableItemType$ViewHolder_ViewBinding implements Unbinder {
  public LableItemType.ViewHolder target;

  @UiThread
  public LableItemType$ViewHolder_ViewBinding(LableItemType.ViewHolder target, View source) {
    this.target = target;

    // Every field is required; if any id is absent from the row layout, or its view has another
    // type, binding fails at construction.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtContext = Utils.findRequiredViewAsType(source, R.id.txt_context, "field 'txtContext'", TextView.class);
    target.txtIsFree = Utils.findRequiredViewAsType(source, R.id.txt_is_free, "field 'txtIsFree'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.txtClassCount = Utils.findRequiredViewAsType(source, R.id.txt_class_count, "field 'txtClassCount'", TextView.class);
    target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txt_sign_up, "field 'txtSignUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LableItemType.ViewHolder target = this.target;
    // A cleared binding throws on a repeated unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtContext = null;
    target.txtIsFree = null;
    target.txtCount = null;
    target.rlBottom = null;
    target.txtClassCount = null;
    target.txtSignUp = null;
  }
}
