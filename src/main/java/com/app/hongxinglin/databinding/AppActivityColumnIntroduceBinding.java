/*
 * Wraps an inflated column-introduce layout and exposes its title, content area, included header,
 * tab strip, title view and pager as ready-typed fields. Callers either hand the static inflate
 * methods a LayoutInflater or pass an already-inflated root to bind, and both paths end in bind.
 * bind searches the root for every required id in a fixed order and builds the nested header
 * binding on the way. Only when every lookup succeeds does it construct the instance. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding that holds the child views of the column introduce layout.
 */
public final class AppActivityColumnIntroduceBinding implements ViewBinding {
  /**
   * The same LinearLayout that getRoot returns; bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appActivityColumnIntroduceTitle;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Nested binding built from the view under the includeHeader id, giving typed access to the
   * header's own children.
   */
  @NonNull
  public final LayoutHeaderDetailBindingBinding headerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final NoScrollViewPager viewPager;

  public AppActivityColumnIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout appActivityColumnIntroduceTabs,
      @NonNull TextView appActivityColumnIntroduceTitle, @NonNull LinearLayout contentLayout,
      @NonNull LayoutHeaderDetailBindingBinding headerLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView titleView, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.appActivityColumnIntroduceTitle = appActivityColumnIntroduceTitle;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityColumnIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityColumnIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params, and the manual
    // addView below does the attaching, so passing attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.app_activity_column_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityColumnIntroduceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Every failed check breaks out of this labeled block with id still holding the id just tried,
    // so reaching the code after the block means a lookup failed; for example, a missing titleView
    // leaves id equal to R.id.titleView.
    missingId: {
      id = R.id.appActivityColumnIntroduceTabs;
      FrameLayout appActivityColumnIntroduceTabs = rootView.findViewById(id);
      if (appActivityColumnIntroduceTabs == null) {
        break missingId;
      }

      id = R.id.appActivityColumnIntroduceTitle;
      TextView appActivityColumnIntroduceTitle = rootView.findViewById(id);
      if (appActivityColumnIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.contentLayout_3;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header binding is created as soon as its view is found, before the tab, title and
      // pager lookups run.
      LayoutHeaderDetailBindingBinding binding_headerLayout = LayoutHeaderDetailBindingBinding.bind(headerLayout);

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new AppActivityColumnIntroduceBinding((LinearLayout) rootView,
          appActivityColumnIntroduceTabs, appActivityColumnIntroduceTitle, contentLayout,
          binding_headerLayout, tabLayout, titleView, viewPager);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
