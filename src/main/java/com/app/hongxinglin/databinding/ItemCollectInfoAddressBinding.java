/*
 * Binds an address item whose root LinearLayout contains a nested title layout, an EditText and a
 * TextView. There is only bind here: it resolves the nested title through its own binding class,
 * checks the remaining ids in order, and throws a NullPointerException naming the first one
 * missing.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCollectInfoAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding object for the included title layout, not a raw view; callers reach the title's views
   * through it.
   */
  @NonNull
  public final ItemCollectInfoInnerTitleBinding innerTitle;

  @NonNull
  public final TextView tvPositiveRate;

  /**
   * The EditText is required by bind but not kept as a field.
   */
  public ItemCollectInfoAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCollectInfoInnerTitleBinding innerTitle, @NonNull EditText text,
      @NonNull TextView tvPositiveRate) {
    this.rootView = rootView;
    this.innerTitle = innerTitle;
    this.tvPositiveRate = tvPositiveRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    missingId: {
      View innerTitle;
      id = R.id.innerTitle;
      // Found as a plain View, because it is handed to the nested binding rather than used
      // directly.
      innerTitle = rootView.findViewById(id);
      if (innerTitle == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method before text and tvPositiveRate are
      // checked.
      ItemCollectInfoInnerTitleBinding binding_innerTitle = ItemCollectInfoInnerTitleBinding.bind(innerTitle);

      id = R.id.text;
      EditText text = (EditText) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvPositiveRate;
      TextView tvPositiveRate = (TextView) rootView.findViewById(id);
      if (tvPositiveRate == null) {
        break missingId;
      }

      // The cast requires the item's top view to be a LinearLayout.
      return new ItemCollectInfoAddressBinding((LinearLayout) rootView, binding_innerTitle, text,
          tvPositiveRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
