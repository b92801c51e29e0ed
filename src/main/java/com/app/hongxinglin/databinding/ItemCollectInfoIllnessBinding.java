/*
 * Binds a row holding an IllnessSelectView and a nested title row under a LinearLayout root. bind
 * searches for illnessSelectView, then title, then binds the title's inner views, and throws a
 * NullPointerException with the first missing ID. The resulting object exposes the root and the
 * IllnessSelectView.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.illness.IllnessSelectView;

public final class ItemCollectInfoIllnessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IllnessSelectView illnessSelectView;

  public ItemCollectInfoIllnessBinding(@NonNull LinearLayout rootView,
      @NonNull IllnessSelectView illnessSelectView,
      @NonNull ItemCollectInfoInnerTitleBinding title) {
    this.rootView = rootView;
    this.illnessSelectView = illnessSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoIllnessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.illnessSelectView;
      // findViewById searches the whole subtree under rootView, so the view may sit at any depth.
      IllnessSelectView illnessSelectView = rootView.findViewById(R.id.illnessSelectView);
      if (illnessSelectView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      ItemCollectInfoInnerTitleBinding binding_title = ItemCollectInfoInnerTitleBinding.bind(title);

      // Reaching this return means every required view was found and the title row's inner views
      // were verified.
      return new ItemCollectInfoIllnessBinding((LinearLayout) rootView, illnessSelectView,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
