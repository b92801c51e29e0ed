/*
 * A paged list of recommended lives. Each page is requested from
 * TagListPresenter.loadRecommendLives with the inherited pageIndex and drawn by LiveListItemType
 * in a vertical RecyclerView. Tapping an item opens the course detail through CourseNavigator by
 * curriculum code and category. The activity is its own TagListDataSource and is handed to the DI
 * component for that role. It reloads the whole list on app events 100 and 10.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.main.adapter.LiveListItemType;
import com.app.hongxinglin.ui.model.entity.RecommendLiveBean;
import com.app.hongxinglin.ui.presenter.TagListPresenter;
import com.app.hongxinglin.view.MyItemDecortion;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import app.common.CommonUtils2;
import app.curriculum.nav.CourseNavigator;
import app.curriculum.nav.TagListDataSource;
import app.di.component.TagListComponent;
import app.event.AppEvent;
import app.event.AppEventBus;

/**
 * 近期直播列表：分页加载推荐直播，点击进入课程详情。
 */
public class LiveListActivity extends BaseAppListActivity<TagListPresenter> implements TagListDataSource {
    public String title;

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        if (bundle != null) {
            title = bundle.getString("title");
        }
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // A raw map from item class to item type; only RecommendLiveBean items get a renderer.
        Map map = new HashMap();
        // The click callback ignores contentCode and contentsBean; only the curriculum code and
        // category choose the detail page.
        map.put(RecommendLiveBean.class, new LiveListItemType(this,
                (contentCode, curriculumCode, curriculumCategory, contentsBean) ->
                        CourseNavigator.INSTANCE.openCurriculumDetail(getActivity(), curriculumCode, curriculumCategory)));
        return CommonUtils2.setupAdapter(recyclerView, dataList, map, new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        // Called by the base list class for each page; pageIndex is the inherited page counter.
        mPresenter.loadRecommendLives(pageIndex);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setTitle(title == null ? "近期直播" : title);
        recyclerView.addItemDecoration(new MyItemDecortion(0, 12, 0, 12));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A purchase (100) or sign-up (10) changes the live states, so the list is reloaded.
        AppEventBus.get().observe(this, this::onRefreshEvent);
    }

    /**
     * Any other event code is ignored.
     */
    private void onRefreshEvent(AppEvent event) {
        if (event.code == 100 || event.code == 10) {
            refreshList();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This activity is passed as the data source before inject, so the injected presenter is
        // built against this list.
        TagListComponent.builder()
                .appComponent(appComponent)
                .dataSource(this)
                .build()
                .inject(this);
    }
}
