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

import app.common.core.feature.contract.PayService;
import app.network.api.CurriculumApi;
import app.common.core.feature.network.api.OrderApi;
import app.network.api.UserApi;
import k.p.a.d.j_2;

import w.a.a;

/**
 * Model for orders, coupons, addresses and payment. Each method delegates to OrderApi,
 * CurriculumApi or UserApi without changing the arguments. The method names here come from
 * PayService and can differ from the API call that each one makes.
 */
public class PayModel extends BaseModel implements PayService {
    public PayModel(j_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<OrderGenderResultBean>> createOrder(OrderGennerParams data) {
        return a_4.a(OrderApi.class).genderOrder(data);
    }

    /**
     * The map values are Objects and are sent as is.
     */
    @Override
    public Observable<BaseResponse<OrderDetailData>> getOrderDetail(Map<String, Object> map) {
        return a_4.a(CurriculumApi.class).addLiveOrder(map);
    }

    @Override
    public Observable<BaseResponse<List<CouponBean>>> getCouponList(Map<String, String> data) {
        return a_4.a(OrderApi.class).getUserCoupons(data);
    }

    @Override
    public Observable<BaseResponse> updateOrderStatus(int id, int status) {
        return a_4.a(UserApi.class).setDefaultAddress(id, status);
    }

    @Override
    public Observable<BaseResponse<CurriculumInfosBean>> getCurriculumInfo(Map<String, String> data) {
        return a_4.a(CurriculumApi.class).getCurriculumDetail(data);
    }

    /**
     * The raw Map type removes generic checks, so keys and values of any type compile.
     */
    @Override
    public Observable<BaseResponse<OrderExistBean>> getOrderExist(Map courseId) {
        return a_4.a(OrderApi.class).checkOrderExist(courseId);
    }

    @Override
    public Observable<BaseResponse<List<UserAddressBean>>> getOrderAddresses() {
        return a_4.a(UserApi.class).getMyAddress();
    }

    /**
     * Returns the server's payment parameters unchanged; starting the payment is up to the caller.
     */
    @Override
    public Observable<BaseResponse<OrderPayWechatBean>> getWechatPayInfo(Map<String, String> data) {
        return a_4.a(OrderApi.class).payOrder(data);
    }

    @Override
    public Observable<BaseResponse> setDefaultAddress(UserAddressBean data) {
        return a_4.a(UserApi.class).addAddress(data);
    }

    /**
     * Runs on pause and only writes a log line; it releases nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        a.a("Release Resource");
    }

    /**
     * The map takes only Integer values.
     */
    @Override
    public Observable<BaseResponse> cancelOrder(Map<String, Integer> data) {
        return a_4.a(CurriculumApi.class).signUpCurriculum(data);
    }

    @Override
    public Observable<BaseResponse<OrderDetailData>> getOrderInfo(Map<String, String> data) {
        return a_4.a(OrderApi.class).getOrderDetail(data);
    }
}
