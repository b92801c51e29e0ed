/*
 * Binds a row holding a LinearLayout container and a nested title row under a LinearLayout root.
 * bind looks up matrix1 and then title, binds the title's inner views, and throws a
 * NullPointerException naming the first missing ID. The root is passed to the constructor twice,
 * once as rootView and once as wrapper, and the binding keeps rootView and matrix1.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoStarScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout matrix1;

  public ItemCollectInfoStarScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout matrix1, @NonNull ItemCollectInfoInnerTitleBinding title,
      @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.matrix1 = matrix1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoStarScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.matrix1;
      // matrix1 is searched before title, so a layout missing both reports matrix1.
      LinearLayout matrix1 = rootView.findViewById(R.id.matrix1);
      if (matrix1 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      ItemCollectInfoInnerTitleBinding binding_title = ItemCollectInfoInnerTitleBinding.bind(title);

      // The wrapper is the root layout itself
      LinearLayout wrapper = (LinearLayout) rootView;

      return new ItemCollectInfoStarScoreBinding(wrapper, matrix1,
          binding_title, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
