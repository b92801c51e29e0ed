/*
 * Requests a text payload from the TextService model for a URI supplied by the caller and hands
 * the response data to the MessageView through showMessage3. The request runs under
 * RxSchedulers.withLoadingTyped with the view and true, and errors go to an ErrorHandleSubscriber
 * built with the errorHandler field, which onDestroy clears.
 */
package com.app.hongxinglin.ui.presenter;

import android.app.Application;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.TextService;
import app.contract.MessageView;
import app.common.RxSchedulers;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * text 通过uri 调用接口，对应不同url
 */

public class UriDispatchPresenter extends BasePresenter<TextService, MessageView> {
    /**
     * Must be assigned from outside before dispatchUri runs, since each subscriber takes its
     * current value when it is created.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public RxPermissions rxPermissions;

    public UriDispatchPresenter(TextService model, MessageView rootView) {
        super(model, rootView);
    }

    /*按 uri 请求数据，结果交给视图*/
    public void dispatchUri(String uri){
        mModel.fetchText(uri).compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The view is checked for null first, so a response that arrives while
                        // mRootView is null is dropped. The response code is not checked, and
                        // getData is passed on whatever it holds.
                        if (mRootView != null){
                            mRootView.showMessage3(response.getData());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, in the same order as in TeacherPresenter.
        this.errorHandler = null;
    }
}
