/*
 * View binding for the about screen: inflate creates the layout, and bind looks up its four views
 * by id, throwing a NullPointerException that names the first missing id. The fields are final and
 * set once by the private constructor, so a binding always holds the exact views found at bind
 * time.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binds the "about us" screen (activity_about_us).
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Service phone; tapping dials it. */
  @NonNull
  public final TextView phoneText;

  /** Unlabelled area whose taps open the hidden settings entry. */
  @NonNull
  public final View hiddenEntryView;

  /** Shows the "about" HTML. */
  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView copyrightText;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneText, @NonNull View hiddenEntryView, @NonNull WebView webView, @NonNull TextView copyrightText) {
    this.rootView = rootView;
    this.phoneText = phoneText;
    this.hiddenEntryView = hiddenEntryView;
    this.webView = webView;
    this.copyrightText = copyrightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand, so bind always gets the layout's own
    // root rather than the parent, which inflate would return if it attached the view itself.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The first view missing from the layout stops the lookup and is named in the error.
    int id;
    missingId: {
      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.hidden_entry_view;
      View hiddenEntryView = rootView.findViewById(id);
      if (hiddenEntryView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.copyright_text;
      TextView copyrightText = rootView.findViewById(id);
      if (copyrightText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityAboutUsBinding((LinearLayout) rootView, phoneText, hiddenEntryView, webView, copyrightText);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
