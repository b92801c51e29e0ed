/*
 * Connects the index label, name label, background container and status icon of a
 * Massage2LiveItemType row to its views, and detaches them on unbind.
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

import com.app.hongxinglin.R;

public class Massage2LiveItemType$ViewHolder_ViewBinding implements Unbinder {
  public Massage2LiveItemType.ViewHolder target;

  @UiThread
  public Massage2LiveItemType$ViewHolder_ViewBinding(Massage2LiveItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must resolve to a view of the given class in source, or construction throws with the
    // field named in the message.
    target.txtIndex = Utils.findRequiredViewAsType(source, R.id.txt_index, "field 'txtIndex'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.linBack = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'linBack'", LinearLayout.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2LiveItemType.ViewHolder target = this.target;
    // target is read into a local and nulled first, so a repeated unbind fails fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIndex = null;
    target.txtName = null;
    target.linBack = null;
    target.imgStatus = null;
  }
}
