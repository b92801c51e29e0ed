/*
 * Static switch with no state; it reaches a context through HxlApplicationDelegate.get(), so it
 * works only once the delegate has been constructed.
 */
package com.app.hongxinglin.app.tinker.bugly;

import com.app.hongxinglin.app.tinker.HxlApplicationDelegate;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Bugly switches of the debug settings screen.
 */
public final class BuglyManager {

    private BuglyManager() {
    }

    /** Marks this device as a development device, so its crash reports go to the debug channel. */
    public static void toggleDebugBuglyReport(boolean enabled) {
        CrashReport.setIsDevelopmentDevice(HxlApplicationDelegate.get().getAppContext(), enabled);
    }
}
