/*
 * Data access for a course content screen, spread over three Retrofit services: CurriculumApi for
 * most calls, UserApi for the agreement and favorites, and CommonApi for video signing and image
 * upload. Each method returns the service's Observable unchanged. Many method names differ from
 * the endpoint that serves them, so a maintainer should follow the endpoint, not the method name.
 * Parameter maps use String, Integer or Object values depending on the method, and callers must
 * match the declared type. onPause only logs.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.CollectionService;
import app.network.api.CommonApi;
import app.network.api.CurriculumApi;
import app.network.api.UserApi;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CollectionParams;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.DiscussBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBody;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.integration.IRepositoryManager;

import okhttp3.MultipartBody;

import timber.log.Timber;

public class ColumnSuggestModel extends BaseModel implements CollectionService {


    public ColumnSuggestModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public Observable<BaseResponse> submitForm(Map<String, String> params) {
        // submitForm is served by getLastStudySecond and returns a bare BaseResponse with no typed
        // data.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getLastStudySecond(params);
    }

    @Override
    public Observable<VideoPSignBean> getVideoSign(Map<String, String> params) {
        // Unlike the others, this result is not wrapped in BaseResponse, so callers receive
        // VideoPSignBean directly and have no response code to check.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getVideoSign(params);
    }

    @Override
    public Observable<BaseResponse<CurriculumInfosBean>> getCurriculumInfo(Map<String, String> params) {
        // getCurriculumInfo is served by getCurriculumDetail and returns a single
        // CurriculumInfosBean.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getCurriculumDetail(params);
    }

    @Override
    public Observable<BaseResponse<AgreementBean>> getAgreement(Integer i) {
        // The Integer argument is passed straight to getLoginAgreement.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getLoginAgreement(i);
    }

    @Override
    public Observable<BaseResponse> submitCollection(CollectionParams params) {
        // submitCollection is served by UserApi.saveFavorite, not by the curriculum service.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).saveFavorite(params);
    }

    @Override
    public Observable<BaseResponse<LiveInfoStatusBean>> getLiveStatus(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getLiveInfoStatus(params);
    }

    @Override
    public Observable<BaseResponse<Integer>> getCollectionCount(Map<String, String> params) {
        // getCollectionCount is served by addContentMessage, and its Integer result comes from
        // that endpoint.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).addContentMessage(params);
    }

    @Override
    public Observable<BaseResponse> uploadImageBody(UploadImageBody imageBody) {
        // uploadImageBody sends the body to evaluateCurriculum, not to an upload endpoint.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).evaluateCurriculum(imageBody);
    }

    @Override
    public Observable<BaseResponse<Object>> postLiveAction(Map<String, Object> params) {
        // postLiveAction is served by submitFeedback, and the result data is left untyped as
        // Object.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).submitFeedback(params);
    }

    @Override
    public Observable<BaseResponse<List<DiscussBean>>> listDiscuss(Map<String, Integer> params) {
        // listDiscuss is served by getEvaluateMessages, using an Integer-valued map, unlike the
        // String maps above.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getEvaluateMessages(params);
    }

    @Override
    public Observable<BaseResponse<Integer>> getCollectionStatus(Map<String, Object> params) {
        // getCollectionStatus is served by getEvaluateLikeStatus, and its result is a single
        // Integer.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getEvaluateLikeStatus(params);
    }

    @Override
    public Observable<BaseResponse<Integer>> getCollectionTotal(Map<String, Object> params) {
        // getCollectionTotal is served by getContentMessageStatus, using an Object-valued map.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getContentMessageStatus(params);
    }

    @Override
    public Observable<BaseResponse<UploadImageBean>> uploadImage(Map<String, Integer> map, MultipartBody.Part file) {
        // This goes through the same CommonApi upload as CollectInfoModel.uploadImage.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).uploadImage(map, file);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }
}
