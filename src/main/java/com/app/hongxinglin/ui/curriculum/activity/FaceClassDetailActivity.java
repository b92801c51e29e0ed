/*
 * Shows a single-class detail page whose content is a RecyclerView list, where each row's view is
 * chosen by its item's class; pull-to-refresh and load-more are both turned off. ButterKnife binds
 * the views from the layout that initView returns. initData sets the title, disables the refresh
 * layout and then builds the adapter over the shared items list. The sign-up button opens a prompt
 * dialog whose confirm action starts PayActivity.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.curriculum.adapter.ColumnClassType;
import com.app.hongxinglin.ui.curriculum.adapter.ColumnCourseType;
import com.app.hongxinglin.ui.curriculum.adapter.ColumnDiscussHeaderType;
import com.app.hongxinglin.ui.curriculum.adapter.ColumnDiscussType;
import com.app.hongxinglin.ui.curriculum.adapter.ColumnTeacherType;
import com.app.hongxinglin.ui.curriculum.adapter.FindAllDiscussType;
import com.app.hongxinglin.ui.curriculum.adapter.SingleDetailHeaderType;
import com.app.hongxinglin.ui.curriculum.adapter.SystemClassWebType;
import com.app.hongxinglin.ui.model.entity.AdvertBean;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.DiscussBean;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.view.PriceView;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ItemCallback;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

// Information: 单节课详情页。
public class FaceClassDetailActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;//recyclerView
    @BindView(R.id.txtSignUp)
    public TextView txtSignUp;//报名、开始学习
    @BindView(R.id.btnBack)
    public FrameLayout btnBack;//返回
    @BindView(R.id.txtTitle)
    public TextView txtTitle;//标题
    @BindView(R.id.txtOldPrice)
    public PriceView txtOldPrice;//旧价格
    @BindView(R.id.txtShare)
    public TextView txtShare;//分享
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;//刷新、加载更多
    @BindView(R.id.txtLike)
    public TextView txtLike;//喜欢
    @BindView(R.id.viewLine)
    public View viewLine;//线
    @BindView(R.id.linFreeEnd)
    public LinearLayout linFreeEnd;//限时免费
    @BindView(R.id.linZhujiao)
    public LinearLayout linZhujiao;//助教
    /**
     * The list behind the adapter; each element's class decides which binder from initAdapter
     * renders it. It starts empty.
     */
    public List items = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout resource in which the @BindView fields are looked up.
        return R.layout.app_activity_columnclassdetail_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    // Step: 初始化列表适配器。
    public final void initAdapter() {
        Map mBinderTypes = new HashMap<>();

        // Logic: 为列表注册不同数据类型对应的绑定器。
        mBinderTypes.put(BaseResponse.class, new SingleDetailHeaderType(this));
        // Keys are item classes, so boxed values act as row markers: an Integer in items becomes a
        // teacher row, a Double a course row, a Float the review header and a Boolean the web
        // section.
        mBinderTypes.put(Integer.class, new ColumnTeacherType(this));
        mBinderTypes.put(String.class, new ColumnClassType(this));
        mBinderTypes.put(Boolean.class, new SystemClassWebType(this));
        mBinderTypes.put(Double.class, new ColumnCourseType(this));
        mBinderTypes.put(Float.class, new ColumnDiscussHeaderType(this));
        mBinderTypes.put(DiscussBean.class, new ColumnDiscussType(this));
        mBinderTypes.put(AdvertBean.class, new FindAllDiscussType(this));

        // The adapter is built over the items field itself, so the rows come from whatever is
        // added to that list.
        CommonUtils2.setupAdapter(recyclerView, items, mBinderTypes, new LinearLayoutManager(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("单课详情");
        // Both gestures are switched off, so the list neither refreshes nor pages.
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setEnableLoadMore(false);
        // Logic: 配置列表数据。
        initAdapter();
    }

    // Action: 处理点击、返回或页面跳转。
    // Action: 处理页面上的点击交互。
    @OnClick({R.id.txtSignUp, R.id.linZhujiao})
    public void onClick(View v) {
        // Rapid repeat taps are dropped.
        if (CommonUtils2.isFastClick())
            return;
        // Only txtSignUp has a branch here; a tap on linZhujiao passes the fast-click check and
        // goes no further.
        if (v.getId() == R.id.txtSignUp){
            // The prompt tells the user to sign up for the intermediate course first. Only confirm
            // opens PayActivity; onCancel does nothing further.
            MyPopuWindow.getInstance().showDialog(this, txtSignUp, "该课程是高级课程，请先报名中级课程再学习。", new ItemCallback() {
                @Override
                public void onCancel(View v) {

                }

                @Override
                public void onConfirm() {
                    ArmsUtils.startActivity(PayActivity.class);
                }
            });
        }
    }
}
