/*
 * Sends GET and JSON POST requests to the advertising backend through the okhttputils request
 * builder, adding the shared headers. A path that does not start with "http" is appended to
 * baseUrl. Both request methods hand the built call to execute, which parses each reply as a JSON
 * object. Only a reply whose "code" is 200 reaches the caller, as the text of its "data" member
 * through onSuccess. Failures are only logged, and the callback's error method is never called
 * from this class.
 */
package app.advert;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import app.core.ServerConfig;
import app.net.HeaderUtils;
import app.callback.AddressPickerCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class AdRequest {

    /**
     * Read once when the class is first initialized. It is public and not final, so it can still
     * be reassigned.
     */
    public static String baseUrl = ServerConfig.getPlatUrl();

    /**
     * 获取网络数据
     *
     * @param path      路径
     * @param paramsMap Map 参数
     */
    public static void get(String path, Map<String, String> paramsMap,
                           final AddressPickerCallback callback) {
        String urlStr;
        // "http" also matches "https", so full URLs pass through unchanged. A relative path such
        // as "activitys/ad/x" becomes baseUrl + "activitys/ad/x" with no separator added, so
        // baseUrl must end with one.
        if (path.startsWith("http")) {
            urlStr = path;
        } else {
            urlStr = baseUrl + path;
        }
        execute(com.zhy.http.okhttp.OkHttpUtils
                .get()
                .url(urlStr)
                .params(paramsMap)
                .headers(HeaderUtils.buildHeaders())
                .build(), callback);
    }

    public static void execute(com.zhy.http.okhttp.request.RequestCall requestCall, final AddressPickerCallback callback) {
        // A null call returns without touching the callback.
        if (null == requestCall) {
            return;
        }
        try {
            requestCall.execute(new com.zhy.http.okhttp.callback.StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Network failures are logged and end here. The caller is not notified.
                    com.jess.arms.utils.LogUtils.debugInfo("App_Adver", "exception === > " + e.getCause());
                }

                @Override
                public void onResponse(String response, int id) {
                    JsonParser parser = new JsonParser();
                    // Non-object or malformed JSON, or a missing code field, is logged and dropped.
                    JsonObject object;
                    int code;
                    try {
                        object = parser.parse(response).getAsJsonObject();
                        code = object.get("code").getAsInt();
                    } catch (RuntimeException e) {
                        com.jess.arms.utils.LogUtils.debugInfo("App_Adver", "parse error ===> " + e.getMessage());
                        return;
                    }
                    // Any other code is dropped silently. The data member is forwarded as JSON
                    // text, so an object arrives as "{...}" and a string value keeps its quotes.
                    if (200 == code) {
                        if (null != callback) {
                            callback.onSuccess(object.get("data").toString());
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while starting the call, not those raised later by the
            // response handlers.
            com.jess.arms.utils.LogUtils.debugInfo("App_Adver", "error ===> " + e.getMessage() + e.getCause());
            e.printStackTrace();
        }
    }

    /**
     * Uses the same URL resolution as get, with the JSON text as a UTF-8 "application/json" body.
     */
    public static void postJson(String path, String json, final AddressPickerCallback callback) {

        String urlStr;
        if (path.startsWith("http")) {
            urlStr = path;
        } else {
            urlStr = baseUrl + path;
        }
        execute(com.zhy.http.okhttp.OkHttpUtils
                .postString()
                .url(urlStr)
                .headers(HeaderUtils.buildHeaders())
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build(), callback);
    }
}
