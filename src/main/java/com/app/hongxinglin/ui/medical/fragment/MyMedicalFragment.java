/*
 * List fragment for the medical section, built on BaseAppListFragment and injected with
 * MedicalPresenter through the same Dagger component as the form fragments. It reads an
 * "activityId" argument but does not keep it, and getData is empty, so it never loads anything
 * itself.
 */
package com.app.hongxinglin.ui.medical.fragment;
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
            // The value, defaulting to 0, is read but not stored.
            arguments.getInt("activityId", 0);
        }
    }

    @Override
    public void getData() {

    }
}
