/*
 * Loads one exam certificate through StudyCorePresenter, shows its image, and lets header taps
 * share or save it. setupActivityComponent injects the presenter through the Dagger
 * ExamStudyComponent. loadData requests the certificate for the intent's id extra, and the result
 * arrives through showExamCertificate, which stores the bean. Both header actions depend on that
 * stored bean: the title opens a ShareDialog in image mode with the certificate address, and the
 * subtitle asks the presenter to download and save the image.
 */
package com.app.hongxinglin.ui.exam.activity;
import app.di.component.ExamStudyComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityExamCertificateBinding;
import app.di.component.DaggerExamStudyComponent;

import app.contract.ExamView;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.dialog.ShareDialog;
import com.app.hongxinglin.ui.model.entity.ExamCertificateBean;
import com.app.hongxinglin.ui.presenter.StudyCorePresenter;
import app.common.DensityUtil;
import app.common.ImageLoader;
import app.common.StatusBarUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 考试证书
 */
public class ExamCertificateActivity extends BaseAppActivity<StudyCorePresenter> implements ExamView {
    public ActivityExamCertificateBinding binding;
    /**
     * Set by showExamCertificate; while it is null, header taps and showShareDialog do nothing.
     */
    public ExamCertificateBean certificate;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ExamStudyComponent.Builder builder = DaggerExamStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Installs the binding root as the content view, so the binding fields exist for the later
        // initView and showExamCertificate calls.
        binding = ActivityExamCertificateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        setTitle("考试证书");
        StatusBarUtils.setStatusBarColor(this, DensityUtil.getColor(R.color.red_main));

        // The header texts act as buttons, and onClick tells them apart by id.
        binding.titleText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);

    }

    @Override
    public void loadData() {
        // If the extra is missing, the request uses id 0.
        mPresenter.loadExamCertificate(getIntent().getIntExtra("id", 0));
    }


    @Override
    public void showExamCertificate(ExamCertificateBean certificateBean) {
        if (certificateBean == null)
            return;

        this.certificate = certificateBean;
        // A bean without an address is still stored, so a share tap opens the dialog, and
        // ShareDialog then shows its empty-address toast.
        if (!TextUtils.isEmpty(certificateBean.getCertificateUrl())) {
            ImageLoader.loadImageDefault(this, certificate.getCertificateUrl(), binding.img);
        } else {
            showMessage("考试证书未生成");
        }
    }

    public final void showShareDialog() {
        if (certificate == null)
            return;

        hideLoading();
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setUrl(certificate.getCertificateUrl());
        // Mode 1 makes ShareDialog pass the certificate address to its image share and refuse the
        // share if the address is empty.
        shareDialog.setShareMode(1);
        shareDialog.show();
    }


    @Override
    public void onClick(View view) {
        // Both header taps are ignored until a certificate has arrived.
        if (certificate == null)
            return;

        switch (view.getId()) {
            case R.id.title_text:
                showShareDialog();
                break;
            case R.id.subtitle_text:
                mPresenter.downloadAndSaveImage(certificate.getCertificateUrl());
                break;
        }
    }
}
