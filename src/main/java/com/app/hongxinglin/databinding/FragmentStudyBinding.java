/*
 * Binds the study screen layout: a LinearLayout root holding text views, two RelativeLayout
 * panels, a TabLayout, six labels and a ViewPager. inflate inflates R.layout.fragment_study,
 * optionally attaches it, and delegates to bind. bind checks each required id in order and stops
 * at the first one missing, throwing a NullPointerException that names it. On success it builds
 * the binding, which keeps the root and fourteen of the views as fields.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.blive.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances from bind or inflate have every field non-null, since bind returns only after every
 * lookup succeeds.
 */
public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView linExam;

  @NonNull
  public final AppCompatTextView llCheckInInfoTitle;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final RelativeLayout firstPanel;

  @NonNull
  public final RelativeLayout secondPanel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final ViewPager viewPager;

  /**
   * coordinator, the three linearLayout parameters and textView are accepted but not stored; bind
   * requires them only to confirm that the layout contains them.
   */
  public FragmentStudyBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatTextView linExam,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout0,
      @NonNull LinearLayout linearLayout1, @NonNull AppCompatTextView llCheckInInfoTitle,
      @NonNull AppCompatTextView tagText, @NonNull AppCompatTextView actionText,
      @NonNull RelativeLayout firstPanel, @NonNull RelativeLayout secondPanel,
      @NonNull TabLayout tabLayout, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView textView, @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull TextView labelFive, @NonNull TextView labelSix, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.linExam = linExam;
    this.llCheckInInfoTitle = llCheckInInfoTitle;
    this.tagText = tagText;
    this.actionText = actionText;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.tabLayout = tabLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // A break from any lookup skips the return and falls to the throw after the block, with id
    // naming the view that was missing.
    missingId: {
      id = R.id.coordinator;
      // Lookups search rootView and its subtree. A view of another class under this id raises
      // ClassCastException, not the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.linExam;
      AppCompatTextView linExam = (AppCompatTextView) rootView.findViewById(id);
      if (linExam == null) {
        break missingId;
      }

      id = R.id.linearLayout_2;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout0;
      LinearLayout linearLayout0 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout0 == null) {
        break missingId;
      }

      id = R.id.linearLayout1_2;
      LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.llCheckInInfoTitle;
      AppCompatTextView llCheckInInfoTitle = (AppCompatTextView) rootView.findViewById(id);
      if (llCheckInInfoTitle == null) {
        break missingId;
      }

      id = R.id.tag_text;
      AppCompatTextView tagText = (AppCompatTextView) rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.actionText;
      AppCompatTextView actionText = (AppCompatTextView) rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.firstPanel;
      RelativeLayout firstPanel = (RelativeLayout) rootView.findViewById(id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.secondPanel;
      RelativeLayout secondPanel = (RelativeLayout) rootView.findViewById(id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // Needs a Material TabLayout at this id; a plain view there fails the cast.
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = (TextView) rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = (TextView) rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = (TextView) rootView.findViewById(id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView labelFour = (TextView) rootView.findViewById(id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.labelFive;
      TextView labelFive = (TextView) rootView.findViewById(id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.label_six;
      TextView labelSix = (TextView) rootView.findViewById(id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Must be the androidx ViewPager class, not ViewPager2, for this cast to pass.
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with all views found; the cast requires the inflated top view to be a
      // LinearLayout.
      return new FragmentStudyBinding((LinearLayout) rootView, coordinator, linExam, linearLayout,
          linearLayout0, linearLayout1, llCheckInInfoTitle, tagText, actionText, firstPanel, secondPanel,
          tabLayout, labelOne, labelTwo, textView, labelThree, labelFour, labelFive, labelSix,
          viewPager);
    }
    // For example, if the label_two view is missing, the message ends with the resource name for
    // R.id.label_two in "package:id/label_two" form. Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
