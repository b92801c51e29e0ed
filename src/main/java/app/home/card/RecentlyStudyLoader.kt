/*
 * Fetches the user's most recent course and reports it to a LoadCallback. loadRecentlyStudy calls
 * onStart and sends a GET with the common headers and no query parameters. The nested Callback
 * parses the string reply with the inherited parseResponse and runs handleResponseCode. It then
 * calls onSuccess or onError, with onComplete last on every path.
 */
package app.home.card

import app.core.ServerConfig
import app.net.HeaderUtils
import com.app.hongxinglin.ui.model.entity.BaseResponse
import com.app.hongxinglin.ui.model.entity.UserNearCurrInfoBean
import com.google.gson.reflect.TypeToken
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call
import java.lang.reflect.Type

/** 请求 getUserNearCurrInfo。 */
class RecentlyStudyLoader : BaseResponseLoader<UserNearCurrInfoBean>() {

    fun loadRecentlyStudy(component: LoadCallback<UserNearCurrInfoBean>) {
        component.onStart()
        OkHttpUtils.get()
            .url(ServerConfig.getPlatUrl() + "curriculum/curriculum/getUserNearCurrInfo")
            .headers(HeaderUtils.buildHeaders())
            .build()
            .execute(Callback(component, this))
    }

    /**
     * The TypeToken subclass keeps BaseResponse<UserNearCurrInfoBean> at runtime despite erasure.
     */
    override fun getType(): Type {
        return object : TypeToken<BaseResponse<UserNearCurrInfoBean>>() {
        }.type
    }

    private class Callback(
        private val component: LoadCallback<UserNearCurrInfoBean>,
        private val fragment: RecentlyStudyLoader
    ) : StringCallback() {
        override fun onError(call: Call, e: Exception, id: Int) {
            // A transport failure is reported as code -1 with the exception message.
            component.onError(-1, e.message)
            component.onComplete()
        }

        override fun onResponse(response: String, id: Int) {
            val response1: BaseResponse<UserNearCurrInfoBean> = fragment.parseResponse(response)
            fragment.handleResponseCode(response1)
            // A reply that passes isSuccess but carries null data still reaches the card as
            // onError, with the server's code.
            if (response1.isSuccess() && response1.data != null) {
                component.onSuccess(response1.data)
            } else {
                component.onError(response1.code, response1.msg)
            }
            component.onComplete()
        }

    }
}
