/*
 * Binds a row holding a nested title row and an EditText under a LinearLayout root. bind verifies
 * title, then et_input_area, and throws a NullPointerException naming the first missing ID;
 * otherwise it keeps the root and the EditText.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoInputAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInputArea;

  public ItemCollectInfoInputAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCollectInfoInnerTitleBinding title, @NonNull EditText etInputArea) {
    this.rootView = rootView;
    this.etInputArea = etInputArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoInputAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Binding the title before the EditText lookup means a broken title row is reported ahead of
      // a missing et_input_area.
      ItemCollectInfoInnerTitleBinding binding_title = ItemCollectInfoInnerTitleBinding.bind(title);

      id = R.id.et_input_area;
      EditText etInputArea = rootView.findViewById(R.id.et_input_area);
      if (etInputArea == null) {
        break missingId;
      }

      return new ItemCollectInfoInputAreaBinding((LinearLayout) rootView, binding_title, etInputArea);
    }
    // Only reached by a break from the block above, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
