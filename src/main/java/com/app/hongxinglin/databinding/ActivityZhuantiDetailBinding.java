/*
 * Turns the activity_zhuanti_detail layout into an object with typed final fields, including
 * nested bindings for its header and super_player views. inflate builds the tree and passes its
 * root to bind. bind checks five ids in order (coordinator_layout, header, super_player,
 * recyclerView, detail_text) and throws on the first one absent. The header binding reaches the
 * constructor but is not stored.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

/**
 * Holds the views of activity_zhuanti_detail; the detailText field is bound from R.id.detail_text.
 */
public final class ActivityZhuantiDetailBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind fills it by casting the given view to LinearLayout,
   * so the layout root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView detailText;

  /**
   * The nested binding built from the view with id super_player. It is the only nested binding
   * kept in a field.
   */
  @NonNull
  public final LayoutSuperPlayerBinding superPlayerBinding;

  /**
   * header is checked by bind and passed here but not stored. The parameter order places
   * superPlayerBinding before recyclerView, which differs from the order of the field
   * declarations.
   */
  public ActivityZhuantiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LayoutHeaderBindingBinding header,
      @NonNull LayoutSuperPlayerBinding superPlayerBinding, @NonNull RecyclerView recyclerView,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.detailText = detailText;
    this.superPlayerBinding = superPlayerBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuantiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root are dropped and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuantiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the root itself rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_zhuanti_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuantiDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in 'id'.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the id still held at a break names the missing
      // view. A layout lacking coordinator_layout fails here before any nested binding is built.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // This header uses LayoutHeaderBindingBinding, the same type ActivityWuxingBinding uses,
      // rather than LayoutHeaderBinding.
      LayoutHeaderBindingBinding binding_header = LayoutHeaderBindingBinding.bind(header);

      id = R.id.super_player;
      View superPlayer = rootView.findViewById(id);
      if (superPlayer == null) {
        break missingId;
      }
      LayoutSuperPlayerBinding binding_superPlayer = LayoutSuperPlayerBinding.bind(superPlayer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field is named detailText, and the view is looked up by R.id.detail_text.
      id = R.id.detail_text;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      // Reached only when all five views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityZhuantiDetailBinding((LinearLayout) rootView, coordinatorLayout,
          binding_header, binding_superPlayer, recyclerView, detailText);
    }
    // The leftover id is turned into its full resource name, so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
