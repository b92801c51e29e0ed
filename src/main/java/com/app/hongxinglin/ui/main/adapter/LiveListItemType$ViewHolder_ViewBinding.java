/*
 * Binds the nine view fields of the live-list item holder to views in its inflated row, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by its name
 * and runs the constructor. unbind may then be called only once.
 */
package com.app.hongxinglin.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class LiveListItemType$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public LiveListItemType.ViewHolder target;

  @UiThread
  public LiveListItemType$ViewHolder_ViewBinding(LiveListItemType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // the view has another type, so the row layout must contain all nine ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.linLiving = Utils.findRequiredViewAsType(source, R.id.lin_living, "field 'linLiving'", LinearLayout.class);
    target.linLiveBack = Utils.findRequiredViewAsType(source, R.id.lin_live_back, "field 'linLiveBack'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtLiveTitle = Utils.findRequiredViewAsType(source, R.id.txt_live_title, "field 'txtLiveTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txt_sign_up, "field 'txtSignUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtStatus = null;
    target.linLiving = null;
    target.linLiveBack = null;
    target.txtTime = null;
    target.txtLiveTitle = null;
    target.txtPrice = null;
    target.txtCount = null;
    target.txtSignUp = null;
  }
}
