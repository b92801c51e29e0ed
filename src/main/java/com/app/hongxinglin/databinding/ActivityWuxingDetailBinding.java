/*
 * Turns the activity_wuxing_detail layout into an object with typed final fields, including a
 * nested binding for the super_player view. inflate builds the tree and passes its root to bind.
 * bind checks five ids in order (coordinator_layout, header, super_player, recyclerView,
 * detail_recycler_view) and throws on the first one absent. A header binding is built along the
 * way and handed to the constructor, but it is not kept.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

public final class ActivityWuxingDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The nested binding that bind creates from the view with id super_player. Code that needs that
   * view's parts goes through this object.
   */
  @NonNull
  public final LayoutSuperPlayerBinding superPlayerBinding;

  /**
   * header is required by bind but stored nowhere. recyclerView and detailRecyclerView share a
   * type, so swapping the two arguments still compiles; bind passes them in lookup order.
   */
  public ActivityWuxingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LayoutHeaderBinding header,
      @NonNull LayoutSuperPlayerBinding superPlayerBinding, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView detailRecyclerView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.detailRecyclerView = detailRecyclerView;
    this.recyclerView = recyclerView;
    this.superPlayerBinding = superPlayerBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuxingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, so layout parameters declared on the root are not applied and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuxingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself, which bind needs as
    // its starting view.
    View root = inflater.inflate(R.layout.activity_wuxing_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuxingDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in 'id'.
    int id;
    missingId: {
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
      // Here the header is bound with LayoutHeaderBinding, a different type from the
      // LayoutHeaderBindingBinding used in ActivityWuxingBinding. The two are not interchangeable.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.super_player;
      View superPlayer = rootView.findViewById(id);
      if (superPlayer == null) {
        break missingId;
      }
      // Of the two nested bindings, this is the only one the constructor keeps in a field.
      LayoutSuperPlayerBinding binding_superPlayer = LayoutSuperPlayerBinding.bind(superPlayer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.detail_recycler_view;
      RecyclerView detailRecyclerView = rootView.findViewById(id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      // Reached only after all five views were found. The cast assumes a LinearLayout root, which
      // getRoot's return type also requires.
      return new ActivityWuxingDetailBinding((LinearLayout) rootView, coordinatorLayout,
          binding_header, binding_superPlayer, recyclerView, detailRecyclerView);
    }
    // The id left over from the failed lookup is turned into its resource name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
