/*
 * Static notify helpers for PermissionHelper.PermissionCallback; none of them calls the callback,
 * notifyError does nothing, and both boolean helpers always return false.
 */
package app.permission;

import java.util.List;

public final class PermissionCallbacks {

    public static boolean notifyDenied(PermissionHelper.PermissionCallback callback, List<String> deniedList) {

        return false;
    }

    public static void notifyError(PermissionHelper.PermissionCallback callback, String message) {

    }

    public static boolean notifyNeverAskAgain(PermissionHelper.PermissionCallback callback, List<String> neverAskList) {

        return false;
    }
}
