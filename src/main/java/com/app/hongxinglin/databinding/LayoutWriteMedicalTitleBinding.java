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
  public final TextView messageText;

  /** Next step; validates and submits. */
  @NonNull
  public final TextView dateText;

  private LayoutWriteMedicalTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.dateText = dateText;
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
      id = R.id.messageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      return new LayoutWriteMedicalTitleBinding((LinearLayout) rootView, messageText, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
