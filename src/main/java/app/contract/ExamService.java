/*
 * Declares exam, study-time, ranking, patient, massage-record, curriculum and medical-card calls,
 * each as an RxJava Observable. Every call but getVideoSign wraps its result in BaseResponse;
 * paged lookups return PageBean and the rest return single beans or plain lists. Inputs are single
 * ids or codes as boxed Integers or Strings, an ExamCommitParams body, or maps, some marked with
 * Retrofit @Query or @QueryMap.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.ExamBean;
import com.app.hongxinglin.ui.model.entity.ExamCertificateBean;
import com.app.hongxinglin.ui.model.entity.ExamCommitParams;
import com.app.hongxinglin.ui.model.entity.ExamInfoBean;
import com.app.hongxinglin.ui.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.ui.model.entity.FindBean;
import com.app.hongxinglin.ui.model.entity.IllnessFileBean;
import com.app.hongxinglin.ui.model.entity.MassageRecordBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;
import com.app.hongxinglin.ui.model.entity.StudyRunkBean;
import com.app.hongxinglin.ui.model.entity.StudyTimeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * As a com.jess.arms.mvp.IModel subtype with only abstract methods, an implementation must provide
 * every call below.
 */
public interface ExamService extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<FindBean>> queryFind(@Query("toolCode")String toolCode);

    /**
     * Same page type as queryExamPage, but this one takes String map values where queryExamPage
     * takes Integer values; choose by how the query values are held.
     */
    Observable<BaseResponse<PageBean<ExamInfoBean>>> queryExamInfoPage(@QueryMap Map<String,String> params);
    /**
     * 查看学习时长
     * @return
     */
    Observable<BaseResponse<StudyTimeBean>> getStudyTime();

    /**
     * 查看考级排名
     */
    Observable<BaseResponse<StudyRunkBean>> getStudyRank();

    /**
     * 考级列表
     * @return
     */
    Observable<BaseResponse<List<ExamBean>>> listExams(String examName,Integer examType);

    /**
     * 学习总时长
     * @return
     */
    Observable<BaseResponse<Long>> getStudyDuration();

    /**
     * 考级/考证列表
     * @return
     */
    Observable<BaseResponse<List<ExamBean>>> listExamsByType(String examType,Integer longTimePack);

    /**
     * 查看考试套餐介绍
     * @return
     */
    Observable<BaseResponse<ExamIntroduceBean>> getExamIntroduce(String levelId,Integer keepId);

    /**
     * Ranks come back as a List of StudyRunkBean here, against the single StudyRunkBean of
     * getStudyRank.
     */
    Observable<BaseResponse<List<StudyRunkBean>>> listStudyRank(@QueryMap Map<String,Integer> params);

    Observable<BaseResponse<PageBean<ExamInfoBean>>> queryExamPage(@QueryMap Map<String,Integer> params);


    /**
     * 考级结果
     */
    Observable<BaseResponse<ExamCertificateBean>> getExamCertificate(Integer examReport);

    /**
     * 诊疗对象列表
     * @return
     */
    Observable<BaseResponse<List<PatientInfoBean>>> listPatients();

    Observable<BaseResponse<PageBean<MassageRecordBean>>> queryMassageRecordPage(@QueryMap Map<String,String> params);

    /**
     * 考级信息列表
     * @return
     */
    Observable<BaseResponse<List<ExamInfoBean>>> listExamInfos();

    /**
     * 时钟排序
     * @param params
     * @return
     */
    Observable<BaseResponse<ClockRankBean>> getClockRank(@QueryMap Map<String,String> params);

    /**
     * 以此分类查询，不分页
     * @return
     */
    Observable<BaseResponse<List<ClassifyDataBean>>> listClassifyData(Map<String,Integer> params);


    /**
     * 获取视频签名
     * @return
     */
    Observable<VideoPSignBean> getVideoSign(@QueryMap Map<String, String> params);

    /**
     * 提交赛题
     * @return
     */
    Observable<BaseResponse<ExamIntroduceBean>> commitExam(ExamCommitParams examCommitParams);

    /**
     * Object map values let Integer and String entries share one query map, unlike the
     * single-typed maps of the other paged calls here.
     */
    Observable<BaseResponse<PageBean<CurriculumInfosBean>>> queryCurriculumPage(@QueryMap Map<String, Object> params);

    //病案首页
    Observable<BaseResponse<IllnessFileBean>> getIllnessFile(@Query("hzId") Integer hzId);

    /**
     * Unlike most map parameters in this interface, this one has no Retrofit annotation; the
     * result is one MedicalCardBean, not a list.
     */
    Observable<BaseResponse<MedicalCardBean>> getMedicalCard(Map<String,Object> params);
}
