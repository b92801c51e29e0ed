/*
 * Gives typed access to the configuration settings screen on a LinearLayout root: a checkbox, four
 * buttons, three edit fields with two labels, and a radio group. Both inflate overloads route
 * through bind, which checks every required child in a fixed order and throws at the first one
 * that is absent. For binding to succeed, the layout must also contain linearLayout1 and the radio
 * buttons radioProduction_2, radioTest_2 and radioPre_2.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

public final class ActivityConfigSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox acbBugly;

  @NonNull
  public final Button btnStartUrlDebug;

  @NonNull
  public final Button btnUserSaveOri;

  @NonNull
  public final AppCompatEditText firstEditText;

  @NonNull
  public final TextView firstLabel;

  /**
   * Looked up by R.id.radioGroup_2, the suffixed ID used in this layout, not by R.id.radioGroup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Button btnUserClear;

  @NonNull
  public final AppCompatEditText secondEditText;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final Button btnUserSave;

  @NonNull
  public final AppCompatEditText thirdEditText;

  /**
   * Parameter order differs from field declaration order. Callers must follow this signature
   * exactly, as bind does, because the four adjacent Button parameters share a type and a swap
   * would compile without complaint.
   */
  public ActivityConfigSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox acbBugly, @NonNull Button btnStartUrlDebug,
      @NonNull Button btnUserClear, @NonNull Button btnUserSave, @NonNull Button btnUserSaveOri,
      @NonNull AppCompatEditText firstEditText, @NonNull AppCompatEditText secondEditText,
      @NonNull AppCompatEditText thirdEditText, @NonNull LinearLayout linearLayout1,
      @NonNull RadioButton radioProduction, @NonNull RadioButton radioTest,
      @NonNull RadioButton radioPre, @NonNull RadioGroup radioGroup,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.acbBugly = acbBugly;
    this.btnStartUrlDebug = btnStartUrlDebug;
    this.btnUserClear = btnUserClear;
    this.btnUserSave = btnUserSave;
    this.btnUserSaveOri = btnUserSaveOri;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.radioGroup = radioGroup;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the parent only contributes layout params
    // during inflation. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_config_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigSettingBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so that the code after the labeled block can report which
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in constructor-argument order; when several views are missing, only the first
      // in this order is reported.
      id = R.id.acb_bugly;
      AppCompatCheckBox acbBugly = (AppCompatCheckBox) rootView.findViewById(id);
      if (acbBugly == null) {
        break missingId;
      }

      id = R.id.btn_start_url_debug;
      Button btnStartUrlDebug = (Button) rootView.findViewById(id);
      if (btnStartUrlDebug == null) {
        break missingId;
      }

      id = R.id.btn_user_clear;
      Button btnUserClear = (Button) rootView.findViewById(id);
      if (btnUserClear == null) {
        break missingId;
      }

      id = R.id.btn_user_save;
      Button btnUserSave = (Button) rootView.findViewById(id);
      if (btnUserSave == null) {
        break missingId;
      }

      id = R.id.btn_user_save_ori;
      Button btnUserSaveOri = (Button) rootView.findViewById(id);
      if (btnUserSaveOri == null) {
        break missingId;
      }

      id = R.id.firstEditText;
      AppCompatEditText firstEditText = (AppCompatEditText) rootView.findViewById(id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.secondEditText;
      AppCompatEditText secondEditText = (AppCompatEditText) rootView.findViewById(id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.thirdEditText;
      AppCompatEditText thirdEditText = (AppCompatEditText) rootView.findViewById(id);
      if (thirdEditText == null) {
        break missingId;
      }

      // linearLayout1 and the three _2 radio buttons below are required just like the visible
      // controls; removing any of them from the layout makes bind throw.
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.radioProduction_2;
      RadioButton radioProduction = (RadioButton) rootView.findViewById(id);
      if (radioProduction == null) {
        break missingId;
      }

      id = R.id.radioTest_2;
      RadioButton radioTest = (RadioButton) rootView.findViewById(id);
      if (radioTest == null) {
        break missingId;
      }

      id = R.id.radioPre_2;
      RadioButton radioPre = (RadioButton) rootView.findViewById(id);
      if (radioPre == null) {
        break missingId;
      }

      id = R.id.radioGroup_2;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = (TextView) rootView.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = (TextView) rootView.findViewById(id);
      if (secondLabel == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a root of another type throws
      // ClassCastException even after every lookup has passed.
      return new ActivityConfigSettingBinding((LinearLayout) rootView, acbBugly, btnStartUrlDebug,
          btnUserClear, btnUserSave, btnUserSaveOri, firstEditText, secondEditText, thirdEditText,
          linearLayout1, radioProduction, radioTest, radioPre, radioGroup, firstLabel,
          secondLabel);
    }
    // Example: with btn_user_save absent but the four earlier views present, id still equals
    // R.id.btn_user_save, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
