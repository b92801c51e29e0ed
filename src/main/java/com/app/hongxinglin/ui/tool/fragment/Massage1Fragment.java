/*
 * Provides a form where the user picks a patient from a popup and an illness from a three-column
 * grid, then submits both ids inside the `MassageParams` passed in as arguments. `getData`
 * requests the patient list and the illness list for `params.studyCode`. `showPatients` re-selects
 * a patient by `params.patientId`. Returning from the add-patient or patient-manager screens
 * reloads patients, and the shared fields `selectedPatient`, `selectedIndex` and `patients` carry
 * the choice across those reloads. The submit click checks both selections, writes their ids into
 * `params` and hands `params` to the registered `FragmentCallback`.
 */
package com.app.hongxinglin.ui.tool.fragment;
import app.di.component.ToolComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.FragmentMassage1Binding;

import app.di.component.FindComponent;
import app.contract.FindView;
import app.callback.FragmentCallback;
import app.callback.ItemEventListener;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.model.MassageParams;
import com.app.hongxinglin.ui.model.entity.PatientIIllnessBean;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.PatientConditionItemType;
import com.app.hongxinglin.ui.user.activity.AddPatientActivity;
import com.app.hongxinglin.ui.user.activity.PatientManagerActivity;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Massage1Fragment extends BaseAppListFragment<FindPresenter> implements FindView {

    public FragmentMassage1Binding binding30;
    public MassageParams params;
    public FragmentCallback listener;
    /**
     * Set only by a grid item click. Submit is refused while it is null.
     */
    public PatientIIllnessBean selectedIllness;
    public PatientInfoBean selectedPatient;
    public List<PatientInfoBean> patients;
    /**
     * -1 means no patient is chosen. The value is handed to the popup as its current position.
     */
    public int selectedIndex = -1;

    public static Massage1Fragment newInstance(MassageParams params) {
        Bundle args = new Bundle();
        args.putSerializable("data", params);
        Massage1Fragment f = new Massage1Fragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void initSetup() {
        super.initSetup();
        // Turns off the list base's empty and no-more views, since the grid is only a picker.
        showEmpty = false;
        showNoMore = false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent componentBuilder) {
        ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
        builder.appComponent(componentBuilder);
        builder.module(this);
        builder.build().injectMassage1(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Maps each item class to its item type. Only `PatientIIllnessBean` rows get a renderer
        // here.
        Map map = new HashMap<>();
        map.put(PatientIIllnessBean.class, new PatientConditionItemType(mContext, new ItemEventListener() {
            @Override
            public void onItemClick(int index) {
                // An empty list or a click on a non-illness entry leaves the selection unchanged.
                // Otherwise the clicked bean is kept and the whole list is redrawn.
                if (dataList != null && dataList.size() > 0 && dataList.get(index) instanceof PatientIIllnessBean) {
                    selectedIllness = (PatientIIllnessBean) dataList.get(index);
                    adapter.refreshData(dataList);
                }
            }
        }));

        // The three columns with 12dp gaps match the span count of 3 given to the
        // `GridLayoutManager` below.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dp2px(12), DensityUtil.dp2px(12)));
        return CommonUtils2.setupAdapter(recyclerView, dataList, map, new GridLayoutManager(mContext, 3));

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding30 = FragmentMassage1Binding.inflate(inflater, container, false);
        return binding30.getRoot();
    }

    @Override
    public void getData() {
        mPresenter.loadPatients();
        // `params` must already have been set by `initArguments`, since its `studyCode` is read
        // here.
        mPresenter.loadPatientIllness(this.params.studyCode);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The data load starts as soon as `initData` runs, not on a later refresh.
        getData();

    }

    @Override
    public void initView(View view) {
        // The inherited `recyclerView` field is filled from this binding before `super.initView`
        // runs, so the base call already sees this fragment's list.
        recyclerView = binding30.recyclerView;
        super.initView(view);
        // The three views route their clicks to `onClick` below.
        binding30.text2.setOnClickListener(this);
        binding30.relativeLayout1.setOnClickListener(this);
        binding30.text1.setOnClickListener(this);
    }

    @Override
    public void showPatients(List<PatientInfoBean> patients) {
        this.patients = patients;
        // A patient picked earlier survives a reload: its id is copied into `params` first. For
        // example, if patient 7 was picked and a new patient is then added, the reloaded list
        // still marks 7.
        if (selectedPatient != null)
            this.params.patientId = selectedPatient.getId();
        // A `patientId` of 0 means there is no preselection, so nothing is marked and `text3`
        // keeps its text.
        if (patients != null && patients.size() > 0 && this.params.patientId != 0) {
            // The rebuilt bean carries only the id, which is all that submit reads from it.
            selectedPatient = new PatientInfoBean();
            selectedPatient.setId(this.params.patientId);
            for (int i = 0; i < this.patients.size(); i++) {
                // On a match, the loop records the index, checks that entry and shows its name,
                // sex (0 shows 男, anything else 女), age and occupation. If ids repeat, the last
                // match wins.
                if (this.patients.get(i).getId() == this.params.patientId) {
                    selectedIndex = i;
                    this.patients.get(i).setCheck(true);
                    binding30.text3.setText(this.patients.get(i).getPatientName() + "  " + (this.patients.get(i).getSex() == 0 ? "男" : "女") + "  " + this.patients.get(i).getAge() + "  " + this.patients.get(i).getOccupation());
                }
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is `Activity.RESULT_OK`, so patients reload only after a successful add. Request 2
        // from the manager screen reloads whatever the result.
        if (requestCode == 1 && resultCode == - 1) {//添加患者

            mPresenter.loadPatients();
        } else if (requestCode == 2) {

            mPresenter.loadPatients();
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are ignored.
        if (CommonUtils2.isFastClick()) return;
        switch (v.getId()) {
            case R.id.text1:
                startActivityForResult(new Intent(getActivity(), PatientManagerActivity.class), 2);
                break;
            case R.id.text2: //提交
                PatientInfoBean patient = this.selectedPatient;
                if (patient == null) {
                    showMessage("请选择患者信息");
                    return;
                }
                if (selectedIllness == null) {
                    showMessage("请选择患者病症");
                    return;
                }
                // The ids are written into `params` only after both checks pass, so a refused
                // submit leaves `params` as it was.
                this.params.patientId = patient.getId();
                this.params.massageTypeId = this.selectedIllness.getId();

                // Without a listener the submit still records tracking point 12 but delivers
                // nothing.
                if (listener != null && params != null)
                    listener.onSubmit(params);
                mPresenter.trackPoint(12);
                break;
            case R.id.relativeLayout1://打开弹框

                // The popup gets the current list and selection. Its callback may replace both.
                MyPopuWindow.getInstance().showMedicalPopu(mContext, patients, binding30.relativeLayout1, selectedIndex, new MyPopuWindow.PopuWindowBtnBack() {
                    @Override
                    public void onPopuWindowViewClick(View view, Object obj, List list, int position) {
                        switch (view.getId()) {
                            // Both add buttons open the add screen under request 1, so
                            // `onActivityResult` reloads patients on success.
                            case R.id.tv_no_date_of_medical: //添加就诊人
                                Intent intent = new Intent(mContext, AddPatientActivity.class);
                                startActivityForResult(intent, 1);
                                break;
                            case R.id.tv_date_of_medical:
                                Intent i = new Intent(mContext, AddPatientActivity.class);
                                startActivityForResult(i, 1);
                                break;
                            case R.id.img_submit://item的点击事件
                                // The popup's list and position are adopted even when `obj` is
                                // null, in which case `selectedPatient` keeps its previous value.
                                patients = list;
                                selectedIndex = position;
                                if (obj != null) {
                                    selectedPatient = (PatientInfoBean) obj;

                                    // When `getAgeString` is null, the numeric age is shown with 岁
                                    // appended, for example 30岁.
                                    binding30.text3.setText(selectedPatient.getPatientName() + "  " + (selectedPatient.getSex() == 0 ? "男" : "女") + "  " + (selectedPatient.getAgeString() == null ? selectedPatient.getAge() + "岁" : selectedPatient.getAgeString()) + "  " + selectedPatient.getOccupation());
                                }
                                break;

                        }

                    }
                });
        }
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // `params` stays null when the bundle has no "data" entry, and `getData` then cannot read
        // `studyCode`.
        if (bundle != null)
            params = (MassageParams) bundle.getSerializable("data");
    }

    /**
     * This must be set before the user submits, or the chosen ids never leave the fragment.
     */
    public void setListener(FragmentCallback listener) {
        this.listener = listener;
    }

}
