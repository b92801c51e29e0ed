package com.app.hongxinglin.ui.user.activity;
import com.app.hongxinglin.R;
import app.di.component.ActivityComponent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivityAboutUsBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.presenter.LoginPresenter;


import app.di.component.LoginComponent;
import app.contract.DialogView;
import app.callback.ActionCallback2;
import com.jess.arms.utils.ArmsUtils;

public class AboutUsActivity extends BaseAppActivity<LoginPresenter> implements DialogView {
    public ActivityAboutUsBinding binding;
    public AgreementBean agreement;
    /**
     * Counts taps in onHiddenClick; resetClickRunnable sets it back to 0 when no new tap comes
     * within five seconds.
     */
    public int clickCount = 0;
    public Runnable resetClickRunnable = new Runnable() {
        @Override
        public void run() {
            clickCount = 0;
        }
    };

    private void callPhone(View view) {
        // Does nothing until showResultAt has stored an agreement, because the number comes from
        // it.
        if (agreement == null) return;
        mPresenter.requestCallPermission(new ActionCallback2() {
            @Override
            public void run() {
                // ACTION_DIAL only puts the number into the dialer; the user still has to place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + agreement.getPhone());
                intent.setData(data);
                startActivity(intent);
            }

        });
    }

    private void onHiddenClick(View view) {
        // The pre-increment counts this tap first: taps one to four each push the reset five
        // seconds out, and the fifth opens the screen and zeroes the count.
        if (++clickCount >= 5) {
            ArmsUtils.startActivity(ConfigUrlActivity.class);
            clickCount = 0;
        } else {
            // Removing the pending reset before posting a new one keeps a single timer, measured
            // from the latest tap.
            view.removeCallbacks(resetClickRunnable);
            view.postDelayed(resetClickRunnable, 5000);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ActivityComponent loginComponent = LoginComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build();
        loginComponent.injectAboutUs(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // No layout id is returned, because the content view was already set from the binding just
        // above.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.loadAgreement(6);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.title_about_us));
        binding.phoneText.setOnClickListener(this::callPhone);
        binding.webView.getSettings().setJavaScriptEnabled(true); //设置webview支持javascript脚本
        binding.hiddenEntryView.setOnClickListener(this::onHiddenClick);
    }

    @Override
    public void showResultAt(Object data, int type) {
        if (data == null) return;
        // The cast expects an AgreementBean; any other type throws ClassCastException.
        agreement = (AgreementBean) data;
        binding.phoneText.setText(agreement.getPhone());
        // loadDataWithBaseURL takes the HTML text directly, and JavaScript was enabled in initView, so
        // scripts in the description run.
        binding.webView.loadDataWithBaseURL(null, agreement.getDescs(), "text/html", "utf-8", null);
        binding.copyrightText.setText(agreement.getCopyright());
    }
}
