/*
 * Binds the shared title row that the other item bindings nest: a LinearLayout holding a number
 * label, two item-name labels and a required marker. bind checks tv_no, tv_item_name,
 * tv_item_name2 and tv_required in that order and throws on the first absent one, so every outer
 * bind that calls it fails the same way when the title row is incomplete.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoInnerTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemName2;

  @NonNull
  public final TextView tvRequired;

  public ItemCollectInfoInnerTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNo, @NonNull TextView tvItemName, @NonNull TextView tvItemName2,
      @NonNull TextView tvRequired) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvItemName2 = tvItemName2;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When called from the other bindings, rootView is the view found under R.id.title, not the
   * outer row's root.
   */
  @NonNull
  public static ItemCollectInfoInnerTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      // tv_item_name is bound as tvItemName and tv_item_name2 as tvItemName2. Renaming either ID
      // breaks this mapping.
      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(R.id.tv_item_name);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_name2;
      TextView tvItemName2 = rootView.findViewById(R.id.tv_item_name2);
      if (tvItemName2 == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = rootView.findViewById(R.id.tv_required);
      if (tvRequired == null) {
        break missingId;
      }

      // The cast requires the title view itself to be a LinearLayout; a title root of any other
      // type throws ClassCastException from every outer bind.
      return new ItemCollectInfoInnerTitleBinding((LinearLayout) rootView, tvNo, tvItemName,
          tvItemName2, tvRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
