/*
 * Wires each view field of SnapeItemType.ViewHolder to its view in the row layout, and later
 * clears those fields. The constructor looks up twelve views by id in the source view, casts each
 * one to the field's declared type and stores it on the holder. unbind nulls the same twelve
 * fields and drops the holder reference. A binding can be cleared only once; a second unbind
 * throws.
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

import com.app.hongxinglin.view.CurrCountDownTextView;
import com.baijiayun.liveuiee.R;

public class SnapeItemType$ViewHolder_ViewBinding implements Unbinder {
  public SnapeItemType.ViewHolder target;

  @UiThread
  public SnapeItemType$ViewHolder_ViewBinding(SnapeItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtSnapStatus = Utils.findRequiredViewAsType(source, R.id.txt_snap_status, "field 'txtSnapStatus'", TextView.class);
    target.txtSnapEnd = Utils.findRequiredViewAsType(source, R.id.txt_snap_end, "field 'txtSnapEnd'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTimeCountDown = Utils.findRequiredViewAsType(source, R.id.txt_time_count_down, "field 'txtTimeCountDown'", CurrCountDownTextView.class);
    target.linSnapeTime = Utils.findRequiredViewAsType(source, R.id.lin_snape_time, "field 'linSnapeTime'", LinearLayout.class);
    target.txtCountSnap = Utils.findRequiredViewAsType(source, R.id.txt_count_snap, "field 'txtCountSnap'", TextView.class);
    target.linSnapeCount = Utils.findRequiredViewAsType(source, R.id.lin_snape_count, "field 'linSnapeCount'", LinearLayout.class);
    target.txtContext = Utils.findRequiredViewAsType(source, R.id.txt_context, "field 'txtContext'", TextView.class);
    target.txtIsFree = Utils.findRequiredViewAsType(source, R.id.txt_is_free, "field 'txtIsFree'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'txtOldPrice'", TextView.class);
    target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txt_sign_up, "field 'txtSignUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnapeItemType.ViewHolder target = this.target;
    // target also acts as the bound flag. It is nulled before the fields are cleared, so a
    // repeated call finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSnapStatus = null;
    target.txtSnapEnd = null;
    target.img = null;
    target.txtTimeCountDown = null;
    target.linSnapeTime = null;
    target.txtCountSnap = null;
    target.linSnapeCount = null;
    target.txtContext = null;
    target.txtIsFree = null;
    target.txtCount = null;
    target.txtOldPrice = null;
    target.txtSignUp = null;
  }
}
