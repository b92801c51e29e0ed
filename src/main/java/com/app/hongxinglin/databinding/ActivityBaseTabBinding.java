/*
 * Binds the activity_base_tab layout, which holds a header, a tab strip, a pager and an end frame
 * container. inflate builds the tree and defers to bind. bind resolves each view by id and stops
 * at the first one that is missing, throwing with its resource name, so a returned binding has
 * every field set.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.hongxinglin.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBaseTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameEnd;

  @NonNull
  public final LayoutHeaderBindingBinding header;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityBaseTabBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameEnd, @NonNull LayoutHeaderBindingBinding header,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.frameEnd = frameEnd;
    this.header = header;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step because the inflater uses parent only for layout params;
    // setting attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_base_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTabBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported.
    int id;
    missingId: {
      // frameEnd is found by the frame_end id, so renaming that id in the layout breaks this
      // binding.
      id = R.id.frame_end;
      FrameLayout frameEnd = rootView.findViewById(id);
      if (frameEnd == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's binding is built as soon as the header view is found, before tabLayout and
      // view_pager are checked.
      LayoutHeaderBindingBinding headerBinding = LayoutHeaderBindingBinding.bind(header);

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // tabLayout and viewPager are returned as separate fields, and nothing in this binding links
      // the tabs to the pager.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBaseTabBinding((LinearLayout) rootView, frameEnd, headerBinding,
          tabLayout, viewPager);
    }
    // This line is reached only through a break, with id holding the failed lookup; for example, a
    // missing view_pager yields Missing required view with ID: <package>:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
