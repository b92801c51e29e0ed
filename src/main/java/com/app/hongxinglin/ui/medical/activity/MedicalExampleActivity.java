/*
 * Shows a fixed sample case using the same presenter and row types as the detail screen. It always
 * requests case id 1 and marks that case as the user's own. It then lists only the patient,
 * four-info, diagnosis and treatment rows, with no visits, end row or comments. Load-more is
 * turned off because no comment pages are fetched here.
 */
package com.app.hongxinglin.ui.medical.activity;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import app.di.component.DaggerMedicalComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.CommonUtils2;

import app.medical.MedicalView;
import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.medical.adapter.FourInfoItemType;
import com.app.hongxinglin.ui.medical.adapter.MedicalZhenLiaoItemType;
import com.app.hongxinglin.ui.medical.adapter.MedicalZhenduanItemType;
import com.app.hongxinglin.ui.medical.adapter.PatientInfoItemType;
import com.app.hongxinglin.ui.model.entity.MedicaZhenDuanInfoBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import com.app.hongxinglin.ui.model.entity.MedicalWrapperBean;
import com.app.hongxinglin.ui.model.entity.MedicalWrapperFourBean;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalExampleActivity extends BaseAppListActivity<MedicalPresenter> implements MedicalView {

    @Override
    public void getData() {
        // The sample case is always id 1, whatever the intent carries.
        mPresenter.loadMedicalDetail(1);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.gongren_medical));
        showNoMore = false;
        recyclerView.setBackgroundResource(R.color.colorBackground);
        // No comment paging exists here, so load-more is disabled.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMedicalComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean data) {
        // The owner flag is forced on the loaded detail before the rows are built. Every row wraps
        // this same object.
        data.setIsMy(true);
        // These rows keep the same order as the first four rows of the detail screen.
        List<Object> items = new ArrayList<>();
        if (data.getPatientInfo() != null) {
            MedicalWrapperBean patientInfo = new MedicalWrapperBean();
            patientInfo.medicalDetailBean = data;
            items.add(patientInfo);
        }
        if (data.getMedicalHistory() != null) {
            MedicalWrapperFourBean fourInfo = new MedicalWrapperFourBean();
            fourInfo.medicalDetailBean = data;
            items.add(fourInfo);
        }

        if (data != null) {
            MedicaZhenDuanInfoBean medicaZhenDuanInfoBean = new MedicaZhenDuanInfoBean();
            medicaZhenDuanInfoBean.medicalDetailBean = data;
            items.add(medicaZhenDuanInfoBean);
        }

        if (data != null) {
            items.add(data);
        }
        setItems(items);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Only the four row classes built in showMedicalDetail need renderers here.
        Map map = new HashMap<>();
        map.put(MedicalWrapperBean.class, new PatientInfoItemType(this));
        map.put(MedicalWrapperFourBean.class, new FourInfoItemType(this));
        map.put(MedicaZhenDuanInfoBean.class, new MedicalZhenduanItemType(this));
        map.put(MedicalDetailBean.class, new MedicalZhenLiaoItemType(this));

        return CommonUtils2.setupAdapter(this.recyclerView, this.dataList, map, new LinearLayoutManager(this));
    }
}
