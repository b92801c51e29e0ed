/*
 * Runs the main tabbed screen. initData sends a user without a token to LoginActivity. Otherwise
 * it starts the update check, registers with MainActivityHolder, asks the presenter to load
 * status, config, certificate and user info, and closes LoginActivity. The back key uses a
 * two-press exit window of 2000 ms kept in exitPending. setRefreshing(true) opens a non-cancelable
 * issue dialog whose buttons either hand off to the presenter or clear preferences and quit.
 * onNewIntent switches tabs from the "mainTabIndex" extra, and each resume schedules a
 * push-permission check.
 */
package com.app.hongxinglin.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityMainNewBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.presenter.MainPresenter;
import com.app.hongxinglin.ui.user.login.LoginActivity;
import com.baijiayun.liveuiee.LiveEERoomActivity;
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;
import com.ixrazo.baijiayun.back.ui.HxlPBRoomActivity;
import com.ixrazo.baijiayun.live.ui.HxlLiveEERoomActivity;

import app.update.UpdateManager;
import app.di.component.MainComponent;
import com.client.app.manager.activity.MainActivityHolder;
import app.contract.StatusView;
import app.common.AppPreferences;
import app.common.AppConfig;
import app.common.DensityUtil;
import app.common.ToastUtils2;
import app.home.card.MainNavigator;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.autosize.AutoSizeConfig;

public class MainActivity extends BaseAppActivity<MainPresenter> implements StatusView {

    /**
     * Set in initView(Bundle). Tab setup, back handling, tab selection and the delayed posts all
     * reach views through it.
     */
    public ActivityMainNewBinding binding;

    /**
     * True only during the 2000 ms after a first back press. A second press in that time exits.
     */
    public boolean exitPending = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityMainNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return KeyEvent.KEYCODE_UNKNOWN;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build().injectMainActivity(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The early return keeps the update check, holder registration and presenter loads from
        // running in an activity that is already finishing.
        if (AppPreferences.getInstance().getToken().isEmpty()) {
            // 未登录，直接去登录页面
            ArmsUtils.startActivity(LoginActivity.class);
            finish();
            return;
        }
        UpdateManager.getInstance().checkUpdate(getApplication(), true);

        MainActivityHolder.getInstance().attach(this);
        // Each presenter call is skipped if injection left no presenter.
        if (mPresenter != null) {
            mPresenter.loadCertificateStatus();
            mPresenter.fetchConfig();
            mPresenter.loadCertificate();
            mPresenter.refreshUserInfo();
        }
        // Closes any LoginActivity still open, so it does not stay behind the main screen once the
        // user is logged in.
        AppManager.getAppManager().killActivity(LoginActivity.class);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        Fragment mainBottomNavFragment = getSupportFragmentManager().findFragmentById(R.id.main_bottom_nav_fragment);
        binding.bottomNavigationView.setNavMenuLabelVisibilityMode(2);
        binding.bottomNavigationView.setNavMenuIconTintList(null);
        binding.bottomNavigationView.setNavMenuIconSize(DensityUtil.dp2px(44));
        binding.bottomNavigationView.setNavMenuRippleColor(null);
        binding.bottomNavigationView.setNavMenuIconSize(DensityUtil.dp2px(82), 1);
        MainNavigator.setupBottomNav(mainBottomNavFragment, binding.bottomNavigationView.getBottomNavigationView());

        // Turns off AutoSize screen adaptation for the four live and playback room activities, so
        // they keep their own sizing.
        AutoSizeConfig.getInstance().getExternalAdaptManager()
                .addCancelAdaptOfActivity(HxlLiveEERoomActivity.class)
                .addCancelAdaptOfActivity(LiveEERoomActivity.class)
                .addCancelAdaptOfActivity(HxlPBRoomActivity.class)
                .addCancelAdaptOfActivity(PBRoomActivity.class);
    }

    public final void handleBackPress() {
        // Exits to the launcher on the second press: it starts the home screen (ACTION_MAIN with
        // CATEGORY_HOME) and then closes every tracked activity. For example, a press at 0 ms
        // shows the toast, a press at 1500 ms exits, and a press at 2500 ms only shows the toast
        // again.
        if (exitPending) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            AppManager.getAppManager().killAll();
        } else {
            exitPending = true;
            ToastUtils2.show(this, getString(R.string.exit_confirm_quit));
            // Posted on the root view so the flag goes back to false after 2000 ms, closing the
            // window.
            binding.getRoot().postDelayed(this::resetExitPending, 2000);
        }
    }

    private void resetExitPending() {
        exitPending = false;
    }

    @Override
    public void showContent() {
    }

    /**
     * Keeps the most recent dialog so dismissDialogs can close it before another one is created.
     */
    public IssueDialog issueDialog;

    /** Closes the issue dialog (requests end with hideLoading, the loading spinner's). */
    public void dismissDialogs() {
        if (issueDialog != null && issueDialog.isShowing()){
            issueDialog.dismiss();
        }
    }

    @Override
    public void setRefreshing(Boolean pullToRefresh) {
        // Only true opens the dialog. False does nothing, and a dialog that is already open stays
        // open.
        if (pullToRefresh) {
            // Closes any earlier dialog first, so repeated calls never stack two dialogs.
            dismissDialogs();
            IssueDialog dialog = new IssueDialog(this);
            dialog.setContent(getString(R.string.logout_header_2));
            dialog.setPositiveText(getString(R.string.logout_header_3));
            // Neither an outside touch nor the back key closes it, so the user has to press one of
            // its two buttons.
            dialog.setOutsideTouchCancel(false);
            dialog.setCancelableOption(false);
            dialog.setPositiveListener(this::onIssueConfirm);
            // The negative button resets stored preferences, except the flags that reset keeps,
            // and then exits the whole app.
            dialog.setNegativeListener((it) -> {
                AppPreferences.getInstance().resetPreservingFlags();
                AppManager.getAppManager().appExit();
            });
            issueDialog = dialog;
            dialog.show();
        }
    }

    private void onIssueConfirm(View v) {
        mPresenter.markAsCompleted();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this newest one, not the one
        // that first created the activity.
        setIntent(intent);

        // A missing extra gives 0, which selects the home tab.
        int mainTabIndex = intent.getIntExtra("mainTabIndex", 0);
        selectNavTab(mainTabIndex);
    }

    public final void selectNavTab(int mainTabIndex) {
        int selectedId;
        // Tab indices: 1 is study, 2 is live, 3 is classroom, and any other value, including 0,
        // negatives and 4 or more, falls back to home.
        switch (mainTabIndex) {
            case 1:
                selectedId = R.id.navigation_study;
                break;
            case 2:
                selectedId = R.id.main_tab_live;
                break;
            case 3:
                selectedId = R.id.main_tab_classroom;
                break;
            default:
                selectedId = R.id.navigation_home;
        }
        binding.bottomNavigationView.setNavMenuSelected(selectedId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true, so the default back handling never closes this
        // activity. Exiting goes only through handleBackPress.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 处理返回键逻辑
            handleBackPress();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any update work started by the checkUpdate call in initData once the screen is
        // gone.
        UpdateManager.getInstance().cancelUpdate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Waits 2000 ms after each resume before asking for push permission; the pending-closure
        // dialog stays until one of its buttons answers it.
        binding.getRoot().postDelayed(this::checkStatusOnResume, 2000);
    }

    private void checkStatusOnResume() {
        // Asks only while notifications are off for the app. Because it runs after every resume,
        // the prompt can come back each time the screen returns.
        if (!AppConfig.isNotificationEnabled(this)) {
            if (mPresenter != null) {
                mPresenter.showPushDialog();
            }
        }
    }
}
