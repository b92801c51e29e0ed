/*
 * Supplies course lists, recent live sessions and teacher lists for the CourseListService
 * contract, all through CurriculumApi obtained from the inherited repository manager. Each method
 * is a one-line pass-through that returns the API's Observable of a BaseResponse list. No state is
 * kept, and no scheduling or error handling is added here.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.RecommendLiveBean;
import com.app.hongxinglin.ui.model.entity.TeacherBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import app.curriculum.nav.CourseListService;
import app.network.api.CurriculumApi;

import timber.log.Timber;

public class TagListModel extends BaseModel implements CourseListService {

    public TagListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumList(Map<String, String> map) {
        // This method maps to the by-system endpoint, while getCurriculumTop below uses the plain
        // getCurriculumList endpoint. Keep this crossed naming in mind when changing either one.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getCurriculumListBySystem(map);
    }

    @Override
    public Observable<BaseResponse<List<RecommendLiveBean>>> getRecommendLives(Map<String, Integer> type) {
        // Despite its name, type is an Integer-valued map passed unchanged to getLatelyLives.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getLatelyLives(type);
    }

    @Override
    public Observable<BaseResponse<List<TeacherBean>>> getTeacherList(Map type) {
        // The map is raw, so its key and value types are unchecked at compile time and reach
        // getTeacherList as given.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getTeacherList(type);
    }

    @Override
    public Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumTop(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getCurriculumList(params);
    }

}
