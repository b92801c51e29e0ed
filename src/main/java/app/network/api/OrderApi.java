/*
 * Declares the Retrofit endpoints for coupons and orders. Each endpoint returns an RxJava
 * Observable of a BaseResponse envelope, and the method's generic argument fixes the payload type.
 * Most lookups are GET requests whose arguments travel as query parameters, either as one named
 * value or as a map the caller builds; only order creation sends a JSON body. No state is kept
 * here and no call order is enforced, so each method can be invoked on its own. Because the
 * Observable is cold, a request goes out only when something subscribes, once per subscription.
 */
package app.network.api;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.OrderBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.OrderExistBean;
import com.app.hongxinglin.ui.model.entity.OrderGenderResultBean;
import com.app.hongxinglin.ui.model.entity.OrderGennerParams;
import com.app.hongxinglin.ui.model.entity.OrderPayWechatBean;
import com.app.hongxinglin.ui.model.entity.PageBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit copies each query-map entry into the URL as its own parameter, so keys must match the
 * server's parameter names exactly. A map holding a null key or value makes Retrofit throw instead
 * of sending the request. The map value type differs by method (Object, Integer or String), which
 * limits what a caller can put in. A primitive int couponId is always sent. Methods typed with a
 * bare BaseResponse, such as cancelling an order or confirming receipt by order number, give the
 * caller only the envelope and no typed payload.
 */
public interface OrderApi {

    /**
     * 获取用户订阅的课程中，最大的优惠券
     *
     * @param parmas
     * @return
     */
    @Headers("Content-Type:application/json")
    @GET("order/coupon/getMaxCouponAmount")
    Observable<BaseResponse<CurrMaxDiscount>> getMaxCouponAmount(@QueryMap Map<String, Object> parmas);


    /**
     * 用户输入优惠券获取优惠券
     *
     * @param couponId
     * @return
     */
    @GET("order/coupon/getCoupon")
    Observable<BaseResponse<Map<String, Object>>> getCoupon(@Query("couponId") int couponId);

    /**
     * 根据优惠券ID获取优惠券信息
     *
     * @param couponId
     * @return
     */
    @Headers("Content-Type:application/json")
    @GET("order/coupon/getCouponInfoById")
    Observable<BaseResponse<CouponBean>> getCouponInfoById(@Query("couponId") int couponId);

    /**
     * 获取优惠券对应的课程
     *
     * @param params
     * @return
     */
    @Headers("Content-Type:application/json")
    @GET("order/coupon/getCurrBycouponId")
    Observable<BaseResponse<PageBean<CurriculumInfosBean>>> getCurrBycouponId(@QueryMap Map<String, Object> params);

    /**
     * 用户领取优惠券
     *
     * @param couponId
     * @return
     */
    @GET("order/coupon/getIsGetCoupon")
    Observable<BaseResponse<Map<String, Object>>> getIsGetCoupon(@Query("couponId") int couponId);

    /**
     * 优惠券列表
     *
     * @param params
     * @return
     */
    @GET("order/coupon/getCouponList")
    Observable<BaseResponse<PageBean<CouponBean>>> getCouponList(@QueryMap Map<String, Integer> params);

    /**
     * 获取用户的优惠券
     *
     * @param params
     * @return
     */
    @GET("order/order/getUserCoupons")
    Observable<BaseResponse<List<CouponBean>>> getUserCoupons(@QueryMap Map<String, String> params);

    /**
     * 订单详情
     *
     * @param params
     * @return
     */
    @GET("order/order/getOrderDetail")
    Observable<BaseResponse<OrderDetailData>> getOrderDetail(@QueryMap Map<String, String> params);

    /**
     * 订单支付
     *
     * @param params
     * @return
     */
    @GET("order/order/payOrder")
    Observable<BaseResponse<OrderPayWechatBean>> payOrder(@QueryMap Map<String, String> params);

    /**
     * 判断订单是否存在
     *
     * @param params
     * @return
     */
    @GET("order/order/checkOrderExist")
    Observable<BaseResponse<OrderExistBean>> checkOrderExist(@QueryMap Map<String, String> params);

    /**
     * 获取订单列表
     *
     * @param params
     * @return
     */
    @GET("order/order/getOrderList")
    Observable<BaseResponse<List<OrderBean>>> getOrderList(@QueryMap Map<String, Integer> params);


    /**
     * 生成订单
     *
     * @param params
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("order/order/genderOrder")
    Observable<BaseResponse<OrderGenderResultBean>> genderOrder(@Body OrderGennerParams params);

    /**
     * 取消订单
     *
     * @param orderNum
     * @return
     */
    @GET("order/order/cancelOrder")
    Observable<BaseResponse> cancelOrder(@Query("orderNo") String orderNum);

    /**
     * 订单确认收货
     *
     * @param orderNum
     * @return
     */
    @GET("order/order/confirmReceiving")
    Observable<BaseResponse> confirmReceiving(@Query("orderNo") String orderNum);
}
