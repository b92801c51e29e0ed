/*
 * Declares injection methods for the checkout screen and the payment success screen, with a
 * builder that takes the AppComponent and an OrderView, each setter returning the Builder for
 * chaining, before build yields the injector.
 */
package app.di.component;

import app.contract.OrderView;
import com.app.hongxinglin.ui.curriculum.activity.PayActivity;
import com.app.hongxinglin.ui.curriculum.activity.PaySuccessActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the checkout and payment result screens; PayComponent is the implementation.
 */
public interface PayInjector {
    void injectPayActivity(PayActivity payActivity);

    void injectPaySuccessActivity(PaySuccessActivity paySuccessActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(OrderView module);

        PayInjector build();
    }
}
