package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binds the back / finish bar of the last medical record step (layout_medical_method_bottom).
 */
public final class LayoutMedicalMethodBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Back to the previous step. */
  @NonNull
  public final TextView btnBack;

  /** Finishes the record. */
  @NonNull
  public final TextView btnIssueRecordComplete;

  private LayoutMedicalMethodBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView btnIssueRecordComplete) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnIssueRecordComplete = btnIssueRecordComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalMethodBottomBinding bind(@NonNull View rootView) {
    // The first view missing from the layout stops the lookup and is named in the error.
    int id;
    missingId: {
      id = R.id.btn_medical_method_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_issue_record_complete;
      TextView btnIssueRecordComplete = rootView.findViewById(id);
      if (btnIssueRecordComplete == null) {
        break missingId;
      }

      return new LayoutMedicalMethodBottomBinding((LinearLayout) rootView, btnBack, btnIssueRecordComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
