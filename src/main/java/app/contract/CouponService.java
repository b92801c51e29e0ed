/*
 * Declares coupon, app-config and paged-curriculum calls as RxJava Observables wrapping
 * BaseResponse. Listing calls return PageBean pages, while the detail and status calls return an
 * untyped String-to-Object map, so callers read values by key and cast them.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ConfigBean;
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.PageBean;

import io.reactivex.Observable;

import java.util.Map;

public interface CouponService extends com.jess.arms.mvp.IModel {

    Observable<BaseResponse<PageBean<CouponBean>>> listCoupons(Map<String,Integer> params);

    Observable<BaseResponse<ConfigBean>> getConfig();

    Observable<BaseResponse<Map<String,Object>>> getCouponDetail(int couponId);

    Observable<BaseResponse<Map<String,Object>>> getCouponStatus(int courseId);

    Observable<BaseResponse<CouponBean>> getCoupon(int courseId);

    //获取直播
    Observable<BaseResponse<PageBean<CurriculumInfosBean>>> listCurriculums(Map params);
}
