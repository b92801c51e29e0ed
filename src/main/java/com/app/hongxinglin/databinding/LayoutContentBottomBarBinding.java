/*
 * Holds typed references to a bottom bar layout whose root is a LinearLayout with two TextViews,
 * leftTv and rightTv. bind finds both children by id and hands them, with the root, to the
 * constructor, so a binding built through bind carries non-null views.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

  public final class LayoutContentBottomBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  public LayoutContentBottomBarBinding(@NonNull LinearLayout rootView, @NonNull TextView leftTv,
      @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentBottomBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.leftTv;
      TextView leftTv = (TextView) rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = (TextView) rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and only after both lookups succeed, so a missing
      // child is reported before a root of the wrong class fails with ClassCastException.
      return new LayoutContentBottomBarBinding((LinearLayout) rootView, leftTv, rightTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
