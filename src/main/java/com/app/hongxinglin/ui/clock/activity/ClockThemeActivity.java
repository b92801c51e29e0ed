/*
 * A clock-in theme page with two ClockListFragment tabs, both built from activityId and themeId.
 * initView(Bundle) inflates themeBinding and hands its tabLayout and viewPager to the base class.
 * initData then asks the presenter for the theme and the detail, and the results come back through
 * showTheme and showDetail. showDetail stores detailBean and sets the state of the footer button.
 * Tapping the footer opens ToClockActivity with request code 1. An OK result reloads both requests
 * and refreshes every list fragment, and any AppEventBus event reloads the detail.
 */
package com.app.hongxinglin.ui.clock.activity;
import com.app.hongxinglin.ui.model.LoadingMenu;
import app.di.component.ClockComponent;
import app.di.component.DaggerClockComponent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityClockThemeBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.app.hongxinglin.ui.clock.fragment.ClockListFragment;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

import java.util.ArrayList;
import java.util.List;



import app.event.AppEvent;
import app.event.AppEventBus;
import app.ui.clock.ClockView;
import app.ui.clock.ClockViewHelper;
import app.ui.common.AdapterFactory;
import com.jess.arms.di.component.AppComponent;

public class ClockThemeActivity extends BaseTabActivity<ClockPresenter> implements ClockView {

    /**
     * Starts as the intent's bean or a placeholder made in initData, and is replaced by each
     * showDetail. It is the object sent to ToClockActivity.
     */
    public ClockDetailBean detailBean;
    public ActivityClockThemeBinding themeBinding;
    /**
     * Read from the "activiteId" key; it is both the fragments' first argument and the id sent to
     * loadDetail.
     */
    public int activityId;
    public int themeId;
    public String currCode;

    @Override
    public List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.tab_clock_list));
        titles.add(getString(R.string.tab_clock_mine));
        return titles;
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The second argument, 0 for the first tab and 1 for the second, follows the order of the
        // titles in getTitles.
        fragmentList.add(ClockListFragment.newInstanceWithTheme(activityId, 0, themeId));
        fragmentList.add(ClockListFragment.newInstanceWithTheme(activityId, 1, themeId));
        return fragmentList;
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // Without extras the ids stay 0 and currCode and detailBean stay null. initData
        // then builds a placeholder bean from these defaults.
        if (bundle != null) {
            // The cast yields null when no "clockDetailBean" was sent, which triggers the
            // placeholder path in initData.
            detailBean = (ClockDetailBean) bundle.getSerializable("clockDetailBean");
            themeId = bundle.getInt("id", 0);
            activityId = bundle.getInt("activiteId", 0);
            currCode = bundle.getString("currCode");
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.title_clock_theme));
        // Both views route through onClick. footerText is matched by id there and opens the
        // clock-in screen.
        themeBinding.footerText.setOnClickListener(this);
        themeBinding.titleText.setOnClickListener(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The placeholder carries only the id and curriculum code until showDetail replaces it
        // with the loaded bean.
        if (detailBean == null) {
            detailBean = new ClockDetailBean();
            detailBean.setId(activityId);
            detailBean.setCurriculumCode(currCode);
        }
        // Both requests are started before the event observer is attached.
        getData();
        // Observed with this activity as lifecycle owner. Each event reloads only the detail, not
        // the theme.
        AppEventBus.getEvents().observe(this, this::onRefresh);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        themeBinding = ActivityClockThemeBinding.inflate(getLayoutInflater());
        // The base tab class's tabLayout and viewPager fields are taken from this layout before it
        // is set as content.
        tabLayout = themeBinding.getRoot().findViewById(R.id.tabLayout);
        viewPager = themeBinding.getRoot().findViewById(R.id.viewPager);
        setContentView(themeBinding.getRoot());
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.titleText_6) {
            toggleExpand();
        } else if (v.getId() == R.id.footerText) {
            // Guards against a null bean, although initData normally ensures one exists.
            if (detailBean == null) return;
            Intent intent = new Intent(this, ToClockActivity.class);
            intent.putExtra("clockDetailBean", detailBean);
            // Request code 1 is the only one onActivityResult acts on.
            startActivityForResult(intent, 1);
        }
    }

    public final void getData() {
        mPresenter.loadTheme(themeId);
        // The id is sent as text, so 12 becomes "12".
        mPresenter.loadDetail(currCode, activityId + "");
    }

    public final void toggleExpand() {
        // Three or fewer max lines counts as collapsed. It expands to unlimited lines, and the
        // other branch collapses back to 3 with an end ellipsis, so each tap flips the state.
        if (themeBinding.subtitleText.getMaxLines() <= 3) {
            themeBinding.subtitleText.setMaxLines(Integer.MAX_VALUE);
            themeBinding.titleText.setText("收起");
        } else {
            themeBinding.subtitleText.setMaxLines(3);
            themeBinding.subtitleText.setEllipsize(TextUtils.TruncateAt.END);
            themeBinding.titleText.setText("查看更多");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ClockComponent.Builder builder = DaggerClockComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void setItems(List data) {
        AdapterFactory.setItems(this, data);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.createAdapter(this);
    }

    @Override
    public void showSignTotal(int total) {
        ClockViewHelper.showSignCount(this, total);
    }

    @Override
    public void showSuccess(Object data) {
        ClockViewHelper.showData(this, data);
    }

    @Override
    public void showVideoSign(VideoPSignBean data) {
        ClockViewHelper.showVideoSign(this, data);
    }

    @Override
    public void showSortMe(ClockSortMeBean data) {
        ClockViewHelper.showSortMe(this, data);
    }

    @Override
    public void onRefreshComplete() {
        ClockViewHelper.showEmpty(this);
    }

    @Override
    public void showRank(ClockRankBean data) {
        ClockViewHelper.showRank(this, data);
    }

    @Override
    public void showTheme(ClockThemeBean data) {
        themeBinding.valueText.setText(data.getThemeTitle());
        themeBinding.txtTime.setText("截止日期:" + data.getEndDate());
        themeBinding.subtitleText.setText("主题说明:" + "\n" + data.getThemeExplain());
        // Posting lets the text be laid out first, because getLineCount is 0 before layout.
        themeBinding.subtitleText.post(this::showExpandButton);
    }

    private void showExpandButton() {
        int lineCount = themeBinding.subtitleText.getLineCount();
        // The expand control is shown at 3 or more lines and is never hidden again here. Four
        // lines shows it, two lines leaves it as it is.
        if (lineCount >= 3) {
            themeBinding.titleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNotice(ClockNoticeBean data) {
        ClockViewHelper.showNotice(this, data);
    }

    @Override
    public void dismissLoading() {
        ClockViewHelper.dismissDialog(this);
    }

    @Override
    public void showCalendar(List data) {
        ClockViewHelper.showCalendar(this, data);
    }

    @Override
    public void showClockData(ClockDataBean data) {
        ClockViewHelper.showClockData(this, data);
    }

    @Override
    public void showDetail(ClockDetailBean data) {
        detailBean = data;
        // Status 2 and status 0 each disable the footer. Every other status is treated as open.
        if (data.getStatus() == 2) {//已结束
            themeBinding.footerText.setText("已结束");
            themeBinding.footerText.setTextColor(this.getResources().getColor(R.color.white_text));
            themeBinding.footerText.setBackgroundResource(R.drawable.app_shape_7b7b7b_c4);
            themeBinding.footerText.setClickable(false);
        } else if (data.getStatus() == 0) {// 未开始
            themeBinding.footerText.setText(data.getDownTime() + "后开始");
            themeBinding.footerText.setTextColor(this.getResources().getColor(R.color.white_text));
            themeBinding.footerText.setBackgroundResource(R.drawable.app_shape_7b7b7b_c4);
            themeBinding.footerText.setClickable(false);
        } else {
            // While open, the footer is disabled once today's count equals dayNum. For example,
            // with dayNum 1 and todayPunchNumber 1 it shows the done message; with
            // todayPunchNumber 0 it stays active.
            if (data.getTodayPunchNumber() == data.getDayNum()) {//判断当天是否已经打卡
                themeBinding.footerText.setText("今日已打卡,明天再来吧");
                themeBinding.footerText.setTextColor(this.getResources().getColor(R.color.white_text));
                themeBinding.footerText.setBackgroundResource(R.drawable.app_shape_7b7b7b_c4);
                themeBinding.footerText.setClickable(false);
            } else {
                themeBinding.footerText.setText("立即打卡");
                // Clicks are re-enabled here because an earlier showDetail may have disabled them.
                themeBinding.footerText.setClickable(true);
                themeBinding.footerText.setTextColor(this.getResources().getColor(R.color.white_text));
                themeBinding.footerText.setBackgroundResource(R.drawable.app_shape_sd44229_c5);
            }
        }

    }

    @Override
    public void showThemes(List data) {
        ClockViewHelper.showActivities(this, data);
    }

    @Override
    public void showFailure(Object data) {
        ClockViewHelper.showFailure(this, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the clock-in screen started by onClick triggers a reload.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getData();
            // getData has already run, so a null fragment list skips only the list refresh.
            if (fragments == null) return;
            for (Fragment fragment : fragments) {
                if (fragment instanceof ClockListFragment) {
                    ClockListFragment listFragment = (ClockListFragment) fragment;
                    listFragment.refreshList();
                }
            }
        }
    }

    /**
     * The event's content is ignored; any event refetches the detail with the current ids.
     */
    private void onRefresh(AppEvent event) {
        mPresenter.loadDetail(currCode, activityId + "");
    }
}
