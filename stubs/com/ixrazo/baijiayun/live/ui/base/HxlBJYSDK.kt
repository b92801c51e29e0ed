/* Stand-in for the live module's SDK set-up object: keeps the account values and the channel the
 * live rooms are opened with. */
package com.ixrazo.baijiayun.live.ui.base

class HxlBJYSDK {
    companion object {
        var authorization: String? = null
            private set
        var filePath: String? = null
            private set
        var huid: String? = null
            private set
        /** true: rooms go through the app's own ("hxl") channel; false: the SDK's default one. */
        var useHxlChannel: Boolean = false
            private set

        fun setAuthorization(token: String?) {
            authorization = token
        }

        fun setFilePath(path: String?) {
            filePath = path
        }

        fun setHuid(id: String?) {
            huid = id
        }

        fun switchBjyHxl(hxl: Boolean) {
            useHxlChannel = hxl
        }
    }
}
