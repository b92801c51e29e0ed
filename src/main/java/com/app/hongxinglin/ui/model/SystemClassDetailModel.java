/*
 * Implements CourseService by forwarding each call to UserApi, CurriculumApi or OrderApi, each
 * resolved from the inherited repository manager. Favoriting, SMS codes and phone binding go to
 * UserApi; course detail and sign-up go to CurriculumApi; order checks and coupon maxima go to
 * OrderApi. Nothing is stored between calls, and each method returns the API's Observable as is,
 * leaving threading and error handling to the subscriber.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.BindParams;
import com.app.hongxinglin.ui.model.entity.CollectionParams;
import com.app.hongxinglin.ui.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.OrderExistBean;
import com.app.hongxinglin.ui.model.entity.SendCodeData;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import app.curriculum.nav.CourseService;
import app.network.api.CurriculumApi;
import app.network.api.OrderApi;
import app.network.api.UserApi;

import timber.log.Timber;

public class SystemClassDetailModel extends BaseModel implements CourseService {

    public SystemClassDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse> collect(CollectionParams params) {
        // Returns a raw BaseResponse, so the payload is untyped and callers can rely only on the
        // envelope. The same holds for sendCode, bindAccount, unbindAccount and updateState.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).saveFavorite(params);
    }

    @Override
    public Observable<BaseResponse> sendCode(SendCodeData phone) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).sendCode(phone);
    }

    @Override
    public Observable<BaseResponse<CurriculumInfosBean>> getCurriculumInfo(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getCurriculumDetail(map);
    }

    @Override
    public Observable<BaseResponse<OrderExistBean>> checkOrderExist(Map<String, String> id) {
        // Despite its name, id is a string map forwarded unchanged to OrderApi.checkOrderExist.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).checkOrderExist(id);
    }

    @Override
    public Observable<BaseResponse> bindAccount(BindParams bindParams) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).loginBindPhone(bindParams);
    }

    @Override
    public Observable<BaseResponse<CurrMaxDiscount>> getMaxDiscount(Map<String, Object> curriculumIds) {
        // Although named curriculumIds, the argument is a whole Object-valued map forwarded to
        // getMaxCouponAmount.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getMaxCouponAmount(curriculumIds);
    }

    @Override
    public Observable<BaseResponse> unbindAccount(BindParams bindParams) {
        // Goes to reBindingPhone with the same BindParams shape that bindAccount sends to
        // loginBindPhone. Swapping the two methods would reach the other endpoint.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).reBindingPhone(bindParams);
    }

    @Override
    public Observable<BaseResponse> updateState(Map<String, Integer> id) {
        // The state update is a course sign-up: the Integer map goes to
        // CurriculumApi.signUpCurriculum.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).signUpCurriculum(id);
    }
}
