/*
 * Shows the detail screen for one code taken from the intent extras. It asks the presenter for
 * that code's detail. showMeridian then builds the content list: an optional materials list comes
 * first as a single item, followed by one entry per content section, and each section title
 * becomes a tab in a horizontal tab bar. Tapping a tab smooth-scrolls the content to that section.
 * When a content scroll comes to rest, the matching tab is selected. If a materials item leads the
 * list, the tab bar also slides in or out. The autoSelect flag keeps scroll-driven selection from
 * overriding a tapped tab while its scroll runs. The right header button opens a dialog whose
 * confirm action toggles a highlight preference and redraws the content.
 */
package com.app.hongxinglin.ui.tool.activity;
import com.app.hongxinglin.R;
import app.di.component.ToolComponent;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.databinding.ActivityMeridianAcupointDetailBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.dialog.DictDialog;
import com.app.hongxinglin.ui.model.entity.MeridianBean;
import com.app.hongxinglin.ui.model.entity.MeridianContent;
import com.app.hongxinglin.ui.model.entity.MeridianTab;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.MeridianContentTypeNew;
import com.app.hongxinglin.ui.tool.adapter.MeridianMaterialsType;
import com.app.hongxinglin.ui.tool.adapter.MeridianTabType;
import com.app.hongxinglin.view.LinearTopSmoothScroller;
import com.app.hongxinglin.view.SimpleAnimatorListener;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.ServerConfig;

import app.di.component.FindComponent;
import app.contract.FindView;
import app.callback.ItemEventListener;
import app.common.AppPreferences;
import app.common.ListUtils;
import app.common.DensityUtil;
import app.common.CommonUtils2;

public class MeridianDetailActivity extends BaseAppListActivity<FindPresenter> implements FindView {

    public ActivityMeridianAcupointDetailBinding binding;
    public RecyclerView tabRecycler, contentRecycler;
    public List<MeridianTab> tabs = new ArrayList<>();
    public String meridianCode;
    public int category = 1;
    public String title;
    /**
     * Index of the tab currently marked; selectTab unmarks this one before marking the new one, so
     * it must always be a valid index into tabs.
     */
    public int selectedTab = 0;
    public LinearTopSmoothScroller smoothScroller;
    /**
     * False while a tab-click scroll is running, so the idle-scroll handler does not pick a
     * different tab than the one tapped.
     */
    public boolean autoSelect = true;
    public AnimatorSet animatorSet;
    public ObjectAnimator translationAnimator;
    public ObjectAnimator alphaAnimator;
    /**
     * Distance the tab bar slides when shown or hidden: 50dp converted to pixels.
     */
    public int tabBarOffset = DensityUtil.dpToPx(50);
    /**
     * Read by the animator listener at start and end to decide the tab bar's final visibility.
     */
    public boolean tabBarShown;

    @Override
    public void initIntentData(Bundle extras) {
        super.initIntentData(extras);
        if (extras != null) {
            meridianCode = extras.getString("code");
            category = extras.getInt("category", 1);
            title = extras.getString("title", getString(R.string.title_meridian_detail));
            AppPreferences.getInstance().setDictCode(meridianCode);
        }
    }

    @Override
    public void getData() {

    }


    @Override
    public void loadData() {
        // Requests detail for the code and category read from the intent extras.
        mPresenter.loadMeridianDetail(meridianCode, category);
    }

    @Override
    public void showMeridian(MeridianBean meridianBean) {
        List<Object> items = new ArrayList<>();

        // The whole materials list is added as one item ahead of the contents, which shifts every
        // content item down one position; the tab bar then starts hidden and the content list
        // loses its top margin so it sits at the top.
        if (ListUtils.isNotEmpty(meridianBean.getMaterials())) {
            items.add(meridianBean.getMaterials());
            binding.rvLists.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams) binding.recyclerView.getLayoutParams()).topMargin = 0;
        } else {
            binding.rvLists.setVisibility(View.VISIBLE);
        }
        if (ListUtils.isNotEmpty(meridianBean.getContents()))
            for (int i = 0; i < meridianBean.getContents().size(); i++) {
                // The first tab is pre-selected only when no materials item leads, because only
                // then is content 0 the first visible row; e.g. no materials and 3 contents gives
                // tabs [selected, off, off].
                tabs.add(new MeridianTab(meridianBean.getContents().get(i).getTitle(), i == 0 && ListUtils.isEmpty(meridianBean.getMaterials())));
            }


        if (ListUtils.isNotEmpty(meridianBean.getContents()))
            items.addAll(meridianBean.getContents());

        tabRecycler.getAdapter().notifyDataSetChanged();
        super.setItems(items);
    }

    @Override
    public void initView(View view) {
        // Must be set before any call to getAdapter(), which passes contentRecycler to
        // setupAdapter.
        contentRecycler = binding.recyclerView;
        super.initView(view);
        setTitle(title);
        setupRecyclers();
        binding.headView.rightTv.setVisibility(View.VISIBLE);
        binding.headView.rightTv.setText(R.string.meridian_right_search);

        // The confirm action flips the highlight preference and redraws every content row so the
        // item types pick up the new setting.
        if (confirmListener == null)
            confirmListener = (dialog, which) -> {
                AppPreferences.getInstance().setDistHighLine(!AppPreferences.getInstance().isDistHighLine());
                contentRecycler.getAdapter().notifyDataSetChanged();
            };
        if (dictDialog == null) {
            dictDialog = new DictDialog(this, confirmListener);
            // The dialog's share link combines the server base URL with this screen's code.
            dictDialog.setUrl(ServerConfig.getBaseUrl() + "discovers/acupoint_details?code=" + meridianCode);
            dictDialog.setShareTitle(title);
            dictDialog.setDesc(title);
        }
        binding.headView.rightTv.setOnClickListener(v -> showDictDialog(v));
    }

    public DictDialog dictDialog;
    public DialogInterface.OnClickListener confirmListener;

    private void showDictDialog(View view) {
        dictDialog.show();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityMeridianAcupointDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout is inflated through view binding and set here directly, and 0 is returned in
        // place of a layout id.
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ToolComponent.ToolComponentBuilder b = FindComponent.builder();
        b.appComponent(appComponent);
        b.module(this);
        b.build().injectMeridianDetail(this);
    }

    public final void setupRecyclers() {
        tabRecycler = binding.rvLists;
        showLoading();
        smoothScroller = new LinearTopSmoothScroller(this, true);
        Map typeHashMap = new HashMap<>();
        typeHashMap.put(MeridianTab.class, new MeridianTabType(this, new ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                selectTab(position);
                autoSelect = false;

                // when the materials item sits in front of the contents, every tab maps one item further down
                MeridianDetailActivity.this.smoothScroller.setTargetPosition(tabs.size() < MeridianDetailActivity.this.dataList.size() ? position + 1 : position);
                contentRecycler.getLayoutManager().startSmoothScroll(smoothScroller);
                contentRecycler.postDelayed(() -> autoSelect = true, 300);

            }
        }));
        CommonUtils2.setupAdapter(tabRecycler, tabs, typeHashMap, new LinearLayoutManager(MeridianDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));

        contentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isDestroyed() || isFinishing() || tabs == null || dataList == null)
                    return;
                // 0 is the idle state, so tabs are only re-synced once a scroll has settled, not
                // on every frame.
                if (newState == 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int position = layoutManager.findFirstVisibleItemPosition();

                    // Fewer tabs than data items means a materials item leads. The tab bar is
                    // shown once that item has scrolled off the top, and the adapter position is
                    // shifted back by one to get the tab index; e.g. first visible 3 selects tab
                    // 2, and first visible 0 keeps tab 0 while hiding the bar.
                    if (tabs.size() < dataList.size()) {
                        animateTabBar(position > 0);
                        position = position > 0 ? position - 1 : position;
                    }
                    if (autoSelect && !tabs.isEmpty())
                        selectTab(position);
                }
            }
        });
    }

    /**
     * Unmarks the old tab, marks the new one, and notifies only those two rows before scrolling
     * the tab bar to the new tab. The position must be within tabs.
     */
    public final void selectTab(int position) {
        tabs.get(selectedTab).isSelect = false;
        tabRecycler.getAdapter().notifyItemChanged(selectedTab);
        tabs.get(position).isSelect = true;
        tabRecycler.getAdapter().notifyItemChanged(position);
        selectedTab = position;
        tabRecycler.scrollToPosition(position);
    }


    public final void animateTabBar(boolean show) {
        //动画需要避免重复执行
        if (show && tabRecycler.getVisibility() == View.VISIBLE || !show && tabRecycler.getVisibility() == View.GONE)
            return;
        // A running set is cancelled first so two animations never drive translation and alpha at
        // once.
        if (animatorSet != null)
            animatorSet.cancel();
        tabBarShown = show;
        initAnimator();
        // Showing slides the bar from -50dp up to 0 and fades it in; hiding runs the same path in
        // reverse.
        translationAnimator = ObjectAnimator.ofFloat(tabRecycler, "translationY", show ? -tabBarOffset : 0, show ? 0 : -tabBarOffset);
        alphaAnimator = ObjectAnimator.ofFloat(tabRecycler, "alpha", show ? 0 : 1, show ? 1 : 0);
        animatorSet.play(translationAnimator).with(alphaAnimator);
        animatorSet.start();
    }

    /**
     * Builds a fresh 400 ms set on each call. The bar is made visible at the start of a show so
     * the fade-in can be seen, and it is set to GONE only when a hide ends.
     */
    public final void initAnimator() {
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.addListener(new SimpleAnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                if (tabBarShown)
                    tabRecycler.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tabRecycler.setVisibility(tabBarShown ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Rows are matched by their runtime class: each content entry uses the content type, and
        // the leading materials item is matched by the ArrayList key.
        Map typeHashMap = new HashMap<>();
        typeHashMap.put(MeridianContent.class, new MeridianContentTypeNew(this));
        typeHashMap.put(ArrayList.class, new MeridianMaterialsType(this, category));
        return CommonUtils2.setupAdapter(contentRecycler, dataList, typeHashMap, new LinearLayoutManager(this));
    }
}
