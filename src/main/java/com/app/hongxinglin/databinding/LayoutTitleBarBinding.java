package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binds the title bar include (layout_title_bar) with its two right-hand actions.
 */
public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /** Submit action, hidden until a screen shows it. */
  @NonNull
  public final TextView btnSubmit;

  /** Right-hand text action, hidden until a screen shows it. */
  @NonNull
  public final TextView tvRight;

  private LayoutTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // The first view missing from the layout stops the lookup and is named in the error.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((RelativeLayout) rootView, btnSubmit, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
