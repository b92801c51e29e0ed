/*
 * Declares the Retrofit endpoints behind the study tools: meridian and acupoint lookups, symptom
 * and pulse based submissions, massage plans and records, dictionary and tool-category queries,
 * and delivery tracking. Each method maps to one relative path and returns a cold RxJava
 * Observable of a BaseResponse envelope, so nothing is requested until something subscribes.
 * Lookups are GETs with query parameters. The submission methods POST a params object as a JSON
 * body and get back a detail object, a list of detail items, or a plain Integer. No state is
 * shared, and no method depends on another having run first.
 */
package app.network.api;

import com.app.hongxinglin.ui.model.DictData;
import com.app.hongxinglin.ui.model.MassageParams;
import com.app.hongxinglin.ui.model.entity.AnatomyBean;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.FindBean;
import com.app.hongxinglin.ui.model.entity.FindMeridian;
import com.app.hongxinglin.ui.model.entity.GongYiBean;
import com.app.hongxinglin.ui.model.entity.HealthReportBean;
import com.app.hongxinglin.ui.model.entity.JingLuoDetailBean;
import com.app.hongxinglin.ui.model.entity.LogisticInfoBean;
import com.app.hongxinglin.ui.model.entity.LogisticListBean;
import com.app.hongxinglin.ui.model.entity.Massage2ListBean;
import com.app.hongxinglin.ui.model.entity.MassageDetailBean;
import com.app.hongxinglin.ui.model.entity.MassageRecordBean;
import com.app.hongxinglin.ui.model.entity.MeridianBean;
import com.app.hongxinglin.ui.model.entity.MuscleNameBean;
import com.app.hongxinglin.ui.model.entity.OperationVadioBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.PatientIIllnessBean;
import com.app.hongxinglin.ui.model.entity.RefreshXueBean;
import com.app.hongxinglin.ui.model.entity.ThreeDetailBean;
import com.app.hongxinglin.ui.model.entity.WuXingBean;
import com.app.hongxinglin.ui.model.entity.WuXingDetailBean;
import com.app.hongxinglin.ui.model.entity.WuXingParams;
import com.app.hongxinglin.ui.model.entity.XueWeiDetail;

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
 * Single-value lookups often send their string argument under a query name that differs from the
 * Java parameter name. For example, a code goes out as typeCode, a key as condition or info, and
 * an acupoint code as pulseId. Renaming a Java parameter changes nothing on the wire, but editing
 * the annotation value changes the request. Retrofit drops a null string argument from the URL
 * instead of sending it empty. getCollectAcupointInfo takes no arguments at all.
 */
public interface StudyToolApi {

    /**
     * 经络详情
     * @param code 经络类型code
     * @return
     */
    @GET("studytool/studyTool/getMeridianDetail")
    Observable<BaseResponse<JingLuoDetailBean>> getMeridianDetail(@Query("typeCode") String code);

    /**
     * 搜索经络关键词
     * @param key
     * @return
     */
    @GET("studytool/studyTool/search")
    Observable<BaseResponse<List<FindMeridian>>> search(@Query("condition") String key);

    /**
     * 筛选经络
     * @param key
     * @return
     */
    @GET("studytool/studyTool/screen")
    Observable<BaseResponse<List<FindMeridian>>> screen(@Query("info") String key);


    /**
     * 获取症状信息
     * @param params
     * @return
     */
    @GET("studytool/studyTool/getSymptomInfo")
    Observable<BaseResponse<List<WuXingBean>>> getSymptomInfo(@QueryMap Map<String, Object> params);

    /**
     * 提交症状信息
     * @param params
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("studytool/studyTool/submitSymptom")
    Observable<BaseResponse<WuXingDetailBean>> submitSymptom(@Body WuXingParams params);

    /**
     * 获取常用经络
     * @return
     */
    @GET("studytool/studyTool/getPulseInfo")
    Observable<BaseResponse<List<WuXingBean>>> getPulseInfo(@Query("studyCode") String studyCode);

    /**
     * 获取经络常用top
     * @param studyCode
     * @return
     */
    @GET("studytool/studyTool/getPulseInfoJlQx")
    Observable<BaseResponse<List<FindMeridian>>> getPulseInfoJlQx(@Query("studyCode") String studyCode);

    /**
     * 提交五行八纲辨症
     * @param params
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("studytool/studyTool/submitFiveElementPulse")
    Observable<BaseResponse<WuXingDetailBean>> submitFiveElementPulse(@Body WuXingParams params);


    /**
     * 按穴位查询
     * @param acuCode
     * @return
     */
    @GET("studytool/studyTool/getAuthorityDetail")
    Observable<BaseResponse<XueWeiDetail>> getAuthorityDetail(@Query("pulseId") String acuCode);


    /**
     * 提交症状(健身辨症)
     * @param params
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("studytool/studyTool/painThreeSubmit")
    Observable<BaseResponse<List<ThreeDetailBean>>> submitPainThree(@Body WuXingParams params);


    /**
     * 实操视频
     * @param id
     * @return
     */
    @GET("studytool/studyTool/getOperationVedio")
    Observable<BaseResponse<List<OperationVadioBean>>> getOperationVedio(@Query("id") int id);


    /**
     * 健康报告
     * @return
     */
    @GET("studytool/studyTool/massage/getHealthReport")
    Observable<BaseResponse<HealthReportBean>> getHealthReport(@QueryMap Map<String, String> parmas);


    /**
     * 获取经络中肌肉关键词
     * @return
     */
    @GET("studytool/studyTool/muscle-keyWordLink")
    Observable<BaseResponse<List<MuscleNameBean>>> getMuscleKeyWordLink(@Query("muscleName")String muscleName);

    /**
     * 获取部位对应的肌肉列表
     * @return
     */
    @GET("studytool/studyTool/position-muscle-list")
    Observable<BaseResponse<List<AnatomyBean>>> getPositionMuscleList(@QueryMap Map<String, String> parmas);

    /**
     * 提交按摩症状信息
     * @param params
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("studytool/studyTool/massage/submitSymptom")
    Observable<BaseResponse<Integer>> submitMassageSymptom(@Body MassageParams params);

    /**
     * 获取按摩症状列表
     * @return
     */
    @GET("studytool/studyTool/massage/getSymptomList")
    Observable<BaseResponse<Massage2ListBean>> getMassageSymptomList(@QueryMap Map<String, String> parmas);

    /**
     * 获取病症类别信息
     * @return
     */
    @GET("studytool/studyTool/massage/getMassageTypes")
    Observable<BaseResponse<List<PatientIIllnessBean>>> getMassageTypes(@QueryMap Map<String, String> parmas);

    /**
     * 按摩方案
     * @return
     */
    @GET("studytool/studyTool/massage/getMassageDetail")
    Observable<BaseResponse<MassageDetailBean>> getMassageDetail(@QueryMap Map<String, String> parmas);


    /**
     * 获取我的按摩记录
     * @return
     */
    @GET("studytool/studyTool/massage/getPatientMassageList")
    Observable<BaseResponse<PageBean<MassageRecordBean>>> getPatientMassageList(@QueryMap Map<String, String> parmas);


    /**
     * 采集穴位信息
     * @return
     */
    @GET("studytool/studyTool/getCollectAcupointInfo")
    Observable<BaseResponse<RefreshXueBean>> getCollectAcupointInfo();

    /**
     * 获取辨证分类
     * @param studyToolCode 工具code
     * @return
     */
    @GET("studytool/studyTool/getToolRole")
    Observable<BaseResponse<FindBean>> getToolRole(@Query("toolCode") String studyToolCode);

    /**
     * 获取辨证分类内容
     * @param code 虚证、实证、颜色等分类code
     * @return
     */
    @GET("studytool/studyTool/getAjToolInfoList")
    Observable<BaseResponse<List<GongYiBean>>> getAjToolInfoList(@Query("studyCode") String code);

    /**
     * Returns the same MeridianBean shape as the acupoint lookup below. The argument is named
     * studyCode here but goes out as the query parameter code.
     */
    @GET("studytool/app/tcm/meridian-detail")
    Observable<BaseResponse<MeridianBean>> getTcmMeridianDetail(@Query("code") String studyCode);

    /**
     * Shares its result type and its code query parameter with the meridian lookup above, so the
     * two calls differ only in the path they request.
     */
    @GET("studytool/app/tcm/acupoin-detail")
    Observable<BaseResponse<MeridianBean>> getAcupointDetail(@Query("code") String studyCode);

    /**
     * Sends the same code query as the two lookups above but decodes the payload into DictData
     * instead of MeridianBean.
     */
    @GET("studytool/app/tcm/dict-detail")
    Observable<BaseResponse<DictData>> getDictDetail(@Query("code") String studyCode);

    /**
     * Every entry of the String map becomes a query parameter on the list request. A null key or
     * value makes Retrofit throw instead of sending.
     */
    @GET("studytool/app/tcm/list")
    Observable<BaseResponse<List<MeridianBean>>> getTcmMeridianList(@QueryMap Map<String, String> parmas);

    /**
     * Calls the same path as getToolRole but sends no toolCode, and decodes the payload as a list
     * of FindBean instead of a single object. Each of the two methods must stay matched to the
     * response shape the server returns for its own request.
     */
    @GET("studytool/studyTool/getToolRole")
    Observable<BaseResponse<List<FindBean>>> getToolRoleList();

    /**
     * 获取物流信息
     * @return
     */
    @GET("studytool/logistics/getDeliveryInfo")
    Observable<BaseResponse<List<LogisticInfoBean>>> getDeliveryInfo(@QueryMap Map<String, String> parmas);


    /**
     * 物流列表
     *
     * @return
     */
    @GET("studytool/logistics/getList")
    Observable<BaseResponse<List<LogisticListBean>>> getDeliveryList(@QueryMap Map<String, String> parmas);
}
