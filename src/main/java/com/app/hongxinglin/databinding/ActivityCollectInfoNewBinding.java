/*
 * Binds the activity_collect_info_new layout: a list container and a nested scroll view, plus
 * included empty-state and header layouts, each wrapped in its own binding. bind checks
 * listContainer, empty, includeHeader and scroll_view in that order. It throws a
 * NullPointerException naming the first one missing. The root is cast to FrameLayout partway
 * through, so a wrong root type fails before the header lookup.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCollectInfoNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from the listContainer id, the first one bind checks.
   */
  @NonNull
  public final LinearLayout listContainer;

  /**
   * Nested binding over the view found under the empty id.
   */
  @NonNull
  public final LayoutEmptyBinding emptyBinding;

  /**
   * Nested binding over the view found under the includeHeader id.
   */
  @NonNull
  public final LayoutHeaderBinding headerBinding;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Takes an extra FrameLayout after emptyBinding; bind passes the same root object there as in
   * rootView.
   */
  public ActivityCollectInfoNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout listContainer, @NonNull LayoutEmptyBinding emptyBinding,
      @NonNull FrameLayout root, @NonNull LayoutHeaderBinding headerBinding,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.emptyBinding = emptyBinding;
    this.headerBinding = headerBinding;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_collect_info_new, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectInfoNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out to the throw below with id holding that view; with listContainer
    // missing, nothing later is checked.
    missingId: {
      id = R.id.listContainer;
      LinearLayout listContainer = rootView.findViewById(R.id.listContainer);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }
      // Anything this nested bind throws leaves the method before the root cast and later lookups.
      LayoutEmptyBinding emptyBinding = LayoutEmptyBinding.bind(empty);

      // The cast happens here, between lookups, so a non-FrameLayout root raises
      // ClassCastException before includeHeader and scroll_view are checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.includeHeader;
      View header = rootView.findViewById(R.id.includeHeader);
      if (header == null) {
        break missingId;
      }
      // Exceptions from this nested bind propagate directly, ahead of the scroll_view lookup.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      // rootView and root are the same object, cast twice; the second cast cannot fail once the
      // first has passed.
      return new ActivityCollectInfoNewBinding((FrameLayout) rootView, listContainer, emptyBinding,
          root, headerBinding, scrollView);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
