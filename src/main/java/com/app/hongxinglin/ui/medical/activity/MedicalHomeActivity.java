/*
 * Shows one check-in activity: a cover, counts and a status footer, above two tabbed
 * MedicalListFragment pages built for the same numeric activityId. The code and id come from the
 * launching intent. getData sends them to the presenter, and showClockDetail fills the header from
 * the detail and hands it to both list fragments. The footer row opens the write screen with
 * request 1 only while it shows the write text, and on that result the detail is fetched again and
 * both lists are told to refresh. The other header controls open the notice, personal record,
 * ranking and honor screens, passing the activity id as an int.
 */
package com.app.hongxinglin.ui.medical.activity;
import app.ui.common.AdapterFactory;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import app.di.component.DaggerMedicalComponent;
import app.di.component.MedicalComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityClockHomeBinding;
import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.clock.activity.ClockNoticeActivity;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.medical.fragment.MedicalListFragment;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;

import java.util.ArrayList;
import java.util.List;



import app.ui.common.CustomTab;
import app.curriculum.nav.CourseNavigator;
import app.medical.MedicalView;
import app.common.ImageLoader;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class MedicalHomeActivity extends BaseTabActivity<MedicalPresenter> implements MedicalView {
    /**
     * Code and id of the activity, sent together to loadClockDetail. activityId must be a decimal
     * integer string, because getFragments and several onClick branches convert it with
     * Integer.parseInt, which throws on null or any other text.
     */
    public String activityCode;
    public String activityId;
    public ActivityClockHomeBinding binding;
    /**
     * Last detail passed to showClockDetail, and null before then. It is forwarded to the write
     * and personal record screens and supplies the course for the date and ranking buttons.
     */
    public ClockDetailBean clockDetail;
    /**
     * The two list pages, assigned only in getFragments with second argument 0 and 1.
     * showClockDetail and onActivityResult call them directly, so both rely on getFragments having
     * run first.
     */
    public MedicalListFragment listFragment;
    public MedicalListFragment secondListFragment;

    @Override
    public List<CustomTab> getTabs() {
        return createCustomTabs();
    }

    @Override
    public List<String> getTitles() {
        // Two titles, in the same order as the two fragments returned by getFragments.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.tab_clock_list));
        titles.add(getString(R.string.tab_clock_mine));
        return titles;
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        if (bundle != null) {
            // The ids are read from the intent only when it carries extras; otherwise
            // activityCode and activityId keep whatever value they already hold.
            activityCode = getIntent().getStringExtra("code");
            activityId = getIntent().getStringExtra("id");
        }
    }

    /**
     * The only call to loadClockDetail here. It runs from initData and again after the write
     * screen returns, so the header and footer are redrawn from fresh data.
     */
    public final void getData() {
        mPresenter.loadClockDetail(activityCode, activityId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getData();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // binding is inflated and set as the content view here, because initView(View),
        // showClockDetail and onClick all read their views from it.
        binding = ActivityClockHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void showClockDetail(ClockDetailBean clockDetail) {
        this.clockDetail = clockDetail;
        setTitle(clockDetail.getActivityTitle());
        // The title comes after onStart, where ActivityLifecycleHandler filled the header
        ((TextView) findViewById(R.id.tv_title)).setText(getTitle());
        ImageLoader.loadImageDefault(this, clockDetail.getImagePath(), binding.imgCover);
        // For example, with partakeNum 30 and punchNum 120 the medical_home_count string is
        // formatted with 30 first and 120 second.
        binding.dayText.setText(getString(R.string.medical_home_count, clockDetail.getPartakeNum(), clockDetail.getPunchNum()));
        // Status 2 and status 0 both get the alternate text colour and content background. Status
        // 0 also shows headerImage and fills in getDownTime(). Every other status uses text
        // R.string.medical_home_write, which onClick checks to open the write screen.
        if (clockDetail.getStatus() == 2) {
            binding.footerText.setText(R.string.medical_home_ended);
            binding.footerText.setTextColor(getResources().getColor(R.color.white_text));
            binding.llCheckInInfoTitle.setBackgroundResource(R.drawable.app_shape_7b7b7b_c4);
        } else if (clockDetail.getStatus() == 0) {
            binding.footerText.setText(getString(R.string.medical_home_countdown, clockDetail.getDownTime()));
            binding.headerImage.setVisibility(View.VISIBLE);
            binding.footerText.setTextColor(getResources().getColor(R.color.white_text));
            binding.llCheckInInfoTitle.setBackgroundResource(R.drawable.app_shape_7b7b7b_c4);
        } else {
            binding.footerText.setText(R.string.medical_home_write);
        }
        // Both list pages receive the same detail, after the header and footer are drawn.
        listFragment.refreshIfEmpty(clockDetail);
        secondListFragment.refreshIfEmpty(clockDetail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used to open MedicalWriteActivity. resultCode is not checked,
        // so the detail is refetched and both lists are passed null whether or not anything was
        // written.
        if (requestCode == 1) {
            getData();
            listFragment.refreshIfEmpty(null);
            secondListFragment.refreshIfEmpty(null);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_notice:
                intent.setClass(MedicalHomeActivity.this, ClockNoticeActivity.class);
                intent.putExtra("activityId", Integer.parseInt(activityId));
                startActivity(intent);
                break;
            case R.id.llCheckInInfoTitle:
                // Compares the footer's current text with the write string, which showClockDetail
                // sets for every status except 0 and 2. For example, status 1 opens
                // MedicalWriteActivity, while status 2 shows the ended text and the tap does
                // nothing. Before any detail arrives, the layout's own footer text decides the
                // outcome.
                if (binding.footerText.getText().equals(getString(R.string.medical_home_write))) {
                    intent.setClass(MedicalHomeActivity.this, MedicalWriteActivity.class);
                    intent.putExtra("clockDetailBean", clockDetail);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.date_text:
                // The course opens only after a detail with curriculum info has arrived; its
                // curriculum code and category go to CourseNavigator.
                if (clockDetail != null && clockDetail.getCurriculumInfo() != null) {
                    getActivity();
                    CourseNavigator.INSTANCE.openCurriculumDetail(this, this.clockDetail.getCurriculumInfo().getCurriculumCode(), clockDetail.getCurriculumInfo().getCurriculumCategory());
                }

                break;
            case R.id.monthText:
                intent.setClass(MedicalHomeActivity.this, MyMedicalActivity.class);
                intent.putExtra("activityId", Integer.parseInt(activityId));
                intent.putExtra("clockDetailBean", clockDetail);
                startActivity(intent);
                break;
            case R.id.timeText_2:
                // These extras use the keys MedicalRankActivity reads in initIntentData. Type 1 is
                // forwarded there to loadClockRank and to both rank fragments.
                intent.setClass(MedicalHomeActivity.this, MedicalRankActivity.class);
                intent.putExtra("baseInfoId", Integer.parseInt(activityId));
                intent.putExtra("currCode", clockDetail.getCurriculumCode());
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.weekText:
                // Opens the honor list with no extras.
                ArmsUtils.startActivity(MedicalHonorActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, and
        // injects it, which supplies the mPresenter used by getData.
        MedicalComponent.Builder builder = DaggerMedicalComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Both pages share the parsed activityId and differ only in the second argument: 0 for the
        // first tab, 1 for the second.
        listFragment = MedicalListFragment.newInstance(Integer.parseInt(activityId), 0);
        secondListFragment = MedicalListFragment.newInstance(Integer.parseInt(activityId), 1);
        fragments.add(listFragment);
        fragments.add(secondListFragment);
        return fragments;
    }

    @Override
    public void initView(View root) {
        // The base tab fields are set before super.initView(root), so that setup works on this
        // layout's tab bar and pager.
        tabMode = 0;
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        super.initView(root);
        binding.monthText.setText(R.string.medical_home_month);
        // Icons go in the top drawable slot at their intrinsic size, so they sit above the text.
        binding.monthText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_medical_month, 0, 0);
        binding.weekText.setText(R.string.medical_home_week);
        binding.weekText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_medical_week, 0, 0);
        // One listener, this activity, handles every header tap through onClick's switch on view
        // id.
        binding.llCheckInInfoTitle.setOnClickListener(this);
        binding.btnNotice.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        binding.monthText.setOnClickListener(this);
        binding.weekText.setOnClickListener(this);
        binding.dateText.setOnClickListener(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Adapter creation and item binding are delegated to AdapterFactory with this activity.
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void setItems(List data) {
        AdapterFactory.setItems(this, data);
    }
}
