/*
 * Binds the second medical-record step. Its layout holds a title bar, two tab views and a second
 * panel, eight example triggers, eight input boxes and an image list. bind resolves all twenty-one
 * ids in a fixed order and hands them to the private constructor, so a binding exists only when
 * the whole layout is present. Most tap targets are typed as plain View, so callers can set click
 * listeners and visibility on them but must cast to reach TextView methods.
 */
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
  public final View linWriteFirst;

  /** Second tab; tapping it shows the second panel. */
  @NonNull
  public final View linWriteSecond;

  /**
   * Typed as View, so only View members such as setVisibility are reachable without a cast.
   */
  @NonNull
  public final View panelSecond;

  /** Shows the 主诉 example. */
  @NonNull
  public final View txtExampleComplaint;

  /** Shows the 现病史 example. */
  @NonNull
  public final View txtExampleIllnessReport;

  /** Shows the 体格检查 example. */
  @NonNull
  public final View txtExamplePhysicalExam;

  /** Shows the 辅助检查 example. */
  @NonNull
  public final View txtExampleAuxiliaryExam;

  /** Shows the 家族史 example. */
  @NonNull
  public final View txtExampleFamilyHistory;

  /** Shows the 婚育史 example. */
  @NonNull
  public final View txtExampleMarriageHistory;

  /** Shows the 既往史 example. */
  @NonNull
  public final View txtExamplePastHistory;

  /** Shows the 个人史 example. */
  @NonNull
  public final View txtExamplePersonalHistory;

  /**
   * The example views and the inputs are not paired one to one. Examples also cover physical and
   * auxiliary exams, marriage history and past history. Inputs also cover illness history,
   * inputMcHistory, and Chinese and Western medicine.
   */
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

  /**
   * The only RecyclerView in this layout and the last view bind looks up.
   */
  @NonNull
  public final RecyclerView recyclerImages;

  /**
   * Private, so instances come only from bind with every argument already null-checked. The
   * parameter order matches both the field order and the lookup order in bind.
   */
  private FragmentPatient2Binding(@NonNull LinearLayout rootView, @NonNull LayoutWriteMedicalTitleBinding layoutTitle, @NonNull View linWriteFirst, @NonNull View linWriteSecond, @NonNull View panelSecond, @NonNull View txtExampleComplaint, @NonNull View txtExampleIllnessReport, @NonNull View txtExamplePhysicalExam, @NonNull View txtExampleAuxiliaryExam, @NonNull View txtExampleFamilyHistory, @NonNull View txtExampleMarriageHistory, @NonNull View txtExamplePastHistory, @NonNull View txtExamplePersonalHistory, @NonNull EditText inputComplaint, @NonNull EditText inputIllnessReport, @NonNull EditText inputIllnessHistory, @NonNull EditText inputPersonalHistory, @NonNull EditText inputMcHistory, @NonNull EditText inputFamilyHistory, @NonNull EditText inputChineseMedicine, @NonNull EditText inputWesternMedicine, @NonNull RecyclerView recyclerImages) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.linWriteFirst = linWriteFirst;
    this.linWriteSecond = linWriteSecond;
    this.panelSecond = panelSecond;
    this.txtExampleComplaint = txtExampleComplaint;
    this.txtExampleIllnessReport = txtExampleIllnessReport;
    this.txtExamplePhysicalExam = txtExamplePhysicalExam;
    this.txtExampleAuxiliaryExam = txtExampleAuxiliaryExam;
    this.txtExampleFamilyHistory = txtExampleFamilyHistory;
    this.txtExampleMarriageHistory = txtExampleMarriageHistory;
    this.txtExamplePastHistory = txtExamplePastHistory;
    this.txtExamplePersonalHistory = txtExamplePersonalHistory;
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

  /**
   * This class offers only the three-argument inflate. The inflater is always told not to attach,
   * so it returns the new root for bind. With attachToParent true, a null parent fails at addView.
   */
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
    // The block labelled missingId has one normal exit, the return at its end. Every break skips
    // that return and falls through to the throw, carrying the id of the failed lookup.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar is an included layout, so LayoutWriteMedicalTitleBinding.bind wraps its
      // found root before the remaining lookups run.
      LayoutWriteMedicalTitleBinding binding_layoutTitle = LayoutWriteMedicalTitleBinding.bind(layoutTitle);

      id = R.id.lin_write_first;
      View linWriteFirst = rootView.findViewById(id);
      if (linWriteFirst == null) {
        break missingId;
      }

      id = R.id.lin_write_second;
      View linWriteSecond = rootView.findViewById(id);
      if (linWriteSecond == null) {
        break missingId;
      }

      id = R.id.panel_second;
      View panelSecond = rootView.findViewById(id);
      if (panelSecond == null) {
        break missingId;
      }

      // The example lookups run in a fixed order. For example, if txt_example_family_history is
      // absent, the four example lookups before it succeed and that id is the one reported.
      id = R.id.txt_example_complaint;
      View txtExampleComplaint = rootView.findViewById(id);
      if (txtExampleComplaint == null) {
        break missingId;
      }

      id = R.id.txt_example_illness_report;
      View txtExampleIllnessReport = rootView.findViewById(id);
      if (txtExampleIllnessReport == null) {
        break missingId;
      }

      id = R.id.txt_example_physical_exam;
      View txtExamplePhysicalExam = rootView.findViewById(id);
      if (txtExamplePhysicalExam == null) {
        break missingId;
      }

      id = R.id.txt_example_auxiliary_exam;
      View txtExampleAuxiliaryExam = rootView.findViewById(id);
      if (txtExampleAuxiliaryExam == null) {
        break missingId;
      }

      id = R.id.txt_example_family_history;
      View txtExampleFamilyHistory = rootView.findViewById(id);
      if (txtExampleFamilyHistory == null) {
        break missingId;
      }

      id = R.id.txt_example_marriage_history;
      View txtExampleMarriageHistory = rootView.findViewById(id);
      if (txtExampleMarriageHistory == null) {
        break missingId;
      }

      id = R.id.txt_example_past_history;
      View txtExamplePastHistory = rootView.findViewById(id);
      if (txtExamplePastHistory == null) {
        break missingId;
      }

      id = R.id.txt_example_personal_history;
      View txtExamplePersonalHistory = rootView.findViewById(id);
      if (txtExamplePersonalHistory == null) {
        break missingId;
      }

      // The inputs are typed EditText. A view with one of these ids that is not an EditText fails
      // with ClassCastException at the assignment instead of being reported as missing.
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

      // A missing image list is reported only after all sixteen example and input views were
      // found.
      id = R.id.recycler_images;
      RecyclerView recyclerImages = rootView.findViewById(id);
      if (recyclerImages == null) {
        break missingId;
      }

      // Twenty-one views plus the root go to the constructor; the root cast requires
      // fragment_patient2 to have a LinearLayout root.
      return new FragmentPatient2Binding((LinearLayout) rootView, binding_layoutTitle, linWriteFirst, linWriteSecond, panelSecond, txtExampleComplaint, txtExampleIllnessReport, txtExamplePhysicalExam, txtExampleAuxiliaryExam, txtExampleFamilyHistory, txtExampleMarriageHistory, txtExamplePastHistory, txtExamplePersonalHistory, inputComplaint, inputIllnessReport, inputIllnessHistory, inputPersonalHistory, inputMcHistory, inputFamilyHistory, inputChineseMedicine, inputWesternMedicine, recyclerImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose text ends in the resource name of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
