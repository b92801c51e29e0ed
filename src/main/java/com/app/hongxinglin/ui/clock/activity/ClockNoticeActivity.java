/*
 * Shows the notice for one clock activity. initData reads the base info id and activity id extras,
 * both defaulting to 0, and asks the presenter for the notice, which comes back through
 * showNotice. The list adapter and item updates are handed to AdapterFactory.
 */
package com.app.hongxinglin.ui.clock.activity;
import app.ui.common.AdapterFactory;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import java.util.List;
import app.di.component.ClockComponent;
import app.di.component.DaggerClockComponent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityClockNoticeBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;



import app.ui.clock.ClockView;
import com.jess.arms.di.component.AppComponent;

public class ClockNoticeActivity extends BaseAppActivity<ClockPresenter> implements ClockView {

    /**
     * Set in initView before initData uses it through showNotice.
     */
    public ActivityClockNoticeBinding binding;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(getString(R.string.clock_notice));
        int baseInfoId = getIntent().getIntExtra("baseInfoId", 0);
        int activityId = getIntent().getIntExtra("activityId", 0);
        // The request needs mPresenter, which setupActivityComponent has already injected.
        mPresenter.loadNotice(baseInfoId, activityId);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout is inflated and set here, and 0 is returned instead of a layout id.
        binding = ActivityClockNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter and binds this activity as its view.
        ClockComponent.Builder builder = DaggerClockComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showNotice(ClockNoticeBean clockNoticeBean) {
        // With no notice, the time and content views are hidden and emptyTv shows the no_notice
        // resource string.
        if (clockNoticeBean == null) {
            binding.timeText.setVisibility(View.GONE);
            binding.contentText.setVisibility(View.GONE);
            binding.emptyTv.setText(R.string.no_notice);
            return;
        }
        // The fields are swapped on purpose by the layout here: noticeTitle goes into contentText
        // and noticeContent into emptyTv. A null content falls back to the no-notice text.
        binding.contentText.setText(clockNoticeBean.getNoticeTitle() == null ? "" : clockNoticeBean.getNoticeTitle());
        // The create date is shown as the server string, or empty when it is null.
        binding.timeText.setText(clockNoticeBean.getCreateDate() == null ? "" : clockNoticeBean.getCreateDate());
        binding.emptyTv.setText(clockNoticeBean.getNoticeContent() == null ? "暂无公告" : clockNoticeBean.getNoticeContent());

    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Both adapter creation and item setting go through AdapterFactory with this activity.
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void setItems(List data) {
        AdapterFactory.setItems(this, data);
    }
}
