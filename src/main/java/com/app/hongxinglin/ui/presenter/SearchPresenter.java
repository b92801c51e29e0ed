/*
 * Runs the two course searches for the search screen and passes the returned list to the view, or
 * shows the server message as a toast when the code is not 200. Both ask for pages of ten. The
 * keyword search adds a fixed sort method and shows loading only for the first page. The name
 * search filters by course type 0 and always shows loading.
 */
package com.app.hongxinglin.ui.presenter;

import android.app.Application;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.SearchResultBean;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import app.common.RxSchedulers;
import app.contract.SearchApi;
import app.contract.SearchContractView;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchPresenter extends BasePresenter<SearchApi, SearchContractView> {
  /**
   * Each subscriber gets whatever this holds when its request starts; onDestroy sets it to null.
   */
  public RxErrorHandler errorHandler;
  public Application application;
  public AppManager appManager;

   public SearchPresenter(SearchApi model, SearchContractView rootView) {
    super(model, rootView);
  }

  /*搜索课程列表*/
  public void searchCurriculums(String key, int page) {
    Map<String, Object> map = new HashMap<>();
    map.put("key", key);
    map.put("page", page);
    map.put("pageSize", 10);
    // The sort method is fixed at 2 for every keyword search, and the page number is sent as
    // given.
    map.put("sortMethod", 2);
    // The loading flag is page==1: page 1 passes true, and page 2 or later passes false, so only
    // the first page shows the indicator.
    mModel.searchCurriculum((Map) map).compose(RxSchedulers.<SearchResultBean>withLoadingTyped(mRootView, page==1)).
            subscribe(new ErrorHandleSubscriber<BaseResponse<SearchResultBean>>(errorHandler) {
              @Override
              public void onNext(BaseResponse<SearchResultBean> response) {
                if (response.getCode() == 200) {
                  // On 200 the view gets the result's course list, not the result object itself.
                  mRootView.setItems(response.getData().getCurriculumInfos());
                } else
                  mRootView.showToast(response.getMessage());
              }
            });
  }


  /*搜索课程列表 根据课程名*/
  public void searchCurriculumsByName(String curriculumName, int page) {
    Map<String, Object> map = new HashMap<>();
    // Course type is fixed at 0, so the name search only covers that type.
    map.put("curriculumType", 0);
    map.put("curriculumName", curriculumName);
    map.put("page", page);
    map.put("pageSize", 10);
    mModel.getCurriculumPage(map).compose(RxSchedulers.<PageBean<CurriculumInfosBean>>withLoadingTyped(mRootView, true)).
            subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<CurriculumInfosBean>>>(errorHandler) {
              @Override
              public void onNext(BaseResponse<PageBean<CurriculumInfosBean>> response) {
                if (response.getCode() == 200) {
                  // On 200 the view gets the inner list of the page object; other codes show the
                  // response message as a toast.
                  mRootView.setItems(response.getData().getData());
                } else
                  mRootView.showToast(response.getMessage());
              }
            });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
  }
}
