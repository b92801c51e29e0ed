/*
 * Shows a fixed two-row list: a teacher row followed by a web-content row, each picked by the
 * class of its item. initData runs setupAdapters, which adds the two items and attaches the
 * adapter to the bound RecyclerView.
 */
package com.app.hongxinglin.ui.curriculum.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.common.CommonUtils2;
import com.app.hongxinglin.ui.curriculum.adapter.ColumnTeacherType;
import com.app.hongxinglin.ui.curriculum.adapter.SingleClassWebType;
import com.baijiayun.liveuiee.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleContentFragment extends BaseFragment {
    /**
     * ButterKnife fills this from the inflated fragment_single_content layout before initData uses
     * it.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * 创建视图UI
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_single_content,
                container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // setupAdapters appends to items, so a second call would show the two rows twice.
        setupAdapters();
    }

    //用于展示的列表数据
    public List items=new ArrayList();

    public final void setupAdapters(){
        Map mappingHelper=new HashMap<>();
        mappingHelper.put(Integer.class,new ColumnTeacherType(mContext));
        mappingHelper.put(Boolean.class,new SingleClassWebType(mContext));
        // The Integer item gives the ColumnTeacherType row and the Boolean item gives the
        // SingleClassWebType row, in that order.
        items.add(1);
        items.add(true);
        CommonUtils2.setupAdapter(recyclerView,items,mappingHelper,new LinearLayoutManager(mContext));
    }
}
