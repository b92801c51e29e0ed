/*
 * Declares the Retrofit endpoints for the user account: closing an account, stopping a closure and
 * checking the closed state, and logging in through third-party authorization or account
 * selection. The remaining endpoints cover phone binding and SMS codes, stored user configuration,
 * favorites, notices, feedback, a customer-service contact and the shipping address book. Each
 * method returns a cold RxJava Observable of a BaseResponse, so a request is made only on
 * subscription and again for each new subscriber. Several write calls return a bare BaseResponse
 * with no typed payload. Argument-less calls such as isClosed, getUserByHuId or getMyAddress send
 * no parameters of their own.
 */
package app.network.api;

import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.BindParams;
import com.app.hongxinglin.ui.model.entity.CollectionDataBean;
import com.app.hongxinglin.ui.model.entity.CollectionParams;
import com.app.hongxinglin.ui.model.entity.CountryCodeBean;
import com.app.hongxinglin.ui.model.entity.Feedback;
import com.app.hongxinglin.ui.model.entity.IssueOptionBean;
import com.app.hongxinglin.ui.model.entity.NoticeBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.SendCodeData;
import com.app.hongxinglin.ui.model.entity.ToolNumberBean;
import com.app.hongxinglin.ui.model.entity.UserAddressBean;
import com.app.hongxinglin.ui.model.entity.UserConfig;
import com.app.hongxinglin.ui.model.entity.UserFeedBack;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.app.hongxinglin.ui.model.entity.WechatKf;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Primitive int and Integer arguments behave differently. An int such as page, pageSize, source or
 * isDefault is always written into the query, while a null Integer passed to getLoginAgreement
 * leaves the types parameter out. getWechatKf carries a fixed query string inside its path, so the
 * caller cannot change it and Retrofit sends it as written. Bodies such as the account list for
 * selectAccount or the address for addAddress and updateAddress are serialized by Retrofit's
 * converter. deleteAddress sends its Integer map as query parameters, and a null value there makes
 * Retrofit throw.
 */
public interface UserApi {

    /**
     * 创建注销用户
     *
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("user/user/signUp/createClose")
    Observable<BaseResponse> createClose(@Body Map<String, Object> params);

    /**
     * 停止注销用户
     *
     * @return
     */
    @GET("user/user/signUp/stopClose")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse> stopClose();

    /**
     * 是否注销用户
     *
     * @return
     */
    @Headers("Content-Type:application/json")
    @GET("user/user/signUp/isClosed")
    Observable<BaseResponse<Boolean>> isClosed();

    /**
     * 根据huid获取用户信息
     *
     * @return
     */
    @GET("user/user/auth/checkUser")
    Observable<BaseResponse<ArrayList<UserInfoBean>>> checkUser(@Query("huid") String huid);

    /**
     * 用户选择账号登录
     *
     * @return
     */
    @POST("user/user/auth/selectAccount")
    Observable<BaseResponse<UserInfoBean>> selectAccount(@Body List<HashMap<String, Object>> hashMap);

    /**
     * 用户登录后绑定手机号
     *
     * @param bindParams
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("user/user/auth/loginBindPhone")
    Observable<BaseResponse> loginBindPhone(@Body BindParams bindParams);


    /**
     * 获取登录页协议
     * @return
     */
    @GET("user/userAgreement/loginAgreement")
    Observable<BaseResponse<AgreementBean>> getLoginAgreement(@Query("types") Integer types);



    /**
     * 发送验证码
     *
     * @param sendCodeData
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("user/userSms/sendCode")
    Observable<BaseResponse> sendCode(@Body SendCodeData sendCodeData);


    /**
     * 重新绑定手机号
     *
     * @param bindParams
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("user/userSms/reBindingPhone")
    Observable<BaseResponse> reBindingPhone(@Body BindParams bindParams);


    /**
     * 根据积分版HuID获取当前用户信息
     *
     * @return
     */
    @GET("user/userInfo/getUserByHuId")
    Observable<BaseResponse<UserInfoBean>> getUserByHuId();

    /**
     * 获取我的工具编号
     *
     * @return
     */
    @GET("user/userInfo/getMyToolNumber")
    Observable<BaseResponse<ToolNumberBean>> getMyToolNumber();


    /**
     * 通过第三方授权登录
     *
     * @param parmas
     * @return
     */
    @GET("user/user/auth/userAppAuthLogin")
    Observable<BaseResponse<UserInfoBean>> userAppAuthLogin(@QueryMap Map<String, String> parmas);

    /**
     * 获取国家代码
     *
     * @return
     */
    @GET("user/country/getCode")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<List<CountryCodeBean>>> getCountryCode();

    /**
     * 保存用户配置
     *
     * @param userConfig
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("user/usr-config/save-or-update")
    Observable<BaseResponse> saveOrUpdateConfig(@Body UserConfig userConfig);

    /**
     * 根据配置来源获取配置详情
     *
     * @param source 配置来源
     * @return
     */
    @GET("user/usr-config/get-details")
    Observable<BaseResponse<UserConfig>> getConfigDetails(@Query("source") int source);


    /**
     * 获取我的收藏
     *
     * @param parms
     * @return
     */
    @GET("user/userInfo/getMyFavorite")
    Observable<BaseResponse<PageBean<CollectionDataBean>>> getMyFavorite(@QueryMap Map<String, Integer> parms);


    /**
     * 保存收藏
     *
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("user/userFavorite/saveFavorite")
    Observable<BaseResponse> saveFavorite(@Body CollectionParams parmas);

    /**
     * 会员登录公告列表
     *
     * @param page
     * @return
     */
    @GET("user/userInfo/getNoticeList")
    Observable<BaseResponse<PageBean<NoticeBean>>> getNoticeList(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 反馈
     *
     * @return
     */
    @GET("user/userFeed/getUserFeedBackDic")
    Observable<BaseResponse<IssueOptionBean>> getFeedbackDic();


    /**
     * 反馈回显
     *
     * @return
     */
    @GET("user/userFeed/getFeedback")
    Observable<BaseResponse<Feedback>> getFeedback(@Query("userFeedId") int userFeedId);

    /**
     * 今日是否反馈
     *
     * @return
     */
    @GET("user/userFeed/haveFeedbackToday")
    Observable<BaseResponse<Boolean>> haveFeedbackToday();


    /**
     * 保存反馈内容
     *
     * @param parms
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("user/userFeed/saveFeedBack")
    Observable<BaseResponse> saveFeedBack(@Body UserFeedBack parms);


    /**
     * 获取客服信息
     * */
    @GET("adver-core/enterpriseWechatConf/get-use?useScene=4")
    Observable<BaseResponse<WechatKf>> getWechatKf();

    /**
     * 获取地址
     * @return
     */
    @GET("user/userInfo/getMyAddress")
    Observable<BaseResponse<List<UserAddressBean>>> getMyAddress();

    /**
     * 添加地址
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("user/userInfo/addAddress")
    Observable<BaseResponse> addAddress(@Body UserAddressBean item);

    /**
     * 删除地址
     * @return
     */
    @GET("user/userInfo/deleteAddress")
    Observable<BaseResponse> deleteAddress(@QueryMap Map<String, Integer> parmas);

    /**
     * 更新地址
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("user/userInfo/updateAddress")
    Observable<BaseResponse> updateAddress(@Body UserAddressBean item);

    /**
     * 设置默认地址
     * @param id 地址ID
     * @param isDefault
     * @return
     */
    @GET("user/userInfo/setDefaultAddress")
    Observable<BaseResponse> setDefaultAddress(@Query("id")int id,@Query("isDefault")int isDefault);

}
