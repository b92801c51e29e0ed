/*
 * Application entry point that only configures its Tinker base class; through the App interface it
 * hands MVPArms the AppComponent that the delegate builds.
 */
package com.app.hongxinglin.app.tinker

import com.jess.arms.base.App
import com.jess.arms.di.component.AppComponent
import com.tencent.tinker.loader.app.TinkerApplication

/**
 * The Application named in the manifest. Tinker runs [HxlTinkerLoader] first and then hands the
 * life-cycle to [HxlApplicationDelegate]; both are named by class name, as Tinker requires, so
 * that a patch can replace them.
 */
class HxlApplication : TinkerApplication(
    // Tinker's ShareConstants.TINKER_ENABLE_ALL: dex, native libraries and resources.
    0x7,
    "com.app.hongxinglin.app.tinker.HxlApplicationDelegate",
    "com.app.hongxinglin.app.tinker.HxlTinkerLoader",
    false
), App {

    /**
     * Valid only after the delegate's onCreate has assigned appComponent; reading it earlier
     * throws, because the property is lateinit.
     */
    override fun getAppComponent(): AppComponent = HxlApplicationDelegate.get().appComponent
}
