package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binds the toolbar include (layout_toolbar) with its right-hand action text.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /** Right-hand action, e.g. "save". */
  @NonNull
  public final TextView txtRightOperation;

  private LayoutToolbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtRightOperation) {
    this.rootView = rootView;
    this.txtRightOperation = txtRightOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // The first view missing from the layout stops the lookup and is named in the error.
    int id;
    missingId: {
      id = R.id.txt_right_operation;
      TextView txtRightOperation = rootView.findViewById(id);
      if (txtRightOperation == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((RelativeLayout) rootView, txtRightOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
