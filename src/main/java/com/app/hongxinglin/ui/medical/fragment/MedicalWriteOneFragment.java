/*
 * Collects the first step of a medical record: the patient and the consultation date, written into
 * a shared MedicalCommitParams received through the fragment arguments. Once the view is ready,
 * the presenter loads the patient list and hands it back through showPatients, which pre-selects a
 * patient whose id is already set in the params. Clicks pick a patient from a popup, open a screen
 * to add a patient, pick a date, or hand the params to the FragmentCallback for submit or save.
 * The callback must be set through setCallback before the submit or save buttons are used, since
 * both call it directly.
 */
package com.app.hongxinglin.ui.medical.fragment;
import app.ui.common.AdapterFactory;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import app.di.component.DaggerMedicalComponent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import app.callback.FragmentCallback;
import app.medical.MedicalView;
import com.app.hongxinglin.databinding.FragmentPatient1Binding;

import com.app.hongxinglin.ui.base.BaseAppFragment;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.model.entity.MedicalCommitParams;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;
import com.app.hongxinglin.ui.user.activity.AddPatientActivity;
import app.common.CommonUtils2;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.jess.arms.di.component.AppComponent;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class MedicalWriteOneFragment extends BaseAppFragment<MedicalPresenter> implements MedicalView {

    /**
     * Latest list delivered by the presenter; the popup may replace it with the list it edited.
     */
    public List<PatientInfoBean> patients;
    /**
     * Position of the chosen patient in patients, or -1 while none is chosen; passed to the popup
     * so it can mark the current choice.
     */
    public int selectedIndex = -1;
    /**
     * Non-null means a patient is chosen; submit requires it and save copies its id into the
     * params.
     */
    public PatientInfoBean selectedPatient;
    public FragmentCallback callback;
    /**
     * Stays null until a day is picked in the date picker, and submit refuses to go on while it is
     * empty.
     */
    public String consultationDate;
    public MedicalCommitParams commitParams;
    public FragmentPatient1Binding binding;

    public MedicalWriteOneFragment() {
        new ArrayList<>();
    }

    /**
     * The params are stored under "data" so that initArguments can read the same object back into
     * commitParams.
     */
    public static MedicalWriteOneFragment newInstance(MedicalCommitParams params) {

        Bundle args = new Bundle();
        args.putSerializable("data", params);

        MedicalWriteOneFragment fragment = new MedicalWriteOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle args) {
        super.initArguments(args);
        if (args != null) {
            commitParams = (MedicalCommitParams) args.getSerializable("data");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMedicalComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPatient1Binding.c(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Results arrive asynchronously through showPatients.
        mPresenter.loadPatients();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding.layoutBottom.btnSubmit.setOnClickListener(this);
        binding.layoutBottom.btnSave.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
    }

    @Override
    public void showPatients(List<PatientInfoBean> patients) {
        this.patients = patients;
        // A non-zero patientId in the params means the patient is fixed in advance; only then is a
        // selection rebuilt, and selectedPatient carries just that id.
        if (patients != null && patients.size() > 0 && commitParams.patientId != 0) {
            selectedPatient = new PatientInfoBean();
            selectedPatient.setId(commitParams.patientId);
            // The loop does not stop at a match, so if several entries share the id, the last one
            // becomes selectedIndex and every match is checked.
            for (int i = 0; i < this.patients.size(); i++) {
                if (this.patients.get(i).getId() == commitParams.patientId) {
                    selectedIndex = i;
                    this.patients.get(selectedIndex).setCheck(true);
                    // A sex of 0 is shown as male and any other value as female, followed by age
                    // and occupation, all separated by two spaces.
                    binding.tvPatientInfo.setText(this.patients.get(i).getPatientName() + "  " + (this.patients.get(i).getSex() == 0 ? "男" : "女") + "  " + this.patients.get(i).getAge() + "  " + this.patients.get(i).getOccupation());
                }
            }
        }
    }

    public void setCallback(FragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when AddPatientActivity is opened from the popup;
        // reloading brings the new patient into the list.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadPatients();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Checks run in order, so a missing patient is reported before a missing date.
                if (selectedPatient == null) {
                    showMessage(getString(R.string.please_select_patient));
                } else if (TextUtils.isEmpty(consultationDate)) {
                    showMessage(getString(R.string.please_select_consulting_date));
                } else {
                    commitParams.patientId = selectedPatient.getId();
                    commitParams.consultationDate = consultationDate;
                    callback.submit(commitParams);
                }
                break;
            case R.id.tvSelect:
                // A patient preset in the params cannot be changed, so the popup is not opened.
                if(commitParams.patientId != 0) return;
                MyPopuWindow.getInstance().showMedicalPopu(mContext, patients, binding.tvSelect, selectedIndex, new MyPopuWindow.PopuWindowBtnBack() {
                    @Override
                    public void onPopuWindowViewClick(View v, Object data, List list, int pos) {
                        switch (v.getId()) {
                            case R.id.img_submit:
                                patients = (List<PatientInfoBean>) list;
                                selectedIndex = pos;
                                if (data != null) {
                                    selectedPatient = (PatientInfoBean) data;
                                    // If the bean has no age text, the numeric age is shown with
                                    // the 岁 suffix instead.
                                    binding.tvPatientInfo.setText(selectedPatient.getPatientName() + "  " + (selectedPatient.getSex() == 0 ? "男" : "女") + "  " + (selectedPatient.getAgeString() == null ? selectedPatient.getAge() + "岁" : selectedPatient.getAgeString()) + "  " + selectedPatient.getOccupation());
                                }
                                break;
                            case R.id.tv_date_of_medical:
                                Intent intent = new Intent(mContext, AddPatientActivity.class);
                                startActivityForResult(intent, 1);
                                break;
                        }
                    }
                });
                break;
            case R.id.tvDate:
                // Only year, month and day columns are enabled, and the pick is stored as text,
                // e.g. four-digit year, two-digit month and two-digit day joined by hyphens.
                TimePickerView timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        consultationDate = CommonUtils2.formatDate(date, "yyyy-MM-dd");
                        binding.tvConsultationDate.setText(consultationDate);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build();

                // The picker opens on the current day each time, not on the date picked earlier.
                timePicker.setDate(Calendar.getInstance());
                timePicker.show();
                break;
            case R.id.btnSave:
                // Save passes commitParams with no validation, after copying whatever is currently
                // selected into it.
                if (selectedPatient != null) commitParams.patientId = selectedPatient.getId();
                if (!TextUtils.isEmpty(consultationDate)) commitParams.consultationDate = consultationDate;
                callback.save(commitParams);
                break;
        }
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Adapter handling is delegated to AdapterFactory with this fragment as the key.
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void setItems(List data) {
        AdapterFactory.setItems(this, data);
    }
}
