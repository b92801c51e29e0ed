package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binds the empty-state block shown in place of a health report chart; only its root is used.
 */
public final class LayoutHealthReportEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private LayoutHealthReportEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthReportEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutHealthReportEmptyBinding((LinearLayout) rootView);
  }
}
