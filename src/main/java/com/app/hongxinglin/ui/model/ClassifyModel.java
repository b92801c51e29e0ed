/*
 * Course category data access. Its three queries go to the network-layer CurriculumApi service and
 * return that service's Observables unchanged. Each takes an Integer-valued parameter map built by
 * the caller. onPause only logs a line.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.CurriculumApi;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.integration.IRepositoryManager;

import timber.log.Timber;

public class ClassifyModel extends BaseModel implements CurriculumApi {
    public ClassifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ClassifyDataBean>>> getClassifyList(Map<String, Integer> params) {
        // Written fully qualified because the implemented contract interface is also named
        // CurriculumApi; a plain import of the network one would clash.
        return mRepositoryManager
                .obtainRetrofitService(app.network.api.CurriculumApi.class)
                .getCurriculumTypes(params);
    }

    @Override
    public Observable<BaseResponse<List<ClassifyDataBean>>> getClassifyDetailList(Map<String, Integer> params) {
        // getClassifyDetailList is served by getPlatformClassifications and has the same result
        // type as getClassifyList.
        return mRepositoryManager
                .obtainRetrofitService(app.network.api.CurriculumApi.class)
                .getPlatformClassifications(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumList(Map<String, Integer> params) {
        // The caller supplies the parameter map, including any paging keys, unchanged.
        return mRepositoryManager.obtainRetrofitService(app.network.api.CurriculumApi.class)
                .getCurriculumList(params);
    }
}
