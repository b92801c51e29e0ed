/*
 * Lets the user turn message notifications on or off with a single switch. initData asks the
 * presenter for the stored config, showSuccess applies it to the switch, and a user press on the
 * switch sends an updated config back through saveUserConfig. Only changes made by a press are
 * saved, so setting the switch from loaded data does not trigger a save.
 */
package com.app.hongxinglin.ui.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityNoticeSettingBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.UserConfig;
import com.app.hongxinglin.ui.presenter.PersonPresenter;

import app.di.component.DaggerUserComponent;
import app.contract.ShopView;
import com.jess.arms.di.component.AppComponent;

/**
 * 消息通知-消息通知设置
 */
public class NoticeSettingActivity extends BaseAppActivity<PersonPresenter> implements ShopView {
    /**
     * Last config loaded or sent; it stays null until showSuccess delivers one or the user first
     * presses the switch.
     */
    public UserConfig userConfig;
    public ActivityNoticeSettingBinding binding;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The view binding is created in this overload, so the switch already exists when the
        // other initView overload attaches its listener.
        binding = ActivityNoticeSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadUserConfig();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView(View view) {
        setTitle(R.string.title_activity_message_notification_settings);
        //选择状态
        binding.notice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes not made by a press, such as setChecked in showSuccess, are ignored so
                // that loading the config does not save it back.
                if (!buttonView.isPressed()) {
                    return;
                }
                if (userConfig == null) {
                    // A press made before the config has loaded starts from an empty UserConfig.
                    userConfig = new UserConfig();
                }
                userConfig.setSource(1);
                // Checked maps to 1 and unchecked to 2; for example, switching off sends source 1
                // with sourceConfig 2.
                userConfig.setSourceConfig(isChecked ? 1 : 2);
                mPresenter.saveUserConfig(userConfig);
            }
        });
    }

    /**
     * 回调
     */
    @Override
    public void showSuccess(Object data) {
        // Results of any other type are ignored; only a UserConfig updates the field and the
        // switch.
        if (data instanceof UserConfig) {
            userConfig = (UserConfig) data;
            // Any sourceConfig other than 1 shows the switch as off.
            binding.notice.setChecked(userConfig.getSourceConfig() == 1);
        }
    }

    @Override
    public void showRetry() {
        // 无需处理
    }

}
