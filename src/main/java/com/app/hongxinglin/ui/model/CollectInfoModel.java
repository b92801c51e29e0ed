/*
 * Collection detail data access. Reading and saving a collection go to the curriculum service, and
 * image upload goes to the common service. Every call returns the Retrofit Observable as is, with
 * no state kept between calls. onPause only logs.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.CollectionDetailApi;
import app.network.api.CommonApi;
import app.network.api.CurriculumApi;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CollectionDetail;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import com.jess.arms.integration.IRepositoryManager;

import okhttp3.MultipartBody;

import timber.log.Timber;

public class CollectInfoModel extends BaseModel implements CollectionDetailApi {

    public CollectInfoModel(IRepositoryManager dataService) {
        super(dataService);
    }

    @Override
    public Observable<BaseResponse<CollectionDetail>> getCollectionDetail(Map<String, Integer> params) {
        // The parameter map is sent unchanged, and the detail comes wrapped in BaseResponse.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getCollectionDetail(params);
    }

    @Override
    public Observable<BaseResponse> updateCollection(CollectionDetail collectionDetail) {
        // updateCollection is served by the addCollection endpoint with the whole CollectionDetail
        // as the body.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).addCollection(collectionDetail);
    }

    @Override
    public Observable<BaseResponse<UploadImageBean>> uploadImage(Map<String, Integer> params, MultipartBody.Part file) {
        // The caller builds the multipart file part; the returned UploadImageBean carries the
        // upload's result.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).uploadImage(params, file);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }
}
