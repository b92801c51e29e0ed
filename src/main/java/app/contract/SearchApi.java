/*
 * Search calls as RxJava Observables: a string-map search that yields SearchResultBean, and a
 * paged course fetch that yields a PageBean.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.SearchResultBean;

import io.reactivex.Observable;

import java.util.Map;

import com.jess.arms.mvp.IModel;

public interface SearchApi extends IModel {
    Observable<BaseResponse<SearchResultBean>> searchCurriculum(Map<String, String> map);

    /**
     * Unlike searchCurriculum, this map takes Object values, so strings and numbers can be mixed
     * in one query.
     */
    Observable<BaseResponse<PageBean<CurriculumInfosBean>>> getCurriculumPage(Map<String, Object> map);
}
