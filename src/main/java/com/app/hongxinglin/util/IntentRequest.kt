/*
 * Intent subclass whose builder overrides return IntentRequest so calls can be chained. launch
 * starts the target through a headless IntentRequestFragment and hands resultCode and data to a
 * lambda. Creating an instance looks up that fragment in the given activity, or adds it if it is
 * missing.
 */
package com.app.hongxinglin.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.io.Serializable

/**
 * 支持链式调用的 [Intent]，通过 [IntentRequestFragment] 接收跳转结果
 */
class IntentRequest(context: FragmentActivity) : Intent() {
    private val activity: FragmentActivity = context
    /**
     * Resolved once, at construction, so each IntentRequest built on the same activity reuses the
     * same fragment.
     */
    private val fragment: IntentRequestFragment = IntentRequestFragment.getOrCreateFragment(context)
    /**
     * When this is non-null, launch starts this intent instead. Extras put on the IntentRequest
     * itself are then not sent.
     */
    var targetIntent: Intent? = null
    /**
     * Used only when launch is called without an explicit request code.
     */
    var requestCode = 18
    fun getActivity(): FragmentActivity {
        return activity
    }


    /**
     * Each override calls super and returns this, typed as IntentRequest, so the chain keeps its
     * type.
     */
    override fun putExtra(key: String?, value: Int): IntentRequest {
        super.putExtra(key, value)
        return this
    }


    /**
     * 启动Activity
     * @param requestCode 请求码
     * @param listener 监听器
     *
     */
    fun launch(requestCode: Int = this.requestCode, listener: (resultCode: Int, data: Intent?) -> Unit) {
        val targetIntent = targetIntent ?: this
        fragment.start(requestCode, targetIntent, listener)
    }

    override fun putExtra(key: String?, value: Serializable?): IntentRequest {
        super.putExtra(key, value)
        return this
    }

    override fun putExtra(key: String?, value: String?): IntentRequest {
        super.putExtra(key, value)
        return this
    }

    override fun putExtra(key: String?, value: Boolean): IntentRequest {
        super.putExtra(key, value)
        return this
    }

    override fun putExtra(key: String?, value: ByteArray?): IntentRequest {
        super.putExtra(key, value)
        return this
    }

    override fun putExtras(bundle: Bundle): IntentRequest {
        super.putExtras(bundle)
        return this
    }

    override fun setAction(action: String?): IntentRequest {
        super.setAction(action)
        return this
    }

    override fun setClass(packageContext: Context, cls: Class<*>): IntentRequest {
        super.setClass(packageContext, cls)
        return this
    }
}
