package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the title, content and time views of one notice layout.
 */
public final class ActivityClockNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView emptyTv;

  public ActivityClockNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyTv, @NonNull TextView contentText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131492931, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in order, and the first missing view stops the block. Later views are not
    // searched.
    missingId: {
      id = 2131298644;
      TextView emptyTv = rootView.findViewById(2131298644);
      if (emptyTv == null) {
        break missingId;
      }

      id = 2131298771;
      TextView contentText = rootView.findViewById(2131298771);
      if (contentText == null) {
        break missingId;
      }

      id = 2131298868;
      TextView timeText = rootView.findViewById(2131298868);
      if (timeText == null) {
        break missingId;
      }

      // The cast needs the root view to be a LinearLayout.
      return new ActivityClockNoticeBinding((LinearLayout) rootView, emptyTv, contentText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
