/*
 * Binds fragment_base_list, a list screen whose LinearLayout root holds a bottom container, a
 * loading layout, a SmartRefreshLayout and a RecyclerView. inflate builds the tree and hands the
 * root to bind. bind checks five children by id in order and throws a NullPointerException naming
 * the first missing one. Only four of those children plus the root are kept as fields, and callers
 * drive refresh, loading display and the list through them.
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

import com.app.hongxinglin.view.LodingFrameLayout;
import com.baijiayun.liveuiee.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBaseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomContent;

  @NonNull
  public final LodingFrameLayout lodingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * content and layoutList are accepted but not stored; content must still exist in the layout for
   * bind to succeed.
   */
  public FragmentBaseListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomContent, @NonNull FrameLayout content,
      @NonNull LinearLayout layoutList, @NonNull LodingFrameLayout lodingLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.lodingLayout = lodingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bottomContent;
      FrameLayout bottomContent = rootView.findViewById(id);
      if (bottomContent == null) {
        break missingId;
      }

      // The content container is found under the id content_3.
      id = R.id.content_3;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // layoutList is the root itself rather than a looked-up child, so it never takes the
      // missing-view path; this cast runs before the later lookups and throws ClassCastException
      // first if the root is not a LinearLayout.
      LinearLayout layoutList = (LinearLayout) rootView;

      id = R.id.lodingLayout;
      LodingFrameLayout lodingLayout = rootView.findViewById(id);
      if (lodingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentBaseListBinding((LinearLayout) rootView, bottomContent, content,
          layoutList, lodingLayout, recyclerView, refreshLayout);
    }
    // For example, if bottomContent and content_3 are found but lodingLayout is not, id is
    // R.id.lodingLayout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
