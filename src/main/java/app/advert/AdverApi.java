/*
 * Maps ad operations to backend endpoints. Tracking events are serialized to JSON with a shared
 * Gson and POSTed, and exposure queries go out as GET parameters. All calls go through AdRequest,
 * so callbacks receive only the "data" of code-200 replies.
 */
package app.advert;

import com.app.hongxinglin.ui.model.entity.adver.AdverInfo;
import com.app.hongxinglin.ui.model.entity.adver.AdverPoint;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import app.common.AppPreferences;
import app.callback.AddressPickerCallback;

public class AdverApi {

    /**
     * Uses the default configuration, which leaves null fields out of the serialized JSON.
     */
    public static Gson gson = new GsonBuilder().create();

    public static void postEventPoint(AdverPoint dimension, final AddressPickerCallback callback) {
        AdRequest.postJson("activitys/ad/traffic/eventPoint", gson.toJson(dimension), callback);
    }

    public static void postEventPointOrder(AdverPoint dimension, final AddressPickerCallback callback) {
        // Purchase events go to this separate order endpoint.
        AdRequest.postJson("activitys/ad/traffic/eventPoint/order", gson.toJson(dimension), callback);
    }

    public static void checkExposure(AdverInfo info,
                                     final AddressPickerCallback callback) {
        // Sends the ad id, the window id as decimal text and the stored user huid.
        Map<String, String> map = new HashMap<>();
        map.put("id", info.adId);
        map.put("winId", "" + info.winId);
        map.put("huid", AppPreferences.getInstance().getHuid());
        map.put("winId", "" + info.winId);
        AdRequest.get("activitys/ad/traffic/isExposure", map, callback);
    }

    /**
     * @param pageRoute 应用页路由
     * @param pageId    页面名
     * @param listener  回调
     */
    public static void getExposureByPage(String pageRoute, String pageId,
                                         final AddressPickerCallback listener) {
        // Only the route is sent to the server.
        Map<String, String> map = new HashMap<>();
        map.put("pageRoute", pageRoute);
        AdRequest.get("activitys/ad/traffic/getExposureByPage", map, listener);
    }
}
