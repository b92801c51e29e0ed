/*
 * Gives typed access to the exam detail screen's views: inflate turns the activity_exam_detail
 * layout into a view tree and passes its root to bind, which looks up seven required children by
 * id in a fixed order. If all are found they are kept in the final fields of a new binding. The
 * first absent one instead makes bind throw a NullPointerException naming its id.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.hongxinglin.view.CountDownTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * 考试详情页
 */
public final class ActivityExamDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout includeHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CountDownTextView countDownText;

  @NonNull
  public final ViewPager viewPager;

  public ActivityExamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout headerContainer, @NonNull RelativeLayout includeHeader,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull TextView statusText,
      @NonNull CountDownTextView countDownText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.statusText = statusText;
    this.countDownText = countDownText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than parent, which is the
    // view bind needs, while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_exam_detail, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that a break leaves it naming the view that failed; if
    // tabLayout is absent, for example, id equals R.id.tabLayout and the later views are never
    // searched.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches rootView and its subtree; the cast throws ClassCastException if the
      // match is not a FrameLayout.
      FrameLayout headerContainer = (FrameLayout) rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      RelativeLayout includeHeader = (RelativeLayout) rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleText_2;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.countDownText;
      CountDownTextView countDownText = (CountDownTextView) rootView.findViewById(id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityExamDetailBinding((LinearLayout) rootView, headerContainer, includeHeader,
          tabLayout, titleText, statusText, countDownText, viewPager);
    }
    // getResourceName gives the package:type/name form of id, so the message ends in something
    // like :id/tabLayout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
