/*
 * Coupon data access. The system configuration comes from CommonApi, and every coupon query goes
 * to OrderApi. Each method returns the Retrofit Observable unchanged. Paged lists come back as
 * PageBean inside BaseResponse, while single-coupon lookups take a plain int id. onPause only
 * logs.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.CouponService;
import app.network.api.CommonApi;
import app.network.api.OrderApi;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ConfigBean;
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import com.jess.arms.integration.IRepositoryManager;

import timber.log.Timber;

public class CouponModel extends BaseModel implements CouponService {

    public CouponModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public Observable<BaseResponse<ConfigBean>> getConfig() {
        // The configuration is fetched with no parameters, and each call makes a new request when
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getSystemConfig();
    }

    @Override
    public Observable<BaseResponse<PageBean<CouponBean>>> listCoupons(Map<String, Integer> params) {
        // Paging keys in the map are chosen by the caller; PageBean holds the returned page.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getCouponList(params);
    }

    @Override
    public Observable<BaseResponse<Map<String, Object>>> getCouponStatus(int id) {
        // getCouponStatus is served by OrderApi.getCoupon, and its result is an untyped map that
        // callers must read by key.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getCoupon(id);
    }

    @Override
    public Observable<BaseResponse<Map<String, Object>>> getCouponDetail(int id) {
        // getCouponDetail is served by getIsGetCoupon and also returns an untyped map.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getIsGetCoupon(id);
    }

    @Override
    public Observable<BaseResponse<CouponBean>> getCoupon(int id) {
        // getCoupon is served by getCouponInfoById and, unlike the two above, returns a typed
        // CouponBean.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getCouponInfoById(id);
    }

    @Override
    public Observable<BaseResponse<PageBean<CurriculumInfosBean>>> listCurriculums(Map params) {
        // The map is raw-typed, so the compiler does not check the key or value types the caller
        // passes.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getCurrBycouponId(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }
}
