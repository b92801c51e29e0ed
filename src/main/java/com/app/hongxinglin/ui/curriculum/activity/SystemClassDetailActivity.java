/*
 * Shows one curriculum's detail as a list: a header item, then its introduction text, then one row
 * per study type, each drawn by the adapter type mapped to its class. getData asks the presenter
 * for the curriculum by id, and the presenter answers through the CourseView methods.
 * showCurriculumInfo stores the result and fills the list, and most other callbacks pass straight
 * to CourseViewHelper. The stored curriculumInfo also supplies the share dialog, and bus events
 * with code 100 or 10 reload the detail.
 */
package com.app.hongxinglin.ui.curriculum.activity;
import app.di.component.CurriculumComponent2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.curriculum.adapter.SsystemClassType;
import com.app.hongxinglin.ui.curriculum.adapter.SystemClassHeaderType;
import com.app.hongxinglin.ui.curriculum.adapter.SystemClassWebType1;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.dialog.ShareDialog;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.CurriculumStudyTypesBean;
import com.app.hongxinglin.ui.presenter.SystemClassDetailPresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.ServerConfig;

import app.event.AppEvent;
import app.event.AppEventBus;
import app.curriculum.nav.CourseView;
import app.client.core.ui.contract.CourseViewHelper;
import app.common.CommonUtils2;

public class SystemClassDetailActivity extends BaseAppListActivity<SystemClassDetailPresenter> implements CourseView {


    public String curriculumId;
    /**
     * Holds the last value passed to showCurriculumInfo, including null; onClick reads it for
     * sharing and ignores the tap while it is null.
     */
    public CurriculumInfosBean curriculumInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as its view; getData depends on it, so injection
        // has to happen before any load.
        CurriculumComponent2
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initIntentData(Bundle bundle) {
        // The id is read from the intent when it carries extras; without them curriculumId stays
        // null and loadDetail gets null.
        if (bundle != null) {
            curriculumId = getIntent().getStringExtra("id");
        }
    }

    @Override
    public void getData() {
        mPresenter.loadCurriculumInfo(curriculumId,false);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Keys are item classes: the bean itself, the introduction mapped through String.class,
        // and the study-type beans. Each list item is drawn by the type registered for its class,
        // so a new kind of item needs a new entry here.
        Map map = new HashMap();
        map.put(CurriculumInfosBean.class, new SystemClassHeaderType(this));
        map.put(String.class, new SystemClassWebType1(this));
        map.put(CurriculumStudyTypesBean.class, new SsystemClassType(this));
        return CommonUtils2.setupAdapter(binding.recyclerView, dataList, map, new LinearLayoutManager(this));
    }

    @Override
    public void preInit() {
        // Clears the base list's showNoMore flag, since the detail arrives as one complete list
        // built from a single bean rather than as pages.
        showNoMore = false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 收到刷新事件时重新加载详情
        AppEventBus.get().observe(this, event -> onRefreshEvent(event));
    }



    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setTitle("系统学习");

        // The right-hand header text is shown and routed to onClick, where it opens the share
        // dialog.
        binding.header.rightTv.setVisibility(View.VISIBLE);
        binding.header.rightTv.setOnClickListener(this);

        // Retry taps on the loading layout come back to this activity as its load-net listener.
        binding.loadingLayout.setOnLoadNetListener(this);
    }

    @Override
    public void showCurriculumInfo(CurriculumInfosBean curriculumInfo) {
        this.curriculumInfo = curriculumInfo;
        // A null result is still stored above, which drops any earlier curriculum that the share
        // button would have used.
        if (curriculumInfo == null)
            return;

        // Status 9 shows a one-button dialog whose button finishes the activity, and it returns
        // before the list is filled.
        if (curriculumInfo.getShowStatus() == 9) {
            IssueDialog curriculumWarmDialog = new IssueDialog(getActivity());
            curriculumWarmDialog.setContent(getString(R.string.curriculum_offline_tip));
            curriculumWarmDialog.setPositiveText(getString(R.string.dialog_know));
            curriculumWarmDialog.setNegativeVisible(false);
            curriculumWarmDialog.setPositiveListener(this::onCloseClick);
            curriculumWarmDialog.show();
            return;
        }

        // Status 20 shows a similar notice but does not return, and no close listener is set, so
        // the list below is still filled and the activity stays open.
        if (curriculumInfo.getShowStatus() == 20) {
            IssueDialog curriculumWarmDialog = new IssueDialog(getActivity());
            curriculumWarmDialog.setContent(getString(R.string.curriculum_expired_tip));
            curriculumWarmDialog.setPositiveText(getString(R.string.dialog_know));
            curriculumWarmDialog.setNegativeVisible(false);
            curriculumWarmDialog.show();
        }


        // Order matters: the header sits at position 0, the introduction at 1, then the study
        // types. With three study types the list holds five items. getCurriculumStudyTypes must
        // not be null, because addAll would throw.
        List list = new ArrayList();
        list.add(curriculumInfo);
        list.add(curriculumInfo.getCurriculumIntroduce());
        list.addAll(curriculumInfo.getCurriculumStudyTypes());
        setItems(list);
    }


    @Override
    public void showLoading2(LoadingMenu menu) {
        binding.loadingLayout.setmCurrentStatus(menu);
    }

    @Override
    public void onClick(View view) {
        // Repeated taps inside the fast-click window are dropped before the id is checked.
        if (CommonUtils2.isFastClick()) return;

        if (view.getId() == R.id.rightTv_2) {
            if (curriculumInfo == null) return;
            ShareDialog shareDialog = new ShareDialog(getActivity());
            shareDialog.setShareTitle(curriculumInfo.getCurriculumName());
            // The shared link is the server base URL followed by the systemDetails path, with the
            // curriculum code as the code query parameter.
            shareDialog.setUrl(ServerConfig.getServerUrl() + "/systemDetails?code=" + 
                curriculumInfo.getCurriculumCode());
            shareDialog.setImageUrl(curriculumInfo.getCurriculumCover());
            shareDialog.setDesc(curriculumInfo.getCurriculumIntroduce());
            shareDialog.show();
        }
    }

    private void onRefreshEvent(AppEvent event) {
        // Only codes 100 and 10 reload; every other event is ignored.
        if (event.code == 100 || event.code == 10) {
            getData();
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void showMaxDiscount(CurrMaxDiscount maxDiscount) {
        CourseViewHelper.showMaxDiscount(this, maxDiscount);
    }

    @Override
    public void showEmpty() {
        CourseViewHelper.showEmpty(this);
    }

    @Override
    public void hideLoading2() {
        CourseViewHelper.hideLoading2(this);
    }

    @Override
    public void showRetry() {
        CourseViewHelper.showRetry(this);
    }

    @Override
    public void finishRefresh() {
        CourseViewHelper.finishRefresh(this);
    }

    @Override
    public void showNetworkError() {
        CourseViewHelper.showNetworkError(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // After the base class hides loading, both pull-to-refresh and load-more are switched off,
        // so reloads come through events or the retry listener.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }
}
