/*
 * Binds the app_dialog_user_create_close layout, which holds a text input, a close image and two
 * text buttons. The inflate methods only build the view tree and then delegate to bind. bind
 * resolves each child by id in the order inputEdit, iv_close, cancelText, submitText and stops at
 * the first one absent with a NullPointerException that names it. Callers then wire listeners and
 * read the input through the public final fields.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

public final class AppDialogUserCreateCloseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView submitText;

  /**
   * The constructor takes the input field first and the cancel text third, unlike the field order;
   * bind supplies its arguments in this constructor order.
   */
  public AppDialogUserCreateCloseBinding(@NonNull FrameLayout rootView,
      @NonNull EditText inputEdit, @NonNull ImageView ivClose, @NonNull TextView cancelText,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.inputEdit = inputEdit;
    this.ivClose = ivClose;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogUserCreateCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogUserCreateCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so attaching is controlled only by the branch below;
    // if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.app_dialog_user_create_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogUserCreateCloseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.inputEdit;
      EditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      // ivClose is bound to the id iv_close.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException rather than the
      // missing-view exception.
      return new AppDialogUserCreateCloseBinding((FrameLayout) rootView, inputEdit, ivClose,
          cancelText, submitText);
    }
    // Because id is reassigned before each lookup, it names the failed view; for example, a
    // missing submitText after three successful lookups yields a message with the submitText
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
