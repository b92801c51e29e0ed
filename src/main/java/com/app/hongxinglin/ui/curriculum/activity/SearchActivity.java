/*
 * First search page: it opens its SearchView expanded and, on submit, passes the query to
 * SearchSecondActivity under the "input" extra and closes itself. Views are bound through the
 * ButterKnife binding class, and no dependencies are injected here.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.presenter.SearchPresenter;
import com.jess.arms.base.BaseActivity;

import app.contract.SearchContractView;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContractView {

    @BindView(R.id.search_view)
    public SearchView searchView;    //搜索框

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Not iconified, so the text field is open as soon as the page shows.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Intent intent = new Intent(SearchActivity.this, SearchSecondActivity.class);
                intent.putExtra("input", query);
                startActivity(intent);
                // Finishing here leaves only the results page on the back stack; returning false
                // lets SearchView run its default submit handling.
                SearchActivity.this.finish();

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @OnClick({R.id.img_back, R.id.search_view})
    public void onClick(View v) {
        // Fast repeat clicks are dropped by the empty branch.
        if (CommonUtils2.isFastClick()) {
        } else {
            switch (v.getId()) {
                case R.id.search_view:
                    // Tapping the search view expands it as an action view, showing the input
                    // field.
                    searchView.onActionViewExpanded();
                    break;
                case R.id.img_back:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
