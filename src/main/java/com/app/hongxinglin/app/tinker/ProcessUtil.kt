/*
 * Resolves the current process name by trying several sources in a fixed order and caching the
 * first non-empty answer in a companion-level field. The order is the platform API on API 28 and
 * up, then reflection on ActivityThread. Next comes the ActivityManager process list, used only
 * once the stored agreeProtocol flag is true, and finally /proc/<pid>/cmdline. Each source catches
 * its own exceptions and yields null rather than throwing.
 */
package com.app.hongxinglin.app.tinker

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import app.common.AppPreferences
import java.io.BufferedReader
import java.io.FileReader

/**
 * 进程 工具.
 */
class ProcessUtil {
    companion object {
        /**
         * Cache shared by all callers in the process. A null or empty value counts as unresolved,
         * so a failed lookup is retried on the next call.
         */
        private var currentProcessName: String? = null

        private val currentProcessNameByApplication: String?
            get() = if (Build.VERSION.SDK_INT >= 28) {
                // Reached only when the API level check passes, since Application.getProcessName
                // exists from API 28.
                Application.getProcessName()
            } else {
                null
            }
        private val currentProcessNameByActivityThread: String?
            get() {
                var processName: String? = null
                try {
                    val method = Class.forName("android.app.ActivityThread")
                        .getMethod("currentProcessName")
                    method.isAccessible = true
                    val invoke = method.invoke(null)
                    if (invoke is String) {
                        processName = invoke
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return processName
            }

        private fun getCurrentProcessNameByActivityManager(context: Context): String? {
            try {
                val runningAppProcesses =
                    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
                // Matches this process by pid. If the list comes back null, the iteration throws,
                // and the catch turns that into a null result.
                for (processInfo in runningAppProcesses) {
                    if (processInfo.pid == Process.myPid()) {
                        return processInfo.processName
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        private val currentProcessNameByProcFile: String?
            get() {
                var processName: String? = null
                var reader: BufferedReader? = null
                try {
                    reader = BufferedReader(FileReader("/proc/" + Process.myPid() + "/cmdline"))
                    processName = reader.readLine().trim { it <= ' ' }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    reader?.let {
                        try {
                            it.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                return processName
            }

        fun getCurrentProcessName(context: Context): String? {
            if (!TextUtils.isEmpty(currentProcessName)) return currentProcessName

            //1)通过Application的API获取当前进程名
            currentProcessName = currentProcessNameByApplication
            if (!TextUtils.isEmpty(currentProcessName)) return currentProcessName

            //2)通过反射ActivityThread获取当前进程名
            currentProcessName = currentProcessNameByActivityThread
            if (!TextUtils.isEmpty(currentProcessName)) return currentProcessName

            //3)最后手动通过进程id获取
            val agreeProtocol = AppPreferences.getInstance().getBoolean("agreeProtocol", false)
            if (agreeProtocol) {
                currentProcessName = getCurrentProcessNameByActivityManager(context)
                if (!TextUtils.isEmpty(currentProcessName)) return currentProcessName
            }

            // Last fallback: its result is cached and returned even when null or empty. In that
            // case the check at the top treats it as unresolved and reruns every source on the
            // next call.
            currentProcessName = currentProcessNameByProcFile
            return currentProcessName
        }
    }
}
