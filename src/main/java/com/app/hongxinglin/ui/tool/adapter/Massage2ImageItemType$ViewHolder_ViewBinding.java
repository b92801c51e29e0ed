/*
 * Fills the img, txtName and linBack fields of a Massage2ImageItemType$ViewHolder from the row
 * view, and releases them on unbind.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class Massage2ImageItemType$ViewHolder_ViewBinding implements Unbinder {
  public Massage2ImageItemType$ViewHolder target;

  @UiThread
  public Massage2ImageItemType$ViewHolder_ViewBinding(Massage2ImageItemType$ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not of the requested
    // class, naming the field in the message. All three ids must therefore exist in the view
    // passed as source.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.linBack = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'linBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2ImageItemType$ViewHolder target = this.target;
    // After the first unbind, target is null and the holder's view fields are cleared. A repeat
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.linBack = null;
  }
}
