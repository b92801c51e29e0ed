/*
 * Declares the data calls behind article collections, comments, image uploads, live-course info
 * and agreements, each returning an RxJava Observable that a caller subscribes to for the result.
 * Every call but getVideoSign wraps its payload in BaseResponse; getVideoSign emits VideoPSignBean
 * directly, so callers must not unwrap it. Inputs arrive as maps, a body object or a multipart
 * part, and some carry Retrofit annotations saying how they map onto a request.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CollectionParams;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.DiscussBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBody;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Extending com.jess.arms.mvp.IModel lets an implementation stand where that framework expects a
 * model; every method below is abstract, so an implementer supplies each one.
 */
public interface CollectionService extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse> submitForm(@QueryMap Map<String, String> stringStringMap);
    /**
     * 获取文章收藏数
     * @param params
     * @return
     */
    Observable<BaseResponse<Integer>> getCollectionCount(Map<String,String> params);

    /**
     * 获取评论列表
     * @return
     */
    Observable<BaseResponse<List<DiscussBean>>> listDiscuss(@QueryMap Map<String,Integer> params);

    /**
     * Takes the whole UploadImageBody as one object and, unlike uploadImage, returns an untyped
     * BaseResponse instead of an UploadImageBean.
     */
    Observable<BaseResponse> uploadImageBody(UploadImageBody body);

    /**
     * The map takes Object values, so mixed value types fit in one map; getCollectionCount takes
     * String values instead, so pick the call whose map type matches what you build.
     */
    Observable<BaseResponse<Integer>> getCollectionStatus(Map<String,Object> params);



    /**
     * 上传文件
     * @param params
     * @return
     */
    Observable<BaseResponse<UploadImageBean>> uploadImage(@PartMap Map<String,Integer> params, MultipartBody.Part file);
    /**
     * 收藏文章或者取消收藏
     * @param params
     * @return
     */
    Observable<BaseResponse> submitCollection(CollectionParams params);

    /**
     * 获取用户协议
     * @return
     */
    Observable<BaseResponse<AgreementBean>> getAgreement(@Query("types") Integer types);


    /**
     * 获取直播
     * @param params
     * @return
     */
    Observable<BaseResponse<CurriculumInfosBean>> getCurriculumInfo(@QueryMap Map<String,String> params);

    /**
     * 获取视频签名
     * @return
     */
    Observable<VideoPSignBean> getVideoSign(@QueryMap Map<String, String> params);

    /**
     * 是否可以观看直播
     * @return
     */
    Observable<BaseResponse<LiveInfoStatusBean>> getLiveStatus(Map<String, String> params);

    //获取文章收藏数量
    Observable<BaseResponse<Integer>> getCollectionTotal(Map<String, Object> params);

    /**
     * The payload is typed only as Object, so a caller needing its fields must check and cast it
     * at runtime.
     */
    Observable<BaseResponse<Object>> postLiveAction(Map<String,Object> params);
}
