/*
 * Loads paged lists for a tag list screen. Each method builds a query map, makes one
 * CourseListService call and hands the list to TagListDataSource.showData, or an error message to
 * showError. All four methods show the loading indicator only when page is 1, so further pages
 * load quietly. mErrorHandler is given to every subscriber and cleared in onDestroy; the methods
 * share no other state.
 */
package com.app.hongxinglin.ui.presenter;

import android.app.Application;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.RecommendLiveBean;
import com.app.hongxinglin.ui.model.entity.TeacherBean;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.RxSchedulers;
import app.curriculum.nav.CourseListService;
import app.curriculum.nav.TagListDataSource;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TagListPresenter extends BasePresenter<CourseListService, TagListDataSource> {
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public Application mApplication;

    public TagListPresenter(CourseListService model, TagListDataSource rootView) {
        super(model, rootView);
    }

    /**
     * Recommended lives use a fixed pageSize of 10 and source 2. On failure the server's
     * getMessage text is passed to showError.
     */
    public void loadRecommendLives(int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("source", 2);
        mModel.getRecommendLives(params)
                .compose(RxSchedulers.withLoadingTyped(mRootView, page == 1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RecommendLiveBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RecommendLiveBean>> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.showData(baseResponse.getData());
                        } else {
                            mRootView.showError(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * levelId is sent as a string built from systemTypeId (for example 3 becomes "3"), while page
     * and pageSize stay integers in the same raw map. This method reports errors with getMsg,
     * where the other three use getMessage.
     */
    public void loadCoursesBySystem(int systemTypeId, String systemCode, int page) {
        Map map = new HashMap();
        map.put("levelId", systemTypeId + "");
        map.put("systemCode", systemCode);
        map.put("page", page);
        map.put("pageSize", 10);
        mModel.getCurriculumList(map)
                .compose(RxSchedulers.withLoadingTyped(mRootView, page == 1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CurriculumInfosBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CurriculumInfosBean>> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.showData(baseResponse.getData());
                        } else {
                            mRootView.showError(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * A labelId of 0 leaves the labelId key out, so the request carries no label filter. Other
     * values, including negatives, are sent as given.
     */
    public void loadTeachersByLabel(int labelId, int page) {
        Map map = new HashMap();
        if (labelId != 0) {
            map.put("labelId", labelId);
        }
        map.put("page", page);
        map.put("pageSize", 10);
        mModel.getTeacherList(map)
                .compose(RxSchedulers.withLoadingTyped(mRootView, page == 1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TeacherBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TeacherBean>> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.showData(baseResponse.getData());
                        } else {
                            mRootView.showError(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Uses pageSize 20 instead of 10 and always sends sortMethod 2. A teacherId of 0 leaves out
     * the teacher filter. For example, (5, 1, 0, 1) sends sourceId 5, source 1, page 1, pageSize
     * 20 and sortMethod 2, with the loading indicator shown because page is 1.
     */
    public void loadCurriculumList(int sourceId, int page, int teacherId, int source) {
        Map<String, Integer> params = new HashMap<>();
        params.put("sourceId", sourceId);
        params.put("source", source);
        params.put("page", page);
        params.put("pageSize", 20);
        if (teacherId != 0) {
            params.put("teacherId", teacherId);
        }
        params.put("sortMethod", 2);
        mModel.getCurriculumTop(params)
                .compose(RxSchedulers.withLoadingTyped(mRootView, page == 1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CurriculumInfosBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CurriculumInfosBean>> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.showData(baseResponse.getData());
                        } else {
                            mRootView.showError(baseResponse.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is dropped after the base cleanup has run, matching
        // SystemClassDetailPresenter.
        this.mErrorHandler = null;
    }
}
