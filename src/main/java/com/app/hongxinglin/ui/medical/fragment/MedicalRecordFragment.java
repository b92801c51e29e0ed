/*
 * Lists the medical records of one illness file and opens a record's detail screen when a row is
 * tapped. The record id comes from the arguments in initArguments, getData passes it to the
 * presenter's loadIllnessFile, and the presenter answers through showResult, which hands the
 * file's search entries to setItems.
 */
package com.app.hongxinglin.ui.medical.fragment;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import java.util.List;
import app.di.component.DaggerMedicalComponent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.medical.activity.MedicalDetailActivity;
import com.app.hongxinglin.ui.medical.adapter.MedicaRecordItemType;
import com.app.hongxinglin.ui.model.entity.IllnessFileBean;
import com.app.hongxinglin.ui.model.entity.MeddicalMyBean;
import com.app.hongxinglin.ui.user.activity.IllnessFilesListActivity;

import java.util.HashMap;
import java.util.Map;


import app.ui.common.ErrorHandler;
import app.callback.ItemEventListener;
import app.medical.MedicalView;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

public class MedicalRecordFragment extends BaseAppListFragment<MedicalPresenter> implements MedicalView {
    /**
     * Illness file id read from the "id" argument; stays 0 when there are no arguments.
     */
    public int recordId;

    /**
     * Packs the ids into the arguments Bundle so they survive fragment re-creation; initArguments
     * reads "id" back under the same key.
     */
    public static MedicalRecordFragment newInstance(int id, int position) {
        MedicalRecordFragment fragment = new MedicalRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public void setupFragmentComponent(@NonNull AppComponent presenterModel) {
        DaggerMedicalComponent.builder().appComponent(presenterModel).view(this).build().inject(this);
    }


    @Override
    public MultiTypeAdapter getAdapter() {
        // Maps each row bean class to the item type that draws it; only MeddicalMyBean rows are
        // registered here.
        Map typeMap = new HashMap<>();
        typeMap.put(MeddicalMyBean.class, new MedicaRecordItemType(mContext, new ItemEventListener() {
            @Override
            public void onItemClick(Object bean, int position, int action) {
                MeddicalMyBean userBean = (MeddicalMyBean) bean;
                Intent intent = new Intent(getActivity(), MedicalDetailActivity.class);
                intent.putExtra("id", userBean.getId() );
                ((IllnessFilesListActivity) mContext).startActivityForResult(intent,2);



            }
        }));
        return CommonUtils2.setupAdapter(recyclerView, dataList, typeMap, new LinearLayoutManager(mContext));
    }

    @Override
    public void showResult(Object result) {
        IllnessFileBean illnessFileBean= (IllnessFileBean) result;
        // A null result or a null search list leaves the current items as they are instead of
        // clearing them.
        if (illnessFileBean!=null && illnessFileBean.getMedicalSearchVos()!=null){
            setItems(illnessFileBean.getMedicalSearchVos());
        }
    }

    @Override
    public void onError(Throwable error) {
        ErrorHandler.handle(this,error);
    }

    @Override
    public void getData() {
        mPresenter.loadIllnessFile(recordId);
    }

    /**
     * Ignores its argument and reloads with the current recordId.
     */
    public void reload(@Nullable Object o) {
        getData();
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            recordId = bundle.getInt("id");
            bundle.getInt("position");
        }
    }
}
