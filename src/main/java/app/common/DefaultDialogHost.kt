/*
 * run() falls through each open hook in turn to an empty onDialogReady().
 */
package app.common

import app.callback.ActionCallback2

open class DefaultDialogHost : ActionCallback2 {
    override fun run() = onGranted()
    open fun onGranted() = onAction()
    open fun onAction() = onSuccess()
    open fun onSuccess() = onDialogReady()
    open fun onDialogReady() {}
}
