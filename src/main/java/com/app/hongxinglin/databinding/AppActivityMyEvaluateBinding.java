/*
 * Binds the my-evaluate layout, requiring a frame container, a curriculum image and a curriculum
 * text under a LinearLayout root. Its inflate overloads inflate and then bind, and bind throws a
 * NullPointerException naming the first of the three ids it cannot find.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

/**
 * View binding that holds the child views of the my evaluate layout.
 */
public final class AppActivityMyEvaluateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurriculum;

  @NonNull
  public final TextView tvCurriculum;

  /**
   * Only the root, image and text are kept in fields; the frame passed in is still required by
   * bind.
   */
  public AppActivityMyEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull ImageView ivCurriculum,
      @NonNull TextView tvCurriculum) {
    this.rootView = rootView;
    this.ivCurriculum = ivCurriculum;
    this.tvCurriculum = tvCurriculum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_my_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMyEvaluateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Checked first, so a layout missing both the frame and the image reports frag_container.
      id = R.id.frag_container;
      FrameLayout fragContainer = rootView.findViewById(id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.iv_curriculum;
      ImageView ivCurriculum = rootView.findViewById(id);
      if (ivCurriculum == null) {
        break missingId;
      }

      id = R.id.tv_curriculum;
      TextView tvCurriculum = rootView.findViewById(id);
      if (tvCurriculum == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AppActivityMyEvaluateBinding((LinearLayout) rootView, fragContainer, ivCurriculum,
          tvCurriculum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
