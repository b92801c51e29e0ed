/*
 * Binds the header layout app_fragment_column_detail_header, whose root is a LinearLayout, to
 * typed fields for its cover images, containers, price view, countdown text and many labels.
 * inflate builds the tree and always ends in bind. bind performs twenty-seven lookups in a fixed
 * order and throws a NullPointerException naming the first id not found. Every checked view except
 * startTimeText becomes a public final field, so callers fill the header by writing into these
 * fields after a single bind. Changing the layout's ids or view types means updating bind's
 * lookups and its constructor call together.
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
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.CurrCountDownTextView;
import com.app.hongxinglin.view.CurriculumCoverImageView;
import com.app.hongxinglin.view.PriceView;
import com.baijiayun.liveuiee.R;

public final class AppFragmentColumnDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buyText;

  /**
   * This is the project's CurriculumCoverImageView, so the view under iv_curriculum must be that
   * class or a subclass for bind's typed assignment to hold.
   */
  @NonNull
  public final CurriculumCoverImageView ivCurriculum;

  /**
   * Looked up under the id txt_time_count_down, and that view must be a CurrCountDownTextView.
   */
  @NonNull
  public final CurrCountDownTextView countDownText;

  /**
   * Bound to the id count_text.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout includeHeader;

  @NonNull
  public final RelativeLayout topRowLayout;

  @NonNull
  public final RelativeLayout bottomRowLayout;

  @NonNull
  public final LinearLayout introItemLayout;

  @NonNull
  public final LinearLayout introLayout;

  /**
   * Bound to the id noticeText_2.
   */
  @NonNull
  public final TextView noticeText;

  @NonNull
  public final LinearLayout openLayout;

  @NonNull
  public final ImageView preViewImageView;

  @NonNull
  public final TextView priceLabelText;

  /**
   * Despite the name, this field is a PriceView, found under the id priceText.
   */
  @NonNull
  public final PriceView priceText;

  @NonNull
  public final RelativeLayout rlOpenClass;

  @NonNull
  public final TextView startTimeLabelText;

  @NonNull
  public final TextView statusText;

  /**
   * Bound to the id subtitle_text.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView teacherText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCourseEdition;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView progressText;

  /**
   * startTimeText is required by bind and passed in but not stored, so it cannot be reached
   * through this binding although the layout must still contain it.
   */
  public AppFragmentColumnDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CurriculumCoverImageView ivCurriculum, @NonNull ImageView ivIcon,
      @NonNull ImageView preViewImageView, @NonNull LinearLayout includeHeader,
      @NonNull LinearLayout introItemLayout, @NonNull RelativeLayout topRowLayout,
      @NonNull RelativeLayout bottomRowLayout, @NonNull LinearLayout introLayout,
      @NonNull LinearLayout openLayout, @NonNull LinearLayout tagLayout,
      @NonNull RelativeLayout rlOpenClass, @NonNull TextView buyText, @NonNull TextView countText,
      @NonNull TextView descText, @NonNull TextView noticeText, @NonNull TextView priceLabelText,
      @NonNull TextView progressText, @NonNull TextView startTimeLabelText,
      @NonNull PriceView priceText, @NonNull TextView startTimeText, @NonNull TextView statusText,
      @NonNull TextView subtitleText, @NonNull TextView teacherText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull TextView tvCourseEdition,
      @NonNull CurrCountDownTextView countDownText) {
    // Parameters arrive in bind's lookup order, while the fields are set here in declaration
    // order; many parameters share a type, so a misplaced argument compiles without error.
    this.rootView = rootView;
    this.buyText = buyText;
    this.ivCurriculum = ivCurriculum;
    this.countDownText = countDownText;
    this.countText = countText;
    this.descText = descText;
    this.includeHeader = includeHeader;
    this.topRowLayout = topRowLayout;
    this.bottomRowLayout = bottomRowLayout;
    this.introItemLayout = introItemLayout;
    this.introLayout = introLayout;
    this.noticeText = noticeText;
    this.openLayout = openLayout;
    this.preViewImageView = preViewImageView;
    this.priceLabelText = priceLabelText;
    this.priceText = priceText;
    this.rlOpenClass = rlOpenClass;
    this.startTimeLabelText = startTimeLabelText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.tagLayout = tagLayout;
    this.teacherText = teacherText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.tvCourseEdition = tvCourseEdition;
    this.ivIcon = ivIcon;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentColumnDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentColumnDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the explicit addView below does, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_fragment_column_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentColumnDetailHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run from the image views through the containers to the text views; the first null
      // ends the block and leaves id on the failed lookup.
      id = R.id.iv_curriculum;
      CurriculumCoverImageView ivCurriculum = rootView.findViewById(id);
      if (ivCurriculum == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.preViewImageView;
      ImageView preViewImageView = rootView.findViewById(id);
      if (preViewImageView == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      LinearLayout includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }

      id = R.id.introItemLayout;
      LinearLayout introItemLayout = rootView.findViewById(id);
      if (introItemLayout == null) {
        break missingId;
      }

      id = R.id.topRowLayout;
      RelativeLayout topRowLayout = rootView.findViewById(id);
      if (topRowLayout == null) {
        break missingId;
      }

      id = R.id.bottomRowLayout;
      RelativeLayout bottomRowLayout = rootView.findViewById(id);
      if (bottomRowLayout == null) {
        break missingId;
      }

      id = R.id.introLayout;
      LinearLayout introLayout = rootView.findViewById(id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.openLayout;
      LinearLayout openLayout = rootView.findViewById(id);
      if (openLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.rlOpenClass;
      RelativeLayout rlOpenClass = rootView.findViewById(id);
      if (rlOpenClass == null) {
        break missingId;
      }

      id = R.id.buyText;
      TextView buyText = rootView.findViewById(id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.noticeText_2;
      TextView noticeText = rootView.findViewById(id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.priceLabelText;
      TextView priceLabelText = rootView.findViewById(id);
      if (priceLabelText == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.startTimeLabelText;
      TextView startTimeLabelText = rootView.findViewById(id);
      if (startTimeLabelText == null) {
        break missingId;
      }

      id = R.id.priceText;
      PriceView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      TextView startTimeText = rootView.findViewById(id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.teacherText;
      TextView teacherText = rootView.findViewById(id);
      if (teacherText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvCourseEdition;
      TextView tvCourseEdition = rootView.findViewById(id);
      if (tvCourseEdition == null) {
        break missingId;
      }

      id = R.id.txt_time_count_down;
      CurrCountDownTextView countDownText = rootView.findViewById(id);
      if (countDownText == null) {
        break missingId;
      }

      // Reaching here means every lookup succeeded; the cast needs a LinearLayout root, and the
      // arguments must keep the constructor's parameter order.
      return new AppFragmentColumnDetailHeaderBinding((LinearLayout) rootView, ivCurriculum, ivIcon,
          preViewImageView, includeHeader, introItemLayout, topRowLayout, bottomRowLayout,
          introLayout, openLayout, tagLayout, rlOpenClass, buyText, countText, descText,
          noticeText, priceLabelText, progressText, startTimeLabelText, priceText, startTimeText,
          statusText, subtitleText, teacherText, timeText, titleText, tvCourseEdition,
          countDownText);
    }
    // For example, if every view up to priceText is found but startTimeText is not, id equals
    // R.id.startTimeText and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
