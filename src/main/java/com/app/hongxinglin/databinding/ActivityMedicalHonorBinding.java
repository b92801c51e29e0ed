/*
 * Wraps activity_medical_honor, a layout whose root is itself an ImageView, so binding needs no
 * child lookups and consists only of checking and casting the root.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityMedicalHonorBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * Stores the root; no other views are held.
   */
  public ActivityMedicalHonorBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ImageView root, not the parent; addView
    // attaches it only on request.
    View root = inflater.inflate(R.layout.activity_medical_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalHonorBinding bind(@NonNull View rootView) {
    // An explicit null check, because there are no lookups that would otherwise fail first on a
    // null root; the message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException.
    return new ActivityMedicalHonorBinding((ImageView) rootView);
  }
}
