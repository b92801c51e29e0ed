/*
 * Implements TextService with one call: fetchText hands the given URI to CommonApi.getSortLink and
 * returns its BaseResponse of String unchanged. Beyond a debug log on ON_PAUSE, the class has no
 * other behaviour and no state.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import app.contract.TextService;
import app.network.api.CommonApi;

import timber.log.Timber;

public class UriDispatchModel extends BaseModel implements TextService {

    public UriDispatchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<String>> fetchText(String uri) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getSortLink(uri);
    }

}
