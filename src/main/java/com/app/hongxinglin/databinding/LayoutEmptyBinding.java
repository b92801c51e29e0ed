/*
 * Binds an empty-state layout. bind checks that an ImageView and a TextView exist under a
 * LinearLayout root and wraps them. The root doubles as emptyLayout, so rootView and emptyLayout
 * refer to the same view object. The image is required by bind and passed to the constructor but
 * not kept in a field, so callers reach it only through getRoot().
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

  public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  public LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyIv;
      ImageView emptyIv = (ImageView) rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot take the missing-id path; it fails only with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      id = R.id.emptyTv;
      TextView emptyTv = (TextView) rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((LinearLayout) rootView, emptyIv, emptyLayout, emptyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
