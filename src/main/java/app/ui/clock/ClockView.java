/*
 * Callback contract for check-in screens that combines loading and list views. All callbacks have
 * empty defaults, so an implementer overrides only the ones it shows.
 */
package app.ui.clock;

import android.app.Activity;

import com.app.hongxinglin.ui.model.entity.ClockCalendarBean;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

import java.util.List;

import app.ui.common.LoadingView;
import app.ui.common.TypedListView;

/**
 * 打卡视图接口
 */
public interface ClockView extends LoadingView, TypedListView {

    default void showVideoSign(VideoPSignBean bean) {
    }

    /**
     * Redeclared without a body, so each implementer must still return its Activity.
     */
    @Override
    Activity getActivity();

    default void showTheme(ClockThemeBean t) {
    }


    default void showCalendar(List<ClockCalendarBean> t) {
    }

    /**
     * The total arrives as a plain int rather than inside a bean.
     */
    default void showSignTotal(int signTotal) {
    }

    default void showClockData(ClockDataBean t) {
    }

    default void showThemes(List<ClockThemeBean> beans) {
    }

    default void showRank(ClockRankBean t) {
    }

    default void showNotice(ClockNoticeBean t) {
    }

    /**
     * Takes ClockSortMeBean, a type that no call in ClockApi returns.
     */
    default void showSortMe(ClockSortMeBean t) {
    }

    default void showSuccess(Object msg) {
    }

    default void onRefreshComplete() {
    }


    /**
     * Takes any Object as the message, the same as showSuccess.
     */
    default void showFailure(Object msg) {
    }


    default void dismissLoading() {
    }

    default void showDetail(ClockDetailBean t) {
    }

}
