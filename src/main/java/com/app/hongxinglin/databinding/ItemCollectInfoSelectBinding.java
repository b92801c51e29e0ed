/*
 * Binds a row holding a nested title row and a TextView named tvSelect under a LinearLayout root.
 * bind verifies title, then tvSelect, throws on the first absent ID, and keeps the root and the
 * TextView.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSelect;

  public ItemCollectInfoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCollectInfoInnerTitleBinding title, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // If the title row lacks any of its four text views, its own bind throws before tvSelect is
      // searched.
      ItemCollectInfoInnerTitleBinding binding_title = ItemCollectInfoInnerTitleBinding.bind(title);

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(R.id.tvSelect);
      if (tvSelect == null) {
        break missingId;
      }

      // The constructor takes its arguments as root, title, tvSelect, unlike the CheckGroup rows,
      // where title comes last.
      return new ItemCollectInfoSelectBinding((LinearLayout) rootView, binding_title, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
