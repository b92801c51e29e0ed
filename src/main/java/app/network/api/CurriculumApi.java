/*
 * Retrofit endpoints of the curriculum service: course lists and details, comments and likes, live
 * orders, teachers and shops, study records and rankings, medical cards and certificates, feedback
 * and store applications. Every method returns an Observable that issues its request only when
 * subscribed. Query maps spread their entries into the URL, while methods with a JSON Content-Type
 * header send their argument as the request body through the Retrofit instance's converter.
 */
package app.network.api;

import com.app.hongxinglin.ui.model.entity.AuditDataBean;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CertificateDataBean;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.CollectionDetail;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.DiscussBean;
import com.app.hongxinglin.ui.model.entity.ExamCertificateBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.RecommendLiveBean;
import com.app.hongxinglin.ui.model.entity.SearchResultBean;
import com.app.hongxinglin.ui.model.entity.ShopClassBean;
import com.app.hongxinglin.ui.model.entity.ShopDetailBean;
import com.app.hongxinglin.ui.model.entity.ShopIntoParams;
import com.app.hongxinglin.ui.model.entity.StudyRecordParams;
import com.app.hongxinglin.ui.model.entity.StudyRunkBean;
import com.app.hongxinglin.ui.model.entity.StudyTimeBean;
import com.app.hongxinglin.ui.model.entity.TeacherBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Query map value types differ between methods (String, Integer or Object). Retrofit turns each
 * value into text for the URL, so the map type only limits what callers can put in, not what
 * reaches the server. For example, a page size of 10 arrives as "10" whichever map type carried
 * it. A null value in any of these maps makes Retrofit throw before sending.
 */
public interface CurriculumApi {

    //===============================认证从这开始====================================

    /*获取系统模块*/
    @GET("curriculum/curriculum/getCurriculumListBySystemCode")
    Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumListBySystem(@QueryMap Map<String, String> params);

    /*获取我的医学卡*/
    @GET("curriculum/credential/medical/getMedicalCardList")
    Observable<BaseResponse<PageBean<MedicalCardBean>>> getMedicalCards(@QueryMap Map<String, Object> params);

    /*获取证书记录统计*/
    @GET("curriculum/credential/getCertificateRecordByCount")
    Observable<BaseResponse<MedicalCardBean>> getCertificateCount(@QueryMap Map<String, Object> params);

    /*获取上传证书记录*/
    @GET("curriculum/credential/getCertificateRecordList")
    Observable<BaseResponse<PageBean<CertificateDataBean>>> getCertificateRecords(@QueryMap Map<String, Object> params);

    /**
     * Fetches one collection record using Integer query parameters. addCollection further down
     * posts the same CollectionDetail type back as a JSON body, so changes to that bean affect
     * both calls.
     */
    @GET("curriculum/curriculum/getCollectionDetail")
    Observable<BaseResponse<CollectionDetail>> getCollectionDetail(@QueryMap Map<String, Integer> params);

    /**
     * Looks up a single certificate by id. Passing a null id leaves the id parameter out of the
     * URL rather than failing on the client.
     */
    @GET("curriculum/certificate/getCertificateDetails")
    Observable<BaseResponse<ExamCertificateBean>> getCertificateDetail(@Query("id") Integer id);
//===========================================以下是热播接口=============================================================

    /*课程详情*/
    @GET("curriculum/curriculum/getCurriculumDetail")
    Observable<BaseResponse<CurriculumInfosBean>> getCurriculumDetail(@QueryMap Map<String, String> params);


    /*章节细目*/
    @GET("curriculum/curriculum/getCurriculumList")
    Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumList(@QueryMap Map<String, Integer> params);

    /*获取课程类型*/
    @GET("curriculum/curriculum/getCurriculumTypes")
    Observable<BaseResponse<List<ClassifyDataBean>>> getCurriculumTypes(@QueryMap Map<String, Integer> params);

    /**
     * Sends the String map as a JSON object body, so each key becomes a JSON field; the reply's
     * data field is an Integer.
     */
    @Headers({"Content-Type:application/json"})
    @POST("curriculum/curriculum/addCurriculumContentMessage")
    Observable<BaseResponse<Integer>> addContentMessage(@Body Map<String, String> map);


    @POST("curriculum/liveBroadcast/addLiveBroadcastOrder")
    Observable<BaseResponse<OrderDetailData>> addLiveOrder(@QueryMap Map<String, Object> params);

    /**
     * Live status lookup keyed by String parameters. It returns one status object rather than a
     * list.
     */
    @GET("curriculum/curriculum/getLiveInfoStatus")
    Observable<BaseResponse<LiveInfoStatusBean>> getLiveInfoStatus(@QueryMap Map<String, String> params);

    /**
     * Lists recent live sessions as RecommendLiveBean items. Any filters or paging values go in
     * the Integer map.
     */
    @GET("curriculum/curriculum/getLatelyLive")
    Observable<BaseResponse<List<RecommendLiveBean>>> getLatelyLives(@QueryMap Map<String, Integer> params);

    /**
     * The teacher list and the detail call below use the same Integer map style. The list comes
     * back as a plain list with no page wrapper.
     */
    @GET("curriculum/teacher/getTeacherList")
    Observable<BaseResponse<List<TeacherBean>>> getTeacherList(@QueryMap Map<String, Integer> params);

    /**
     * Returns one TeacherBean selected by the values in the Integer map, since no path parameter
     * is used.
     */
    @GET("curriculum/teacher/getTeacherDetail")
    Observable<BaseResponse<TeacherBean>> getTeacherDetail(@QueryMap Map<String, Integer> params);

    /**
     * Returns one shop's detail. getShopCurriculums further down lists shop courses using the same
     * Integer map style.
     */
    @GET("curriculum/shop/getShopDetail")
    Observable<BaseResponse<ShopDetailBean>> getShopDetail(@QueryMap Map<String, Integer> params);

    /*课程评论*/
    @GET("curriculum/curriculum/evaluateMessageList")
    Observable<BaseResponse<List<DiscussBean>>> getEvaluateMessages(@QueryMap Map<String, Integer> params);

    /*添加评论**/
    @Headers({"Content-Type:application/json"})
    @POST("curriculum/curriculum/evaluate")
    Observable<BaseResponse> evaluateCurriculum(@Body UploadImageBody body);

    /*点赞状态*/
    @Headers({"Content-Type:application/json"})
    @POST("curriculum/curriculum/evaluateLikeStatus")
    Observable<BaseResponse<Integer>> getEvaluateLikeStatus(@Body Map<String, Object> map);

    /*留言状态*/
    @Headers({"Content-Type:application/json"})
    @POST("curriculum/curriculum/curriculumContentMessageStatus")
    Observable<BaseResponse<Integer>> getContentMessageStatus(@Body Map<String, Object> map);

    /*添加报名*/
    @GET("curriculum/curriculum/userSignUp")
    Observable<BaseResponse> signUpCurriculum(@QueryMap Map<String, Integer> params);


    /**
     * The path segment is used exactly as written and must match the server's route character for
     * character. Results come back as a plain list of ShopClassBean with no page wrapper.
     */
    @GET("curriculum/shop/getShopCurriculumRecinnebd")
    Observable<BaseResponse<List<ShopClassBean>>> getShopCurriculums(@QueryMap Map<String, Integer> params);

    /*搜索课程*/
    @GET("curriculum/curriculum/keyScreen")
    Observable<BaseResponse<SearchResultBean>> searchCurriculum(@QueryMap Map<String, String> params);

    //===============================收藏从这开始====================================

    @Headers({"Content-Type:application/json"})
    @POST("curriculum/collection/userAddCollection")
    Observable<BaseResponse> addCollection(@Body CollectionDetail bean);

    //===========================学员记录

    @GET("curriculum/studyCore/getStudyRecords")
    Observable<BaseResponse<PageBean<CurriculumInfosBean>>> getStudyRecords(@QueryMap Map<String, Object> params);

    //====================================这是学习记录的接口=====================================

    /*上次学习时长*/
    @GET("curriculum/studyCore/getLastStudySecond")
    Observable<BaseResponse> getLastStudySecond(@QueryMap Map<String, String> params);

    /**
     * Posts a study record as a JSON body. getLastStudySecond above reads earlier progress with
     * String query parameters and an untyped BaseResponse, so the two calls share no parameter
     * type.
     */
    @Headers({"Content-Type:application/json"})
    @POST("curriculum/studyCore/addStudyRecord")
    Observable<BaseResponse> addStudyRecord(@Body StudyRecordParams params);


    /*获取学习排行榜*/
    @GET("curriculum/studyCore/getStudyRankingList")
    Observable<BaseResponse<List<StudyRunkBean>>> getStudyRanking(@QueryMap Map<String, Integer> params);

    /*获取我的学习排名*/
    @GET("curriculum/studyCore/getMyStudyRankingList")
    Observable<BaseResponse<StudyRunkBean>> getMyStudyRanking();

    /*获取个人学习时长*/
    @GET("curriculum/studyCore/getMyStudyStatistics")
    Observable<BaseResponse<StudyTimeBean>> getMyStudyStatistics();

    /*获取平台分类*/
    @GET("curriculum/studyCore/get-platform-classification")
    Observable<BaseResponse<List<ClassifyDataBean>>> getPlatformClassifications(@QueryMap Map<String, Integer> params);


    //================================这是店铺的接口=========================================================//


    /*提交反馈*/
    @Headers({"Content-Type:application/json"})
    @POST("curriculum/wechat-spport/submit-feedback")
    Observable<BaseResponse<Object>> submitFeedback(@Body Map<String, Object> map);

    /*获取店铺申请列表*/
    @GET("curriculum/app/store/getStoreApplyList")
    Observable<BaseResponse<PageBean<AuditDataBean>>> getStoreApplyList();

    /*新增或编辑店铺申请*/
    @Headers({"Content-Type:application/json"})
    @POST("curriculum/app/store/addOrEditStoreApply")
    Observable<BaseResponse> saveStoreApply(@Body ShopIntoParams params);

    /*获取店铺审核信息*/
    @GET("curriculum/app/store/getStoreApplyInfo")
    Observable<BaseResponse<ShopIntoParams>> getStoreApplyInfo(@QueryMap Map<String, Integer> params);

    /*上传文件*/
    @Multipart
    @POST("curriculum/app/store/yopUploadFile")
    Observable<BaseResponse> uploadStoreFile(@Part MultipartBody.Part file);

}
