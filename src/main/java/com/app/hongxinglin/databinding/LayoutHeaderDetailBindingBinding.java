package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

  /**
   * Keeps leftIv, timeTv and contentTv; rightTv must be present but is not stored.
   */
  public final class LayoutHeaderDetailBindingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleView;

  public LayoutHeaderDetailBindingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftIv, @NonNull TextView timeTv, @NonNull TextView contentTv,
      @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.leftIv = leftIv;
    this.timeTv = timeTv;
    this.contentTv = contentTv;
    this.titleView = rightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderDetailBindingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Stops at the first absent id; the later lookups are not tried after a failure.
    missingId: {
      // This id is cast to ImageView here, while other bindings cast the same id to FrameLayout,
      // so each layout's view type must match.
      id = 2131296773;
      ImageView leftIv = (ImageView) rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = 2131298737;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = 2131298834;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = 2131298876;
      TextView rightTv = (TextView) rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws before the binding is built.
      return new LayoutHeaderDetailBindingBinding((LinearLayout) rootView, leftIv, timeTv,
          contentTv, rightTv);
    }
    // Only a break gets here, so id is the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
