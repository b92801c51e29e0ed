/*
 * Binds a row holding a nested title row and a single EditText under a LinearLayout root. bind
 * checks title, binds its inner views, then checks et_input, throwing on the first absent ID; the
 * binding keeps the root and the EditText.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  public ItemCollectInfoInputBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCollectInfoInnerTitleBinding title, @NonNull EditText etInput) {
    this.rootView = rootView;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      ItemCollectInfoInnerTitleBinding binding_title = ItemCollectInfoInnerTitleBinding.bind(title);

      id = R.id.et_input;
      // The lookup's target type is inferred from the EditText variable, so a non-EditText view
      // with this ID throws ClassCastException.
      EditText etInput = rootView.findViewById(R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      // Every required view exists at this point, so the constructor receives no nulls.
      return new ItemCollectInfoInputBinding((LinearLayout) rootView, binding_title, etInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
