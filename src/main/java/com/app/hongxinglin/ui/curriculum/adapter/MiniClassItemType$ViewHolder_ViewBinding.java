/*
 * Connects all nineteen views of a MiniClassItemType.ViewHolder to a course row, resolving every
 * id against the library's R rather than the app's. The constructor looks up each view in the
 * source view and assigns it to the matching holder field. unbind nulls those same fields and the
 * stored target, so a released holder keeps no view references.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class MiniClassItemType$ViewHolder_ViewBinding implements Unbinder {
  public MiniClassItemType.ViewHolder target;

  @UiThread
  public MiniClassItemType$ViewHolder_ViewBinding(MiniClassItemType.ViewHolder target,
      View source) {
    // Stored so unbind can reach the holder again; a null value later means the binding was
    // already released.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the source or the view is
    // not the requested class, and the quoted field description goes into the message. A layout
    // that drops any of these ids therefore fails at bind time, not later with a
    // NullPointerException in onBindViewHolder.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.linLiving = Utils.findRequiredViewAsType(source, R.id.lin_living, "field 'linLiving'", LinearLayout.class);
    target.linLiveBack = Utils.findRequiredViewAsType(source, R.id.lin_live_back, "field 'linLiveBack'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtSnapStatus = Utils.findRequiredViewAsType(source, R.id.txt_snap_status, "field 'txtSnapStatus'", TextView.class);
    target.txtTimeHour = Utils.findRequiredViewAsType(source, R.id.txt_time_hour, "field 'txtTimeHour'", TextView.class);
    target.txtTimeMinute = Utils.findRequiredViewAsType(source, R.id.txt_time_minute, "field 'txtTimeMinute'", TextView.class);
    target.txtTimeSecond = Utils.findRequiredViewAsType(source, R.id.txt_time_second, "field 'txtTimeSecond'", TextView.class);
    // Ids and field names must match the layout and holder exactly as spelled, including
    // lin_snape_time and lin_snape_count; renaming either side needs this line and the holder
    // updated together.
    target.linSnapeTime = Utils.findRequiredViewAsType(source, R.id.lin_snape_time, "field 'linSnapeTime'", LinearLayout.class);
    target.txtCountSnap = Utils.findRequiredViewAsType(source, R.id.txt_count_snap, "field 'txtCountSnap'", TextView.class);
    target.linSnapeCount = Utils.findRequiredViewAsType(source, R.id.lin_snape_count, "field 'linSnapeCount'", LinearLayout.class);
    target.txtSnapEnd = Utils.findRequiredViewAsType(source, R.id.txt_snap_end, "field 'txtSnapEnd'", TextView.class);
    target.txtLiveTitle = Utils.findRequiredViewAsType(source, R.id.txt_live_title, "field 'txtLiveTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txt_sign_up, "field 'txtSignUp'", TextView.class);
    target.txtClassCount = Utils.findRequiredViewAsType(source, R.id.txt_class_count, "field 'txtClassCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniClassItemType.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding is released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the nineteen fields assigned above; adding or removing a bound view requires
    // matching edits in both methods.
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
    target.rlBottom = null;
    target.txtSignUp = null;
    target.txtClassCount = null;
  }
}
