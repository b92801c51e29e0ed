/*
 * Runs a three-step massage flow as pages of a swipe pager. The tab strip is hidden, so pages
 * change only through fragment callbacks. initIntentData builds the shared MassageParams from the
 * intent, and getFragments hands it to the first two steps. Each step advances one page and
 * forwards its result: step one's result goes to step two's setParamsAndLoad, and step two's goes
 * to step three's requestMassage. Step three can go back a page, hide or show the screen header,
 * or finish the activity.
 */
package com.app.hongxinglin.ui.tool.activity;

import com.app.hongxinglin.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.databinding.ActivityMassageBinding;
import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.model.MassageParams;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.fragment.Massage1Fragment;
import com.app.hongxinglin.ui.tool.fragment.Massage2Fragment;
import com.app.hongxinglin.ui.tool.fragment.Massage3Fragment;

import java.util.ArrayList;
import java.util.List;

import app.contract.FindView;
import app.callback.FragmentCallback;
import com.jess.arms.di.component.AppComponent;

/**
 * @des  按摩
 **/

public class MassageActivity extends BaseTabActivity<FindPresenter> implements FindView {

    public Massage1Fragment massage1Fragment;
    public Massage2Fragment massage2Fragment;
    public Massage3Fragment massage3Fragment;
    public String toolCode;
    public MassageParams massageParams;
    public int hzId;
    public ActivityMassageBinding massageBinding;

    @Override
    public List<String> getTitles() {
        // There is one entry per page, matching the three fragments; the strings are empty because
        // the tab layout is hidden.
        List<String> titles = new ArrayList<>();
        titles.add("");
        titles.add("");
        titles.add("");
        return titles;
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        toolCode = getIntent().getStringExtra("toolCode");
        hzId = getIntent().getIntExtra("hzid", 0);
        massageParams = new MassageParams();
        massageParams.studyCode = toolCode;
        // 0 is the getIntExtra default, so a missing "hzid" extra leaves patientId at whatever
        // value MassageParams starts with.
        if (hzId != 0) {
            massageParams.patientId = hzId;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        massageBinding = ActivityMassageBinding.inflate(getLayoutInflater());
        setContentView(massageBinding.getRoot());
        return 0;
    }

    @Override
    public void onBackPressed() {
        try {
            // Only while step three is on screen may it swallow the back press: when
            // handleBackPress returns false, the method returns without leaving. Any exception
            // thrown here is printed, and the default back handling still runs.
            if (massage3Fragment != null && massage3Fragment.isAdded() && massage3Fragment.isVisible()) {
                //第三步可自行拦截返回键
                if (!massage3Fragment.handleBackPress()) {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();

        // massageParams must already be built by initIntentData, since both of the first steps
        // receive it here.
        massage1Fragment = Massage1Fragment.newInstance(massageParams);
        // These callbacks read massage2Fragment and massage3Fragment when they fire, not when they
        // are created, so the assignments further down must have run before a step reports its
        // result.
        massage1Fragment.setListener(new FragmentCallback() {
            @Override
            public void onNext(Object bean) {
                // A null pager drops the step change, and the bean is not forwarded either.
                if (viewPager == null) {
                    return;
                }
                int index = viewPager.getCurrentItem();
                // Moves from page 0 to page 1, then hands the bean to step two.
                viewPager.setCurrentItem(index + 1);
                massage2Fragment.setParamsAndLoad(bean);
            }

        });
        massage2Fragment = Massage2Fragment.newInstance(massageParams);
        massage2Fragment.setCallback(new FragmentCallback() {
            @Override
            public void onNext(Object bean) {
                if (viewPager == null) {
                    return;
                }
                int index = viewPager.getCurrentItem();
                viewPager.setCurrentItem(index + 1);
                // Moves from page 1 to page 2, then step three receives step two's bean through
                // requestMassage.
                massage3Fragment.requestMassage(bean);
            }

            @Override
            public void onPrevious(Object bean) {
                if (viewPager == null) {
                    return;
                }
                int index = viewPager.getCurrentItem();
                viewPager.setCurrentItem(index - 1);
            }
        });
        massage3Fragment = Massage3Fragment.newInstance();
        massage3Fragment.setCallback(new FragmentCallback() {
            @Override
            public void onHideHeader() {
                // Hides the whole header view, not only its title.
                massageBinding.header.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onShowHeader() {
                massageBinding.header.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(Object bean) {
                // Going forward from step three ends the whole flow instead of moving the pager.
                finish();
            }

            @Override
            public void onPrevious(Object bean) {
                if (viewPager == null) {
                    return;
                }
                int index = viewPager.getCurrentItem();
                viewPager.setCurrentItem(index - 1);
            }
        });
        fragments.add(massage1Fragment);
        fragments.add(massage2Fragment);
        fragments.add(massage3Fragment);

        return fragments;
    }

    @Override
    public void initView(View savedInstanceState) {
        // viewPager and tabLayout are inherited fields, filled from this screen's binding before
        // the base initView call.
        viewPager = massageBinding.viewpager;
        tabLayout = massageBinding.tabLayout;
        tabLayout.setVisibility(View.GONE);
        super.initView(savedInstanceState);
        setTitle(getString(R.string.title_massage));
    }

    /**
     * Left empty: unlike the other two activities here, no component is built and nothing is
     * injected.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
