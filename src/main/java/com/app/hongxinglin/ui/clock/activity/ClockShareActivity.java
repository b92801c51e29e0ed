/*
 * A screen that shows either a shareable clock-in image or an error message, depending on the type
 * extra. initView(Bundle) inflates the binding, and initData and initView(View) both rely on it.
 * initData picks which section is visible and loads the image from the "imgUrl" extra. That same
 * URL is used by both actions wired in initView(View): save, which asks the presenter for
 * permissions and then loadCover, and share, which opens a ShareDialog. The remaining ClockView
 * callbacks delegate to ClockViewHelper.
 */
package com.app.hongxinglin.ui.clock.activity;
import com.app.hongxinglin.ui.model.LoadingMenu;
import app.di.component.ClockComponent;
import app.di.component.DaggerClockComponent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityClockShareBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.app.hongxinglin.ui.dialog.ShareDialog;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

import java.util.List;

import app.callback.ActionCallback2;
import app.common.ImageLoader;


import app.ui.clock.ClockView;
import app.ui.clock.ClockViewHelper;
import app.ui.common.AdapterFactory;
import com.jess.arms.di.component.AppComponent;

public class ClockShareActivity extends BaseAppActivity<ClockPresenter> implements ClockView {

    // -1 时显示错误信息
    public int type;
    /**
     * Default title, kept when the bundle has no "title" entry because getString falls back to it.
     */
    public String title = "打卡分享";
    public String imgUrl;

    public ActivityClockShareBinding binding;

    @Override public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        if (bundle != null) {
            // type and title come from the bundle parameter, while errorMsg and imgUrl are read
            // later from getIntent() extras.
            type = bundle.getInt("type", 0);
            title = bundle.getString("title", title);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only -1 selects the error layout. Any other value, including the default 0, shows the
        // image.
        if (type == -1) {
            binding.linShare.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.emptyTv.setText(getIntent().getStringExtra("errorMsg"));
        } else {
            binding.linShare.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.GONE);
            // imgUrl is set only in this branch, and saveImage and share both read it.
            imgUrl = getIntent().getStringExtra("imgUrl");
            ImageLoader.loadImageDefault(this, imgUrl, binding.img);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Inflating here creates binding, which initData and initView(View) dereference.
        binding = ActivityClockShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. subtitle_text saves the image, share_text shares it, and any
        // other id is ignored.
        if (view.getId() == R.id.subtitle_text) {
            saveImage();
        } else if (view.getId() == R.id.share_text) {
            share();
        }
    }

    private void saveImage() {
        // loadCover is not called directly. It runs from the callback handed to
        // requestSavePermissions.
        mPresenter.requestSavePermissions(new ActionCallback2() {
            @Override
            public void run() {
                mPresenter.loadCover(imgUrl);
            }
        });
    }

    //分享图片
    private void share() {
        // The dialog shares the same imgUrl that initData loaded into img.
        hideLoading();
        // Mode 1 is passed to ShareDialog together with the image URL.
        ShareDialog dialog = new ShareDialog(this);
        dialog.setUrl(imgUrl);
        dialog.setShareMode(1);
        dialog.show();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Binds this activity as the ClockView in a new ClockComponent and injects it.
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
    public void initView(View view) {
        super.initView(view);
        setTitle(title);
        // Both text views use this activity as their listener, so their clicks arrive in onClick.
        binding.subtitleText.setOnClickListener(this);
        binding.shareText.setOnClickListener(this);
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
        // A finished refresh is shown as the empty state.
        ClockViewHelper.showEmpty(this);
    }

    @Override
    public void showRank(ClockRankBean data) {
        ClockViewHelper.showRank(this, data);
    }

    @Override
    public void showTheme(ClockThemeBean data) {
        ClockViewHelper.showTheme(this, data);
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
    public void showThemes(List data) {
        // Theme lists go to the helper's activity-list display.
        ClockViewHelper.showActivities(this, data);
    }

    @Override
    public void showFailure(Object data) {
        ClockViewHelper.showFailure(this, data);
    }
}
