/*
 * A screen calls its inject method to receive its dependencies. The builder takes the DialogView
 * and the AppComponent before build creates the component.
 */
package app.di.component;

import app.contract.DialogView;
import com.app.hongxinglin.ui.user.activity.AboutUsActivity;
import com.app.hongxinglin.ui.user.login.AccountSwitchActivity;
import com.app.hongxinglin.ui.user.login.AgreementActivity;
import com.app.hongxinglin.ui.user.login.LoginActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the login-related screens (login, account switch, agreement, about us); built by
 * LoginComponent from the app component and a DialogView.
 */
public interface ActivityComponent {
    /**
     * Each inject method has its own name per screen, so the call is chosen by name rather than by
     * overloading.
     */
    void injectAboutUs(AboutUsActivity aboutUsActivity);

    void injectAccountSwitch(AccountSwitchActivity accountSwitchActivity);

    void injectLogin(LoginActivity loginActivity);

    void injectAgreement(AgreementActivity agreementActivity);

    /**
     * Setters return the builder for chaining; module supplies the screen as a DialogView.
     */
    interface ActivityComponentBuilder {
        ActivityComponentBuilder module(DialogView module);

        ActivityComponentBuilder appComponent(AppComponent appComponent);

        ActivityComponent build();
    }
}
