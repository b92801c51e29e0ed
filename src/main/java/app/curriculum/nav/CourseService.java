package app.curriculum.nav;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.BindParams;
import com.app.hongxinglin.ui.model.entity.CollectionParams;
import com.app.hongxinglin.ui.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.OrderExistBean;
import com.app.hongxinglin.ui.model.entity.SendCodeData;

import io.reactivex.Observable;

import java.util.Map;

import com.jess.arms.mvp.IModel;

import retrofit2.http.QueryMap;

/**
 * 课程详情的接口请求
 */

public interface CourseService extends IModel {
    //获取课程信息
    Observable<BaseResponse<CurriculumInfosBean>> getCurriculumInfo(Map<String, String> map);
    //查询是否存在课程
    Observable<BaseResponse<OrderExistBean>> checkOrderExist(@QueryMap Map<String, String> map);
    //发送校验码
    Observable<BaseResponse> sendCode(SendCodeData sendCodeData);
    //修改课程订单状态
    Observable<BaseResponse> updateState(Map<String, Integer> stringObjectMap);
    //绑定账号
    Observable<BaseResponse> bindAccount(BindParams bindParams);
    //解绑账号
    Observable<BaseResponse> unbindAccount(BindParams bindParams);
    //收藏课程
    Observable<BaseResponse> collect(CollectionParams bean);
    //优惠券列表，只取最大的
    Observable<BaseResponse<CurrMaxDiscount>> getMaxDiscount(@QueryMap Map<String, Object> params);

}
