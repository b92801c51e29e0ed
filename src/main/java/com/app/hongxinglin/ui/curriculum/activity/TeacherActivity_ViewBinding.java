/*
 * Binds the views of a TeacherActivity layout to eight fields of the activity and later releases
 * them. The constructor finds each id inside the given root view and casts it to the field's
 * declared type, and unbind sets those same fields back to null. The two calls form a pair, and a
 * binding can be undone only once.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeacherActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as used up.
   */
  public TeacherActivity target;

  @UiThread
  public TeacherActivity_ViewBinding(TeacherActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing view or a view of another type makes the constructor
    // fail, and the quoted field name appears in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtIntroduce = Utils.findRequiredViewAsType(source, R.id.txt_introduce, "field 'txtIntroduce'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so calling unbind a second time throws at the
    // check above.
    this.target = null;

    // All eight fields set in the constructor are cleared, so a field added there also needs a
    // matching line here.
    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtIntroduce = null;
    target.imgHeader = null;
    target.txtName = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
