/*
 * Shows a paged list of comments for one course, loaded from the presenter with the course code,
 * page index, comment type, content code and tag read from the arguments. When the first page
 * arrives, setItems puts an evaluation summary header above it. Like taps are sent to the
 * presenter, and setProgress flips the like state and count of the matching row. A long-press
 * style report flow opens SelectDialog, whose chosen tag is reported through reportContent.
 * updateCurriculumInfo stores the course, picks the empty-list text from its sign-up state and
 * reloads.
 */
package com.app.hongxinglin.ui.curriculum.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.component.ColumnSuggestComponentImpl;
import app.callback.ItemEventHelper;
import app.callback.ItemEventListener;
import app.contract.PlayerView;
import app.contract.PlayerViewHelper;
import com.app.core.ui.dialog.compliance.SelectDialog;
import app.ui.common.ErrorHandler;
import app.common.CommonUtils2;
import app.common.ListUtils;
import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.curriculum.adapter.ColumnDiscussCommentTitleType;
import com.app.hongxinglin.ui.curriculum.adapter.ColumnDiscussHeaderType;
import com.app.hongxinglin.ui.curriculum.adapter.ColumnDiscussType;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.DiscussBean;
import com.app.hongxinglin.ui.model.entity.EvalAverageVoBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.ColumnSuggestPresenter;
import com.jess.arms.di.component.AppComponent;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * description 评论列表
 */
public class DiscussListFragment extends BaseAppListFragment<ColumnSuggestPresenter> implements PlayerView, ItemEventListener {
    public String currCode;//课程
    public String contentCode;//内容code
    /**
     * Header shown when the course has no evaluation averages of its own, with all three scores at
     * 5.0.
     */
    public EvalAverageVoBean defaultEvalAverage=new EvalAverageVoBean(5.0,5.0,5.0);//默认头部
    public SelectDialog selectDialog;//标签弹窗
    /**
     * Only types 0 and 1 get the evaluation header in addEvalHeader.
     */
    public int selectType=0;//评论类型
    public int selectSelfTag=0;//评论标识
    public CurriculumInfosBean curriculumInfo;//课程详情

    public static DiscussListFragment newInstance(String currCode) {
        // Opens with type 0, tag 0 and an empty content code.
        return newInstanceWithSelection(currCode,0,0,"");
    }

    /**
     * 根据类型打开评论列表
     */
    public static DiscussListFragment newInstanceWithSelection(String currCode,int selectType,int selectSelfTag,String contentCode) {
        DiscussListFragment fragment = new DiscussListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("currCode", currCode);//课程code
        bundle.putInt("selectType",selectType);//选中类型
        bundle.putInt("selectSelfTag",selectSelfTag);//选中标签
        bundle.putString("contentCode",contentCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ColumnSuggestComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(this)
            .build()
            .injectDiscussList(this);
    }

    @Override
    public void loadData() {
        binding.lodingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADED);
    }

    @Override
    public void getData() {
        // pageIndex comes from the base list, so this is called once per page; nothing is
        // requested before the presenter is injected.
        if(mPresenter!=null) {
            mPresenter.loadDiscussList(currCode,pageIndex,selectType,contentCode,selectSelfTag);
        }
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map mappingHelper = new HashMap<>();
        mappingHelper.put(EvalAverageVoBean.class,new ColumnDiscussHeaderType(mContext));
        // String items are shown as comment section titles.
        mappingHelper.put(String.class,new ColumnDiscussCommentTitleType());
        mappingHelper.put(DiscussBean.class,new ColumnDiscussType(mContext,this));
        return CommonUtils2.setupAdapter(recyclerView,dataList,mappingHelper,new LinearLayoutManager(mContext));
    }

    @Override
    public void startPlayback() {
        // Closes the report dialog if it is open, then reloads the list from the first page.
        if(selectDialog!=null){
            selectDialog.dismiss();
        }
        //刷新数据
        refreshList();
    }

    @Override
    public void setProgress(int position) {
        if(adapter==null){
            return;
        }
        // The row at position must be a DiscussBean. For example, an unliked row with 3 likes
        // becomes liked with 4, and a liked row with 4 goes back to 3.
        DiscussBean bean=(DiscussBean)adapter.getItem(position);
        if(bean!=null){
            bean.setCurrentUserLikeStatus(!bean.isCurrentUserLikeStatus());
            if(bean.isCurrentUserLikeStatus()){
                bean.setLikeNum(bean.getLikeNum()+1);
            }else{
                bean.setLikeNum(bean.getLikeNum()-1);
            }
            // The row is redrawn before the toast, and the toast text follows the new state.
            adapter.notifyItemChanged(position);
            if(bean.isCurrentUserLikeStatus()){
                showMessage(getString(R.string.tip_disc_like_success));
            }else{
                showMessage(getString(R.string.tip_disc_cancel_like_success));
            }
        }
    }

    @Override
    public void showAgreement(AgreementBean agreementBean) {
        PlayerViewHelper.showAgreement(this,agreementBean);
    }

    @Override
    public void showLiveStatus(LiveInfoStatusBean infoStatusBean) {
        PlayerViewHelper.showLiveStatus(this,infoStatusBean);
    }

    @Override
    public void playModel(SuperPlayerModel model) {
        PlayerViewHelper.playModel(this,model);
    }

    @Override
    public void hideControls() {
        PlayerViewHelper.releasePlayer(this);
    }

    @Override
    public void onBack() {
        ItemEventHelper.onBack(this);
    }

    @Override
    public void onNext() {
        ItemEventHelper.onNext(this);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean curriculumInfos) {
        PlayerViewHelper.showCurriculum(this,curriculumInfos);
    }

    @Override
    public void onItemClick(int position) {
        ItemEventHelper.onItemClick(this,position);
    }

    @Override
    public void showPlayerVideoSign(VideoPSignBean signBean) {
        PlayerViewHelper.showPlayerVideoSign(this,signBean);
    }

    @Override
    public void showPlayerLoading() {
        PlayerViewHelper.showLoading(this);
    }

    @Override
    public void stopPlayback() {
        PlayerViewHelper.stopPlayer(this);
    }

    @Override
    public void onItemDeleteClick(int position) {
        ItemEventHelper.onItemDeleteClick(this,position);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        ItemEventHelper.onItemClick(this,view,item,position);
    }

    @Override
    public void onItemClick(Object item, int curPosition, int position) {
        // Rows other than DiscussBean, and taps before injection, are ignored.
        if(item==null || !(item instanceof DiscussBean)){
            return;
        }
        if(mPresenter==null){
            return;
        }
        DiscussBean bean=(DiscussBean)item;
        // dataType 1 marks an evaluation and is sent to setEvaluateLikeStatus; any other type goes
        // to setDiscussLikeStatus. The state sent is the one before the tap (1 liked, 0 not),
        // along with the row position.
        if(bean.getDataType()==1){//点赞评论
            mPresenter.setEvaluateLikeStatus((long) bean.getId(),bean.isCurrentUserLikeStatus()?1:0,position);
        }else{//点赞回复
            mPresenter.setDiscussLikeStatus((long) bean.getId(),bean.isCurrentUserLikeStatus()?1:0,position);
        }
    }

    @Override
    public void onItemClick(Object item, int curPosition, int position, Boolean isLike) {
        ItemEventHelper.onItemClick(this,item,curPosition,position,isLike);
    }

    /**
     * 选中标签后提交
     */
    private Unit onSelectTag(String item){
        // Reports nothing without a presenter, a loaded course or a content code; an empty content
        // code still passes.
        if(mPresenter==null || curriculumInfo==null || contentCode==null){//参数为空
            return Unit.INSTANCE;
        }
        mPresenter.reportContent(contentCode,curriculumInfo.getCurriculumCode(),item);
        return Unit.INSTANCE;
    }

    @Override
    public void onLongClick(int position) {
        ItemEventHelper.onLongClick(this,position);
    }

    @Override
    public void onPlay(View view, Object item, int position, int videoPosition) {
        ItemEventHelper.onPlay(this,view,item,position,videoPosition);
    }

    @Override
    public void initView(@NonNull View view) {
        super.initView(view);
    }

    @Override
    public void onError(Throwable t) {
        ErrorHandler.handleError(this,t);
    }

    /**
     * 更新课程信息
     */
    public void updateCurriculumInfo(@Nullable Object data){
        // Ignores null, non-course data and calls while the fragment is detached.
        if(data!=null && isAdded()) {
            //存储课程数据
            if (data instanceof CurriculumInfosBean) {
                this.curriculumInfo = (CurriculumInfosBean) data;
                //设置已报名和未报名文字描述
                if(curriculumInfo.getIsSign()==1){
                    // Sign-up state 1 picks the signed-up empty text; any other value picks the
                    // not-signed-up text.
                    emptyItem.content=getString(R.string.data_empty_disc_sign);
                }else{
                    emptyItem.content=getString(R.string.data_empty_disc_unsign);
                }
                //刷新数据
                refreshList();
            }
        }
    }

    @Override
    public void setItems(List items) {
        // The header is checked after every page is set, and addEvalHeader itself limits insertion
        // to page 1.
        super.setItems(items);
        //手动判断评论头部是否存在，不存在添加进去
        addEvalHeader();
    }

    /**
     * 添加评论头部
     */
    public final void addEvalHeader(){
        // Inserts only for types 0 or 1, on page 1, with a non-empty list and the default header
        // not already present. For example, a first page of 10 comments becomes 11 rows with the
        // header at index 0, while an empty page gets no header.
        if((selectType==0 || selectType==1) && ListUtils.isNotEmpty(dataList) && pageIndex==1 && !dataList.contains(defaultEvalAverage)){
            // Prefers the course's own averages and falls back to the default 5.0 header.
            dataList.add(0,curriculumInfo!=null && curriculumInfo.getEvalAverageVo()!=null?curriculumInfo.getEvalAverageVo():defaultEvalAverage);
            adapter.refreshData(dataList);

        }
    }

    /**
     * 显示选择弹窗
     */
    public void showSelectDialog(){
        if(selectDialog==null){
            // Built once and reused; each chosen tag is passed to onSelectTag, which returns Unit
            // to fit the Kotlin function type SelectDialog takes.
            selectDialog=new SelectDialog(requireActivity(), this::onSelectTag);
        }
        selectDialog.show();
    }

    /**
     * 设置内容code
     */
    public void setContentCode(String code){
        // Sets the code that onSelectTag reports and that later getData calls send to the
        // presenter.
        this.contentCode=code;
    }

    /**
     * 读取参数
     */
    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Reads the fragment's own arguments rather than the bundle passed in; a missing content
        // code becomes "" and missing ints become 0.
        if(getArguments()!=null){
            currCode=getArguments().getString("currCode");//课程code
            contentCode=getArguments().getString("contentCode","");//内容code
            selectType=getArguments().getInt("selectType",0);//评论类型
            selectSelfTag=getArguments().getInt("selectSelfTag",0);//标识
        }
    }
}
