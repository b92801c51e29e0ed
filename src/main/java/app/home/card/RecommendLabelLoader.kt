/*
 * Fetches the home recommendation data and reports it to a LoadCallback. The order is the same as
 * in the other loaders: onStart, a GET with the common headers, then onSuccess or onError from the
 * nested Callback, and onComplete last. Parsing and code handling come from the inherited
 * parseResponse and handleResponseCode.
 */
package app.home.card

import app.core.ServerConfig
import app.net.HeaderUtils
import com.app.hongxinglin.ui.model.entity.BaseResponse
import com.app.hongxinglin.ui.model.entity.MainRecomendBean
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call
import java.lang.reflect.Type

/** 请求 getRecommendData。 */
class RecommendLabelLoader : BaseResponseLoader<MainRecomendBean?>() {

    private val gson = GsonBuilder().create()

    fun loadRecommend(component: LoadCallback<MainRecomendBean?>) {
        component.onStart()
        OkHttpUtils.get()
            .url(ServerConfig.getPlatUrl() + "curriculum/curriculum/getRecommendData")
            .headers(HeaderUtils.buildHeaders())
            .build()
            .execute(Callback(component, this))
    }

    /**
     * The TypeToken subclass keeps BaseResponse<MainRecomendBean?> at runtime despite erasure.
     */
    override fun getType(): Type {
        return object : TypeToken<BaseResponse<MainRecomendBean?>>() {
        }.type
    }

    private class Callback (
        private val component: LoadCallback<MainRecomendBean?> ,
        private val fragment: RecommendLabelLoader
    ) : StringCallback() {
        override fun onError(call: Call, e: Exception, id: Int) {
            // A transport failure is reported as code -1 with the exception message.
            component.onError(-1, e.message)
            component.onComplete()
        }

        override fun onResponse(response: String, id: Int) {
            val response1: BaseResponse<MainRecomendBean?> = fragment.parseResponse(response)
            // handleResponseCode runs on every parsed reply before the success check.
            fragment.handleResponseCode(response1)
            // Success needs both isSuccess and non-null data; otherwise the server's code and msg
            // go to onError.
            if (response1.isSuccess() && response1.data != null) {
                component.onSuccess(response1.data)
            } else {
                component.onError(response1.code, response1.msg)
            }
            component.onComplete()
        }

    }
}
