/*
 * Binds activity_write_medical: bind requires eight views, a linear layout, a tab layout,
 * tvRecord0, four linear layouts ll0 to ll3 and a NoScrollViewPager, and throws with the resource
 * name of the first one missing. The fields expose the root, linearLayout, tabLayout, tvRecord0
 * and viewPager. inflate builds the tree and passes its root to bind.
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

import com.app.hongxinglin.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWriteMedicalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id linearLayout_3, not under an id named linearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRecord0;

  /**
   * The view under id viewPager must be a NoScrollViewPager; another type fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * ll0 to ll3 are required arguments, resolved and null-checked by bind, but they get no fields;
   * reach them by searching from getRoot.
   */
  public ActivityWriteMedicalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvRecord0, @NonNull LinearLayout ll0, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tabLayout = tabLayout;
    this.tvRecord0 = tvRecord0;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout's root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_write_medical, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteMedicalBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linearLayout_3;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvRecord0;
      TextView tvRecord0 = rootView.findViewById(id);
      if (tvRecord0 == null) {
        break missingId;
      }

      // ll0 through ll3 are checked in numeric order, so if ll1 and ll3 are both absent the
      // message names ll1.
      id = R.id.ll0;
      LinearLayout ll0 = rootView.findViewById(id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityWriteMedicalBinding((LinearLayout) rootView, linearLayout, tabLayout,
          tvRecord0, ll0, ll1, ll2, ll3, viewPager);
    }
    // id holds the id whose lookup returned null; getResourceName turns it into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
