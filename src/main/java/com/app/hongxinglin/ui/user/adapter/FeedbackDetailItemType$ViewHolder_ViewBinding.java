/*
 * Attaches the time, content, title and image-grid views of a feedback row to
 * FeedbackDetailItemType.ViewHolder. Construction fails if any required id is missing or has the
 * wrong type, and unbind sets the fields back to null.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class FeedbackDetailItemType$ViewHolder_ViewBinding implements Unbinder {
  public FeedbackDetailItemType.ViewHolder target;

  @UiThread
  public FeedbackDetailItemType$ViewHolder_ViewBinding(FeedbackDetailItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFeedbackTime = Utils.findRequiredViewAsType(source, R.id.tv_feedback_time, "field 'tvFeedbackTime'", TextView.class);
    target.tvFeedbackContent = Utils.findRequiredViewAsType(source, R.id.tv_feedback_content, "field 'tvFeedbackContent'", TextView.class);
    target.tvFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.tv_feedback_title, "field 'tvFeedbackTitle'", TextView.class);
    // This nested RecyclerView shows the feedback's images; FeedbackDetailItemType sets its
    // adapter on every bind that has images.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackDetailItemType.ViewHolder target = this.target;
    // unbind may run only once. The null target marks a binder that was already cleared, and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedbackTime = null;
    target.tvFeedbackContent = null;
    target.tvFeedbackTitle = null;
    target.recyclerView = null;
  }
}
