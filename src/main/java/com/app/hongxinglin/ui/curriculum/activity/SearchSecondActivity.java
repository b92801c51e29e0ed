/*
 * Search results list: the keyword comes from the intent or the edit box, and each request goes to
 * the presenter. The searchStudyRecord flag chooses between the study-record search and the
 * general course search. A custom search bar is inflated into the base list layout's start frame.
 * Its editor action and leftIv both run performSearch, which stores the text as keyword and
 * refreshes the list. An empty box shows a tip instead of loading, and app events with code 100 or
 * 10 refresh the results.
 */
package com.app.hongxinglin.ui.curriculum.activity;
import app.di.component.SearchComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivitySearchSecondBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.curriculum.adapter.ClassItemType;
import com.app.hongxinglin.ui.curriculum.adapter.SearchClassType;
import com.app.hongxinglin.ui.curriculum.adapter.TeacherQueryItemType;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.TeacherBean;
import com.app.hongxinglin.ui.presenter.SearchPresenter;
import com.app.hongxinglin.view.SimpleTextWatcher;

import java.util.HashMap;
import java.util.Map;

import app.di.component.DaggerSearchComponent;

import app.event.AppEvent;
import app.event.AppEventBus;
import app.contract.SearchContractView;
import app.common.CommonUtils2;
import app.common.InputUtil;
import com.jess.arms.di.component.AppComponent;

public class SearchSecondActivity extends BaseAppListActivity<SearchPresenter> implements SearchContractView, View.OnClickListener {
    public String keyword; //搜索关键词
    public ActivitySearchSecondBinding binding35;

    /**
     * Fixed by the intent; decides both the course row type and which search call getData makes.
     */
    public boolean isStudyRecord;
    public boolean isDefaultState = true;

    @Override
    public MultiTypeAdapter getAdapter() {
        // Courses use SearchClassType for study-record searches and ClassItemType otherwise, and
        // teachers always use TeacherQueryItemType, so isStudyRecord must be read from the intent
        // before this runs.
        Map map = new HashMap<>();
        if (isStudyRecord) {
            map.put(CurriculumInfosBean.class, new SearchClassType(this, null));
        } else {
            map.put(CurriculumInfosBean.class, new ClassItemType(this, null));
        }
        map.put(TeacherBean.class, new TeacherQueryItemType(this));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        return CommonUtils2.setupAdapter(recyclerView, dataList, map, layoutManager);
    }

    @Override
    public void initIntentData(Bundle bundle) {
        if (bundle != null) {
            isStudyRecord = bundle.getBoolean("searchStudyRecord", false);
            // The query submitted on the first search page, if it opened this one.
            keyword = bundle.getString("input");
        }
    }

    @Override
    public void getData() {
        if (isStudyRecord) {
            // pageIndex comes from the list base class, so each page is requested with the same
            // keyword.
            mPresenter.searchCurriculumsByName(keyword, pageIndex);
        } else {
            mPresenter.searchCurriculums(keyword, pageIndex);
        }
    }

    @Override
    public void loadData() {
        // An empty box shows the search tip rather than sending a request with no keyword.
        if (TextUtils.isEmpty(binding35.etKey.getText())) {
            binding.loadingLayout.setmCurrentStatus(LoadingMenu.STATUS_TIP);
        } else {
            super.loadData();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        resetSearchState();

        AppEventBus.getEventLiveData().observe(this, this::onRefreshEvent);

    }

    private void onRefreshEvent(AppEvent appEvent) {
        // Codes 100 and 10 reload the results for the current keyword; other events are ignored.
        if (appEvent.code == 100 || appEvent.code == 10) {
            refreshList();
        }
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        binding.loadingLayout.setDefaultTip(getString(R.string.tip_search_style));
        // Pull-to-refresh is off, so new results come only from a search or an event.
        binding.refreshLayout.setEnableRefresh(false);
        binding.header.getRoot().setVisibility(View.GONE);
        binding.frameStart.setVisibility(View.VISIBLE);
        binding.listLayout.setBackgroundResource(R.color.color_white);
        // Attached to frameStart (third argument true) in place of the hidden base header.
        binding35 = ActivitySearchSecondBinding.inflate(getLayoutInflater(), binding.frameStart, true);

        binding35.dateText.setOnClickListener(this);
        binding35.leftIv.setOnClickListener(this);
        binding35.frameLayout.setOnClickListener(this);
        binding35.btnSearch.setOnClickListener(this);
        binding35.etKey.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // frameLayout is the clear control, visible only while the box holds text; its
                // click empties the box.
                if (charSequence.length() == 0) {
                    binding35.frameLayout.setVisibility(View.GONE);
                } else {
                    binding35.frameLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        binding35.etKey.setOnEditorActionListener(this::onEditorAction);
        // Prefills the query from the first page; a null keyword leaves the box empty, and
        // loadData then shows the tip.
        binding35.etKey.setText(keyword);
        binding35.etKey.requestFocus();
        InputUtil.INSTANCE.showSoftInput(binding35.etKey);
    }

    @Override
    public void onClick(View view) {
        if (CommonUtils2.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            // btn_search closes the page, while leftIv runs the search.
            case R.id.btn_search:
                finish();
                break;
            case R.id.date_text:
                resetSearchState();
                break;
            case R.id.frameLayout:
                binding35.etKey.setText("");
                break;
            case R.id.leftIv:
                performSearch();
                break;
        }
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // Only the search IME action is handled; other actions return false so the
                // keyboard's default handling runs.
                return performSearch();
        }

        return false;
    }

    /**
     * Always returns true, so the search action is used up even when an empty box only shows the
     * tip. For the text "herb", keyword becomes "herb", the loading status shows and the list
     * refreshes.
     */
    public final boolean performSearch() {
        if (TextUtils.isEmpty(binding35.etKey.getText())) {
            showMessage(getString(R.string.tip_search_style));
        } else {
            keyword = binding35.etKey.getText().toString();
            binding.loadingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADING);
            refreshList();
        }

        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SearchComponent.Builder builder = DaggerSearchComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    public void resetSearchState() {
        if (isDefaultState) {
            return;
        }
        isDefaultState = true;
    }
}
