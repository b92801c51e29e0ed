/*
 * Right-hand list of curricula for the selected category. Arguments set sourceId, source,
 * classSource and shopId, and getData asks the presenter for a page of pageSize2 items sorted by
 * sortType. initData subscribes to two AppEventBus streams with this fragment as owner. Refresh
 * events with code 100 or 10 reload the list. A SourceChangeEvent whose source matches replaces
 * sourceId and reloads, which is how a tap in the left category list switches what this list
 * shows.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import com.app.hongxinglin.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ClassifyView;
import app.contract.ListViewHelper;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;
import app.di.component.ClassifyComponentImpl;
import app.event.AppEvent;
import app.event.AppEventBus;
import app.event.SourceChangeEvent;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.curriculum.adapter.MiniClassItemType;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.presenter.ClassifyPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyClassFragment extends BaseAppListFragment<ClassifyPresenter> implements ClassifyView {

    /**
     * Filter for SourceChangeEvent; only events carrying this same source value are applied.
     */
    public int source = 1;
    /**
     * Category id sent to the presenter; the "sourceId" argument sets it first, then matching
     * source events replace it.
     */
    public int sourceId;

    /**
     * Page size sent with every request, so each load asks for 2 items.
     */
    public int pageSize2 = 2;
    public int sortType = 0;

    public int classSource = 1;
    public int shopId;

    private void onRefreshEvent(AppEvent event) {
        // Any other event code is ignored.
        if (event.code == 100 || event.code == 10) {
            refreshList();
        }
    }

    private void onSourceChanged(SourceChangeEvent event) {
        // Events for another source are ignored. For example, an event with source 2 leaves
        // sourceId unchanged while source is 1.
        if (event.source != source) {
            return;
        }
        sourceId = event.sourceId;
        // Loading is shown before the reload so the old category's items are not shown as current
        // while the new page is fetched.
        showLoading();
        refreshList();
    }

    public static ClassifyClassFragment newInstance(Bundle extras) {
        ClassifyClassFragment classFragment = new ClassifyClassFragment();
        if (extras != null) {
            classFragment.setArguments(extras);
        }
        return classFragment;
    }

    @Override
    public void initSetup() {
        super.initSetup();
        // Set after super.initSetup so it overrides any value the base assigns.
        loadingEnabled = false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ClassifyComponentImpl.builder().appComponent(appComponent).classifyModule(this).build().inject(this);
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        // Shows loading and runs the base load, then marks loadingLayout as loaded; the null check
        // skips that step when the layout is not present.
        showLoading();
        super.loadData();
        if(null != loadingLayout) {
            loadingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADED);
        }
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map mapping = new HashMap<>();
        // Every CurriculumInfosBean row uses MiniClassItemType; its second argument is null here.
        mapping.put(CurriculumInfosBean.class, new MiniClassItemType(getContext(),null));
        return CommonUtils2.setupAdapter(recyclerView, dataList, mapping, new LinearLayoutManager(getContext()));
    }

    /**
     * 获取列表数据
     */
    @Override
    public void getData() {
        mPresenter.loadCurriculumList(sourceId, classSource,pageIndex,pageSize2, sortType, shopId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both observers are registered once in initData; each event only calls the handlers
        // above.
        AppEventBus.refreshEvent().observe(this, event -> {
            onRefreshEvent(event);
        });
        AppEventBus.sourceEvent().observe(this, event -> {
            onSourceChanged(event);
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView.setBackgroundResource(R.color.white_text);
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        if (arguments == null) {
            return;
        }
        // Missing keys fall back to sourceId 1, source 1, classSource 1 and shopId 0.
        sourceId = arguments.getInt("sourceId", 1);
        source = arguments.getInt("source", 1);
        classSource = arguments.getInt("classSource", 1);
        shopId = arguments.getInt("shopId", 0);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // Page 1 means a fresh load, for example after a category change, so the list jumps back
        // to the top; later pages keep the scroll position.
        if (pageIndex == 1) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void  showClassifyList(List list){
        ListViewHelper.showList(this, list);
    }
}
