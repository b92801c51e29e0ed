/*
 * Gives typed access to a card-upload row whose root is a LinearLayout: card image, delete icon,
 * add-card container, front label and a nested title row. bind looks up each child in a fixed
 * order and either builds the binding or throws, naming the first absent ID.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.RatioShapeImageView;

public final class ItemCollectInfoCardUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatioShapeImageView ivCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FrameLayout layoutAddCard;

  @NonNull
  public final TextView tvFront;

  public ItemCollectInfoCardUploadBinding(@NonNull LinearLayout rootView,
      @NonNull RatioShapeImageView ivCard, @NonNull ImageView ivDelete,
      @NonNull FrameLayout layoutAddCard, @NonNull ItemCollectInfoInnerTitleBinding title,
      @NonNull TextView tvFront) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivDelete = ivDelete;
    this.layoutAddCard = layoutAddCard;
    this.tvFront = tvFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoCardUploadBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_card;
      RatioShapeImageView ivCard = rootView.findViewById(R.id.iv_card);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_add_card;
      FrameLayout layoutAddCard = rootView.findViewById(R.id.layout_add_card);
      if (layoutAddCard == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Delegating to the title binding's own bind means a missing inner text view throws from
      // there, before tv_front is checked.
      ItemCollectInfoInnerTitleBinding binding_title = ItemCollectInfoInnerTitleBinding.bind(title);

      id = R.id.tv_front;
      TextView tvFront = rootView.findViewById(R.id.tv_front);
      if (tvFront == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with a ClassCastException, not the
      // missing-view message.
      return new ItemCollectInfoCardUploadBinding((LinearLayout) rootView, ivCard, ivDelete,
          layoutAddCard, binding_title, tvFront);
    }
    // getResourceName yields a package:type/entry string, e.g. one ending in id/iv_delete when the
    // delete icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
