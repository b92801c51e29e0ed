/*
 * Binds a header with a FrameLayout root and exposes btnBack, subtitleTv, titleTv and rightTv.
 * bind resolves six ids in turn, stops at the first one findViewById cannot find, and builds the
 * binding only when all six are present. leftIv and rightDetailTv are checked and passed to the
 * constructor but not stored. Unlike LayoutHeaderBinding, the root is not reused as a child.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

  public final class LayoutHeaderBindingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView rightTv;

  /**
   * Takes every view that bind found, but only four of them become fields.
   */
  public LayoutHeaderBindingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull ImageView leftIv, @NonNull TextView subtitleTv,
      @NonNull TextView titleTv, @NonNull TextView rightTv, @NonNull TextView rightDetailTv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.rightTv = rightTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBindingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      // The view under this id must be a FrameLayout; a view of another class throws
      // ClassCastException here instead of taking the missing-view path.
      FrameLayout btnBack = (FrameLayout) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.leftIv;
      ImageView leftIv = (ImageView) rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = (TextView) rootView.findViewById(id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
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

      return new LayoutHeaderBindingBinding((FrameLayout) rootView, btnBack, leftIv,
          subtitleTv, titleTv, rightTv, rightDetailTv);
    }
    // Example: if only titleTv is absent, id still holds R.id.titleTv at the break, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
