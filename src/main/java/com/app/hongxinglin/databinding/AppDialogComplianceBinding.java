/*
 * Wraps the views of the app_dialog_compliance layout so callers reach them through typed fields
 * instead of repeated lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind finds the four text views by id and throws a NullPointerException naming the first one that
 * is absent. The fields are final, so a binding always points at the children of the one
 * FrameLayout that getRoot returns.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

public final class AppDialogComplianceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tipContentText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order differs from field order. bind passes confirmText, contentText, tipContentText
   * and titleText in that order, so swapping two same-typed arguments would still compile but bind
   * the wrong views.
   */
  public AppDialogComplianceBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmText,
      @NonNull TextView contentText, @NonNull TextView tipContentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tipContentText = tipContentText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params and the branch
    // below does the attaching; with attachToParent true, a null parent fails on addView.
    View root = inflater.inflate(R.layout.app_dialog_compliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogComplianceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.confirmText;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      // The contentText field is bound to the view with id tv_content.
      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tipContentText;
      TextView tipContentText = rootView.findViewById(id);
      if (tipContentText == null) {
        break missingId;
      }

      // The titleText field is bound to the view with id tipTitleText.
      id = R.id.tipTitleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new AppDialogComplianceBinding((FrameLayout) rootView, confirmText, contentText,
          tipContentText, titleText);
    }
    // This is reached only after a break, so id still holds the lookup that returned null; for
    // example, if confirmText is found but tv_content is not, the message carries the resource
    // name of tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
