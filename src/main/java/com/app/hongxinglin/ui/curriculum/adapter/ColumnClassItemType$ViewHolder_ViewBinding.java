/*
 * Wires the course-goods row holder's cover image, title, price text and PriceView from a row view
 * by id, and clears them on unbind. Each lookup throws an exception naming the field if the id is
 * missing or the view has another type. Unbind may run only once.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.PriceView;

public class ColumnClassItemType$ViewHolder_ViewBinding implements Unbinder {
  public ColumnClassItemType.ViewHolder target;

  @UiThread
  public ColumnClassItemType$ViewHolder_ViewBinding(ColumnClassItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    // The layout's txt_price_view must be a PriceView, or this lookup throws.
    target.txtPriceView = Utils.findRequiredViewAsType(source, R.id.txt_price_view, "field 'txtPriceView'", PriceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnClassItemType.ViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw rather than touch a released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.txtTitle = null;
    target.txtPrice = null;
    target.txtPriceView = null;
  }
}
