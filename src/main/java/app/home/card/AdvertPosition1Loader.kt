/*
 * Same flow as the position "0" advert loader, but the request asks for position "1". onStart
 * fires before the GET is sent. The private callback parses the body with the inherited Gson and
 * lets the base class react to session codes. It then calls onSuccess or onError, and onComplete
 * comes last.
 */
package app.home.card

import app.core.ServerConfig
import app.net.HeaderUtils
import com.app.hongxinglin.ui.model.entity.AdvertBean
import com.app.hongxinglin.ui.model.entity.BaseResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import java.lang.reflect.Type
import okhttp3.Call

class AdvertPosition1Loader : BaseResponseLoader<List<AdvertBean>>() {

	// Created on construction but never read
	private val adGson: Gson = GsonBuilder().create()

	class AdvertListType : TypeToken<BaseResponse<List<AdvertBean>>>()

	override fun getType(): Type {
		return AdvertListType().type
	}

	fun requestAdverts(component: LoadCallback<List<AdvertBean>>) {
		component.onStart()
		val params = mutableMapOf<String, String>()
		// This query value is the only difference in the request from the position "0" loader.
		params["positionInfo"] = "1"
		OkHttpUtils.get()
			.url(ServerConfig.getPlatUrl() + "common-server/common/getAdvert")
			.headers(HeaderUtils.buildHeaders())
			.params(params)
			.build()
			.execute(AdvertCallback(component, this))
	}

	private class AdvertCallback(
		private val component: LoadCallback<List<AdvertBean>>,
		private val loader: AdvertPosition1Loader,
	) : StringCallback() {

		override fun onError(call: Call, e: Exception, id: Int) {
			component.onError(-1, e.message)
			component.onComplete()
		}

		override fun onResponse(response: String, id: Int) {
			val baseResponse = loader.parseResponse(response)
			loader.handleResponseCode(baseResponse)
			// Data counts as delivered only when both the success flag and a non-null payload
			// hold, so a successful response with no data still reaches onError with the server's
			// code.
			if (baseResponse.isSuccess && baseResponse.data != null) {
				component.onSuccess(baseResponse.data!!)
			} else {
				component.onError(baseResponse.code, baseResponse.msg)
			}
			// Both result paths end here, so onComplete always follows onSuccess or onError for a
			// parsed response.
			component.onComplete()
		}
	}
}
