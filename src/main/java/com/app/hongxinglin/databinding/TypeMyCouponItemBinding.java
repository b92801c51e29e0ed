/*
 * Binds a coupon row: a RelativeLayout root with two ImageViews and four TextViews. bind looks up
 * the six children in order and, once all are found, passes them to the constructor, which stores
 * five. The first ImageView, found under R.id.leftIv, is required but not kept. There is no
 * inflate method here, so callers inflate the layout themselves and pass its root to bind.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

  public final class TypeMyCouponItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTime;

  /**
   * The couponTypeIv parameter is not assigned, so that view is reachable only through getRoot().
   */
  public TypeMyCouponItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView couponTypeIv, @NonNull ImageView selectIv, @NonNull TextView txtName,
      @NonNull TextView moneyTv, @NonNull TextView txtPrice, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.selectIv = selectIv;
    this.txtName = txtName;
    this.moneyTv = moneyTv;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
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
    // Each step overwrites id just before its lookup, so the value held when the block exits is
    // the failing one. Only one missing view is reported per call, even when several are absent.
    missingId: {
      id = R.id.leftIv;
      ImageView couponTypeIv = (ImageView) rootView.findViewById(id);
      if (couponTypeIv == null) {
        break missingId;
      }

      id = R.id.selectIv;
      ImageView selectIv = (ImageView) rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = (TextView) rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the four text fields share type
      // TextView, so a swapped pair would still compile.
      return new TypeMyCouponItemBinding((RelativeLayout) rootView, couponTypeIv, selectIv,
          txtName, moneyTv, txtPrice, txtTime);
    }
    // Only a break reaches this point, so a successful bind never touches getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
