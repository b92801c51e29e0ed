/*
 * Turns the activity_wuxing layout into one object whose final fields point at its required child
 * views, so callers do not repeat findViewById. inflate builds the view tree from the layout and
 * hands its root to bind. bind looks up seven ids in a fixed order, throws on the first one it
 * cannot find, and otherwise passes every view it found to the constructor. Only part of what bind
 * finds is kept in fields.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.LodingFrameLayout;
import com.baijiayun.liveuiee.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * of the tree it was bound to.
 */
public final class ActivityWuxingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LodingFrameLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * rootLayout and header are accepted, matching what bind finds, but no field stores them. header
   * is the binding that bind builds from the view with id header.
   */
  public ActivityWuxingBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull LinearLayout rootLayout,
      @NonNull LayoutHeaderBindingBinding header, @NonNull LodingFrameLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply only layout parameters and makes
    // inflate return the layout root rather than the parent. Adding the root by hand below keeps
    // that return value.
    View root = inflater.inflate(R.layout.activity_wuxing, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuxingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in 'id'.
    int id;
    // Each lookup writes its id before calling findViewById, so a break leaves exactly the failing
    // id behind. For example, if first_button is present but second_button is not, id holds
    // R.id.second_button when the throw runs.
    missingId: {
      id = R.id.first_button;
      Button firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup is needed here. A root that is not a
      // LinearLayout throws ClassCastException at this point, before header and the later views
      // are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view's own children are bound by LayoutHeaderBindingBinding.bind. The result
      // reaches the constructor, but no field of this class keeps it.
      LayoutHeaderBindingBinding binding_header = LayoutHeaderBindingBinding.bind(header);

      id = R.id.loading_layout;
      LodingFrameLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. Callers therefore never receive a
      // partly filled binding.
      return new ActivityWuxingBinding((LinearLayout) rootView, firstButton, secondButton,
          rootLayout, binding_header, loadingLayout, recyclerView, refreshLayout, textView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view the layout lacks instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
