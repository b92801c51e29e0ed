/*
 * Wires the avatar, name, time and content views of a ClockDiscussItemType.ViewHolder from the
 * source view, requiring each id with the matching class. unbind() nulls them and may run only
 * once per binding.
 */
package com.app.hongxinglin.ui.clock.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class ClockDiscussItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClockDiscussItemType.ViewHolder target;

  @UiThread
  public ClockDiscussItemType$ViewHolder_ViewBinding(ClockDiscussItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockDiscussItemType.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.txtName = null;
    target.txtTime = null;
    target.txtContent = null;
  }
}
