/*
 * Ends editing of a collect-info field on done, next or a physical enter key by hiding the
 * keyboard and clearing focus. All other editor actions are passed back to the system.
 */
package app.collect.holder

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.common.ViewUtils

/**
 * Keyboard "done"/"next"/enter on a collect-info input: hides the keyboard and takes focus off the
 * field (which detaches the field's text watcher). Other actions are left to the system.
 */
class EditorActionHandler : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the key-down half of an enter press counts, so one press does not run the handler
        // twice.
        val isEnter = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || isEnter) {
            ViewUtils.hideKeyboard(v)
            v.clearFocus()
            // True consumes the action, so the IME does not move focus to the next field on its
            // own.
            return true
        }
        return false
    }
}
