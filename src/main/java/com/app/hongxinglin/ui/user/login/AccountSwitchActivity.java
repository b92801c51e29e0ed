/*
 * Lets the user pick one account from a list passed in the launch extras and confirm switching to
 * it. initIntentData reads the list, initData copies it into the inherited dataList, and the
 * adapter built in getAdapter renders it. A row click marks that bean selected and stores it in
 * selectedAccount, and the add-account button checks that field before showing a confirm dialog.
 * Confirming hands the account list to the presenter. The back key is consumed with a prompt
 * instead of closing the screen.
 */
package com.app.hongxinglin.ui.user.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivitySwitchAccountBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.app.hongxinglin.ui.presenter.LoginPresenter;
import com.app.hongxinglin.ui.user.adapter.AccountSwitchType;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.CommonUtils2;
import app.di.component.LoginComponent;
import app.callback.ItemEventListener;
import app.contract.DialogView;
import app.contract.ItemClickHelper;

public class AccountSwitchActivity
        extends BaseAppListActivity<LoginPresenter>
        implements DialogView, View.OnClickListener {
    public ActivitySwitchAccountBinding binding;
    /**
     * Stays null when the extras are missing or lack "accountList", and initData then adds nothing
     * to dataList.
     */
    public List<UserInfoBean> accountList;


    /**
     * 获取Arms框架的 AppComponent以便进行依赖注入操作。
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectAccountSwitch(this)
        ;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (accountList != null) {
            dataList.addAll(accountList);
        }
    }

    @Override
    public void initIntentData(Bundle extras) {
        super.initIntentData(extras);
        if (extras!=null) {
            // The extra must be a Serializable List; element types are not checked by this cast,
            // so a wrong element fails only when it is later cast to UserInfoBean.
            accountList= (List<UserInfoBean>) extras.getSerializable("accountList");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivitySwitchAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Returns 0 because the content view already comes from the binding set just above, not
        // from a layout id.
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key so the default close never runs; every other
            // key falls through to super.
            case KeyEvent.KEYCODE_BACK:
                showMessage("请您先切换账号");
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void initView(View view) {
        // Assigned before super.initView so the inherited field already points at the binding's
        // list when the base implementation runs.
        recyclerView=binding.recyclerView;
        setTitle("账号登录");
        // INVISIBLE hides the header's left icon but keeps its space in the layout.
        binding.includeHeader.getRoot().findViewById(R.id.leftIv).setVisibility(View.INVISIBLE);
        super.initView(view);
        binding.tvAddAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedAccount stays null until a row is clicked, so confirming without a
                // choice only shows a prompt and opens no dialog.
                if (selectedAccount == null) {
                    showMessage("请选择一个账号");
                    return;
                }
                IssueDialog dialog = new IssueDialog(AccountSwitchActivity.this);
                dialog.setContent("确认要切换账号码？");
                dialog.setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole accountList is passed, not only selectedAccount.
                        if (mPresenter != null) {
                            mPresenter.syncAccounts(accountList);
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void getData() {

    }

    @Override
    public void showResultAt(Object data, int position) {
        ItemClickHelper.showResultAt(this, data, position);
    }

    @Override
    public void hideDialog() {
        ItemClickHelper.hideDialog(this);

    }

    /**
     * Written by the row click listener in getAdapter and read by the add-account button handler
     * in initView.
     */
    public UserInfoBean selectedAccount;

    @Override
    public MultiTypeAdapter getAdapter() {
        Map typeMap = new HashMap<>();
        typeMap.put(UserInfoBean.class, new AccountSwitchType(this, new ItemEventListener() {
            @Override
            public <T> void onItemClick(final T data, int position, final int viewId, final Boolean isSelected) {
                // Clicks are ignored while adapter is still null.
                if (adapter != null) {
                    // For a click on row 2, dataList[2] is first set to 0, then the clicked bean
                    // to 1, and the full refresh redraws every row with the new flags.
                    if (position >= 0) {
                        ((UserInfoBean) dataList.get(position)).setSelected(0);
                    }
                    ((UserInfoBean) data).setSelected(1);
                    adapter.notifyDataSetChanged();
                    selectedAccount = (UserInfoBean) data;
                }
            }
        }));
        // The adapter binds dataList and typeMap to recyclerView with a vertical
        // LinearLayoutManager, so rows appear in list order.
        return CommonUtils2.setupAdapter(recyclerView, dataList, typeMap, new LinearLayoutManager(this));
    }
}
