/*
 * Shows the user's certificates on two tabs, course and exam, along with an extra layout that
 * holds a certificate count. The count is first taken from the launching intent and is then
 * replaced by the number the presenter delivers to showToolNumber. The starting tab also comes
 * from the intent. The count layout is inflated into the base screen's end frame during initView,
 * so binding32 is null before that runs.
 */
package com.app.hongxinglin.ui.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityMyCertificateBinding;
import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.model.entity.ToolNumberBean;
import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.app.hongxinglin.ui.user.fragment.CertificateMergeFragment;
import com.app.hongxinglin.ui.user.fragment.MyCertificateFragment;

import java.util.ArrayList;
import java.util.List;

import app.di.component.DaggerUserComponent;
import app.ui.common.CustomTab;
import app.contract.ShopView;
import app.common.DensityUtil;
import com.jess.arms.di.component.AppComponent;

public class MyCertificateActivity extends BaseTabActivity<PersonPresenter> implements ShopView {
    /**
     * Tab to open first, read from the "index" extra; it is 0, the course tab, when the extra is
     * absent.
     */
    public int tabIndex = 0;
    /**
     * Count shown before the presenter answers, read from the "certificateCount" extra and 0 when
     * absent.
     */
    public int certificateCount;
    public ActivityMyCertificateBinding binding32;

    @Override
    public List<String> getTitles() {
        // Titles are listed in the same order as getFragments: course first, exam second.
        List<String> titles = new ArrayList<>();
        titles.add("课程");
        titles.add("考试");
        return titles;
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CertificateMergeFragment.newInstance(3));
        fragments.add(MyCertificateFragment.newInstance(1));
        return fragments;
    }

    @Override
    public List<CustomTab> getTabs() {
        return createCustomTabs();
    }

    @Override
    public void showToolNumber(ToolNumberBean bean) {
        // A null bean leaves the count that was taken from the intent on screen.
        if (bean != null) {
            TextView textView = binding32.txtCount;
            if (textView != null) {
                textView.setText(String.valueOf(bean.getCertificateNumber()));
            }
        }
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        tabIndex = getIntent().getIntExtra("index", 0);
        certificateCount = getIntent().getIntExtra("certificateCount", 0);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Shows the intent's count at once, so the view has a number while loadToolNumber is still
        // pending.
        binding32.txtCount.setText(String.valueOf(certificateCount));
        if (mPresenter != null) {
            mPresenter.loadToolNumber();//获取用户的工具数量信息
        }
    }

    @Override
    public void initView(View view) {
        tabMode = 0;
        // The end frame is made visible and the certificate layout is attached to it before
        // super.initView runs.
        binding.frameEnd.setVisibility(View.VISIBLE);
        binding32 = ActivityMyCertificateBinding.inflate(getLayoutInflater(), binding.frameEnd, true);
        super.initView(view);
        // Indicator color, 6dp top and bottom padding and the starting page are applied after
        // super.initView has run.
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_text_primary));
        tabLayout.setPadding(0, DensityUtil.dpToPx(6), 0, DensityUtil.dpToPx(6));
        // Opens the tab chosen by the intent; for example, index 1 shows the exam tab.
        viewPager.setCurrentItem(tabIndex);
        setTitle("我的证书");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity through the user component, which is how mPresenter gets its
        // value; initData checks it for null before use.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


}
