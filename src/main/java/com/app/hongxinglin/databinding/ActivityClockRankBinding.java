/*
 * Binds the activity_clock_rank layout, whose only required child is an included header. bind
 * finds that header by the includeHeader id and wraps it in its own binding class; if it is
 * absent, bind throws a NullPointerException naming includeHeader. inflate builds the layout
 * against an optional parent and passes its root to bind.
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

public final class ActivityClockRankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding over the included header, so callers reach its views through this field.
   */
  @NonNull
  public final LayoutHeaderTransBindingBinding headerBinding;

  public ActivityClockRankBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutHeaderTransBindingBinding headerBinding) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // attaching it.
    View root = inflater.inflate(R.layout.activity_clock_rank, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockRankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The single lookup either breaks to the throw below or continues to wrap the header and
    // return.
    missingId: {
      id = R.id.includeHeader;
      View header = rootView.findViewById(R.id.includeHeader);
      if (header == null) {
        break missingId;
      }
      // Anything the nested bind throws leaves this method directly rather than through the
      // missing-id exception.
      LayoutHeaderTransBindingBinding headerBinding = LayoutHeaderTransBindingBinding.bind(header);

      // The root must be a FrameLayout, or this cast raises ClassCastException.
      return new ActivityClockRankBinding((FrameLayout) rootView, headerBinding);
    }
    // Converts the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
