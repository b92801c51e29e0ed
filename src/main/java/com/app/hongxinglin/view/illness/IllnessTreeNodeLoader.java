/*
 * Fetches the disease group and disease tree from the platform server and hands the parsed list to
 * a callback. loadRepoData sends an asynchronous GET with the headers from HeaderUtils. It parses
 * the body with Gson as a BaseResponse holding IllnessTreeNode lists and passes the response data
 * on. A network error or a parse failure is only logged, so the callback is never invoked in those
 * cases. A shared instance is available through get(), although the class keeps no state, so any
 * instance works.
 */
package com.app.hongxinglin.view.illness;

import android.content.Context;

import androidx.annotation.NonNull;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.IllnessTreeNode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.core.ServerConfig;
import app.net.HeaderUtils;
import com.jess.arms.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class IllnessTreeNodeLoader {

    public static class IllnessTreeLoaderHolder {
        /**
         * Created when IllnessTreeLoaderHolder is first accessed, which get() triggers.
         */
        public static IllnessTreeNodeLoader holder = new IllnessTreeNodeLoader();

        private IllnessTreeLoaderHolder() {
        }
    }

    public static IllnessTreeNodeLoader get() {
        return IllnessTreeLoaderHolder.holder;
    }

    /**
     * Does nothing, and isEnable always returns true.
     */
    public void init(Context context) {

    }

    public boolean isEnable(Context context) {
        return true;
    }

    /**
     * 获取分组及病症树数据
     */
    public void loadRepoData(@NonNull Context context, @NonNull final IllnessTreeCallback<IllnessTreeNode> dataCallback) {
        OkHttpRequestBuilder requestBuilder = OkHttpUtils.get();
        requestBuilder.url(ServerConfig.getPlatUrl() + "/common-server/app/disease/no-auth/getGroupAndDiseaseTree");
        OkHttpRequestBuilder getBuilder = (com.zhy.http.okhttp.builder.GetBuilder) requestBuilder;
        getBuilder.headers(HeaderUtils.buildHeaders());
        ((com.zhy.http.okhttp.builder.GetBuilder) getBuilder).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.debugInfo(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.debugInfo("ArmsHttpLog-Response", response);
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    Type responseType = new TypeToken<BaseResponse<List<IllnessTreeNode>>>() {
                    }.getType();
                    BaseResponse<List<IllnessTreeNode>> dataResponse = gson.fromJson(response, responseType);
                    // Exceptions thrown by the callback are also caught below, because it runs
                    // inside this try block.
                    dataCallback.onReceiveData(dataResponse.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * T is bounded by TreeNodeModel, so IllnessTreeNode must be one for the view's use of this
     * callback to compile.
     */
    public interface IllnessTreeCallback<T extends TreeNodeModel> {
        void onReceiveData(List<T> illnessTree);
    }

}
