/* Stand-in for the Tinker hot-fix loader: no patches are loaded here, so tryLoad only answers a result
 * intent saying that no patch was found, with the process it ran in and the time it took. */
package com.tencent.tinker.loader;

import android.content.Intent;
import android.os.SystemClock;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;
import com.tencent.tinker.loader.shareutil.ShareTinkerLog;

public class TinkerLoader {

    public static final String INTENT_RETURN_CODE = "intent_return_code";
    public static final String INTENT_PATCH_COST_TIME = "intent_patch_cost_time";
    public static final String INTENT_PROCESS_NAME = "intent_process_name";
    /** No patch is installed. */
    public static final int ERROR_LOAD_PATCH_INFO_NOT_EXIST = -3;

    private static final String TAG = "Tinker.TinkerLoader";

    public Intent tryLoad(TinkerApplication app) {
        long begin = SystemClock.elapsedRealtime();
        Intent result = new Intent();
        String process = ShareTinkerInternals.getProcessName(app);
        ShareTinkerLog.d(TAG, "tryLoad in process %s: no patch", process);
        result.putExtra(INTENT_PROCESS_NAME, process);
        result.putExtra(INTENT_RETURN_CODE, ERROR_LOAD_PATCH_INFO_NOT_EXIST);
        result.putExtra(INTENT_PATCH_COST_TIME, SystemClock.elapsedRealtime() - begin);
        return result;
    }
}
