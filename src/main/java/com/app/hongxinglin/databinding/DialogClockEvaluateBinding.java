/*
 * Binds the dialog_clock_evaluate layout, a LinearLayout holding a comment input and a submit
 * text. inflate builds the tree and calls bind, which requires both views and throws a
 * NullPointerException naming the first one missing.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogClockEvaluateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names keep the ids' underscores, et_comment and tv_submit, so they match the layout ids
   * exactly.
   */
  @NonNull
  public final EditText et_comment;

  @NonNull
  public final TextView tv_submit;

  public DialogClockEvaluateBinding(@NonNull LinearLayout rootView, @NonNull EditText et_comment,
      @NonNull TextView tv_submit) {
    this.rootView = rootView;
    this.et_comment = et_comment;
    this.tv_submit = tv_submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the flag alone decides attaching; a true flag with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_clock_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockEvaluateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText et_comment = rootView.findViewById(id);
      if (et_comment == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tv_submit = rootView.findViewById(id);
      if (tv_submit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogClockEvaluateBinding((LinearLayout) rootView, et_comment, tv_submit);
    }
    // If et_comment is found but tv_submit is not, id still holds R.id.tv_submit and the message
    // gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
