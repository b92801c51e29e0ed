/*
 * Shows a course's introduction tab as a list of up to three rows (sellable class goods, the HTML
 * introduction and an agreement row) and, unless it was opened in introduce-only mode, a tappable
 * enrolment-notice bar under the list. The course arrives from outside through showCourseInfo. The
 * notice text starts as a built-in default and is replaced by showAgreement once the presenter,
 * asked in addNoticeView, delivers it. Tapping the bar opens a dialog built from that text on
 * first use. The PlayerView callbacks are passed on to PlayerViewHelper or ErrorHandler with this
 * fragment.
 */
package com.app.hongxinglin.ui.curriculum.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.component.ColumnSuggestComponentImpl;
import app.contract.PlayerView;
import app.contract.PlayerViewHelper;
import app.ui.common.ErrorHandler;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.curriculum.adapter.ColumnClassType;
import com.app.hongxinglin.ui.curriculum.adapter.ColumnCourseType;
import com.app.hongxinglin.ui.curriculum.adapter.CurriculumAgreementType;
import com.app.hongxinglin.ui.curriculum.adapter.SystemClassWebType;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.ClassDescBean;
import com.app.hongxinglin.ui.model.entity.CurriculumAgreement;
import com.app.hongxinglin.ui.model.entity.CurriculumClassData;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.RecommendCurriculumBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.ColumnSuggestPresenter;
import com.jess.arms.di.component.AppComponent;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 专栏介绍
 */
public class ColumnSuggestFragment extends BaseAppListFragment<ColumnSuggestPresenter> implements PlayerView {
    /**
     * Default notice text for the dialog, used until showAgreement stores non-empty server text;
     * it is read only when the dialog is first built.
     */
    public String agreementText="1、报名成功后，可以在青禾三端进行学习，推荐使用APP学习；\n" +
            "2、本课程为虚拟课程，交付形式为虚拟，课程有效期按照公司相关规定为5年期；\n" +
            "3、付费课程如果需要退款，可以联系对应的课程老师进行申请，一经同意，款项会原路退回到付款账户；";

    /**
     * Built lazily by openIssueDialog and reused on every later tap.
     */
    public Dialog issueDialog=null;
    /**
     * When true, addNoticeView returns at once, so no notice bar, notice loading or dialog exists.
     */
    public boolean isOnlyIntroduce;
    public TextView noticeView;
    /**
     * Last course handed to showCourseInfo; null until then.
     */
    public CurriculumInfosBean curriculumInfo;

    /**
     * Packs both values into the arguments bundle; initArguments in this class reads back only the
     * isOnlyIntroduce flag.
     */
    public static ColumnSuggestFragment newInstance(String currCode,boolean isOnlyIntroduce) {
        Bundle args = new Bundle();
        args.putString("currCode", currCode);
        args.putBoolean("isOnlyIntroduce",isOnlyIntroduce);
        ColumnSuggestFragment fragment = new ColumnSuggestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSetup() {
        super.initSetup();
        // Clears the base list flags showNoMore and showEmpty, since this tab shows a fixed set of
        // rows rather than a paged feed.
        showNoMore=false;
        showEmpty=false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ColumnSuggestComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(this)
            .build()
            .injectColumnSuggest(this);
    }

    @Override
    public void hideLoading() {
        binding.lodingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADED);
    }

    @Override
    public void showAgreement(AgreementBean agreementBean) {
        // Strips only bare paragraph tags, so "<p>A</p><p>B</p>" becomes "A\nB\n"; a tag with
        // attributes such as "<p class=x>" is left in place, and null or empty text keeps the
        // current value.
        if(agreementBean!=null && !TextUtils.isEmpty(agreementBean.getDescs())){
            //替换HTML 标签
            agreementText =  agreementBean.getDescs().replaceAll("</p>","\n").replaceAll("<p>","");
        }
    }

    @Override
    public void loadData() {
        binding.lodingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADED);
    }

    @Override
    public MultiTypeAdapter getAdapter() {

        Map mappingHelper = new HashMap<>();
        mappingHelper.put(CurriculumClassData.class,new ColumnClassType(mContext));
        mappingHelper.put(ClassDescBean.class,new SystemClassWebType(mContext));
        mappingHelper.put(RecommendCurriculumBean.class,new ColumnCourseType(mContext));
        mappingHelper.put(CurriculumAgreement.class,new CurriculumAgreementType(mContext));
        // Each row type is chosen by the class of the item, so showCourseInfo's list order decides
        // the on-screen order.
        return CommonUtils2.setupAdapter(recyclerView,dataList,mappingHelper,new LinearLayoutManager(mContext));
    }


    @Override
    public void initView(@NonNull View view) {
        super.initView(view);
        // Needs isOnlyIntroduce already set from the arguments, or the notice bar is added even in
        // introduce-only mode.
        addNoticeView(binding.bottomContent, view.getContext());
    }


    public final void addNoticeView(FrameLayout binding, final Context context){
        if(isOnlyIntroduce){
            return;
        }
        noticeView=new TextView(context);
        // Fixed 44dp height with 16dp side padding, converted to pixels through DensityUtil.
        LinearLayout.LayoutParams lp4=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(44));
        noticeView.setLayoutParams(lp4);
        noticeView.setText("报名须知：如果报名有任何疑问，可以点击查看");
        noticeView.setPadding(DensityUtil.dp2px(16),0,DensityUtil.dp2px(16),0);
        noticeView.setTextColor(context.getResources().getColor(R.color.main));
        noticeView.setTextSize(16);
        noticeView.setBackgroundResource(R.color.bgWhite);
        noticeView.setGravity(Gravity.CENTER_VERTICAL);
        noticeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openIssueDialog();
            }
        });
        binding.addView(noticeView);
        // The bottom container is made visible only here, so in introduce-only mode it keeps
        // whatever visibility the layout gives it.
        binding.setVisibility(View.VISIBLE);
        //加载报名须知内容
        mPresenter.loadAgreement();
    }

    //打开声明对话框
    public final void openIssueDialog(){
        // The text is copied into the dialog only when it is created, so agreement text stored by
        // showAgreement after the first tap does not reach the dialog.
        if(issueDialog==null){
            IssueDialog dialog=new IssueDialog(requireActivity());
            dialog.setPositiveText("我知道了");
            dialog.setTitleText("报名须知");
            dialog.setNegativeVisible(false);
            dialog.setContent(agreementText);
            issueDialog=dialog;
        }
        issueDialog.show();
    }

    public void showCourseInfo(@Nullable Object data) {
        // Skips input when the fragment is not attached, because rows and string resources need a
        // live host; data of any other type is ignored.
        if(data!=null && isAdded()) {
            //存储课程数据
            if (data instanceof CurriculumInfosBean) {
                this.curriculumInfo = (CurriculumInfosBean) data;
                List items=new ArrayList();
                // The goods row needs both showProd equal to 1 and at least one goods entry.
                if(curriculumInfo.getShowProd()==1 && curriculumInfo.getCurriculumGoodss()!=null && curriculumInfo.getCurriculumGoodss().size()>0){
                    CurriculumClassData classData=new CurriculumClassData();
                    classData.setCurriculumGoodss(curriculumInfo.getCurriculumGoodss());
                    items.add(classData);
                }
                //课程介绍去掉标签后为空则不显示
                if(!TextUtils.isEmpty(curriculumInfo.getCurriculumIntroduce().replaceAll("<p .*?>","").replaceAll("<br\\s*/?>","").replaceAll("\\<.*?>",""))){
                    // Reached only if the introduction still has text after stripping
                    // p-with-attribute tags, br tags and every other tag, e.g. "<p
                    // style='x'><br/></p>" strips to "" and adds no row; the raw HTML, not the
                    // stripped text, goes into the row.
                    ClassDescBean descBean=new ClassDescBean();
                    descBean.webUrl=curriculumInfo.getCurriculumIntroduce();
                    descBean.isStart=false;
                    descBean.isColumn=curriculumInfo.getCurriculumCategory();
                    items.add(descBean);
                }
                if(data instanceof CurriculumInfosBean){
                    // The agreement row is added last, after goods and introduction, only when
                    // needAgree is 1.
                    if(((CurriculumInfosBean) data).getNeedAgree()==1){//签属协议
                        CurriculumAgreement agreement=new CurriculumAgreement();
                        items.add(agreement);
                    }
                }
                // Replaces the whole list, so a repeated call rebuilds the rows rather than
                // appending to them.
                setItems(items);
            }
        }
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Without arguments the flag keeps its default of false.
        if(bundle!=null){
            isOnlyIntroduce=bundle.getBoolean("isOnlyIntroduce");
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public void showLiveStatus(LiveInfoStatusBean infoStatusBean) {
        // These PlayerView callbacks hold no logic of their own and pass this fragment to
        // PlayerViewHelper.
        PlayerViewHelper.showLiveStatus(this,infoStatusBean);
    }

    @Override
    public void playModel(SuperPlayerModel model) {
        PlayerViewHelper.playModel(this,model);
    }

    @Override
    public void startPlayback() {
        PlayerViewHelper.startPlayer(this);
    }

    @Override
    public void stopPlayback() {
        PlayerViewHelper.stopPlayer(this);
    }

    @Override
    public void hideControls() {
        PlayerViewHelper.releasePlayer(this);
    }

    @Override
    public void showPlayerVideoSign(VideoPSignBean signBean) {
        PlayerViewHelper.showPlayerVideoSign(this, signBean);
    }

    @Override
    public void setProgress(int code) {
        PlayerViewHelper.setProgress(this,code);
    }




    @Override
    public void showCurriculum(CurriculumInfosBean curriculumInfos) {
        PlayerViewHelper.showCurriculum(this,curriculumInfos);
    }


    @Override
    public void showPlayerLoading() {
        PlayerViewHelper.showLoading(this);
    }

    @Override
    public void onError(Throwable t) {
        // Errors from the presenter are passed to the shared ErrorHandler with this fragment.
        ErrorHandler.handleError(this,t);
    }
}
