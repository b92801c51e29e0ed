/*
 * Binds the activity_base_list layout: inflate creates the tree from that layout, and bind
 * collects the two frame containers, the header, the loading layout, the list and the refresh
 * layout into final fields. Lookups run in the order the fields are declared. The first missing
 * view ends the search with a NullPointerException naming it, so no partly filled binding is ever
 * returned.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBaseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameStart;

  @NonNull
  public final FrameLayout frameEnd;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LayoutHeaderBindingBinding header;

  @NonNull
  public final LodingFrameLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityBaseListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameStart,
      @NonNull FrameLayout frameEnd, @NonNull LinearLayout listLayout,
      @NonNull LayoutHeaderBindingBinding header, @NonNull LodingFrameLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
    this.listLayout = listLayout;
    this.header = header;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's own layout_ attributes have no
    // container to resolve against, and the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseListBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported.
    int id;
    missingId: {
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

      // listLayout is not looked up: it is the root view itself, so it and rootView name the same
      // object, and the cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout listLayout = (LinearLayout) rootView;

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped in LayoutHeaderBindingBinding, so its inner views are reached
      // through the header field rather than as separate fields here.
      LayoutHeaderBindingBinding headerBinding = LayoutHeaderBindingBinding.bind(header);

      // This layout's loading view uses the loadingLayout id, unlike the loading_frame id looked
      // up by ActivityAnotomyBinding, so the two layouts are not interchangeable.
      id = R.id.loadingLayout;
      LodingFrameLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The list id comes from a library's R class, not the app's, so the layout must declare that
      // same id name.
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

      return new ActivityBaseListBinding((LinearLayout) rootView, frameStart, frameEnd, listLayout,
          headerBinding, loadingLayout, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
