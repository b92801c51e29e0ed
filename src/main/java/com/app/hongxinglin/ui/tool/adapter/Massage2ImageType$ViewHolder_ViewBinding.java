/*
 * Binds the six view fields of a Massage2ImageType row holder and nulls them on unbind. The fields
 * are the title, the get-more label, the image, the selected name, the selection container and the
 * background layout.
 */
package com.app.hongxinglin.ui.tool.adapter;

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

public class Massage2ImageType$ViewHolder_ViewBinding implements Unbinder {
  public Massage2ImageType.ViewHolder target;

  @UiThread
  public Massage2ImageType$ViewHolder_ViewBinding(Massage2ImageType.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order and stop at the first failure. A missing id or a type mismatch
    // throws and leaves the later fields unset. These ids match the @BindView annotations in
    // Massage2ImageType.ViewHolder.
    target.txtSelecetTitle = Utils.findRequiredViewAsType(source, R.id.txt_select_title, "field 'txtSelecetTitle'", TextView.class);
    target.txtGetMore = Utils.findRequiredViewAsType(source, R.id.txt_get_more, "field 'txtGetMore'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtSelectName = Utils.findRequiredViewAsType(source, R.id.txt_select_name, "field 'txtSelectName'", TextView.class);
    target.linSelect = Utils.findRequiredViewAsType(source, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2ImageType.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching a holder
    // whose views are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSelecetTitle = null;
    target.txtGetMore = null;
    target.img = null;
    target.txtSelectName = null;
    target.linSelect = null;
    target.rlBack = null;
  }
}
