/*
 * Declares study-record, config, status, user, logout, certificate and live-status calls, each an
 * RxJava Observable emitting a BaseResponse. Record submission and logout return it untyped; the
 * others carry a typed payload, certificates as a PageBean page. Only getLiveStatus marks its map
 * with Retrofit @QueryMap.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CertificateDataBean;
import com.app.hongxinglin.ui.model.entity.ConfigBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.StudyRecordParams;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.QueryMap;

/**
 * All members are abstract, so a com.jess.arms.mvp.IModel implementation here supplies every call.
 */
public interface StudyService extends com.jess.arms.mvp.IModel {
    /**
     * 添加学习记录
     * @param record
     * @return
     */
    Observable<BaseResponse> submitStudyRecord(StudyRecordParams record);

    /**
     * 配置表
     * @return
     */
    Observable<BaseResponse<ConfigBean>> getAppConfig();

    /**
     * 检查当前状态
     * @return
     */
    Observable<BaseResponse<Boolean>> checkStatus();


    /**
     * 获取用户信息
     * @return
     */
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    /**
     * 注销
     * @return
     */
    Observable<BaseResponse> logout();

    /**
     * 获取证书列表
     * @param params
     * @return
     */
    Observable<BaseResponse<PageBean<CertificateDataBean>>> getCertificates(Map<String,Object> params);


    /**
     * 获取直播
     * @param params
     * @return
     */
    Observable<BaseResponse<LiveInfoStatusBean>> getLiveStatus(@QueryMap Map<String,String> params);
}
