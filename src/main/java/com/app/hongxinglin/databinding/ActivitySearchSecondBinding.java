package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a second search screen with back, input, reset and submit controls.
 */
public final class ActivitySearchSecondBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchReset;

  @NonNull
  public final ImageView searchSubmit;

  @NonNull
  public final TextView titleText;

  public ActivitySearchSecondBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBack, @NonNull EditText searchInput, @NonNull ImageView searchReset,
      @NonNull ImageView searchSubmit, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.searchInput = searchInput;
    this.searchReset = searchReset;
    this.searchSubmit = searchSubmit;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(2131492993, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = 2131296802;
      Button buttonBack = (Button) rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = 2131297080;
      EditText searchInput = (EditText) rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      // searchReset is cast to ImageView, so the layout element with this id must be an ImageView
      // or the cast fails.
      id = 2131297199;
      ImageView searchReset = (ImageView) rootView.findViewById(id);
      if (searchReset == null) {
        break missingId;
      }

      id = 2131297273;
      ImageView searchSubmit = (ImageView) rootView.findViewById(id);
      if (searchSubmit == null) {
        break missingId;
      }

      id = 2131298632;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySearchSecondBinding((LinearLayout) rootView, buttonBack, searchInput,
          searchReset, searchSubmit, titleText);
    }
    // Names the first missing id only; lookups after it were never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
