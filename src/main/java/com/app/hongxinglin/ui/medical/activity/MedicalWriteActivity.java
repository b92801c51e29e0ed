/*
 * Runs a four-step medical-record form as ViewPager pages that all share one MedicalCommitParams,
 * created in preInit and seeded in initData with the patient id and the id of the incoming
 * ClockDetailBean. Each step fragment gets a FragmentCallback whose onNext and onPrevious move the
 * pager one page forward or back. The last step's onNext instead hands the shared params to the
 * presenter's addMedical. A row of indicator views in linearLayout follows the current page, and
 * results from screens opened by steps two to four are routed back to them by request code.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityWriteMedicalBinding;
import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.medical.fragment.MedicalWriteFourFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalWriteOneFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalWriteThreeFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalWriteTwoFragment;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.MedicalCommitParams;

import java.util.ArrayList;
import java.util.List;



import app.callback.FragmentCallback;
import app.medical.MedicalView;
import com.jess.arms.utils.ArmsUtils;

public class MedicalWriteActivity extends BaseTabActivity<MedicalPresenter> implements MedicalView {

    /**
     * Read from the "clockDetailBean" extra in initData and may be null; then activityId is left
     * unset and step four receives null.
     */
    public ClockDetailBean clockDetail;

    /**
     * One instance shared by reference with all four step fragments, so whatever each step writes
     * into it is what addMedical finally submits.
     */
    public MedicalCommitParams commitParams;
    public ActivityWriteMedicalBinding binding;

    @Override
    public List<String> getTitles() {
        // Four entries, one per fragment returned by getFragments; all are empty strings.
        List<String> strings = new ArrayList<>();
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        return strings;
    }

    @Override
    public void preInit() {
        super.preInit();
        // initData and getFragments both dereference commitParams, so it has to exist before
        // either runs.
        commitParams = new MedicalCommitParams();
    }

    public int hzid;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        clockDetail = (ClockDetailBean) getIntent().getSerializableExtra("clockDetailBean");
        // 0 marks a missing extra: patientId is only set for a nonzero id, e.g. hzid 15 sets
        // patientId to 15, while 0 leaves the params' default untouched.
        hzid = getIntent().getIntExtra("hzid", 0);
        if (hzid != 0) {
            commitParams.patientId = hzid;
        }
        if (clockDetail != null) {
            commitParams.activityId = clockDetail.getId();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityWriteMedicalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 按请求码把结果转给对应步骤的页面
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // Forwarding uses the fragment fields assigned in getFragments; a non-OK result or a
            // code outside 2 to 7 reaches none of them, e.g. code 7 with RESULT_OK goes to step
            // three.
            writeTwoFragment.onActivityResult(requestCode, resultCode, data);
        } else if ((requestCode == 3 || requestCode == 7) && resultCode == RESULT_OK) {
            writeThreeFragment.onActivityResult(requestCode, resultCode, data);
        } else if ((requestCode == 5 || requestCode == 6 || requestCode == 4) && RESULT_OK == resultCode) {
            writeFourFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // tvRecord0 is the only view given this listener in initView.
        if (id == binding.tvRecord0.getId()) {
            ArmsUtils.startActivity(MedicalExampleActivity.class);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        MedicalComponent.Builder builder = DaggerMedicalComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Kept as fields, unlike step one, because onActivityResult forwards results to them.
     */
    public MedicalWriteTwoFragment writeTwoFragment;
    public MedicalWriteThreeFragment writeThreeFragment;
    public MedicalWriteFourFragment writeFourFragment;

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Every step receives the same commitParams; the data argument passed back through the
        // callbacks is ignored and navigation uses fixed page indices.
        MedicalWriteOneFragment writeOneFragment = MedicalWriteOneFragment.newInstance(commitParams);
        writeOneFragment.setCallback(new FragmentCallback() {
            @Override
            public void onNext(MedicalCommitParams data) {
                viewPager.setCurrentItem(1);
            }
        });
        writeTwoFragment = MedicalWriteTwoFragment.newInstance(commitParams);
        writeTwoFragment.setListener(new FragmentCallback() {
            @Override
            public void onNext(MedicalCommitParams data) {
                viewPager.setCurrentItem(2);
            }

            @Override
            public void onPrevious(MedicalCommitParams data) {
                viewPager.setCurrentItem(0);
            }
        });
        writeThreeFragment = MedicalWriteThreeFragment.newInstance(commitParams);
        writeThreeFragment.setCallback(new FragmentCallback() {
            @Override
            public void onNext(MedicalCommitParams data) {
                viewPager.setCurrentItem(3);
            }

            @Override
            public void onPrevious(MedicalCommitParams data) {
                viewPager.setCurrentItem(1);
            }
        });
        writeFourFragment = MedicalWriteFourFragment.newInstance(commitParams, clockDetail);
        writeFourFragment.setCallback(new FragmentCallback() {
            @Override
            public void onNext(MedicalCommitParams data) {
                // Submits the shared commitParams rather than the callback's data argument, and
                // does not change page.
                mPresenter.addMedical(commitParams);
            }

            @Override
            public void onPrevious(MedicalCommitParams data) {
                viewPager.setCurrentItem(2);
            }
        });
        // This order fixes the page indices 0 to 3 used by the setCurrentItem calls above and by
        // the indicator loop in initView.
        fragments.add(writeOneFragment);
        fragments.add(writeTwoFragment);
        fragments.add(writeThreeFragment);
        fragments.add(writeFourFragment);
        return fragments;
    }

    @Override
    public void initView(View view) {
        // Assigned before super.initView so the base class's fields already point at this layout's
        // tab layout and pager when it runs.
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        super.initView(view);
        setTitle(getString(R.string.medical_writte));
        binding.tvRecord0.setOnClickListener(this);
        // The listener reacts only to page changes, so the first indicator is selected up front to
        // match the starting page 0.
        binding.linearLayout.getChildAt(0).setSelected(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selects only the child whose index equals the page, e.g. moving to page 2
                // selects child 2 and clears 0, 1 and 3; this relies on the children lining up
                // with the four pages.
                for (int i = 0; i < binding.linearLayout.getChildCount(); i++) {
                    binding.linearLayout.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void setItems(List data) {
        AdapterFactory.setItems(this, data);
    }
}
