/*
 * Supplies the medical card screens with network data: each CardDataSource method asks the
 * injected repository manager for a Retrofit service and returns that service's Observable, so the
 * request runs only once the presenter subscribes. Card pages and certificate records come from
 * CurriculumApi, while the user's own certificates come from ActivityApi. All three pass the
 * caller's query map through unchanged.
 */
package com.app.hongxinglin.ui.medicalcard;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CertificateDataBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import app.medicalcard.di.CardDataSource;
import app.network.api.ActivityApi;
import app.network.api.CurriculumApi;
import com.jess.arms.integration.IRepositoryManager;

public class MedicalCardModel extends BaseModel
        implements CardDataSource {

    @Inject
    public MedicalCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Bound to the lifecycle's ON_PAUSE event, it only writes a debug log and releases nothing
     * itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        com.jess.arms.utils.LogUtils.debugInfo("Release Resource");
    }


    @Override
    public Observable<BaseResponse<PageBean<MedicalCardBean>>> getMedicalCards(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getMedicalCards(params);
    }

    @Override
    public Observable<BaseResponse<PageBean<CertificateDataBean>>> getCertificates(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ActivityApi.class).getUserCertificates(params);
    }

    @Override
    public Observable<BaseResponse<PageBean<CertificateDataBean>>> getCertificateRecords(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getCertificateRecords(params);
    }
}
