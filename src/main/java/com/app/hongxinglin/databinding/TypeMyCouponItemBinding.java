package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

  /**
   * Keeps five views; couponTypeIv is required but not stored.
   */
  public final class TypeMyCouponItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView validityTv;

  @NonNull
  public final TextView lockTv;

  public TypeMyCouponItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView couponTypeIv, @NonNull ImageView selectIv, @NonNull TextView titleTv,
      @NonNull TextView moneyTv, @NonNull TextView validityTv, @NonNull TextView lockTv) {
    this.rootView = rootView;
    this.selectIv = selectIv;
    this.titleTv = titleTv;
    this.moneyTv = moneyTv;
    this.validityTv = validityTv;
    this.lockTv = lockTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeMyCouponItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run in order, and the first absent one is reported.
    missingId: {
      // This id is shared with leftIv in the header bindings; here it must be an ImageView.
      id = 2131297273;
      ImageView couponTypeIv = (ImageView) rootView.findViewById(id);
      if (couponTypeIv == null) {
        break missingId;
      }

      id = 2131297301;
      ImageView selectIv = (ImageView) rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      id = 2131298760;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = 2131298782;
      TextView moneyTv = (TextView) rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = 2131298800;
      TextView validityTv = (TextView) rootView.findViewById(id);
      if (validityTv == null) {
        break missingId;
      }

      id = 2131298868;
      TextView lockTv = (TextView) rootView.findViewById(id);
      if (lockTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new TypeMyCouponItemBinding((RelativeLayout) rootView, couponTypeIv, selectIv,
          titleTv, moneyTv, validityTv, lockTv);
    }
    // id holds the absent view's id when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
