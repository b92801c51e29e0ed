/*
 * Connects a SingleDetailHeaderType.ViewHolder to the course detail header layout. The constructor
 * finds ten views under source, imgHeader through linShop, and stores each one in the holder field
 * of the same name. A missing id or a view of another type makes the lookup fail at once.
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

import com.app.hongxinglin.R;

public class SingleDetailHeaderType$ViewHolder_ViewBinding implements Unbinder {
  public SingleDetailHeaderType.ViewHolder target;

  @UiThread
  public SingleDetailHeaderType$ViewHolder_ViewBinding(SingleDetailHeaderType.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a field description, which appears in the error if the view cannot be
    // found or cast.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtPersonCount = Utils.findRequiredViewAsType(source, R.id.txtPersonCount, "field 'txtPersonCount'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.txtFuwu = Utils.findRequiredViewAsType(source, R.id.txtFuwu, "field 'txtFuwu'", TextView.class);
    target.linFuwu = Utils.findRequiredViewAsType(source, R.id.linFuwu, "field 'linFuwu'", LinearLayout.class);
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.imgShop, "field 'imgShop'", ImageView.class);
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txtShopName, "field 'txtShopName'", TextView.class);
    target.linShop = Utils.findRequiredViewAsType(source, R.id.linShop, "field 'linShop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleDetailHeaderType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields are cleared makes any later unbind throw at the
    // check above, so the ten fields are cleared at most once.
    this.target = null;

    target.imgHeader = null;
    target.txtTitleName = null;
    target.txtPersonCount = null;
    target.txtTime = null;
    target.txtStartTime = null;
    target.txtFuwu = null;
    target.linFuwu = null;
    target.imgShop = null;
    target.txtShopName = null;
    target.linShop = null;
  }
}
