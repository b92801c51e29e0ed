/*
 * Login screen that starts WeChat login through the presenter once the agreement checkbox is
 * ticked. A LoginEventData arriving on AppEventBus's login event carries a code, which
 * handleLoginEvent sends to the presenter's loginWithCode behind a loading dialog. In this
 * activity the DialogView callback hideDialog counts as finished login: it opens MainActivity and
 * closes this screen. Two text links open AgreementActivity with type 0 or 1, and the app version
 * name is shown on the ty view.
 */
package com.app.hongxinglin.ui.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityLoginBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.presenter.LoginPresenter;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import app.common.CommonUtils2;
import app.common.InputUtil;
import app.common.StatusBarUtils;
import app.di.component.LoginComponent;
import app.event.AppEventBus;
import app.event.LoginEventData;
import app.ui.common.AdapterFactory;
import app.contract.DialogView;
import app.contract.ItemClickHelper;
import lib.toolkit.android.utils.AppUtils;

public class LoginActivity
        extends BaseAppActivity<LoginPresenter>
        implements View.OnClickListener, DialogView {
    public ActivityLoginBinding binding;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this,R.color.background));
        // Observation is tied to this activity as owner, so each event reaches handleLoginEvent.
        AppEventBus.getLoginEvent().observe(this, this::handleLoginEvent);
        // The version label is the version name prefixed with "v".
        binding.ty.setText("v" + AppUtils.getVersionName(this));
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
         binding = ActivityLoginBinding.inflate(getLayoutInflater());
         setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // An optional "msg" extra is shown once after creation; a missing or empty one shows
        // nothing.
        String message = getIntent().getStringExtra("msg");
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
    }


    private void handleLoginEvent(LoginEventData data)  {
        // The keyboard is hidden before the loading dialog covers the screen.
        hideSoftInput();
        MyDialog.showLoading(this,getString(R.string.loading_login));
        mPresenter.loginWithCode(data.code);

    }
    /**
     * 获取Arms框架的 AppComponent以便进行依赖注入操作。
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectLogin(this)
        ;
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        // phone opens the privacy agreement and title_text the user agreement, as handled in
        // onClick.
        binding.phone.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.createAdapter(this);
    }

    @Override
    public void setItems(List items) {
        AdapterFactory.setItems(this,items);
    }

    @Override
    public void showResultAt(Object data, int position) {

        ItemClickHelper.showResultAt(this, data, position);
    }

    @Override
    public void hideDialog() {
        // Login is treated as done here: MainActivity starts, then finish removes this screen so
        // back does not return to it.
        ArmsUtils.startActivity(MainActivity.class);
        this.finish();

    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped, which keeps a double tap from opening two screens or
        // sending two login requests.
        if (CommonUtils2.isFastClick()) {
            return;
        }
        int viewId = view.getId();
        switch (viewId) {
            case R.id.title_text:
                hideSoftInput();
                Intent intent = new Intent(this, AgreementActivity.class);
                // type 0 selects the user agreement in AgreementActivity, which passes it on to
                // loadAgreement.
                intent.putExtra("type",0);
                intent.putExtra("title",getString(R.string.user_agreement_title));
                startActivity(intent);
                break;
            case R.id.phone:
                hideSoftInput();
                intent = new Intent(this, AgreementActivity.class);
                // type 1 selects the privacy agreement.
                intent.putExtra("type",1);
                intent.putExtra("title",getString(R.string.privacy_agreement_title));
                startActivity(intent);
                break;

            case R.id.btn_login:
                // WeChat login starts only with the box ticked; otherwise a dialog asks the user
                // to agree first.
                if (binding.checkBox.isChecked()) {
                    mPresenter.loginWithWechat();
                } else {
                    hideSoftInput();
                    IssueDialog dialog = new IssueDialog(this);
                    dialog.setContent(getString(R.string.tip_agree_agreement));
                    dialog.setPositiveText(getString(R.string.agree));
                    // The agree button only ticks the checkbox, so the user must tap login again
                    // to start it.
                    dialog.setPositiveListener(view1 -> checkAgreement(view1));
                    dialog.show();
                }
                break;
        }
    }

    private void hideSoftInput() {
        InputUtil.INSTANCE.hideSoftInput(this);
    }

    private void checkAgreement(View view) {
        binding.checkBox.setChecked(true);
    }

}
