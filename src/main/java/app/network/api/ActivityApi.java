/*
 * Retrofit description of the activity service's endpoints: exams, check-in activities and their
 * posts, comments and certificates, medical case reports, patients and related lookups. Each
 * method only declares a request, and Retrofit builds the implementation. The returned Observable
 * sends the request only when it is subscribed, so calling a method without subscribing sends
 * nothing. Paths have no leading slash and are resolved against the Retrofit instance's base URL.
 * Query maps place each entry in the URL as name=value, and JSON bodies go through whichever
 * converter that instance is built with.
 */
package app.network.api;

import com.app.hongxinglin.ui.model.entity.AddPatientParams;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CertificateDataBean;
import com.app.hongxinglin.ui.model.entity.ClockActivityBean;
import com.app.hongxinglin.ui.model.entity.ClockCalendarBean;
import com.app.hongxinglin.ui.model.entity.ClockCommentBean;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockGiveUp;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.ClockToParams;
import com.app.hongxinglin.ui.model.entity.ExamBean;
import com.app.hongxinglin.ui.model.entity.ExamCommitParams;
import com.app.hongxinglin.ui.model.entity.ExamInfoBean;
import com.app.hongxinglin.ui.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.ui.model.entity.IllnessFileBean;
import com.app.hongxinglin.ui.model.entity.MeddicalMyBean;
import com.app.hongxinglin.ui.model.entity.MedicalActiviteBean;
import com.app.hongxinglin.ui.model.entity.MedicalAddFuzhenParams;
import com.app.hongxinglin.ui.model.entity.MedicalBean;
import com.app.hongxinglin.ui.model.entity.MedicalClassBean;
import com.app.hongxinglin.ui.model.entity.MedicalCommentParams;
import com.app.hongxinglin.ui.model.entity.MedicalCommitParams;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import com.app.hongxinglin.ui.model.entity.MedicalHonorBean;
import com.app.hongxinglin.ui.model.entity.MedicalWayBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;
import com.app.hongxinglin.ui.model.entity.UpdatePatientParams;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ActivityApi {

    /*保存考试*/
    @Headers({"Content-Type:application/json"})
    @POST("activitys/exam/userSubmit")
    Observable<BaseResponse<ExamIntroduceBean>> submitExam(@Body ExamCommitParams params);

    /*获取考试列表*/
    @GET("activitys/exam/getExamList")
    Observable<BaseResponse<PageBean<ExamInfoBean>>> getExamList(@QueryMap Map<String, Integer> params);

    /*获取活动列表*/
    @GET("activitys/curriculumActivity/getActivityList")
    Observable<BaseResponse<PageBean<ClockActivityBean>>> getActivityList(@QueryMap Map<String, Integer> params);

    /*获取活动详情*/
    @GET("activitys/curriculumActivity/getActivity")
    Observable<BaseResponse<ClockDetailBean>> getActivityDetail(@QueryMap Map<String, String> params);

    /*提交打卡*/
    @Headers({"Content-Type:application/json"})
    @POST("activitys/punch/userPunch")
    Observable<BaseResponse> submitPunch(@Body ClockToParams params);

    /*获取我的打卡日历*/
    @GET("activitys/punch/getMyPunchLogCalendar")
    Observable<BaseResponse<List<ClockCalendarBean>>> getMyPunchCalendar(@QueryMap Map<String, String> params);

    /*获取当前考试*/
    @GET("activitys/exam/currDetailsInExam")
    Observable<BaseResponse<PageBean<ExamInfoBean>>> getCurrentExamDetails(@QueryMap Map<String, String> params);

    /*获取考试信息*/
    @GET("activitys/exam/getExamSubjectDetails")
    Observable<BaseResponse<List<ExamBean>>> getExamSubjectDetails(@Query("currCode") String currCode,
                                                                   @Query("examId") Integer examId);

    /*获取考题列表*/
    @GET("activitys/exam/getExamSubject")
    Observable<BaseResponse<List<ExamBean>>> getExamSubjects(@Query("currCode") String currCode,
                                                             @Query("examId") Integer examId);

    /*获取帖子列表*/
    @GET("activitys/punch/getPunchList")
    Observable<BaseResponse<List<ClockDataBean>>> getPunchList(@QueryMap Map<String, Integer> params);

    /*主题列表*/
    @GET("activitys/punch/getPunchThemeList")
    Observable<BaseResponse<List<ClockThemeBean>>> getPunchThemeList(@QueryMap Map<String, Integer> params);

    /*获取打卡详情*/
    @GET("activitys/punch/getPunchDetail")
    Observable<BaseResponse<ClockDataBean>> getPunchDetail(@QueryMap Map<String, Integer> params);

    /*我的打卡记录*/
    @GET("activitys/punch/getMyPunchList")
    Observable<BaseResponse<List<ClockDataBean>>> getMyPunchList(@QueryMap Map<String, Integer> params);

    /*更新打卡*/
    @Headers({"Content-Type:application/json"})
    @POST("activitys/punch/updatePunch")
    Observable<BaseResponse> updatePunch(@Body ClockToParams params);

    /*获取考试结果*/
    @GET("activitys/exam/getExamResult")
    Observable<BaseResponse<ExamIntroduceBean>> getExamResult(@Query("currCode") String currCode,
                                                              @Query("examId") Integer examId);

    /*根据用户获取考试结果*/
    @GET("activitys/exam/getMyExamResultList")
    Observable<BaseResponse<List<ExamInfoBean>>> getMyExamResults();

    /*打卡排行*/
    @GET("activitys/common/getRankings")
    Observable<BaseResponse<ClockRankBean>> getRankings(@QueryMap Map<String, String> params);

    /*获取打卡证书*/
    @GET("activitys/punch/getPunchCertificate")
    Observable<BaseResponse<String>> getPunchCertificate(@Query("id") Integer id,
                                                         @Query("currCode") String currCode);

    /*我参加的活动列表*/
    @GET("activitys/medical/getUserMh")
    Observable<BaseResponse<List<MedicalActiviteBean>>> getUserMedicalList();

    /*放弃活动*/
    @GET("activitys/medical/giveUp")
    Observable<BaseResponse<Integer>> giveUpMedical(@Query("mhId") Integer id);

    /*删除报告*/
    @GET("activitys/medical/del_report")
    Observable<BaseResponse> deleteReport(@Query("reportId") Integer reportId);

    /*按拼音获取就诊人*/
    @GET("activitys/medical/get_patient_pinyin")
    Observable<BaseResponse<List<PatientInfoBean>>> getPatientsByPinyin();

    /*获取病历档案*/
    @GET("activitys/medical/get_patient_files")
    Observable<BaseResponse<IllnessFileBean>> getPatientFiles(@Query("hzId") Integer id);

    /*添加复诊报告*/
    @Headers({"Content-Type:application/json"})
    @POST("activitys/medical/add_fz_report")
    Observable<BaseResponse> addFollowUpReport(@Body MedicalAddFuzhenParams params);

    /*病例详情*/
    @GET("activitys/medical/get_details")
    Observable<BaseResponse<MedicalDetailBean>> getMedicalDetail(@Query("id") Integer mhId);

    /*查询荣誉*/
    @GET("activitys/medical/getHonorList")
    Observable<BaseResponse<List<MedicalHonorBean>>> getMedicalHonors(@Query("activityId") Integer activityId);

    /*获取医疗技术*/
    @GET("activitys/medical/getMedicalTechnology")
    Observable<BaseResponse<List<MedicalWayBean>>> getMedicalTechnologies();

    /*验证打卡*/
    @GET("activitys/punch/verificationPunch")
    Observable<BaseResponse> verifyPunch(@QueryMap Map<String, String> params);

    /*搜索病例*/
    @GET("activitys/medical/search")
    Observable<BaseResponse<List<MeddicalMyBean>>> searchMedical(@QueryMap Map<String, Integer> params);

    /*打卡说明*/
    @GET("activitys/punch/getPunchNotice")
    Observable<BaseResponse<ClockNoticeBean>> getPunchNotice(@Query("baseInfoId") Integer baseInfoId);

    /*已上传证书*/
    @GET("activitys/activityCer/getUserCertificateList")
    Observable<BaseResponse<PageBean<CertificateDataBean>>> getUserCertificates(@QueryMap Map<String, Object> params);

    /*活动说明*/
    @GET("activitys/medical/notice")
    Observable<BaseResponse<ClockNoticeBean>> getMedicalNotice(@Query("activityId") Integer activityId);

    /*添加评论*/
    @Headers({"Content-Type:application/json"})
    @POST("activitys/medical/comment")
    Observable<BaseResponse> addMedicalComment(@Body MedicalCommentParams params);

    /*删除就诊人*/
    @GET("activitys/medical/del_patient")
    Observable<BaseResponse> deletePatient(@Query("id") Integer id);

    /*添加就诊人*/
    @Headers({"Content-Type:application/json"})
    @POST("activitys/medical/add_patient")
    Observable<BaseResponse> addPatient(@Body AddPatientParams params);

    /*修改就诊人*/
    @Headers({"Content-Type:application/json"})
    @POST("activitys/medical/upd_patient")
    Observable<BaseResponse> updatePatient(@Body UpdatePatientParams params);

    /*提交打卡评论*/
    @Headers({"Content-Type:application/json"})
    @POST("activitys/punch/userComment")
    Observable<BaseResponse> submitClockComment(@Body ClockCommentBean clockCommentBean);

    /*获取病例分类*/
    @GET("activitys/medical/get_types")
    Observable<BaseResponse<List<MedicalClassBean>>> getMedicalClasses();

    /*模糊查询疾病*/
    @GET("activitys/medical/getLikeDisease")
    Observable<BaseResponse<List<String>>> getLikeDiseases(@Query("likeName") String productName);

    /*删除打卡*/
    @GET("activitys/punch/deletePunch")
    Observable<BaseResponse> deletePunch(@Query("id") Integer id);


    /*放弃打卡*/
    @Headers({"Content-Type:application/json"})
    @POST("activitys/punch/userGive")
    Observable<BaseResponse<Integer>> giveUpPunch(@Body ClockGiveUp params);

    /**
     * Fetches comments on a check-in post one page at a time. Every entry of the Integer map
     * becomes a query parameter, so ids and paging values go in as numbers. The reply is wrapped
     * in a PageBean rather than returned as a bare list.
     */
    @GET("activitys/punch/getUserCommentList")
    Observable<BaseResponse<PageBean<ClockCommentBean>>> getPunchComments(@QueryMap Map<String, Integer> params);

    /**
     * Returns a single theme object, while getPunchThemeList above returns a list of the same
     * bean. Both take an Integer-valued query map, so string identifiers cannot be passed here.
     */
    @GET("activitys/punch/getPunchThemeDetail")
    Observable<BaseResponse<ClockThemeBean>> getPunchThemeDetail(@QueryMap Map<String, Integer> params);

    /*获取我的病例数量*/
    @GET("activitys/medical/getMyMhNumber")
    Observable<BaseResponse<Integer>> getMyMedicalCount();

    /**
     * Comments on a medical case arrive as a plain list with no PageBean wrapper, unlike
     * getPunchComments above. The caller therefore gets no page metadata from this response type
     * and has to track paging itself.
     */
    @GET("activitys/medical/getComment")
    Observable<BaseResponse<List<ClockCommentBean>>> getMedicalComments(@QueryMap Map<String, Integer> params);

    /**
     * Loads the index list of medical cases as a plain list of MedicalBean. Filters and paging
     * values go in the Integer query map, and no page wrapper comes back.
     */
    @GET("activitys/medical/getMhIndexList")
    Observable<BaseResponse<List<MedicalBean>>> getMedicalIndexList(@QueryMap Map<String, Integer> params);

    /**
     * Asks the server to create an image from String query parameters. The data field comes back
     * as a single String rather than an image object, so callers must interpret that String
     * themselves.
     */
    @GET("activitys/common/getCreateImg")
    Observable<BaseResponse<String>> createImage(@QueryMap Map<String, String> params);

    /**
     * Returns activity detail as a paged ClockActivityBean result, the same response type as
     * getActivityList. Unlike that method, it takes a String-valued map, so numeric ids must be
     * turned into text by the caller before they are put in.
     */
    @GET("activitys/curriculumActivity/getMedicalActivityDetail")
    Observable<BaseResponse<PageBean<ClockActivityBean>>> getMedicalActivityDetail(@QueryMap Map<String, String> params);

    /**
     * Check-in counterpart of getMedicalActivityDetail. The request map type and the response type
     * are identical and only the path differs, so calling code can be shared between the two.
     */
    @GET("activitys/curriculumActivity/getPunchActivityDetail")
    Observable<BaseResponse<PageBean<ClockActivityBean>>> getPunchActivityDetail(@QueryMap Map<String, String> params);

    /**
     * Reports a share of a medical case through GET with String parameters. The raw BaseResponse
     * carries no typed data, so callers can only inspect the wrapper itself.
     */
    @GET("activitys/medical/shareMh")
    Observable<BaseResponse> shareMedical(@QueryMap Map<String, String> params);


    /**
     * Submits a new medical case report as a JSON body. Follow-up reports go through
     * addFollowUpReport, which has its own parameter type and its own path.
     */
    @Headers({"Content-Type:application/json"})
    @POST("activitys/medical/add_report")
    Observable<BaseResponse> addReport(@Body MedicalCommitParams params);
}
