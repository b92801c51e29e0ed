/*
 * Binds a row holding a CheckGroup and a nested title row under a LinearLayout root. bind finds
 * checkGroup first and title second, binds the title's inner views, and throws a
 * NullPointerException with the resource name of the first missing ID; on success the root and the
 * CheckGroup are kept.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.checkgroup.CheckGroup;

public final class ItemCollectInfoRadioInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckGroup checkGroup;

  public ItemCollectInfoRadioInputBinding(@NonNull LinearLayout rootView,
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
  public static ItemCollectInfoRadioInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkGroup;
      CheckGroup checkGroup = rootView.findViewById(R.id.checkGroup);
      if (checkGroup == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // The title's own views are checked here, so a row whose title lacks tv_no fails even though
      // checkGroup was found.
      ItemCollectInfoInnerTitleBinding binding_title = ItemCollectInfoInnerTitleBinding.bind(title);

      return new ItemCollectInfoRadioInputBinding((LinearLayout) rootView, checkGroup,
          binding_title);
    }
    // getResourceName gives the full package:type/entry form, not just the short ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
