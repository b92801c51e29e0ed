/*
 * Binds the activity_three_zhen layout: bind looks up nine child views by id, three radio buttons,
 * the radio group and five text views, and fails on the first one that is absent. All nine must
 * exist for binding to succeed, while the fields expose the root, the radio group, tvPositiveRate
 * and txtWrite. inflate creates the tree and passes its root to bind.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityThreeZhenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgTimeSearch;

  @NonNull
  public final TextView tvPositiveRate;

  @NonNull
  public final TextView txtWrite;

  /**
   * Parameters come in bind's lookup order; the radio buttons and the other three text views are
   * reachable afterward only by searching from getRoot.
   */
  public ActivityThreeZhenBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbOneWeek, @NonNull RadioButton rbPartLive,
      @NonNull RadioGroup rgTimeSearch, @NonNull TextView tvPositiveRate,
      @NonNull TextView tvThreeKeepTitle, @NonNull TextView tvThreeKeepTotal,
      @NonNull TextView tvTotalEffort, @NonNull TextView txtWrite) {
    this.rootView = rootView;
    this.rgTimeSearch = rgTimeSearch;
    this.tvPositiveRate = tvPositiveRate;
    this.txtWrite = txtWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeZhenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeZhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_three_zhen, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeZhenBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the message names the
      // first: with both rbAll and txtWrite absent it reports rbAll.
      id = R.id.rbAll;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbOneWeek;
      RadioButton rbOneWeek = rootView.findViewById(id);
      if (rbOneWeek == null) {
        break missingId;
      }

      id = R.id.rbPartLive;
      RadioButton rbPartLive = rootView.findViewById(id);
      if (rbPartLive == null) {
        break missingId;
      }

      // findViewById searches the whole tree below rootView, so the radio buttons need not be
      // direct children of the root or of this group.
      id = R.id.rgTimeSearch;
      RadioGroup rgTimeSearch = rootView.findViewById(id);
      if (rgTimeSearch == null) {
        break missingId;
      }

      id = R.id.tvPositiveRate;
      TextView tvPositiveRate = rootView.findViewById(id);
      if (tvPositiveRate == null) {
        break missingId;
      }

      id = R.id.tvThreeKeepTitle;
      TextView tvThreeKeepTitle = rootView.findViewById(id);
      if (tvThreeKeepTitle == null) {
        break missingId;
      }

      id = R.id.tvThreeKeepTotal;
      TextView tvThreeKeepTotal = rootView.findViewById(id);
      if (tvThreeKeepTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalEffort;
      TextView tvTotalEffort = rootView.findViewById(id);
      if (tvTotalEffort == null) {
        break missingId;
      }

      id = R.id.txtWrite;
      TextView txtWrite = rootView.findViewById(id);
      if (txtWrite == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ActivityThreeZhenBinding((LinearLayout) rootView, rbAll, rbOneWeek, rbPartLive,
          rgTimeSearch, tvPositiveRate, tvThreeKeepTitle, tvThreeKeepTotal, tvTotalEffort,
          txtWrite);
    }
    // id still holds the failing lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
