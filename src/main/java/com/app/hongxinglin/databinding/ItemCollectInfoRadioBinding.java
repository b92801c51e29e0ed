/*
 * Binds a row holding a CheckGroup and a nested title row under a LinearLayout root, in the same
 * shape as the check rows. bind checks checkGroup, then title, and throws naming the first absent
 * ID; the binding exposes the root and the CheckGroup.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.checkgroup.CheckGroup;

public final class ItemCollectInfoRadioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckGroup checkGroup;

  public ItemCollectInfoRadioBinding(@NonNull LinearLayout rootView,
      @NonNull CheckGroup checkGroup, @NonNull ItemCollectInfoInnerTitleBinding title) {
    this.rootView = rootView;
    this.checkGroup = checkGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkGroup;
      // The IDs checkGroup and title are the same ones the other CheckGroup rows look up, so one
      // row layout can be bound by any of those classes.
      CheckGroup checkGroup = rootView.findViewById(R.id.checkGroup);
      if (checkGroup == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      ItemCollectInfoInnerTitleBinding binding_title = ItemCollectInfoInnerTitleBinding.bind(title);

      return new ItemCollectInfoRadioBinding((LinearLayout) rootView, checkGroup, binding_title);
    }
    // Reached only after a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
