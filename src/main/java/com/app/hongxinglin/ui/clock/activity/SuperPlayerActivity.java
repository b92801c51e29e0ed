/*
 * Plays one video described by a signed bean received through the intent. initData reads the bean,
 * copies its app id, file id and pSign into a player model and starts playback. Back presses go to
 * the player view first, and onDestroy resets the player and detaches this activity as its
 * callback.
 */
package com.app.hongxinglin.ui.clock.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivitySuperPlayerBinding;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.view.player.HxlSuperPlayerViewCallback;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;

import app.common.ToastUtils2;

public class SuperPlayerActivity extends BaseActivity implements HxlSuperPlayerViewCallback {

    public ActivitySuperPlayerBinding binding;

    /**
     * Left empty because this screen has no injected dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivitySuperPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content view is set from the binding here, so 0 is returned in place of a layout
        // resource id.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        VideoPSignBean bean = (VideoPSignBean) getIntent().getSerializableExtra("videoPSignBean");
        // Without the bean there is nothing to play, so a failure toast is shown and the screen
        // closes before the player is touched.
        if (bean == null) {
            ToastUtils2.showToast(this, getString(R.string.failure));
            finish();
            return;
        }
        binding.playerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        // The app id arrives as a string; if it is not a decimal integer, parseInt throws
        // NumberFormatException.
        model.appId = Integer.parseInt(bean.getAppID());  // 配置 AppId
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = bean.getFileID();
        model.videoId.pSign = bean.getPsign();
        binding.playerView.playWithModel(model);
    }

    @Override
    public void onBackPressed() {
        // the activity only closes when the player view reports true
        if (binding.playerView != null) {
            if (!binding.playerView.onBackPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Resetting the player and clearing its callback before super.onDestroy stops playback and
        // keeps the view from holding on to this activity.
        if (binding != null && binding.playerView != null) {
            binding.playerView.resetPlayer();
            binding.playerView.setPlayerViewCallback(null);
        }
        super.onDestroy();
    }
}
