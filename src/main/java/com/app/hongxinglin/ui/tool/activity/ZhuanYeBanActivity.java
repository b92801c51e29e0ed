/*
 * Shows a professional-edition screen with a vertical list of GongYiBean categories and a flow of
 * tags for the selected category's detail types. getData loads the categories by tool code.
 * setItems selects the first category and fills the tags, and tapping a list item swaps the tags
 * for that category's types. Tapping a tag opens ZhuanYeDetailActivity with the category and type
 * codes. The types list and flowAdapter are shared by the click handler, setItems and the tag
 * adapter. Both are created in initView, so they must exist before any of those run.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.ToolComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityZhuanyebanBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.entity.GongYiBean;
import com.app.hongxinglin.ui.model.entity.GongYiTypesBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.ZhuanYeLeftItemType;
import com.jess.arms.di.component.AppComponent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.CommonUtils2;

import app.di.component.FindComponent;
import app.callback.ItemEventListener;
import app.contract.FindView;

/**
 * description: 专业版
 */
public class ZhuanYeBanActivity extends BaseAppListActivity<FindPresenter> implements FindView {
    public ActivityZhuanyebanBinding binding;
    public String title;
    public String toolCode;
    public List<GongYiTypesBean> types;
    public TagAdapter<GongYiTypesBean> flowAdapter;
    /**
     * The currently selected category; tag taps read its tool code.
     */
    public GongYiBean gongYiBean;

    @Override
    public MultiTypeAdapter getAdapter() {
        Map map = new HashMap<>();
        map.put(GongYiBean.class, new ZhuanYeLeftItemType(this, new ItemEventListener() {
            @Override
            public void onItemClick(Object item, int position, int position2) {
                gongYiBean = (GongYiBean) item;
                // The list is cleared first so the tags show only the clicked category's types. A
                // category with null or empty detail types leaves the tag row empty.
                types.clear();
                if (gongYiBean.getDetailTypes() != null && gongYiBean.getDetailTypes().size() > 0) {
                    types.addAll(gongYiBean.getDetailTypes());
                }
                adapter.refreshData(dataList);
                // Redraws the tag flow after types has changed.
                flowAdapter.notifyDataChanged();
            }
        }));
        // Uses the recyclerView field, which initView sets from the binding before the base setup
        // runs.
        return CommonUtils2.setupAdapter(recyclerView, dataList, map, new LinearLayoutManager(this));
    }


    @Override
    public void initIntentData(Bundle savedBundle) {
        super.initIntentData(savedBundle);
        if (savedBundle != null) {
            title = this.getIntent().getStringExtra("title");
            toolCode = this.getIntent().getStringExtra("toolCode");
        }
    }

    @Override
    public void getData() {
        // Requests the categories for the tool code read from the intent.
        mPresenter.loadGongYi(toolCode);
    }

    @Override
    public void preInit() {
        super.preInit();
        showEmpty = false;
        showNoMore = false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.getData();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityZhuanyebanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectZhuanYeBan(this);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // After the base class has handled the list, a null or empty list returns early and adds
        // no tags.
        if (items == null || items.isEmpty()) {
            return;
        }
        // The first category becomes the default selection, so its types fill the tags before any
        // tap.
        gongYiBean = (GongYiBean) items.get(0);
        if (gongYiBean.getDetailTypes() != null) {
            types.addAll(gongYiBean.getDetailTypes());
        }
        flowAdapter.notifyDataChanged();
    }

    @Override
    public void initView(View view) {
        recyclerView = binding.recyclerView;
        super.initView(view);
        setTitle(title);
        // Created after super.initView; getAdapter's click handler and setItems both rely on these
        // two fields.
        types = new ArrayList<>();
        flowAdapter = new TagAdapter<GongYiTypesBean>(types) {
            @Override
            public View getView(FlowLayout parent, int position, GongYiTypesBean o) {
                // Inflates one tv layout per tag, with the parent passed only for layout params,
                // and shows the type name.
                TextView tx = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tv, binding.tagFlowLayout, false);
                tx.setText(o.getTypeName());
                return tx;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Reads the tapped type by position from the same list the tags were built from.
                // It then passes the selected category's tool code as studyCode, the type's code
                // and name, and source 1.
                GongYiTypesBean typesBean = types.get(position);
                Intent intent = new Intent(getActivity(), ZhuanYeDetailActivity.class);
                intent.putExtra("studyCode", gongYiBean.getTooleCode());
                intent.putExtra("typeCode", typesBean.getTypeCode());
                intent.putExtra("title", typesBean.getTypeName());
                intent.putExtra("source", 1);
                startActivity(intent);
            }
        };
        binding.tagFlowLayout.setAdapter(flowAdapter);
    }
}
