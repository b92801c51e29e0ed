/*
 * Wraps the inflated web-page screen layout and holds typed references to its title bar, back and
 * close buttons, progress bar and BridgeWebView, so callers avoid repeated lookups. Both inflate
 * overloads end in bind, and callers can also call bind directly on an existing root. bind looks
 * up each required child in a fixed order and fails at the first one that is missing. The content
 * frame is not looked up: it is the root view itself.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.jsbridge.BridgeWebView;
import com.baijiayun.liveuiee.R;

public final class ActivityCommWebBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleAction;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BridgeWebView webView;

  public ActivityCommWebBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView closeButton, @NonNull FrameLayout contentFrame,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleAction, @NonNull TextView titleText, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.titleAction = titleAction;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here and the addView below does the attaching. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_comm_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommWebBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after an early exit from the labeled block it names
    // exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // The root cast to FrameLayout, not a child; a root of another type throws
      // ClassCastException here, before the later lookups run.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleBar = (RelativeLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleAction;
      TextView titleAction = (TextView) rootView.findViewById(id);
      if (titleAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView_3;
      BridgeWebView webView = (BridgeWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCommWebBinding((FrameLayout) rootView, backButton, closeButton,
          contentFrame, progressBar, titleBar, titleAction, titleText, webView);
    }
    // Example: if btn_close is absent, id still holds R.id.btn_close, and the message ends with
    // its full resource name in package:id/btn_close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
