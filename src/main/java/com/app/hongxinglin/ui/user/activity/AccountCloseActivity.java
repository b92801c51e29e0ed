/*
 * Confirms account closure. The close button opens a password dialog whose callback passes the
 * password to the presenter, and the cancel button finishes the screen. When the presenter reports
 * success through showEmptyState, local preferences are reset and the app returns to login with
 * the other screens closed.
 */
package com.app.hongxinglin.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.app.hongxinglin.ui.user.login.LoginActivity;
import com.baijiayun.liveuiee.R;

import app.di.component.DaggerUserComponent;
import app.contract.ShopView;
import app.ui.dialog.usercreate.UserCreateDialog;
import app.common.AppPreferences;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import kotlin.Unit;

public class AccountCloseActivity extends BaseAppActivity<PersonPresenter>  implements ShopView {

    /**
     * Created on the first close tap and reused after that, so one instance serves every later
     * show.
     */
    public UserCreateDialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_close;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.title_account_close));
    }

    /**
     * Returns Unit so that it matches the Kotlin function type the dialog takes; the value it
     * returns is null.
     */
    private Unit verifyPassword(String password) {
        mPresenter.closeAccount(password);
        return null;
    }

    /**
     * Called once the account is closed: clears preferences except for the flags that reset keeps,
     * opens login over a cleared back stack, and then closes the other screens through AppManager.
     */
    @Override
    public void showEmptyState() {
        final AppPreferences pref = AppPreferences.getInstance();
        pref.resetPreservingFlags();
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP closes the activities above an existing LoginActivity in the task rather than
        // stacking a new one on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        // Excludes LoginActivity so that the login screen started just above survives the sweep.
        AppManager.getAppManager().killAll(LoginActivity.class);
    }

    @Override
    @OnClick({R.id.btn_close_account, R.id.btn_cancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_close_account) {
            if (dialog == null) {
                dialog = new UserCreateDialog(this, this::verifyPassword);
            }
            dialog.show();
        } else if (id == R.id.btn_cancel) {
            finish();
        }
    }


}
