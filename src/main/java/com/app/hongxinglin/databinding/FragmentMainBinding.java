/*
 * Gives typed access to the fragment_main layout: a LinearLayout root, a container layout, a
 * SmartRefreshLayout and one text view. inflate builds the tree unattached and passes it to bind,
 * which finds the three children in order and either constructs the binding or throws naming the
 * first absent id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Typed as the SmartRefreshLayout library class; bind relies on the view with
   * R.id.smart_refresh_layout being of that class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textView48;

  public FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView48) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textView48 = textView48;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // Reached only if ll_container was found; a layout missing both views reports ll_container,
      // the earlier of the two.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      return new FragmentMainBinding((LinearLayout) rootView, llContainer, smartRefreshLayout,
          textView48);
    }
    // The name comes from the id set by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
