/*
 * Subclasses supply the concrete generic Type. parseResponse turns a raw body into a BaseResponse
 * of that type. handleResponseCode then maps certain negative codes to session teardown and
 * navigation. Callers run parseResponse first, then handleResponseCode, before they look at data.
 */
package app.home.card

import android.content.Intent
import android.text.TextUtils
import app.common.AppPreferences
import app.core.ServerConfig
import com.app.hongxinglin.ui.curriculum.activity.ForbidActivity
import com.app.hongxinglin.ui.model.entity.BaseResponse
import com.app.hongxinglin.ui.user.login.LoginActivity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import java.lang.reflect.Type

/**
 * Base for the card loaders: parses BaseResponse JSON and reacts to session-related response codes.
 */
abstract class BaseResponseLoader<T> {

	/**
	 * Each loader instance holds its own Gson. The Type from getType is what lets it rebuild the
	 * nested generic payload.
	 */
	private val gson: Gson = GsonBuilder().create()

	abstract fun getType(): Type

	fun handleResponseCode(resp: BaseResponse<*>) {
		val code = resp.code
		// -403 opens the forbidden screen; -501, -502 and -510 send the user back to login
		when (code) {
			-403 -> {
				AppPreferences.getInstance().resetPreservingFlags()
				ServerConfig.SessionData.clearSession()
				// The liveness check keeps repeated -403 responses, for example from several cards
				// loading at once, from stacking extra ForbidActivity screens.
				if (!AppManager.getAppManager().activityClassIsLive(ForbidActivity::class.java)) {
					ArmsUtils.startActivity(ForbidActivity::class.java)
				}
			}
			-501, -502 -> redirectToLogin("")
			-510 -> redirectToLogin("您的账号已在异地登录")
		}
	}

	fun redirectToLogin(msg: String?) {
		ServerConfig.SessionData.clearSession()
		AppPreferences.getInstance().resetPreservingFlags()
		val top = AppManager.getAppManager().topActivity
		// With no activity on top, the session is still cleared but no screen opens. An empty
		// message, as sent for -501 and -502, adds no "msg" extra.
		if (top != null) {
			try {
				val intent = Intent(AppManager.getAppManager().topActivity, LoginActivity::class.java)
				if (!TextUtils.isEmpty(msg)) {
					intent.putExtra("msg", msg)
				}
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				ArmsUtils.startActivity(intent)
				AppManager.getAppManager().killActivity(LoginActivity::class.java)
			} catch (e: Exception) {
			}
		}
	}

	fun parseResponse(response: String): BaseResponse<T> {
		LogUtils.debugInfo("ArmsHttpLog-Response", response)
		return try {
			gson.fromJson<BaseResponse<T>>(response, getType())
		} catch (e: Exception) {
			// Any malformed body yields a freshly constructed BaseResponse instead of an
			// exception. Callers then act on whatever code and data that default holds.
			BaseResponse<T>()
		}
	}
}
