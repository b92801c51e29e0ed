/*
 * Runs curriculum searches through CurriculumApi: searchCurriculum sends a String map and returns
 * one SearchResultBean, while getCurriculumPage sends an Object-valued map and returns a page.
 * Both return the Observable unsubscribed, so nothing is requested until the caller subscribes.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.SearchResultBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import app.contract.SearchApi;
import app.network.api.CurriculumApi;
import com.jess.arms.integration.IRepositoryManager;

import timber.log.Timber;

public class SearchModel extends BaseModel implements SearchApi {
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<SearchResultBean>> searchCurriculum(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).searchCurriculum(map);
    }

    @Override
    public Observable<BaseResponse<PageBean<CurriculumInfosBean>>> getCurriculumPage(Map<String, Object> map) {
        // Object values let paging numbers stay numeric; the map reaches getStudyRecords
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getStudyRecords(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Only logs on pause; nothing is released.
        Timber.d("Release Resource");
    }
}
