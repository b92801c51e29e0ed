package app.home.card

import app.core.ServerConfig
import app.net.HeaderUtils
import com.app.hongxinglin.ui.model.entity.BaseResponse
import com.app.hongxinglin.ui.model.entity.MainRecomendBean
import com.google.gson.reflect.TypeToken
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import java.lang.reflect.Type
import okhttp3.Call

/**
 * Fetches the home recommendation data as a single MainRecomendBean, with no query parameters.
 * requestRecommend calls onStart, sends the GET, and RecommendCallback parses the reply through
 * the base loader. The base loader acts on session codes, and the callback then reports data or an
 * error code.
 */
class RecommendLoader : BaseResponseLoader<MainRecomendBean>() {

	/**
	 * The captured generic type lets Gson build the MainRecomendBean payload.
	 */
	class RecommendType : TypeToken<BaseResponse<MainRecomendBean>>()

	override fun getType(): Type {
		return RecommendType().type
	}

	fun requestRecommend(component: LoadCallback<MainRecomendBean>) {
		component.onStart()
		OkHttpUtils.get()
			.url(ServerConfig.getPlatUrl() + "curriculum/curriculum/getRecommendData")
			.headers(HeaderUtils.buildHeaders())
			.build()
			.execute(RecommendCallback(component, this))
	}

	private class RecommendCallback(
		private val component: LoadCallback<MainRecomendBean>,
		private val loader: RecommendLoader,
	) : StringCallback() {

		override fun onError(call: Call, e: Exception, id: Int) {
			// On a network failure this callback calls onComplete before onError, which is the
			// reverse of the order on the response path below.
			component.onComplete()
			component.onError(-1, e.message)
		}

		override fun onResponse(response: String, id: Int) {
			val baseResponse = loader.parseResponse(response)
			loader.handleResponseCode(baseResponse)
			// A successful response without data is reported through onError with the server's
			// code.
			if (baseResponse.isSuccess && baseResponse.data != null) {
				component.onSuccess(baseResponse.data!!)
			} else {
				component.onError(baseResponse.code, baseResponse.msg)
			}
			component.onComplete()
		}
	}
}
