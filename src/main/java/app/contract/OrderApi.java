/*
 * Order-flow calls as RxJava Observables, covering address choice, order creation, course lookup,
 * coupons, WeChat payment info, cancellation, status changes and order details.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.OrderExistBean;
import com.app.hongxinglin.ui.model.entity.OrderGenderResultBean;
import com.app.hongxinglin.ui.model.entity.OrderGennerParams;
import com.app.hongxinglin.ui.model.entity.OrderPayWechatBean;
import com.app.hongxinglin.ui.model.entity.UserAddressBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.mvp.IModel;

import retrofit2.http.QueryMap;

public interface OrderApi extends IModel {

    Observable<BaseResponse<List<UserAddressBean>>> getOrderAddresses();

    Observable<BaseResponse> setDefaultAddress(UserAddressBean bean);

    /**
     * Takes an OrderGennerParams body and yields an OrderGenderResultBean, the type that
     * OrderView.showOrderGender receives.
     */
    Observable<BaseResponse<OrderGenderResultBean>> createOrder(OrderGennerParams orderGennerParams);

    Observable<BaseResponse<CurriculumInfosBean>> getCurriculumInfo(Map<String, String> mapParams);

    /**
     * The raw Map parameter places no type limit on keys or values, so the compiler checks nothing
     * the caller puts in it.
     */
    Observable<BaseResponse<OrderExistBean>> getOrderExist(Map queryMap);

    /**
     * 获取优惠券列表
     */
    Observable<BaseResponse<List<CouponBean>>> getCouponList(Map<String, String> map);

    Observable<BaseResponse<OrderPayWechatBean>> getWechatPayInfo(Map<String, String> payOrderParams); //支付方式

    /**
     * Cancellation takes integer-valued parameters, while payment and detail lookups take
     * string-valued maps.
     */
    Observable<BaseResponse> cancelOrder(Map<String, Integer> params);

    /**
     * getOrderInfo and getOrderDetail both yield OrderDetailData, but they take String and Object
     * map values respectively, so callers build different map types for each.
     */
    Observable<BaseResponse<OrderDetailData>> getOrderInfo(@QueryMap Map<String, String> params);

    /**
     * Order id and status are passed as two plain ints, not as a map or a body.
     */
    Observable<BaseResponse> updateOrderStatus(int orderId, int status);

    //获取订单详情
    Observable<BaseResponse<OrderDetailData>> getOrderDetail(@QueryMap Map<String, Object> map);
}
