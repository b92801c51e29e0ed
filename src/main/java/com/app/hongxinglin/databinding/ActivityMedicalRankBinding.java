/*
 * Gives typed access to activity_medical_rank, a FrameLayout root whose only bound child is an
 * included header. bind finds the include by its id and hands the found view to the header's own
 * binding. That nested binding is stored as headView, so header views are reached through it.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityMedicalRankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The nested binding for the included header, created by bind from the view found under
   * includeHeader.
   */
  @NonNull
  public final LayoutHeaderTransBindingBinding headView;

  public ActivityMedicalRankBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutHeaderTransBindingBinding headView) {
    this.rootView = rootView;
    this.headView = headView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the FrameLayout root for bind; addView attaches
    // it only on request.
    View root = inflater.inflate(R.layout.activity_medical_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The include tag's id is what the included layout's root carries in the built tree, so the
      // header is found by includeHeader.
      id = R.id.includeHeader;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // Runs only after the include was found. Anything the nested bind throws is not caught here
      // and leaves this method unchanged.
      LayoutHeaderTransBindingBinding binding_headView = LayoutHeaderTransBindingBinding.bind(headView);

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ActivityMedicalRankBinding((FrameLayout) rootView, binding_headView);
    }
    // Reached only when includeHeader is absent; id is that include's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
