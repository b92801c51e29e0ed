/*
 * Collection calls as RxJava Observables: one fetches a PageBean page of collection items from a
 * string-to-integer parameter map, and the other saves a CollectionParams body and returns an
 * untyped BaseResponse.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CollectionDataBean;
import com.app.hongxinglin.ui.model.entity.CollectionParams;
import com.app.hongxinglin.ui.model.entity.PageBean;

import io.reactivex.Observable;

import java.util.Map;

import com.jess.arms.mvp.IModel;

public interface CollectionApi extends IModel {
    /**
     * 获取收藏列表
     */
    Observable<BaseResponse<PageBean<CollectionDataBean>>> getCollectionPage(Map<String, Integer> bean);

    /**
     * 保存收藏
     */
    Observable<BaseResponse> saveCollection(CollectionParams bean);
}
