/*
 * Left-hand category list of the classify screen. loadData marks the loading layout as loaded and
 * refreshes; getData asks the presenter for the categories of shopId under source. hideLoading
 * turns off pull-to-refresh and load-more each time, so the list loads only through loadData. A
 * tap on a row redraws the previously selected row, records the new position, and posts a
 * SourceChangeEvent with the item's id and this fragment's source for the right-hand list. The
 * other ItemEventListener callbacks forward to ItemEventHelper.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.ItemEventHelper;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import app.contract.ClassifyView;
import app.contract.ListViewHelper;
import com.jess.arms.di.component.AppComponent;
import app.di.component.ClassifyComponentImpl;
import app.event.AppEventBus;
import app.event.SourceChangeEvent;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.curriculum.adapter.ClassifyLeftType;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.presenter.ClassifyPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyFragment extends BaseAppListFragment<ClassifyPresenter> implements ClassifyView, ItemEventListener {

    public int source = 1;
    public int sourceId;
    public int shopId;
    /**
     * Created in getAdapter with sourceId copied in as an int, so later changes to sourceId do not
     * reach it.
     */
    public ClassifyLeftType leftAdapter;
    /**
     * -1 means no row has been selected yet, so there is no previous row to redraw.
     */
    public int selectedPosition = -1;

    public static Fragment newInstance(Bundle extras) {
        ClassifyFragment classFragment = new ClassifyFragment();
        if (extras != null) {
            classFragment.setArguments(extras);
        }
        return classFragment;
    }

    @Override
    public void hideLoading() {
        // Runs updateListState in place of the base hideLoading, then disables both gestures.
        updateListState();
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ClassifyComponentImpl.builder().appComponent(appComponent).classifyModule(this).build().inject(this);
    }

    @Override
    public void loadData() {
        // The status is set before refreshList so the loading layout shows content rather than a
        // loading state.
        binding.lodingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADED);
        refreshList();
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map mapping = new HashMap<>();
        leftAdapter = new ClassifyLeftType(getContext(), sourceId, this);
        mapping.put(ClassifyDataBean.class, leftAdapter);

        return CommonUtils2.setupAdapter(recyclerView, dataList, mapping, new LinearLayoutManager(getContext()));
    }

    @Override
    public void getData() {
        mPresenter.loadShopClassify(shopId, source);
    }

    @Override
    public void onItemClick(int position) {
        ItemEventHelper.onItemClick(this, position);
    }

    @Override
    public void onItemClick(Object item, int type, int position) {
        ItemEventHelper.onItemClick(this, item, type, position);
    }

    /**
     * on item click.
     *
     * @param view     item view
     * @param item     item object
     * @param position the position of the view.
     */
    @Override
    public void onItemClick(View view, Object item, int position) {
        //标志为上一个选中的item
        if (this.selectedPosition != -1) {
            // Scroll state 0 is RecyclerView's idle state. notifyItemChanged during layout
            // computation throws IllegalStateException, so the redraw is skipped while scrolling
            // or laying out, and the old row may keep its selected look until rebound.
            if (recyclerView.getScrollState() == 0 && !recyclerView.isComputingLayout()) {
                adapter.notifyItemChanged(selectedPosition);
            }
        }
        //标志为选中
        this.selectedPosition = position;

        // Items of other types only move selectedPosition and post no event.
        if (item instanceof ClassifyDataBean) {
            // Carries the tapped category's id and this fragment's source; the right-hand list
            // applies it only if its own source matches.
            AppEventBus.sourceEvent().post(new SourceChangeEvent(((ClassifyDataBean) item).getId(), this.source));
        }
    }

    @Override
    public void onItemClick(Object item, int type, int position, Boolean flag) {
        ItemEventHelper.onItemClick(this, item, type, position, flag);
    }

    @Override
    public void onItemDeleteClick(int i) {
        ItemEventHelper.onItemDeleteClick(this, i);
    }

    @Override
    public void onLongClick(int i) {
        ItemEventHelper.onLongClick(this, i);
    }

    @Override
    public void onPlay(View view, Object entity, int type, int position) {
        ItemEventHelper.onPlay(this, view, entity, type, position);
    }

    @Override
    public void onNext() {
        ItemEventHelper.onNext(this);
    }

    @Override
    public void onBack() {
        ItemEventHelper.onBack(this);
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        if (arguments == null) {
            return;
        }
        // Missing keys fall back to source 1, sourceId 1 and shopId 0.
        source = arguments.getInt("source", 1);
        sourceId = arguments.getInt("sourceId", 1);
        shopId = arguments.getInt("shopId", 0);
    }

    /**
     * 显示分类列表
     */
    @Override
    public void showClassifyList(List list) {
        ListViewHelper.showList(this, list);
    }
}
