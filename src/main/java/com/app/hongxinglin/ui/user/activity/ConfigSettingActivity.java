/*
 * Debug settings screen where a tester picks the live-streaming channel, injects a simulated
 * user's token and huid, toggles Bugly debug reporting, copies the tag and device token, and opens
 * an H5 address in CommWebActivity. The radio and checkbox listeners act only on buttons the user
 * pressed, so restoring saved state from AppPreferences during setup does not write it back. Token
 * and huid live in the static ServerConfig.SessionData fields. One button sets them in memory
 * only, another also persists them to AppPreferences, and a third clears the memory copies.
 * initData can prefill the three inputs from the launching intent's extras.
 */
package com.app.hongxinglin.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.tinker.bugly.BuglyManager;
import com.app.hongxinglin.app.tinker.hxl.HxlTinkerConstants;
import com.app.hongxinglin.databinding.ActivityConfigSettingBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.webview.CommWebActivity;
import com.ixrazo.baijiayun.live.ui.base.HxlBJYSDK;

import app.core.ServerConfig;
import app.common.AppPreferences;
import app.common.ClipboardUtils;
import app.common.ToastUtils2;
import com.jess.arms.utils.ArmsUtils;

public class ConfigSettingActivity extends BaseAppActivity {

    public ActivityConfigSettingBinding binding;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // binding is assigned here because every later listener and initData read it.
        binding = ActivityConfigSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("其他配置");

        binding.firstLabel.setText(HxlTinkerConstants.tag);
        // A long press copies the tag text shown in firstLabel.
        binding.firstLabel.setOnLongClickListener(v -> copyTagToClipboard(v));

//        填充直播供应商radiobutton
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onEnvModeChecked(group, checkedId));

        // The listener is registered before the stored channel is applied, so these check() calls
        // fire onEnvModeChecked, and its isPressed guard keeps them from saving. Channels 2 and 3
        // also reapply the SDK switch. Any other stored value, such as 1, selects the "all" button
        // and leaves the SDK untouched.
        switch (AppPreferences.getInstance().getLiveChannel()) {
            default:
                binding.radioGroup.check(R.id.rb_channel_all);
                break;
            case 2:
                binding.radioGroup.check(R.id.rb_channel_baijiayun);
                HxlBJYSDK.Companion.switchBjyHxl(true);
                break;
            case 3:
                binding.radioGroup.check(R.id.rb_channel_hs);
                HxlBJYSDK.Companion.switchBjyHxl(false);
                break;
        }

        // The current session is shown only when both token and huid are non-empty; if either is
        // missing, both fields stay as they are.
        if (!TextUtils.isEmpty(ServerConfig.SessionData.token) && !TextUtils.isEmpty(ServerConfig.SessionData.huId)) {
            binding.firstEditText.setText(ServerConfig.SessionData.token);
            binding.secondEditText.setText(ServerConfig.SessionData.huId);
        }

        // Stores the trimmed values in the static session fields only and persists nothing. The
        // emptiness check runs on untrimmed text, so input of only spaces passes and stores an
        // empty string.
        binding.btnStartUrlDebug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.firstEditText.getText())) {
                    ToastUtils2.show(ConfigSettingActivity.this, "请输入模拟用户的token");
                    return;
                }

                if (TextUtils.isEmpty(binding.secondEditText.getText())) {
                    ToastUtils2.show(ConfigSettingActivity.this, "请输入模拟用户的huid");
                    return;
                }

                ServerConfig.SessionData.token = binding.firstEditText.getText().toString().trim();
                ServerConfig.SessionData.huId = binding.secondEditText.getText().toString().trim();
                showMessage("已保存");
            }
        });

        // Runs the same validation as the button above, then also writes both values to
        // AppPreferences so they outlive the process.
        binding.btnUserClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(binding.firstEditText.getText())) {
                    ToastUtils2.show(ConfigSettingActivity.this, "请输入模拟用户的token");
                    return;
                }

                if (TextUtils.isEmpty(binding.secondEditText.getText())) {
                    ToastUtils2.show(ConfigSettingActivity.this, "请输入模拟用户的huid");
                    return;
                }

                ServerConfig.SessionData.token = binding.firstEditText.getText().toString().trim();
                ServerConfig.SessionData.huId = binding.secondEditText.getText().toString().trim();

                AppPreferences.getInstance().setToken(ServerConfig.SessionData.token);
                AppPreferences.getInstance().setHuid(ServerConfig.SessionData.huId);

                showMessage("已保存");
            }
        });

        // Clears the inputs and the in-memory session fields; values already written to
        // AppPreferences by btnUserClear stay there.
        binding.btnUserSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.firstEditText.setText(null);
                binding.secondEditText.setText(null);
                ServerConfig.SessionData.token = null;
                ServerConfig.SessionData.huId = null;
                showMessage("已清除");
            }
        });

        // The device token is read from preferences under "deviceToken" and is an empty string
        // when absent.
        String deviceToken = AppPreferences.getInstance().getString("deviceToken", "");
        binding.secondLabel.setText(deviceToken);
        // 长点点击复制到剪切板
        binding.secondLabel.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardUtils.copyText(ConfigSettingActivity.this, binding.secondLabel.getText().toString());
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });


//        bugly 日志监听状态
        binding.acbBugly.setChecked(AppPreferences.getInstance().getBoolean("buglyDebugReport", false));
        // isPressed filters out changes not made by a touch, so only a user tap persists the flag
        // and calls BuglyManager.
        binding.acbBugly.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!compoundButton.isPressed()) {
                return;
            }
            AppPreferences.getInstance().putBoolean("buglyDebugReport", isChecked);
            BuglyManager.toggleDebugBuglyReport(isChecked);
        });

        binding.btnUserSaveOri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The address is passed on untrimmed; only an empty field is rejected.
                String url = binding.thirdEditText.getText().toString();

                if (TextUtils.isEmpty(url)) {
                    showMessage("请输入H5调试地址");
                    return;
                }

                Intent intent = new Intent(ConfigSettingActivity.this, CommWebActivity.class);
                intent.putExtra("url", url);
                ArmsUtils.startActivity(intent);
                // Finishing here means going back from the web page skips this settings screen.
                finish();
            }
        });

    }

    /**
     * Maps the tapped button to a channel code: baijiayun gives 2, hs gives 3, and any other id,
     * such as the "all" button, gives 1. These codes match the switch in initView. Checks that
     * were not made by a press return early.
     */
    private void onEnvModeChecked(RadioGroup radioGroup, int checkedId) {
        RadioButton rb = findViewById(checkedId);

        if (!rb.isPressed()) {
            return;
        }

        switch (checkedId) {
            default:
                AppPreferences.getInstance().setLiveChannel(1);
                break;
            case R.id.rb_channel_baijiayun:
                AppPreferences.getInstance().setLiveChannel(2);
                HxlBJYSDK.Companion.switchBjyHxl(true);
                break;
            case R.id.rb_channel_hs:
                AppPreferences.getInstance().setLiveChannel(3);
                HxlBJYSDK.Companion.switchBjyHxl(false);
                break;
        }
    }

    /**
     * Returns false so the long click is not consumed.
     */
    private boolean copyTagToClipboard(View v) {
        ClipboardUtils.copyText(getActivity(), binding.firstLabel.getText().toString());
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // These extras can come from the bundle forwarded by ConfigUrlActivity.openConfigSetting.
        // Each one overwrites its field only when non-empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String token = bundle.getString("token");
            if (!TextUtils.isEmpty(token)) {
                binding.firstEditText.setText(token);
            }

            String huid = bundle.getString("huid");
            if (!TextUtils.isEmpty(huid)) {
                binding.secondEditText.setText(huid);
            }

            String h5url = bundle.getString("h5url");
            if (!TextUtils.isEmpty(h5url)) {
                binding.thirdEditText.setText(h5url);
            }
        }
    }

}
