/*
 * Fetches the first page of recent lives and passes it to a LoadCallback. The request runs
 * asynchronously after onStart. LatelyLiveCallback parses the reply through the base loader and
 * lets it handle session codes. It then reports data or an error code, and onComplete comes last.
 */
package app.home.card

import app.core.ServerConfig
import app.net.HeaderUtils
import com.app.hongxinglin.ui.model.entity.BaseResponse
import com.app.hongxinglin.ui.model.entity.RecommendLiveBean
import com.google.gson.reflect.TypeToken
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import java.lang.reflect.Type
import okhttp3.Call

class LatelyLiveLoader : BaseResponseLoader<List<RecommendLiveBean>>() {

	/**
	 * The TypeToken subclass records BaseResponse<List<RecommendLiveBean>> so parseResponse can
	 * build typed list elements.
	 */
	class LatelyLiveType : TypeToken<BaseResponse<List<RecommendLiveBean>>>()

	override fun getType(): Type {
		return LatelyLiveType().type
	}

	fun requestLatelyLives(component: LoadCallback<List<RecommendLiveBean>>) {
		component.onStart()
		val params = mutableMapOf<String, String>()
		// The page size, page index and source are fixed, so each call returns at most the same
		// first page of ten items.
		params["pageSize"] = "10"
		params["page"] = "0"
		params["source"] = "1"
		OkHttpUtils.get()
			.url(ServerConfig.getPlatUrl() + "curriculum/curriculum/getLatelyLive")
			.headers(HeaderUtils.buildHeaders())
			.params(params)
			.build()
			.execute(LatelyLiveCallback(component, this))
	}

	private class LatelyLiveCallback(
		private val component: LoadCallback<List<RecommendLiveBean>>,
		private val loader: LatelyLiveLoader,
	) : StringCallback() {

		override fun onError(call: Call, e: Exception, id: Int) {
			component.onError(-1, e.message)
			component.onComplete()
		}

		override fun onResponse(response: String, id: Int) {
			val baseResponse = loader.parseResponse(response)
			// This can clear the session and open the forbidden or login screen before the card
			// receives onError for the same response.
			loader.handleResponseCode(baseResponse)
			if (baseResponse.isSuccess && baseResponse.data != null) {
				component.onSuccess(baseResponse.data!!)
			} else {
				component.onError(baseResponse.code, baseResponse.msg)
			}
			component.onComplete()
		}
	}
}
