/*
 * Shows a paged list of notices, asking the presenter for each page and drawing every NoticeBean
 * row with MessageItemType.
 */
package com.app.hongxinglin.ui.user.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.entity.NoticeBean;
import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.app.hongxinglin.ui.user.adapter.MessageItemType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerUserComponent;
import app.contract.ShopView;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

/**
 * 消息通知
 */
public class NoticeListActivity extends BaseAppListActivity<PersonPresenter> implements ShopView {

    @Override
    public void initView(View view) {
        // The title is set before super.initView runs.
        setTitle(getString(R.string.title_activity_message_notification));
        super.initView(view);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection through the user component supplies mPresenter, which getData calls without a
        // null check.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void getData() {
        // Passes the current pageIndex to the presenter each time the list needs a page.
        mPresenter.loadNoticeList(pageIndex);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        //key是数据源的类型，值是处理这个类型的instance实例
        Map classMap = new HashMap<>();
        // Only NoticeBean rows are mapped, each one to MessageItemType.
        classMap.put(NoticeBean.class, new MessageItemType(this));
        // Unlike the collection screen, this screen reaches the recycler view through binding.
        return CommonUtils2.setupAdapter(binding.recyclerView, dataList, classMap,
                new LinearLayoutManager(this));
    }

    @Override
    public void setItems(List newItems) {
        // Hands the new items unchanged to the base class.
        super.setItems(newItems);
    }

}
