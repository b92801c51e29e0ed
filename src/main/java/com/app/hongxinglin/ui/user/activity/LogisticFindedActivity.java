/*
 * Shows the shipments found for one phone number in an upper list and the tracking steps of the
 * selected shipment in a lower list. The phone number arrives as the "phone" extra and is sent to
 * the presenter in loadData. Shipment results come back through showList, which selects the first
 * entry and calls queryExpress. Tracking rows handed to showListAt with part id 0 rebuild the
 * lower list under a header for the selected shipment. Tapping a shipment row or mTextView queries
 * again. Both lists and adapters are created in initAdapters, so that must run before any result
 * arrives.
 */
package com.app.hongxinglin.ui.user.activity;
import app.common.InputUtil;
import app.di.component.UserComponent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityLogisticFindedBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.EmptyDataBean;
import com.app.hongxinglin.ui.model.entity.LogisticInfoBean;
import com.app.hongxinglin.ui.model.entity.LogisticListBean;
import com.app.hongxinglin.ui.model.entity.NoMoreBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.ToolNumberBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.app.hongxinglin.ui.user.adapter.LogisticHeaderItemType;
import com.app.hongxinglin.ui.user.adapter.LogisticInfoItemType;
import com.app.hongxinglin.ui.user.adapter.LogisticListItemType;
import com.app.hongxinglin.view.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.di.component.DaggerUserComponent;
import app.ui.common.AdapterFactory;
import app.contract.ShopViews;
import app.contract.ShopView;
import app.callback.ItemEventHelper;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

public class LogisticFindedActivity extends BaseAppActivity<PersonPresenter> implements ShopView {

    /**
     * Comes from the intent's "phone" extra; queryExpress appends its last four characters to the
     * express number.
     */
    public String phone;
    /**
     * The shipment whose tracking is queried: the first entry after showList, or the row last
     * tapped. showListAt also puts it at index 0 of infoItems as the header row.
     */
    public LogisticListBean selectedLogistic;
    /**
     * Backs the upper list: LogisticListBean entries followed by one NoMoreBean end marker, and it
     * is indexed by tap position.
     */
    public List logisticList;
    /**
     * Backs the lower list: the selected shipment first, then tracking steps, or one EmptyDataBean
     * when there are none.
     */
    public List infoItems;
    public MultiTypeAdapter infoAdapter;
    public MultiTypeAdapter logisticAdapter;
    public LogisticInfoItemType infoType;
    /**
     * Loaded again on each tap of mTextView, and cancelled in showListAt once a result arrives.
     */
    public Animation loadingAnimation;
    public ActivityLogisticFindedBinding binding;

    /**
     * Opens the screen only when toolNumber has at least one character, so an empty string does
     * nothing. toolNumber must not be null, because length() is called on it.
     */
    public static void start(Activity activity,String toolNumber){
        if (toolNumber.length()>0){
            Intent intent=new Intent(activity,LogisticFindedActivity.class);
            intent.putExtra("phone",toolNumber);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // The linear interpolator keeps the spin of mapImg at a constant speed until showListAt
        // cancels it. The query runs right after the spin starts.
        if(v.getId()==R.id.mTextView){
            loadingAnimation = AnimationUtils.loadAnimation(LogisticFindedActivity.this, R.anim.loading_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            loadingAnimation.setInterpolator(lin);
            binding.mapImg.startAnimation(loadingAnimation);
            queryExpress();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onClick, initView(View) and initAdapters all read
        // views from it.
        binding=ActivityLogisticFindedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // Read from the activity's intent, not from the bundle parameter.
        phone=getIntent().getStringExtra("phone");
    }

    @Override
    public void loadData() {
        super.loadData();
        // Only this first request is made here; its shipments are rendered by showList.
        mPresenter.loadLogisticsByPhone(phone, 10,1);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent presenterModel) {
        // Dagger registers this activity as the view and injects mPresenter.
        UserComponent.Builder builder = DaggerUserComponent.builder();
        builder.appComponent(presenterModel);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding.mTextView.setOnClickListener(this);
        setTitle("物流查询");
        // Creates logisticList, infoItems and both adapters, which showList, showListAt and the
        // row listener all read.
        initAdapters();
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        ShopViews.showUserInfo(this,bean);
    }

    @Override
    public void showList(List list) {
        // The list is replaced wholesale, and the end marker is appended even when no shipments
        // came back. For example, shipments A and B give [A, B, NoMoreBean], and A is selected and
        // queried.
        logisticList.clear();
        logisticList.addAll(list);
        NoMoreBean logisticEnd=new NoMoreBean();
        logisticEnd.isLogistic=true;
        logisticList.add(logisticEnd);
        logisticAdapter.refreshData(logisticList);
        if(list!=null&&list.size()>0){
            // Index 0 of logisticList is the first incoming entry, because the list was just
            // cleared. The cast relies on that entry being a LogisticListBean.
            selectedLogistic= (LogisticListBean) logisticList.get(0);
            queryExpress();
        }
    }

    @Override
    public void showListAt(List list, int partId) {
        // Stops the spinner started in onClick. The field is still null if mTextView was never
        // tapped.
        if(loadingAnimation!=null)loadingAnimation.cancel();
        //0表示物流详情列表
        if(partId==0){
            // Flags the ends so the item type can draw the start and end of the timeline. With
            // three steps, index 0 is first and index 2 is last; a single step gets both flags.
            if(list.size() > 0){
                ((LogisticInfoBean)list.get(0)).setFirst(true);
                ((LogisticInfoBean)list.get(list.size() - 1)).setLast(true);
            }
            infoItems.clear();
            infoItems.addAll(list);
            // When there are no tracking steps, a placeholder row with text and an icon takes
            // their place.
            if(infoItems.size()==0){
                EmptyDataBean empty = new EmptyDataBean();
                empty.content = "暂无物流记录";
                empty.imgResource = R.mipmap.icon_empty_list;
                infoItems.add(empty);
            }
            // The header goes in last at index 0, so it leads in every case. Three steps give
            // [header, s1, s2, s3], and none give [header, empty].
            infoItems.add(0,selectedLogistic);
            infoAdapter.refreshData(infoItems);
        }
    }

    @Override
    public void showSuccess(Object item) {
        ShopViews.showFailure(this,item);
    }

    @Override
    public void showOrderInfo(OrderDetailData orderDetailBean) {
        ShopViews.showOrderDetail(this,orderDetailBean);
    }

    @Override
    public void showStatusText(String text, int partId) {
        ShopViews.showStatusText(this,text,partId);
    }

    @Override
    public void onRefreshComplete() {
        ShopViews.showCompleted(this);
    }

    @Override
    public void showOrderDetail(OrderDetailData obj) {
        ShopViews.showOrderInfo(this,obj);
    }

    @Override
    public void showError() {
        ShopViews.showEmpty(this);
    }

    @Override
    public void showEmptyState() {
        ShopViews.showEmptyState(this);
    }

    @Override
    public void showToast2(String message) {
        ShopViews.showToast(this,message);
    }

    @Override
    public void showRetry() {
        ShopViews.onRefreshComplete(this);
    }

    @Override
    public void showNoData() {
        ShopViews.showSuccess(this);
    }

    @Override
    public void showMessage2(Object message, int partId) {
        ShopViews.showMessage(this, message, partId);
    }

    @Override
    public void showUploadResult(UploadImageBean bean, int partId) {
        ShopViews.showUploadResult(this,bean,partId);
    }

    @Override
    public void showAuditPage(PageBean data) {
        ShopViews.showAuditPage(this,data);
    }

    @Override
    public void showToolNumber(ToolNumberBean bean) {
        ShopViews.showToolNumber(this,bean);
    }

    @Override
    public void setItems(List items) {
        AdapterFactory.setItems(this,items);
    }

    /**
     * Does nothing until a shipment is selected. Otherwise it builds the query number and asks the
     * presenter for the tracking steps of that shipment's company.
     */
    public final void queryExpress(){
        if(selectedLogistic==null){
            return;
        }
        String expressNo=selectedLogistic.getExpressNo();
        // append the last four digits of the phone number to the express number
        if(!TextUtils.isEmpty(phone)&&phone.length()>4){
            // For example, express number "X123" with phone "13812345678" becomes "X123:5678". A
            // phone of four or fewer characters adds no suffix.
            expressNo+=":"+phone.substring(phone.length()-4);
        }
        // No query is sent while mPresenter is not yet injected.
        if(selectedLogistic!=null&&mPresenter!=null){
            ((PersonPresenter)mPresenter).queryLogistics(expressNo,selectedLogistic.getExpressCompany());
        }
    }

    /**
     * Builds both backing lists and a type map for each RecyclerView. The upper map registers only
     * LogisticListBean.
     */
    public final void initAdapters(){
        logisticList=new ArrayList();
        infoItems=new ArrayList();
        Map typeMap = new HashMap<>();
        // Only the single-position onItemClick has its own logic; every other callback forwards to
        // ItemEventHelper.
        typeMap.put(LogisticListBean.class, new LogisticListItemType(this, new ItemEventListener() {
            @Override
            public void onBack() {
                ItemEventHelper.onBack(this);
            }

            @Override
            public void onItemClick(int position) {
                // The position indexes logisticList. The tap then refreshes the upper list, hides
                // the keyboard, shows a "正在查询" loading dialog and queries again.
                selectedLogistic= (LogisticListBean) logisticList.get(position);
                logisticAdapter.refreshData(logisticList);
                InputUtil.INSTANCE.hideSoftInput(LogisticFindedActivity.this);
                MyDialog.showLoading(LogisticFindedActivity.this, "正在查询");
                queryExpress();
            }

            @Override
            public void onNext() {
                ItemEventHelper.onNext(this);
            }

            //长按
            @Override
            public void onLongClick(int position) {
                ItemEventHelper.onLongClick(this, position);
            }

            //点击条目
            @Override
            public void onItemClick(View v, Object o, int partId) {
                ItemEventHelper.onItemClick(this, v, o, partId);
            }

            @Override
            public void onItemClick(Object o, int position, int partId) {
                ItemEventHelper.onItemClick(this, o, position, partId);
            }

            @Override
            public void onPlay(View imageView, Object object, int imgViewResId, int playResId) {
                ItemEventHelper.onPlay(this, imageView, object, imgViewResId, playResId);
            }

            @Override
            public void onItemClick(Object o, int position, int partId, Boolean isBottom) {
                ItemEventHelper.onItemClick(this, o, position, partId, isBottom);
            }

            @Override
            public void onItemDeleteClick(int position) {
                ItemEventHelper.onItemDeleteClick(this, position);
            }
        }));
        Map typeInfoMap = new HashMap<>();
        // In the lower list, the selected shipment is drawn by LogisticHeaderItemType, not by the
        // row type used in the upper list.
        typeInfoMap.put(LogisticListBean.class, new LogisticHeaderItemType(this));
        infoType=new LogisticInfoItemType(this);
        typeInfoMap.put(LogisticInfoBean.class, infoType);
        // Each adapter is bound to its own list object, and later refreshData calls pass those
        // same lists back.
        logisticAdapter = CommonUtils2.setupAdapter(binding.recyclerView,logisticList,typeMap,new LinearLayoutManager(this));
        infoAdapter=CommonUtils2.setupAdapter(binding.recyclerView2,infoItems,typeInfoMap,new LinearLayoutManager(this));
    }
}
