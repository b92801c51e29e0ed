/*
 * Binds the views of one ClockDetailHeader.ViewHolder to its fields and later releases them. The
 * constructor looks up each id in the given root view and stores the view, cast to the field's
 * type, on the holder. unbind drops the holder and nulls those same fields. ButterKnife.bind in
 * the holder's constructor reaches this class through the library's naming convention. The
 * constructor therefore runs once per holder, and unbind may follow at most once.
 */
package com.app.hongxinglin.ui.clock.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class ClockDetailHeader$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  public ClockDetailHeader.ViewHolder target;

  /**
   * Every lookup is required: ButterKnife's Utils throws if an id is absent from source or its
   * view is not of the requested class. The inflated layout must therefore contain all eighteen
   * ids.
   */
  @UiThread
  public ClockDetailHeader$ViewHolder_ViewBinding(ClockDetailHeader.ViewHolder target, View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
    target.imgIsRecommond = Utils.findRequiredViewAsType(source, R.id.imgIsRecommond, "field 'imgIsRecommond'", ImageView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", TextView.class);
    target.linTag = Utils.findRequiredViewAsType(source, R.id.linTag, "field 'linTag'", LinearLayout.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.txtAll = Utils.findRequiredViewAsType(source, R.id.txtAll, "field 'txtAll'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frameContent, "field 'frameContent'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtLikeCount = Utils.findRequiredViewAsType(source, R.id.txtLikeCount, "field 'txtLikeCount'", TextView.class);
    target.txtDiscussCount = Utils.findRequiredViewAsType(source, R.id.txtDiscussCount, "field 'txtDiscussCount'", TextView.class);
    target.txtTeacherDiscuss = Utils.findRequiredViewAsType(source, R.id.txtTeacherDiscuss, "field 'txtTeacherDiscuss'", TextView.class);
    target.linTeacher = Utils.findRequiredViewAsType(source, R.id.linTeacher, "field 'linTeacher'", LinearLayout.class);
    // ivMore is typed as a plain View, so only its presence is checked, not a subclass.
    target.ivMore = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockDetailHeader.ViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled; the local copy keeps the holder reachable for the
    // lines below.
    this.target = null;

    // After this block any field read on the holder yields null, so no view is used after
    // unbinding.
    target.imgHeader = null;
    target.txtName = null;
    target.txtClassName = null;
    target.imgIsRecommond = null;
    target.txtTagName = null;
    target.linTag = null;
    target.txtContent = null;
    target.txtAll = null;
    target.imgCover = null;
    target.imgPlay = null;
    target.frameContent = null;
    target.recyclerView = null;
    target.txtTime = null;
    target.txtLikeCount = null;
    target.txtDiscussCount = null;
    target.txtTeacherDiscuss = null;
    target.linTeacher = null;
    target.ivMore = null;
  }
}
