/*
 * Searches meridians and acupoints by keyword and shows the results in the same grid as the home
 * screen, without an index. A keyword comes either from the keyboard's search action on etKey,
 * which also adds it as a tag, or from tapping an existing tag. Both paths set keyword and call
 * loadData, which queries the presenter only when the keyword is non-empty. Results arrive in
 * showMeridians, where each meridian is followed by its acupoints.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.FindComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityMerdianSearchBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.adapter.common.EmptyItemType;
import com.app.hongxinglin.ui.adapter.common.NoMoreType;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.entity.AcupointBean;
import com.app.hongxinglin.ui.model.entity.MassageDetailBean;
import com.app.hongxinglin.ui.model.entity.MeridianBean;
import com.app.hongxinglin.ui.model.entity.RefreshXueBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.AcupointType;
import com.app.hongxinglin.ui.tool.adapter.MeridianType;
import com.app.hongxinglin.view.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.common.CommonUtils2;
import app.common.InputUtil;
import app.common.ListUtils;
import app.contract.FindView;
import ui.adapter.ViewHolderAdapter;
import com.jess.arms.di.component.AppComponent;

/**
 * 经络搜索
 **/

public class MeridianSearchActivity extends BaseAppListActivity<FindPresenter> implements FindView {
    private ActivityMerdianSearchBinding binding;

    /**
     * Starting empty means loadData sends nothing until a keyword has been entered or a tag
     * tapped.
     */
    private String keyword="";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectMeridianSearch(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityMerdianSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void getData() {

    }

    @Override
    public void loadData() {
        // No request is made for an empty keyword, so the list keeps whatever it last showed.
        if (!TextUtils.isEmpty(keyword)){
         mPresenter.searchMeridians(keyword,"","");
        }

    }

    @Override
    public void initView(View view) {
        setTitle("搜索");
        // The list view is assigned before super.initView runs, matching the home screen's order.
        recyclerView = binding.recyclerView;
        super.initView(view);
        initListeners();
    }

    public final void initListeners() {
        binding.etKey.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // frameLayout, the clear control, is shown only while the field has text.
                if (s.length()==0){
                    binding.frameLayout.setVisibility(View.GONE);
                }else {
                    binding.frameLayout.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.etKey.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled; an empty field shows a prompt and still returns
            // true, so the action is consumed without searching.
            if (actionId== EditorInfo.IME_ACTION_SEARCH){
              if (TextUtils.isEmpty(binding.etKey.getText())){
                  showMessage(getString(R.string.txt_input_keyword));
                  return true;
              }
              // keyword is set before loadData reads it, and the same text is added as a tag so it
              // can be searched again by tapping.
              keyword=binding.etKey.getText().toString();
              binding.stvAcupointSearch.addTag(keyword);
              InputUtil.INSTANCE.hideKeyboard(binding.etKey);
              loadData();
              return true;
            }
            // Other editor actions return false and keep their default handling.
            return false;

        });
        // Tapping a tag reruns the search with that tag, without changing the text in etKey.
        binding.stvAcupointSearch.setListener(tag -> {
            keyword=tag;
            loadData();
        });

        // Clearing the text fires the watcher above, which hides frameLayout again.
        binding.frameLayout.setOnClickListener(v->binding.etKey.setText(""));
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map providerMap = new HashMap<>();
        providerMap.put(MeridianBean.class, new MeridianType(this));
        providerMap.put(AcupointBean.class, new AcupointType(this));
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                ViewHolderAdapter viewType = adapter.getMultiTypeByViewType(adapter.getItemViewType(position));
                // Same span rule as the home screen: meridians, the footer and the empty
                // placeholder span all 3 columns, and acupoints take 1 each.
                if (viewType instanceof MeridianType ||viewType instanceof NoMoreType|| viewType instanceof EmptyItemType) {
                    return 3;
                }
                return 1;
            }
        });
        return CommonUtils2.setupAdapter(recyclerView, dataList, providerMap, manager);
    }

    @Override
    public void showRefreshXue(RefreshXueBean xueBean) {
        FindView.super.showRefreshXue(xueBean);
    }

    @Override
    public void showMeridian(MeridianBean bean) {
        FindView.super.showMeridian(bean);
    }

    @Override
    public void showMeridians(List<MeridianBean> s) {
        // Flattened like the home screen but without letterIndex or selection flags, since this
        // screen has no index; a null or empty result clears the list.
        List viewHolderBeans = new ArrayList<>();
        if (ListUtils.isNotEmpty(s)){
            for (int i = 0; i < s.size(); i++) {
                viewHolderBeans.add(s.get(i));
                if (ListUtils.isNotEmpty(s.get(i).acupointResults)){
                    viewHolderBeans.addAll(s.get(i).acupointResults);
                }
            }
        }
        super.setItems(viewHolderBeans);
    }

    @Override
    public void showVideoSign(VideoPSignBean signBean) {
        FindView.super.showVideoSign(signBean);
    }

    @Override
    public void showMassageDetail(MassageDetailBean bean) {
        FindView.super.showMassageDetail(bean);
    }

    @Override
    public void showListAt(List list, int pos) {
        FindView.super.showListAt(list, pos);
    }

    @Override
    public void showResult(Object s) {
        FindView.super.showResult(s);
    }

    @Override
    public void showTwoLists(List list, List list1) {
        FindView.super.showTwoLists(list, list1);
    }

    @Override
    public void showPatients(List list) {
        FindView.super.showPatients(list);
    }
}
