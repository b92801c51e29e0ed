/*
 * Shows a one-shot list of activities to pick from and adds one local "不分享" row at the end.
 * Tapping a row stores it in medicalActiviteBean. The header's right text then ends the screen,
 * sending the stored bean back under "medicalBean". Rows come from mPresenter.loadActivityBanners
 * and arrive through setItems, which appends the extra row before the base class shows the list.
 */
package com.app.hongxinglin.ui.medical.activity;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import app.di.component.DaggerMedicalComponent;
import app.di.component.MedicalComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.medical.adapter.MedicalActivityItemType;
import com.app.hongxinglin.ui.model.entity.MedicalActiviteBean;
import com.app.hongxinglin.view.ListItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;



import app.callback.ItemEventListener;
import app.medical.MedicalView;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

/**
 * description:选择活动，选中结果通过setResult返回
 */
public class MedicalActiviteActivity extends BaseAppListActivity<MedicalPresenter> implements MedicalView {


    /**
     * Last row the user tapped. It stays null until a tap, and onClick sends a result only when it
     * is set.
     */
    public MedicalActiviteBean medicalActiviteBean;

    @Override
    public MultiTypeAdapter getAdapter() {
        // Only MedicalActiviteBean rows have an item type. The adapter is built over the base
        // class's shared dataList.
        Map itemViewMap = new HashMap<>();
        itemViewMap.put(MedicalActiviteBean.class, new MedicalActivityItemType(this, new ItemEventListener() {
            @Override
            public void onItemClick(Object data, int position, int position1, Boolean check) {
                // The bean is looked up in dataList by the listener's third argument, while the
                // second argument picks the row to redraw.
                medicalActiviteBean = (MedicalActiviteBean) dataList.get(position1);
                adapter.notifyItemChanged(position);
            }
        }));
        return CommonUtils2.setupAdapter(recyclerView, dataList, itemViewMap, new LinearLayoutManager(this));

    }

    @Override
    public void getData() {
        // The presenter answers through setItems, which adds the "不分享" row.
        mPresenter.loadActivityBanners();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.medical_activity_participated_title));
        // Shows the right-hand header text and routes its clicks to onClick below.
        binding.header.rightTv.setVisibility(View.VISIBLE);
        binding.header.rightTv.setText(R.string.medical_activity_dont_share);
        recyclerView.setBackgroundResource(R.color.common_gray_line_dd);
        recyclerView.addItemDecoration(new ListItemDecoration(getActivity(), 1));
        binding.header.rightTv.setOnClickListener(this);
        // getData passes no page index, so load-more is turned off and the list comes from a
        // single call.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onClick(View v) {
        // The header's right button ends selection. A result goes back only after a row has been
        // chosen, and the screen always finishes.
        if (v.getId() == R.id.rightTv_2) {
            if (medicalActiviteBean != null) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("medicalBean", medicalActiviteBean);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity.
        MedicalComponent.Builder builder = DaggerMedicalComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void setItems(List items) {
        if (items != null) {
            // Any non-null list gets one extra row with id -1 and the title "不分享" at its end, even
            // an empty one; a null list goes to the base class unchanged.
            MedicalActiviteBean activiteBean = new MedicalActiviteBean();
            activiteBean.setActivityId(-1);
            activiteBean.setActivityTitle("不分享");
            items.add(activiteBean);
        }
        super.setItems(items);
    }
}
