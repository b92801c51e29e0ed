/*
 * Gathers the shop and user-centre calls as RxJava Observables: image and feedback uploads,
 * merchant info, certificates, user config, agreements, notices, audits, orders, logistics, WeChat
 * pay parameters and order actions. Most results come wrapped in BaseResponse, typed where data
 * comes back and untyped where only the outcome matters. Parameters arrive in one of three ways:
 * as maps annotated with Retrofit's @QueryMap or @PartMap, as single @Query values named inline,
 * or as @Body objects, and the map value types differ from call to call.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.AddPatientParams;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.AuditDataBean;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CertificateDataBean;
import com.app.hongxinglin.ui.model.entity.Feedback;
import com.app.hongxinglin.ui.model.entity.IssueOptionBean;
import com.app.hongxinglin.ui.model.entity.LogisticInfoBean;
import com.app.hongxinglin.ui.model.entity.LogisticListBean;
import com.app.hongxinglin.ui.model.entity.NoticeBean;
import com.app.hongxinglin.ui.model.entity.OrderBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.OrderPayWechatBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.SendCodeData;
import com.app.hongxinglin.ui.model.entity.ShopIntoParams;
import com.app.hongxinglin.ui.model.entity.ToolNumberBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.ui.model.entity.UserConfig;
import com.app.hongxinglin.ui.model.entity.UserFeedBack;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.app.hongxinglin.ui.model.entity.WechatKf;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.mvp.IModel;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Map value types are fixed per method, so a caller cannot reuse one map between, for example,
 * getOrderList (Integer values) and getLogisticInfo (String values).
 */
public interface ShopApi extends IModel {


    //上传图片
    Observable<BaseResponse<UploadImageBean>> uploadImage(@PartMap Map<String, Integer> params,
                                                          MultipartBody.Part file);

    //获取商户信息
    Observable<BaseResponse<ShopIntoParams>> getShopIntoInfo(@QueryMap Map<String, Integer> map);

    //更新商户信息
    Observable<BaseResponse> updateShopInfo(@Body ShopIntoParams into);

    /**
     * 添加证件
     */
    Observable<BaseResponse> addPatient(@Body AddPatientParams params);

    /**
     * Takes no parameters and yields a Boolean wrapped in BaseResponse.
     */
    Observable<BaseResponse<Boolean>> checkStatus();

    Observable<BaseResponse> saveUserConfig(UserConfig config);

    /**
     * The single int argument selects which UserConfig to read back, and saveUserConfig writes the
     * same type.
     */
    Observable<BaseResponse<UserConfig>> getUserConfig(int tpe);

    /**
     * Retrofit sends the Integer as the "types" query parameter.
     */
    Observable<BaseResponse<AgreementBean>> getAgreement(@Query("types") Integer types);

    //微信客服
    Observable<BaseResponse<WechatKf>> getWechatKf();

    Observable<BaseResponse<UserInfoBean>> getUserInfo();//获取用户信息

    //证件
    Observable<BaseResponse<PageBean<CertificateDataBean>>> getCertificatePage(Map<String, Object> map);

    Observable<BaseResponse> submitFeedback(@Body UserFeedBack feedback);


    /**
     * Takes a loose String-to-Object map rather than the ShopIntoParams body that updateShopInfo
     * uses.
     */
    Observable<BaseResponse> submitShopForm(Map<String, Object> map);

    //上传反馈图片
    Observable<BaseResponse> uploadFeedbackImage(@Part MultipartBody.Part file);

    //反馈
    Observable<BaseResponse<Feedback>> getFeedback(int id);

    /**
     * Page number and row count are passed as two plain ints, while getCertificatePage carries its
     * paging inside an Object map.
     */
    Observable<BaseResponse<PageBean<NoticeBean>>> getNoticePage(int page, int row);

    Observable<BaseResponse<IssueOptionBean>> getIssueOptions();

    //审核变更名单翻页
    Observable<BaseResponse<PageBean<AuditDataBean>>> getAuditPage();

    Observable<BaseResponse<ToolNumberBean>> getToolNumber();

    /**
     * Yields a plain List of OrderBean rather than a PageBean, even though it takes integer map
     * parameters.
     */
    Observable<BaseResponse<List<OrderBean>>> getOrderList(Map<String, Integer> maps);

    Observable<BaseResponse> sendCode(SendCodeData toPayWeChatInfo);

    //物流
    Observable<BaseResponse<List<LogisticInfoBean>>> getLogisticInfo(@QueryMap Map<String, String> params);

    Observable<BaseResponse<List<LogisticListBean>>> getLogisticList(@QueryMap Map<String, String> params);

    //获取微信支付参数包
    Observable<BaseResponse<OrderPayWechatBean>> getWechatPayParams(Map<String, String> toPayWeChatInfo);

    //获取订单详情
    Observable<BaseResponse<OrderDetailData>> getOrderDetailInfo(@QueryMap Map<String, String> params);

    /**
     * Both receiveOrder and deleteOrder identify the order by its orderNo string query, not by a
     * numeric id.
     */
    Observable<BaseResponse> receiveOrder(@Query("orderNo") String orderNo);

    //删除证件
    Observable<BaseResponse> deleteCertificate(@Query("id") Integer id);

    /**
     * Only the untyped BaseResponse comes back, so a caller learns just the outcome.
     */
    Observable<BaseResponse> deleteOrder(@Query("orderNo") String orderNo);
}
