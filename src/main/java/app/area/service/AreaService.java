/*
 * Wraps a network-connectivity check and a GET request for the full region list. The request is
 * sent with the shared headers, and the JSON "data" field of the reply is handed back to an
 * AddressPickerCallback as a string.
 */
package app.area.service;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.area.AddressPickerCallback;
import app.common.AppConfig;
import app.core.ServerConfig;
import app.net.HeaderUtils;

import okhttp3.Call;

public class AreaService {

    /**
     * Net status
     */
    public boolean isNetworkAvailable(Context context) {
        return AppConfig.isNetworkConnected(context);
    }

    /**
     * Get areas
     */
    public void fetchAllAreas(@NonNull final Context context, @NonNull final AddressPickerCallback listener) {
        // The method returns nothing, so the caller gets the region result only through the
        // listener.
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder getBuilder = com.zhy.http.okhttp.OkHttpUtils.get();
        //Obtain regional interface
        getBuilder.url(ServerConfig.getPlatUrl() + "/common-server/region/allAreas");
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = (com.zhy.http.okhttp.builder.GetBuilder) getBuilder;
        builder.headers(HeaderUtils.buildHeaders());
        ((com.zhy.http.okhttp.builder.GetBuilder) builder).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport failure is reported as a null area string, so listeners must handle
                // null.
                listener.onAreasLoaded(null);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JsonParser parser = new JsonParser();
                    JsonObject object = parser.parse(response).getAsJsonObject();
                    // The "data" member is passed back as its JSON text, not as parsed objects.
                    listener.onAreasLoaded(object.get("data").toString());
                } catch (Exception e) {
                    // If the body is not a JSON object or has no "data" member, the exception is
                    // only printed and the listener is not called.
                    e.printStackTrace();
                }
            }
        });
    }
}
