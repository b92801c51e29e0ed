/*
 * Teacher home page that reads teacherId from the intent, sets up a pull-to-refresh list and
 * starts a refresh at once, which asks the presenter for that teacher. showTeacherDetail fills the
 * header views, then rebuilds the shared items list and hands it to the adapter. The rebuilt list
 * holds the teacher's curriculum types, or an empty placeholder if there are none, followed by the
 * teacher bean itself. hideLoading ends the refresh animation, and the message, error and list
 * callbacks are passed to helper classes.
 */
package com.app.hongxinglin.ui.curriculum.activity;
import app.di.component.DaggerShopComponent;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.curriculum.adapter.ShopType;
import com.app.hongxinglin.ui.curriculum.adapter.TeacherType;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.EmptyDataBean;
import com.app.hongxinglin.ui.model.entity.ShopCurriculumTypesBean;
import com.app.hongxinglin.ui.model.entity.TeacherBean;
import com.app.hongxinglin.ui.presenter.TeacherPresenter;
import com.baijiayun.liveuiee.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.ui.common.ErrorHandler;
import app.curriculum.nav.TeacherView;
import app.client.core.ui.contract.TeacherViewUtils;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import app.common.ImageLoader;
import app.common.StatusBarUtils;
import app.common.ToastUtils2;

public class TeacherActivity extends BaseActivity<TeacherPresenter> implements TeacherView {

    public TeacherType teacherType;

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_introduce)
    public TextView txtIntroduce;
    @BindView(R.id.img_header)
    public ImageView imgHeader;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    /**
     * This is -1 when the intent has no teacherId extra, and that value is still sent to the
     * presenter.
     */
    public int teacherId;
    public MultiTypeAdapter adapter;

    /**
     * This list is shared with the adapter through setupAdapter; showTeacherDetail clears and
     * refills it before calling refreshData.
     */
    public List items = new ArrayList();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as its module and injects mPresenter, which
        // getData later calls.
        DaggerShopComponent
                .builder().setAppComponent(appComponent)
                .setModule(this)
                .build()
                .injectTeacher(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, DensityUtil.getColor(R.color.red_main));
        // Returning the layout id lets the base activity set the content view and bind the views
        // before initData runs.
        return R.layout.activity_teacher;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("老师主页");
        // teacherId must be read before setupListView, because the autoRefresh call there leads to
        // getData using it.
        teacherId = getIntent().getIntExtra("teacherId", -1);
        setupListView();
    }

    public final void setupListView() {
        // Each pull reloads the whole teacher; load-more is turned off because this page is not
        // paged.
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> getData());
        swipeRefreshLayout.setEnableLoadMore(false);

        Map objects = new HashMap();
        // The TeacherType instance is kept so that showTeacherDetail can pass the teacher id to
        // it.
        teacherType = new TeacherType(this);
        objects.put(ShopCurriculumTypesBean.class, teacherType);
        objects.put(TeacherBean.class, new ShopType(this));

        adapter = CommonUtils2.setupAdapter(recyclerView, items, objects, new LinearLayoutManager(this));
        // autoRefresh fires the listener above, so the first load needs no separate getData call.
        swipeRefreshLayout.autoRefresh();
    }

    public final void getData() {
        mPresenter.loadTeacher(teacherId);
    }

    @Override
    public void showTeacherDetail(TeacherBean teacher) {
        teacherType.setTeacherId(teacherId);
        // teacher must not be null, because its fields are read directly.
        txtName.setText(teacher.getTeacherName());
        txtIntroduce.setText(teacher.getTeacherIntroduce());
        ImageLoader.loadCircleImage(this, teacher.getHeadUrl(), imgHeader);

        items.clear();
        if (teacher.getShopCurriculumTypes() != null && teacher.getShopCurriculumTypes().size() > 0)
            items.addAll(teacher.getShopCurriculumTypes());

        // Three curriculum types give four items (the types, then the teacher); none gives two
        // (the placeholder, then the teacher).
        if (items.size() == 0) {
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            items.add(emptyDataBean);
        }
        items.add(teacher);
        adapter.refreshData(items);
    }

    @Override
    public void showLoading() {
        TeacherView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        // Ends the refresh started by autoRefresh or by the user pulling the list.
        swipeRefreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.showToast(this, message);
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleError(this, e);
    }

    @Override
    public void showLoading2(LoadingMenu menu) {
        ErrorHandler.showLoadingMenu(this, menu);
    }

    @Override
    public void showTeacherList(List beans, int total) {
        TeacherViewUtils.showTeacherList(this, beans, total);
    }

    @Override
    public void showResult(Object data) {
        TeacherViewUtils.showResult(this, data);
    }
}
