package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binds the previous / next bar of the medical record steps by the fields the second step reads;
 * same ids as LayoutWriteMedicalBottomBinding.
 */
public final class LayoutWriteMedicalTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Previous step. */
  @NonNull
  public final TextView leftAction;

  /** Next step; validates and submits. */
  @NonNull
  public final TextView rightAction;

  private LayoutWriteMedicalTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView leftAction, @NonNull TextView rightAction) {
    this.rootView = rootView;
    this.leftAction = leftAction;
    this.rightAction = rightAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteMedicalTitleBinding bind(@NonNull View rootView) {
    // The first view missing from the layout stops the lookup and is named in the error.
    int id;
    missingId: {
      id = 2131298619;
      TextView leftAction = rootView.findViewById(id);
      if (leftAction == null) {
        break missingId;
      }

      id = 2131298765;
      TextView rightAction = rootView.findViewById(id);
      if (rightAction == null) {
        break missingId;
      }

      return new LayoutWriteMedicalTitleBinding((LinearLayout) rootView, leftAction, rightAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
