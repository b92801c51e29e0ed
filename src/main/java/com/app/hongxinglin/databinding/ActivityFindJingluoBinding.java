/*
 * Binds the activity_find_jingluo layout: bind looks up three required text views by id. It then
 * wraps them, with the LinearLayout root, in a binding with final fields, or throws a
 * NullPointerException naming the first id not found.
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

/**
 * 寻找经络
 */
public final class ActivityFindJingluoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView selectListTwo;

  @NonNull
  public final TextView selectListOne;

  /**
   * selectListTwo comes before selectListOne; since all three are TextViews, swapping them still
   * compiles but wires the wrong views.
   */
  public ActivityFindJingluoBinding(@NonNull LinearLayout rootView, @NonNull TextView text3,
      @NonNull TextView selectListTwo, @NonNull TextView selectListOne) {
    this.rootView = rootView;
    this.text3 = text3;
    this.selectListTwo = selectListTwo;
    this.selectListOne = selectListOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindJingluoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent, as bind requires; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_jingluo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindJingluoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A missing text3 ends the block with id set to R.id.text3, and the other two lookups never
    // run.
    missingId: {
      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.selectListTwo;
      TextView selectListTwo = (TextView) rootView.findViewById(id);
      if (selectListTwo == null) {
        break missingId;
      }

      id = R.id.selectListOne;
      TextView selectListOne = (TextView) rootView.findViewById(id);
      if (selectListOne == null) {
        break missingId;
      }

      return new ActivityFindJingluoBinding((LinearLayout) rootView, text3, selectListTwo, selectListOne);
    }
    // The resource name of that id makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
