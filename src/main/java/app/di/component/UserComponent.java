/*
 * Declares one inject overload per account-area activity and fragment, all configured through a
 * single builder that receives the AppComponent and a ShopView. The overload is chosen at compile
 * time from the argument's static type, so each screen calls inject with itself typed as its own
 * class. The two fragments use this same builder, so they supply a ShopView just as the activities
 * do.
 */
package app.di.component;

import app.contract.ShopView;
import com.app.hongxinglin.ui.user.activity.AccountCloseActivity;
import com.app.hongxinglin.ui.user.activity.AccountSafeActivity;
import com.app.hongxinglin.ui.user.activity.AddPatientActivity;
import com.app.hongxinglin.ui.user.activity.AfterSaleActivity;
import com.app.hongxinglin.ui.user.activity.AfterSaleDetailActivity;
import com.app.hongxinglin.ui.user.activity.FeedbackDetailActivity;
import com.app.hongxinglin.ui.user.activity.IssueActivity;
import com.app.hongxinglin.ui.user.activity.LogisticFindActivity;
import com.app.hongxinglin.ui.user.activity.LogisticFindedActivity;
import com.app.hongxinglin.ui.user.activity.LogisticsActivity;
import com.app.hongxinglin.ui.user.activity.MyCertificateActivity;
import com.app.hongxinglin.ui.user.activity.NoticeListActivity;
import com.app.hongxinglin.ui.user.activity.NoticeSettingActivity;
import com.app.hongxinglin.ui.user.activity.OrderDetailActivity;
import com.app.hongxinglin.ui.user.activity.SettingActivity;
import com.app.hongxinglin.ui.user.activity.ShopIntoActivity;
import com.app.hongxinglin.ui.user.fragment.OrderFragment;
import com.app.hongxinglin.ui.user.fragment.PersonFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the "me" and account screens (settings, orders, logistics, after-sale, notices ...);
 * DaggerUserComponent is the implementation.
 */
public interface UserComponent {
    void inject(NoticeSettingActivity noticeSettingActivity);

    void inject(LogisticFindedActivity logisticFindedActivity);

    void inject(AfterSaleActivity afterSaleActivity);

    void inject(AccountSafeActivity accountSafeActivity);

    void inject(FeedbackDetailActivity feedbackDetailActivity);

    void inject(SettingActivity settingActivity);

    void inject(ShopIntoActivity shopIntoActivity);

    void inject(MyCertificateActivity myCertificateActivity);

    void inject(AfterSaleDetailActivity afterSaleDetailActivity);

    void inject(AccountCloseActivity accountCloseActivity);

    void inject(AddPatientActivity addPatientActivity);

    void inject(IssueActivity issueActivity);

    /**
     * Fragments are mixed in among the activities; overload resolution does not depend on
     * declaration order, so the entries can be reordered freely.
     */
    void inject(OrderFragment orderFragment);

    void inject(LogisticFindActivity logisticFindActivity);

    void inject(PersonFragment personFragment);

    void inject(OrderDetailActivity orderDetailActivity);

    void inject(NoticeListActivity noticeListActivity);

    void inject(LogisticsActivity logisticsActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Takes the screen's ShopView; returning the Builder lets this call be chained with
         * appComponent before build.
         */
        Builder view(ShopView view);

        /**
         * Returns the component set up by the preceding builder calls; its inject overloads are
         * then called with the screen.
         */
        UserComponent build();
    }
}
