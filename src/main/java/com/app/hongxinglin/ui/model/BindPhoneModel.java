/*
 * Phone and account binding data access built on UserApi. It covers country codes, sending a code,
 * binding and unbinding. Each method hands back the Retrofit Observable with no change, so request
 * timing, threading and error handling belong to the subscriber. onPause only logs.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.AccountApi;
import app.network.api.UserApi;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.BindParams;
import com.app.hongxinglin.ui.model.entity.CountryCodeBean;
import com.app.hongxinglin.ui.model.entity.SendCodeData;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import com.jess.arms.integration.IRepositoryManager;

import timber.log.Timber;

public class BindPhoneModel extends BaseModel implements AccountApi {


    public BindPhoneModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public Observable<BaseResponse<List<CountryCodeBean>>> getCountryCodes() {
        // The country code list comes wrapped in BaseResponse and is not filtered or sorted here.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getCountryCode();
    }

    @Override
    public Observable<BaseResponse> sendCode(SendCodeData sendCodeData) {
        // The SendCodeData body is sent as given; this method does no checking of the number.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).sendCode(sendCodeData);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse> bindAccount(BindParams params) {
        // bindAccount is served by the loginBindPhone endpoint.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).loginBindPhone(params);
    }

    @Override
    public Observable<BaseResponse> unbindAccount(BindParams params) {
        // unbindAccount is served by the reBindingPhone endpoint, using the same BindParams type
        // as bindAccount.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).reBindingPhone(params);
    }
}
