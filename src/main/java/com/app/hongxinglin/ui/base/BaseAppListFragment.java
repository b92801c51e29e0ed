/*
 * Fragment counterpart of the paged list base. initView with the inflater builds the list layout
 * binding, and initView(View), run from onViewCreated, wires the RecyclerView, SmartRefreshLayout
 * and LodingFrameLayout and sets the adapter. loadMore and refreshList pick pageIndex and call the
 * subclass's getData; the page comes back through setItems and a failure through showToast, and
 * hideLoading closes the refresh animations and sets the loading status. loadingEnabled marks an
 * open request; setItems clears it, and showLoading and showToast read it.
 */
package com.app.hongxinglin.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ListUtils;
import app.ui.common.AdapterFactory;
import app.ui.common.TypedListView;
import com.app.hongxinglin.databinding.FragmentBaseListBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.EmptyDataBean;
import com.app.hongxinglin.ui.model.entity.NoMoreBean;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.mvp.IPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class BaseAppListFragment<P extends IPresenter> extends BaseAppFragment<P> implements TypedListView, LodingFrameLayout.OnLoadNetListener {
    public FragmentBaseListBinding binding;
    public MultiTypeAdapter adapter;
    /**
     * Holds the loaded rows plus the emptyItem and noMoreItem placeholders and is passed whole to
     * adapter.refreshData.
     */
    public List dataList = new ArrayList();
    public int pageIndex = 1;
    /**
     * A page shorter than this is taken as the last one.
     */
    public int pageSize = 10;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public LodingFrameLayout loadingLayout;
    public NoMoreBean noMoreItem = new NoMoreBean();
    public EmptyDataBean emptyItem = new EmptyDataBean();
    /**
     * Set at the start of loadMore or refreshList and cleared by setItems or showToast;
     * showLoading shows the dialog only when it is false.
     */
    public boolean loadingEnabled = true;
    public boolean showNoMore = true;
    public boolean showEmpty = true;

    @Override
    public void loadData() {
        super.loadData();
        // Skipped when loadingLayout has not been set yet.
        if (loadingLayout != null) {
            loadingLayout.show();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so initView(View) can pull its views.
        binding = FragmentBaseListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        updateListState();
    }

    public void hideLoadingDialog() {
        super.hideLoading();
    }

    public void updateListState() {
        if (loadingLayout != null) {
            if (pageIndex == 1 && ListUtils.isEmpty(dataList)) {
                // Error status shows only on page 1 with dataList empty; with showEmpty on, a
                // successful empty page holds emptyItem and gets LOADED.
                loadingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADERROR);
            } else {
                loadingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADED);
            }
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Pull-to-refresh was turned off when the request started; it comes back here.
            refreshLayout.setEnableRefresh(true);
        }
    }


    public void loadMore() {
        loadingEnabled = true;
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(false);
        }
        // pageIndex advances before the request. If that page fails, showToast moves it back,
        // so the next loadMore asks for the same page again.
        pageIndex++;
        getData();
    }

    public void refreshList() {
        loadingEnabled = true;
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(false);
        }
        // Resetting to 1 makes setItems clear dataList before adding the new page.
        pageIndex = 1;
        getData();
    }


    @Override
    public void showToast(String content) {
        super.showToast(content);
        // Any toast is treated as the end of a request: the loading dialog is allowed again, and a
        // first-page failure with no data shows the error layout. A later page that ended without
        // items moves pageIndex back.
        if (loadingEnabled && pageIndex > 1) {
            // With pageSize 10: loadMore on page 4 requests page 5; if it fails before setItems,
            // pageIndex falls back to 4, and a later loadMore asks for 5 again.
            pageIndex--;
        }
        loadingEnabled = false;
        if (pageIndex == 1 && ListUtils.isEmpty(dataList)) {
            if (loadingLayout != null) {
                loadingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADERROR);
            }
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // A subclass may set these fields before calling super; only null ones are filled from the
        // binding.
        if (recyclerView == null && binding != null) {
            recyclerView = binding.recyclerView;
        }
        if (refreshLayout == null && binding != null) {
            refreshLayout = binding.refreshLayout;
        }
        if (loadingLayout == null && binding != null) {
            loadingLayout = binding.lodingLayout;
        }
        if (loadingLayout != null) {
            loadingLayout.setOnLoadNetListener(this);
        }
        if (refreshLayout != null) {
            // Refresh and load more start disabled; updateListState enables refresh and setItems
            // decides load more.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                    BaseAppListFragment.this.loadMore();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    BaseAppListFragment.this.refreshList();
                }
            });
        }
        // Returning null from an overridden getAdapter throws here.
        adapter = getAdapter();
        if (adapter == null) {
            throw new RuntimeException("recycler adapter must not null");
        }
        // Placeholders are rebuilt when onDestroy or a subclass left them null.
        if (emptyItem == null) {
            emptyItem = new EmptyDataBean();
        }
        if (noMoreItem == null) {
            noMoreItem = new NoMoreBean();
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showLoading2(LoadingMenu loadingMenu) {
        super.showLoading2(loadingMenu);
        // Passes an empty string to reuse showToast's page rollback and error status.
        showToast("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataList != null) {
            dataList.clear();
        }
        dataList = null;
        adapter = null;
        recyclerView = null;
        binding = null;
        emptyItem = null;
        noMoreItem = null;
    }

    @Override
    public void showLoading() {
        // Suppressed while a loadMore or refreshList request is open, and before the first request
        // ends, since loadingEnabled starts true.
        if (!loadingEnabled) {
            super.showLoading();
        }
    }

    @Override
    public void setItems(List items) {
        loadingEnabled = false;
        if (dataList == null) {
            dataList = new ArrayList();
        }
        // Page 1 replaces the old rows, placeholders included.
        if (pageIndex == 1) {
            dataList.clear();
        }
        if (ListUtils.isNotEmpty(items)) {
            // Taken out first so the marker ends up after the new rows.
            if (dataList.contains(noMoreItem)) {
                dataList.remove(noMoreItem);
            }
            dataList.addAll(items);
        }
        if (showEmpty && pageIndex == 1 && ListUtils.isEmpty(items)) {
            dataList.add(emptyItem);
        }
        // Example with pageSize 10: page 2 with 10 items adds no marker, and page 3 with 0 items
        // adds noMoreItem; page 1 never does.
        if (showNoMore && pageIndex > 1 && (ListUtils.isEmpty(items) || items.size() < pageSize)) {
            dataList.add(noMoreItem);
        }
        if (refreshLayout != null) {
            // Enabled only when at least pageSize items arrived, so an empty or short page turns
            // load more off.
            refreshLayout.setEnableLoadMore(ListUtils.isNotEmpty(items) && items.size() >= pageSize);
        }
        adapter.refreshData(dataList);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.createAdapter(this);
    }

    @Override
    public void setViewVisible(boolean visible) {

    }
}
