/*
 * Connects a ClassItemType.ViewHolder to the views of one inflated course item, and releases them
 * again. The constructor looks up each view by id in source and assigns it, cast to its type, to
 * the matching holder field. unbind later nulls the same fields. Both lists must stay in step with
 * the holder's @BindView fields, and unbind may run only once per binding.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.view.PriceView;
import com.baijiayun.liveuiee.R;

public class ClassItemType$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  public ClassItemType.ViewHolder target;

  @UiThread
  public ClassItemType$ViewHolder_ViewBinding(ClassItemType.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the item layout.
    // So every view listed here must exist in that layout for binding to succeed.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.linLiving = Utils.findRequiredViewAsType(source, R.id.lin_living, "field 'linLiving'", LinearLayout.class);
    target.linLiveBack = Utils.findRequiredViewAsType(source, R.id.lin_live_back, "field 'linLiveBack'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtSnapStatus = Utils.findRequiredViewAsType(source, R.id.txt_snap_status, "field 'txtSnapStatus'", TextView.class);
    target.txtTimeHour = Utils.findRequiredViewAsType(source, R.id.txt_time_hour, "field 'txtTimeHour'", TextView.class);
    target.txtTimeMinute = Utils.findRequiredViewAsType(source, R.id.txt_time_minute, "field 'txtTimeMinute'", TextView.class);
    target.txtTimeSecond = Utils.findRequiredViewAsType(source, R.id.txt_time_second, "field 'txtTimeSecond'", TextView.class);
    target.linSnapeTime = Utils.findRequiredViewAsType(source, R.id.lin_snape_time, "field 'linSnapeTime'", LinearLayout.class);
    target.txtCountSnap = Utils.findRequiredViewAsType(source, R.id.txt_count_snap, "field 'txtCountSnap'", TextView.class);
    target.linSnapeCount = Utils.findRequiredViewAsType(source, R.id.lin_snape_count, "field 'linSnapeCount'", LinearLayout.class);
    target.txtSnapEnd = Utils.findRequiredViewAsType(source, R.id.txt_snap_end, "field 'txtSnapEnd'", TextView.class);
    target.txtLiveTitle = Utils.findRequiredViewAsType(source, R.id.txt_live_title, "field 'txtLiveTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", PriceView.class);
    target.txtClassCount = Utils.findRequiredViewAsType(source, R.id.txt_class_count, "field 'txtClassCount'", TextView.class);
    target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txt_signup, "field 'txtSignUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassItemType.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so a holder kept after unbind
    // no longer keeps the layout reachable.
    target.img = null;
    target.txtStatus = null;
    target.linLiving = null;
    target.linLiveBack = null;
    target.txtTime = null;
    target.txtSnapStatus = null;
    target.txtTimeHour = null;
    target.txtTimeMinute = null;
    target.txtTimeSecond = null;
    target.linSnapeTime = null;
    target.txtCountSnap = null;
    target.linSnapeCount = null;
    target.txtSnapEnd = null;
    target.txtLiveTitle = null;
    target.txtPrice = null;
    target.txtCount = null;
    target.priceView = null;
    target.txtClassCount = null;
    target.txtSignUp = null;
  }
}
