/*
 * Implements ShopService by forwarding shop-course, teacher-detail, classification and shop-detail
 * requests to CurriculumApi through the inherited repository manager. Every parameter is an
 * Integer-valued map passed through untouched. Each method returns the API's Observable without
 * adding scheduling or error handling, and the class keeps no state.
 */
package com.app.hongxinglin.ui.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.ShopClassBean;
import com.app.hongxinglin.ui.model.entity.ShopDetailBean;
import com.app.hongxinglin.ui.model.entity.TeacherBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import app.curriculum.nav.ShopService;
import app.network.api.CurriculumApi;

import timber.log.Timber;

public class TeacherModel extends BaseModel implements ShopService {

    public TeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<List<ShopClassBean>>> getShopClasses(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getShopCurriculums(params);
    }

    @Override
    public Observable<BaseResponse<TeacherBean>> getTeacherDetail(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getTeacherDetail(params);
    }

    @Override
    public Observable<BaseResponse<List<ClassifyDataBean>>> getClassifyList(Map<String, Integer> params) {
        // The classify list comes from CurriculumApi.getCurriculumTypes, whereas StudyCoreModel
        // reads classifications from getPlatformClassifications. Both yield ClassifyDataBean
        // lists.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getCurriculumTypes(params);
    }

    @Override
    public Observable<BaseResponse<ShopDetailBean>> getShopDetail(Map<String, Integer> id) {
        // Though named id, the argument is a whole parameter map sent to getShopDetail.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getShopDetail(id);
    }

}
