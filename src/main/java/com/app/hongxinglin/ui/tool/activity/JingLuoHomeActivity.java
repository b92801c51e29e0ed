/*
 * Shows a grid of meridians and their acupoints for one tool code, with a letter index strip on
 * the right and a filter popup that narrows the list. getData asks the presenter for the list, and
 * results come back through the FindView callbacks. The main one is showTwoLists, which fills the
 * main grid and the letter index together. Confirmed filter choices are kept in fields and joined
 * into a keyword, which is shown as a removable header row; removing it clears both choices and
 * reloads the full list. initView must run before any results arrive, because setItems and
 * hideLoading use the letter overlay it creates.
 */
package com.app.hongxinglin.ui.tool.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityFindJingluoBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.adapter.common.EmptyItemType;
import com.app.hongxinglin.ui.adapter.common.NoMoreType;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.model.entity.FindMeridian;
import com.app.hongxinglin.ui.model.entity.FindMeridianAcupoint;
import com.app.hongxinglin.ui.model.entity.JingLuoSelectBean;
import com.app.hongxinglin.ui.model.entity.LetterBean;
import com.app.hongxinglin.ui.model.entity.MassageDetailBean;
import com.app.hongxinglin.ui.model.entity.MeridianBean;
import com.app.hongxinglin.ui.model.entity.RefreshXueBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.JingLuoItemType;
import com.app.hongxinglin.ui.tool.adapter.JingLuoRightItemType;
import com.app.hongxinglin.ui.tool.adapter.JingLuoSelectHeaderType;
import com.app.hongxinglin.ui.tool.adapter.JingLuoType;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.LinearTopSmoothScroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.FindComponent;
import app.di.component.ToolComponent;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import app.contract.FindView;
import app.contract.MassageViewHelper;
import ui.adapter.ViewHolderAdapter;

public class JingLuoHomeActivity extends BaseAppListActivity<FindPresenter> implements FindView {
    /**
     * First-tab choices from the last filter confirm. This stays null until the popup is first
     * confirmed.
     */
    public List<JingLuoSelectBean> selectedList ;
    /**
     * Second-tab choices from the last filter confirm, joined with selectedList to build the
     * keyword.
     */
    public List<JingLuoSelectBean> selectedSecond;
    /**
     * Maps each item class to its view type for the main grid. getAdapter replaces it with a new
     * map each time it runs.
     */
    public HashMap itemTypes = new HashMap();
    /**
     * Text of the active filter. When it is not empty, setItems puts it first in the list as the
     * header row.
     */
    public String keyword;
    public ActivityFindJingluoBinding binding19;
    /**
     * Holds the LetterBean entries for the right index, and letterAdapter is bound to this same
     * list. showTwoLists refills it in place so that the adapter keeps seeing the same object.
     */
    public List letterList = new ArrayList();
    /**
     * Tool code from the launching intent, passed on every load request.
     */
    public String toolCode;
    public TextView letterOverlay;
    public MultiTypeAdapter letterAdapter;
    public LinearTopSmoothScroller smoothScroller;
    public JingLuoFilterPopup filterPopup;

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // Read here so that it is set before getData calls the presenter with it.
        toolCode = getIntent().getStringExtra("toolCode");
    }

    @Override
    public void getData() {
        // Loads the unfiltered list, which normally arrives through showTwoLists.
        mPresenter.loadMeridiansByStudy(toolCode);
    }

    @Override
    public void initView(View view) {
        setTitle(getString(R.string.jingluo));
        super.initView(view);
        binding.frameStart.setVisibility(View.VISIBLE);
        // Spacing for the 3-column grid set up in getAdapter.
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3,2,2));
        binding.recyclerView.setBackgroundColor(Color.WHITE);
        // The filter and search header is inflated straight into frameStart, which is made visible
        // just above.
        binding19 = ActivityFindJingluoBinding.inflate(getLayoutInflater(),binding.frameStart,true);
        binding19.text3.setOnClickListener(this);
        binding19.selectListOne.setOnClickListener(this);
        binding19.selectListTwo.setOnClickListener(this);
        // The overlay is added before the index, so the index is drawn above it in loadingLayout.
        addLetterOverlay();
        addLetterIndex();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The loading cycle hides any letter overlay still showing, and pull-to-refresh and
        // load-more stay off for this screen.
        letterOverlay.setVisibility(View.GONE);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }


    /**
     * Builds a 70dp square bubble, centred and raised 120dp, that briefly shows the tapped index
     * letter. It starts hidden.
     */
    public final void addLetterOverlay(){
        letterOverlay = new TextView(this);
        letterOverlay.setTextSize(18);
        letterOverlay.setGravity(Gravity.CENTER);
        letterOverlay.setWidth(DensityUtil.dpToPx(70));
        letterOverlay.setHeight(DensityUtil.dpToPx(70));
        letterOverlay.setTextAppearance(this,R.style.f18_gray7);
        letterOverlay.setBackgroundResource(R.drawable.letter_overlay_bg);
        letterOverlay.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.dpToPx(70)
                ,DensityUtil.dpToPx(70));
        params.gravity = Gravity.CENTER;
        params.bottomMargin = DensityUtil.dpToPx(120);
        binding.loadingLayout.addView(letterOverlay,params);
    }

    /**
     * Adds a 28dp-wide index list along the right edge and gives the refresh layout a 28dp right
     * margin, so the index does not cover the grid.
     */
    public final void addLetterIndex(){
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setBackgroundColor(Color.WHITE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.dpToPx(28)
                ,FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.END;
        binding.loadingLayout.addView(recyclerView,params);
        FrameLayout.LayoutParams params2 =
                (FrameLayout.LayoutParams)binding.refreshLayout.getLayoutParams();
        params2.rightMargin = DensityUtil.dpToPx(28);

        Map letterTypes = new HashMap();
        letterTypes.put(LetterBean.class,new JingLuoRightItemType(this,
                new ItemEventListener(){
                    @Override
                    public void onItemClick(Object data,
                                            int prePosition, int position,
                                            Boolean isChecked) {
                        // Shows the tapped letter at full opacity, then fades it to 0 over 500ms
                        // and hides it when the fade ends.
                        letterOverlay.setText(((LetterBean)letterList.get(position)).firstChar);
                        letterOverlay.setAlpha(1f);
                        letterOverlay.setVisibility(View.VISIBLE);
                        letterOverlay.animate().alpha(0).setDuration(500)
                                .setListener(
                                        new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                letterOverlay
                                                        .setVisibility(View.GONE);
                                            }
                                        });
                        // A previous position at or beyond the list size falls back to 0 before its
                        // checked flag is cleared.
                        if(prePosition>=letterList.size()) {
                            prePosition = 0;
                        }
                        ((LetterBean)letterList.get(prePosition)).isCheck = false;
                        ((LetterBean)letterList.get(position)).isCheck = true;
                        letterAdapter.notifyItemChanged(prePosition);
                        // The scroller is made once and reused for every later tap.
                        if (smoothScroller == null) {
                            getActivity();
                            smoothScroller = new LinearTopSmoothScroller(JingLuoHomeActivity.this, true);
                        }
                        // LetterBean.position is the index in the main list where that letter's
                        // rows begin, not the index in letterList.
                        smoothScroller.setTargetPosition(((LetterBean)letterList.get(position)).position);
                        // scrolls the main list, not the letter index
                        JingLuoHomeActivity.this.recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
                    }
                }));
        letterAdapter = CommonUtils2.setupAdapter(recyclerView,letterList,letterTypes,
                new LinearLayoutManager(this));
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // String items map to the header row, so the keyword string that setItems inserts is drawn
        // by JingLuoSelectHeaderType.
        itemTypes = new HashMap();
        itemTypes.put(String.class, new JingLuoSelectHeaderType(this,
                new ItemEventListener(){
                    @Override
                    public void onItemDeleteClick(int position) {
                        // Removing the header clears the keyword and both filter choices, then
                        // reloads the same list that getData loads.
                        keyword = "";
                        mPresenter.clearSelection(selectedList);

                        mPresenter.clearSelection(selectedSecond);

                        mPresenter.loadMeridiansByStudy(toolCode);

                    }
                }));
        itemTypes.put(FindMeridian.class,new JingLuoType(this));
        itemTypes.put(FindMeridianAcupoint.class,new JingLuoItemType(this));
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        // With 3 spans, header, meridian, no-more and empty rows fill a whole row while acupoints
        // take one span each. For example, a meridian followed by five acupoints takes one full
        // row, then rows of 3 and 2.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                ViewHolderAdapter type = adapter.getMultiTypeByViewType(adapter.getItemViewType(position));
                if(type instanceof JingLuoSelectHeaderType
                        || type instanceof JingLuoType
                        || type instanceof NoMoreType
                        || type instanceof EmptyItemType){
                    return 3;//设置item占3列
                }
                return 1;
            }
        });
        return CommonUtils2.setupAdapter(recyclerView, dataList, itemTypes, layoutManager);
    }

    /**
     * The popup is built once, anchored at text3, and reused. Every call, including the first,
     * then only switches it to tabIndex through setTabAndDismiss.
     */
    public final void showFilterPopup(int tabIndex){
        if(filterPopup == null){
            getActivity();
            com.lxj.xpopup.XPopup.Builder builder = new
                    com.lxj.xpopup.XPopup.Builder(this);
            builder.atView(binding19.text3);
            getActivity();
            filterPopup = new JingLuoFilterPopup(this, mPresenter,
                    new JingLuoFilterPopup.FilterConfirmListener() {
                        @Override
                        public void onConfirm(List<JingLuoSelectBean> selectedList,
                                              List<JingLuoSelectBean> selectedSecond) {
                            // Keeps the confirmed lists so that deleting the header can clear them
                            // later.
                            JingLuoHomeActivity.this.selectedList = selectedList;
                            JingLuoHomeActivity.this.selectedSecond = selectedSecond;
                            keyword = mPresenter.buildSelectedNames(JingLuoHomeActivity.this.selectedList,
                                    JingLuoHomeActivity.this.selectedSecond);
                            // A filtered load sends the joined names as the keyword, whereas the
                            // unfiltered load uses loadMeridiansByStudy.
                            mPresenter.loadMeridianList(keyword,toolCode);
                        }
                    });
            builder.asCustom(filterPopup);
        }
        filterPopup.setTabAndDismiss(tabIndex);
    }

    @Override
    public void onClick(View view) {
        // nameText opens the filter on tab 0, valueText opens it on tab 1, and descText opens the
        // search screen.
        int id = view.getId();
        if(id == R.id.nameText){
            showFilterPopup(0);
        }else if(id == R.id.valueText){
            showFilterPopup(1);
        }else if(id == R.id.descText){
            com.jess.arms.utils.ArmsUtils.startActivity(SearchJingLuoActivity.class);
        }

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the DI component from the app component with this activity as the module, then
        // injects into this activity.
        ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectJingLuoHome(this);
    }
    @Override
    public Activity getActivity() {
        return this;
    }
    
    @Override
    public void showPatients(List patients) {
        MassageViewHelper.showItems(this,patients);
    }

    @Override
    public void showListAt(List items,int position) {
        MassageViewHelper.showListAt(this,items,position);
    }


    @Override
    public void setItems(List items) {
        // The keyword is only prepended when there is text and a list, so the header always comes
        // first and gets the full-width span.
        if (!TextUtils.isEmpty(keyword) &&
                items != null
        ) {
            items.add(0,keyword);
        }
        // A letter bubble that is still fading is hidden whenever the grid is replaced.
        letterOverlay.setVisibility(View.GONE);
        super.setItems(items);
    }

    @Override
    public void showTwoLists(List data1, List data2) {
        // The grid is filled first. data2 is then copied into the shared letter list, which keeps
        // the letterAdapter binding valid.
        setItems(data1);
        letterList.clear();
        letterList.addAll(data2);
        letterAdapter.refreshData(letterList);
    }

    @Override
    public void showResult(Object data) {
        MassageViewHelper.showData(this,data);
    }

    @Override
    public void showMassageDetail(MassageDetailBean bean) {
        MassageViewHelper.showMassageDetail(this,bean);
    }

    @Override
    public void showMeridian(MeridianBean bean) {
        MassageViewHelper.showMeridian(this,bean);
    }

    @Override
    public void showVideoSign(VideoPSignBean sign) {
        MassageViewHelper.showVideoSign(this,sign);
    }

    @Override
    public void showMeridians(List data) {
        // This and the other view callbacks hand their results to MassageViewHelper with this
        // activity.
        MassageViewHelper.showFindItems(this,data);
    }
    @Override
    public void showRefreshXue(RefreshXueBean bean) {
        MassageViewHelper.showRefreshXue(this,bean);
    }

}
