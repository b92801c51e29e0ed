/*
 * Builds the common request headers and merges them into an OkHttp header builder; AuthInterceptor
 * calls withHeaders for each outgoing request.
 */
package app.net;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.core.ServerConfig;
import app.common.AppConfig;
import app.common.AppPreferences;
import app.support.HeaderHooks;

import okhttp3.Headers;

public class HeaderUtils {

    /**
     * 作用：添加统一请求头
     * @return
     */
    public static  Map<String,String> buildHeaders(){
        Map<String,String> headers = new HashMap<>();
        headers.put("Authorization", AppPreferences.getInstance().getToken());
        headers.put("HuId", AppPreferences.getInstance().getHuid());
        // The in-memory session replaces the stored credentials only when both its token and HuId
        // are non-empty; with a token but no HuId, both stored values stay.
        if (!TextUtils.isEmpty(ServerConfig.SessionData.token)&&!TextUtils.isEmpty(ServerConfig.SessionData.huId)){
            headers.put("Authorization", ServerConfig.SessionData.token);
            headers.put("HuId", ServerConfig.SessionData.huId);
        }
        headers.put("Source","2");
        headers.put("x-api-v", "1.0.2");
        headers.put("mobileSystem", "0");
        headers.put("appVersion", AppConfig.getAppVersion());
        return headers;
    }

    /**
     * //作用：以集合的方法添加请求头,然后转Headers
     *
     * @param builder
     * @return
     */
    public static Headers withHeaders(Headers.Builder builder) {
        // A null builder starts empty, so only the common headers are returned.
        if (builder ==null){
            builder = new Headers.Builder();
        }

        Map<String, String> headersMap = buildHeaders();

        /**
         * set 方法把之前的数据清空掉，防止重复的key
         */
        for (Map.Entry<String, String> entry : headersMap.entrySet()) {

            builder.set(entry.getKey(),entry.getValue());

        }
        headersMap.clear();

        // Runs after every header has been set and before the Headers object is built.
        HeaderHooks.afterBuild();

        return builder.build();
    }
}
