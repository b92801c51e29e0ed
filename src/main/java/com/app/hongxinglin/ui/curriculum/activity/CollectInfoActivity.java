/*
 * Loads an information-collection form by id and shows its fields through CollectInfoAdapter. The
 * form is submitted through the presenter when the header action is tapped. Intent extras supply
 * the form id, a course code and a contact name, which are written into the loaded detail before
 * it is shown. A closed form, or one whose item list is null, shows a message instead of the list.
 * refreshCollection ends the page either by closing the payment pages and posting an event, or by
 * returning RESULT_OK.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.di.component.CollectInfoComponent;
import app.di.component.CollectInfoComponentImpl;
import app.event.AppEvent;
import app.event.AppEventBus;
import app.contract.CollectionView2;
import app.common.CommonUtils2;
import app.common.ListUtils;
import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityCollectInfoNewBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.curriculum.collect.CollectInfoAdapter;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.entity.CollectionDetail;
import com.app.hongxinglin.ui.model.entity.CollectionItem;
import com.app.hongxinglin.ui.presenter.CollectInfoPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * 采集信息页面
 */
@Route(path = "/hxl/app/collectInfo")
public class CollectInfoActivity extends BaseAppActivity<CollectInfoPresenter> implements View.OnClickListener, CollectionView2 {

    private int id;

    private CollectionDetail collectionDetail;
    private ActivityCollectInfoNewBinding binding;
    private CollectInfoAdapter adapter;
    private String contactName;
    private boolean needFinish;
    private String curriculumCode;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);
        curriculumCode = getIntent().getStringExtra("currId");
        contactName = getIntent().getStringExtra("curriculumName");
        // 提交后是否需要关闭支付相关页面
        needFinish = getIntent().getBooleanExtra("needFinish", false);
        setTitle("填写资料");
        binding.emptyBinding.emptyLayout.setOnClickListener(this);
        binding.headerBinding.rightTv.setText("保存");
        binding.headerBinding.rightTv.setOnClickListener(this);
        // The form is requested after the header and empty view are set up; showCollectionDetail
        // receives the result.
        mPresenter.loadCollectionDetail(id);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The binding is created here and used by initData for the header, the empty view and the
        // list.
        binding = ActivityCollectInfoNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils2.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rightTv_2:
                // 进行校验
                mPresenter.submit(collectionDetail);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is released and dropped, and the detail cleared, once the page is destroyed.
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
        collectionDetail = null;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CollectInfoComponent.CollectInfoComponentBuilder builder = CollectInfoComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.collectInfoModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showCollectionDetail(CollectionDetail collection) {
        collectionDetail = collection;
        // Intent values override those in the loaded detail; the course code is set even when it
        // is null.
        if (!TextUtils.isEmpty(contactName)) {
            collection.setContactName(contactName);
        }
        collection.setCurriculumCode(curriculumCode);
        // isOpen returning 2 marks a closed form, which hides the list and the save action.
        if (collection.isOpen() == 2) {
            // 已关闭
            binding.listContainer.setVisibility(View.GONE);
            binding.emptyBinding.emptyLayout.setVisibility(View.VISIBLE);
            binding.emptyBinding.emptyTv.setText("信息采集已经关闭");
            binding.headerBinding.rightTv.setVisibility(View.GONE);
        } else if (collection.getItems() == null) {
            binding.listContainer.setVisibility(View.GONE);
            binding.emptyBinding.emptyLayout.setVisibility(View.VISIBLE);
            binding.emptyBinding.emptyTv.setText("信息采集已填写");
            binding.headerBinding.rightTv.setVisibility(View.GONE);
        } else {
            binding.headerBinding.rightTv.setVisibility(View.VISIBLE);
            adapter = new CollectInfoAdapter(binding.listContainer, collection.getItems(), mPresenter, this);
            // isLoad stays true only when no item has a submit value yet, and then RESULT_OK is
            // set at once. Example: three items with one prefilled value leave isLoad false and
            // set no result.
            boolean isLoad = true;
            if (ListUtils.isNotEmpty(collection.getItems())) {
                for (CollectionItem item : collection.getItems()) {
                    if (!TextUtils.isEmpty(item.getSubmitValue())) {
                        isLoad = false;
                        break;
                    }
                }
            }
            if (isLoad) {
                setResult(Activity.RESULT_OK);
            }
            adapter.notifyDataChanged();
            // The scroll is posted so it runs after the new rows are laid out, leaving the user at
            // the top.
            binding.scrollView.post(this::scrollToTop);
        }
    }

    private void scrollToTop() {
        binding.scrollView.scrollTo(0, 0);

    }


    @Override
    public void refreshCollection() {
        if (needFinish) {
            // 关闭支付相关的页面
            AppManager.getAppManager().killActivity(PaySuccessActivity.class);
            AppManager.getAppManager().killActivity(PayActivity.class);
            AppEventBus.getInstance().post(new AppEvent(10));
            finish();
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void showItemError(CollectionItem item, int position, String message) {
        IssueDialog dialog = new IssueDialog(this);
        dialog.setTitleText("提示");
        dialog.setContent(message);
        dialog.setPositiveListener(v -> {
            // On confirm, scrolls so that the row at the failing item's position among
            // listContainer's children sits at the top.
            binding.scrollView.scrollTo(0, binding.listContainer.getChildAt(position).getTop());
        });
        dialog.show();
    }
}
