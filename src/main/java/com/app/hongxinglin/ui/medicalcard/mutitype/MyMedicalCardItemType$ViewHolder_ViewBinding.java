/*
 * A ButterKnife binding class for MyMedicalCardItemType.ViewHolder. The constructor finds five
 * views in the row by id and stores them in the holder's public fields. unbind clears those fields
 * again, and it can run only once.
 */
package com.app.hongxinglin.ui.medicalcard.mutitype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class MyMedicalCardItemType$ViewHolder_ViewBinding implements Unbinder {
  public MyMedicalCardItemType.ViewHolder target;

  @UiThread
  public MyMedicalCardItemType$ViewHolder_ViewBinding(MyMedicalCardItemType.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if an id is missing from the layout or has another view
    // type, so the layout and these ids must stay in step.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMedicalCardItemType.ViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvNum = null;
    target.ivStatus = null;
  }
}
