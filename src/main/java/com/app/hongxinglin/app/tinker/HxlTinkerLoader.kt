/*
 * Extends Tinker's loader so that, before the normal patch load runs, Tinker's static processName
 * field is overwritten with the name resolved by ProcessUtil.
 */
package com.app.hongxinglin.app.tinker

import android.content.Context
import android.content.Intent
import com.tencent.tinker.loader.TinkerLoader
import com.tencent.tinker.loader.app.TinkerApplication
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals
import com.tencent.tinker.loader.shareutil.ShareTinkerLog

class HxlTinkerLoader : TinkerLoader() {
    /**
     * @see TinkerLoader
     */
    override fun tryLoad(app: TinkerApplication): Intent {
        // Runs before super.tryLoad so the replaced name is already in place for the whole base
        // load.
        this.setTinkerProcessName(app)
        return super.tryLoad(app).also {
            return it
        }
    }

    private fun getProcessName(context: Context): String {
        // A null result becomes the string "null" through Kotlin's nullable toString.
        return ProcessUtil.getCurrentProcessName(context).toString()
    }

    private fun setTinkerProcessName(context: Context) {
        try {
            val tinkerInternalsClazz = ShareTinkerInternals::class.java
            val processName = tinkerInternalsClazz.getDeclaredField("processName")
            processName.isAccessible = true
            val name = getProcessName(context)
            ShareTinkerLog.d("HxlTinkerLoader", "setTinkerProcessName: $name")
            // The receiver is null because processName is a static field. Any reflection failure
            // is printed and swallowed, so loading proceeds with the field's existing value.
            processName[null] = name
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
