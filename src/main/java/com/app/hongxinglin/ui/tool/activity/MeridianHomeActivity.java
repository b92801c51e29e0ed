/*
 * Shows meridians in a grid, each followed by its acupoints, beside an index view for jumping
 * between meridians and a filter popup that narrows the server query. loadData asks the presenter
 * for every meridian. The result comes back through showMeridians, which flattens it into the list
 * and hands the meridians to the index. The index and the list stay in step: tapping an entry
 * smooth-scrolls to that position, and when a scroll stops, the first visible row selects its
 * entry. Popup choices come back through applyFilter, which reruns the query with a type and code.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.FindComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityMeridianAcupointHomeBinding;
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
import com.app.hongxinglin.view.LinearTopSmoothScroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.common.CommonUtils2;
import app.common.ListUtils;
import app.contract.FindView;
import ui.adapter.ViewHolderAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;

/**
 * 经络首页
 */

public class MeridianHomeActivity extends BaseAppListActivity<FindPresenter> implements FindView {

    /**
     * Created in initView(Bundle); every later view lookup goes through it.
     */
    private ActivityMeridianAcupointHomeBinding binding;
    /**
     * Built once by initFilterPopup and anchored under text3; text2 clears its selection, and
     * text3 and text4 switch its type to 1 or 2.
     */
    private MeridianFilterPopup filterPopup;
    /**
     * One scroller instance is reused for every index jump, with its target reset each time.
     */
    private LinearTopSmoothScroller smoothScroller;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectMeridianHome(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityMeridianAcupointHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void getData() {

    }

    @Override
    public void loadData() {
        // Empty keyword, type and code request the unfiltered list; the reset button (text2)
        // reuses this call.
        mPresenter.searchMeridians("","","");
    }

    @Override
    public void initView(View view) {
        // The list view is taken from the binding before super.initView runs, and
        // initScrollListener, which adds a listener to it, runs afterwards.
        recyclerView = binding.recyclerView;
        super.initView(view);
        setTitle(getString(R.string.title_jinglun));
        initScrollListener();
        initFilterPopup();
        binding.text3.setOnClickListener(this);
        binding.text2.setOnClickListener(this);
        binding.text4.setOnClickListener(this);
        binding.image.setOnClickListener(this);
    }

    @Override
    public void showMeridian(MeridianBean bean) {
        FindView.super.showMeridian(bean);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Meridian headers, the no-more footer and the empty placeholder span all 3 columns, while
        // each acupoint takes 1, so acupoints sit three to a row under their meridian.
        Map providerMap = new HashMap<>();
        providerMap.put(MeridianBean.class, new MeridianType(this));
        providerMap.put(AcupointBean.class, new AcupointType(this));
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                ViewHolderAdapter viewType = adapter.getMultiTypeByViewType(adapter.getItemViewType(position));
                if (viewType instanceof MeridianType || viewType instanceof NoMoreType||viewType instanceof EmptyItemType) {
                    return 3;
                }
                return 1;
            }
        });
        return CommonUtils2.setupAdapter(recyclerView, dataList, providerMap, manager);
    }

    @Override
    public void showMeridians(List<MeridianBean> s) {
        List viewHolderBeans = new ArrayList<>();
        if (ListUtils.isNotEmpty(s)){
            // letterIndex ends up as each meridian's position in the flattened list: it grows by 1
            // for the meridian and by the size of its acupoint list. With A holding 3 acupoints, B
            // holding 2, and then C, the values are A=0, B=4, C=7, which are the positions the
            // index scrolls to.
            int letterIndex=0;
            for (int i = 0; i < s.size(); i++) {
                s.get(i).letterIndex = letterIndex;
                // Only the first meridian starts out selected in the index.
                s.get(i).isLetterCheck = i==0;
                viewHolderBeans.add(s.get(i));
                letterIndex++;
                if (ListUtils.isNotEmpty(s.get(i).acupointResults)){
                    letterIndex+=s.get(i).acupointResults.size();
                    viewHolderBeans.addAll(s.get(i).acupointResults);
                }


            }
        }
        // A null or empty result still replaces the list, with an empty one, and the index still
        // receives s.
        super.setItems(viewHolderBeans);
        binding.meridianIndex.setLetterList(s);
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

    @Override
    public void showRefreshXue(RefreshXueBean xueBean) {
        FindView.super.showRefreshXue(xueBean);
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
    public void onClick(View view) {
        super.onClick(view);
        // The image opens search; text2 clears the filter, hides its label bar and reloads
        // everything; text3 and text4 switch the popup to type 1 or 2.
        switch (view.getId()){
            case R.id.image:
                ArmsUtils.startActivity(MeridianSearchActivity.class);
                break;
            case R.id.text2:
                filterPopup.clearSelection();
                binding.container.setVisibility(View.GONE);
                loadData();
                break;
            case R.id.text3:
                filterPopup.setTypeAndRefresh(1);
                break;
            case R.id.text4:
                filterPopup.setTypeAndRefresh(2);
                break;
        }
    }

    public final void initFilterPopup() {
        // The popup callback forwards type, name, code and unit unchanged to applyFilter.
        filterPopup = (MeridianFilterPopup)new XPopup.Builder(getActivity())
                .atView(binding.text3)
                .asCustom(new MeridianFilterPopup(getActivity(), (type, name,code,unit) ->
                        applyFilter(type, name,code,unit)));
    }

    private void applyFilter(String type, String name,String code,String unit) {
        // The label shows name followed directly by unit. The bar stays hidden only when both type
        // and code are empty. The keyword is always empty here, so filtering never combines with a
        // text search.
        binding.labelOne.setText(String.format("%s%s",name,unit));
        binding.container.setVisibility(TextUtils.isEmpty(type)&&TextUtils.isEmpty(code)?View.GONE:View.VISIBLE);
        mPresenter.searchMeridians("",type,code);
    }

    public final void initScrollListener() {
        smoothScroller = new LinearTopSmoothScroller(getActivity(), true);
        // Index taps arrive as list positions and are smooth-scrolled to.
        binding.meridianIndex.setListener(this::scrollToPosition);
        recyclerView.addOnScrollListener( new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Syncing happens only once scrolling settles, not on every frame. The cast holds
                // because the grid manager from getAdapter is a LinearLayoutManager subclass.
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    if (ListUtils.isEmpty(dataList)) return;
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisiblePos = manager.findFirstVisibleItemPosition();
                    if (dataList.get(firstVisiblePos) instanceof MeridianBean){
                        // A meridian row selects its index entry by stored position; an acupoint
                        // row selects by its acupoint code.
                        binding.meridianIndex.setLetterCheckByIndex(((MeridianBean) dataList.get(firstVisiblePos)).letterIndex);
                    }else if (dataList.get(firstVisiblePos) instanceof AcupointBean){
                        binding.meridianIndex.setLetterCheckByCode(((AcupointBean) dataList.get(firstVisiblePos)).getAcupointCode());
                    }
                }
            }
        });
    }

    private void scrollToPosition(int position) {
        // The target must be set before each start because the same scroller object is reused.
        smoothScroller.setTargetPosition(position);
        recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
    }


}
