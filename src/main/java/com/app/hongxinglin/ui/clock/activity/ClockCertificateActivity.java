/*
 * Displays a certificate image and lets the user save or share it. The image comes from the
 * intent's imgUrl when present; otherwise, with a non-zero id, the presenter generates it through
 * loadShareImage and delivers the URL to showSuccess. Both buttons read imageUrl when tapped, so
 * they act on whichever URL arrived last. A title equal to the fixed card label hides the save
 * button and restyles the share button.
 */
package com.app.hongxinglin.ui.clock.activity;
import app.ui.common.AdapterFactory;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import java.util.List;
import app.di.component.DaggerClockComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityExamCertificateBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.app.hongxinglin.ui.dialog.ShareDialog;

import app.callback.ActionCallback2;
import app.common.DensityUtil;
import app.common.ImageLoader;

import app.ui.clock.ClockView;
import com.jess.arms.di.component.AppComponent;

public class ClockCertificateActivity extends BaseAppActivity<ClockPresenter> implements ClockView {

    /**
     * View binding inflated in initView(Bundle); every view access below goes through it.
     */
    public ActivityExamCertificateBinding binding;

    /**
     * Shared by the loaders and both buttons; it stays null until an intent URL or a presenter
     * result arrives.
     */
    public String imageUrl;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityExamCertificateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content view is already set from the binding, so 0 is returned instead of a layout
        // id.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(getString(R.string.activity_count));
        // An id of 0, whether passed or defaulted, means no image is requested from the presenter.
        int id = getIntent().getIntExtra("id", 0);
        String currCode = getIntent().getStringExtra("currCode");
        String title = getIntent().getStringExtra("title");
        imageUrl = getIntent().getStringExtra("imgUrl");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        // An intent URL takes precedence: with imgUrl set and id 12, only the given image loads
        // and loadShareImage is not called.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadImageDefault(ClockCertificateActivity.this, imageUrl, binding.img);
        } else if (id != 0) {
            mPresenter.loadShareImage(id, currCode);
        }
        // Comparing with the constant on the left avoids a NullPointerException when no title
        // extra was passed.
        if ("诊疗卡".equals(title)) {
            binding.titleText.setVisibility(View.GONE);
            binding.subtitleText.setWidth(DensityUtil.dp(220));
            binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.black1));
            binding.subtitleText.setBackgroundResource(R.drawable.white_shape18);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding.subtitleText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_text:
                // Saving runs only after the presenter's permission request calls back; imageUrl
                // is read inside run, so a URL that arrives after the tap is still used.
                mPresenter.requestSavePermissions(new ActionCallback2(){
                    @Override
                    public void run() {
                        mPresenter.loadCover(imageUrl);
                    }
                });
                break;
            case R.id.subtitle_text:
                // Share mode 1 is passed with the current imageUrl, which can still be null if no
                // image has loaded yet.
                new ShareDialog(getActivity()).setUrl(imageUrl).setShareMode(1).show();
                break;
        }
    }

    @Override
    public void showSuccess(Object obj) {
        // The presenter's result is stored before display so later save and share actions use the
        // generated image rather than a stale or null URL.
        imageUrl = obj.toString();
        ImageLoader.loadImageDefault(this, obj.toString(), binding.img);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClockComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Adapter creation and item setting are delegated to AdapterFactory for this screen.
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void setItems(List data) {
        AdapterFactory.setItems(this, data);
    }
}
