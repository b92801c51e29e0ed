/*
 * Gives typed access to the views of the image-and-text detail layout so callers need no repeated
 * findViewById calls. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the two included sub-layouts in their
 * own binding classes, and stops at the first id it cannot find. All fields are final and set once
 * in the constructor.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

public final class ActivityImagetextDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutContentBottomBarBinding include;

  @NonNull
  public final LayoutHeaderDetailBindingBinding includeHeader;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityImagetextDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull LayoutContentBottomBarBinding include,
      @NonNull LayoutHeaderDetailBindingBinding includeHeader, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.include = include;
    this.includeHeader = includeHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagetextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagetextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view; the view is added by hand only on request, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_imagetext_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagetextDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the view that is missing.
    int id;
    // The labeled block gives all lookups one exit: any break skips the constructor call and falls
    // through to the exception, with id still holding the id that failed.
    missingId: {
      id = R.id.frag_container;
      FrameLayout fragContainer = (FrameLayout) rootView.findViewById(id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      LayoutContentBottomBarBinding binding_include = LayoutContentBottomBarBinding.bind(include);

      id = R.id.includeHeader;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      LayoutHeaderDetailBindingBinding binding_include2 = LayoutHeaderDetailBindingBinding.bind(includeHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityImagetextDetailBinding((LinearLayout) rootView, fragContainer,
          binding_include, binding_include2, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
