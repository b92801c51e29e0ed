/*
 * Wraps a LinearLayout holding two TextViews, messageText and dateText, and keeps all three as
 * final fields. bind finds both children by id. If either is absent, it throws a
 * NullPointerException naming the missing one.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

  public final class LayoutWriteMedicalBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView dateText;

  public LayoutWriteMedicalBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteMedicalBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // First absent id ends the block; messageText is checked before dateText.
    missingId: {
      id = R.id.messageText;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported even when
      // the root is not a LinearLayout.
      return new LayoutWriteMedicalBottomBinding((LinearLayout) rootView, messageText, dateText);
    }
    // Example: with messageText present and dateText absent, id holds R.id.dateText here, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
