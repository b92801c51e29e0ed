package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for a search screen with a text field and a tag flow; all five views are required.
 */
public final class ActivitySearchJingluoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final ImageView textView11;

  @NonNull
  public final RelativeLayout topLayout;

  public ActivitySearchJingluoBinding(@NonNull LinearLayout rootView, @NonNull EditText etKey,
      @NonNull FrameLayout frameLayout, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull ImageView textView11, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.frameLayout = frameLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.textView11 = textView11;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchJingluoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument inflate exists here, so callers pass a parent or null themselves.
    View root = inflater.inflate(2131492991, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchJingluoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = 2131297080;
      EditText etKey = (EditText) rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      id = 2131297199;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131297256;
      TagFlowLayout tagFlowLayout = (TagFlowLayout) rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = 2131297282;
      // The view is cast to ImageView despite its name, so the layout element must be an ImageView
      // or this cast throws.
      ImageView textView11 = (ImageView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131298014;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivitySearchJingluoBinding((LinearLayout) rootView, etKey, frameLayout,
          tagFlowLayout, textView11, topLayout);
    }
    // id is the first lookup that came back null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
