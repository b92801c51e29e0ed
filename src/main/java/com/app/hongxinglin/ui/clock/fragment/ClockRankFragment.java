/*
 * Shows a paged leaderboard. Ranked rows are ClockSortBean, and the current user's own row is
 * ClockSortMeBean; the two are drawn by different item types that both receive source.
 * initArguments fills the filter fields from the bundle. getData sends them with pageIndex to
 * loadRank. showSortMe inserts the user's row at the top, but only for the first page.
 */
package com.app.hongxinglin.ui.clock.fragment;
import com.app.hongxinglin.ui.model.LoadingMenu;
import app.di.component.ClockComponent;
import app.di.component.DaggerClockComponent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.app.hongxinglin.ui.clock.adapter.ClockMyRankItemType;
import com.app.hongxinglin.ui.clock.adapter.ClockRankItemType;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;



import app.ui.clock.ClockView;
import app.ui.clock.ClockViewHelper;
import app.ui.common.ErrorHandler;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

//排行榜
public class ClockRankFragment extends BaseAppListFragment<ClockPresenter> implements ClockView {

    /**
     * Comes from "timeType"; it is -1 when that argument is missing.
     */
    public int timeType;//排行榜类型
    public String currCode;//当前课程code
    /**
     * Comes from the "id" argument.
     */
    public int activityId;
    /**
     * Read from the "types" key, which newInstance never writes, so a fragment built through the
     * factory gets 0 here.
     */
    public int typeFilter;
    /**
     * Starts at 0 and is set from the "source" argument before getAdapter hands it to both item
     * types.
     */
    public int source = 0;

    /**
     * Writes "id", "timeType", "currCode" and "source"; these are the keys initArguments reads,
     * apart from "types".
     */
    public static ClockRankFragment newInstance(int itemId, int timeType, String currCode, int source) {
        ClockRankFragment fragment = new ClockRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", itemId);
        bundle.putInt("timeType", timeType);
        bundle.putString("currCode", currCode);
        bundle.putInt("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent presenterModel) {
        // Injects the presenter with this fragment as the clock view before getData uses it.
        DaggerClockComponent.builder()
                .appComponent(presenterModel)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Two row classes share one list, and each is mapped to its own item type so the user's
        // row looks different from the others.
        Map map = new HashMap<>();
        map.put(ClockSortBean.class, new ClockRankItemType(mContext, source));
        map.put(ClockSortMeBean.class, new ClockMyRankItemType(mContext, source));
        return CommonUtils2.setupAdapter(recyclerView, dataList, map, new LinearLayoutManager(mContext));
    }

    @Override
    public void showSortMe(ClockSortMeBean userModel) {
        // The user's row is added only on page 1 and only when it is not null. A call on page 2
        // adds nothing, so the row appears once at the top.
        if (pageIndex == 1 && userModel != null) {
            // Inserting at index 0 shifts every ranked row down by one before the adapter redraws.
            dataList.add(0, userModel);
            adapter.refreshData(dataList);
        }
    }


    /**
     * The presenter's answer for this page is sent back through the view callbacks, including
     * showSortMe for the user's own row.
     */
    @Override
    public void getData() {
        ((ClockPresenter) mPresenter).loadRank(activityId, currCode, pageIndex, typeFilter, source, timeType);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Replaces the empty-state text once the base view has been set up.
        emptyItem.content = getString(R.string.in_the_databse);
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        if (arguments != null) {
            activityId = arguments.getInt("id");
            typeFilter = arguments.getInt("types");
            currCode = arguments.getString("currCode");
            // Both defaults matter only when a key is absent: source falls back to 0, and timeType
            // to -1.
            source = arguments.getInt("source",0);
            timeType = arguments.getInt("timeType",-1);
        }
    }

    @Override
    public void showSignTotal(int todaySign) {
        // Unlike the clock list screen, this screen removes no rows here; it delegates to the
        // helper instead.
        ClockViewHelper.showSignCount(this, todaySign);
    }

    @Override
    public void showSuccess(Object data) {
        ClockViewHelper.showData(this, data);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        ClockViewHelper.showVideoSign(this, videoPSignBean);
    }

    @Override
    public void onRefreshComplete() {
        // When a refresh finishes, the shared helper decides whether to show the empty state.
        ClockViewHelper.showEmpty(this);
    }

    @Override
    public void showRank(ClockRankBean bean) {
        ClockViewHelper.showRank(this, bean);
    }

    @Override
    public void showTheme(ClockThemeBean bean) {
        ClockViewHelper.showTheme(this, bean);
    }

    @Override
    public void dismissLoading() {
        ClockViewHelper.dismissDialog(this);
    }

    @Override
    public void showThemes(List list) {
        ClockViewHelper.showActivities(this, list);
    }

    @Override
    public void onError(Throwable throwable) {
        // Load errors go to the shared handler.
        ErrorHandler.handleError(this, throwable);
    }

    @Override
    public void showFailure(Object data) {
        ClockViewHelper.showFailure(this, data);
    }

    @Override
    public void showCalendar(List list) {
        ClockViewHelper.showCalendar(this, list);
    }

    @Override
    public void showClockData(ClockDataBean bean) {
        ClockViewHelper.showClockData(this, bean);
    }

    @Override
    public void showNotice(ClockNoticeBean bean) {
        ClockViewHelper.showNotice(this, bean);
    }
}
