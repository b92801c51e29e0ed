/*
 * Password-gated screen for switching the backend environment. Once the password matches, either
 * typed in or passed as the "pwd" extra, the second row appears. ConfigManager is initialised with
 * a ConfigUrlCallback on this activity, and onConfigReceived hands config JSON to
 * populateEnvOptions, which labels the four radio buttons with their URLs and checks the current
 * one. Tapping a button sets appEnv. The confirm button saves appEnv and a URL, resets preferences
 * and exits the app after one second, while the other button forwards the intent extras to
 * ConfigSettingActivity.
 */
package com.app.hongxinglin.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityConfigUrlBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.config.ConfigManager;
import app.config.ui.ConfigUrlCallback;
import app.common.AppPreferences;
import app.common.ToastUtils2;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;

public class ConfigUrlActivity extends BaseAppActivity {

    /**
     * appEnv changes only when a button is tapped. If none is tapped, switchEnvironment saves 1,
     * which is the code for the product button.
     */
    public int appEnv = 1;
    /**
     * These are parallel arrays indexed like the radio group's children: index i gives the key
     * under appConfig and the label for child i.
     */
    public String[] envs = {"product_api", "test_api", "preview_api", "develop_api"};
    public String[] envsNames = {"正式", "测试", "预发布", "开发"};
    public ActivityConfigUrlBinding binding;
    /**
     * Assigned by populateEnvOptions and stays null until a config JSON has parsed far enough to
     * reach appConfig.
     */
    public JsonObject envObjs;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityConfigUrlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("地址切换");

        //输入密码点击事件
        binding.btnOtherSetting.setOnClickListener(Void -> onPasswordSubmit(Void));

        ConfigManager.getInstance().init(this, new ConfigUrlCallback(this));

        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onEnvRadioChecked(group, checkedId));

        binding.btnPwdSure.setOnClickListener(Void -> switchEnvironment(view, Void));
        binding.btnSaveApi.setOnClickListener(Void -> openConfigSetting(Void));
    }

    /**
     * 校验输入的密码，正确时显示地址切换区域。
     */
    private void onPasswordSubmit(View view) {
        // All spaces are stripped and case is ignored before comparing with the fixed string. A
        // mismatch shows a snackbar and keeps the second row hidden.
        String pwd = binding.urlEditText.getText().toString().replace(" ", "");
        if (!pwd.equalsIgnoreCase("YOUR_DEBUG_PASSWORD")) {
            ArmsUtils.snackbarText("密码错误");
            return;
        }
        binding.firstRow.setVisibility(View.GONE);
        binding.secondRow.setVisibility(View.VISIBLE);
    }

    /**
     * 解析配置 JSON，填充各环境地址并勾选当前环境对应的单选框。
     *
     * @param json 配置内容
     */
    private void populateEnvOptions(String json) {

        try {
            LogUtils.debugInfo("ArmsHttpLog-Response", "local config====> " + json);
            // Only the appConfig object is kept, and each envs key must map to a string inside it.
            envObjs = new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("appConfig");

            String apiKey = ConfigManager.getInstance().getApiConfigKey();

            // Example: if apiKey is "test_api", at i = 1 child 1 gets the text label + ":" + URL
            // and is checked. That programmatic check fires onEnvRadioChecked, but its isPressed
            // guard leaves appEnv unchanged.
            for (int i = 0; i < envs.length; i++) {
                ((RadioButton) binding.radioGroup.getChildAt(i)).setText(String.format("%s:%s", envsNames[i], envObjs.get(envs[i]).getAsString()));
                if (apiKey.equals(envs[i])) {
                    ((RadioButton) binding.radioGroup.getChildAt(i)).setChecked(true);
                }
            }


        } catch (Exception e) {
            // A parse error or a missing key lands here, and the loop stops at the first failing
            // index.
            e.printStackTrace();
        }
    }

    /**
     * 响应环境单选项切换
     *
     * @param group     单选项组
     * @param checkedId 选中项
     */
    private void onEnvRadioChecked(RadioGroup group, int checkedId) {

        // Ignores checks not made by a touch, such as the setChecked calls in populateEnvOptions.
        RadioButton rb = findViewById(checkedId);
        if (!rb.isPressed()) {
            return;
        }

        switch (checkedId) {
            case R.id.radioProduction:
                // The codes ServerConfig and ConfigManager read: 2 test, 3 preview, 4 develop,
                // any other (1 here) product.
                appEnv = 1;
                break;
            case R.id.radioTest:
                appEnv = 2;
                break;
            case R.id.radioPre:
                appEnv = 3;
                break;
            case R.id.radioTs:
                appEnv = 4;
                break;
        }
    }

    /**
     * 切换应用环境，持久化新的环境与后台地址，并重启应用。
     *
     * @param view  页面根视图，用于延迟执行重启
     * @param sView 触发点击的视图
     */
    private void switchEnvironment(View view, View sView) {
        // appEnv is stored before ConfigManager's key is read, and the URL saved is envObjs' value
        // for that key.
        AppPreferences.getInstance().setAppEnv(appEnv);
        String url = envObjs.get(ConfigManager.getInstance().getApiConfigKey()).getAsString();
        AppPreferences.getInstance().setAllUrl(url);

        AppPreferences.getInstance().resetPreservingFlags();

        ToastUtils2.show(this, "环境已切换即将重启");

        // The exit is posted on the root view with a 1000 ms delay, giving the toast time to
        // appear before appExit.
        view.postDelayed(new Runnable() {

            @Override
            public void run() {
                AppManager.getAppManager().appExit();
            }
        }, 1000);
    }

    /**
     * 打开配置设置页面，并延续当前 Intent 参数。
     *
     * @param view 触发点击的视图
     */
    private void openConfigSetting(View view) {
        Intent intent = new Intent(this, ConfigSettingActivity.class);

        Bundle bundle = getIntent().getExtras();

        // Extras such as token, huid and h5url are copied only when the launch intent has any;
        // ConfigSettingActivity.initData reads them.
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        ArmsUtils.startActivity(intent);

        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //    可通过启动参数携带密码，直接展示地址切换
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String pwd = bundle.getString("pwd");
            // Putting the constant first makes a missing extra compare as false instead of
            // throwing. Unlike the typed path, spaces are not stripped here.
            if ("YOUR_DEBUG_PASSWORD".equalsIgnoreCase(pwd)) {
                binding.firstRow.setVisibility(View.GONE);
                binding.secondRow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 配置获取回调，将结果绑定到界面。
     *
     * @param json 配置内容
     */
    public void onConfigReceived(String json) {
        populateEnvOptions(json);
    }
}
