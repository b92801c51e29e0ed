/*
 * Shows one clock-in activity: a header filled from a ClockDetailBean and two ClockListFragment
 * tabs. Its buttons lead to ranking, notice, personal record, course, clock-in and share screens.
 * initView(Bundle) must run before initView(View), because the latter reads binding2 for the tabs
 * and click wiring. initData loads the detail and subscribes to refresh events. The presenter
 * answers through showDetail, which stores clockDetail and passes it to the fragments, and through
 * showSuccess or showFailure after joinActivity. Taps do nothing until clockDetail is set, and
 * activityId must hold an integer string because several paths parse it.
 */
package com.app.hongxinglin.ui.clock.activity;
import app.ui.common.AdapterFactory;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import app.di.component.ClockComponent;
import app.di.component.DaggerClockComponent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.app.hongxinglin.R;

import com.app.hongxinglin.databinding.ActivityClockHomeBinding;
import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.app.hongxinglin.ui.clock.fragment.ClockListFragment;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;

import java.util.ArrayList;
import java.util.List;



import app.event.AppEvent;
import app.event.AppEventBus;
import app.ui.clock.ClockView;
import app.curriculum.nav.CourseNavigator;
import app.ui.common.CustomTab;
import app.common.ImageLoader;
import com.jess.arms.di.component.AppComponent;

public class ClockHomeActivity extends BaseTabActivity<ClockPresenter> implements ClockView {

    /**
     * Kept as the string from the intent and parsed with Integer.parseInt wherever an int is
     * needed; a null or non-numeric value throws NumberFormatException.
     */
    public String activityId;
    public String courseCode;
    /**
     * Null until showDetail delivers a bean; onClick returns early while it is null.
     */
    public ClockDetailBean clockDetail;
    /**
     * Set just before joinActivity and read in showSuccess: 1 opens ClockShareActivity, and any
     * other value opens ClockCertificateActivity.
     */
    public int punchType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger clock component with the app component and this view, then injects
        // this activity, which supplies mPresenter.
        ClockComponent.Builder builder = DaggerClockComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build()
                .inject(this);
    }


    @Override
    public void onClick(final View v) {

        if (clockDetail == null) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            //点击打卡榜
            case R.id.timeText_2:
                intent = new Intent(this, ClockRankActivity.class);
                // The rank and notice screens both take the id as an int extra named baseInfoId.
                intent.putExtra("baseInfoId", Integer.parseInt(activityId));
                intent.putExtra("currCode", clockDetail.getCurriculumCode());
                startActivity(intent);
                break;
            //点击打卡公告
            case R.id.btn_notice:
                intent = new Intent(this, ClockNoticeActivity.class);
                intent.putExtra("baseInfoId", Integer.parseInt(activityId));
                startActivity(intent);
                break;
            //点击我的打卡
            case R.id.monthText:
            case R.id.countText_2:
                intent = new Intent(this, ClockMyActivity.class);
                intent.putExtra("baseInfoId", Integer.parseInt(activityId));
                intent.putExtra("currCode", clockDetail.getCurriculumCode());
                intent.putExtra("clockDetailBean", clockDetail);
                startActivity(intent);
                break;
            //点击课程连接
            case R.id.date_text:
                // clockDetail is already known to be non-null here, so only the curriculum info
                // needs checking.
                if (clockDetail != null && clockDetail.getCurriculumInfo() != null) {
                    CourseNavigator courseNavigator = CourseNavigator.INSTANCE;
                    hideLoading();
                    courseNavigator.openCurriculumDetail(this, clockDetail.getCurriculumInfo().getCurriculumCode(), clockDetail.getCurriculumInfo().getCurriculumCategory());
                }
                break;
            //点击打卡
            case R.id.llCheckInInfoTitle:
                // Clock-in opens only while status is 1 and today's count is below the daily
                // limit. For example, 1 of 2 proceeds and 2 of 2 returns.
                if (!(clockDetail.getStatus() == 1 &&
                        clockDetail.getTodayPunchNumber() < clockDetail.getDayNum())) {
                    return;
                }
                intent = new Intent(this, ToClockActivity.class);
                intent.putExtra("clockDetailBean", clockDetail);
                // Request code 1 is matched in onActivityResult to reload after the clock-in
                // screen reports success.
                startActivityForResult(intent, 1);
                break;
            case R.id.weekText:
                // punchType must be set before joinActivity, because showSuccess reads it once the
                // result arrives.
                punchType = 0;
                mPresenter.joinActivity(Integer.parseInt(activityId), clockDetail.getCurriculumCode(), punchType);
                break;
            case R.id.titleTv:
                punchType = 1;
                mPresenter.joinActivity(Integer.parseInt(activityId), clockDetail.getCurriculumCode(), punchType);
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1 reloads. The fragments first receive null, and showDetail
        // passes them the new bean when it arrives.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getData();
            updateListFragments(null);
        }
    }

    /**
     * fragments is the base activity's list and may be null. Fragments not yet added are skipped
     * and miss this bean.
     */
    public final void updateListFragments(ClockDetailBean clockDetailBean) {
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof ClockListFragment) {
                ClockListFragment clockListFragment = (ClockListFragment) fragment;
                if (fragment.isAdded()) {
                    clockListFragment.setDetailBean(clockDetailBean);
                }
            }
        }
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Tab types 0 and 1, in the same order as the titles from getTitles.
        fragments.add(ClockListFragment.newInstance(Integer.parseInt(activityId), 0));
        fragments.add(ClockListFragment.newInstance(Integer.parseInt(activityId), 1));
        return fragments;
    }

    @Override
    public  List<CustomTab> getTabs() {
        return createCustomTabs();
    }

    @Override
    public List<String> getTitles() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.tab_clock_list));
        tabTitles.add(getString(R.string.tab_clock_mine));
        return tabTitles;
    }

    @Override
    public void showDetail(final ClockDetailBean clockDetailBean) {
        // A null bean leaves the header and clockDetail as they were.
        if (clockDetailBean == null) {
            return;
        }
        // The bottom bar shows only when getHaveRepair() is 1.
        if(clockDetailBean.getHaveRepair() == 1){
            binding2.bottomBar.setVisibility(View.VISIBLE);
        }else{
            binding2.bottomBar.setVisibility(View.GONE);
        }
        setTitle(clockDetailBean.getActivityTitle());
        // The title comes after onStart, where ActivityLifecycleHandler filled the header
        ((TextView) findViewById(R.id.tv_title)).setText(getTitle());
        this.clockDetail = clockDetailBean;
        ImageLoader.loadImageDefault(this, clockDetailBean.getImagePath(), binding2.imgCover);
        // Example: 12 participants and 30 clock-ins give "12人参与     30次打卡".
        binding2.dayText.setText(clockDetailBean.getPartakeNum() + "人参与     " + clockDetailBean.getPunchNum() + "次打卡");
        // Statuses 2 and 0 both give the clock-in button the grey background, and only status 0
        // shows headerImage beside the countdown. Any other status compares today's count with the
        // daily limit.
        if (clockDetailBean.getStatus() == 2) {
            binding2.footerText.setText("已结束");
            binding2.footerText.setTextColor(getResources().getColor(R.color.white_text));
            binding2.llCheckInInfoTitle.setBackgroundResource(R.drawable.app_shape_7b7b7b_c4);
        } else if (clockDetailBean.getStatus() == 0) {
            binding2.footerText.setText(clockDetailBean.getDownTime() + "后开始");
            binding2.footerText.setTextColor(getResources().getColor(R.color.white_text));
            binding2.headerImage.setVisibility(View.VISIBLE);
            binding2.llCheckInInfoTitle.setBackgroundResource(R.drawable.app_shape_7b7b7b_c4);
        } else {
            // Uses ==: for example, 2 of 2 greys the button, while 1 of 2 gets the highlighted
            // background.
            if (clockDetailBean.getTodayPunchNumber() == clockDetailBean.getDayNum()) {
                binding2.footerText.setText("今日已打卡,明天再来吧");
                binding2.footerText.setTextColor(getResources().getColor(R.color.white_text));
                binding2.headerImage.setVisibility(View.GONE);
                binding2.llCheckInInfoTitle.setBackgroundResource(R.drawable.app_shape_7b7b7b_c4);
            } else {
                binding2.footerText.setText("立即打卡");
                binding2.footerText.setTextColor(getResources().getColor(R.color.white_text));
                binding2.headerImage.setVisibility(View.GONE);
                binding2.llCheckInInfoTitle.setBackgroundResource(R.drawable.app_shape_sd44229_c5);

            }
        }
        // The fragments receive the bean only after the header is filled and clockDetail is
        // stored.
        updateListFragments(clockDetailBean);
    }

    @Override
    public void showSuccess(final Object object) {
        // object must be non-null, and its string form is used as the image URL. An empty string
        // opens nothing and leaves hideLoading uncalled.
        if (!TextUtils.isEmpty(object.toString())) {
            Intent intent;
            if (punchType == 1) {
                hideLoading();
                intent = new Intent(this, ClockShareActivity.class);
                intent.putExtra("imgUrl", object.toString());
            } else {
                hideLoading();
                intent = new Intent(this, ClockCertificateActivity.class);
                intent.putExtra("imgUrl", object.toString());
            }
            startActivity(intent);
        }
    }

    @Override
    public void showFailure(final Object error) {
        hideLoading();
        Intent intent = new Intent(this, ClockShareActivity.class);
        intent.putExtra("errorMsg", error.toString());
        intent.putExtra("type", -1);
        startActivity(intent);
    }

    /**
     * Set in initView(Bundle); every view access here goes through it except the title lookup by
     * id.
     */
    public ActivityClockHomeBinding binding2;

    @Override
    public void initView(View v) {
        // The tab layout and pager are handed to the base class before super.initView(v) runs.
        super.tabMode = 0;
        super.tabLayout = binding2.tabLayout;
        super.viewPager = binding2.viewPager;
        super.initView(v);
        binding2.headerBinding.titleTv.setVisibility(View.VISIBLE);
        // Every listed view routes to onClick, which switches on the view id.
        binding2.llCheckInInfoTitle.setOnClickListener(this);
        binding2.btnNotice.setOnClickListener(this);
        binding2.timeText.setOnClickListener(this);
        binding2.monthText.setOnClickListener(this);
        binding2.weekText.setOnClickListener(this);
        binding2.headerBinding.titleTv.setOnClickListener(this);
        binding2.dateText.setOnClickListener(this);
        binding2.countText.setOnClickListener(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content is set here from the binding root, and 0 is returned.
        binding2 = ActivityClockHomeBinding.inflate(getLayoutInflater());
        setContentView(binding2.getRoot());
        return 0;
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // Without extras, courseCode and activityId are left unchanged here.
        if (bundle != null) {
            courseCode = bundle.getString("code");
            activityId = bundle.getString("id");
        }
    }

    /**
     * Every AppEvent, whatever its content, reloads the detail and sets the fragments' bean to
     * null.
     */
    private void onRefreshEvent(AppEvent appEvent) {
        getData();
        updateListFragments(null);
    }

    public final void getData() {
        mPresenter.loadDetail(courseCode, activityId);
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getData();
        // Subscribed after the first load, so each later event triggers another reload.
        AppEventBus.events().observe(this, this::onRefreshEvent);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Adapter creation and item updates are both delegated to AdapterFactory with this
        // activity.
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void setItems(List data) {
        AdapterFactory.setItems(this, data);
    }
}
