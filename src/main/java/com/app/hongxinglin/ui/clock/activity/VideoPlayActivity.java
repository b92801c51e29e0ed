package com.app.hongxinglin.ui.clock.activity;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import app.common.DensityUtil;

/**
 * 打卡视频预览：播放选中的本地视频（extra "uri"）。“删除”以 RESULT_OK 返回，由打卡页清掉视频；返回键只关闭预览。
 */
public class VideoPlayActivity extends BaseAppActivity {
    public VideoView videoView;
    public String uri;

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        if (bundle != null) {
            uri = bundle.getString("uri");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        int padding = DensityUtil.dp2px(16);
        TextView backText = new TextView(this);
        backText.setText("返回");
        backText.setTextColor(Color.WHITE);
        backText.setPadding(padding, padding, padding, padding);
        backText.setOnClickListener(v -> finish());
        root.addView(backText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        TextView deleteText = new TextView(this);
        deleteText.setText("删除");
        deleteText.setTextColor(Color.WHITE);
        deleteText.setPadding(padding, padding, padding, padding);
        deleteText.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        root.addView(deleteText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        setContentView(root);
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (TextUtils.isEmpty(uri)) {
            finish();
            return;
        }
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(uri));
        videoView.setOnPreparedListener(mp -> videoView.start());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
