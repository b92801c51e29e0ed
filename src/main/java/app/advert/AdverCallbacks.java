/*
 * Shared pieces for the advert request callbacks: a logging-only callback for purchase events, and
 * dataText, which turns a response's JSON data value into plain text before other callbacks hand
 * it on to AdverManager.
 */
package app.advert;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import app.callback.AddressPickerCallback;
import timber.log.Timber;

/**
 * 广告接口的共用回调与工具。
 */
public final class AdverCallbacks {

    /** 购买事件上报的回调：只记日志 */
    public static final AddressPickerCallback ORDER_CALLBACK = new AddressPickerCallback() {
        @Override
        public void onSuccess(String result) {
            Timber.tag("App_Adver").d("order event sent: %s", result);
        }
    };

    private AdverCallbacks() {
    }

    /**
     * 接口 data 字段的 JSON 文本转成普通字符串：字符串/数字/布尔取其值（去掉引号），null 为 null，其他原样返回。
     */
    static String dataText(String json) {
        if (json == null) {
            return null;
        }
        try {
            // Traced: "\"abc\"" becomes abc, 12 becomes "12", true becomes "true", the JSON
            // literal null becomes null, and an object or array falls through unchanged.
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonNull()) {
                return null;
            }
            if (element.isJsonPrimitive()) {
                return element.getAsString();
            }
        } catch (Exception ignored) {
            // 不是合法 JSON，原样返回
        }
        // Reached for non-primitive JSON and for text Gson cannot parse, so the caller still gets
        // the raw text.
        return json;
    }
}
