/*
 * An anatomy search screen: while the search box is empty it shows a flow layout of saved queries,
 * typing asks the presenter for matching muscle names, and picking a name, tapping a saved tag or
 * submitting a query asks the presenter for anatomy results. Results come back through showListAt,
 * where the num argument decides whether the history panel is swapped for the list or the search
 * box only loses focus. The words list backs the tag adapter and is refilled from the presenter
 * each time the text becomes empty. A keyboard listener tracks visibility so the delete button can
 * close the soft keyboard before its dialog opens.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.ToolComponent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;


import app.di.component.FindComponent;
import app.callback.ItemEventListener;
import app.contract.FindView;
import app.common.AppPreferences;
import app.common.CommonUtils2;
import app.common.KeyboardVisibility;
import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivitySearchAnatomyBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.entity.AnatomyBean;
import com.app.hongxinglin.ui.model.entity.MuscleNameBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.AnatomyType;
import com.app.hongxinglin.ui.tool.adapter.MuscleItemType;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zhy.view.flowlayout.TagAdapter;

public class SearchAnatomyActivity extends
		BaseAppListActivity<FindPresenter> implements FindView {
	/**
	 * Backing list of tagAdapter; it is changed in place and followed by notifyDataChanged, since
	 * the adapter was built over this same list.
	 */
	public List<String> words = new ArrayList<>();
	public boolean keyboardVisible;
	public ActivitySearchAnatomyBinding binding;
	public MuscleItemType muscleItemType;
	/**
	 * Tag clicks read the query from this array by position, so it is reloaded together with words
	 * in setupViews and onQueryTextChange.
	 */
	public String[] suggestWords;
	public TagAdapter<String> tagAdapter;

	public SearchAnatomyActivity() {
		super();
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		// Each time loading ends, paging and pull-to-refresh are turned off again, so results stay
		// one non-refreshable page.
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setEnableRefresh(false);
	}

	private void clearHistory(View view) {
		// The stored anatomy history is passed "delete", then the in-memory words are emptied and
		// the tag view redrawn.
		AppPreferences.getInstance().addQueryAnatomy("delete");
		words.clear();
		tagAdapter.notifyDataChanged();
	}

	/**
	 * Swaps the history panel for the result list before asking the presenter; the items arrive
	 * later through showListAt.
	 */
	public final void showSearchResult(String content) {
		binding.relativeLayout16.setVisibility(View.GONE);
		refreshLayout.setVisibility(View.VISIBLE);

		mPresenter.loadMuscleAnatomy(content);
	}
	@Override
	public MultiTypeAdapter getAdapter() {
		// Maps each entity class to its item type, so muscle-name suggestions and anatomy results
		// can share one list.
		Map map = new HashMap<>();
		// Kept in a field so onQueryTextChange can pass it the typed keyword; clicking a muscle
		// name runs an anatomy search for that name.
		muscleItemType = new MuscleItemType(this, new ItemEventListener() {
			@Override
			public void onItemClick(final Object o, final int parentPosition,
					final int position) {
				final MuscleNameBean muscleItem = (MuscleNameBean) o;
				showSearchResult(muscleItem.getMuscleName());
			}
		});
		map.put(MuscleNameBean.class, muscleItemType);
		map.put(AnatomyBean.class, new AnatomyType(this));
		return CommonUtils2.setupAdapter(recyclerView, dataList, map,
				new LinearLayoutManager(this));
	}

	@Override
	public void initView(View view) {
		// binding is inflated in initView(Bundle), which must run first or this local would be
		// null.
		ActivitySearchAnatomyBinding binding = this.binding;
		recyclerView = binding.recyclerView;
		refreshLayout = binding.smartRefreshLayout;
		super.initView(view);
		setupViews();

		binding.imageView46.setOnClickListener(this);
		binding.searchView.setOnClickListener(this);
		binding.titleText.setOnClickListener(this);
	}

	@Override
	public void getData() {
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.titleText_3) {
			finish();
		}else if(id == R.id.imageView46){
			// Toggled only while shown, because toggling a hidden keyboard would open it.
			if (keyboardVisible) {
				toggleInputMethod();
			}
			IssueDialog deleteDialog = new IssueDialog(getActivity());
			deleteDialog.setContent("确定删除吗？");
			// History is cleared only when the dialog's positive action is chosen.
			deleteDialog.setPositiveListener(dialog -> clearHistory(dialog));
			deleteDialog.show();
		}else if(id == R.id.searchView){
			binding.searchView.onActionViewExpanded();
		}
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		// The binding is created and set as content here, before initView(View) reads it.
		binding = ActivitySearchAnatomyBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		return 0;
	}

	@Override
	public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
		// The component gets the app component and this activity as the module's view, then
		// injects into this activity.
		ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
		builder.appComponent(appComponent);
		builder.module(this);
		builder.build().injectSearchAnatomy(this);
	}

	public final void toggleInputMethod(){
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	/**
	 * Seeds words and suggestWords with the same saved queries in the same order.
	 */
	public final void setupViews() {
		suggestWords = mPresenter.getSavedAnatomyQueries();
		words.addAll(Arrays.asList(suggestWords));
		tagAdapter =new TagAdapter<String>(words) {
			@Override
			public View getView(FlowLayout parent, int position, String content) {
				TextView tv = (TextView)LayoutInflater.from(getActivity())
						.inflate(R.layout.tag_sign_item, binding.cateItemLayout, false);
				tv.setText(content);
				return tv;
			}
		};
		binding.cateItemLayout.setAdapter(tagAdapter);
		binding.cateItemLayout.setOnTagClickListener((view, position, parent) -> {
			String content = suggestWords[position];
			binding.searchView.setQuery(content, false);
			showSearchResult(content);
			return false;
		});
		// Opens the search field expanded instead of as an icon.
		binding.searchView.setIconified(false);
		binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				showSearchResult(query);
				// Returning true marks the submit as handled by this listener.
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// Empty text restores and reloads the history and hides the results; any other
				// text, e.g. "del", sets it as the item type's keyword and asks for muscle names
				// matching "del".
				if (newText.length() == 0) {
					binding.relativeLayout16.setVisibility(View.VISIBLE);
					suggestWords = mPresenter.getSavedAnatomyQueries();
					words.clear();
					words.addAll(Arrays.asList(suggestWords));
					tagAdapter.notifyDataChanged();
					refreshLayout.setVisibility(View.GONE);
				}else{
					muscleItemType.setKeyword(newText);
					mPresenter.loadMuscleNames(newText);
				}
				return false;
			}

		});
		KeyboardVisibility.register(this, new KeyboardVisibility.KeyboardListener() {
			@Override
			public void onKeyboardShown(int keyboardHeight) {
				keyboardVisible = true;
			}

			@Override
			public void onKeyboardHidden(int keyboardHeight) {
				keyboardVisible = false;
			}
		});
	}

	@Override
	public void showListAt(List data, int num) {
		// With num 2 the history panel gives way to the list, with num 1 the search box only loses
		// focus, and any other value just sets the items.
		if (num==2) {
			binding.relativeLayout16.setVisibility(View.GONE);
			refreshLayout.setVisibility(View.VISIBLE);

		}else if(num==1){
			binding.searchView.clearFocus();
		}
		setItems(data);
	}
}
