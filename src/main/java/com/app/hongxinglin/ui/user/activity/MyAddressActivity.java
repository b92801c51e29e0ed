/*
 * Lists the user's saved addresses, and tapping one returns it to the caller. The list loads once
 * at startup and reloads on pull-to-refresh and on every AppEventBus event, each time through
 * showAddressList. txtSure opens AddressModifyActivity, passing along the "type" extra this screen
 * received. hideLoading ends both the loading dialog and the pull-refresh indicator. selectedType
 * must be read before setupRecycler, because it is passed into the item type there.
 */
package com.app.hongxinglin.ui.user.activity;
import app.common.InputUtil;
import app.di.component.DaggerAddressComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.UserAddressBean;
import com.app.hongxinglin.ui.presenter.AddressPresenter;
import com.app.hongxinglin.ui.user.adapter.AddressItemType;
import com.app.hongxinglin.view.MyDialog;
import com.baijiayun.liveuiee.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.AddressComponent;

import app.event.AppEvent;
import app.event.AppEventBus;
import app.contract.AddressView;
import app.contract.AddressViews;
import app.callback.ItemEventHelper;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 地址管理/选择
 */
public class MyAddressActivity extends BaseAppActivity<AddressPresenter> implements AddressView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txtSure)
    public TextView txtSure;
    @BindView(R.id.linEmpty)
    public LinearLayout linEmpty;

    /**
     * Read from the "type" extra, with -1 when absent. It is forwarded to AddressItemType and to
     * AddressModifyActivity.
     */
    public int selectedType;

    public MultiTypeAdapter addressAdapter;
    /**
     * The same list object is given to the adapter. It is refilled in showAddressList and indexed
     * by tap position.
     */
    public List<UserAddressBean> addresses=new ArrayList<>();
    /**
     * Passed to startActivityForResult. onActivityResult only calls super, so the result data is
     * not read here.
     */
    public int requestCode=1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout whose views the @BindView fields refer to.
        return R.layout.activity_my_address;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        txtSure.setText(R.string.address_add);
        txtSure.setVisibility(View.VISIBLE);
        setTitle(getString(R.string.title_my_address));
        // Must come before setupRecycler, which passes selectedType into AddressItemType.
        selectedType=getIntent().getIntExtra("type",-1);
        setupRecycler();
        InputUtil.INSTANCE.hideSoftInput(this);
        // The dialog stays up until hideLoading runs.
        MyDialog.showLoading(this);
        mPresenter.loadAddressList();
        // Every AppEvent triggers a full reload, whatever it carries. With this activity as the
        // lifecycle owner, LiveData removes the observer when the activity is destroyed.
        AppEventBus.getLiveData().observe(this, new Observer<AppEvent>() {
            @Override
            public void onChanged(@Nullable AppEvent event) {
                mPresenter.loadAddressList();
            }
        });
    }

    @OnClick(R.id.txtSure)
    public void onclick(View v) {
        // Rapid repeat taps return early, on top of the debouncing listener set up in the binding.
        if (CommonUtils2.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.txtSure) {
            Intent intent=new Intent(this, AddressModifyActivity.class);
            intent.putExtra("type",selectedType);
            startActivityForResult(intent, requestCode);
        }
    }

    public final void setupRecycler(){
        // Load-more is off, so the list is only ever fetched whole; pulling down reloads all of
        // it.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.loadAddressList();
            }
        });

        Map typeMap = new HashMap<>();
        typeMap.put(UserAddressBean.class, new AddressItemType(this, new ItemEventListener() {
            @Override
            public void onBack() {
                ItemEventHelper.onBack(this);
            }

            @Override
            public void onItemClick(int position) {
                // The position indexes addresses. The chosen address goes back under the "address"
                // extra with RESULT_OK, and the screen then closes.
                UserAddressBean item=addresses.get(position);
                Intent intent=new Intent();
                intent.putExtra("address",item);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onNext() {
                ItemEventHelper.onNext(this);
            }

            @Override
            public void onLongClick(int position) {
                ItemEventHelper.onLongClick(this, position);
            }

            @Override
            public void onItemClick(View v, Object o, int position) {
                ItemEventHelper.onItemClick(this, v, o, position);
            }

            @Override
            public void onItemClick(Object o, int position, int partId) {
                ItemEventHelper.onItemClick(this, o, position, partId);
            }

            @Override
            public void onPlay(View imageView, Object object, int imgViewResId, int playResId) {
                ItemEventHelper.onPlay(this, imageView, object, imgViewResId, playResId);
            }

            @Override
            public void onItemClick(Object o, int position, int partId, Boolean isBottom) {
                ItemEventHelper.onItemClick(this, o, position, partId, isBottom);
            }

            @Override
            public void onItemDeleteClick(int position) {
                ItemEventHelper.onItemDeleteClick(this, position);
            }
        },selectedType));

        // The adapter holds the addresses list, which showAddressList refreshes in place.
        addressAdapter = CommonUtils2.setupAdapter(recyclerView, addresses, typeMap,new LinearLayoutManager(this));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent presenterModel) {
        // Dagger supplies this activity to the address module and injects mPresenter.
        AddressComponent.AddressComponentBuilder builder = DaggerAddressComponent.builder();
        builder.appComponent(presenterModel);
        builder.module(this);
        builder.build().injectMyAddress(this);
    }

    @Override
    public void showAddressCount(int count) {
        AddressViews.showAddressCount(this,count);
    }

    @Override
    public void showAddressList(List<UserAddressBean> list) {
        // Cleared before the empty check, so an empty result leaves addresses empty, drops the
        // last card and shows linEmpty.
        addresses.clear();
        if(list==null||list.size()==0){
            addressAdapter.refreshData(addresses);
            linEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // For example, three addresses hide linEmpty, and the adapter is refreshed with those
        // three.
        linEmpty.setVisibility(View.GONE);
        addresses.addAll(list);
        addressAdapter.refreshData(addresses);
    }

    @Override
    public void hideLoading() {
        // Covers the initial load, pull-to-refresh and event reloads alike.
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
    }
}
