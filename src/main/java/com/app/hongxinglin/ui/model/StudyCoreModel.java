/*
 * Serves the exam, study-statistics, ranking, patient, massage-record, certificate and video-sign
 * data that the ExamService contract asks for. Each call is passed straight to one of four
 * Retrofit API interfaces (ActivityApi, CurriculumApi, StudyToolApi, CommonApi), which are
 * obtained from the repository manager inherited from BaseModel. No method adds logic, caching or
 * threading; each returns the API's Observable unchanged, so scheduling, error handling and
 * unwrapping of BaseResponse fall to the subscriber. The class holds no state of its own, so the
 * methods may be called in any order.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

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
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import app.contract.ExamService;
import app.network.api.ActivityApi;
import app.network.api.CommonApi;
import app.network.api.CurriculumApi;
import app.network.api.StudyToolApi;

import retrofit2.http.QueryMap;
import timber.log.Timber;

public class StudyCoreModel extends BaseModel implements ExamService {

    /**
     * The repository manager is handed to BaseModel, which exposes it as mRepositoryManager. Every
     * method below resolves its API interface through it at call time instead of keeping a service
     * reference in a field.
     */
    public StudyCoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs on the ON_PAUSE event of whatever lifecycle this model is registered with. It only
     * writes a debug log and releases nothing, since the model holds no resources.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<PageBean<ExamInfoBean>>> queryExamInfoPage(@QueryMap Map<String, String> params) {
        // The map is forwarded unchanged. The @QueryMap on this parameter has no effect here,
        // because Retrofit reads only the annotations on the ActivityApi interface method.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getCurrentExamDetails(params);
    }

    @Override
    public Observable<BaseResponse<FindBean>> queryFind(String orgId) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getToolRole(orgId);
    }

    @Override
    public Observable<BaseResponse<StudyTimeBean>> getStudyTime() {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getMyStudyStatistics();
    }

    @Override
    public Observable<BaseResponse<StudyRunkBean>> getStudyRank() {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getMyStudyRanking();
    }

    @Override
    public Observable<BaseResponse<List<ExamBean>>> listExams(String id, Integer resitFlag) {
        // Takes the same id and resitFlag as listExamsByType but calls getExamSubjects instead of
        // getExamSubjectDetails. resitFlag is a boxed Integer, so a null reaches the API
        // unchecked.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getExamSubjects(id, resitFlag);
    }

    @Override
    public Observable<BaseResponse<Long>> getStudyDuration() {
        // The Long payload comes from CommonApi.getServerTime, not from CurriculumApi, where the
        // other study statistics are read.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getServerTime();
    }

    @Override
    public Observable<BaseResponse<List<ExamBean>>> listExamsByType(String id, Integer resitFlag) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getExamSubjectDetails(id, resitFlag);
    }

    @Override
    public Observable<BaseResponse<ExamIntroduceBean>> getExamIntroduce(String id, Integer resitFlag) {
        // The introduce bean is filled from the exam-result endpoint, and is the same bean type
        // that commitExam returns after a submission.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getExamResult(id, resitFlag);
    }

    @Override
    public Observable<BaseResponse<List<StudyRunkBean>>> listStudyRank(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getStudyRanking(params);
    }

    @Override
    public Observable<BaseResponse<PageBean<ExamInfoBean>>> queryExamPage(Map<String, Integer> params) {
        // Paging values are Integer-typed here, while queryExamInfoPage takes strings. Both yield
        // a page of ExamInfoBean, but from different ActivityApi endpoints.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getExamList(params);
    }

    @Override
    public Observable<BaseResponse<ExamCertificateBean>> getExamCertificate(Integer useRecordId) {
        // useRecordId is boxed, so a null is forwarded to the certificate request without a check.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getCertificateDetail(useRecordId);
    }

    @Override
    public Observable<BaseResponse<List<PatientInfoBean>>> listPatients() {
        // No parameters are sent; ordering and paging are left entirely to the pinyin endpoint.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getPatientsByPinyin();
    }

    @Override
    public Observable<BaseResponse<PageBean<MassageRecordBean>>> queryMassageRecordPage(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getPatientMassageList(params);
    }

    @Override
    public Observable<BaseResponse<List<ExamInfoBean>>> listExamInfos() {
        // Returns a plain list, unlike queryExamPage, which wraps the same bean type in a
        // PageBean.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getMyExamResults();
    }

    @Override
    public Observable<BaseResponse<ClockRankBean>> getClockRank(Map<String, String> params) {
        // Ranking parameters travel as strings here, while listStudyRank takes Integer values and
        // goes to CurriculumApi instead of ActivityApi.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getRankings(params);
    }

    @Override
    public Observable<BaseResponse<List<ClassifyDataBean>>> listClassifyData(Map<String, Integer> orgId) {
        // Despite its name, orgId is a whole parameter map, forwarded as is to the
        // platform-classification request.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getPlatformClassifications(orgId);
    }

    @Override
    public Observable<VideoPSignBean> getVideoSign(Map<String, String> params) {
        // Unlike every other method in this class, the result is not wrapped in BaseResponse.
        // Subscribers therefore receive the VideoPSignBean directly and have no response envelope
        // to check.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getVideoSign(params);
    }

    @Override
    public Observable<BaseResponse<ExamIntroduceBean>> commitExam(ExamCommitParams examParams) {
        // Submitting answers and reading the outcome happen in one request. The ExamIntroduceBean
        // in the response is the same type that getExamIntroduce loads.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).submitExam(examParams);
    }

    @Override
    public Observable<BaseResponse<PageBean<CurriculumInfosBean>>> queryCurriculumPage(Map<String, Object> params) {
        // Values are typed Object, so string and number parameters can share one map for the
        // study-record page.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getStudyRecords(params);
    }

    @Override
    public Observable<BaseResponse<IllnessFileBean>> getIllnessFile(Integer id) {
        // The patient file is looked up by a single boxed id; null is not checked before the call.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getPatientFiles(id);
    }

    @Override
    public Observable<BaseResponse<MedicalCardBean>> getMedicalCard(Map<String, Object> params) {
        // The medical card data is read from CurriculumApi.getCertificateCount, with the map
        // passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getCertificateCount(params);
    }
}
