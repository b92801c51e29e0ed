/*
 * Binds the three text views of the activity_clock_notice layout, held as emptyTv, contentText and
 * timeText. bind resolves them in that order beneath the root and throws a NullPointerException
 * naming the first missing id. inflate creates the layout and delegates to bind.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityClockNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the contentText_2 id, not an id matching the field name.
   */
  @NonNull
  public final TextView contentText;

  /**
   * Bound from the txtTime id, not an id matching the field name.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView emptyTv;

  /**
   * Takes emptyTv before contentText and timeText, matching the lookup order in bind rather than
   * the field order.
   */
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
    // Inflates against parent for layout params but never attaches here; attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.activity_clock_notice, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id naming that view;
    // with emptyTv missing, the later two ids are never checked.
    missingId: {
      id = R.id.emptyTv;
      TextView emptyTv = rootView.findViewById(R.id.emptyTv);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.contentText_2;
      TextView contentText = rootView.findViewById(R.id.contentText_2);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView timeText = rootView.findViewById(R.id.txtTime);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast raises ClassCastException after all three
      // lookups have passed.
      return new ActivityClockNoticeBinding((LinearLayout) rootView, emptyTv, contentText,
          timeText);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
