/*
 * Drives the collection screen: builds request parameters, calls the collection API model, and
 * passes results or server messages back to the view. Each request runs through RxSchedulers with
 * the view for loading display, and failures go to the errorHandler field, which onDestroy clears.
 * Loading reads one page of ten entries. Adding an entry asks the view to refresh its list when
 * the server accepts it.
 */
package com.app.hongxinglin.ui.presenter;

import android.app.Application;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CollectionDataBean;
import com.app.hongxinglin.ui.model.entity.CollectionParams;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import app.common.AppPreferences;
import app.common.RxSchedulers;
import app.contract.CollectionApi;
import app.contract.CollectionView;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 收藏
 *
 * ================================================
 */
public class MyCollectionPresenter extends BasePresenter<CollectionApi, CollectionView> {
  /**
   * Each subscriber is built with whatever this field holds when the request starts, so it has to
   * be assigned before loadCollectionPage or submitCollection is called.
   */
  public RxErrorHandler errorHandler;
  public AppManager appManager;
  public Application application;

  public MyCollectionPresenter(CollectionApi model, CollectionView rootView) {
    super(model, rootView);
  }

  /*获取数据*/
  public void loadCollectionPage(int pageIndex) {
    Map<String, Integer> map = new HashMap<>();
    map.put("page", pageIndex);
    // Page size is fixed at ten, and pageIndex is sent unchanged with no check for zero or
    // negative values.
    map.put("pageSize", 10);
    mModel.getCollectionPage(map).compose(RxSchedulers.<PageBean<CollectionDataBean>>withLoadingTyped(mRootView, true)).
            subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<CollectionDataBean>>>(errorHandler) {
              @Override
              public void onNext(BaseResponse<PageBean<CollectionDataBean>> response) {
                // A 200 reply with null data falls to the toast branch and shows the response
                // message; on success the view gets the page object's inner list, not the page
                // itself.
                if (response.getCode() == 200 && response.getData() != null)
                  mRootView.setItems(response.getData().getData());
                else
                  mRootView.showToast(response.getMessage());
              }
            });
  }


  /*添加收藏*/
  public void submitCollection(String sourceId) {
    CollectionParams params = new CollectionParams();
    params.setSourceId(sourceId);
    params.setHuid(AppPreferences.getInstance().getHuid());
    // Source is always 1 here and the user id comes from stored preferences; on code 200 the view
    // reloads its whole list rather than inserting the new item.
    params.setSource(1);
    mModel.saveCollection(params).compose(RxSchedulers.<BaseResponse>withLoading(mRootView, true)).
            subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
              @Override
              public void onNext(BaseResponse response) {
                if (response.getCode() == 200) {
                  mRootView.refreshList();
                } else
                  mRootView.showMessage(response.getMsg());

              }
            });
  }



  @Override
  public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
  }
}
