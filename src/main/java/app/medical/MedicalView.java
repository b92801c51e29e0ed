/*
 * Defines the callbacks a medical consultation screen receives from its presenter, on top of the
 * loading and typed-list behaviour. Every callback except getActivity has an empty default, so a
 * screen overrides only the ones it displays and ignores the rest.
 */
package app.medical;

import android.app.Activity;

import app.ui.common.LoadingView;
import app.ui.common.TypedListView;

import com.app.hongxinglin.ui.model.entity.ClockCommentBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalClassBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import com.app.hongxinglin.ui.model.entity.MedicalWayBean;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;

import java.util.List;

/**
 * 类描述：求医问药页面view
 */
public interface MedicalView extends LoadingView, TypedListView {

    /**
     * Takes an untyped result, so implementations must cast it to whatever type the presenter
     * sends.
     */
    default void showResult(Object o) {
    }

    default void showClockDetail(ClockDetailBean bean) {
    }

    default void showClockSortMe(ClockSortMeBean sortMeBean) {
    }

    default void showClockRank(ClockRankBean bean) {
    }

    default void showPatients(List<PatientInfoBean> patients) {
    }

    default void showEmptyState() {
    }

    default void showMedicalClasses(List<MedicalClassBean> classBeans) {
    }

    default void showMedicalDetail(MedicalDetailBean bean) {
    }

    default void showUnreadCount(int integer) {
    }

    /**
     * This is the one abstract method: it redeclares the inherited getActivity, so each
     * implementation must supply its hosting activity.
     */
    @Override
    Activity getActivity();

    default void showUploadedImages(List<UploadImageBean> beanList) {
    }

    default void showWays(List<MedicalWayBean> list) {
    }

    default void showClockComments(List<ClockCommentBean> list) {
    }

    default void showSubmitResult(Object result) {
    }

    default void showRefreshDone() {
    }
}
