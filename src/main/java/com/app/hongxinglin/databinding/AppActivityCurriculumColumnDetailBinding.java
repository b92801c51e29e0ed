/*
 * Binds the curriculum column detail layout, whose top view is a LodingFrameLayout, to typed
 * fields for its coordinator, video info and bottom rows, nested header, tabs, price and time
 * texts and pager. The inflate overloads inflate the layout and pass the result to bind. bind
 * checks each required id in order and builds the header's nested binding right after its view is
 * found. It also casts the root once before the later lookups. The first id that cannot be found
 * makes bind throw a NullPointerException naming it. No instance exists until every check passes.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MonetaryTextView;
import com.app.hongxinglin.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding that holds the child views of the curriculum column detail layout.
 */
public final class AppActivityCurriculumColumnDetailBinding implements ViewBinding {
  /**
   * Top of the layout; getRoot returns it, and a caller can use it as the frame this layout lives
   * in.
   */
  @NonNull
  public final LodingFrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout layoutVideoInfo;

  @NonNull
  public final LinearLayout llBottomInfo;

  /**
   * Nested binding for the view found under the mHeaderLayout id.
   */
  @NonNull
  public final LayoutHeaderDetailBindingBinding mHeaderLayout;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LodingFrameLayout mLay3;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSuperPlayerControllerTitle;

  /**
   * Price views use the app's MonetaryTextView type, so the layout must declare them with that
   * class or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final MonetaryTextView tvVideoPrice;

  @NonNull
  public final MonetaryTextView tvVideoPriceOrigin;

  @NonNull
  public final TextView tvVideoTimes;

  @NonNull
  public final NoScrollViewPager viewPager;

  public AppActivityCurriculumColumnDetailBinding(@NonNull LodingFrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout container,
      @NonNull LinearLayout layoutVideoInfo, @NonNull LinearLayout llBottomInfo,
      @NonNull LinearLayout llBottomOpera, @NonNull LayoutHeaderDetailBindingBinding mHeaderLayout,
      @NonNull LodingFrameLayout mLay3, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSuperPlayerControllerTitle, @NonNull MonetaryTextView tvVideoPrice,
      @NonNull MonetaryTextView tvVideoPriceOrigin, @NonNull TextView tvVideoTimes,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutVideoInfo = layoutVideoInfo;
    this.llBottomInfo = llBottomInfo;
    this.mHeaderLayout = mHeaderLayout;
    this.mLay3 = mLay3;
    this.tabLayout = tabLayout;
    this.tvSuperPlayerControllerTitle = tvSuperPlayerControllerTitle;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVideoPriceOrigin = tvVideoPriceOrigin;
    this.tvVideoTimes = tvVideoTimes;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LodingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityCurriculumColumnDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityCurriculumColumnDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.app_activity_curriculum_column_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCurriculumColumnDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block with id left on the id that failed. For instance,
    // if tvVideoPrice is absent, the message names R.id.tvVideoPrice.
    missingId: {
      id = R.id.cdt;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The frame is searched under the appActivityColumnIntroduceTabs id, the same id the column
      // introduce binding requires.
      id = R.id.appActivityColumnIntroduceTabs;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layoutVideoInfo;
      LinearLayout layoutVideoInfo = rootView.findViewById(id);
      if (layoutVideoInfo == null) {
        break missingId;
      }

      id = R.id.llBottomInfo;
      LinearLayout llBottomInfo = rootView.findViewById(id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.llBottomOpera;
      LinearLayout llBottomOpera = rootView.findViewById(id);
      if (llBottomOpera == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      View mHeaderLayout = rootView.findViewById(id);
      if (mHeaderLayout == null) {
        break missingId;
      }
      // The nested header binding is created before the tab and text lookups, so it exists only
      // once its include view has been found.
      LayoutHeaderDetailBindingBinding binding_mHeaderLayout = LayoutHeaderDetailBindingBinding.bind(mHeaderLayout);

      // The root is cast here, mid-sequence, so a root that is not a LodingFrameLayout throws
      // ClassCastException before the remaining ids are checked.
      LodingFrameLayout lodingFrameLayout = (LodingFrameLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSuperPlayerControllerTitle;
      TextView tvSuperPlayerControllerTitle = rootView.findViewById(id);
      if (tvSuperPlayerControllerTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoPrice;
      MonetaryTextView tvVideoPrice = rootView.findViewById(id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      id = R.id.tvVideoPriceOrigin;
      MonetaryTextView tvVideoPriceOrigin = rootView.findViewById(id);
      if (tvVideoPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tvVideoTimes;
      TextView tvVideoTimes = rootView.findViewById(id);
      if (tvVideoTimes == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor receives the cast root twice, once as rootView and once as mLay3.
      return new AppActivityCurriculumColumnDetailBinding((LodingFrameLayout) rootView,
          coordinatorLayout, container, layoutVideoInfo, llBottomInfo, llBottomOpera,
          binding_mHeaderLayout, lodingFrameLayout, tabLayout, tvSuperPlayerControllerTitle,
          tvVideoPrice, tvVideoPriceOrigin, tvVideoTimes, viewPager);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
