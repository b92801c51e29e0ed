/*
 * Wires each view field of a ClockDataItemType.ViewHolder to the matching child of its row layout,
 * and clears those fields again. The constructor looks up every id under the given source view and
 * casts it to the field's type. unbind() nulls the same fields and drops the holder reference, so
 * it works once per binding and a second call throws IllegalStateException.
 */
package com.app.hongxinglin.ui.clock.adapter;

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

public class ClockDataItemType$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays non-null from construction until unbind() sets it to null, and
   * that null is how a repeated unbind is detected.
   */
  public ClockDataItemType.ViewHolder target;

  @UiThread
  public ClockDataItemType$ViewHolder_ViewBinding(ClockDataItemType.ViewHolder target,
      View source) {
    // Every lookup below is required: Utils.findRequiredViewAsType fails, naming the field in its
    // message, if the id is absent under source or the view is of another class. The layout and
    // this field list must stay in step.
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txt_className, "field 'txtClassName'", TextView.class);
    target.imgIsRecommond = Utils.findRequiredViewAsType(source, R.id.img_isRecommond, "field 'imgIsRecommond'", ImageView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txt_tagName, "field 'txtTagName'", TextView.class);
    target.linTag = Utils.findRequiredViewAsType(source, R.id.lin_tag, "field 'linTag'", LinearLayout.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtAll = Utils.findRequiredViewAsType(source, R.id.txt_all, "field 'txtAll'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtLikeCount = Utils.findRequiredViewAsType(source, R.id.txt_like_count, "field 'txtLikeCount'", TextView.class);
    target.txtDiscussCount = Utils.findRequiredViewAsType(source, R.id.txt_discuss_count, "field 'txtDiscussCount'", TextView.class);
    target.txtTeacherDiscuss = Utils.findRequiredViewAsType(source, R.id.txt_teacher_discuss, "field 'txtTeacherDiscuss'", TextView.class);
    target.linTeacher = Utils.findRequiredViewAsType(source, R.id.lin_teacher, "field 'linTeacher'", LinearLayout.class);
    // ivMore is a plain View, so only its presence is required and no cast is checked.
    target.ivMore = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before the holder's views are nulled, so any
    // later unbind call finds null and throws instead of clearing twice.
    ClockDataItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same eighteen fields the constructor set, so the views can be reclaimed while the
    // holder object itself lives on.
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
