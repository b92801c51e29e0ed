/*
 * A meridian search screen whose own layout is inflated into the base activity's start frame: an
 * input with a clear button, a flow layout of saved queries, and a three-column grid of results. A
 * search starts from the keyboard's search action or from tapping a saved tag; both set keyword
 * and call refreshList, and getData asks the presenter for meridians only when keyword is not
 * empty. Results arrive through setItems, which hides the keyboard and the history. Each time the
 * keyboard appears, saved queries are reloaded and the history panel is shown again.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.ToolComponent;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;


import app.di.component.FindComponent;
import ui.adapter.ViewHolderAdapter;
import app.contract.FindView;
import app.common.AppPreferences;
import app.common.CommonUtils2;
import app.common.InputUtil;
import app.common.KeyboardObserver;
import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivitySearchJingluoBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.adapter.common.EmptyItemType;
import com.app.hongxinglin.ui.adapter.common.NoMoreType;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.FindMeridian;
import com.app.hongxinglin.ui.model.entity.FindMeridianAcupoint;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.JingLuoItemType;
import com.app.hongxinglin.ui.tool.adapter.JingLuoType;
import com.app.hongxinglin.view.SimpleTextWatcher;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.zhy.view.flowlayout.TagAdapter;

public class SearchJingLuoActivity extends
		BaseAppListActivity<FindPresenter> implements FindView{
	/**
	 * Replaced with a new map each time getAdapter runs.
	 */
	public HashMap typeMap = new HashMap();
	public List<String> words = new ArrayList<>();
	/**
	 * Empty until a search is made; getData does nothing while it is empty.
	 */
	public String keyword = "";
	public boolean keyboardVisible;
	public ActivitySearchJingluoBinding binding;
	public String[] suggestWords;
	public TagAdapter<String> tagAdapter;


	@Override
	public MultiTypeAdapter getAdapter() {
		typeMap = new HashMap();
		typeMap.put(FindMeridian.class, new JingLuoType(this));
		typeMap.put(FindMeridianAcupoint.class, new JingLuoItemType(this));
		GridLayoutManager layoutManager = new GridLayoutManager(this,3);
		// With 3 columns, a header followed by 4 acupoints gives one full-width header row, a row
		// of 3 acupoints and a row holding the last one.
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// Meridian headers, empty and no-more rows fill the whole row
				ViewHolderAdapter muscleItemType = adapter
						.getMultiTypeByViewType(adapter.getItemViewType(position));
				return muscleItemType instanceof JingLuoType || muscleItemType instanceof EmptyItemType
						|| muscleItemType instanceof NoMoreType ? 3
						: 1;
			}
		});
		return CommonUtils2.setupAdapter(recyclerView, dataList, typeMap,
				layoutManager);
	}
	private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			// Empty input shows a message and still returns true, consuming the action without
			// searching.
			if (TextUtils.isEmpty(binding.etKey.getText())) {
				showMessage(getString(R.string.content_empty));
				return true;
			}
			// The loading status is set before refreshList so it shows while the request runs.
			SearchJingLuoActivity.super.binding.loadingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADING);
			keyword = binding.etKey.getText().toString();
			refreshList();
			return true;
		} else {
			// Other editor actions return false, leaving them to the input's default handling.
			return false;
		}
	}

	private void clearHistory(View view) {
		// The stored history is passed "delete", then the in-memory words are emptied and the tags
		// redrawn.
		AppPreferences.getInstance().addQuery("delete");
		words.clear();
		tagAdapter.notifyDataChanged();
	}

	public SearchJingLuoActivity() {
		super();
	}

	@Override
	public void setItems(final List result) {
		// The keyboard, tags and history panel are hidden before the base class shows the result
		// list.
		InputUtil.keyboardHelper.hideKeyboard(binding.etKey);
		binding.cateItemLayout.setVisibility(View.GONE);
		binding.relativeLayout16.setVisibility(View.GONE);
		super.setItems(result);
		// Load-more is turned off after super.setItems, so the results stay a single page whatever
		// the base call set.
		SearchJingLuoActivity.super.binding.refreshLayout.setEnableLoadMore(false);
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void loadData() {
	}

	@Override
	public void getData() {
		if (!TextUtils.isEmpty(keyword)){
			mPresenter.loadFindMeridians(keyword);
		}
	}

	@Override
	public void initView(View view) {
		setTitle("搜索");
		// SearchJingLuoActivity.super.binding is the base class's binding, which this class's own
		// binding field hides.
		SearchJingLuoActivity.super.binding.rootView.setBackgroundResource(R.color.bg_gray);
		SearchJingLuoActivity.super.binding.frameStart.setVisibility(View.VISIBLE);
		// Inflated with attach set to true, so the search layout becomes a child of the base
		// frameStart.
		binding = ActivitySearchJingluoBinding.inflate(getLayoutInflater(),SearchJingLuoActivity.super.binding.frameStart,true);
		SearchJingLuoActivity.super.binding.loadingLayout.setDefaultTip(getString(R.string.default_empty_search));
		// On first show the input is empty, so the loading layout shows the default empty-search
		// tip.
		if (TextUtils.isEmpty(binding.etKey.getText())){
			SearchJingLuoActivity.super.binding.loadingLayout.setmCurrentStatus(LoadingMenu.STATUS_TIP);
		}
		SearchJingLuoActivity.super.binding.refreshLayout.setEnableLoadMore(false);
		SearchJingLuoActivity.super.binding.refreshLayout.setEnableRefresh(false);
		// The base views are configured first; setupViews runs after super.initView.
		super.initView(view);
		setupViews();
	}

	@Override
	public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
		ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
		builder.appComponent(appComponent);
		builder.module(this);
		builder.build().injectSearchJingLuo(this);
	}

	public final void setupViews() {
		suggestWords = mPresenter.getSavedQueries();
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
			// The query comes from suggestWords by position, so it must stay in the same order as
			// words.
			String content = suggestWords[position];
			this.keyword = content;
			refreshList();
			return false;
		});
		binding.etKey.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The clear button is shown only while the input has text.
				if (s.length() == 0) {
					binding.frameLayout.setVisibility(View.GONE);
				}else{
					binding.frameLayout.setVisibility(View.VISIBLE);
				}
			}
		});
		binding.etKey.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
		KeyboardObserver keyMonitor = new KeyboardObserver(this);
		keyMonitor.register(new KeyboardObserver.KeyboardCallback() {
			@Override
			public void onVisibilityChanged(boolean keyboardVisible, int heightDiff) {
				SearchJingLuoActivity.this.keyboardVisible = keyboardVisible;
				// Only the keyboard appearing refreshes the history; hiding it changes nothing but
				// the flag.
				if(keyboardVisible){
					binding.relativeLayout16.setVisibility(View.VISIBLE);
					binding.cateItemLayout.setVisibility(View.VISIBLE);
					suggestWords = mPresenter.getSavedQueries();
					words.clear();
					words.addAll(Arrays.asList(suggestWords));
					tagAdapter.notifyDataChanged();
				}
			}
		});
		binding.imageView46.setOnClickListener(this);
		binding.frameLayout.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Ids are read from the binding at click time, not compared with resource constants.
		if (id == binding.imageView46.getId()) {
			IssueDialog deleteDialog = new IssueDialog(getActivity());
			deleteDialog.setContent("确定删除吗？");
			deleteDialog.setPositiveListener(dialog -> clearHistory(dialog));
			deleteDialog.show();
		} else if (id == binding.frameLayout.getId()) {
			// Setting empty text fires the watcher, which hides this clear button again.
			binding.etKey.setText("");
		}
	}
}
