/*
 * Two-pane category screen. The layout comes from view binding. ClassifyFragment is added to the
 * left container and ClassifyClassFragment to the right, and both get the same intent extras, so
 * they read the same source, sourceId and shopId arguments. The two panes talk through
 * AppEventBus, not through this activity, and the list callbacks here only forward to helpers.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.contract.ClassifyView;
import app.contract.ListViewHelper;
import com.jess.arms.di.component.AppComponent;
import app.di.component.ClassifyComponentImpl;
import app.ui.common.AdapterFactory;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityClassifyBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.presenter.ClassifyPresenter;

import java.util.List;

public class ClassifyActivity extends BaseAppActivity<ClassifyPresenter> implements ClassifyView {

    public  ActivityClassifyBinding binding;

    /**
     * 通过 ViewBinding 设置内容视图
     *
     * @return 0，不使用布局id
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The binding must be inflated before initView(View) runs, because the fragment containers
        // used there are inside this layout.
        binding=ActivityClassifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ClassifyComponentImpl.builder().appComponent(appComponent).classifyModule(this).build().inject(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(R.string.title_classify);
        // Both fragments receive the same extras Bundle; a null Bundle leaves their arguments
        // unset, so their fields keep their defaults.
        Fragment frag1 = ClassifyFragment.newInstance(getIntent().getExtras());
        Fragment frag2 = ClassifyClassFragment.newInstance(getIntent().getExtras());
        // commitNowAllowingStateLoss runs each transaction at once instead of queueing it and does
        // not throw if the state is already saved. The tags let the fragments be found later with
        // findFragmentByTag.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_left_list, frag1,"fragClassify").commitNowAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().add(R.id.layout_right_list, frag2,"fragClass").commitNowAllowingStateLoss();
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.createAdapter(this);
    }

    @Override
    public void setItems(List items) {
        AdapterFactory.setItems(this, items);
    }

    /**
     * 显示分类列表
     *
     * @param list 分类列表
     */
    @Override
    public void  showClassifyList(List list){
        ListViewHelper.showList(this, list);
    }
}
