/*
 * Shows one paged list whose content depends on the type extra: teachers for a label, a curriculum
 * list, recommended lives, or courses for a system level. initIntentData reads every argument from
 * the extras. getData switches on type to choose the presenter call and passes the current
 * pageIndex. The adapter maps each result class to its item type. App bus refresh events go
 * through the base class's refreshList, and a main-thread handler can redraw a single row.
 */
package com.app.hongxinglin.ui.curriculum.activity;
import com.app.hongxinglin.R;
import app.di.component.TagListComponent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.curriculum.adapter.ClassItemType;
import com.app.hongxinglin.ui.curriculum.adapter.TeacherQueryItemType;
import com.app.hongxinglin.ui.main.adapter.LiveListItemType;
import com.app.hongxinglin.ui.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.RecommendLiveBean;
import com.app.hongxinglin.ui.model.entity.TeacherBean;
import com.app.hongxinglin.ui.presenter.TagListPresenter;
import com.app.hongxinglin.view.MyItemDecortion;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.event.AppEvent;
import app.event.AppEventBus;
import lib.app.core.module.callback.LiveItemCallback;
import app.curriculum.nav.CourseNavigator;
import app.curriculum.nav.TagListDataSource;
import app.common.CommonUtils2;
import lib.base.app.util.CountdownTimer;

public class TagListActivity extends BaseAppListActivity<TagListPresenter> implements TagListDataSource {

    /**
     * Kept as a field so the same instance registered in the adapter stays reachable; it receives
     * filterMap when the adapter is built.
     */
    public ClassItemType classItemType;

    public String title;
    public int sourceId = 0;
    // 查询类型
    public int type;

    public int teacherId;

    /**
     * Handed to ClassItemType when getAdapter runs; assigning this field again later does not
     * change the map that item type already holds.
     */
    public Map<String, CountdownTimer> filterMap;

    public int source = 0;

    public int  levelId;

    public String systemCode;
    @Override
    public MultiTypeAdapter getAdapter() {
        Map map = new HashMap();

        classItemType = new ClassItemType(this, filterMap);
        map.put(CurriculumInfosBean.class, classItemType);

        map.put(TeacherBean.class, new TeacherQueryItemType(this));

        map.put(RecommendLiveBean.class, new LiveListItemType(this, new LiveItemCallback() {
            @Override
            public void onLiveClick(String type, String id, int liveStatus, CurriculumContentsBean contentsBean) {
                // A tap on a live row opens the curriculum detail with that row's id and live
                // status.
                CourseNavigator.INSTANCE.openCurriculumDetail(getActivity(), id, liveStatus);
            }
        }));

        // Binds dataList to the base recyclerView with a vertical linear layout.
        return  CommonUtils2.setupAdapter(recyclerView, dataList, map, new LinearLayoutManager(this));
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // All arguments come from the intent's extras; without extras they keep their field
        // defaults, and levelId stays 0 rather than -1.
        if (bundle != null) {
            title = bundle.getString("title");
            sourceId = bundle.getInt("sourceId", 0);
            type = bundle.getInt("type", 0);
            teacherId = bundle.getInt("teacherId", 0);
            source = bundle.getInt("source", 0);

            // The default of -1 applies only when extras exist but carry no levelId.
            levelId = bundle.getInt("levelId",-1);
            systemCode = bundle.getString("systemCode");

            // Source 0 means not set and becomes 2; this happens only when the intent carries extras.
            if (source == 0) source = 2;
        }
    }


    @Override
    public void getData() {

        // Any type outside 0 to 3 makes no call, so the list is left as it was. For example, type
        // 3 with levelId 2 requests loadCoursesBySystem(2, systemCode, pageIndex).
        switch (type) {
            case 0:
                mPresenter.loadTeachersByLabel(sourceId, pageIndex);
                break;
            case 1:
                // When extras were present, source is never 0 here, because initIntentData turns 0
                // into 2.
                mPresenter.loadCurriculumList(sourceId, pageIndex,teacherId,source);
                break;
            case 2:
                mPresenter.loadRecommendLives(pageIndex);
                break;
            case 3:
                mPresenter.loadCoursesBySystem(levelId,systemCode,pageIndex);
                break;

        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as its data source; getData relies on it being
        // set.
        TagListComponent
                .builder()
                .appComponent(appComponent)
                .dataSource(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 收到刷新事件时重新加载列表
        AppEventBus.get().observe(this, event -> onRefreshEvent(event));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // title comes from the extras and is null when none was given.
        setTitle(title);
        recyclerView.setBackgroundResource(R.color.white_text);
        recyclerView.addItemDecoration(new MyItemDecortion(0, 12, 0, 12));
    }

    /**
     * Bound to the main looper, so adapter updates run on the UI thread even if messages are
     * posted from elsewhere. A message with what 1 and arg1 4 redraws row 4, and any other what
     * value is ignored.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                adapter.notifyItemChanged(msg.arg1);
            }
        }
    };

    @Override
    public void setItems(List items) {
        super.setItems(items);
    }

    private void onRefreshEvent(AppEvent event) {
        if (event.code == 100 || event.code == 10) {
            // Unlike getData, this goes through the base class's refresh path, which owns the
            // paging state.
            refreshList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
