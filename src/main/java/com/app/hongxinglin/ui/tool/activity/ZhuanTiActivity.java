/*
 * Lists items loaded for a tool code and keeps a tapped-item history shown as tags. getData loads
 * the list for "toolCode", and showListAt puts it into the recycler as a single page. Tapping a
 * row saves "typeName-studyCode-typeCode" through AppPreferences under the current type, rebuilds
 * the tags from the presenter's saved values and opens a detail screen. Tapping a tag rebuilds the
 * same navigation from its saved string. The delete icon asks for confirmation before clearing the
 * history.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.FindComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import app.callback.ItemEventListener;
import app.contract.FindView;
import app.common.AppPreferences;
import app.common.CommonUtils2;
import com.app.hongxinglin.databinding.ActivitySearchZhuantiBinding;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.entity.WuXingBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.ZhuanTiItemType;
import com.jess.arms.di.component.AppComponent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专题-搜索
 *
 */
public class ZhuanTiActivity extends BaseAppListActivity<FindPresenter> implements FindView {
    /**
     * Backing list for tagAdapter. It is mutated in place and then notifyDataChanged is called, so
     * the adapter keeps the same list instance.
     */
    List<String> tagList = new ArrayList<>();
    private TagAdapter<String> tagAdapter;//tag适配器
    private String title,toolCode;
    /**
     * Also the key under which history is saved and read, so each type keeps its own history.
     */
    private int type;//type:0专题，其它进入五行详情
    ActivitySearchZhuantiBinding binding;
    /**
     * The raw saved strings. Tag clicks index into this array, which matches tagList because
     * tagList is filled from it.
     */
    private String[] tagItems;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectZhuanTi(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivitySearchZhuantiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initIntentData(@Nullable Bundle extras) {
        super.initIntentData(extras);
        // With no extras, type stays 0 and title and toolCode stay null.
        if(extras!=null){
            title = getIntent().getStringExtra("title");
            type=getIntent().getIntExtra("type",0);
            toolCode=getIntent().getStringExtra("toolCode");
        }
    }

    @Override
    public void initView(View view) {
        setTitle(title);
        // Both fields come from the binding before super.initView runs. getAdapter also
        // dereferences refreshLayout, so it must be set before that is called.
        recyclerView=binding.recyclerView;
        refreshLayout=binding.smartRefreshLayout;
        super.initView(view);
        binding.imageView46.setOnClickListener(this);
        // Needs mPresenter, because the history is read through getSavedQuerySelect.
        setupTagFlow();
    }



    @Override
    public void showListAt(List list,int requestMark) {
        setItems(list);
        // The whole list arrives in one response, so paging stays off after each fill.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map mapTypeItem = new HashMap<>();
        refreshLayout.setEnableLoadMore(false);
        mapTypeItem.put(WuXingBean.class, new ZhuanTiItemType(this,new ItemEventListener() {
            @Override
            public void onItemClick(Object item, int position, int requestCode) {
                WuXingBean data = (WuXingBean) item;
                // The saved record joins the name, study code and type code with "-". Tags and tag
                // clicks later split it back into these three parts.
                AppPreferences.getInstance().addQuerySelect(data.getTypeName()+"-"+data.getStudyCode()+"-"+data.getTypeCode(),type);
                //显示已搜索的tag
                tagItems=mPresenter.getSavedQuerySelect(type);
                tagList.clear();
                tagList.addAll(Arrays.asList(tagItems));
                // The panel is only shown here, never hidden; hiding happens in setupTagFlow and
                // clearHistory.
                if(tagList.size()>0){
                    binding.relativeLayout16.setVisibility(View.VISIBLE);
                }
                tagAdapter.notifyDataChanged();
                // Type 0 opens the topic detail using this screen's toolCode and only the name.
                // Any other type opens the five-element detail using the item's own codes.
                if(type==0){
                    Intent intent = new Intent(getActivity(), ZhuanTiDetailActivity.class);
                    intent.putExtra("studyCode", toolCode);
                    intent.putExtra("symptom", data.getTypeName());
                    intent.putExtra("title", data.getTypeName());
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getActivity(), WuXingDetailActivity.class);
                    intent.putExtra("studyCode", data.getStudyCode());
                    intent.putExtra("typeCode", data.getTypeCode());
                    intent.putExtra("title", data.getTypeName());
                    intent.putExtra("isHorizontal", 1);
                    startActivity(intent);
                }

            }
        }));

        return CommonUtils2.setupAdapter(recyclerView, dataList, mapTypeItem, new LinearLayoutManager(ZhuanTiActivity.this));
    }

    @Override
    public void getData() {
        mPresenter.loadWuXingList(toolCode);
    }

    @Override
    public void preInit() {
        super.preInit();
        // Switches off the base list's loading, empty and no-more flags before setup continues.
        loadingEnabled = false;
        showEmpty = false;
        showNoMore = false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView46:
                IssueDialog issueDialog = new IssueDialog(getActivity());
                issueDialog.setContent("确定删除吗？");
                // History is cleared only after the dialog's positive action.
                issueDialog.setPositiveListener(view -> clearHistory(view));
                issueDialog.show();
                break;
        }
    }

    //清空搜索记录
    private void clearHistory(View v) {
        // Passes "delete" to addQuerySelect for this type. It then empties only the in-memory tags
        // and hides the panel; tagItems keeps its old contents.
        AppPreferences.getInstance().addQuerySelect("delete",type);
        tagList.clear();
        tagAdapter.notifyDataChanged();
        binding.relativeLayout16.setVisibility(View.GONE);
    }

    //渲染关键字列表
    private void setupTagFlow() {
        //显示已搜索的tag
        tagItems=mPresenter.getSavedQuerySelect(type);
        tagList.addAll(Arrays.asList(tagItems));
        tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tag_run, binding.cateItemLayout, false);
                // Only the first "-" segment is shown as the label, for example "A" from
                // "A-s1-t2".
                final String[] strs = tag.split("-");
                tv.setText(strs[0]);
                return tv;
            }
        };
        binding.cateItemLayout.setAdapter(tagAdapter);
        binding.cateItemLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // For the stored string "A-s1-t2", strings[0] is "A", strings[1] is "s1" and
                // strings[2] is "t2". The last two are used only when type is not 0.
                String[] strings = tagItems[position].split("-");
                if(type==0){
                    Intent intent = new Intent(getActivity(), ZhuanTiDetailActivity.class);
                    intent.putExtra("studyCode", toolCode);
                    intent.putExtra("symptom", strings[0]);
                    intent.putExtra("title", strings[0]);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getActivity(), WuXingDetailActivity.class);
                    intent.putExtra("studyCode", strings[1]);
                    intent.putExtra("typeCode", strings[2]);
                    intent.putExtra("title", strings[0]);
                    intent.putExtra("isHorizontal", 1);
                    startActivity(intent);
                }
                // Returns false, so the click is not reported as consumed.
                return false;
            }
        });

        // When no history was saved for this type, the panel starts hidden.
        if(tagList.size()==0)binding.relativeLayout16.setVisibility(View.GONE);
    }

}
