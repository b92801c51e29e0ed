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
  public final TextView b;

  /** Chinese medicine diagnosis. */
  @NonNull
  public final EditText c;

  /** Save / next bar. */
  @NonNull
  public final LayoutMedicalSubmitBinding d;

  @NonNull
  public final RecyclerView e;

  /** Tapping opens the type picker. */
  @NonNull
  public final TextView f;

  /** Shows the diagnosis example. */
  @NonNull
  public final TextView g;

  /** Text of the picked type. */
  @NonNull
  public final TextView h;

  private FragmentPatient3Binding(@NonNull LinearLayout rootView, @NonNull TextView b, @NonNull EditText c, @NonNull LayoutMedicalSubmitBinding d, @NonNull RecyclerView e, @NonNull TextView f, @NonNull TextView g, @NonNull TextView h) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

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
      TextView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.et_cm_diagnosis_report;
      EditText c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }
      LayoutMedicalSubmitBinding binding_d = LayoutMedicalSubmitBinding.bind(d);

      id = R.id.rv_images;
      RecyclerView e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.tvCmDiagnosisReportExplain;
      TextView g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }

      id = R.id.tv_type_tip;
      TextView h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      return new FragmentPatient3Binding((LinearLayout) rootView, b, c, binding_d, e, f, g, h);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
