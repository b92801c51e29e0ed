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

import k.p.a.d.j_2;

import w.a.a;

/**
 * Address requests, each forwarded straight to UserApi; nothing is cached or changed here.
 */
public class AddressModel extends BaseModel implements AddressApi {

    public AddressModel(j_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> saveAddress(UserAddressBean userAddressBean) {
        return a_4.a(UserApi.class).saveAddress(userAddressBean);
    }

    @Override
    public Observable<BaseResponse> deleteAddress(Map<String, Integer> params) {
        // The params map is passed on as given; which keys the server expects is defined by
        // UserApi.
        return a_4.a(UserApi.class).deleteAddress(params);
    }

    @Override
    public Observable<BaseResponse> updateAddress(UserAddressBean userAddressBean) {
        return a_4.a(UserApi.class).updateAddress(userAddressBean);
    }

    @Override
    public Observable<BaseResponse<List<UserAddressBean>>> getAddressList() {
        return a_4.a(UserApi.class).getMyAddress();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // On pause this only logs; no resource is actually freed here.
        a.a("Release Resource");
    }


}
