/*
 * Address data access: each method gets the UserApi Retrofit service from the repository manager
 * and returns that call's Observable unchanged. There is no caching, mapping or error handling
 * here, so subscribers see the raw BaseResponse. onPause only writes a debug log line.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.AddressApi;
import app.network.api.UserApi;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.UserAddressBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.integration.IRepositoryManager;

import timber.log.Timber;

public class AddressModel extends BaseModel implements AddressApi {

    public AddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> saveAddress(UserAddressBean userAddressBean) {
        // The service is requested from the repository manager on every call; the Observable runs
        // the request only when subscribed.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).addAddress(userAddressBean);
    }

    @Override
    public Observable<BaseResponse> deleteAddress(Map<String, Integer> params) {
        // The caller builds the parameter map, and it is sent as given.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).deleteAddress(params);
    }

    @Override
    public Observable<BaseResponse> updateAddress(UserAddressBean userAddressBean) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateAddress(userAddressBean);
    }

    @Override
    public Observable<BaseResponse<List<UserAddressBean>>> getAddressList() {
        // The list arrives wrapped in BaseResponse, so callers must unwrap and check it
        // themselves.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getMyAddress();
    }

    /**
     * Runs only when this model is registered as a lifecycle observer; it releases nothing and
     * only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }


}
