/*
 * Binds a header whose root is a FrameLayout. bind makes six lookups in a fixed order and also
 * casts the root to serve as header; the first absent view ends the labeled block and is named in
 * a NullPointerException. Of the seven views passed to the constructor, only subtitleTv and
 * rightTv are kept in fields alongside the root. The others must be present for bind to succeed
 * but are reachable only through the view tree.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

  public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView rightTv;

  /**
   * Only three of the eight arguments are stored; the rest exist to match what bind has already
   * checked.
   */
  public LayoutHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout headerLayout,
      @NonNull FrameLayout header, @NonNull ImageView leftIv, @NonNull TextView subtitleTv,
      @NonNull TextView titleTv, @NonNull TextView rightTv, @NonNull TextView rightDetailTv) {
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
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in argument order and each one sets id first, so when several views are absent
    // the exception names the earliest of them.
    missingId: {
      id = R.id.btn_back;
      FrameLayout headerLayout = (FrameLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // The cast root is used as header, so header and the rootView field end up as the same
      // object.
      FrameLayout header = (FrameLayout) rootView;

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

      return new LayoutHeaderBinding((FrameLayout) rootView, headerLayout, header, leftIv,
          subtitleTv, titleTv, rightTv, rightDetailTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
