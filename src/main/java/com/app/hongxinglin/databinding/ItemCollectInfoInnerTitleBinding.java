package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

/**
 * Binds the shared title block that is embedded in the other collect-info item layouts. All four
 * TextViews are required.
 */
public final class ItemCollectInfoInnerTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView tvRequired;

  public ItemCollectInfoInnerTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNo, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView tvRequired) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks tv_no, tv_item_name, tv_item_name2 and tv_required in that order. Any miss throws
   * NullPointerException naming that ID, which also aborts the enclosing item's bind.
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

      // tv_item_name is bound as firstText and tv_item_name2 as secondText. Renaming either ID
      // breaks this mapping.
      id = R.id.tv_item_name;
      TextView firstText = rootView.findViewById(R.id.tv_item_name);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_item_name2;
      TextView secondText = rootView.findViewById(R.id.tv_item_name2);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = rootView.findViewById(R.id.tv_required);
      if (tvRequired == null) {
        break missingId;
      }

      // The title root must be a LinearLayout, or this cast throws even though every child was
      // found.
      return new ItemCollectInfoInnerTitleBinding((LinearLayout) rootView, tvNo, firstText,
          secondText, tvRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
