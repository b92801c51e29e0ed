/*
 * Binds the coupon detail screen on a LinearLayout root: a get-coupon button, a fragment container
 * and an included coupon-item layout. bind checks the children in order. For the included item, it
 * wraps the found view in its own TypeMyCouponItemBinding, so callers reach the item's children
 * through couponItem.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnGetCoupon;

  /**
   * A nested binding built from the include's root view, not a View itself.
   */
  @NonNull
  public final TypeMyCouponItemBinding couponItem;

  public ActivityCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetCoupon, @NonNull FragmentContainerView container,
      @NonNull TypeMyCouponItemBinding couponItem) {
    this.rootView = rootView;
    this.btnGetCoupon = btnGetCoupon;
    this.couponItem = couponItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_get_coupon;
      Button btnGetCoupon = (Button) rootView.findViewById(id);
      if (btnGetCoupon == null) {
        break missingId;
      }

      // The fragment container is required: a layout without coupon_class_fragment makes bind
      // throw even if the button and item exist.
      id = R.id.coupon_class_fragment;
      FragmentContainerView container = (FragmentContainerView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.couponItem;
      // Looked up as a plain View because its type is whatever the included layout's root is; only
      // its presence is checked here.
      View couponItem = rootView.findViewById(id);
      if (couponItem == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind on the include root, which runs only after the
      // include was found.
      TypeMyCouponItemBinding binding_couponItem = TypeMyCouponItemBinding.bind(couponItem);

      return new ActivityCouponDetailBinding((LinearLayout) rootView, btnGetCoupon, container,
          binding_couponItem);
    }
    // Example: if the button and container exist but couponItem does not, id still holds
    // R.id.couponItem and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
