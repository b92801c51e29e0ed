/*
 * Offers static no-op counterparts of the MedicalView callbacks. Each takes the view as its first
 * argument and does nothing with it or with the data. None of them calls the view, so routing a
 * callback through here has no visible effect.
 */
package app.medical;

import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;

import java.util.List;

/**
 * MedicalView 各回调的空实现
 */
public final class MedicalViewHelper {
    public static void showResult(MedicalView medicalView, Object result) {

    }

    public static void showClockDetail(MedicalView medicalView, ClockDetailBean bean) {

    }

    public static void showClockSortMe(MedicalView medicalView, ClockSortMeBean sortMeBean) {

    }

    public static void showClockRank(MedicalView medicalView, ClockRankBean bean) {
    }

    /**
     * List parameters are raw here, unlike the typed lists in MedicalView, so any list is accepted
     * without element checks.
     */
    public static void showPatients(MedicalView medicalView, List patients) {

    }

    public static void showEmptyState(MedicalView medicalView) {

    }

    public static void showMedicalClasses(MedicalView medicalView, List classBeans) {
    }

    public static void showMedicalDetail(MedicalView medicalView, MedicalDetailBean bean) {
    }

    /**
     * Takes the count as a primitive int, so a boxed null would fail when the caller unboxes it.
     */
    public static void showUnreadCount(MedicalView medicalView, int integer) {
    }

    public static void showUploadedImages(MedicalView medicalView, List beanList) {
    }

    public static void showWays(MedicalView medicalView, List list) {
    }

    public static void showClockComments(MedicalView medicalView, List list) {
    }

    public static void showSubmitResult(MedicalView medicalView, Object result) {
    }

    public static void showRefreshDone(MedicalView medicalView) {
    }
}
