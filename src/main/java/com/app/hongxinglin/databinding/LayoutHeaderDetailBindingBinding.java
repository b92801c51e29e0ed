/*
 * Binds a header row with a LinearLayout root, an ImageView btnBack and three TextViews. bind
 * finds the four children in order. It either returns a binding that holds all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

  /**
   * Keeps btnBack, timeTv and titleTv; rightTv must be present but is not stored.
   */
  public final class LayoutHeaderDetailBindingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the constructor's rightTv argument, which bind supplies from the view found under
   * R.id.txtTitle.
   */
  @NonNull
  public final TextView titleView;

  public LayoutHeaderDetailBindingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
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
    missingId: {
      id = R.id.btn_back;
      // The view under btn_back must be an ImageView; a view of another class fails this cast with
      // ClassCastException before any later id is checked.
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView rightTv = (TextView) rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a missing
      // child is reported ahead of a wrong root type.
      return new LayoutHeaderDetailBindingBinding((LinearLayout) rootView, btnBack, timeTv,
          titleTv, rightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
