/*
 * Launch screen that shows its layout through view binding and, on one specific version code,
 * clears stored preferences a single time. It then asks ConfigManager to load configuration, and
 * both the success and the failure callback set a notice text and call checkProtocolAndNavigate.
 * Once the protocol has been agreed, that method opens the login or main screen based on the
 * stored token. Otherwise it shows the compliance dialog.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import com.app.hongxinglin.R;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivitySplashBinding;
import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.user.login.LoginActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import app.callback.AddressPickerCallback;
import app.config.ConfigManager;
import app.dialog.compliance.ComplianceDialog;
import app.common.AppPreferences;
import com.jess.arms.utils.ArmsUtils;
import com.xuexiang.xupdate.utils.UpdateUtils;

/**
 * 应用启动页 (Splash)
 */
public class SplashActivity extends BaseActivity {

    public ActivitySplashBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        // The binding must be set here because both config callbacks later write to
        // binding.noticeText.
        setContentView(binding.getRoot());
        // Returning 0 tells the base activity there is no layout id to apply, since the content
        // view was already set above.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 返回值为 55 且尚未写入 xxpt_user 标记时，重置本地存储并写入标记
        if(UpdateUtils.getVersionCode(this) == 55 &&
                TextUtils.isEmpty(AppPreferences.getInstance().getString("xxpt_user", ""))){
            // Writing the marker right after the reset keeps this block from running again on
            // later launches of the same version.
            AppPreferences.getInstance().resetPreservingFlags();
            AppPreferences.getInstance().putString("xxpt_user", "xxpt_user");
        }

        // 无论远程配置拉取成功与否，都继续启动流程
        ConfigManager.getInstance().init(this,
                new AddressPickerCallback() {
                    @Override
                    public void onSuccess(String result) {
                        binding.noticeText.setText(R.string.splash_config_loaded);
                        checkProtocolAndNavigate();
                    }

                    @Override
                    public void onFailure(String error) {
                        binding.noticeText.setText(R.string.splash_config_cached);
                        checkProtocolAndNavigate();
                    }
                });
    }

    public final void checkProtocolAndNavigate() {
        // The default is false, so a fresh install with no stored value goes to the compliance
        // dialog.
        boolean agreed = AppPreferences.getInstance().getBoolean("agreeProtocol", false);
        if (agreed) {
            // 已同意 -> 根据登录状态跳转
            String token = AppPreferences.getInstance().getToken();
            // getToken must not return null here, because isEmpty is called on it directly; an
            // empty token routes to login.
            if (token.isEmpty()) {
                ArmsUtils.startActivity(LoginActivity.class);
            } else {
                ArmsUtils.startActivity(MainActivity.class);
            }
            // finish runs only on the agreed branch, so the splash stays open underneath while the
            // compliance dialog is showing.
            finish();
        } else {
            // 未同意 -> 显示合规协议弹窗
            ComplianceDialog dialog = new ComplianceDialog(this);
            dialog.show();
        }
    }

}
