/*
 * Supplies screens for feedback, shop applications, orders, logistics, notices, certificates,
 * patients and user config by routing each ShopApi method to one of six Retrofit APIs. Each call
 * fetches its API proxy from mRepositoryManager anew and returns the Observable unsubscribed, so
 * the request runs only on subscription and failures reach onError. No state is kept between
 * calls. Several methods repeat a call another model also makes, so either path sends the server
 * the same request.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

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
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import app.contract.ShopApi;
import app.network.api.ActivityApi;
import app.network.api.CommonApi;
import app.network.api.CurriculumApi;
import app.network.api.OrderApi;
import app.network.api.StudyToolApi;
import app.network.api.UserApi;
import com.jess.arms.integration.IRepositoryManager;

import okhttp3.MultipartBody;

public class PersonModel extends BaseModel implements ShopApi {
    public PersonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<IssueOptionBean>> getIssueOptions() {
        // Takes no arguments; the issue options come back as one IssueOptionBean.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getFeedbackDic();
    }

    @Override
    public Observable<BaseResponse<List<LogisticInfoBean>>> getLogisticInfo(Map<String, String> params) {
        // getLogisticList makes the sibling call getDeliveryList with the same String map; this
        // one returns detail entries, that one the list entries.
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getDeliveryInfo(params);
    }

    @Override
    public Observable<BaseResponse<ShopIntoParams>> getShopIntoInfo(Map<String, Integer> params) {
        // Map values are Integer, so ids must be numbers before the call.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getStoreApplyInfo(params);
    }

    @Override
    public Observable<BaseResponse<ToolNumberBean>> getToolNumber() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getMyToolNumber();
    }

    @Override
    public Observable<BaseResponse> submitShopForm(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).createClose(params);
    }

    @Override
    public Observable<BaseResponse> deleteOrder(String id) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).confirmReceiving(id);
    }

    @Override
    public Observable<BaseResponse> submitFeedback(UserFeedBack data) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).saveFeedBack(data);
    }

    @Override
    public Observable<BaseResponse<WechatKf>> getWechatKf() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getWechatKf();
    }

    @Override
    public Observable<BaseResponse> uploadFeedbackImage(MultipartBody.Part params) {
        // Takes one multipart part the caller has built; the raw BaseResponse gives no typed
        // result, unlike uploadImage, which returns an UploadImageBean.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).uploadStoreFile(params);
    }

    @Override
    public Observable<BaseResponse> receiveOrder(String id) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).cancelOrder(id);
    }

    @Override
    public Observable<BaseResponse<PageBean<AuditDataBean>>> getAuditPage() {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getStoreApplyList();
    }

    @Override
    public Observable<BaseResponse> saveUserConfig(UserConfig data) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).saveOrUpdateConfig(data);
    }

    @Override
    public Observable<BaseResponse<UploadImageBean>> uploadImage(Map<String, Integer> type, MultipartBody.Part file) {
        // Both the Integer-valued type map and the file part are forwarded together in one
        // request.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).uploadImage(type, file);
    }

    @Override
    public Observable<BaseResponse<AgreementBean>> getAgreement(Integer data) {
        // Same UserApi call as LoginModel.getAgreement, so both models get the same AgreementBean
        // for the same argument.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getLoginAgreement(data);
    }

    @Override
    public Observable<BaseResponse<UserConfig>> getUserConfig(int id) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getConfigDetails(id);
    }

    @Override
    public Observable<BaseResponse<List<OrderBean>>> getOrderList(Map<String, Integer> params) {
        // Params are Integer-valued, yet the result is a plain List rather than a PageBean, so any
        // paging info must come from the caller's own params.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getOrderList(params);
    }

    @Override
    public Observable<BaseResponse> sendCode(SendCodeData data) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).sendCode(data);
    }

    @Override
    public Observable<BaseResponse<PageBean<NoticeBean>>> getNoticePage(int current, int size) {
        // current and size are primitive ints sent as given; with no bounds check here, zero or
        // negative values reach the server.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getNoticeList(current, size);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        // Same getUserByHuId call as MainModel.getUserInfo.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserByHuId();
    }

    @Override
    public Observable<BaseResponse<PageBean<CertificateDataBean>>> getCertificatePage(Map<String, Object> data) {
        // Certificates come from ActivityApi here, while MainModel.getCertificates reads them
        // through CurriculumApi with the same map type.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getUserCertificates(data);
    }

    @Override
    public Observable<BaseResponse> updateShopInfo(ShopIntoParams params) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).saveStoreApply(params);
    }

    @Override
    public Observable<BaseResponse<OrderPayWechatBean>> getWechatPayParams(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).payOrder(params);
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkStatus() {
        // Boolean payload from haveFeedbackToday; the same signature in MainModel goes to a
        // different endpoint.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).haveFeedbackToday();
    }

    @Override
    public Observable<BaseResponse<Feedback>> getFeedback(int id) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getFeedback(id);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Only logs when the observed Lifecycle pauses; requests already subscribed keep running.
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<OrderDetailData>> getOrderDetailInfo(Map<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getOrderDetail(data);
    }

    @Override
    public Observable<BaseResponse> deleteCertificate(Integer data) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).deletePatient(data);
    }

    @Override
    public Observable<BaseResponse> addPatient(AddPatientParams data) {
        // The AddPatientParams object is sent as the request payload unchanged.
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).addPatient(data);
    }

    @Override
    public Observable<BaseResponse<List<LogisticListBean>>> getLogisticList(Map<String, String> params) {
        // List counterpart of getLogisticInfo, taking the same String map type.
        return mRepositoryManager.obtainRetrofitService(StudyToolApi.class).getDeliveryList(params);
    }
}
