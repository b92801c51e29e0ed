/*
 * Binds a row holding a nested title row and a TagFlowLayout under a LinearLayout root. Unlike the
 * check rows, title is looked up first, so a layout missing both views reports title. On success
 * the binding keeps the root and the TagFlowLayout.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemCollectInfoCheckOldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  public ItemCollectInfoCheckOldBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCollectInfoInnerTitleBinding title,
      @NonNull TagFlowLayout tagFlowLayout) {
    this.rootView = rootView;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoCheckOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before tagFlowLayout is searched, so an incomplete title row throws
      // with its own inner ID first.
      ItemCollectInfoInnerTitleBinding binding_title = ItemCollectInfoInnerTitleBinding.bind(title);

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(R.id.tagFlowLayout);
      if (tagFlowLayout == null) {
        break missingId;
      }

      return new ItemCollectInfoCheckOldBinding((LinearLayout) rootView, binding_title,
          tagFlowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
