/*
 * Gives typed access to the views of activity_medical_card_detail, a layout rooted at a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind finds five
 * children by id in order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it cannot resolve.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.RatioShapeImageView;
import com.baijiayun.liveuiee.R;

public final class ActivityMedicalCardDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the img_cover id; the view there must be a RatioShapeImageView, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RatioShapeImageView imgCover;

  @NonNull
  public final TextView tvCurriculumName;

  @NonNull
  public final TextView tvDuration;

  /**
   * Bound from the plain tvMassageName id, not from the tvMassageName_2 id used by the massage
   * detail binding.
   */
  @NonNull
  public final TextView tvMassageName;

  /**
   * Bound from the tv_price id.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * Stores the views as given and does no lookups or checks, so callers other than bind must find
   * the views themselves.
   */
  public ActivityMedicalCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RatioShapeImageView imgCover, @NonNull TextView tvCurriculumName,
      @NonNull TextView tvDuration, @NonNull TextView tvMassageName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvCurriculumName = tvCurriculumName;
    this.tvDuration = tvDuration;
    this.tvMassageName = tvMassageName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; callers that need parent layout params use
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, and bind
    // can cast it; attaching, when asked for, is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_medical_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block to the error path. The return at the end of
    // the block is reached only when all five views were found.
    missingId: {
      id = R.id.img_cover;
      RatioShapeImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_name;
      TextView tvCurriculumName = rootView.findViewById(id);
      if (tvCurriculumName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMassageName;
      TextView tvMassageName = rootView.findViewById(id);
      if (tvMassageName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // passed.
      return new ActivityMedicalCardDetailBinding((LinearLayout) rootView, imgCover,
          tvCurriculumName, tvDuration, tvMassageName, tvPrice);
    }
    // id holds the first id that failed. If tvDuration and tv_price are both missing, only
    // tvDuration is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
