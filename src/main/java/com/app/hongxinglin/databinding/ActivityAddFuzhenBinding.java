/*
 * Gives the follow-up visit screen typed handles on its twelve required views: an included title
 * bar, picker rows with their texts, and two groups each made of an example trigger, an input box
 * and an image list. Inflation always passes through bind, which looks up the views in field order
 * and stops at the first id it cannot find. When all are present, it returns a binding whose final
 * fields are all set to views it has already checked.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binds the follow-up visit screen (activity_add_fuzhen).
 */
public final class ActivityAddFuzhenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvRecordNum;

  /** Row that opens the visit date picker. */
  @NonNull
  public final LinearLayout llVisitDate;

  @NonNull
  public final TextView tvVisitDate;

  /** Row that opens the visit way picker. */
  @NonNull
  public final LinearLayout llWay;

  @NonNull
  public final TextView tvWay;

  /** Shows the plan example. */
  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final EditText etPlan;

  @NonNull
  public final RecyclerView rvFirstImages;

  /** Shows the effect example. */
  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final EditText etEffect;

  @NonNull
  public final RecyclerView rvSecondImages;

  private ActivityAddFuzhenBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvRecordNum, @NonNull LinearLayout llVisitDate, @NonNull TextView tvVisitDate, @NonNull LinearLayout llWay, @NonNull TextView tvWay, @NonNull TextView tvPoint1, @NonNull EditText etPlan, @NonNull RecyclerView rvFirstImages, @NonNull TextView tvPoint2, @NonNull EditText etEffect, @NonNull RecyclerView rvSecondImages) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvRecordNum = tvRecordNum;
    this.llVisitDate = llVisitDate;
    this.tvVisitDate = tvVisitDate;
    this.llWay = llWay;
    this.tvWay = tvWay;
    this.tvPoint1 = tvPoint1;
    this.etPlan = etPlan;
    this.rvFirstImages = rvFirstImages;
    this.tvPoint2 = tvPoint2;
    this.etEffect = etEffect;
    this.rvSecondImages = rvSecondImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFuzhenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFuzhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so the inflater returns the new root rather
    // than parent, and bind needs that root. Attaching is done by hand afterwards, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_fuzhen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFuzhenBinding bind(@NonNull View rootView) {
    // The first view missing from the layout stops the lookup and is named in the error.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the missing
    // view. For example, if tv_way is absent, the lookups up to ll_way succeed, id holds
    // R.id.tv_way, and the message ends in id/tv_way.
    missingId: {
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the included title bar gets a binding of its own; LayoutTitleBarBinding resolves its
      // children against the found view.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_record_num;
      TextView tvRecordNum = rootView.findViewById(id);
      if (tvRecordNum == null) {
        break missingId;
      }

      id = R.id.ll_visitDate;
      LinearLayout llVisitDate = rootView.findViewById(id);
      if (llVisitDate == null) {
        break missingId;
      }

      id = R.id.tv_visit_date;
      TextView tvVisitDate = rootView.findViewById(id);
      if (tvVisitDate == null) {
        break missingId;
      }

      id = R.id.ll_way;
      LinearLayout llWay = rootView.findViewById(id);
      if (llWay == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.tv_point1;
      TextView tvPoint1 = rootView.findViewById(id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.et_plan;
      EditText etPlan = rootView.findViewById(id);
      if (etPlan == null) {
        break missingId;
      }

      id = R.id.rv_first_images;
      RecyclerView rvFirstImages = rootView.findViewById(id);
      if (rvFirstImages == null) {
        break missingId;
      }

      id = R.id.tv_point2;
      TextView tvPoint2 = rootView.findViewById(id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.et_effect;
      EditText etEffect = rootView.findViewById(id);
      if (etEffect == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twelve views were found.
      id = R.id.rv_second_images;
      RecyclerView rvSecondImages = rootView.findViewById(id);
      if (rvSecondImages == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several share a type (the
      // TextViews, the two EditTexts, the two RecyclerViews), so swapping two of them would still
      // compile but would bind the wrong views.
      return new ActivityAddFuzhenBinding((LinearLayout) rootView, binding_titleBar, tvRecordNum, llVisitDate, tvVisitDate, llWay, tvWay, tvPoint1, etPlan, rvFirstImages, tvPoint2, etEffect, rvSecondImages);
    }
    // Reached only through a break, with id left at the failed lookup. getResourceName turns that
    // id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
