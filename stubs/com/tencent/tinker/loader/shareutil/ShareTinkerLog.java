/* Stand-in for the Tinker hot-fix loader: its log, written to logcat. */
package com.tencent.tinker.loader.shareutil;

import android.util.Log;

/**
 * Logs straight to logcat; the format is applied only when arguments are given.
 */
public class ShareTinkerLog {

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }
}
