/*
 * Fills the six view fields of a course row holder by id and clears them on unbind. Each
 * findRequiredViewAsType call both finds and casts the view, and throws an exception quoting the
 * field name if the id is absent or the view type differs. The layout must therefore contain all
 * six views.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class ColumnCourseItemType$ViewHolder_ViewBinding implements Unbinder {
  public ColumnCourseItemType$ViewHolder target;

  @UiThread
  public ColumnCourseItemType$ViewHolder_ViewBinding(ColumnCourseItemType$ViewHolder target,
      View source) {
    this.target = target;

    // img is looked up through the imported R class, unlike the five text fields below.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtPersonCount = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txt_personCount, "field 'txtPersonCount'", TextView.class);
    target.txtIsFree = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txt_isFree, "field 'txtIsFree'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txt_address, "field 'txtAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnCourseItemType$ViewHolder target = this.target;
    // Unbind reads and clears target first, so a second call finds null and throws
    // IllegalStateException instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.txtPersonCount = null;
    target.txtIsFree = null;
    target.txtAddress = null;
  }
}
