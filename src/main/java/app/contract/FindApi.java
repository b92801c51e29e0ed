/*
 * Declares lookup and submit calls for the find screens: dictionary data, study-code listings,
 * meridian and massage details and records, muscles, anatomy, patients and video signatures, each
 * returning an RxJava Observable for a caller to subscribe to. All calls but getVideoSign wrap the
 * result in BaseResponse; getVideoSign emits VideoPSignBean directly. Requests take single codes
 * or ids, String-keyed maps, or WuXingParams and MassageParams bodies marked with Retrofit @Body.
 * Several calls share a result type, so the parameter decides which one fits.
 */
package app.contract;

import com.app.hongxinglin.ui.model.DictData;
import com.app.hongxinglin.ui.model.MassageParams;
import com.app.hongxinglin.ui.model.entity.AnatomyBean;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.FindBean;
import com.app.hongxinglin.ui.model.entity.FindMeridian;
import com.app.hongxinglin.ui.model.entity.GongYiBean;
import com.app.hongxinglin.ui.model.entity.HealthReportBean;
import com.app.hongxinglin.ui.model.entity.JingLuoDetailBean;
import com.app.hongxinglin.ui.model.entity.Massage2ListBean;
import com.app.hongxinglin.ui.model.entity.MassageDetailBean;
import com.app.hongxinglin.ui.model.entity.MeridianBean;
import com.app.hongxinglin.ui.model.entity.MuscleNameBean;
import com.app.hongxinglin.ui.model.entity.OperationVadioBean;
import com.app.hongxinglin.ui.model.entity.PatientIIllnessBean;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;
import com.app.hongxinglin.ui.model.entity.RefreshXueBean;
import com.app.hongxinglin.ui.model.entity.ThreeDetailBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.model.entity.WuXingBean;
import com.app.hongxinglin.ui.model.entity.WuXingDetailBean;
import com.app.hongxinglin.ui.model.entity.WuXingParams;
import com.app.hongxinglin.ui.model.entity.XueWeiDetail;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Only abstract methods follow, so a com.jess.arms.mvp.IModel implementation of this interface
 * must supply each one.
 */
public interface FindApi extends com.jess.arms.mvp.IModel {
    /**
     * 查看健康报告
     * @return
     */
    Observable<BaseResponse<HealthReportBean>> getHealthReport(@QueryMap Map<String,String> params);

    /**
     * 目录查询
     * @return
     */
    Observable<BaseResponse<List<GongYiBean>>> listGongYi(@Query("studyCode") String studyCode);

    /**
     * 穴位查询
     * @param studyCode
     * @return
     */
    Observable<BaseResponse<List<WuXingBean>>> listWuXing(@Query("studyCode") String studyCode);

    Observable<BaseResponse<DictData>> getDictData(@Query("code") String code);

    /**
     * 按摩穴位列表
     * @param condition
     * @return
     */
    Observable<BaseResponse<List<FindMeridian>>> listFindMeridians(@Query("condition") String condition);

    /**
     * 穴位详情
     * @return
     */
    Observable<BaseResponse<WuXingDetailBean>> getWuXingDetail(@Body  WuXingParams wuXingParams);

    /**
     * 查询按摩手法
     * @return
     */
    Observable<BaseResponse<List<OperationVadioBean>>> listOperationVideos(@Query("id") int id);

    /**
     * 肌肉系统解剖，查询肌肉名称
     * @param muscleName
     * @return
     */
    Observable<BaseResponse<List<MuscleNameBean>>> listMuscles(@Query("muscleName") String muscleName);

    Observable<BaseResponse<Integer>> submitMassage(@Body MassageParams find_add_form);

    /**
     * 查询经络穴位详情
     * @param code
     * @return
     */
    Observable<BaseResponse<MeridianBean>> getMeridianInfo(@Query("code") String code);

    /**
     * 推拿数据详情
     * @return
     */
    Observable<BaseResponse<MassageDetailBean>> getMassageDetail(@QueryMap Map<String,String> params);

    Observable<BaseResponse> queryKey(@Query("key")String key);

    /**
     * 经络介绍
     * @param code
     * @return
     */
    Observable<BaseResponse<JingLuoDetailBean>> getJingLuoDetail(@Query("typeCode") String code);

    /**
     * 经络穴位列表
     * @return
     */
    Observable<BaseResponse<List<MeridianBean>>> listMeridians(@QueryMap Map<String,String> params);

    /**
     * 按摩穴位列表
     * @return
     */
    Observable<BaseResponse<List<FindMeridian>>> listFindInfo(@Query("info") String info);

    /**
     * 穴位列表
     * @return
     */
    Observable<BaseResponse<List<WuXingBean>>> listWuXingByMap(Map<String,Object> params);

    /**
     * 推拿记录列表
     * @return
     */
    Observable<BaseResponse<Massage2ListBean>> listMassage2(@QueryMap Map<String,String> params);

    /**
     * 打穴机刷穴数据
     * @return
     */
    Observable<BaseResponse<RefreshXueBean>> getRefreshXue();

    /**
     * 按摩手法列表
     * @param wuXingParams
     * @return
     */
    Observable<BaseResponse<List<ThreeDetailBean>>> listThreeDetails(@Body WuXingParams wuXingParams);

    /**
     * 诊疗对象列表
     * @return
     */
    Observable<BaseResponse<List<PatientInfoBean>>> listPatients();

    /**
     * 查看解剖图谱
     * @return
     */
    Observable<BaseResponse<List<AnatomyBean>>> listAnatomy(@QueryMap Map<String, String> params);

    /**
     * 获取视频签名
     * @return
     */
    Observable<VideoPSignBean> getVideoSign(@QueryMap Map<String, String> params);

    Observable<BaseResponse<List<PatientIIllnessBean>>> listPatientIllness(Map<String, String> params);

    /**
     * Same result type as listFindMeridians and listFindInfo; this variant is keyed by a studyCode
     * query value instead of condition or info.
     */
    Observable<BaseResponse<List<FindMeridian>>> listFindMeridianByStudy(@Query("studyCode") String studyCode);

    /**
     * pulseId is a String even though it names an id, so a numeric id must be converted before the
     * call.
     */
    Observable<BaseResponse<XueWeiDetail>> getXueWei(@Query("pulseId") String pulseId);

    Observable<BaseResponse<MeridianBean>> getMeridianByCode(@Query("code") String code);

    /**
     * Takes no parameters and returns a plain List rather than a PageBean page.
     */
    Observable<BaseResponse<List<FindBean>>> listFinds();

    Observable<BaseResponse<WuXingDetailBean>> fetchWuXingDetail(@Body WuXingParams wuXingParams);


}
