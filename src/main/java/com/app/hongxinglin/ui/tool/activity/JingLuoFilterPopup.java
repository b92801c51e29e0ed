/*
 * Shows a popup with two groups of selectable items in a three-column grid, with two tab buttons
 * to switch groups and a confirm button. onCreate builds both groups through the presenter and
 * binds the adapter to displayList. switchTab refills displayList from the chosen group, so the
 * list always holds that group's own beans in the same order. A tap writes isSelect back into the
 * group at the same position, and confirm passes both complete lists to the listener. onShow
 * always reloads currentTab, so setTabAndDismiss picks the tab before the popup opens.
 */
package com.app.hongxinglin.ui.tool.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.model.entity.JingLuoSelectBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.JingLuoSelectItemType;
import com.baijiayun.liveuiee.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.CommonUtils2;
import app.callback.ItemEventListener;

public class JingLuoFilterPopup extends PartShadowPopupView {

    // 完成按钮点击回调接口
    public interface FilterConfirmListener {
        /**
         * Both lists are the complete groups with their isSelect flags; they are not narrowed to
         * the selected items.
         */
        void onConfirm(List<JingLuoSelectBean> displayItions1, List<JingLuoSelectBean> displayItions2);
    }

    // 点击完成按钮的监听器，构造时传入
    public FilterConfirmListener listener;

    // 当前选中的标签页索引
    public int currentTab = 0;

    // 显示在 RecyclerView 中的列表
    public List displayList = new ArrayList<>();

    //数据列表定义
    public List<JingLuoSelectBean> groupOneList;
    public List<JingLuoSelectBean> groupTwoList;

    public HashMap typeMap = new HashMap<>();

    public MultiTypeAdapter adapter;

    @Override
    public void onCreate() {
        super.onCreate();
        // 载入数据
        groupOneList = presenter.buildJingLuoSelectList(0);
        groupTwoList = presenter.buildJingLuoSelectList(1);
        // 找到 RecyclerView 并初始化
        RecyclerView rv = getPopupImplView().findViewById(R.id.recyclerView);
        TextView btn_tab01 = getPopupImplView().findViewById(R.id.btn_tab01);
        TextView btn_tab02 = getPopupImplView().findViewById(R.id.btn_tab02);
        TextView btn_confirm = getPopupImplView().findViewById(R.id.btn_confirm);
        // 完成按钮点击时，回调两组筛选数据
        btn_confirm.setOnClickListener(this::onConfirmClick);
        // 点击「标签1」后切换显示
        btn_tab01.setOnClickListener(this::onTabOneClick);
        // 点击「标签2」后切换显示
        btn_tab02.setOnClickListener(this::onTabTwoClick);

        typeMap.put(JingLuoSelectBean.class, new JingLuoSelectItemType(getContext(), new ItemEventListener() {
            @Override
            public void onItemClick(Object baseData, int toolPosition, int itemPosition, Boolean isSelect) {
                // itemPosition indexes the group for currentTab. This holds because displayList is
                // a copy of that group in the same order, and the flag stays on the bean when the
                // user switches tabs.
                if (currentTab == 0) {
                    groupOneList.get(itemPosition).isSelect = isSelect;
                } else {
                    groupTwoList.get(itemPosition).isSelect = isSelect;
                }
            }
        }));

        // switchTab uses adapter, so it must not run before this line.
        adapter = CommonUtils2.setupAdapter(rv, displayList, typeMap, new GridLayoutManager(getContext(), 3));
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public JingLuoFilterPopup(@NonNull Context context
            , FindPresenter mPresenter
            , FilterConfirmListener filterConfirmListener) {
        super(context);
        this.presenter = mPresenter;
        this.listener = filterConfirmListener;
    }

    public FindPresenter presenter;

    private void onConfirmClick(View v) {
        // 回调传出两组筛选数据
        if (listener != null) {
            // With no listener, confirm only closes the popup.
            listener.onConfirm(groupOneList, groupTwoList);
        }
        // 关闭弹窗
        dismiss();
    }

    private void onTabOneClick(View v) {
        // 切入标签 1：加载 groupOneList 到显示列表
        switchTab(0);
    }

    private void onTabTwoClick(View v) {
        // 切入标签 2：加载 groupTwoList 到显示列表
        switchTab(1);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_jingluo_filter;
    }

    /**
     * 切换标签页并刷新列表
     */
    public final void switchTab(int tabIndex) {
        // currentTab is set even for an index other than 0 or 1. In that case displayList keeps
        // its old contents, and later taps write to groupTwoList.
        currentTab = tabIndex;
        if (tabIndex == 0) {
            displayList.clear();
            displayList.addAll(groupOneList);
        } else if (tabIndex == 1) {
            displayList.clear();
            displayList.addAll(groupTwoList);
        }
        adapter.refreshData(displayList);
    }

    /**
     * 外部可调用以指定切换到第几个 Tab，然后再弹窗
     *
     * @param tabIndex 0 或 1
     */
    public void setTabAndDismiss(int tabIndex) {
        // Only stores the tab and opens the popup; onShow then loads that tab's list.
        currentTab = tabIndex;
        super.show();
    }

    @Override
    public void onShow() {
        super.onShow();
        // 按 currentTab 刷新显示的列表
        switchTab(currentTab);
    }
}
