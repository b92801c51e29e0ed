/*
 * Binds the eight view fields of an after-sale row holder to views in its item layout, then clears
 * them again on unbind. The constructor resolves each id under the source view with a required,
 * typed lookup. If an id is missing or the widget has the wrong type, binding fails at once
 * instead of later inside onBindViewHolder. unbind clears the target reference before nulling the
 * fields, so the instance can be unbound only once.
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

public class AfterSaleType$ViewHolder_ViewBinding implements Unbinder {
  public AfterSaleType.ViewHolder target;

  @UiThread
  public AfterSaleType$ViewHolder_ViewBinding(AfterSaleType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is searched under source, the row's root view, not the whole screen, so ids only
    // need to be unique within one row layout.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.txtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'txtGoodsName'", TextView.class);
    target.txtGoodsPrice = Utils.findRequiredViewAsType(source, R.id.txt_goods_price, "field 'txtGoodsPrice'", TextView.class);
    target.txtStatusPrice = Utils.findRequiredViewAsType(source, R.id.txt_status_price, "field 'txtStatusPrice'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleType.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtStatus = null;
    target.imgGoods = null;
    target.txtGoodsName = null;
    target.txtGoodsPrice = null;
    target.txtStatusPrice = null;
    target.txtPrice = null;
  }
}
