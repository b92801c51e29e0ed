/*
 * Shows one patient's record file. The header shows the patient's details, loaded through the
 * presenter as loadIllnessFile(hzId) and returned to showResult. Two tabs page between a
 * medical-record fragment and a massage-record fragment for the same hzId. A shared action label
 * changes with the selected tab, and its click handler picks its action by comparing that label's
 * text. Results from started screens are matched by request code, to reload the header, reload one
 * fragment, or close this screen. The collapsing app bar switches the header, tab and status bar
 * colours.
 */
package com.app.hongxinglin.ui.user.activity;
import app.di.component.ExamStudyComponent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.ui.medical.activity.MedicalWriteActivity;
import com.app.hongxinglin.ui.medical.fragment.MedicalRecordFragment;
import com.app.hongxinglin.ui.model.entity.IllnessFileBean;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;
import com.app.hongxinglin.ui.presenter.StudyCorePresenter;
import com.app.hongxinglin.ui.tool.activity.HealthReportActivity;
import com.app.hongxinglin.ui.tool.fragment.MassageRecordFragment;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.SimpleViewPagerChangeListener;
import com.baijiayun.blive.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;


import app.di.component.DaggerExamStudyComponent;
import app.contract.ExamView;
import app.common.StatusBarUtils;
import app.common.ToastUtils2;
import com.jess.arms.di.component.AppComponent;

public class IllnessFilesListActivity extends BaseActivity<StudyCorePresenter> implements ExamView {
    @BindView(R.id.txt_edit)
    public TextView txtEdit;
    @BindView(R.id.header)
    public ViewGroup header;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.coordinator)
    public CoordinatorLayout coordinator;
    @BindView(R.id.txt_write)
    public TextView txtWrite;
    @BindView(R.id.txt_card_number)
    public TextView txtCardNumber;
    @BindView(R.id.txt_medical_name)
    public TextView txtMedicalName;
    @BindView(R.id.txt_medical_info)
    public TextView txtMedicalInfo;
    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.txt_health_report)
    public TextView txtHealthReport;


    public FragmentPagerAdapter pagerAdapter;
    /**
     * getCount uses this array's length, but getItem maps position 0 to the medical fragment and
     * every other position to the massage fragment.
     */
    public String[] tabTitles = new String[]{"就诊记录", "推拿记录"};
    /**
     * Kept in fields so that the pager and onActivityResult use the same two instances.
     */
    public MedicalRecordFragment medicalRecordFragment;
    public MassageRecordFragment massageRecordFragment;
    /**
     * Read from the intent in initData and defaults to 0 when the extra is missing.
     */
    public int hzId;

    /**
     * hzId must already be set, so this is called only at the end of initData and after a
     * successful patient edit.
     */
    public final void getData() {
        mPresenter.loadIllnessFile(hzId);
    }

    @Override
    public void showResult(Object result) {
        // The result is cast to IllnessFileBean; a null result or null patient info leaves the
        // header unchanged.
        if (result != null) {
            IllnessFileBean data = (IllnessFileBean) result;
            if (data.getPatientInfo() != null) {
                PatientInfoBean patientInfo = data.getPatientInfo();
                txtCardNumber.setText("病历卡号:" + patientInfo.getPatientNumber());
                txtMedicalName.setText(patientInfo.getPatientName());
                StringBuilder stringBuilder = new StringBuilder();
                // A sex value of 0 gives the male label and any other value gives the female
                // label.
                stringBuilder.append(patientInfo.getSex() == 0 ? "男" : "女");
                stringBuilder.append("   ");
                // The age string is preferred; when it is null, the numeric age plus the years
                // suffix is shown instead.
                stringBuilder.append((patientInfo.getAgeString() == null ? patientInfo.getAge() + "岁" : patientInfo.getAgeString()));
                stringBuilder.append("    ");
                stringBuilder.append(patientInfo.getOccupation());
                txtMedicalInfo.setText(stringBuilder.toString());
                // The edit listener is attached only once patient info arrives, so taps before
                // that do nothing.
                txtEdit.setOnClickListener(v -> editPatient(patientInfo, v));
            }
        }
    }

    private void editPatient(PatientInfoBean patientInfo, View v) {
        Intent intentAddPerson = new Intent(this, AddPatientActivity.class);
        intentAddPerson.putExtra("patientInfoBean", patientInfo);
        // Request code 1 is handled in onActivityResult: RESULT_OK reloads the header, and result
        // code 3 closes this screen with RESULT_OK.
        startActivityForResult(intentAddPerson, 1);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_illness_files;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.title_illness_files));
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.rank_header));
        txtWrite.setText(R.string.illness_files_write);
        hzId = getIntent().getIntExtra("hzId", 0);
        medicalRecordFragment = MedicalRecordFragment.newInstance(hzId, 0);
        massageRecordFragment = MassageRecordFragment.newInstance(hzId, 1);
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return position == 0 ? medicalRecordFragment : massageRecordFragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 2 keeps both pages alive, so the fragment fields stay valid when switching
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new SimpleViewPagerChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    // This label text is what onClick compares against to choose between writing a
                    // record and the tool-access check.
                    txtWrite.setText(R.string.illness_files_write);
                } else {
                    txtWrite.setText(R.string.illness_files_diagnose);
                }
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The bar is treated as fully collapsed when the offset magnitude reaches the
                // scroll range; for example, a range of 300 with offset -300 selects the white
                // colours.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    tabLayout.setBackgroundResource(R.color.white_text);
                    header.setBackgroundResource(R.color.white_text);
                    StatusBarUtils.setStatusBarColor(IllnessFilesListActivity.this, getResources().getColor(R.color.white_text));
                } else {
                    header.setBackgroundResource(R.color.page_gray);
                    StatusBarUtils.setStatusBarColor(IllnessFilesListActivity.this, getResources().getColor(R.color.rank_header));
                    tabLayout.setBackgroundResource(R.drawable.app_shape_sffffff_ct20);
                }
            }
        });
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 comes from the write-record screen and reloads the medical fragment only
        // on RESULT_OK; request code 3 reloads the massage fragment whatever the result code.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getData();
        } else if (requestCode == 1 && resultCode == 3) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {//就诊写病历
            medicalRecordFragment.reload(null);
        } else if (requestCode == 3) {
            massageRecordFragment.onRetry(null);
        }
    }

    @OnClick({R.id.txt_write, R.id.txt_health_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_write:
                // Compares the displayed text with the write label set for the first tab; note
                // that the id is sent under the lowercase key "hzid".
                if (txtWrite.getText().equals(getString(R.string.illness_files_write))) {
                    Intent intentAddPerson = new Intent(this, MedicalWriteActivity.class);
                    intentAddPerson.putExtra("hzid", hzId);
                    startActivityForResult(intentAddPerson, 2);
                } else {
                    // The loading dialog opened here is closed by hideLoading.
                    MyDialog.showLoading(this);
                    mPresenter.checkToolAccess("S2359", hzId);
                }
                break;
            case R.id.txt_health_report:
                Intent toHealthReport = new Intent(this, HealthReportActivity.class);
                // The patient id is passed as a string extra.
                toHealthReport.putExtra("patientId", hzId + "");
                startActivity(toHealthReport);
                break;
        }
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.show(this, message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the presenter used
        // through mPresenter.
        ExamStudyComponent.Builder builder = DaggerExamStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }


}
