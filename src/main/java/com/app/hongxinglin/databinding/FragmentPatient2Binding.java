package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binds step 2 of a medical record, history and complaint (fragment_patient2).
 */
public final class FragmentPatient2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Previous / next bar. */
  @NonNull
  public final LayoutWriteMedicalTitleBinding layoutTitle;

  /** First tab; tapping it shows the first panel. */
  @NonNull
  public final View panelFirst;

  /** Second tab; tapping it shows the second panel. */
  @NonNull
  public final View layoutContent;

  @NonNull
  public final View panelSecond;

  /** Shows the 主诉 example. */
  @NonNull
  public final View questionTip1;

  /** Shows the 现病史 example. */
  @NonNull
  public final View questionTip2;

  /** Shows the 体格检查 example. */
  @NonNull
  public final View questionTip3;

  /** Shows the 辅助检查 example. */
  @NonNull
  public final View questionTip4;

  /** Shows the 家族史 example. */
  @NonNull
  public final View questionTip5;

  /** Shows the 婚育史 example. */
  @NonNull
  public final View questionTip6;

  /** Shows the 既往史 example. */
  @NonNull
  public final View questionTip7;

  /** Shows the 个人史 example. */
  @NonNull
  public final View questionTip8;

  @NonNull
  public final EditText inputComplaint;

  @NonNull
  public final EditText inputIllnessReport;

  @NonNull
  public final EditText inputIllnessHistory;

  @NonNull
  public final EditText inputPersonalHistory;

  @NonNull
  public final EditText inputMcHistory;

  @NonNull
  public final EditText inputFamilyHistory;

  @NonNull
  public final EditText inputChineseMedicine;

  @NonNull
  public final EditText inputWesternMedicine;

  @NonNull
  public final RecyclerView recyclerImages;

  private FragmentPatient2Binding(@NonNull LinearLayout rootView, @NonNull LayoutWriteMedicalTitleBinding layoutTitle, @NonNull View panelFirst, @NonNull View layoutContent, @NonNull View panelSecond, @NonNull View questionTip1, @NonNull View questionTip2, @NonNull View questionTip3, @NonNull View questionTip4, @NonNull View questionTip5, @NonNull View questionTip6, @NonNull View questionTip7, @NonNull View questionTip8, @NonNull EditText inputComplaint, @NonNull EditText inputIllnessReport, @NonNull EditText inputIllnessHistory, @NonNull EditText inputPersonalHistory, @NonNull EditText inputMcHistory, @NonNull EditText inputFamilyHistory, @NonNull EditText inputChineseMedicine, @NonNull EditText inputWesternMedicine, @NonNull RecyclerView recyclerImages) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.panelFirst = panelFirst;
    this.layoutContent = layoutContent;
    this.panelSecond = panelSecond;
    this.questionTip1 = questionTip1;
    this.questionTip2 = questionTip2;
    this.questionTip3 = questionTip3;
    this.questionTip4 = questionTip4;
    this.questionTip5 = questionTip5;
    this.questionTip6 = questionTip6;
    this.questionTip7 = questionTip7;
    this.questionTip8 = questionTip8;
    this.inputComplaint = inputComplaint;
    this.inputIllnessReport = inputIllnessReport;
    this.inputIllnessHistory = inputIllnessHistory;
    this.inputPersonalHistory = inputPersonalHistory;
    this.inputMcHistory = inputMcHistory;
    this.inputFamilyHistory = inputFamilyHistory;
    this.inputChineseMedicine = inputChineseMedicine;
    this.inputWesternMedicine = inputWesternMedicine;
    this.recyclerImages = recyclerImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatient2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_patient2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatient2Binding bind(@NonNull View rootView) {
    // The first view missing from the layout stops the lookup and is named in the error.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutWriteMedicalTitleBinding binding_layoutTitle = LayoutWriteMedicalTitleBinding.bind(layoutTitle);

      id = 2131297532;
      View panelFirst = rootView.findViewById(id);
      if (panelFirst == null) {
        break missingId;
      }

      id = 2131297552;
      View layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.panel_second;
      View panelSecond = rootView.findViewById(id);
      if (panelSecond == null) {
        break missingId;
      }

      id = 2131298682;
      View questionTip1 = rootView.findViewById(id);
      if (questionTip1 == null) {
        break missingId;
      }

      id = 2131298683;
      View questionTip2 = rootView.findViewById(id);
      if (questionTip2 == null) {
        break missingId;
      }

      id = 2131298684;
      View questionTip3 = rootView.findViewById(id);
      if (questionTip3 == null) {
        break missingId;
      }

      id = 2131298685;
      View questionTip4 = rootView.findViewById(id);
      if (questionTip4 == null) {
        break missingId;
      }

      id = 2131298686;
      View questionTip5 = rootView.findViewById(id);
      if (questionTip5 == null) {
        break missingId;
      }

      id = 2131298687;
      View questionTip6 = rootView.findViewById(id);
      if (questionTip6 == null) {
        break missingId;
      }

      id = 2131298688;
      View questionTip7 = rootView.findViewById(id);
      if (questionTip7 == null) {
        break missingId;
      }

      id = 2131298689;
      View questionTip8 = rootView.findViewById(id);
      if (questionTip8 == null) {
        break missingId;
      }

      id = R.id.input_complaint;
      EditText inputComplaint = rootView.findViewById(id);
      if (inputComplaint == null) {
        break missingId;
      }

      id = R.id.input_illness_report;
      EditText inputIllnessReport = rootView.findViewById(id);
      if (inputIllnessReport == null) {
        break missingId;
      }

      id = R.id.input_illness_history;
      EditText inputIllnessHistory = rootView.findViewById(id);
      if (inputIllnessHistory == null) {
        break missingId;
      }

      id = R.id.input_personal_history;
      EditText inputPersonalHistory = rootView.findViewById(id);
      if (inputPersonalHistory == null) {
        break missingId;
      }

      id = R.id.input_mc_history;
      EditText inputMcHistory = rootView.findViewById(id);
      if (inputMcHistory == null) {
        break missingId;
      }

      id = R.id.input_family_history;
      EditText inputFamilyHistory = rootView.findViewById(id);
      if (inputFamilyHistory == null) {
        break missingId;
      }

      id = R.id.input_chinese_medicine;
      EditText inputChineseMedicine = rootView.findViewById(id);
      if (inputChineseMedicine == null) {
        break missingId;
      }

      id = R.id.input_western_medicine;
      EditText inputWesternMedicine = rootView.findViewById(id);
      if (inputWesternMedicine == null) {
        break missingId;
      }

      id = R.id.recycler_images;
      RecyclerView recyclerImages = rootView.findViewById(id);
      if (recyclerImages == null) {
        break missingId;
      }

      return new FragmentPatient2Binding((LinearLayout) rootView, binding_layoutTitle, panelFirst, layoutContent, panelSecond, questionTip1, questionTip2, questionTip3, questionTip4, questionTip5, questionTip6, questionTip7, questionTip8, inputComplaint, inputIllnessReport, inputIllnessHistory, inputPersonalHistory, inputMcHistory, inputFamilyHistory, inputChineseMedicine, inputWesternMedicine, recyclerImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
