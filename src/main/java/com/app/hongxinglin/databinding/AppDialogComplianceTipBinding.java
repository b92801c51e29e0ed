/*
 * Gives typed access to the three text views of the app_dialog_compliance_tip layout. Callers
 * either inflate through one of the two inflate methods or pass an existing root to bind. Either
 * way, bind checks every view in a fixed order and throws a NullPointerException naming the first
 * missing id. The fields are final, so a binding always refers to the views of one inflated root.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppDialogComplianceTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tipConfirmText;

  @NonNull
  public final TextView tipContentText;

  @NonNull
  public final TextView tipTitleText;

  public AppDialogComplianceTipBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tipConfirmText, @NonNull TextView tipContentText,
      @NonNull TextView tipTitleText) {
    this.rootView = rootView;
    this.tipConfirmText = tipConfirmText;
    this.tipContentText = tipContentText;
    this.tipTitleText = tipTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogComplianceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogComplianceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its layout params apply without adding the view; addView
    // then attaches only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.app_dialog_compliance_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogComplianceTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The field tipConfirmText is bound to the view with id confirmText, the same id the
      // compliance dialog binding looks up.
      id = R.id.confirmText;
      TextView tipConfirmText = rootView.findViewById(id);
      if (tipConfirmText == null) {
        break missingId;
      }

      id = R.id.tipContentText;
      TextView tipContentText = rootView.findViewById(id);
      if (tipContentText == null) {
        break missingId;
      }

      id = R.id.tipTitleText;
      TextView tipTitleText = rootView.findViewById(id);
      if (tipTitleText == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new AppDialogComplianceTipBinding((FrameLayout) rootView, tipConfirmText, tipContentText,
          tipTitleText);
    }
    // id still holds the last id tried, which is the one whose lookup failed; if confirmText and
    // tipContentText are found but tipTitleText is missing, the message names tipTitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
