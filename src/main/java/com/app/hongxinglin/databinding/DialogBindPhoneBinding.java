/*
 * Binds the dialog_bind_phone layout, which holds phone and code inputs, a bind button, a close
 * button and a code countdown text. The single inflate method takes a parent and an attach flag,
 * builds the tree and passes its root to bind. bind looks up each view by id, throws a
 * NullPointerException naming the first missing id, and otherwise builds the binding. Callers use
 * the public final fields to read the inputs and respond to the buttons.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.CountDownTextView;
import com.baijiayun.liveuiee.R;

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final CountDownTextView codeCountDownText;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView txtCode;

  /**
   * The titleText view found under tv_title is a required argument but is not stored, so the
   * layout must contain it even though no field exposes it.
   */
  public DialogBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull ImageButton imgBtnClose, @NonNull EditText codeEdit, @NonNull EditText phoneEdit,
      @NonNull TextView titleText, @NonNull TextView txtCode,
      @NonNull CountDownTextView codeCountDownText) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.codeCountDownText = codeCountDownText;
    this.codeEdit = codeEdit;
    this.imgBtnClose = imgBtnClose;
    this.phoneEdit = phoneEdit;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the sole inflate entry: callers pass null with false to inflate unattached, and true
   * requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only provides layout params, and the branch below
    // does the attaching.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      // imgBtnClose is bound to the id btn_close and must be an ImageButton.
      id = R.id.btn_close;
      ImageButton imgBtnClose = rootView.findViewById(id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView txtCode = rootView.findViewById(id);
      if (txtCode == null) {
        break missingId;
      }

      // codeCountDownText must be the project's CountDownTextView or a subclass for this typed
      // assignment.
      id = R.id.codeCountDownText;
      CountDownTextView codeCountDownText = rootView.findViewById(id);
      if (codeCountDownText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogBindPhoneBinding((LinearLayout) rootView, btnBind, imgBtnClose,
          codeEdit, phoneEdit, titleText, txtCode, codeCountDownText);
    }
    // id holds the lookup that failed; for example, with btn_bind and btn_close found but codeEdit
    // absent, the message names codeEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
