/*
 * Empty static counterparts of CourseView callbacks. Forwarding here leaves the screen as it is:
 * loading, refresh and error states are not touched.
 */
package app.client.core.ui.contract;

import com.app.hongxinglin.ui.model.entity.CurrMaxDiscount;

import app.curriculum.nav.CourseView;

/**
 * Static helpers that mirror CourseView callbacks. Every body is empty, so a screen that has
 * nothing to do for a callback forwards here.
 */
public final class CourseViewHelper {

    private CourseViewHelper() {
    }

    public static void showMaxDiscount(CourseView view, CurrMaxDiscount maxDiscount) {
    }

    public static void showEmpty(CourseView view) {
    }

    public static void hideLoading2(CourseView view) {
    }

    public static void showRetry(CourseView view) {
    }

    public static void finishRefresh(CourseView view) {
    }

    public static void showNetworkError(CourseView view) {
    }
}
