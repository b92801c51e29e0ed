/*
 * Binds the activity_clock_detail layout, whose lookups cover a coordinator, two frame containers,
 * a header, a list, a refresh layout and a label. bind resolves all of them in order and throws
 * with the first missing view's resource name. The binding object exposes as fields only the root,
 * the end frame, the list, the refresh layout and the label.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClockDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameEnd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView label;

  public ActivityClockDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout frameStart,
      @NonNull FrameLayout frameEnd, @NonNull LinearLayout realRoot,
      @NonNull LayoutHeaderBindingBinding header, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView label) {
    this.rootView = rootView;
    this.frameEnd = frameEnd;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockDetailBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported.
    int id;
    missingId: {
      // The coordinator id comes from one library's R class and the list id further down comes
      // from another, so the layout must keep both of those exact id names.
      id = com.baijiayun.blive.R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.frame_start;
      FrameLayout frameStart = rootView.findViewById(id);
      if (frameStart == null) {
        break missingId;
      }

      id = R.id.frame_end;
      FrameLayout frameEnd = rootView.findViewById(id);
      if (frameEnd == null) {
        break missingId;
      }

      // realRoot is the root view itself, not a child, so the cast fails with ClassCastException
      // rather than the missing-view error if the layout root is not a LinearLayout.
      LinearLayout realRoot = (LinearLayout) rootView;

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's own binding is built here, so its lookups run before the list, refresh layout
      // and label are checked.
      LayoutHeaderBindingBinding headerBinding = LayoutHeaderBindingBinding.bind(header);

      id = com.baijiayun.liveuiee.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null views.
      return new ActivityClockDetailBinding((LinearLayout) rootView, coordinator, frameStart,
          frameEnd, realRoot, headerBinding, recyclerView, refreshLayout, label);
    }
    // For example, a missing label gives Missing required view with ID: <package>:id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
