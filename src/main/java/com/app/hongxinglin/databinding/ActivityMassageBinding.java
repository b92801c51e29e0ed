/*
 * Gives typed access to the massage screen layout: an included header, a tab strip and a pager.
 * The inflate overloads create the layout and call bind. bind finds the header view and wraps it
 * in its own binding, then checks the tab layout and pager ids. Any missing id stops the process
 * with an exception that names it.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMassageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The header is stored as a binding object built from the view under the includeHeader id, so
   * its inner views are reached through this field.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The pager is looked up under the viewPager id, and the view must be a NoScrollViewPager for
   * the cast to hold.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  public ActivityMassageBinding(@NonNull LinearLayout rootView, @NonNull LayoutHeaderBinding header,
      @NonNull TabLayout tabLayout, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.header = header;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; a true attachToParent adds the view afterwards
    // and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_massage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the view that is missing.
    int id;
    missingId: {
      id = R.id.includeHeader;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's own bind call runs before the tab and pager checks, so any exception it
      // throws about its inner views comes first.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewpager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMassageBinding((LinearLayout) rootView, binding_header, tabLayout,
          viewpager);
    }
    // The id left by the last failed lookup is turned into its full resource name, for example one
    // ending in id/tabLayout if only the tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
