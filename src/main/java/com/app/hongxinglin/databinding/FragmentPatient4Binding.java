/*
 * Gives the treatment step typed access to two picker rows with their texts and arrow, the plan
 * and effect groups (each an example text, an input and an image list), and the included
 * back/finish bar. inflate creates fragment_patient4 and delegates to bind. bind resolves twelve
 * ids in field order and builds the binding only when all are found; otherwise it throws with the
 * first missing id.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binds step 4 of a medical record, treatment and effect (fragment_patient4). The clickable views
 * use the ids MedicalWriteFourFragment.onClick tells apart.
 */
public final class FragmentPatient4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Row that opens the activity picker. */
  @NonNull
  public final RelativeLayout rtMedicalTool;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final ImageView ivActivityArrow;

  /** Row that opens the method picker. */
  @NonNull
  public final RelativeLayout rtChoiceMethod;

  @NonNull
  public final TextView tvMethod;

  /** Shows the plan example. */
  @NonNull
  public final TextView etMedicalPlan;

  @NonNull
  public final EditText etOperation;

  @NonNull
  public final RecyclerView rvPlan;

  /** Shows the effect example. */
  @NonNull
  public final TextView tvEffectExample;

  @NonNull
  public final EditText etDiagnosisEffect;

  @NonNull
  public final RecyclerView rvEffect;

  /** Back / finish bar. */
  @NonNull
  public final LayoutMedicalMethodBottomBinding layoutBottom;

  private FragmentPatient4Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rtMedicalTool, @NonNull TextView tvActivity, @NonNull ImageView ivActivityArrow, @NonNull RelativeLayout rtChoiceMethod, @NonNull TextView tvMethod, @NonNull TextView etMedicalPlan, @NonNull EditText etOperation, @NonNull RecyclerView rvPlan, @NonNull TextView tvEffectExample, @NonNull EditText etDiagnosisEffect, @NonNull RecyclerView rvEffect, @NonNull LayoutMedicalMethodBottomBinding layoutBottom) {
    this.rootView = rootView;
    this.rtMedicalTool = rtMedicalTool;
    this.tvActivity = tvActivity;
    this.ivActivityArrow = ivActivityArrow;
    this.rtChoiceMethod = rtChoiceMethod;
    this.tvMethod = tvMethod;
    this.etMedicalPlan = etMedicalPlan;
    this.etOperation = etOperation;
    this.rvPlan = rvPlan;
    this.tvEffectExample = tvEffectExample;
    this.etDiagnosisEffect = etDiagnosisEffect;
    this.rvEffect = rvEffect;
    this.layoutBottom = layoutBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatient4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind. A true
    // attachToParent then adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_patient4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatient4Binding bind(@NonNull View rootView) {
    // The first view missing from the layout stops the lookup and is named in the error.
    int id;
    missingId: {
      id = R.id.rt_medical_tool;
      RelativeLayout rtMedicalTool = rootView.findViewById(id);
      if (rtMedicalTool == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      // The arrow ImageView is required like every other view here; a layout without
      // iv_activity_arrow fails bind outright.
      id = R.id.iv_activity_arrow;
      ImageView ivActivityArrow = rootView.findViewById(id);
      if (ivActivityArrow == null) {
        break missingId;
      }

      id = R.id.rt_choice_method;
      RelativeLayout rtChoiceMethod = rootView.findViewById(id);
      if (rtChoiceMethod == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = rootView.findViewById(id);
      if (tvMethod == null) {
        break missingId;
      }

      // The result is assigned to a TextView, so the et_medical_plan view may be any TextView
      // subclass; a view of an unrelated type throws ClassCastException here.
      id = R.id.et_medical_plan;
      TextView etMedicalPlan = rootView.findViewById(id);
      if (etMedicalPlan == null) {
        break missingId;
      }

      id = R.id.et_operation;
      EditText etOperation = rootView.findViewById(id);
      if (etOperation == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = rootView.findViewById(id);
      if (rvPlan == null) {
        break missingId;
      }

      // The et_effect id fills tvEffectExample, so when that view is missing the message ends in
      // id/et_effect, not in the field's name.
      id = R.id.et_effect;
      TextView tvEffectExample = rootView.findViewById(id);
      if (tvEffectExample == null) {
        break missingId;
      }

      id = R.id.et_diagnosis_effect;
      EditText etDiagnosisEffect = rootView.findViewById(id);
      if (etDiagnosisEffect == null) {
        break missingId;
      }

      id = R.id.rv_effect;
      RecyclerView rvEffect = rootView.findViewById(id);
      if (rvEffect == null) {
        break missingId;
      }

      // The included bar is looked up last, so it is reported missing only after the other eleven
      // views were found.
      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Its found root goes to LayoutMedicalMethodBottomBinding.bind, so that binding's child
      // lookups run inside the include.
      LayoutMedicalMethodBottomBinding binding_layoutBottom = LayoutMedicalMethodBottomBinding.bind(layoutBottom);

      // The arguments follow the lookup order. tvActivity, tvMethod, etMedicalPlan and
      // tvEffectExample are all TextView, so swapping any two would compile but bind the wrong
      // view.
      return new FragmentPatient4Binding((LinearLayout) rootView, rtMedicalTool, tvActivity, ivActivityArrow, rtChoiceMethod, tvMethod, etMedicalPlan, etOperation, rvPlan, tvEffectExample, etDiagnosisEffect, rvEffect, binding_layoutBottom);
    }
    // Reached only by a break, with id holding the failed lookup. For example, if rv_plan is
    // missing, seven lookups succeed and the message ends in id/rv_plan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
