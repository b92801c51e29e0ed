/*
 * Shows a paged list of clock activities for one course code. The factory stores the code in the
 * arguments, and initArguments copies it into currCode. getData then passes currCode and the base
 * class's pageIndex to the presenter's loadActivities. Rows of class ClockActivityBean are drawn
 * by ClockActivityListItemType. Every ClockView callback is handed to ClockViewHelper, and errors
 * go to ErrorHandler.
 */
package com.app.hongxinglin.ui.clock.fragment;
import com.app.hongxinglin.ui.model.LoadingMenu;
import app.di.component.ClockComponent;
import app.di.component.DaggerClockComponent;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.app.hongxinglin.ui.clock.adapter.ClockActivityListItemType;
import com.app.hongxinglin.ui.model.entity.ClockActivityBean;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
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

//打卡活动列表
public class ClockActivityListFragment extends BaseAppListFragment<ClockPresenter> implements ClockView {


    /**
     * Set only from the "currCode" argument in initArguments. It stays null when there is no
     * bundle or no such key, and is then sent to the presenter as null.
     */
    public String currCode;//当前课程code

    /**
     * Writes the code under "currCode", the exact key initArguments reads back, so the two strings
     * must stay in step.
     */
    public static ClockActivityListFragment newInstanceForCode(String code) {
        Bundle args = new Bundle();
        args.putString("currCode", code);
        ClockActivityListFragment fragment = new ClockActivityListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent presenterModel) {
        // Builds the clock component with this fragment as its view and injects into it; the
        // presenter used by getData depends on this.
        DaggerClockComponent.builder()
                .appComponent(presenterModel)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Maps each row class to the item type that draws it. Only ClockActivityBean is
        // registered, so rows of any other class have no entry in this map.
        Map map = new HashMap<>();

        map.put(ClockActivityBean.class, new ClockActivityListItemType(mContext));

        // The shared helper wires recyclerView and dataList to a vertical LinearLayoutManager and
        // returns the adapter.
        return CommonUtils2.setupAdapter(recyclerView, dataList, map, new LinearLayoutManager(mContext));
    }

    @Override
    public void getData() {
        // Each call requests one page, the current pageIndex, for the current course code.
        mPresenter.loadActivities(currCode, pageIndex);
    }


    @Override
    public void initArguments(Bundle arguments) {
        // The base class handles the arguments first; this class then reads only its own key.
        super.initArguments(arguments);
        if (arguments != null) {
            // Bundle.getString returns null for a missing key, so currCode can still be null here.
            currCode = arguments.getString("currCode");
        }
    }

    @Override
    public void showSignTotal(int position) {
        ClockViewHelper.showSignCount(this, position);
    }

    @Override
    public void showSuccess(Object data) {
        ClockViewHelper.showData(this, data);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        ClockViewHelper.showVideoSign(this, bean);
    }

    @Override

    public void showSortMe(ClockSortMeBean bean) {
        ClockViewHelper.showSortMe(this, bean);
    }

    @Override
    public void onRefreshComplete() {
        // When a refresh finishes, the helper decides whether to show the empty state.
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
        // All load errors from the presenter go to the shared handler rather than being handled
        // here.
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
