package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binds the save / submit bar at the bottom of the medical record steps (layout_medical_submit).
 */
public final class LayoutMedicalSubmitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Save-draft button (id btnSave). */
  @NonNull
  public final TextView b;

  /** Next / submit button (id btnSubmit). */
  @NonNull
  public final TextView c;

  private LayoutMedicalSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView b, @NonNull TextView c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalSubmitBinding bind(@NonNull View rootView) {
    // The first view missing from the layout stops the lookup and is named in the error.
    int id;
    missingId: {
      id = R.id.btnSave;
      TextView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      return new LayoutMedicalSubmitBinding((LinearLayout) rootView, b, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
