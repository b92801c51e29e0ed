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
  public final LayoutMedicalSubmitBinding b;

  /** Opens the patient list. */
  @NonNull
  public final TextView c;

  /** Opens the consultation date picker. */
  @NonNull
  public final TextView d;

  /** Name, sex and age of the picked patient. */
  @NonNull
  public final TextView e;

  /** The picked consultation date. */
  @NonNull
  public final TextView f;

  private FragmentPatient1Binding(@NonNull LinearLayout rootView, @NonNull LayoutMedicalSubmitBinding b, @NonNull TextView c, @NonNull TextView d, @NonNull TextView e, @NonNull TextView f) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatient1Binding c(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
      View b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }
      LayoutMedicalSubmitBinding binding_b = LayoutMedicalSubmitBinding.bind(b);

      id = R.id.tvSelect;
      TextView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tv_consultation_date;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      return new FragmentPatient1Binding((LinearLayout) rootView, binding_b, c, d, e, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
