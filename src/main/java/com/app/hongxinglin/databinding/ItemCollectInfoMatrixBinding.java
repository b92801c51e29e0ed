/*
 * Binds a row with two LinearLayout containers and a nested title row under a LinearLayout root.
 * bind looks up matrix1, matrix2 and then title, and throws a NullPointerException naming the
 * first missing ID. Unlike the other bindings shown with a title row, it stores the title binding,
 * so callers can reach the title's text views.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoMatrixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout matrix1;

  @NonNull
  public final LinearLayout matrix2;

  /**
   * Holds the nested title binding built by bind, giving access to its item-name and required
   * labels.
   */
  @NonNull
  public final ItemCollectInfoInnerTitleBinding title;

  public ItemCollectInfoMatrixBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout matrix1, @NonNull LinearLayout matrix2,
      @NonNull ItemCollectInfoInnerTitleBinding title) {
    this.rootView = rootView;
    this.matrix1 = matrix1;
    this.matrix2 = matrix2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoMatrixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.matrix1;
      LinearLayout matrix1 = rootView.findViewById(R.id.matrix1);
      if (matrix1 == null) {
        break missingId;
      }

      id = R.id.matrix2;
      LinearLayout matrix2 = rootView.findViewById(R.id.matrix2);
      if (matrix2 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // This nested bind can itself throw, naming an inner title ID such as tv_required.
      ItemCollectInfoInnerTitleBinding binding_title = ItemCollectInfoInnerTitleBinding.bind(title);

      return new ItemCollectInfoMatrixBinding((LinearLayout) rootView, matrix1, matrix2,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
