/*
 * Covers ordering and payment: the caller builds the parameters, and each API method routes them
 * to OrderApi, CurriculumApi or UserApi through a proxy fetched from mRepositoryManager per call.
 * The Observable comes back unsubscribed, so nothing is sent until the caller subscribes, and
 * errors reach onError untouched. Nothing is stored between calls, so any sequence across them is
 * up to the caller.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.OrderExistBean;
import com.app.hongxinglin.ui.model.entity.OrderGenderResultBean;
import com.app.hongxinglin.ui.model.entity.OrderGennerParams;
import com.app.hongxinglin.ui.model.entity.OrderPayWechatBean;
import com.app.hongxinglin.ui.model.entity.UserAddressBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import app.network.api.CurriculumApi;
import app.network.api.OrderApi;
import app.network.api.UserApi;
import com.jess.arms.integration.IRepositoryManager;

import timber.log.Timber;

public class PayModel extends BaseModel implements app.contract.OrderApi {
    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<OrderGenderResultBean>> createOrder(OrderGennerParams data) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).genderOrder(data);
    }

    @Override
    public Observable<BaseResponse<OrderDetailData>> getOrderDetail(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).addLiveOrder(map);
    }

    @Override
    public Observable<BaseResponse<List<CouponBean>>> getCouponList(Map<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getUserCoupons(data);
    }

    @Override
    public Observable<BaseResponse> updateOrderStatus(int id, int status) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).setDefaultAddress(id, status);
    }

    @Override
    public Observable<BaseResponse<CurriculumInfosBean>> getCurriculumInfo(Map<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getCurriculumDetail(data);
    }

    @Override
    public Observable<BaseResponse<OrderExistBean>> getOrderExist(Map courseId) {
        // The Map is raw, with no type parameters, so any keys and values compile and nothing
        // about them is checked before the request.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).checkOrderExist(courseId);
    }

    @Override
    public Observable<BaseResponse<List<UserAddressBean>>> getOrderAddresses() {
        // Takes no arguments and yields the whole address list as a List rather than a page.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getMyAddress();
    }

    @Override
    public Observable<BaseResponse<OrderPayWechatBean>> getWechatPayInfo(Map<String, String> data) {
        // PersonModel.getWechatPayParams makes the same payOrder call with the same types, so both
        // paths produce the same pay information.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).payOrder(data);
    }

    @Override
    public Observable<BaseResponse> setDefaultAddress(UserAddressBean data) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).addAddress(data);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse> cancelOrder(Map<String, Integer> data) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).signUpCurriculum(data);
    }

    @Override
    public Observable<BaseResponse<OrderDetailData>> getOrderInfo(Map<String, String> data) {
        // Reaches OrderApi.getOrderDetail, the same call as PersonModel.getOrderDetailInfo,
        // whereas getOrderDetail in this class goes to CurriculumApi with an Object-valued map.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getOrderDetail(data);
    }
}
