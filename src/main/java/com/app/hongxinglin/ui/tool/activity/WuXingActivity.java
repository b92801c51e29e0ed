/*
 * Shows a three-level cascading picker: one load fetches the top-level WuXingBean items, and each
 * level's children fill the next row of the list. setItems turns the loaded items into three
 * WuXingWrapperBean rows (first level, then two rows that start empty), and WuXingType renders
 * each row. A tag-0/1/2 click callback keeps firstLevelId, secondLevelId and thirdLevelId in step
 * with the rows, where 0 means nothing is chosen at that level. The button checks all three ids
 * before opening WuXing2Activity, and a successful return reloads the list.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.FindComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityWuxingBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.entity.MassageDetailBean;
import com.app.hongxinglin.ui.model.entity.MeridianBean;
import com.app.hongxinglin.ui.model.entity.RefreshXueBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.model.entity.WuXingBean;
import com.app.hongxinglin.ui.model.entity.WuXingWrapperBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.WuXingType;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.CommonUtils2;
import app.common.ListUtils;

import app.callback.ItemEventHelper;
import app.callback.ItemEventListener;
import app.contract.FindView;
import app.contract.MassageViewHelper;

/**
 * 五行
 */
public class WuXingActivity extends BaseAppListActivity<FindPresenter> implements FindView {

    /** 一级id */
    public long firstLevelId;
    /** 二级id */
    public long secondLevelId;
    /** 三级id */
    public long thirdLevelId;

    /**
     * Holds the root view and the recycler, loading and refresh views that initView(View) hands to
     * the base list activity.
     */
    public ActivityWuxingBinding viewBinding;

    /**
     * Read from the launching bundle and passed on unchanged to WuXing2Activity.
     */
    public String toolCode;
    /**
     * Set by buildWrapperList only when it gets a non-empty list, so it keeps the last non-empty
     * load.
     */
    public List<WuXingBean> wuXingBeans;

    @Override
    public void initIntentData(@Nullable Bundle intent) {
        super.initIntentData(intent);
        if (intent != null) {
            // toolCode stays null when the bundle lacks the key or no bundle is given.
            toolCode = intent.getString("toolCode");
        }
    }

    @Override
    public void getData() {
        // The whole tree comes from this one call with 0L; deeper levels come from each bean's
        // children, not from further requests.
        mPresenter.loadWuXingByMap(0L);
    }

    @Override
    public void preInit() {
        super.preInit();
        // Both flags are cleared after the base pre-init, so they override whatever it sets.
        showEmpty = false;
        showNoMore = false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent; it becomes the content view on the next line, and
        // initView(View) later takes its child views from it.
        viewBinding = ActivityWuxingBinding.inflate(getLayoutInflater(), null, false);
        setContentView(viewBinding.getRoot());
        return 0;
    }

    @Override
    public void updateListState() {
        // Runs after the base update each time, so paging and pull-to-refresh stay off even if the
        // base turns them on; the full tree arrives in a single load.
        super.updateListState();
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used for WuXing2Activity below; only an OK result from that
        // screen reloads the picker.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            refreshList();
        }
    }

    @Override
    public void onClick(View v) {
        // The levels are checked in order, so the message names the first level still at 0; for
        // example, first chosen but second not gives the second-level message.
        if (v.getId() == R.id.first_button) {
            if (firstLevelId == 0) {
                showMessage(getString(R.string.first_level));
            } else if (secondLevelId == 0) {
                showMessage(getString(R.string.second_levels));
            } else if (thirdLevelId == 0) {
                showMessage(getString(R.string.third_levels));
            } else {
                //新页面
                getActivity();
                Intent intent = new Intent(this, WuXing2Activity.class);
                // The ids are joined in level order, e.g. 3, 7 and 12 give "3,7,12"; the third id
                // is also sent alone.
                intent.putExtra("symptom", firstLevelId + "," + secondLevelId + "," + thirdLevelId);
                intent.putExtra("thirdId", thirdLevelId);
                intent.putExtra("toolCode", toolCode);
                startActivityForResult(intent,1);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectWuXing(this);
    }

    @Override
    public void showResult(Object param) {
        MassageViewHelper.showResult(this, param);
    }

    @Override
    public void showListAt(List data, int direction) {
        MassageViewHelper.showListAt(this, data, direction);
    }

    @Override
    public void showTwoLists(List firstList, List secondList) {
        MassageViewHelper.showTwoLists(this, firstList, secondList);
    }

    @Override
    public void setItems(List data) {
        // Raw beans from the presenter are wrapped into level rows before the base class stores
        // them in dataList, so dataList holds WuXingWrapperBean rows, not WuXingBean.
        super.setItems(buildWrapperList(data));
    }

    @Override
    public void showMassageDetail(MassageDetailBean bean) {
        MassageViewHelper.showMassageDetail(this, bean);
    }

    @Override
    public void showPatients(List patients) {
        MassageViewHelper.showPatients(this, patients);
    }

    @Override
    public void showMeridian(MeridianBean bean) {
        MassageViewHelper.showMeridian(this, bean);
    }

    @Override
    public void showMeridians(List list) {
        MassageViewHelper.showMeridians(this, list);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        MassageViewHelper.showVideoSign(this, videoPSignBean);
    }

    @Override
    public void showRefreshXue(RefreshXueBean fullProgressBean) {
        MassageViewHelper.showRefreshXue(this, fullProgressBean);
    }

    @Override
    public void initView(View contentView) {
        setTitle(getString(R.string.wuxing_title));
        // These are assigned before super.initView so the base setup works with the binding's
        // views.
        recyclerView = viewBinding.recyclerView;
        loadingLayout = viewBinding.loadingLayout;
        refreshLayout = viewBinding.refreshLayout;
        super.initView(contentView);
        viewBinding.firstButton.setOnClickListener(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Only WuXingWrapperBean is mapped, so every row in dataList must be a wrapper for the
        // adapter to render it.
        Map itemProvider = new HashMap<>();
        itemProvider.put(WuXingWrapperBean.class, new WuXingType(this, new ItemEventListener() {
            @Override
            public void onItemClick(Object object, int tag, int direction, Boolean bool) {
                // The tag is the level of the clicked row (0, 1 or 2) and bool is whether the item
                // is now checked; the casts to dataList.get(1) and get(2) below expect the
                // three-row layout from buildWrapperList.
                WuXingBean wuXingBean = (WuXingBean) object;
                if (tag == 0) {
                    if (bool && wuXingBean != null) {
                        firstLevelId = wuXingBean.getId();
                        // If the chosen item has no children, rows 1 and 2 and the lower ids keep
                        // their earlier values.
                        if (ListUtils.isNotEmpty(wuXingBean.getChildren())) {
                            secondLevelId = 0;
                            thirdLevelId = 0;
                            for (WuXingBean xingBean : wuXingBean.getChildren()) {
                                // The children are unchecked before they are shown, so a
                                // second-level choice made earlier under another parent does not
                                // show as checked.
                                xingBean.setCheck(false);
                            }

                            ((WuXingWrapperBean) dataList.get(1)).setTitle(getString(R.string.second_levels));
                            ((WuXingWrapperBean) dataList.get(1)).setChildren(wuXingBean.getChildren());
                            adapter.notifyItemChanged(1);

                            ((WuXingWrapperBean) dataList.get(2)).setTitle(null);
                            ((WuXingWrapperBean) dataList.get(2)).setChildren(null);
                            adapter.notifyItemChanged(2);
                        }


                    } else {
                        // Deselecting a first-level item clears both lower rows and resets every
                        // id, so the button reports the first level as missing.
                        firstLevelId = 0;
                        ((WuXingWrapperBean) dataList.get(1)).setTitle(null);
                        ((WuXingWrapperBean) dataList.get(1)).setChildren(null);
                        adapter.notifyItemChanged(1);

                        ((WuXingWrapperBean) dataList.get(2)).setTitle(null);
                        ((WuXingWrapperBean) dataList.get(2)).setChildren(null);
                        adapter.notifyItemChanged(2);

                        secondLevelId = 0;
                        thirdLevelId = 0;
                    }
                } else if (tag == 1) {
                    if (bool && wuXingBean != null) {
                        secondLevelId = wuXingBean.getId();

                        // As at level one, if there are no children, row 2 and thirdLevelId are
                        // left as they were.
                        if (ListUtils.isNotEmpty(wuXingBean.getChildren())) {
                            for (WuXingBean xingBean : wuXingBean.getChildren()) {
                                xingBean.setCheck(false);
                            }
                            thirdLevelId = 0;
                            ((WuXingWrapperBean) dataList.get(2)).setTitle(getString(R.string.third_levels));
                            ((WuXingWrapperBean) dataList.get(2)).setChildren(wuXingBean.getChildren());
                            adapter.notifyItemChanged(2);
                        }

                    } else {
                        ((WuXingWrapperBean) dataList.get(2)).setTitle(null);
                        ((WuXingWrapperBean) dataList.get(2)).setChildren(null);
                        adapter.notifyItemChanged(2);

                        // Only the lower two ids are reset; firstLevelId keeps its value because
                        // row 0 still holds its choice.
                        secondLevelId = 0;
                        thirdLevelId = 0;
                    }
                } else if (tag == 2) {
                    if (bool && wuXingBean != null) {
                        // The deepest level has no row below it, so only the id changes and no row
                        // is redrawn.
                        thirdLevelId = wuXingBean.getId();
                    } else {
                        thirdLevelId = 0;
                    }
                }
            }

            @Override
            public void onBack() {
                // Callbacks other than the tagged item click are passed to ItemEventHelper with
                // this listener.
                ItemEventHelper.onBack(this);
            }

            @Override
            public void onItemClick(int position) {
                ItemEventHelper.onItemClick(this, position);
            }

            @Override
            public void onItemClick(View view, Object object, int position) {
                ItemEventHelper.onItemClick(this, view, object, position);
            }

            @Override
            public void onItemClick(Object object, int tag, int position) {
                ItemEventHelper.onItemClick(this, object, tag, position);
            }

            @Override
            public void onItemDeleteClick(int position) {
                ItemEventHelper.onItemDeleteClick(this, position);
            }

            @Override
            public void onLongClick(int position) {
                ItemEventHelper.onLongClick(this, position);
            }

            @Override
            public void onNext() {
                ItemEventHelper.onNext(this);
            }

            @Override
            public void onPlay(View view, Object object, int tag, int position) {
                ItemEventHelper.onPlay(this, view, object, tag, position);
            }
        }));

        // The adapter is built on the activity's shared dataList, so the row edits in the callback
        // show once notifyItemChanged is called.
        return CommonUtils2.setupAdapter(recyclerView, dataList, itemProvider, new LinearLayoutManager(this));
    }

    public List<WuXingWrapperBean> buildWrapperList(List<WuXingBean> wuXingBeans) {
        List<WuXingWrapperBean> list = new ArrayList<>();
        // An empty or null load gives no rows, and the stored beans are left unchanged.
        if (ListUtils.isEmpty(wuXingBeans)) {
            return list;
        }
        this.wuXingBeans = wuXingBeans;

        WuXingWrapperBean wuXingBean1 = new WuXingWrapperBean();
        wuXingBean1.setChildren(wuXingBeans);
        wuXingBean1.setTitle(getString(R.string.first_level));
        list.add(wuXingBean1);

        // The two empty lower rows are added only when the first item is non-null; otherwise the
        // list holds just the first-level row.
        if (wuXingBeans.get(0) == null) {
            return list;
        } else {
            WuXingWrapperBean wuXingBean2 = new WuXingWrapperBean();
            list.add(wuXingBean2);
            WuXingWrapperBean wuXingBean3 = new WuXingWrapperBean();
            list.add(wuXingBean3);
            return list;
        }
    }
}
