/*
 * Binds a row holding a nested title row and a RecyclerView under a LinearLayout root. bind
 * verifies title first, then recyclerView, and throws naming the first absent ID; the binding
 * keeps the root and the RecyclerView.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

public final class ItemCollectInfoImgUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemCollectInfoImgUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCollectInfoInnerTitleBinding title, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoImgUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title ID is written out with the app's own R class in full because the imported R
      // refers to a different package's resources.
      id = com.app.hongxinglin.R.id.title;
      View title = rootView.findViewById(com.app.hongxinglin.R.id.title);
      if (title == null) {
        break missingId;
      }
      ItemCollectInfoInnerTitleBinding binding_title = ItemCollectInfoInnerTitleBinding.bind(title);

      // This ID comes from the imported R class, so the lookup succeeds only if the layout uses
      // that package's recyclerView ID.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemCollectInfoImgUploadBinding((LinearLayout) rootView, binding_title,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
