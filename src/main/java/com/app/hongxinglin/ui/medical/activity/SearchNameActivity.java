/*
 * Lets the user search for a disease name and sends the chosen name back to the screen that opened
 * this one. The search text is stored in keyword and refreshList is called; getData then passes
 * keyword to the presenter, and results come back through the MedicalView callbacks. Tapping a
 * result row, or the title text, puts a "name" extra on the result with RESULT_OK and finishes. A
 * KeyboardObserver records whether the soft keyboard is showing so onStop can hide it. Every
 * MedicalView callback is forwarded to MedicalViewHelper.
 */
package com.app.hongxinglin.ui.medical.activity;
import com.app.hongxinglin.ui.model.LoadingMenu;
import app.di.component.DaggerMedicalComponent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivitySearchNameBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.medical.adapter.QueryNameItemType;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.CommonUtils2;
import app.common.KeyboardObserver;

import app.callback.ItemEventHelper;
import app.callback.ItemEventListener;
import app.medical.MedicalView;
import app.medical.MedicalViewHelper;
import com.jess.arms.di.component.AppComponent;

/**
 * 搜索并选择疾病名称
 */
public class SearchNameActivity extends BaseAppListActivity<MedicalPresenter> implements MedicalView {
    /**
     * Search bar binding, inflated into the base layout's frameStart container. It hides the base
     * class's binding field, so super.binding is used wherever the base layout is meant.
     */
    public ActivitySearchNameBinding binding;
    @Override
    public MultiTypeAdapter getAdapter() {
        // Rows are plain String disease names, so String is the only type mapped, and it maps to
        // QueryNameItemType.
        Map binders = new HashMap<>();
        binders.put(String.class, new QueryNameItemType(this, new ItemEventListener() {
            @Override
            public void onItemClick(Object obj, int position, int action, Boolean isSelect) {
                ItemEventHelper.onItemClick(this, obj, position, action, isSelect);
            }

            @Override
            public void onItemClick(int action) {
                Intent intent =new Intent();
                Bundle bundle = new Bundle();
                // The action value is used as an index into dataList. That entry's string is
                // returned under the "name" extra with RESULT_OK, and the screen closes.
                bundle.putString("name",dataList.get(action).toString());
                setResult(RESULT_OK,intent.putExtras(bundle));
                finish();
            }

            @Override
            public void onItemDeleteClick(int position) {
                ItemEventHelper.onItemDeleteClick(this, position);
            }

            @Override
            public void onPlay(View view, Object model, int action, int value) {
                ItemEventHelper.onPlay(this, view, model, action, value);
            }

            @Override
            public void onBack() {
                ItemEventHelper.onBack(this);
            }

            @Override
            public void onItemClick(View view, Object model, int position) {
                ItemEventHelper.onItemClick(this, view, model, position);
            }

            @Override
            public void onItemClick(Object obj, int position, int action) {
                ItemEventHelper.onItemClick(this, obj, position, action);
            }

            @Override
            public void onLongClick(int position) {
                ItemEventHelper.onLongClick(this, position);
            }

            @Override
            public void onNext() {
                ItemEventHelper.onNext(this);
            }
        }));
        // setupAdapter wires the binders and a vertical LinearLayoutManager to recyclerView over
        // dataList, the same list the row-click handler above reads from.
        return CommonUtils2.setupAdapter(recyclerView, dataList, binders, new LinearLayoutManager(this));
    }

    /**
     * The current search term. It starts empty, so a load before any typing passes "" to the
     * presenter. Once set, it keeps its last non-empty value even after the field is cleared.
     */
    public String keyword ="";
    @Override
    public void getData() {
        // Each load sends the current keyword to the presenter's loadTags. Results arrive through
        // the MedicalView callbacks below.
        mPresenter.loadTags(keyword);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("选择疾病名称");
        // The container must be made visible before the search bar is inflated into it with
        // attachToParent set to true.
        super.binding.frameStart.setVisibility(View.VISIBLE);
        binding = ActivitySearchNameBinding.inflate(getLayoutInflater(), super.binding.frameStart, true);
        binding.filterConfirm.setOnClickListener(this);
        binding.searchView.setOnClickListener(this);
        recyclerView.setBackgroundResource(R.color.white_text);
        // Results come as one list, so load-more is turned off and the no-more footer flag is
        // cleared.
        refreshLayout.setEnableLoadMore(false);
        showNoMore = false;
        // The observer only records whether the soft keyboard is showing; onStop reads that flag.
        KeyboardObserver keyboardObserver = new KeyboardObserver(this);
        keyboardObserver.setCallback(new KeyboardObserver.KeyboardCallback() {
            @Override
            public void onKeyboardChanged(boolean isKeyboardVisible, int keyboardHeight) {
                if (isKeyboardVisible) {
                    keyboardVisible=true;
                } else
                    keyboardVisible=false;
            }
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView run its default submit handling; the search
                // itself already runs in onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A cleared field shows a prompt and returns before keyword changes. The list
                // keeps the last search's results instead of reloading with an empty term.
                if (TextUtils.isEmpty(newText)) {
                    showMessage("请输入搜索词");
                    return false;
                }
                // The search runs as the user types. Each non-empty change stores the text and
                // calls refreshList, so typing three characters triggers three refreshes.
                keyword = newText;
                refreshList();
                return false;
            }

        });
    }

    public boolean keyboardVisible;
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.searchView:
                // A tap anywhere on the search view expands it for input, not only a tap on its
                // icon.
                binding.searchView.onActionViewExpanded();
                break;
            case R.id.title_text:
                Intent intent =new Intent();
                Bundle bundle = new Bundle();
                // Returns the typed query itself rather than a list row, so a name absent from the
                // results can still be chosen. An empty query returns an empty string.
                bundle.putString("name",binding.searchView.getQuery().toString());
                setResult(RESULT_OK,intent.putExtras(bundle));
                finish();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // toggleSoftInput flips the keyboard state, so it is called only while the keyboard is
        // recorded as visible. Otherwise it could open the keyboard as the screen stops.
        if (keyboardVisible)
        hideKeyboard();
    }
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the medical Dagger component with this activity as its view and injects this
        // activity. getData relies on mPresenter being available after this.
        DaggerMedicalComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showWays(List ways) {
        // This and every MedicalView callback below passes this activity straight to
        // MedicalViewHelper, so any screen-specific handling lives there.
        MedicalViewHelper.showWays(this,  ways);
    }

    @Override
    public void showUnreadCount(int count) {
        MedicalViewHelper.showUnreadCount(this,  count);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean bean) {
        MedicalViewHelper.showMedicalDetail(this,  bean);
    }

    @Override
    public void showResult(Object result) {
        MedicalViewHelper.showResult(this,  result);
    }

    @Override
    public void showClockSortMe(ClockSortMeBean bean) {
        MedicalViewHelper.showClockSortMe(this,  bean);
    }

    @Override
    public void showClockComments(List result) {
        MedicalViewHelper.showClockComments(this, result);
    }

    @Override
    public void showClockRank(ClockRankBean rankBean) {
        MedicalViewHelper.showClockRank(this,  rankBean);
    }

    @Override
    public void showPatients(List list) {
        MedicalViewHelper.showPatients(this,list);
    }

    @Override
    public void showEmptyState() {
        MedicalViewHelper.showEmptyState(this);
    }

    @Override
    public void showClockDetail(ClockDetailBean detailBean) {
        MedicalViewHelper.showClockDetail(this,detailBean);
    }

    @Override
    public void showSubmitResult(Object object) {
        MedicalViewHelper.showSubmitResult(this,object);
    }

    @Override
    public void showRefreshDone() {
        MedicalViewHelper.showRefreshDone(this);
    }

    @Override
    public void showMedicalClasses(List classes) {
        MedicalViewHelper.showMedicalClasses(this,classes);
    }

    @Override
    public void showUploadedImages(List classes) {
        MedicalViewHelper.showUploadedImages(this,classes);
    }
}
