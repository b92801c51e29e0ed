/*
 * Fetches the first page of courses for the home course card and reports to a LoadCallback.
 * loadCurriculumList calls onStart and sends a GET with the common headers and fixed query
 * parameters. The nested Callback turns the string reply into onSuccess or onError, followed by
 * onComplete on every path. Parsing and code handling come from the inherited parseResponse and
 * handleResponseCode.
 */
package app.home.card

import app.core.ServerConfig
import app.net.HeaderUtils
import com.app.hongxinglin.ui.model.entity.BaseResponse
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean
import com.google.gson.reflect.TypeToken
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call
import java.lang.reflect.Type

/** 请求 getCurriculumList（source=6 好课抢购）。 */
class CourseListLoader : BaseResponseLoader<List<CurriculumInfosBean>?>() {

    fun loadCurriculumList(component: LoadCallback<List<CurriculumInfosBean>?>) {
        component.onStart()
        // Fixed query: page 1 with two items per page, source 6, sortMethod 2 and sourceId 0.
        val param = mapOf<String, String>(
            "pageSize" to "2",
            "page" to "1",
            "source" to "6",
            "sortMethod" to "2",
            "sourceId" to "0"
        )
        OkHttpUtils.get()
            .url(ServerConfig.getPlatUrl() + "curriculum/curriculum/getCurriculumList")
            .headers(HeaderUtils.buildHeaders())
            .params(param)
            .build()
            .execute(Callback(component, this))
    }

    /**
     * The anonymous TypeToken subclass keeps the generic argument at runtime, which type erasure
     * would otherwise drop.
     */
    override fun getType(): Type {
        return object : TypeToken<BaseResponse<List<CurriculumInfosBean>?>>() {
        }.type
    }

    private class Callback(
        private val component: LoadCallback<List<CurriculumInfosBean>?>,
        private val fragment: CourseListLoader
    ) : StringCallback() {
        override fun onError(call: Call, e: Exception, id: Int) {
            // A transport failure has no server code, so it is reported as -1 with the exception
            // message.
            component.onError(-1, e.message)
            component.onComplete()
        }

        override fun onResponse(response: String, id: Int) {
            val response1: BaseResponse<List<CurriculumInfosBean>?> =
                fragment.parseResponse(response)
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
