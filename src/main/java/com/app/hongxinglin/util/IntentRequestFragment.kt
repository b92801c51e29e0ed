/*
 * Headless fragment that starts activities for result and routes each result to a lambda stored
 * under its request code. Only one instance per activity is kept, under the tag "RequestFragment".
 * A listener is removed after it runs, so it is called at most once. Results without a registered
 * listener are ignored.
 */
package com.app.hongxinglin.util

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.HashMap

class IntentRequestFragment : Fragment() {
    /**
     * Starting again with the same request code before the earlier result arrives replaces the
     * earlier listener.
     */
    private val listeners = HashMap<Int, ((resultCode: Int, data: Intent?) -> Unit)?>()
    fun start(requestCode: Int, intent: Intent, listener: (resultCode: Int, data: Intent?) -> Unit) {
        listeners.put(requestCode, listener)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (listeners[requestCode] != null) {
                listeners[requestCode]?.invoke(resultCode, data)
                // If the listener throws a NullPointerException, it is caught and the entry stays
                // in the map.
                listeners.remove(requestCode)
            }
        } catch (e: NullPointerException) {
        }
    }

    companion object {
        private const val FRAGMENT_TAG = "RequestFragment"
        fun getOrCreateFragment(context: FragmentActivity): IntentRequestFragment {
            var fragment = context.supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? IntentRequestFragment
            if (fragment == null) {
                fragment = IntentRequestFragment()
                context.supportFragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss()
                // Runs the add synchronously, so a later lookup by tag finds this fragment instead
                // of adding a second one.
                context.supportFragmentManager.executePendingTransactions()
            }
            return fragment
        }
    }
}
