/*
 * Gives the first medical-record step direct access to its save bar, the two tap targets for
 * picking a patient and a date, and the two texts that show what was picked. The static method c
 * inflates fragment_patient1 and passes the root to bind. bind checks each required id in turn and
 * either returns a fully populated binding or throws, naming the first missing view.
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
import com.app.hongxinglin.R;

/**
 * Binds step 1 of a medical record, patient and date (fragment_patient1). The field and inflate
 * method names are the ones MedicalWriteOneFragment reads.
 */
public final class FragmentPatient1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Save / next bar. */
  @NonNull
  public final LayoutMedicalSubmitBinding layoutBottom;

  /** Opens the patient list. */
  @NonNull
  public final TextView tvSelect;

  /** Opens the consultation date picker. */
  @NonNull
  public final TextView tvDate;

  /** Name, sex and age of the picked patient. */
  @NonNull
  public final TextView tvPatientInfo;

  /** The picked consultation date. */
  @NonNull
  public final TextView tvConsultationDate;

  private FragmentPatient1Binding(@NonNull LinearLayout rootView, @NonNull LayoutMedicalSubmitBinding layoutBottom, @NonNull TextView tvSelect, @NonNull TextView tvDate, @NonNull TextView tvPatientInfo, @NonNull TextView tvConsultationDate) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.tvSelect = tvSelect;
    this.tvDate = tvDate;
    this.tvPatientInfo = tvPatientInfo;
    this.tvConsultationDate = tvConsultationDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This three-argument factory is the only way to create the tree here. When attachToParent is
   * true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static FragmentPatient1Binding c(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root itself, which bind needs,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_patient1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatient1Binding bind(@NonNull View rootView) {
    // The first view missing from the layout stops the lookup and is named in the error.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The bottom bar is an included layout; its found root goes to
      // LayoutMedicalSubmitBinding.bind, and the result becomes layoutBottom.
      LayoutMedicalSubmitBinding binding_b = LayoutMedicalSubmitBinding.bind(layoutBottom);

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      // For example, if every view except tv_consultation_date is present, id ends as
      // R.id.tv_consultation_date and the message ends in id/tv_consultation_date.
      id = R.id.tv_consultation_date;
      TextView tvConsultationDate = rootView.findViewById(id);
      if (tvConsultationDate == null) {
        break missingId;
      }

      return new FragmentPatient1Binding((LinearLayout) rootView, binding_b, tvSelect, tvDate, tvPatientInfo, tvConsultationDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
