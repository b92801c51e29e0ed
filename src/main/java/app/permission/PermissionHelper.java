/*
 * Asks the user for Android runtime permissions through one shared RxPermissions instance bound to
 * the top activity. checkAndRequest finds which requested permissions are not yet granted and
 * shows an IssueDialog explaining why. Only when the user confirms does requestPermissions ask the
 * system for the missing ones. Each result is sorted into denied (a rationale may still be shown)
 * or never-ask-again, and the PermissionCallback hears onDenied, handleNeverAskAgain or onSuccess
 * to match. When the caller does not handle never-ask-again, a second dialog offers to open the
 * app's settings page.
 */
package app.permission;

import android.Manifest;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.CommonUtils2;
import com.jess.arms.integration.AppManager;

public class PermissionHelper {
    public static String tag = "PermissionRequestBuilder";
    /**
     * Shared by all calls and tied to whichever activity was on top when it was created;
     * checkAndRequest probes and rebuilds it, so requestPermissions relies on checkAndRequest
     * having run first.
     */
    public static RxPermissions rxPermissions;
    public static String getTag() {
        return tag;
    }


    public static String describeList(List<String> permissions) {
        return describePermissions(permissions);
    }

    /**
     * Appends each permission's label followed by a one-character separator, then trims the last
     * character, so [CAMERA, RECORD_AUDIO] gives the two labels with one separator between them; a
     * null or empty list gives an empty string.
     */
    public static String describePermissions(List<String> permissions) {
        StringBuilder builder = new StringBuilder();

        if (permissions != null && !permissions.isEmpty()) {
            for (String permission : permissions) {
                builder.append(getPermissionLabel(permission));
                builder.append("、");
            }
        }
        if (builder.length() > 0) {
            builder.setLength(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Maps a permission to its short display label. Both storage permissions share one label, and
     * any other permission gives an empty string. A null argument throws NullPointerException from
     * the string switch.
     */
    public static String getPermissionLabel(String permission) {
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                return "录音";
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return "存储";
            case Manifest.permission.CALL_PHONE:
                return "拨打电话";
            case Manifest.permission.CAMERA:
                return "相机";
            default:
                return "";
        }
    }



    /**
     * deniedPermissions is what is actually requested; requestList only sizes the buffer, which
     * gathers up to requestList.length results into one list for onNext.
     */
    public static void requestPermissions(String[] requestList, PermissionCallback callback, List<String> deniedPermissions) {
        rxPermissions.requestEach(deniedPermissions.toArray(new String[deniedPermissions.size()]))
                .buffer(requestList.length)
                .subscribe(new PermissionObserver<List<Permission>>() {
                    @Override
                    public void onNext(List<Permission> permissionResultList) {
                        List<String> finalDenied = new ArrayList<>();
                        List<String> finalNeverAsk = new ArrayList<>();

                        for (Permission permissionResult : permissionResultList) {
                            // A refused permission whose rationale may still be shown can be asked
                            // again, so it counts as denied. A refused one with no rationale is
                            // treated as never ask again.
                            if (!permissionResult.granted) {
                                if (permissionResult.shouldShowRequestPermissionRationale) {
                                    finalDenied.add(permissionResult.name);
                                } else {
                                    finalNeverAsk.add(permissionResult.name);
                                }
                            }
                        }
                        // Denied and never-ask-again are reported independently, so one batch can
                        // trigger both callbacks; the boolean returned by onDenied is not used.
                        if (finalDenied.size() > 0) {
                            timber.log.Timber.tag(PermissionHelper.getTag()).d("Request permissions failure%s",finalDenied.toString());
                            if (callback != null) {
                                callback.onDenied(finalDenied);
                            }
                        }

                        if (finalNeverAsk.size() > 0) {
                            timber.log.Timber.tag(PermissionHelper.getTag()).d("Request permissions failure with ask never again");
                            if (callback != null) {
                                boolean handled = callback.handleNeverAskAgain(finalNeverAsk);
                                // not handled by the caller: offer to open the settings page
                                if (!handled) {
                                    IssueDialog dialog = new IssueDialog(AppManager.getAppManager().getTopActivity());
                                    dialog.setContent("您上次拒绝授权" + describeList(finalNeverAsk) + "权限，请进入设置页面重新授权");
                                    dialog.setPositiveListener(v -> com.jess.arms.utils.ArmsUtils.startActivity(AppManager.getAppManager().getTopActivity(), CommonUtils2.getAppSettingsIntent()));
                                    dialog.show();
                                }
                            }
                        }

                        // Success is reported only when nothing in the batch was refused.
                        if (finalDenied.size() == 0 && finalNeverAsk.size() == 0) {
                            timber.log.Timber.tag(PermissionHelper.getTag()).d("Request permissions success");
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }
                    }
                });
    }

    public static void checkAndRequest(@NonNull String[] requestList, @NonNull String requestText, @NonNull PermissionCallback callback) {
        if (rxPermissions != null) {
            // Probing with isGranted finds an existing instance that can no longer answer, and any
            // exception drops it so a new one is built below. When an instance exists, a null or
            // empty requestList also throws here and takes the same reset path before reaching the
            // onSuccess exit. The early exits call callback without a null check.
            try {
                rxPermissions.isGranted(requestList[0]);
            } catch (Exception e) {
                rxPermissions = null;
            }
        }
        if (rxPermissions == null && AppManager.getAppManager().getTopActivity() != null) {
            // The top activity must be a FragmentActivity, otherwise the cast throws.
            rxPermissions = new RxPermissions((FragmentActivity) AppManager.getAppManager().getTopActivity());
        }
        if (rxPermissions == null) {
            callback.onError("rxPermissions is null");
            return;
        }
        if (null == requestList || requestList.length == 0) {
            callback.onSuccess();
            return;
        }
        // Only permissions not yet granted are passed on; when all are granted the user sees no
        // dialog.
        List<String> deniedPermissionList = new ArrayList<>();
        for (String permission : requestList) {
            if (!rxPermissions.isGranted(permission)) {
                deniedPermissionList.add(permission);
            }
        }

        if (deniedPermissionList.isEmpty()) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            IssueDialog dialog = new IssueDialog(AppManager.getAppManager().getTopActivity());
            // The default text names every requested permission, including ones already granted.
            dialog.setContent(TextUtils.isEmpty(requestText) ? "请您授权" + PermissionHelper.describePermissions(Arrays.asList(requestList)) + "权限" : requestText);
            dialog.setPositiveListener(v -> {
                requestPermissions(requestList, callback, deniedPermissionList);
            });
            dialog.show();
        }

    }


    /**
     * No-op base observer, so callers only implement onNext; stream errors and completion are
     * ignored.
     */
    public abstract static class PermissionObserver<T> implements Observer<T> {
        public PermissionObserver() {
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {

        }

    }

    /**
     * Results of a permission request. handleNeverAskAgain returns true when the caller has dealt
     * with it, or false to let PermissionHelper show its settings dialog.
     */
    public interface PermissionCallback {
        public void onSuccess();

        public boolean onDenied(List<String> permissionList);


        public boolean handleNeverAskAgain(List<String> permissionList);
        public void onError(String message);
    }

}
