/*
 * Loads the adverts for position "0" and hands the result to a LoadCallback. requestAdverts calls
 * onStart at once and sends an asynchronous GET. AdvertCallback then parses the body through the
 * base loader, lets it act on session codes, and reports success or an error before onComplete.
 */
package app.home.card

import app.core.ServerConfig
import app.net.HeaderUtils
import com.app.hongxinglin.ui.model.entity.AdvertBean
import com.app.hongxinglin.ui.model.entity.BaseResponse
import com.google.gson.reflect.TypeToken
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import java.lang.reflect.Type
import okhttp3.Call

class AdvertPosition0Loader : BaseResponseLoader<List<AdvertBean>>() {

	/**
	 * Subclassing TypeToken keeps the full generic type BaseResponse<List<AdvertBean>> at runtime,
	 * so Gson builds AdvertBean elements rather than plain maps.
	 */
	class AdvertListType : TypeToken<BaseResponse<List<AdvertBean>>>()

	override fun getType(): Type {
		return AdvertListType().type
	}

	fun requestAdverts(component: LoadCallback<List<AdvertBean>>) {
		component.onStart()
		val params = mutableMapOf<String, String>()
		params["positionInfo"] = "0"
		OkHttpUtils.get()
			.url(ServerConfig.getPlatUrl() + "common-server/common/getAdvert")
			.headers(HeaderUtils.buildHeaders())
			.params(params)
			.build()
			.execute(AdvertCallback(component, this))
	}

	private class AdvertCallback(
		private val component: LoadCallback<List<AdvertBean>>,
		private val loader: AdvertPosition0Loader,
	) : StringCallback() {

		override fun onError(call: Call, e: Exception, id: Int) {
			component.onError(-1, e.message)
			component.onComplete()
		}

		override fun onResponse(response: String, id: Int) {
			val baseResponse = loader.parseResponse(response)
			// Session codes are handled before the component is told anything, so a login redirect
			// can already be under way when onError runs.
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
