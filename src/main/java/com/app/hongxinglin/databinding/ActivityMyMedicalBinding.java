/*
 * Binds the medical screen's layout: a header image, a write text view, and the root LinearLayout,
 * which is exposed both as rootView and as layout. inflate hands its root to bind, which checks
 * the two child IDs in order and throws naming the first one that is absent.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Wrapper class for accessing validated views of a layout.
 */
public final class ActivityMyMedicalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtWrite;

  /**
   * Assigns without checks; bind is the path that guarantees non-null views.
   */
  public ActivityMyMedicalBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerImage,
      @NonNull LinearLayout layout, @NonNull TextView txtWrite) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.layout = layout;
    this.txtWrite = txtWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMedicalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are absent the message names headerImage.
      id = R.id.headerImage;
      ImageView headerImage = (ImageView) rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      // The root view itself serves as the layout
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.txtWrite;
      TextView txtWrite = (TextView) rootView.findViewById(id);
      if (txtWrite == null) {
        break missingId;
      }

      // layout is passed twice, so rootView and layout are the same object, and getRoot returns it
      // too.
      return new ActivityMyMedicalBinding(layout, headerImage, layout, txtWrite);
    }
    // id names the headerImage or the txtWrite view, whichever was looked up last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
