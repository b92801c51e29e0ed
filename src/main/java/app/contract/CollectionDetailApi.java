/*
 * Calls for one collection entry as RxJava Observables: read its CollectionDetail, save an updated
 * copy of the same type, and upload an image.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CollectionDetail;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;

import io.reactivex.Observable;

import java.util.Map;

import com.jess.arms.mvp.IModel;

import okhttp3.MultipartBody;

import retrofit2.http.PartMap;

public interface CollectionDetailApi extends IModel {


    /**
     * Looks up a single CollectionDetail from a string-to-integer parameter map, so every value
     * passed must be an Integer.
     */
    Observable<BaseResponse<CollectionDetail>> getCollectionDetail(Map<String, Integer> bean);

    /**
     * 保存更新的状态
     */
    Observable<BaseResponse> updateCollection(CollectionDetail bean);

    Observable<BaseResponse<UploadImageBean>> uploadImage(@PartMap Map<String, Integer> params,
                                                          MultipartBody.Part file);

}
