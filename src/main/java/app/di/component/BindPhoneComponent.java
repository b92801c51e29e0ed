/*
 * Built from an AppComponent and a CountryCodeView, then used by the binding screens and the
 * country code picker to receive their fields.
 */
package app.di.component;

import app.contract.CountryCodeView;
import com.app.hongxinglin.ui.user.activity.BindPhoneActivity;
import com.app.hongxinglin.ui.user.activity.BindedActivity;
import com.app.hongxinglin.ui.user.activity.CountryCodeActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the phone-binding screens and the country code picker; BindPhoneComponentImpl is the
 * implementation.
 */
public interface BindPhoneComponent {
    /**
     * The three inject overloads are chosen at compile time by the argument's declared type.
     */
    void inject(BindPhoneActivity bindPhoneActivity);

    void inject(CountryCodeActivity countryCodeActivity);

    void inject(BindedActivity bindedActivity);

    interface BindPhoneComponentBuilder {
        /**
         * Supplies the screen as a CountryCodeView.
         */
        BindPhoneComponentBuilder bindPhoneModule(CountryCodeView countryCodeView);

        BindPhoneComponentBuilder appComponent(AppComponent appComponent);

        BindPhoneComponent build();
    }
}
