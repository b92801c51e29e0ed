/*
 * Gives the diagnosis step typed access to the disease text, the diagnosis input and its example
 * trigger, the type picker and its text, an image list and the included save bar. The static
 * method c inflates fragment_patient3 and delegates to bind. bind resolves seven ids and wraps
 * layout_bottom in LayoutMedicalSubmitBinding before it builds the instance.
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
 * Binds step 3 of a medical record, diagnosis (fragment_patient3). The field and inflate method
 * names are the ones MedicalWriteThreeFragment reads.
 */
public final class FragmentPatient3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Disease name returned by the search screen; tapping opens the search. */
  @NonNull
  public final TextView tvEdit;

  /** Chinese medicine diagnosis. */
  @NonNull
  public final EditText etCmDiagnosisReport;

  /** Save / next bar. */
  @NonNull
  public final LayoutMedicalSubmitBinding layoutBottom;

  @NonNull
  public final RecyclerView rvImages;

  /** Tapping opens the type picker. */
  @NonNull
  public final TextView tvSelect;

  /** Shows the diagnosis example. */
  @NonNull
  public final TextView tvCmDiagnosisReportExplain;

  /** Text of the picked type. */
  @NonNull
  public final TextView tvTypeTip;

  /**
   * Parameters follow bind's lookup order, with the included bar fourth. Several are TextView, so
   * a swapped argument would still compile.
   */
  private FragmentPatient3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvEdit, @NonNull EditText etCmDiagnosisReport, @NonNull LayoutMedicalSubmitBinding layoutBottom, @NonNull RecyclerView rvImages, @NonNull TextView tvSelect, @NonNull TextView tvCmDiagnosisReportExplain, @NonNull TextView tvTypeTip) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.etCmDiagnosisReport = etCmDiagnosisReport;
    this.layoutBottom = layoutBottom;
    this.rvImages = rvImages;
    this.tvSelect = tvSelect;
    this.tvCmDiagnosisReportExplain = tvCmDiagnosisReportExplain;
    this.tvTypeTip = tvTypeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is told not to attach, so it returns the fragment_patient3 root for bind.
   * Attaching happens afterwards on request, which needs a non-null parent.
   */
  @NonNull
  public static FragmentPatient3Binding c(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_patient3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatient3Binding bind(@NonNull View rootView) {
    // The first view missing from the layout stops the lookup and is named in the error.
    int id;
    missingId: {
      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.et_cm_diagnosis_report;
      EditText etCmDiagnosisReport = rootView.findViewById(id);
      if (etCmDiagnosisReport == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Only the included save bar's root, not the whole tree, goes to
      // LayoutMedicalSubmitBinding.bind, so its children are looked up inside that include.
      LayoutMedicalSubmitBinding binding_d = LayoutMedicalSubmitBinding.bind(layoutBottom);

      id = R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      // For example, if tvSelect is absent, the four lookups before it succeed, id holds
      // R.id.tvSelect, and the message ends in id/tvSelect.
      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvCmDiagnosisReportExplain;
      TextView tvCmDiagnosisReportExplain = rootView.findViewById(id);
      if (tvCmDiagnosisReportExplain == null) {
        break missingId;
      }

      id = R.id.tv_type_tip;
      TextView tvTypeTip = rootView.findViewById(id);
      if (tvTypeTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the result holds only views already checked
      // as non-null.
      return new FragmentPatient3Binding((LinearLayout) rootView, tvEdit, etCmDiagnosisReport, binding_d, rvImages, tvSelect, tvCmDiagnosisReportExplain, tvTypeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no field in a returned instance is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
