/*
 * Shows one agreement's HTML in the web view inherited from BaseWebActivity. loadData reads the
 * "type" extra and asks the presenter to load that agreement. The result comes back through
 * showResultAt, which renders the bean's descs text. The adapter methods are delegated to
 * AdapterFactory.
 */
package com.app.hongxinglin.ui.user.login;

import androidx.annotation.NonNull;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.presenter.LoginPresenter;
import com.app.hongxinglin.ui.webview.BaseWebActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import app.di.component.LoginComponent;
import app.ui.common.AdapterFactory;
import app.contract.DialogView;
import app.contract.ItemClickHelper;

public class AgreementActivity
        extends BaseWebActivity<LoginPresenter>
        implements DialogView {
    /**
     * -1 when the launching intent has no "type" extra, and then no request is made; LoginActivity
     * passes 0 or 1.
     */
    public int type;


    /**
     * 获取Arms框架的 AppComponent以便进行依赖注入操作。
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectAgreement(this)
        ;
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
        // A null result leaves the web view unchanged.
        if (data != null) {
            AgreementBean bean = (AgreementBean) data;
            // The HTML string is loaded with no base URL, so relative links in it have nothing to
            // resolve against.
            binding.webView.loadDataWithBaseURL(null,bean.getDescs(), "text/html", "utf-8", null);

        }
    }

    @Override
    public void loadData() {
        super.loadData();
        type = getIntent().getIntExtra("type", -1);
        if (type != -1) {
            mPresenter.loadAgreement(type);
        }
    }

    @Override
    public void hideDialog() {
        ItemClickHelper.hideDialog(this);
    }

}
