/*
 * Adds a two-level choice of five-element nodes to the WuXingActivity screen. It loads the nodes
 * under thirdId and shows them as an upper list, with an empty lower slot below. Picking an upper
 * node that has children moves those children into the lower slot; picking a leaf in either list
 * sets selectedName and fiveElementPulseId. The first button checks that choice, opens
 * WuXingDetailActivity, returns RESULT_OK and closes this screen.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.ToolComponent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.model.entity.WuXingBean;
import com.app.hongxinglin.ui.model.entity.WuXingWrapperBean;
import com.app.hongxinglin.ui.tool.adapter.WuXingType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.di.component.FindComponent;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import app.common.ListUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 选择五行
 */
public class WuXing2Activity extends WuXingActivity {
    /**
     * Holds the last item reported by the adapter callback, whether it came from the upper or the
     * lower list.
     */
    private WuXingBean selectedBean = null; // 选中的节点
    private String selectedName;  // 名称
    /**
     * 0 means no node is chosen; the first button refuses to continue while it is 0.
     */
    private long fiveElementPulseId;
    private String symptom;
    /**
     * Bundle.getLong gives 0 when the "thirdId" extra is absent, so the load then uses 0.
     */
    private long thirdId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectWuXing2(this);
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // Reads this screen's own extras, besides what the parent read from them.
        if (bundle != null) {
            // Writes the inherited toolCode field, so this value replaces whatever the parent set
            // there.
            toolCode = bundle.getString("toolCode");
            symptom = bundle.getString("symptom");
            thirdId = bundle.getLong("thirdId"); // 三级节点id
        }
    }

    @Override
    public void getData() {
        // Uses thirdId from initIntentData instead of the parent's loading path.
        mPresenter.loadWuXingByMap(thirdId);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        viewBinding.firstButton.setVisibility(View.VISIBLE);
        viewBinding.secondButton.setVisibility(View.GONE);
        viewBinding.firstButton.setOnClickListener(this);
        viewBinding.firstButton.setText(R.string.wx_title2);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_iv_left) {
            finish();

        } else if (id == R.id.first_button) {
            // Both checks show the same message, because name and id are always set or cleared
            // together.
            if (TextUtils.isEmpty(selectedName)) { // 名称
                showMessage(getString(R.string.wx_title6));
                return;
            }
            if (fiveElementPulseId == 0) {
                showMessage(getString(R.string.wx_title6));
                return;
            }
            getActivity();
            Intent intent = new Intent(this, WuXingDetailActivity.class);
            intent.putExtra("fiveElementPulseId", fiveElementPulseId);
            // With symptom "X" and id 12, the extra is "X,12"; a missing symptom extra gives
            // "null,12".
            intent.putExtra("symptom", symptom + "," + fiveElementPulseId);
            intent.putExtra("studyCode", toolCode);
            intent.putExtra("type", 2);
            intent.putExtra("title", getString(R.string.wx_title9));
            startActivity(intent);
            // Lets a caller that started this screen for a result know that a choice was passed on
            // to the detail screen.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public List<WuXingWrapperBean> buildWrapperList(List list) {
        List<WuXingWrapperBean> wuXingWrapperBeans = new ArrayList<>();
        if (ListUtils.isEmpty(list)) {
            return wuXingWrapperBeans;
        }
        // Keeps the raw list in the inherited wuXingBeans field.
        wuXingBeans = list;
        final WuXingWrapperBean wrapperBean = new WuXingWrapperBean();
        wrapperBean.setChildren(list);
        wrapperBean.setTitle(getString(R.string.wx_title7));
        wuXingWrapperBeans.add(wrapperBean);
        // This empty wrapper at index 1 is the lower-list slot that the click handler later fills
        // through dataList.get(1), so the order of the two adds matters.
        wuXingWrapperBeans.add(new WuXingWrapperBean());
        return wuXingWrapperBeans;
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map adapterMap = new HashMap<>();
        adapterMap.put(WuXingWrapperBean.class, new WuXingType(this, new ItemEventListener() {
            @Override
            public void onItemClick(Object item, int position, int cnt, Boolean add) {
                // The cast runs before any null check, so a null item gives a null selectedBean
                // and falls into the clearing branch.
                selectedBean = (WuXingBean) item;
                // position tells which list was clicked: 0 for the upper list, 1 for the lower
                // list.
                switch (position) {
                    case 0: // 上部列表
                        if (add && selectedBean != null) {
                            // Clears the previous choice and unchecks every child, so a reopened
                            // node starts with nothing selected.
                            if (ListUtils.isNotEmpty(selectedBean.getChildren())) {
                                selectedName = null;
                                fiveElementPulseId = 0;
                                for (WuXingBean bean : selectedBean.getChildren()) {
                                    bean.setCheck(false);
                                }
                            }
                            ((WuXingWrapperBean) dataList.get(1)).setChildren(selectedBean.getChildren());
                            // Redraws only the lower-list row after its children change.
                            adapter.notifyItemChanged(1);
                            // A node without children is itself the final choice; a node with
                            // children waits for a pick in the lower list.
                            if (ListUtils.isEmpty(selectedBean.getChildren())) {
                                selectedName = selectedBean.getName();
                                fiveElementPulseId = selectedBean.getId();
                            }

                        } else { // 取消置空
                            // Deselecting an upper node also empties the lower slot's title and
                            // children, so no stale child can be chosen.
                            selectedName = null;
                            fiveElementPulseId = 0;
                            ((WuXingWrapperBean) dataList.get(1)).setTitle(null);
                            ((WuXingWrapperBean) dataList.get(1)).setChildren(null);
                            adapter.notifyItemChanged(1);
                        }
                        break;
                    case 1: // 下部列表
                        if (add && selectedBean != null) {
                            // A lower-list pick overwrites any earlier choice; deselecting it
                            // clears both values.
                            selectedName = selectedBean.getName();
                            fiveElementPulseId = selectedBean.getId();

                        } else { // 取消置空
                            selectedName = null;
                            fiveElementPulseId = 0;
                        }
                        break;
                }
            }
        }));
        // adapterMap sends every WuXingWrapperBean row, both the upper list and the lower slot, to
        // one WuXingType view type with this click handler.
        return CommonUtils2.setupAdapter(recyclerView, dataList, adapterMap, new LinearLayoutManager(this));
    }

}
