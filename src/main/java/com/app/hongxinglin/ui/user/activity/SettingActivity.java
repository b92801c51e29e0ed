/*
 * Settings screen that shows the app version and turns taps on its rows and buttons into actions:
 * opening other screens, the system app-details page, an update check, image-cache clearing, or
 * logout. initView(Bundle) inflates the view binding, and initData then reads that binding, so the
 * binding must be set before initData runs. One onClick method handles every tap, choosing the
 * action by view id. It is wired to the ids in its @HxlOnClick annotation by the binder call in
 * initView(View). Dagger builds the presenter in setupActivityComponent.
 */
package com.app.hongxinglin.ui.user.activity;

import app.common.InputUtil;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivitySettingBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.app.hongxinglin.ui.user.login.AgreementActivity;
import com.app.hongxinglin.ui.user.login.LoginActivity;
import com.app.hongxinglin.view.HxlOnClick;
import com.app.hongxinglin.view.HxlOnClickBinder;

import app.di.component.DaggerUserComponent;
import app.update.UpdateManager;
import app.contract.ShopView;
import app.common.AppPreferences;
import app.common.CommonUtils2;
import app.common.ImageLoader;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import lib.toolkit.android.utils.AppUtils;

/**
 * 设置 页面
 */
public class SettingActivity extends BaseAppActivity<PersonPresenter> implements ShopView {

    /**
     * Holds the inflated layout. It is null until initView(Bundle) assigns it, and initData
     * dereferences it.
     */
    public ActivitySettingBinding settingBinding;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(getString(R.string.setup));
        // Puts the version name reported by AppUtils into the version_text_title format string,
        // which becomes the title text.
        settingBinding.titleText.setText(getString(R.string.version_text_title, AppUtils.getVersionName(this)));

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        settingBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(settingBinding.getRoot());
        return 0;
    }

    /**
     * 注解批量设置点击事件
     */
    @HxlOnClick(ids = {R.id.btn_logout, R.id.ll_change_pwd, R.id.rb_quality_assurance, R.id.ll_my_address, R.id.tv_fixVersion, R.id.ll_about_us, R.id.ll_user_agreement, R.id.ll_privacy_protocol, R.id.btn_revoke, R.id.tv_permission_setting, R.id.ll_remove_cache})
    @Override
    public void onClick(View view) {
        // Returns early when isFastClick reports true, so a tap it treats as too quick does
        // nothing, for example a second screen opened by a double tap.
        if (CommonUtils2.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.btn_logout) {//登出
            // Logout resets stored preferences, then killAll closes open activities, and only
            // after that is the login screen started. The login screen therefore does not sit on
            // top of the old screens.
            AppPreferences.getInstance().resetPreservingFlags();
            ArmsUtils.killAll();
            ArmsUtils.startActivity(LoginActivity.class);
        } else if (id == R.id.ll_about_us) {//关于我们
            ArmsUtils.startActivity(AboutUsActivity.class);
        } else if (id == R.id.ll_change_pwd) {//帐号安全
            ArmsUtils.startActivity(AccountSafeActivity.class);
        } else if (id == R.id.tv_fixVersion) {//版本更新
            UpdateManager.getInstance().checkUpdate(getApplicationContext(), false);
        } else if (id == R.id.rb_quality_assurance) {//通知设置
            ArmsUtils.startActivity(NoticeSettingActivity.class);
        } else if (id == R.id.btn_revoke) {
            ArmsUtils.startActivity(PaperActivity.class);
        } else if (id == R.id.tv_permission_setting) {//应用权限设置
            // Builds a "package:" URI for this app's own package name, so the system settings page
            // opens on this app's details, where its permissions can be changed.
            startActivity(new Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package",getPackageName(),null)));
        } else if (id == R.id.ll_my_address) {//地址
            ArmsUtils.startActivity(MyAddressActivity.class);
        } else if (id == R.id.ll_user_agreement) {//用户协议
            // Hides any open soft keyboard before the agreement screen is shown. The privacy
            // branch below does the same.
            InputUtil.INSTANCE.hideSoftInput(this);
            Intent intent = new Intent(SettingActivity.this, AgreementActivity.class);
            intent.putExtra("type", 0);//类型，0：用户协议，1：隐私协议
            intent.putExtra("title", getString(R.string.user_agreement));
            startActivity(intent);
        } else if (id == R.id.ll_remove_cache) {//清除缓存
            // Clears the image loader's cache with the application context, then shows a
            // confirmation message.
            ImageLoader.clearCache(getApplicationContext());
            showMessage(getString(R.string.cache_removed));
        } else if (id == R.id.ll_privacy_protocol) {//隐私协议
            InputUtil.INSTANCE.hideSoftInput(this);
            Intent intent = new Intent(SettingActivity.this, AgreementActivity.class);
            intent.putExtra("type", 1);//类型，0：用户协议，1：隐私协议
            intent.putExtra("title", getString(R.string.privacy_protocol));
            startActivity(intent);
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user component from the app-wide component with this activity as the view,
        // then injects this activity's dependencies, including its presenter.
        DaggerUserComponent.builder().appComponent(appComponent).view(this).build().inject(this);

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Registers onClick for the ids listed in its @HxlOnClick annotation. Without this call
        // those views get no click handling.
        HxlOnClickBinder.INSTANCE.bind(this);

    }
}
