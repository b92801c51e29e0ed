/*
 * Binds a FrameLayout-rooted header and exposes leftIv and titleTv. bind resolves six ids in
 * sequence and passes every view it found to the constructor, which keeps two of them. The others
 * must exist but are reachable only through getRoot(). Unlike LayoutHeaderTransBinding, the root
 * is not also passed as a child view.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

  public final class LayoutHeaderTransBindingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Seven views come in, but only the root, leftIv and titleTv are assigned; the remaining
   * parameters are ignored.
   */
  public LayoutHeaderTransBindingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerLayout, @NonNull ImageView leftIv, @NonNull TextView titleTv,
      @NonNull TextView subtitleTv, @NonNull TextView rightTv, @NonNull TextView rightDetailTv) {
    this.rootView = rootView;
    this.leftIv = leftIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTransBindingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each found view stays in a local until all lookups pass, so no binding is constructed when
    // any id is absent.
    missingId: {
      id = R.id.btn_back;
      FrameLayout headerLayout = (FrameLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.leftIv;
      ImageView leftIv = (ImageView) rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView subtitleTv = (TextView) rootView.findViewById(id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.rightTv_2;
      TextView rightTv = (TextView) rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView rightDetailTv = (TextView) rootView.findViewById(id);
      if (rightDetailTv == null) {
        break missingId;
      }

      // Positional arguments must follow the constructor's parameter order; the five TextView
      // parameters share a type, so a misordered call still compiles.
      return new LayoutHeaderTransBindingBinding((FrameLayout) rootView, headerLayout, leftIv,
          titleTv, subtitleTv, rightTv, rightDetailTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
