/*
 * Binds the activity_clock_theme layout and exposes its title, subtitle, value, time and footer
 * texts. bind requires eight ids, checked in a fixed order that starts with the coordinator and
 * tab strip and ends with the pager. It throws a NullPointerException naming the first one
 * missing, and builds the binding only after the pager lookup succeeds. inflate creates the layout
 * and delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.blive.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityClockThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the txtTime id; the title, subtitle and value fields below come from titleText_6,
   * subtitleText_4 and valueText_3.
   */
  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Only assigns references and checks nothing, so all arguments must come from one view tree in
   * this positional order.
   */
  public ActivityClockThemeBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull TabLayout tabLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull TextView txtTime, @NonNull TextView footerText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.txtTime = txtTime;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params while leaving the view detached.
    View root = inflater.inflate(R.layout.activity_clock_theme, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockThemeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below with id holding that view; if both coordinator and
    // viewPager are missing, the message names coordinator.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // The suffixed id means a lookup of plain titleText would not find this view.
      id = R.id.titleText_6;
      TextView titleText = rootView.findViewById(R.id.titleText_6);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText_4;
      TextView subtitleText = rootView.findViewById(R.id.subtitleText_4);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText_3;
      TextView valueText = rootView.findViewById(R.id.valueText_3);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(R.id.txtTime);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = rootView.findViewById(R.id.footerText);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast raises ClassCastException even though every
      // lookup passed.
      return new ActivityClockThemeBinding((LinearLayout) rootView, coordinator, tabLayout,
          titleText, subtitleText, valueText, txtTime, footerText, viewPager);
    }
    // Resolves the numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
