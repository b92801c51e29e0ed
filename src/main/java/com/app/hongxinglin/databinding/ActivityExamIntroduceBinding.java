/*
 * Binds the exam introduction screen: inflate turns the activity_exam_introduce layout into a view
 * tree, and bind walks seventeen required ids in order, casting each found view to its expected
 * type. The includeHeader view is the root of an included layout and is handed to
 * LayoutHeaderDetailBindingBinding.bind, whose own checks must pass before the remaining views are
 * searched. A complete set is stored in a binding with final fields. The first absent id ends the
 * walk with a NullPointerException naming it.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.RatioShapeImageView;
import com.baijiayun.liveuiee.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExamIntroduceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RatioShapeImageView imgCover;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A nested binding built from the view found under includeHeader, so the included header's
   * children are reached through its fields rather than looked up here.
   */
  @NonNull
  public final LayoutHeaderDetailBindingBinding headerDetail;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView txtClassName;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  /**
   * Parameters follow the order bind passes them; many are TextViews, so swapping two would still
   * compile but wire views to the wrong fields.
   */
  public ActivityExamIntroduceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStart,
      @NonNull ImageView coverImage, @NonNull RatioShapeImageView imgCover,
      @NonNull RelativeLayout headerContainer, @NonNull LinearLayout contentLayout,
      @NonNull LayoutHeaderDetailBindingBinding headerDetail,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView nameText,
      @NonNull TextView txtClassName, @NonNull TextView levelText, @NonNull WebView webView,
      @NonNull TextView timeText, @NonNull TextView countText, @NonNull TextView descText,
      @NonNull TextView txtTime, @NonNull TextView statusText, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.coverImage = coverImage;
    this.imgCover = imgCover;
    this.headerContainer = headerContainer;
    this.contentLayout = contentLayout;
    this.headerDetail = headerDetail;
    this.refreshLayout = refreshLayout;
    this.nameText = nameText;
    this.txtClassName = txtClassName;
    this.levelText = levelText;
    this.webView = webView;
    this.timeText = timeText;
    this.countText = countText;
    this.descText = descText;
    this.txtTime = txtTime;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no layout params until the view is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_exam_introduce, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view; with
    // btn_start and coverImage present but imgCover absent, the message names imgCover and nothing
    // after it is searched.
    missingId: {
      id = R.id.btn_start;
      // A view with this id that is not a TextView makes the cast throw ClassCastException instead
      // of the missing-view error.
      TextView btnStart = (TextView) rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = (ImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.imgCover;
      RatioShapeImageView imgCover = (RatioShapeImageView) rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = (RelativeLayout) rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout_2;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // Kept as a plain View with no cast, since only its subtree is used by the nested bind
      // below.
      View headerDetail = rootView.findViewById(id);
      if (headerDetail == null) {
        break missingId;
      }
      // If a check inside the nested bind fails, the exception comes from there and names an id in
      // the included header, and the lookups below never run.
      LayoutHeaderDetailBindingBinding binding_headerDetail = LayoutHeaderDetailBindingBinding.bind(headerDetail);

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.nameText_2;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txtClassName;
      TextView txtClassName = (TextView) rootView.findViewById(id);
      if (txtClassName == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = (TextView) rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.timeText_4;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.descText_2;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.statusText_2;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.actionText_2;
      TextView actionText = (TextView) rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      // Arguments must match the constructor's order; the root is cast to LinearLayout, so another
      // root type throws ClassCastException.
      return new ActivityExamIntroduceBinding((LinearLayout) rootView, btnStart, coverImage,
          imgCover, headerContainer, contentLayout, binding_headerDetail, refreshLayout,
          nameText, txtClassName, levelText, webView, timeText, countText, descText, txtTime,
          statusText, actionText);
    }
    // Converts the failing int id to its resource name so the message is readable; an id unknown
    // to these resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
