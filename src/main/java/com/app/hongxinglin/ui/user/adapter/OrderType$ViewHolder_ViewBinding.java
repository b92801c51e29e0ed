/*
 * Connects the twelve views of an order card to the holder fields by layout ID, including the
 * nested RecyclerView for order lines and a MonetaryTextView for the amount. unbind drops the
 * target first and then nulls every field, so the holder no longer refers to the card's views.
 * Field names and IDs here must match the holder's annotations.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.view.MonetaryTextView;
import com.baijiayun.liveuiee.R;

public class OrderType$ViewHolder_ViewBinding implements Unbinder {
  public OrderType.ViewHolder target;

  @UiThread
  public OrderType$ViewHolder_ViewBinding(OrderType.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing ID or wrong view type throws with the
    // field named in its message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtAllPrice = Utils.findRequiredViewAsType(source, R.id.txt_all_price, "field 'txtAllPrice'", TextView.class);
    target.txtYouhui = Utils.findRequiredViewAsType(source, R.id.txt_youhui, "field 'txtYouhui'", TextView.class);
    // The txt_price view must be a MonetaryTextView because OrderType calls setMonetaryUnit on it;
    // a plain TextView at that ID fails this lookup.
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", MonetaryTextView.class);
    target.btnLogistics = Utils.findRequiredViewAsType(source, R.id.btn_logistics, "field 'btnLogistics'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", TextView.class);
    target.linBotttom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBotttom'", LinearLayout.class);
    target.btnLookEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_look_evaluate, "field 'btnLookEvaluate'", TextView.class);
    target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'btnEvaluate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderType.ViewHolder target = this.target;
    // Calling unbind again finds target already null and throws, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtStatus = null;
    target.recyclerView = null;
    target.txtAllPrice = null;
    target.txtYouhui = null;
    target.txtPrice = null;
    target.btnLogistics = null;
    target.btnSure = null;
    target.linBotttom = null;
    target.btnLookEvaluate = null;
    target.btnEvaluate = null;
  }
}
