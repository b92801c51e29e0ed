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

    /**
     * View contract for the clock screen; it combines the loading-indicator and typed-list
     * contracts.
     */
    void showVideoSign(VideoPSignBean bean);

    /**
     * Redeclared here so the method is inherited from both parent interfaces without ambiguity.
     */
    @Override
    Activity getActivity();

    void showTheme(ClockThemeBean t);


    void showCalendar(List<ClockCalendarBean> t);

    void showSignTotal(int signTotal);

    void showClockData(ClockDataBean t);

    void showThemes(List<ClockThemeBean> beans);

    void showRank(ClockRankBean t);

    void showNotice(ClockNoticeBean t);

    void showSortMe(ClockSortMeBean t);

    void showSuccess(Object msg);

    /**
     * Called when a pull-to-refresh finishes, whether it succeeded or failed.
     */
    void onRefreshComplete();


    void showFailure(Object msg);


    void dismissLoading();

    void showDetail(ClockDetailBean t);

}
