/*
 * Gives typed access to the views of the login screen layout, whose root is a RelativeLayout. The
 * inflate overloads create the layout and hand the root to bind. bind searches for seven ids one
 * after another and builds the binding only if every one of them exists. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The constructor stores five of the
 * views it receives as final public fields, alongside the root.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The login control is a LinearLayout found under btn_login, so the layout must declare that id
   * on a LinearLayout or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView ty;

  @NonNull
  public final TextView titleText;

  /**
   * The image and the layoutLogin container are passed in here because bind must verify that they
   * exist; they are not kept as fields.
   */
  public ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLogin,
      @NonNull AppCompatCheckBox checkBox, @NonNull ImageView img, @NonNull LinearLayout layoutLogin,
      @NonNull TextView phone, @NonNull TextView ty, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.phone = phone;
    this.ty = ty;
    this.titleText = titleText;
  }

  /**
   * The return type narrows the interface's View to RelativeLayout, so callers get the root's
   * concrete type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the view that is missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      LinearLayout btnLogin = (LinearLayout) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.check_box;
      // The cast needs the view under check_box to be an AppCompatCheckBox or a subclass; a plain
      // CheckBox in the layout would throw ClassCastException.
      AppCompatCheckBox checkBox = (AppCompatCheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      LinearLayout layoutLogin = (LinearLayout) rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.ty;
      TextView ty = (TextView) rootView.findViewById(id);
      if (ty == null) {
        break missingId;
      }

      // The id is title_text, but the value is stored as titleText. If only this view were
      // missing, the message would end with id/title_text.
      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Every one of the seven lookups succeeded by this point, and the root must be a
      // RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, checkBox, img, layoutLogin,
          phone, ty, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
