/*
 * Binds the activity_study_rank layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up four required child views by id and throws with the resource name
 * of the first one it cannot find. The result holds the FrameLayout root, a header image, a nested
 * binding for the included header and two text views, all final and set once by the constructor.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityStudyRankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LayoutHeaderTransBindingBinding includeHeader;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Takes views that are already resolved; bind is the usual caller, and it checks each lookup for
   * null before passing it here.
   */
  public ActivityStudyRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgHeader,
      @NonNull LayoutHeaderTransBindingBinding includeHeader,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.includeHeader = includeHeader;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view, not the parent, as the return value, which bind needs
    // as its root; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_study_rank, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyRankBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgHeader;
      ImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The included header is wrapped by its own binding class before the remaining ids are
      // looked up.
      LayoutHeaderTransBindingBinding binding_includeHeader = LayoutHeaderTransBindingBinding.bind(includeHeader);

      id = R.id.first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top view is another type fails here
      // with a ClassCastException.
      return new ActivityStudyRankBinding((FrameLayout) rootView, imgHeader, binding_includeHeader,
          firstText, secondText);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
