/*
 * Gives typed access to the activity_bind_phone layout: a bind button, phone and code inputs, a
 * code text view and a countdown text view. bind looks these up by id in the order they are
 * declared and constructs the binding only when all five are found. The first missing view ends
 * the search with a NullPointerException carrying its resource name.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.CountDownTextView;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final CountDownTextView countDownText;

  public ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull EditText inputPhone, @NonNull EditText inputCode, @NonNull TextView txtCode,
      @NonNull CountDownTextView countDownText) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.inputPhone = inputPhone;
    this.inputCode = inputCode;
    this.txtCode = txtCode;
    this.countDownText = countDownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() into a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_code;
      EditText inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      // These two ids use camel case (txtCode, codeCountDownText) while the earlier ones use
      // underscores, so each must match the layout's spelling exactly.
      id = R.id.txtCode;
      TextView txtCode = rootView.findViewById(id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.codeCountDownText;
      // The generic result of findViewById is cast to CountDownTextView, so the view with this id
      // must be that class or a subclass; otherwise the assignment throws ClassCastException.
      CountDownTextView countDownText = rootView.findViewById(id);
      if (countDownText == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, btnBind, inputPhone,
          inputCode, txtCode, countDownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
