/*
 * Shows a shop's course categories as tabs, one ShopFragment per category. initData asks the
 * presenter for the category list of shopId, and the list comes back through showTeacherList. That
 * method picks the tab matching the requested category and then builds the tabs from getFragments
 * and getTitles. preInit turns off tab setup at init, so the tabs wait for this list.
 */
package com.app.hongxinglin.ui.curriculum.activity;
import app.di.component.DaggerShopComponent;
import app.di.component.ShopComponent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.curriculum.fragment.ShopFragment;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.presenter.TeacherPresenter;

import java.util.ArrayList;
import java.util.List;



import app.curriculum.nav.TeacherView;
import app.client.core.ui.contract.TeacherViewUtils;
import com.app.hongxinglin.ui.model.entity.TeacherBean;
import com.jess.arms.di.component.AppComponent;

public class ShopAllClassActivity extends BaseTabActivity<TeacherPresenter> implements TeacherView {

    /**
     * Holds ClassifyDataBean items once loaded; getFragments and getTitles walk it in the same
     * order, so tab i shows category i.
     */
    public List classifyList = new ArrayList();
    public int shopId;
    public int selectedClassId;

    @Override
    public List<Fragment> getFragments() {
        if (classifyList != null && classifyList.size() != 0) {
            List<Fragment> fragmentList = new ArrayList();
            for (int i = 0; i < classifyList.size(); i++) {
                ClassifyDataBean bean = (ClassifyDataBean) classifyList.get(i);
                // Each fragment gets its category id together with the shop id.
                fragmentList.add(ShopFragment.newInstance(bean.getId(), shopId));
            }
            return fragmentList;
        }
        // With no categories there are no fragments or titles to return.
        return null;
    }

    @Override
    public List<String> getTitles() {
        if (classifyList != null && classifyList.size() != 0) {
            List<String> titleList = new ArrayList<>();
            for (ClassifyDataBean bean : (List<ClassifyDataBean>) classifyList) {
                titleList.add(bean.getTypeName());
            }
            return titleList;
        }
        return null;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ShopComponent.Builder builder = DaggerShopComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().injectShopAllClass(this);
    }

    @Override
    public void showTeacherList(List data, int page) {
        if (data != null) {
            classifyList = data;
            for (int i = 0; i < classifyList.size(); i++) {
                // A selectId of 0 means no preselection. Example: with ids 5, 8 and 12 and
                // selectId 8, tab 1 is chosen; an id not in the list keeps the default tab.
                if (((ClassifyDataBean) classifyList.get(i)).getId() == selectedClassId && selectedClassId != 0) {
                    currentTab = i;
                    break;
                }

            }
            // A null list skips this step, so no tabs are built.
            setupTabs();
            return;
        }
    }

    @Override
    public void initView(View view) {
        setTitle("全部分类");
        super.initView(view);
    }

    @Override
    public void initIntentData(Bundle intentData) {
        super.initIntentData(intentData);
        if (intentData != null) {
            // Missing extras set both ids to 0.
            shopId = intentData.getInt("shopId", 0);
            selectedClassId = intentData.getInt("selectId", 0);
        }
    }

    @Override
    public void preInit() {
        super.preInit();
        setupOnInit = false;
        tabMode = 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.loadClassifyList(shopId);
    }

    // Only the category list is requested here; the other teacher-view callbacks show nothing.
    @Override
    public void showResult(Object data) {
        TeacherViewUtils.showResult(this, data);
    }

    @Override
    public void showTeacherDetail(TeacherBean data) {
    }
}
