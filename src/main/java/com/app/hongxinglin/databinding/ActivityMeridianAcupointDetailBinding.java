/*
 * Gives typed access to activity_meridian_acupoint_detail, a LinearLayout root with an included
 * header and two lists. bind first finds the include and wraps it in the header's own binding. It
 * then finds the two lists and returns a binding holding all three. If a lookup fails, bind throws
 * a NullPointerException naming the first missing id.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

/**
 * recyclerView and rvLists are two distinct RecyclerViews. recyclerView uses the shared R.id.recyclerView id
 * and rvLists uses its own.
 */
public final class ActivityMeridianAcupointDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding built by bind from the view under includeHeader; header views are reached
   * through it.
   */
  @NonNull
  public final LayoutHeaderBindingBinding headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvLists;

  /**
   * Stores the nested binding and views as given, without lookups.
   */
  public ActivityMeridianAcupointDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBindingBinding headView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvLists) {
    this.rootView = rootView;
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.rvLists = rvLists;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeridianAcupointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; use the three-argument overload to get a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeridianAcupointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; addView attaches it
    // only on request.
    View root = inflater.inflate(R.layout.activity_meridian_acupoint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeridianAcupointDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The include tag's id labels the included root in the built tree, so the header is found by
      // includeHeader.
      id = R.id.includeHeader;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // The nested bind runs before the list lookups, so a fault inside the header surfaces before
      // a missing list is noticed. Anything it throws passes through uncaught.
      LayoutHeaderBindingBinding binding_headView = LayoutHeaderBindingBinding.bind(headView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rvLists has its own id. If both recyclerView and rvLists are missing, recyclerView is
      // reported because it is looked up first.
      id = R.id.rvLists;
      RecyclerView rvLists = rootView.findViewById(id);
      if (rvLists == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityMeridianAcupointDetailBinding((LinearLayout) rootView, binding_headView,
          recyclerView, rvLists);
    }
    // id holds the first id that failed: includeHeader, recyclerView or rvLists, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
