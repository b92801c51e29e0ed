/*
 * Holds typed references to the views of the activity_clock_home layout so callers can reach them
 * without their own id lookups. inflate builds the layout and hands its root to bind. bind
 * resolves each required id in a fixed order beneath that root, then either constructs the binding
 * or throws a NullPointerException naming the first id it could not find. The included header is
 * found as a plain view and wrapped by its own binding class, which becomes headerBinding. Every
 * field is final and set once in the constructor, so a binding keeps pointing at the view tree it
 * was built from.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.blive.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityClockHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckInInfoTitle;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView btnNotice;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout bottomBar;

  /**
   * Wraps the view found under the includeHeader id, so the header's own children are reached
   * through this nested binding rather than through fields here.
   */
  @NonNull
  public final LayoutHeaderBindingBinding headerBinding;

  @NonNull
  public final ShapeableImageView imgCover;

  /**
   * Only stores references and does no lookup or null check of its own, so any caller other than
   * bind must pass views taken from one tree.
   */
  public ActivityClockHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNotice, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView headerImage, @NonNull ShapeableImageView imgCover,
      @NonNull ImageView bannerImage, @NonNull LinearLayout llCheckInInfoTitle,
      @NonNull LayoutHeaderBindingBinding headerBinding, @NonNull RelativeLayout bottomBar,
      @NonNull TabLayout tabLayout, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull TextView weekText, @NonNull TextView monthText, @NonNull TextView dayText,
      @NonNull TextView countText, @NonNull TextView footerText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNotice = btnNotice;
    this.headerImage = headerImage;
    this.imgCover = imgCover;
    this.llCheckInInfoTitle = llCheckInInfoTitle;
    this.headerBinding = headerBinding;
    this.bottomBar = bottomBar;
    this.tabLayout = tabLayout;
    this.dateText = dateText;
    this.timeText = timeText;
    this.weekText = weekText;
    this.monthText = monthText;
    this.dayText = dayText;
    this.countText = countText;
    this.footerText = footerText;
    this.viewPager = viewPager;
  }

  /**
   * findViewById also tests rootView itself before its descendants, so a required id may sit on
   * the root; the binding is returned only when every lookup succeeds.
   */
  @NonNull
  public static ActivityClockHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed. For example, if both btn_notice and
    // coordinator are absent, the message names btn_notice because it is checked first.
    missingId: {
      id = R.id.btn_notice;
      TextView btnNotice = rootView.findViewById(R.id.btn_notice);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = rootView.findViewById(R.id.headerImage);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ShapeableImageView imgCover = rootView.findViewById(R.id.imgCover);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = rootView.findViewById(R.id.bannerImage);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.llCheckInInfoTitle;
      LinearLayout llCheckInInfoTitle = rootView.findViewById(R.id.llCheckInInfoTitle);
      if (llCheckInInfoTitle == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      View header = rootView.findViewById(R.id.includeHeader);
      if (header == null) {
        break missingId;
      }
      // Anything this nested bind throws leaves the method at once, before bottomBar and the later
      // ids are checked.
      LayoutHeaderBindingBinding headerBinding = LayoutHeaderBindingBinding.bind(header);

      id = R.id.bottomBar;
      RelativeLayout bottomBar = rootView.findViewById(R.id.bottomBar);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(R.id.date_text);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.timeText_2;
      TextView timeText = rootView.findViewById(R.id.timeText_2);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.weekText;
      TextView weekText = rootView.findViewById(R.id.weekText);
      if (weekText == null) {
        break missingId;
      }

      id = R.id.monthText;
      TextView monthText = rootView.findViewById(R.id.monthText);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = rootView.findViewById(R.id.dayText);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.countText_2;
      TextView countText = rootView.findViewById(R.id.countText_2);
      if (countText == null) {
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

      // The cast runs only after all lookups pass; a root of any other type then raises
      // ClassCastException instead of the NullPointerException used for missing ids.
      return new ActivityClockHomeBinding((LinearLayout) rootView, btnNotice, coordinator,
          headerImage, imgCover, bannerImage, llCheckInInfoTitle, headerBinding, bottomBar, tabLayout,
          dateText, timeText, weekText, monthText, dayText, countText, footerText, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityClockHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view detached, so root is the layout's own top view and bind runs
    // on it, not on parent.
    View root = inflater.inflate(R.layout.activity_clock_home, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to the constructor; every view found by bind is this view or lies
    // inside it.
    return rootView;
  }
}
