/*
 * Static helpers that take a ClockView first, mirroring many of its callbacks by name. Every
 * method body here is empty, so calls change nothing on the view.
 */
package app.ui.clock;

import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

import java.util.List;

/**
 * 打卡视图辅助类
 */
public final class ClockViewHelper {


    public static void showVideoSign(ClockView theView, VideoPSignBean bean) {

    }


    public static void showTheme(ClockView theView, ClockThemeBean themeBean) {

    }


    /**
     * Accepts a raw List, while ClockView.showCalendar expects a List of ClockCalendarBean.
     */
    public static void showCalendar(ClockView theView, List t) {

    }


    public static void showClockData(ClockView theView, ClockDataBean t) {

    }


    public static void showRank(ClockView theView, ClockRankBean t) {
    }


    public static void showSortMe(ClockView theView, ClockSortMeBean t) {

    }

    public static void showDetail(ClockView theView, ClockDetailBean t) {

    }

    public static void showEmpty(ClockView theView) {

    }


    public static void showFailure(ClockView theView, Object msg) {

    }

    /**
     * dismissDialog, showEmpty, showSignCount, showActivities and showData have no same-named
     * default in ClockView.
     */
    public static void dismissDialog(ClockView theView) {

    }

    public static void showNotice(ClockView theView, ClockNoticeBean t) {

    }

    public static void showSignCount(ClockView theView, int signCount) {

    }

    /**
     * Takes a raw List, so element types are not checked at compile time.
     */
    public static void showActivities(ClockView theView, List verifyBeans) {

    }

    public static void showData(ClockView theView, Object bean) {

    }
}
