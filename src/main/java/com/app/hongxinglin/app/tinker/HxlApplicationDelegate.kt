/*
 * Application logic run through Tinker's ApplicationLike. onCreate builds the Dagger AppComponent
 * with its network settings, registers activity life-cycle callbacks, sets the refresh header and
 * the update manager, and then starts crash reporting and push registration if consent was already
 * saved. The companion keeps the instance, set in the constructor, for static access; a flag keeps
 * onCreate and the consent dialog from starting the SDKs twice.
 */
package com.app.hongxinglin.app.tinker

import app.update.UpdateManager
import android.app.Application
import android.content.Context
import android.content.Intent
import app.common.AppPreferences
import app.core.ActivityLifecycleHandler
import app.core.ServerConfig
import app.net.AuthInterceptor
import app.net.ErrorHandler
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.component.DaggerAppComponent
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.http.BaseUrl
import com.jess.arms.integration.ActivityLifecycle
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.tinker.entry.DefaultApplicationLike
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import okhttp3.HttpUrl

/**
 * The app's own application logic, run by [HxlApplication] through Tinker. It owns the MVPArms
 * AppComponent and starts the outside SDKs only once the user has agreed to the protocol.
 */
class HxlApplicationDelegate(
    application: Application,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent
) : DefaultApplicationLike(
    application, tinkerFlags, tinkerLoadVerifyFlag,
    applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent
) {

    /**
     * lateinit with a private setter: assigned once in onCreate, and any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent
        private set

    private var complianceSdkStarted = false

    init {
        // Set during construction, before onCreate, so get() works as soon as the delegate exists,
        // though appComponent is not ready until onCreate runs.
        instance = this
    }

    /**
     * Gives the hosting Application to callers without a context of their own, such as
     * BuglyManager.
     */
    fun getAppContext(): Context = application

    override fun onCreate() {
        super.onCreate()
        val app = application
        // The whole network setup is fixed here, before any activity starts: AuthInterceptor is
        // the global HTTP handler for requests, and ErrorHandler receives response errors.
        appComponent = DaggerAppComponent.builder()
            .application(app)
            .globalConfigModule(
                GlobalConfigModule.builder()
                    // The same server the raw OkHttp calls use under /plat/, read when the first
                    // request is built (after ConfigManager stored it): the host ConfigManager's
                    // startAdvancedModel(ServerConfig.getServerUrl()) names to rewrite from.
                    .baseurl(BaseUrl { HttpUrl.get(ServerConfig.getServerUrl() + "/plat/") })
                    .globalHttpHandler(AuthInterceptor(app))
                    .responseErrorListener(ErrorHandler())
                    .build()
            )
            .build()
        // ActivityLifecycle feeds the AppManager's activity tracking; ActivityLifecycleHandler is
        // registered after it, so for each event its callback runs second.
        app.registerActivityLifecycleCallbacks(ActivityLifecycle(appComponent.appManager()))
        app.registerActivityLifecycleCallbacks(ActivityLifecycleHandler())
        // Every refresh layout pulls down with the app's own header (a layout without a header
        // never reaches its refresh listener, so autoRefresh loaded nothing)
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            com.app.hongxinglin.view.HXLRefreshHeader(context)
        }
        // The update checks (start-up and Settings) ask the server through XUpdate's HTTP service
        UpdateManager.getInstance().configure(app)
        // On a first run the compliance dialog calls initComplianceSdk once the user agrees.
        if (AppPreferences.getInstance().getBoolean("agreeProtocol", false)) {
            initComplianceSdk()
        }
    }

    /**
     * Starts the SDKs that collect device data. Called only after the user has agreed to the
     * protocol; a second call does nothing.
     */
    fun initComplianceSdk() {
        // The flag is set before any SDK call, so if one of them throws, a later call still will
        // not retry.
        if (complianceSdkStarted) return
        complianceSdkStarted = true
        val app = application
        // The app id comes from the manifest's BUGLY_APPID meta-data.
        CrashReport.initCrashReport(app)
        PushAgent.getInstance(app).register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                // Sent to the server at login (LoginPresenter) and kept across account resets.
                AppPreferences.getInstance().putString("deviceToken", deviceToken)
            }

            // A failed registration is ignored; nothing is written, so any token saved earlier
            // stays.
            override fun onFailure(errCode: String, errDesc: String) {
            }
        })
    }

    companion object {
        /**
         * Holds the delegate constructed last; get() throws if none has been constructed yet.
         */
        private lateinit var instance: HxlApplicationDelegate

        @JvmStatic
        fun get(): HxlApplicationDelegate = instance
    }
}
