/*
 * Looks up the face-to-face class page's views in the source view and stores them on the activity,
 * throwing during construction if a required id is missing or has the wrong type. txtSignUp and
 * linZhujiao also get debounced click listeners that forward to the activity's onClick. unbind
 * reverses all of this: it nulls every stored field and detaches both listeners, and it may run
 * only once.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.PriceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the face-to-face class page's views and routes clicks on txtSignUp and linZhujiao to
 * FaceClassDetailActivity.onClick.
 */
public class FaceClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null marks the binding as cleared.
   */
  public FaceClassDetailActivity target;

  /**
   * Kept apart from target.txtSignUp so unbind can still detach the listener after the activity's
   * fields are nulled; viewLinZhujiao serves linZhujiao the same way.
   */
  public View viewTxtSignUp;

  public View viewLinZhujiao;

  @UiThread
  public FaceClassDetailActivity_ViewBinding(final FaceClassDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: each is found as a plain View first, then cast for the
    // field, then given a listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The message names both the field and the method, so an error for a missing id says what
    // would have been bound.
    view = Utils.findRequiredView(source, R.id.txtSignUp, "field 'txtSignUp' and method 'onClick'");
    target.txtSignUp = Utils.castView(view, R.id.txtSignUp, "field 'txtSignUp'", TextView.class);
    viewTxtSignUp = view;
    // A debouncing listener, so repeated clicks are filtered before onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so the listener holds the activity until
        // unbind removes it.
        target.onClick(p0);
      }
    });
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", PriceView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txtShare, "field 'txtShare'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.txtLike = Utils.findRequiredViewAsType(source, R.id.txtLike, "field 'txtLike'", TextView.class);
    // viewLine is stored as a plain View, so its type is not checked.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.linFreeEnd = Utils.findRequiredViewAsType(source, R.id.linFreeEnd, "field 'linFreeEnd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linZhujiao, "field 'linZhujiao' and method 'onClick'");
    target.linZhujiao = Utils.castView(view, R.id.linZhujiao, "field 'linZhujiao'", LinearLayout.class);
    viewLinZhujiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceClassDetailActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtSignUp = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtOldPrice = null;
    target.txtShare = null;
    target.swipeRefreshLayout = null;
    target.txtLike = null;
    target.viewLine = null;
    target.linFreeEnd = null;
    target.linZhujiao = null;

    // Listeners are removed so the views no longer reference the activity.
    viewTxtSignUp.setOnClickListener(null);
    // Dropping the references lets the binding release the two views as well.
    viewTxtSignUp = null;
    viewLinZhujiao.setOnClickListener(null);
    viewLinZhujiao = null;
  }
}
