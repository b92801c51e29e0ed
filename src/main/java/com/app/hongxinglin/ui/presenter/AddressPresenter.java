/*
 * Drives the user-address screen: each method sends one request through the AddressApi model, runs
 * it through the shared loading transformer, and routes the BaseResponse to the AddressView. A
 * code of 200 counts as success. Any other code shows the server's msg text, and stream errors go
 * to the RxErrorHandler. Successful save, delete and default-address calls also post an AppEvent
 * on AppEventBus.getBus() and pass a number to showAddressCount.
 */
package com.app.hongxinglin.ui.presenter;

import android.app.Application;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.UserAddressBean;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.event.AppEvent;
import app.event.AppEventBus;
import app.contract.AddressApi;
import app.contract.AddressView;
import app.common.RxSchedulers;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 用户地址
 */
public class AddressPresenter extends BasePresenter<AddressApi, AddressView> {

    /**
     * Read each time a subscriber is built below, so a request uses whatever handler is set when
     * it starts; onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;

    public AddressPresenter(AddressApi model, AddressView rootView) {
        super(model, rootView);
    }

    //加载地址列表
    public void loadAddressList() {
        mModel.getAddressList()
                .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UserAddressBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UserAddressBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showAddressList(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    //删除地址
    public void deleteAddress(int id) {
        // The id is sent as a one-entry map under the key "id", e.g. deleting address 12 sends
        // {id=12}.
        Map<String,Integer> map=new HashMap<>();
        map.put("id",id);
        mModel.deleteAddress(map)
                .compose(RxSchedulers.withLoading(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse s) {
                        if (s.getCode() == 200) {
                            // On success the event carries 1 while the view is told 0; on failure
                            // neither happens and only the message is shown.
                            AppEventBus.getBus().post(new AppEvent(1));
                            mRootView.showAddressCount(0);
                        }else {
                            mRootView.showMessage(s.getMsg());
                        }
                    }
                });
    }

    //保存地址
    public void saveAddress(UserAddressBean addressBean) {
        // A null bean returns silently, with no request, loading indicator or message.
        if (addressBean == null) {
            return;
        }
        mModel.saveAddress(addressBean)
                .compose(RxSchedulers.withLoading(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse s) {
                        if (s.getCode() == 200) {
                            // The data field is untyped here: a numeric payload such as 7 or 7.0
                            // becomes the int 7 for both the event and showAddressCount, while any
                            // other payload, including null, falls back to 1.
                            if (s.getData()instanceof Number){
                                int data = ((Number) s.getData()).intValue();
                                AppEventBus.getBus().post(new AppEvent(data));
                                mRootView.showAddressCount(data);
                            }else {
                                AppEventBus.getBus().post(new AppEvent(1));
                                mRootView.showAddressCount(1);
                            }
                        } else {
                            mRootView.showMessage(s.getMsg());
                        }
                    }
                });
    }


    //更新地址
    public void setDefaultAddress(UserAddressBean addressBean) {
        // A null bean returns silently, with no request or view call.
        if (addressBean == null) {
            return;
        }
        // The whole bean is sent to updateAddress as given; no field is changed here.
        mModel.updateAddress(addressBean)
                .compose(RxSchedulers.withLoading(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse s) {
                        if (s.getCode() == 200) {
                            // The response data is ignored: the bean's own id, e.g. 42, is both
                            // the event value and the count passed to the view.
                            AppEventBus.getBus().post(new AppEvent(addressBean.getId()));
                            mRootView.showAddressCount(addressBean.getId());
                        } else {
                            mRootView.showMessage(s.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the handler reference is dropped.
        super.onDestroy();
        this.errorHandler = null;
    }
}
