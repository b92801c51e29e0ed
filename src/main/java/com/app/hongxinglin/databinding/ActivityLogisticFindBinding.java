/*
 * Gives typed access to the logistics lookup layout: one text input, one container and one search
 * button. The inflate overloads create the layout, and bind checks three ids in order. If all
 * three are found, bind builds the binding; if any is missing, it throws and names that id. The
 * fields are final and refer to views inside the tree returned by getRoot.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityLogisticFindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is looked up under the et3 id, not an id named input.
   */
  @NonNull
  public final EditText input;

  /**
   * This field is looked up under the frameLayout id and must be a FrameLayout for the cast to
   * succeed.
   */
  @NonNull
  public final FrameLayout layoutLogistic;

  @NonNull
  public final Button search;

  public ActivityLogisticFindBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull FrameLayout layoutLogistic, @NonNull Button search) {
    this.rootView = rootView;
    this.input = input;
    this.layoutLogistic = layoutLogistic;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent decides separately whether
    // the view is added, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_logistic_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticFindBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the view that is missing.
    int id;
    // Lookups run in the order et3, frameLayout, search, and the first one missing ends the block
    // with id still set to that value.
    missingId: {
      id = R.id.et3;
      EditText input = (EditText) rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout layoutLogistic = (FrameLayout) rootView.findViewById(id);
      if (layoutLogistic == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = (Button) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      return new ActivityLogisticFindBinding((LinearLayout) rootView, input, layoutLogistic, search);
    }
    // getResourceName yields the full resource name of the failed id, for example one ending in
    // id/search if only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
