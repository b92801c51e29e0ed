/*
 * Serves the login flow: each UserService method fetches the UserApi proxy from the repository
 * manager and returns its Observable unsubscribed, so the request runs only when the caller
 * subscribes and failures arrive through onError. No state is kept here and no call order is
 * enforced between the methods.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.UserService;
import app.network.api.UserApi;
import com.jess.arms.integration.IRepositoryManager;

import timber.log.Timber;

public class LoginModel extends BaseModel implements UserService {
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo(Map<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).userAppAuthLogin(data);
    }

    @Override
    public Observable<BaseResponse<ArrayList<UserInfoBean>>> listUsers(String tel) {
        // tel is forwarded as given; the result is an ArrayList, so more than one account can come
        // back for a single number.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).checkUser(tel);
    }

    @Override
    public Observable<BaseResponse<AgreementBean>> getAgreement(Integer data) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getLoginAgreement(data);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> postUserInfo(List<HashMap<String, Object>> data) {
        // Each map in the list is sent with its Object values unchanged; an empty list still sends
        // the request.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).selectAccount(data);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

}
