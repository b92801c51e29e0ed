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
  public final TextView btnSave;

  /** Next / submit button (id btnSubmit). */
  @NonNull
  public final TextView btnSubmit;

  private LayoutMedicalSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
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
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new LayoutMedicalSubmitBinding((LinearLayout) rootView, btnSave, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
