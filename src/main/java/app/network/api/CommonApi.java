/*
 * Retrofit endpoints for shared services: short links, system configuration, app signature, server
 * time, file upload, video signing and point settings. Each request is sent only when its
 * Observable is subscribed.
 */
package app.network.api;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ConfigBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommonApi {


    @GET("go/sort/getLink")
    Observable<BaseResponse<String>> getSortLink(@Query("dm") String dm);

    /*获取系统配置*/
    @GET("common-server/common/getSystemConfigInfo")
    Observable<BaseResponse<ConfigBean>> getSystemConfig();

    @GET("common-server/app/getSignature")
    Observable<BaseResponse> getAppSignature();

    @GET("common-server/systemTimer/getTimer")
    Observable<BaseResponse<Long>> getServerTime();

    @Multipart
    @POST("common-server/aliFile/upLoadFileNoSecret")
    Observable<BaseResponse<UploadImageBean>> uploadImage(@PartMap() Map<String, Integer> params,
                                                          @Part MultipartBody.Part file);

    /**
     * Unlike the other methods, this response is parsed straight into VideoPSignBean with no
     * BaseResponse wrapper.
     */
    @GET("common-server/tencent/getvideoPsign")
    Observable<VideoPSignBean> getVideoSign(@QueryMap() Map<String, String> params);

    @GET("common-server/sys_point")
    Observable<BaseResponse> getPointConfig(@Query("key") String key);
}
