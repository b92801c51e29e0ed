/*
 * Forwards each clock (punch) request declared by ClockApi to a Retrofit service obtained from the
 * repository manager, using CommonApi for image upload, app signature and video signing and
 * ActivityApi for everything else. No state is kept between calls and no response is transformed,
 * so each method returns the service's Observable unchanged. Nothing is sent until a caller
 * subscribes, which leaves threading, error handling and disposal to the presenter.
 */
package com.app.hongxinglin.ui.clock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ClockActivityBean;
import com.app.hongxinglin.ui.model.entity.ClockCalendarBean;
import com.app.hongxinglin.ui.model.entity.ClockCommentBean;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockGiveUp;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.ClockToParams;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import app.ui.clock.ClockApi;
import app.network.api.ActivityApi;
import app.network.api.CommonApi;
import com.jess.arms.integration.IRepositoryManager;

import okhttp3.MultipartBody;

import retrofit2.http.QueryMap;

/**
 * Pure delegation layer: every override is one line, so the remote endpoint a screen hits is
 * decided by which service method is picked here, not by the ClockApi method name.
 */
public class ClockModel extends BaseModel implements ClockApi {

    /**
     * The repository manager passed to the base class becomes mRepositoryManager, the only source
     * of service instances used below.
     */
    public ClockModel(IRepositoryManager dataManager) {
        super(dataManager);
    }

    /**
     * Bound to the lifecycle pause event; it only logs and releases nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<UploadImageBean>> uploadClockImage(Map<String, Integer> map, MultipartBody.Part file) {
        // Image upload goes through CommonApi, not ActivityApi, with the map and multipart part
        // passed through as given.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).uploadImage(map, file);
    }

    @Override
    public Observable<BaseResponse> checkClock(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).verifyPunch(params);
    }

    @Override
    public Observable<BaseResponse> getClockHome() {
        // Returns the untyped BaseResponse from CommonApi.getAppSignature, so callers must read
        // the body without a generic type.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAppSignature();
    }

    @Override
    public Observable<BaseResponse<ClockDataBean>> getClockInfo(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getPunchDetail(params);
    }

    @Override
    public Observable<BaseResponse> updateClock(ClockToParams bean) {
        // updateClock calls submitPunch while signUpClock below calls updatePunch; keep this
        // pairing when changing either method.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).submitPunch(bean);
    }

    @Override
    public Observable<BaseResponse<List<ClockDataBean>>> getClockDataList(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getMyPunchList(params);
    }

    @Override
    public Observable<BaseResponse> signUpClock(ClockToParams bean) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).updatePunch(bean);
    }

    @Override
    public Observable<BaseResponse<ClockThemeBean>> getClockTheme(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getPunchThemeDetail(params);
    }

    @Override
    public Observable<BaseResponse<ClockRankBean>> getClockRank(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getRankings(params);
    }

    @Override
    public Observable<BaseResponse<List<ClockDataBean>>> getClockData(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getPunchList(params);
    }

    @Override
    public Observable<BaseResponse> cancelClock(Integer params) {
        // The record id is passed as a single Integer, so the request carries no map of options.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).deletePunch(params);
    }

    @Override
    public Observable<BaseResponse<ClockDetailBean>> getClockDetail(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getActivityDetail(map);
    }

    @Override
    public Observable<BaseResponse<String>> getClockStatus(Map<String, String> map) {
        // getClockStatus is served by ActivityApi.createImage and yields a String payload.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).createImage(map);
    }

    @Override
    public Observable<BaseResponse<ClockNoticeBean>> getClockNotice(Integer id) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getPunchNotice(id);
    }

    @Override
    public Observable<BaseResponse<ClockNoticeBean>> getActivityNotice(Integer id) {
        // getActivityNotice reaches getMedicalNotice, a different endpoint from getClockNotice
        // above although both return ClockNoticeBean.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getMedicalNotice(id);
    }

    @Override
    public Observable<BaseResponse<List<ClockCalendarBean>>> getClockCalendar(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getMyPunchCalendar(params);
    }

    /**
     * The QueryMap annotation on this implementation does not shape the request; Retrofit reads
     * the annotations declared on ActivityApi.
     */
    @Override
    public Observable<BaseResponse<PageBean<ClockActivityBean>>> getActivityPage(@QueryMap Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getPunchActivityDetail(map);
    }

    @Override
    public Observable<BaseResponse<PageBean<ClockActivityBean>>> getActivityList(Map<String, Integer> map) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getActivityList(map);
    }

    @Override
    public Observable<BaseResponse<PageBean<ClockCommentBean>>> getCommentPage(Map<String, Integer> map) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getPunchComments(map);
    }

    @Override
    public Observable<BaseResponse> postComment(ClockCommentBean commentBean) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).submitClockComment(commentBean);
    }

    @Override
    public Observable<BaseResponse<List<ClockThemeBean>>> getClockThemes(Map<String, Integer> map) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getPunchThemeList(map);
    }

    @Override
    public Observable<BaseResponse<String>> getClockCode(Integer agencyId, String signType) {
        // Both arguments go to the service unchanged, in the same order.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getPunchCertificate(agencyId,signType);
    }

    @Override
    public Observable<BaseResponse<Integer>> giveUpClock(ClockGiveUp giveUp) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).giveUpPunch(giveUp);
    }

    /**
     * Unlike the other methods, the result is a bare VideoPSignBean with no BaseResponse wrapper,
     * so there is no response code to check.
     */
    @Override
    public Observable<VideoPSignBean> getVideoSign(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getVideoSign(map);
    }

}
