/*
 * Binds the URL configuration screen on a LinearLayout root, exposing three buttons, a URL edit
 * field, two row layouts and a radio group. Both inflate overloads end in bind, which requires
 * eleven child views, four of them radio buttons, and stops at the first one missing. The row
 * fields are filled from the layout IDs view and linearLayout1, not from IDs named after the
 * fields.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

public final class ActivityConfigUrlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOtherSetting;

  /**
   * Set from the constructor's linearLayout3 argument, which bind fills with the view whose ID is
   * R.id.view.
   */
  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final Button btnPwdSure;

  /**
   * Set from linearLayout4, which bind fills with the view whose ID is R.id.linearLayout1.
   */
  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final Button btnSaveApi;

  /**
   * Uses the unsuffixed R.id.radioGroup, unlike the _2 IDs of the settings screen.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatEditText urlEditText;

  /**
   * Argument positions, not names, decide which layout fills firstRow and which fills secondRow;
   * bind passes view then view1 into linearLayout3 and linearLayout4.
   */
  public ActivityConfigUrlBinding(@NonNull LinearLayout rootView, @NonNull Button btnOtherSetting,
      @NonNull Button btnPwdSure, @NonNull Button btnSaveApi,
      @NonNull AppCompatEditText urlEditText, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull RadioButton radioProduction,
      @NonNull RadioButton radioTest, @NonNull RadioButton radioPre,
      @NonNull RadioButton radioTs, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.btnOtherSetting = btnOtherSetting;
    this.btnPwdSure = btnPwdSure;
    this.btnSaveApi = btnSaveApi;
    this.urlEditText = urlEditText;
    this.firstRow = linearLayout3;
    this.secondRow = linearLayout4;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes layout params during inflation; attaching happens in the
    // following step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_config_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_other_setting;
      Button btnOtherSetting = (Button) rootView.findViewById(id);
      if (btnOtherSetting == null) {
        break missingId;
      }

      id = R.id.btn_pwd_sure;
      Button btnPwdSure = (Button) rootView.findViewById(id);
      if (btnPwdSure == null) {
        break missingId;
      }

      id = R.id.btn_save_api;
      Button btnSaveApi = (Button) rootView.findViewById(id);
      if (btnSaveApi == null) {
        break missingId;
      }

      id = R.id.urlEditText;
      AppCompatEditText urlEditText = (AppCompatEditText) rootView.findViewById(id);
      if (urlEditText == null) {
        break missingId;
      }

      // The LinearLayout with ID view becomes firstRow through the constructor's linearLayout3
      // parameter.
      id = R.id.view;
      LinearLayout view = (LinearLayout) rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // linearLayout1 becomes secondRow. Both rows are LinearLayout, so swapping the two arguments
      // in the constructor call would swap the rows with no compile error.
      id = R.id.linearLayout1;
      LinearLayout view1 = (LinearLayout) rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.radioProduction;
      RadioButton radioProduction = (RadioButton) rootView.findViewById(id);
      if (radioProduction == null) {
        break missingId;
      }

      id = R.id.radioTest;
      RadioButton radioTest = (RadioButton) rootView.findViewById(id);
      if (radioTest == null) {
        break missingId;
      }

      id = R.id.radioPre;
      RadioButton radioPre = (RadioButton) rootView.findViewById(id);
      if (radioPre == null) {
        break missingId;
      }

      // All four radio buttons, including radioTs, must be present for bind to return.
      id = R.id.radioTs;
      RadioButton radioTs = (RadioButton) rootView.findViewById(id);
      if (radioTs == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      return new ActivityConfigUrlBinding((LinearLayout) rootView, btnOtherSetting, btnPwdSure,
          btnSaveApi, urlEditText, view, view1, radioProduction, radioTest, radioPre, radioTs,
          radioGroup);
    }
    // Example: if urlEditText is missing after the three buttons were found, id holds
    // R.id.urlEditText, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
