/*
 * Loads four kinds of data for one TeacherView through the ShopService model: a shop's categories,
 * a shop's classes, a shop's detail and a teacher's detail. Each method puts Integer values into a
 * fresh parameter map, applies RxSchedulers.withLoadingTyped with the view and true, and
 * subscribes an ErrorHandleSubscriber built with the shared errorHandler field. A 200 response
 * code hands the data to a view callback. The two detail loaders pass the server message to
 * showMessage for any other code. onDestroy clears errorHandler, and each request reads that field
 * when it subscribes.
 */
package com.app.hongxinglin.ui.presenter;

import android.app.Application;

import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.ShopClassBean;
import com.app.hongxinglin.ui.model.entity.ShopDetailBean;
import com.app.hongxinglin.ui.model.entity.TeacherBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.curriculum.nav.ShopService;
import app.curriculum.nav.TeacherView;
import app.common.RxSchedulers;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 老师相关  内容列表 老师信息 商城菜单
 */

public class TeacherPresenter extends BasePresenter<ShopService, TeacherView> {
    /**
     * Handed to every ErrorHandleSubscriber below. The constructor does not set it, so it must be
     * assigned from outside, and its value is read at the moment each request subscribes.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;

    public TeacherPresenter(ShopService model, TeacherView rootView) {
        super(model, rootView);
    }

    /*获取机构 分类列表，首项为“全部”*/
    public void loadClassifyList(int shopId) {
        Map<String, Integer> params = new HashMap<>();

        // The source parameter is the constant 2 on every call; only shopId varies between calls.
        params.put("source", 2);
        params.put("shopId", shopId);
        mModel.getClassifyList(params).compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClassifyDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClassifyDataBean>> response) {
                        if (response.getCode() == 200) {
                            if (response.getData() != null) {
                                // A synthetic entry with id 0, labelled 全部, is put at index 0. A
                                // list of N categories from the server therefore reaches the view
                                // as N+1 items; for example, 3 categories become 4, with the
                                // synthetic one first.
                                ClassifyDataBean classifyDataBean = new ClassifyDataBean();
                                classifyDataBean.setTypeName("全部");
                                classifyDataBean.setId(0);
                                // add(0, ...) changes the response's own list in place, so the
                                // server list must be modifiable.
                                response.getData().add(0, classifyDataBean);
                                // The same view method also receives the class list from
                                // loadShopClasses with 1. The second argument, 0 here and 1 there,
                                // is the only thing that tells the two calls apart.
                                mRootView.showTeacherList(response.getData(), 0);
                            } else {
                                // A 200 response with null data shows the server's message instead
                                // of a list.
                                mRootView.showMessage(response.getMsg());
                            }
                        }

                    }
                });

    }

    /**
     * Loads a shop's classes and also sets the view's secondary loading state: loaded on code 200,
     * load error on any other code.
     */
    public void loadShopClasses(int shopId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("shopId", shopId);
        mModel.getShopClasses(params).compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ShopClassBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ShopClassBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showTeacherList(response.getData(), 1);
                            mRootView.showLoading2(LoadingMenu.STATUS_LOADED);
                        }else {
                            mRootView.showLoading2(LoadingMenu.STATUS_LOADERROR);
                        }
                    }

                    // Overriding onError sends stream failures to the view's own onError instead
                    // of the default handling that ErrorHandleSubscriber does with errorHandler,
                    // so showLoading2 is not updated on such failures.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. A request subscribed after this point would pass a null
        // handler to its subscriber.
        this.errorHandler = null;
    }

    /*商城详情*/
    public void loadShopDetail(int shopId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("shopId", shopId);
        mModel.getShopDetail(params).compose(RxSchedulers.withLoadingTyped(mRootView, true)).
                subscribe(new ErrorHandleSubscriber<BaseResponse<ShopDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopDetailBean> response) {
                        if (response.getCode() == 200) {
                            // The data is passed through as it comes, including null, to the
                            // generic showResult callback.
                            mRootView.showResult(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches one teacher by id. The data of a 200 response goes to showTeacherDetail; otherwise
     * the server message is shown.
     */
    public void loadTeacher(int teacherId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("teacherId", teacherId);
        mModel.getTeacherDetail(params).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<TeacherBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<TeacherBean> teacherBeanBaseResponse) {
                if (teacherBeanBaseResponse.getCode() == 200) {
                    mRootView.showTeacherDetail(teacherBeanBaseResponse.getData());
                }else {
                    mRootView.showMessage(teacherBeanBaseResponse.getMsg());
                }
            }
        });
    }

}
