/*
 * Binds the column discuss dialog layout: a comment EditText and three text views under a
 * LinearLayout root. The inflate overloads inflate the layout and pass it to bind. bind requires
 * all four ids in order and throws a NullPointerException naming the first one missing, so a
 * dialog using this binding cannot show with any of these views absent.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

/**
 * View binding that holds the child views of the column discuss dialog layout.
 */
public final class AppDialogColumnDiscussBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id content_2, not content.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView cancelText;

  /**
   * Both rightBtn and tvSubmit are required, and each is looked up under its own id.
   */
  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView tvSubmit;

  public AppDialogColumnDiscussBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull TextView cancelText, @NonNull TextView rightBtn, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.content = content;
    this.cancelText = cancelText;
    this.rightBtn = rightBtn;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogColumnDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot(), typically as the dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogColumnDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_column_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogColumnDiscussBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each check leaves id on the view being tried before breaking out; a missing tv_submit, for
    // example, is reported by that name.
    missingId: {
      id = R.id.content_2;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      TextView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting requires the dialog layout's top view to be a LinearLayout.
      return new AppDialogColumnDiscussBinding((LinearLayout) rootView, content, cancelText, rightBtn,
          tvSubmit);
    }
    // Resolves the failing id to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
