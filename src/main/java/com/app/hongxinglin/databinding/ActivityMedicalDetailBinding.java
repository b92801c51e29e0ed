/*
 * Gives typed access to activity_medical_detail, a LinearLayout root with two LinearLayout
 * sections and three text views. The only inflate overload builds the tree and passes its root to
 * bind. bind resolves each child in order and throws a NullPointerException naming the first
 * missing id, so a returned binding always has every field set.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityMedicalDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * section and section2 are found by separate ids. Each lookup returns the first match under the
   * root, so the two fields stay distinct only while the layout gives the two sections different
   * ids.
   */
  @NonNull
  public final LinearLayout section;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final TextView tvMedicalTitle;

  @NonNull
  public final TextView tvMedicalValue;

  @NonNull
  public final TextView tvValueTips;

  /**
   * Stores the views as given, without lookups or checks.
   */
  public ActivityMedicalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout section, @NonNull LinearLayout section2,
      @NonNull TextView tvMedicalTitle, @NonNull TextView tvMedicalValue,
      @NonNull TextView tvValueTips) {
    this.rootView = rootView;
    this.section = section;
    this.section2 = section2;
    this.tvMedicalTitle = tvMedicalTitle;
    this.tvMedicalValue = tvMedicalValue;
    this.tvValueTips = tvValueTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers with no container pass null and false. The root is inflated unattached so inflate
    // returns it, and addView attaches it only on request.
    View root = inflater.inflate(R.layout.activity_medical_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the error path after this block. Finishing the block means all
    // five children were found.
    missingId: {
      id = R.id.section;
      LinearLayout section = rootView.findViewById(id);
      if (section == null) {
        break missingId;
      }

      id = R.id.section2;
      LinearLayout section2 = rootView.findViewById(id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.tvMedicalTitle;
      TextView tvMedicalTitle = rootView.findViewById(id);
      if (tvMedicalTitle == null) {
        break missingId;
      }

      id = R.id.tvMedicalValue;
      TextView tvMedicalValue = rootView.findViewById(id);
      if (tvMedicalValue == null) {
        break missingId;
      }

      id = R.id.tvValueTips;
      TextView tvValueTips = rootView.findViewById(id);
      if (tvValueTips == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityMedicalDetailBinding((LinearLayout) rootView, section, section2,
          tvMedicalTitle, tvMedicalValue, tvValueTips);
    }
    // Names the first id that failed; for example, if section is missing, the other lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
