/*
 * Turns the activity_zhuanyeban layout into an object with final fields for its two required
 * children, a TagFlowLayout and a RecyclerView. inflate builds the tree and passes its root to
 * bind. bind throws on the first missing id and otherwise builds the binding.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityZhuanyebanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.flowlayout, an id that does not match the field name.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * The parameter order puts tagFlowLayout before recyclerView, the reverse of the field
   * declarations; it matches bind's lookup order.
   */
  public ActivityZhuanyebanBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuanyebanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the root are ignored and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanyebanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself. addView below then requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zhuanyeban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanyebanBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in 'id'.
    int id;
    missingId: {
      // flowlayout is checked first, so a layout missing both views reports flowlayout.
      id = R.id.flowlayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached after both lookups succeed. A root that is not a LinearLayout still throws
      // ClassCastException here.
      return new ActivityZhuanyebanBinding((LinearLayout) rootView, tagFlowLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
