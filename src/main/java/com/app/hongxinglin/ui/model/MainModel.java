/*
 * Backs the main screen with calls across CurriculumApi, CommonApi and UserApi: each API method
 * obtains its proxy from mRepositoryManager on every call and returns the Observable unsubscribed.
 * Requests start on subscription, failures come through onError, and no state or call order is
 * kept here.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CertificateDataBean;
import com.app.hongxinglin.ui.model.entity.ConfigBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.StudyRecordParams;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import app.contract.StudyService;
import app.network.api.CommonApi;
import app.network.api.CurriculumApi;
import app.network.api.UserApi;
import com.jess.arms.integration.IRepositoryManager;

import timber.log.Timber;

public class MainModel extends BaseModel implements StudyService {
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submitStudyRecord(StudyRecordParams data) {
        // Raw BaseResponse: the caller sees only the wrapper, with no typed payload.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).addStudyRecord(data);
    }

    @Override
    public Observable<BaseResponse<ConfigBean>> getAppConfig() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getSystemConfig();
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkStatus() {
        // PersonModel.checkStatus has this same signature but reaches haveFeedbackToday, so
        // same-named methods across models are not interchangeable.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).isClosed();
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserByHuId();
    }

    @Override
    public Observable<BaseResponse> logout() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).stopClose();
    }


    /**
     * Only logs; nothing is released, so subscriptions in flight continue.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<PageBean<CertificateDataBean>>> getCertificates(Map<String, Object> data) {
        // Values are typed Object so paging numbers can stay numeric; the map reaches
        // getCertificateRecords unchanged.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getCertificateRecords(data);
    }

    @Override
    public Observable<BaseResponse<LiveInfoStatusBean>> getLiveStatus(Map<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getLiveInfoStatus(data);
    }
}
