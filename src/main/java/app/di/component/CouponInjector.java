/*
 * Declares the injection contract for three coupon screens: a Builder collects a CouponView and
 * the parent AppComponent, build returns the injector, and each inject method fills one screen.
 */
package app.di.component;

import app.contract.CouponView;
import com.app.hongxinglin.ui.user.activity.CouponClassFragment;
import com.app.hongxinglin.ui.user.activity.CouponDetailActivity;
import com.app.hongxinglin.ui.user.fragment.CouponListFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the coupon screens; CouponComponent is the implementation.
 */
public interface CouponInjector {
    void injectCouponClass(CouponClassFragment couponClassFragment);

    void injectCouponList(CouponListFragment couponListFragment);

    void injectCouponDetail(CouponDetailActivity couponDetailActivity);

    /**
     * Every setter returns a Builder so calls can chain, and build comes last, once both inputs
     * are set.
     */
    interface Builder {
        Builder module(CouponView module);

        Builder appComponent(AppComponent appComponent);

        CouponInjector build();
    }
}
