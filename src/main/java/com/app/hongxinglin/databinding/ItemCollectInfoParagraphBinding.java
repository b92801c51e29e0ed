/*
 * Binds a row that is just a LinearLayout with one TextView, tvParagraph, and no title row. bind
 * fails with a NullPointerException naming tvParagraph if that view is absent; otherwise it wraps
 * the root and the TextView.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoParagraphBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvParagraph;

  public ItemCollectInfoParagraphBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvParagraph) {
    this.rootView = rootView;
    this.tvParagraph = tvParagraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoParagraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvParagraph;
      TextView tvParagraph = rootView.findViewById(R.id.tvParagraph);
      if (tvParagraph == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before the binding
      // is created.
      return new ItemCollectInfoParagraphBinding((LinearLayout) rootView, tvParagraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
