/*
 * Turns each FindApi request from the find screens into a Retrofit call: the method fetches the
 * matching service proxy from mRepositoryManager at call time and returns that proxy's Observable
 * without subscribing to it. The request goes out only when the caller subscribes, and network or
 * HTTP failures reach the subscriber through onError, because nothing here maps, retries or
 * catches them. No scheduler is applied here, so threading is left to the caller and the Retrofit
 * setup. Several methods share argument and result types but reach different endpoints, so the
 * method chosen, not its argument, selects the server route.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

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
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import app.contract.FindApi;
import app.network.api.ActivityApi;
import app.network.api.CommonApi;
import app.network.api.StudyToolApi;
import com.jess.arms.integration.IRepositoryManager;

import retrofit2.http.QueryMap;

/**
 * Model for the find screens. Each method passes its arguments unchanged to one call on
 * StudyToolApi, CommonApi or ActivityApi and returns that Observable; it has no state of its own.
 * Implements FindApi, so a method can only be renamed or retyped together with that
 * interface.
 */
public class FindModel extends BaseModel implements FindApi {
    /**
     * The repository manager is handed to BaseModel, and every API instance below is fetched
     * through the inherited mRepositoryManager field.
     */
    public FindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HealthReportBean>> getHealthReport(Map<String, String> data) {
        // No entry is checked, added or removed here, so an empty or partial map still issues the
        // request exactly as received.
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getHealthReport(data);
    }

    @Override
    public Observable<BaseResponse<List<GongYiBean>>> listGongYi(String code) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getAjToolInfoList(code);
    }

    @Override
    public Observable<BaseResponse<List<WuXingBean>>> listWuXing(String params) {
        // Returns the same List<WuXingBean> shape as listWuXingByMap, but builds the request from
        // one string through getPulseInfo instead of a map through getSymptomInfo; pick the method
        // by the endpoint the screen needs.
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getPulseInfo(params);
    }

    @Override
    public Observable<BaseResponse<DictData>> getDictData(String params) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getDictDetail(params);
    }

    @Override
    public Observable<BaseResponse<List<FindMeridian>>> listFindMeridians(String params) {
        // search here, screen in listFindInfo and getPulseInfoJlQx in listFindMeridianByStudy all
        // turn one string into List<FindMeridian>, so swapping one method for another compiles but
        // changes the server route.
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).search(params);
    }

    @Override
    public Observable<BaseResponse<WuXingDetailBean>> getWuXingDetail(WuXingParams params) {
        // WuXingParams also feeds fetchWuXingDetail and listThreeDetails; this method sends it to
        // submitSymptom, while fetchWuXingDetail sends the same type to submitFiveElementPulse for
        // the same WuXingDetailBean result.
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).submitSymptom(params);
    }

    @Override
    public Observable<BaseResponse<List<OperationVadioBean>>> listOperationVideos(int wxid) {
        // wxid is a primitive int, so null cannot be passed; zero or negative values are forwarded
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getOperationVedio(wxid);
    }

    @Override
    public Observable<BaseResponse<List<MuscleNameBean>>> listMuscles(String params) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getMuscleKeyWordLink(params);
    }

    @Override
    public Observable<BaseResponse<Integer>> submitMassage(MassageParams params) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).submitMassageSymptom(params);
    }

    @Override
    public Observable<BaseResponse<MeridianBean>> getMeridianInfo(String code) {
        // Two methods yield MeridianBean from a string: this one through getTcmMeridianDetail,
        // getMeridianByCode through getAcupointDetail; the result type is shared, the route is
        // not.
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getTcmMeridianDetail(code);
    }

    @Override
    public Observable<BaseResponse<MassageDetailBean>> getMassageDetail(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getMassageDetail(params);
    }

    @Override
    public Observable<BaseResponse> queryKey(String id) {
        // Goes to CommonApi and returns a raw BaseResponse, so whatever payload comes back is left
        // for the caller to read or cast.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getPointConfig(id);
    }

    @Override
    public Observable<BaseResponse<JingLuoDetailBean>> getJingLuoDetail(String value) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getMeridianDetail(value);
    }

    @Override
    public Observable<BaseResponse<List<MeridianBean>>> listMeridians(@QueryMap Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getTcmMeridianList(params);
    }

    @Override
    public Observable<BaseResponse<List<FindMeridian>>> listFindInfo(String params) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).screen(params);
    }

    @Override
    public Observable<BaseResponse<List<WuXingBean>>> listWuXingByMap(Map<String, Object> data) {
        // Values are typed Object, so numbers or nested objects can ride in the map; they reach
        // getSymptomInfo without conversion.
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getSymptomInfo(data);
    }

    @Override
    public Observable<BaseResponse<Massage2ListBean>> listMassage2(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getMassageSymptomList(params);
    }

    @Override
    public Observable<BaseResponse<RefreshXueBean>> getRefreshXue() {
        // Takes no arguments; each subscription runs the request again, so resubscribing fetches a
        // fresh result.
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getCollectAcupointInfo();
    }

    @Override
    public Observable<BaseResponse<List<ThreeDetailBean>>> listThreeDetails(WuXingParams params) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).submitPainThree(params);
    }

    @Override
    public Observable<BaseResponse<List<PatientInfoBean>>> listPatients() {
        // The one call in this class that goes through ActivityApi, and it takes no filter
        // arguments.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getPatientsByPinyin();
    }

    @Override
    public Observable<BaseResponse<List<AnatomyBean>>> listAnatomy(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getPositionMuscleList(params);
    }

    @Override
    public Observable<VideoPSignBean> getVideoSign(Map<String ,String> p) {
        // Unlike the other methods, the result is not wrapped in BaseResponse, so the caller
        // receives the VideoPSignBean body directly.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getVideoSign(p);
    }

    @Override
    public Observable<BaseResponse<List<PatientIIllnessBean>>> listPatientIllness(Map<String, String> p) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getMassageTypes(p);
    }

    @Override
    public Observable<BaseResponse<List<FindMeridian>>> listFindMeridianByStudy(String p) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getPulseInfoJlQx(p);
    }

    /**
     * Runs on each pause only when this model is registered as an observer of a Lifecycle; it only
     * writes a debug log, and requests already subscribed keep running.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<XueWeiDetail>> getXueWei(String params) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getAuthorityDetail(params);
    }

    @Override
    public Observable<BaseResponse<MeridianBean>> getMeridianByCode(String params) {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getAcupointDetail(params);
    }

    @Override
    public Observable<BaseResponse<List<FindBean>>> listFinds() {
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getToolRoleList();
    }

    @Override
    public Observable<BaseResponse<WuXingDetailBean>> fetchWuXingDetail(WuXingParams params) {
        // Same input and output types as getWuXingDetail, so the compiler cannot catch a mix-up
        // between the two; choose by which endpoint is wanted.
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).submitFiveElementPulse(params);
    }


}
