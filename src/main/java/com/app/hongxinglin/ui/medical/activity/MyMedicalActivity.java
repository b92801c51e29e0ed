/*
 * Shows a paged list of the user's medical records for one activity, plus a bottom button whose
 * look and action depend on the activity's status. The activity id and ClockDetailBean come from
 * the intent in initIntentData, getData asks the presenter for the page at pageIndex, and initData
 * styles the button after initView has inflated its binding. Tapping a record opens its detail and
 * tapping the button opens the writing screen; both use request code 1, and a RESULT_OK under that
 * code refreshes the list.
 */
package com.app.hongxinglin.ui.medical.activity;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import java.util.List;
import app.di.component.DaggerMedicalComponent;
import app.di.component.MedicalComponent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityMyMedicalBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.medical.adapter.MedicalMyItemType;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.MeddicalMyBean;
import com.app.hongxinglin.ui.user.activity.AddPatientActivity;

import java.util.HashMap;
import java.util.Map;



import app.callback.ItemEventListener;
import app.medical.MedicalView;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

public class MyMedicalActivity extends BaseAppListActivity<MedicalPresenter> implements MedicalView {

    public ActivityMyMedicalBinding binding;

    public ClockDetailBean clockDetail;
    /**
     * Defaults to 0 when the "activityId" extra is absent, and is sent unchanged with every page
     * load.
     */
    public int activityId;

    /**
     * 0 makes the button open the writing screen; any other value opens AddPatientActivity
     * instead.
     */
    public int mode = 0;

    @Override
    public MultiTypeAdapter getAdapter() {
        Map map = new HashMap<>();
        // MeddicalMyBean items are drawn by MedicalMyItemType; a click starts the detail screen
        // with the record's id under request code 1, so a successful return reloads the list.
        map.put(MeddicalMyBean.class, new MedicalMyItemType(getActivity(), new ItemEventListener() {
            @Override
            public void onItemClick(Object data, int position, int viewId) {
                MeddicalMyBean itemDatas = (MeddicalMyBean) data;
                Intent intent = new Intent(getActivity(), MedicalDetailActivity.class);
                intent.putExtra("id", itemDatas.getId());
                startActivityForResult(intent, 1);
            }
        }));
        return CommonUtils2.setupAdapter(recyclerView, dataList, map, new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        clockDetail = (ClockDetailBean) getIntent().getSerializableExtra("clockDetailBean");
        activityId = getIntent().getIntExtra("activityId", 0);
    }

    @Override
    public void getData() {
        // pageIndex comes from the list base class, while activityId stays the same for every
        // page.
        mPresenter.loadMyMedicals(activityId, pageIndex);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads binding, which is only inflated in initView, so this relies on initView having run
        // first; a null clockDetail falls through to the writable state.
        if (clockDetail != null && clockDetail.getStatus() == 2) {        //无法写
            binding.txtWrite.setText("已结束");
            binding.txtWrite.setTextColor(getResources().getColor(R.color.bg_g13));
            binding.layout.setBackgroundResource(R.drawable.coners_gray_solid_24dp);
        } else if (clockDetail != null && clockDetail.getStatus() == 0) { //未开始
            // The label becomes the countdown text followed by "后开始", which also stops the click
            // handler from opening the writing screen.
            binding.txtWrite.setText(clockDetail.getDownTime() + "后开始");
            binding.headerImage.setVisibility(View.VISIBLE);
            binding.txtWrite.setTextColor(getResources().getColor(R.color.bg_g13));
            binding.layout.setBackgroundResource(R.drawable.coners_gray_solid_24dp);
        } else { //可写
            binding.txtWrite.setText("写医案");
        }
    }

    @Override
    public void initView(View view) {
        // The title is set before super.initView. The content binding is inflated into
        // super.binding.frameEnd afterwards, so binding is null until this method runs.
        setTitle(getString(R.string.my_writte_example));
        super.initView(view);
        super.binding.header.getRoot().setBackgroundResource(R.color.bg_g13);
        ((TextView) super.binding.header.getRoot().findViewById(R.id.tv_title)).setTextColor(Color.WHITE);
        super.binding.frameEnd.setVisibility(View.VISIBLE);
        binding = ActivityMyMedicalBinding.inflate(getLayoutInflater(), super.binding.frameEnd, true);
        binding.layout.setOnClickListener(v -> {
            if (mode == 0) {   //写医案
                // Writing is gated on the label itself: only the last branch of initData sets
                // "写医案", so status 2 or 0 makes a tap do nothing here.
                if (binding.txtWrite.getText().toString().equals("写医案")) {
                    Intent intent = new Intent(getActivity(), MedicalWriteActivity.class);
                    intent.putExtra("clockDetailBean", clockDetail);
                    startActivityForResult(intent, 1);
                }
            } else {           //添加患者
                // Request code 2 is not checked in onActivityResult, so returning from
                // AddPatientActivity does not refresh the list.
                Intent intent = new Intent(getActivity(), AddPatientActivity.class);
                startActivityForResult(intent, 2);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 covers both the writing screen and the record detail screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            refreshList();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MedicalComponent.Builder builder = DaggerMedicalComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }
}
