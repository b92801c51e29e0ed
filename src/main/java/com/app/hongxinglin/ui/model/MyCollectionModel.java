/*
 * Reads and writes the user's collection through UserApi: getCollectionPage returns a paged
 * wrapper, saveCollection a raw BaseResponse, and both hand back the Observable unsubscribed so
 * the request runs on subscription.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CollectionDataBean;
import com.app.hongxinglin.ui.model.entity.CollectionParams;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import app.contract.CollectionApi;
import app.network.api.UserApi;
import com.jess.arms.integration.IRepositoryManager;

import timber.log.Timber;

public class MyCollectionModel extends BaseModel implements CollectionApi {
    public MyCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PageBean<CollectionDataBean>>> getCollectionPage(Map<String, Integer> data) {
        // Map values are Integer, so paging fields must be numbers; the map is forwarded
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getMyFavorite(data);
    }

    @Override
    public Observable<BaseResponse> saveCollection(CollectionParams data) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).saveFavorite(data);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Only logs a debug line when the observed Lifecycle pauses; nothing is freed.
        Timber.d("Release Resource");
    }
}
