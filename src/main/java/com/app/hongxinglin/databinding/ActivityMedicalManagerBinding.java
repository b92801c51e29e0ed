/*
 * Gives typed access to activity_medical_manager, a LinearLayout-rooted layout. The inflate method
 * builds the tree and passes its root to bind. bind requires three children by id and throws a
 * NullPointerException naming the first one missing. Only one child is exposed as a field. The
 * other two lookups serve only as presence checks on the layout.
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
 * Only llCheckInInfoTitle is kept as a field. imgMedicalRecord and tvMoreHim are required to exist by bind()
 * but are dropped by the constructor.
 */
public final class ActivityMedicalManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckInInfoTitle;

  /**
   * Keeps rootView and llCheckInInfoTitle; the other two arguments are received and ignored.
   */
  public ActivityMedicalManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMedicalRecord, @NonNull LinearLayout llCheckInInfoTitle,
      @NonNull TextView tvMoreHim) {
    this.rootView = rootView;
    this.llCheckInInfoTitle = llCheckInInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind to cast; attaching is
    // done by addView only when asked.
    View root = inflater.inflate(R.layout.activity_medical_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the error path below. The return at the end of the block runs
    // only when all three views exist.
    missingId: {
      // The local is named imgMedicalRecord but is found by the headerImage id; a layout without
      // headerImage makes bind throw.
      id = R.id.headerImage;
      ImageView imgMedicalRecord = rootView.findViewById(id);
      if (imgMedicalRecord == null) {
        break missingId;
      }

      id = R.id.llCheckInInfoTitle;
      LinearLayout llCheckInInfoTitle = rootView.findViewById(id);
      if (llCheckInInfoTitle == null) {
        break missingId;
      }

      // tvMoreHim is found by the txtWrite id, and removing that id from the layout makes bind
      // throw even though no field keeps the view.
      id = R.id.txtWrite;
      TextView tvMoreHim = rootView.findViewById(id);
      if (tvMoreHim == null) {
        break missingId;
      }

      return new ActivityMedicalManagerBinding((LinearLayout) rootView, imgMedicalRecord, llCheckInInfoTitle,
          tvMoreHim);
    }
    // id still holds the id that failed, so a missing headerImage is reported before any other
    // lookup is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
