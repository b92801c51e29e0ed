/*
 * Binds the order detail layout under a FrameLayout root: four button text views, a list, a
 * CountDownTextView and five further text views. Either inflate overload passes the root to bind.
 * bind looks up every child by ID, stops at the first absent one and throws naming it. Otherwise
 * it builds the binding with all eleven children, and callers then reach the views through the
 * public fields without further lookups.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.CountDownTextView;
import com.baijiayun.liveuiee.R;

/**
 * Wrapper class for accessing validated views of a layout.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnEvaluate;

  @NonNull
  public final TextView btnLogistics;

  @NonNull
  public final TextView btnLookEvaluate;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the text1_2 ID, not text1, so the field name and the ID differ.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView nameTextView;

  /**
   * Typed as CountDownTextView, so bind's cast fails if the view under this ID is a plain
   * TextView.
   */
  @NonNull
  public final CountDownTextView text3;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStatus;

  /**
   * Only stores the views; the non-null guarantee comes from bind, not from here.
   */
  public ActivityOrderDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnEvaluate, @NonNull TextView btnLogistics, @NonNull TextView btnLookEvaluate,
      @NonNull RecyclerView recyclerView, @NonNull TextView text1, @NonNull TextView nameTextView,
      @NonNull CountDownTextView text3, @NonNull TextView text10, @NonNull TextView txtPrice,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEvaluate = btnEvaluate;
    this.btnLogistics = btnLogistics;
    this.btnLookEvaluate = btnLookEvaluate;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.nameTextView = nameTextView;
    this.text3 = text3;
    this.text10 = text10;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and a false flag, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // id tracks the last ID looked up, so the exception names the first missing view in this
    // order: btnClose, btnEvaluate, btnLogistics, btnLookEvaluate, recyclerView, then text1 to txtStatus.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = (TextView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_evaluate;
      TextView btnEvaluate = (TextView) rootView.findViewById(id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_logistics;
      TextView btnLogistics = (TextView) rootView.findViewById(id);
      if (btnLogistics == null) {
        break missingId;
      }

      id = R.id.btn_look_evaluate;
      TextView btnLookEvaluate = (TextView) rootView.findViewById(id);
      if (btnLookEvaluate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Suffixed IDs such as text1_2 and text3_3 are used as they stand, and an absent one is
      // reported under that exact name.
      id = R.id.text1_2;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = (TextView) rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.text3_3;
      // A view found under this ID but of another type throws ClassCastException here, not the
      // missing-view exception.
      CountDownTextView text3 = (CountDownTextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text10;
      TextView text10 = (TextView) rootView.findViewById(id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityOrderDetailBinding((FrameLayout) rootView, btnClose, btnEvaluate, btnLogistics, btnLookEvaluate,
          recyclerView, text1, nameTextView, text3, text10, txtPrice, txtStatus);
    }
    // Converts the last ID tried into its resource name; for example, if btn_close is found but
    // btn_evaluate is absent, the message names btn_evaluate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
