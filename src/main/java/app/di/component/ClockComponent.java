/*
 * One component covers fifteen check-in screens, twelve activities and three fragments. The
 * builder takes the AppComponent and the screen as a ClockView, and build returns a component
 * whose inject overload matching the screen's type fills its injected fields.
 */
package app.di.component;

import app.ui.clock.ClockView;
import com.app.hongxinglin.ui.clock.activity.ClockActivityListActivity;
import com.app.hongxinglin.ui.clock.activity.ClockCertificateActivity;
import com.app.hongxinglin.ui.clock.activity.ClockDetailActivity;
import com.app.hongxinglin.ui.clock.activity.ClockHomeActivity;
import com.app.hongxinglin.ui.clock.activity.ClockMyActivity;
import com.app.hongxinglin.ui.clock.activity.ClockNoticeActivity;
import com.app.hongxinglin.ui.clock.activity.ClockRankActivity;
import com.app.hongxinglin.ui.clock.activity.ClockShareActivity;
import com.app.hongxinglin.ui.clock.activity.ClockThemeActivity;
import com.app.hongxinglin.ui.clock.activity.ClockThemeListActivity;
import com.app.hongxinglin.ui.clock.activity.MyClockActivity;
import com.app.hongxinglin.ui.clock.activity.ToClockActivity;
import com.app.hongxinglin.ui.clock.fragment.ClockActivityListFragment;
import com.app.hongxinglin.ui.clock.fragment.ClockListFragment;
import com.app.hongxinglin.ui.clock.fragment.ClockRankFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the check-in (clock) screens: every one of them implements ClockView and receives the
 * ClockPresenter.
 * DaggerClockComponent is the implementation.
 */
public interface ClockComponent {
    /**
     * All inject methods share one name, so Java picks the overload from the declared argument
     * type at compile time; a reference typed only as ClockView or Activity matches none of them.
     */
    void inject(ClockActivityListActivity clockActivityListActivity);

    void inject(ClockCertificateActivity clockCertificateActivity);

    void inject(ClockDetailActivity clockDetailActivity);

    void inject(ClockHomeActivity clockHomeActivity);

    void inject(ClockMyActivity clockMyActivity);

    void inject(ClockNoticeActivity clockNoticeActivity);

    void inject(ClockRankActivity clockRankActivity);

    void inject(ClockShareActivity clockShareActivity);

    void inject(ClockThemeActivity clockThemeActivity);

    void inject(ClockThemeListActivity clockThemeListActivity);

    void inject(MyClockActivity myClockActivity);

    void inject(ToClockActivity toClockActivity);

    void inject(ClockActivityListFragment clockActivityListFragment);

    void inject(ClockListFragment clockListFragment);

    void inject(ClockRankFragment clockRankFragment);

    /**
     * Named just Builder, unlike the longer builder names in the sibling components.
     */
    interface Builder {
        /**
         * Supplies app-wide dependencies from the shared AppComponent.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * The screen being injected, as the ClockView its presenter talks to.
         */
        Builder view(ClockView view);

        /**
         * Builder calls chain and end here to produce the component.
         */
        ClockComponent build();
    }
}
