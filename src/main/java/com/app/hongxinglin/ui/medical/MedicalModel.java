/*
 * Supplies the medical and clock-in data calls declared by MedicalApi by forwarding each one to a
 * service obtained from ServiceFactory.create. Every method except uploadImage uses ActivityApi;
 * uploadImage uses CommonApi. Each method returns the service's Observable unchanged and adds no
 * threading, mapping or error handling, so callers must subscribe and handle failures themselves.
 * create is called on every request, and the model keeps no state between calls.
 */
package com.app.hongxinglin.ui.medical;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ClockActivityBean;
import com.app.hongxinglin.ui.model.entity.ClockCommentBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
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
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import app.medical.MedicalApi;
import app.network.api.ActivityApi;
import app.network.api.CommonApi;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.LogUtils;

import okhttp3.MultipartBody;

public class MedicalModel extends BaseModel implements MedicalApi {
    /**
     * The repository manager is handed to BaseModel. The methods below reach their services
     * through ServiceFactory instead.
     */
    public MedicalModel(IRepositoryManager dataService) {
        super(dataService);
    }

    @Override
    public Observable<BaseResponse<List<MedicalBean>>> getMedicalList(Map<String, Integer> params) {
        // The integer map is passed through unchanged to getMedicalIndexList, so which keys it
        // needs is set by that endpoint.
        return ServiceFactory.create(ActivityApi.class).getMedicalIndexList(params);
    }

    /**
     * 上传文件
     */
    @Override
    public Observable<BaseResponse<UploadImageBean>> uploadImage(Map<String,Integer> map ,MultipartBody.Part file){
        // Sends the integer form fields together with one multipart file part. The response
        // carries an UploadImageBean.
        return ServiceFactory.create(CommonApi.class).uploadImage(map,file);
    }

    @Override
    public Observable<BaseResponse<PageBean<ClockActivityBean>>> getClockActivityPage(Map<String, String> params) {
        // Forwards to getMedicalActivityDetail, which yields a page of ClockActivityBean items
        // from string parameters.
        return ServiceFactory.create(ActivityApi.class).getMedicalActivityDetail(params);
    }


    @Override
    public Observable<BaseResponse<List<MedicalActiviteBean>>> getMedicalActivities() {
        return ServiceFactory.create(ActivityApi.class).getUserMedicalList();
    }

    @Override
    public Observable<BaseResponse<List<MedicalHonorBean>>> getActivityHonors(Integer params) {
        // Passes the integer to getMedicalHonors and gets back a list of MedicalHonorBean.
        return ServiceFactory.create(ActivityApi.class).getMedicalHonors(params);
    }

    @Override
    public Observable<BaseResponse<Integer>> getMedicalCount(Integer params) {
        // Forwards the integer to ActivityApi.giveUpMedical and returns its Integer result.
        return ServiceFactory.create(ActivityApi.class).giveUpMedical(params);
    }

    @Override
    public Observable<BaseResponse<Integer>> getUnreadCount() {
        // Takes no arguments and returns the Integer from getMyMedicalCount.
        return ServiceFactory.create(ActivityApi.class).getMyMedicalCount();
    }

    @Override
    public Observable<BaseResponse> submitClock(Map<String, String> params) {
        // Forwards the string map to shareMedical. The response is a raw BaseResponse with no
        // typed payload.
        return ServiceFactory.create(ActivityApi.class).shareMedical(params);
    }

    @Override
    public Observable<BaseResponse<PageBean<ClockActivityBean>>> getClockActivities(Map<String, Integer> params) {
        return ServiceFactory.create(ActivityApi.class).getActivityList(params);
    }

    @Override
    public Observable<BaseResponse<ClockDetailBean>> getClockDetail(Map<String, String> params) {
        return ServiceFactory.create(ActivityApi.class).getActivityDetail(params);
    }

    @Override
    public Observable<BaseResponse<ClockRankBean>> getClockRank(Map<String, String> params) {
        return ServiceFactory.create(ActivityApi.class).getRankings(params);
    }

    @Override
    public Observable<BaseResponse<List<ClockCommentBean>>> getClockComments(Map<String, Integer> params) {
        return ServiceFactory.create(ActivityApi.class).getMedicalComments(params);
    }

    @Override
    public Observable<BaseResponse> commentMedical(MedicalCommentParams params) {
        return ServiceFactory.create(ActivityApi.class).addMedicalComment(params);
    }

    @Override
    public Observable<BaseResponse<String>> getShareUrl(Map<String, String> params) {
        // Calls createImage with the string map. Its String payload is what callers receive as the
        // share URL.
        return ServiceFactory.create(ActivityApi.class).createImage(params);
    }

    @Override
    public Observable<BaseResponse<List<MedicalWayBean>>> getMedicalWays() {
        return ServiceFactory.create(ActivityApi.class).getMedicalTechnologies();
    }

    @Override
    public Observable<BaseResponse<List<String>>> getSearchSuggestions(String params) {
        // The single query string goes to getLikeDiseases, which returns a list of strings.
        return ServiceFactory.create(ActivityApi.class).getLikeDiseases(params);
    }

    @Override
    public Observable<BaseResponse<MedicalDetailBean>> getMedicalDetail(Integer params) {
        return ServiceFactory.create(ActivityApi.class).getMedicalDetail(params);
    }

    @Override
    public Observable<BaseResponse> commitMedical(MedicalCommitParams medicalCommitParams) {
        // The request object is passed whole to addReport. Comments, patient updates and
        // follow-ups are sent the same way.
        return ServiceFactory.create(ActivityApi.class).addReport(medicalCommitParams);
    }

    @Override
    public Observable<BaseResponse<IllnessFileBean>> getIllnessFile(Integer params) {
        return ServiceFactory.create(ActivityApi.class).getPatientFiles(params);
    }

    @Override
    public Observable<BaseResponse<List<PatientInfoBean>>> getPatientList() {
        // Takes no parameters and returns the patient list from getPatientsByPinyin.
        return ServiceFactory.create(ActivityApi.class).getPatientsByPinyin();
    }

    @Override
    public Observable<BaseResponse> updatePatient(UpdatePatientParams updatePatientParams) {
        return ServiceFactory.create(ActivityApi.class).updatePatient(updatePatientParams);
    }

    @Override
    public Observable<BaseResponse> addFollowUp(MedicalAddFuzhenParams medicalAddFuzhenParams) {
        // Sends the follow-up params to addFollowUpReport.
        return ServiceFactory.create(ActivityApi.class).addFollowUpReport(medicalAddFuzhenParams);
    }

    @Override
    public Observable<BaseResponse<List<MedicalClassBean>>> getMedicalClasses() {
        return ServiceFactory.create(ActivityApi.class).getMedicalClasses();
    }

    @Override
    public Observable<BaseResponse> deleteReport(Integer params) {
        // Passes the integer argument to deleteReport. Only the BaseResponse status comes back.
        return ServiceFactory.create(ActivityApi.class).deleteReport(params);
    }

    @Override
    public Observable<BaseResponse<List<MeddicalMyBean>>> getMyMedicalList(Map<String, Integer> params) {
        // Forwards the integer map to searchMedical, which returns MeddicalMyBean items.
        return ServiceFactory.create(ActivityApi.class).searchMedical(params);
    }

    /**
     * Runs on ON_PAUSE when this model observes a lifecycle. It only writes a debug log line.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LogUtils.debugInfo("Release Resource");

    }

}
