/*
 * Binds the dictionary detail screen on a LinearLayout root, exposing two row layouts and two
 * TextViews. bind resolves four children by ID and throws at the first one missing. It then hands
 * them to the constructor, which assigns the two rows by argument position.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

public final class ActivityDictDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view with ID view3, passed in as linearLayout3.
   */
  @NonNull
  public final LinearLayout firstRow;

  /**
   * Holds the view with ID empty, passed in as linearLayout4; that element must be a LinearLayout
   * or the cast in bind throws.
   */
  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvTitle;

  public ActivityDictDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TextView tvFirst, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.firstRow = linearLayout3;
    this.secondRow = linearLayout4;
    this.tvFirst = tvFirst;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dict_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view3;
      LinearLayout view3 = (LinearLayout) rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The local is named view4, but the ID looked up is R.id.empty; it becomes secondRow.
      id = R.id.empty;
      LinearLayout view4 = (LinearLayout) rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = (TextView) rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // view3 and view4 are both LinearLayout, so their order here alone decides which becomes
      // firstRow and which becomes secondRow.
      return new ActivityDictDetailBinding((LinearLayout) rootView, view3, view4, tvFirst,
          tvTitle);
    }
    // Example: if tv_title is absent, id still holds R.id.tv_title from the last assignment, and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
