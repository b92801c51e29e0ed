/*
 * Finds the cover image, course name and recommendation-count views of a
 * SystemClassHeaderType.ViewHolder in its item view, and clears those three fields again on
 * unbind.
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

public class SystemClassHeaderType$ViewHolder_ViewBinding implements Unbinder {
  public SystemClassHeaderType.ViewHolder target;

  @UiThread
  public SystemClassHeaderType$ViewHolder_ViewBinding(SystemClassHeaderType.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if the layout lacks the id or holds a view of a different
    // type. A layout mismatch therefore fails as soon as the holder is built, not when a field is
    // first used.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txt_title_name, "field 'txtTitleName'", TextView.class);
    target.txtRecommend = Utils.findRequiredViewAsType(source, R.id.txt_recommend, "field 'txtRecommend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemClassHeaderType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.txtTitleName = null;
    target.txtRecommend = null;
  }
}
