/*
 * Country calling code picker built on the base list activity. getData asks BindPhonePresenter to
 * load the codes, and the CountryCodeView callback showCountryCodes supplies the index letters and
 * a letter-to-position map. The activity keeps the map and gives the letters to a WaveSideBar it
 * adds to the loading layout. Tapping a letter smooth-scrolls the list to the position mapped for
 * it. Selecting a row returns its code to the caller with result code 3 and closes the screen.
 */
package com.app.hongxinglin.ui.user.activity;

import com.app.hongxinglin.R;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.entity.CountryCodeBean;
import com.app.hongxinglin.ui.presenter.BindPhonePresenter;
import com.app.hongxinglin.ui.user.adapter.CountryCodeItemType;
import com.app.hongxinglin.view.LinearTopSmoothScroller;
import com.app.hongxinglin.view.WaveSideBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.BindPhoneComponentImpl;
import app.contract.CountryCodeView;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import com.jess.arms.di.component.AppComponent;

/**
 * 国家区号选择页面，基于列表展示国家区号并提供侧边索引快速定位。
 */
public class CountryCodeActivity extends BaseAppListActivity<BindPhonePresenter>
        implements
        CountryCodeView,
        ItemEventListener,
        CountryCodeItemType.CountryCodeSelectListener {

    /**
     * Null until showCountryCodes runs and again after onDestroy; side-bar taps do nothing while
     * it is null.
     */
    public Map<String, Integer> letterPositions = null;
    public WaveSideBar indexSideBar;
    /**
     * Created on the first index tap and reused for every later one.
     */
    public LinearTopSmoothScroller smoothScroller;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BindPhoneComponentImpl.builder().appComponent(appComponent).bindPhoneModule(this).build().inject(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {

        // Maps CountryCodeBean rows to CountryCodeItemType, with this activity passed as both
        // constructor arguments.
        Map typeMap = new HashMap<>();
        typeMap.put(CountryCodeBean.class, new CountryCodeItemType(this, this));

        return CommonUtils2.setupAdapter(recyclerView, dataList, typeMap, new LinearLayoutManager(this));
    }

    @Override
    public void showCountryCodes(List<CountryCodeBean> countryCodes, List<String> indexLetters, Map<String, Integer> letterPositions) {
        this.letterPositions = letterPositions;
        // The letters become the side bar's items in list order; the countryCodes argument is not
        // read here.
        indexSideBar.setIndexItems(indexLetters.toArray(new String[indexLetters.size()]));
    }

    @Override
    public void getData() {
        mPresenter.loadCountryCodes();
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        indexSideBar = new WaveSideBar(this);
        indexSideBar.setPadding(0, 0, DensityUtil.dpToPx(10), 0);
        indexSideBar.setCircleColor(getResources().getColor(R.color.red_main));
        indexSideBar.setLazyRespond(true);
        indexSideBar.setMaxOffset(DensityUtil.dpToPx(80));
        indexSideBar.setTextAlign(0);
        indexSideBar.setTextColor(getResources().getColor(R.color.text_primary));
        // Converts 16sp to pixels for the current display.
        indexSideBar.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        indexSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {

                if (smoothScroller == null) {
                    smoothScroller = new LinearTopSmoothScroller(CountryCodeActivity.this, true);
                }

                if (letterPositions != null) {
                    // Because the one scroller is shared, its target is reset before each
                    // startSmoothScroll.
                    smoothScroller.setTargetPosition(letterPositions.get(index));
                    recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
                }
            }
        });

        // The side bar is inserted as child index 2 of loadingLayout, after its first two
        // children, and fills the parent.
        binding.loadingLayout.addView(indexSideBar, 2, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears and drops the map so taps arriving after destruction find it null.
        if (letterPositions != null) {
            letterPositions.clear();
            letterPositions = null;
        }
    }

    @Override
    public void onCountryCodeSelected(CountryCodeBean bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("Code", bean.countryCode);
        intent.putExtras(bundle);
        // Callers must check for result code 3 rather than RESULT_OK to read the "Code" extra.
        setResult(3, intent);
        finish();
    }

    @Override
    public void setItems(List list) {
        super.setItems(list);
        // Load-more is switched off after every setItems because getData requests no further
        // pages.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * This and the remaining overrides only forward to the interfaces' default methods.
     */
    @Override
    public void onNext() {
        ItemEventListener.super.onNext();
    }

    @Override
    public void onBack() {
        ItemEventListener.super.onBack();
    }

    @Override
    public void onItemDeleteClick(int position) {
        ItemEventListener.super.onItemDeleteClick(position);
    }

    @Override
    public void onItemClick(int position) {
        ItemEventListener.super.onItemClick(position);
    }

    @Override
    public void onItemClick(Object object, int type, int position) {
        ItemEventListener.super.onItemClick(object, type, position);
    }

    @Override
    public void onItemClick(Object object, int type, int position, Boolean value) {
        ItemEventListener.super.onItemClick(object, type, position, value);
    }

    @Override
    public void onItemClick(View view, Object object, int position) {
        ItemEventListener.super.onItemClick(view, object, position);
    }

    @Override
    public void onLongClick(int position) {
        ItemEventListener.super.onLongClick(position);
    }

    @Override
    public void onPlay(View view, Object object, int index, int total) {
        ItemEventListener.super.onPlay(view, object, index, total);
    }

    @Override
    public void dismissLoading() {
        CountryCodeView.super.dismissLoading();
    }
}
