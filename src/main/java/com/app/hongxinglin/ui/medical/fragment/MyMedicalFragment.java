package com.app.hongxinglin.ui.medical.fragment;
import app.medical.MedicalViewHelper;
import app.ui.common.ErrorHandler;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import java.util.List;
import app.di.component.DaggerMedicalComponent;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.medical.MedicalPresenter;


import app.medical.MedicalView;
import com.jess.arms.di.component.AppComponent;

/**
 * List screen of the user's medical records, injected through the same component as the write
 * form.
 */
public class MyMedicalFragment extends BaseAppListFragment<MedicalPresenter> implements MedicalView {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMedicalComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        if (arguments != null){
            arguments.getInt("activityId", 0);
        }
    }

    /**
     * Left empty, so the list loads nothing of its own here.
     */
    @Override
    public void getData() {

    }

    @Override
    public void showResult(Object data) {
        MedicalViewHelper.showResult(this, data);
    }

    @Override
    public void showClockDetail(ClockDetailBean data) {
        MedicalViewHelper.showClockDetail(this, data);
    }

    @Override
    public void showClockSortMe(ClockSortMeBean data) {
        MedicalViewHelper.showClockSortMe(this, data);
    }

    @Override
    public void showClockRank(ClockRankBean data) {
        MedicalViewHelper.showClockRank(this, data);
    }

    @Override
    public void showPatients(List data) {
        MedicalViewHelper.showPatients(this, data);
    }

    @Override
    public void showEmptyState() {
        MedicalViewHelper.showEmptyState(this);
    }

    @Override
    public void showMedicalClasses(List data) {
        MedicalViewHelper.showMedicalClasses(this, data);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean data) {
        MedicalViewHelper.showMedicalDetail(this, data);
    }

    @Override
    public void showUnreadCount(int count) {
        MedicalViewHelper.showUnreadCount(this, count);
    }

    @Override
    public void showUploadedImages(List data) {
        MedicalViewHelper.showUploadedImages(this, data);
    }

    @Override
    public void showWays(List data) {
        MedicalViewHelper.showWays(this, data);
    }

    @Override
    public void showClockComments(List data) {
        MedicalViewHelper.showClockComments(this, data);
    }

    @Override
    public void showSubmitResult(Object data) {
        MedicalViewHelper.showSubmitResult(this, data);
    }

    @Override
    public void showRefreshDone() {
        MedicalViewHelper.showRefreshDone(this);
    }

    @Override
    public void showLoading2(LoadingMenu menu) {
        ErrorHandler.showLoading(this, menu);
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorHandler.onError(this, throwable);
    }
}
