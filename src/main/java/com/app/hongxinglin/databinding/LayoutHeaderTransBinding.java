/*
 * Binds a header with a FrameLayout root and keeps subtitleTv and rightTv. bind casts the root to
 * serve as header and makes six lookups in order. The first null ends the labeled block, and the
 * id then held in id becomes a resource name for the thrown NullPointerException. A successful
 * bind therefore means all six children were found, each with the class its cast expects.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

  /**
   * Keeps only the root, subtitleTv and rightTv; five looked-up or cast views are required but not stored.
   */
  public final class LayoutHeaderTransBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView rightTv;

  public LayoutHeaderTransBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerLayout, @NonNull FrameLayout header, @NonNull ImageView leftIv,
      @NonNull TextView titleTv, @NonNull TextView subtitleTv, @NonNull TextView rightTv,
      @NonNull TextView rightDetailTv) {
    this.rootView = rootView;
    this.subtitleTv = subtitleTv;
    this.rightTv = rightTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTransBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      FrameLayout headerLayout = (FrameLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // This is the same object as rootView; the cast cannot yield null, so it has no missing-id
      // branch.
      FrameLayout header = (FrameLayout) rootView;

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

      // Arguments are matched by position, so this order must follow the constructor's parameter
      // list. Swapping two TextViews would still compile but would store the wrong view.
      return new LayoutHeaderTransBinding((FrameLayout) rootView, headerLayout, header, leftIv,
          titleTv, subtitleTv, rightTv, rightDetailTv);
    }
    // Only the break reaches this point, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
