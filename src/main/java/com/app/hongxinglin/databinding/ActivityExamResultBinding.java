/*
 * Binds the exam result screen: inflate turns the activity_exam_result layout into a view tree and
 * bind looks up twelve required views by id in a fixed order, from the header image down to the
 * note text. Each found view is cast to its declared type, and all twelve are stored together in a
 * new binding only if none is missing. The first absent id stops the search and is reported in a
 * NullPointerException.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.ExcludeFontPaddingTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 考试结果
 */
public final class ActivityExamResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgHeader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView txtExamName;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ExcludeFontPaddingTextView detailText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView noteText;

  /**
   * Ten parameters are declared as TextView, so arguments passed out of order still compile and
   * would bind the wrong views to fields.
   */
  public ActivityExamResultBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgHeader, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView timeText, @NonNull TextView txtExamName,
      @NonNull TextView resultText, @NonNull TextView valueText,
      @NonNull ExcludeFontPaddingTextView detailText, @NonNull TextView rankText,
      @NonNull TextView txtName, @NonNull TextView totalText, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.txtExamName = txtExamName;
    this.resultText = resultText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.rankText = rankText;
    this.txtName = txtName;
    this.totalText = totalText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the inflated root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress; if titleText_5 is missing, for example,
    // the block exits with that id and the ten later lookups are skipped.
    missingId: {
      id = R.id.imgHeader;
      // The cast needs the view under imgHeader to be a ShapeableImageView; another type throws
      // ClassCastException rather than the missing-view error.
      ShapeableImageView imgHeader = (ShapeableImageView) rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.titleText_5;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText_2;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.timeText_3;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.txtExamName;
      TextView txtExamName = (TextView) rootView.findViewById(id);
      if (txtExamName == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = (TextView) rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = (TextView) rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      // The cast is to ExcludeFontPaddingTextView, so a plain TextView with this id would fail it.
      ExcludeFontPaddingTextView detailText = (ExcludeFontPaddingTextView) rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.rankText;
      TextView rankText = (TextView) rootView.findViewById(id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = (TextView) rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.noteText_2;
      TextView noteText = (TextView) rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; arguments follow the constructor's order.
      return new ActivityExamResultBinding((LinearLayout) rootView, imgHeader, titleText,
          subtitleText, timeText, txtExamName, resultText, valueText, detailText, rankText,
          txtName, totalText, noteText);
    }
    // Builds the message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
