/*
 * Drives the app's update check on top of XUpdate. configure sets the global XUpdate options once,
 * checkUpdate starts one check against the server's version endpoint, and scheduleUpdate adds a
 * repeating WorkManager job. VersionParser reads forceUpdate from this singleton and stores the
 * parsed UpdateEntity back into it, and updateCallback reads both after the package has
 * downloaded. In forced mode the download listener shows its own install dialog on the current
 * activity. configure must run before checkUpdate, because the request parameters, failure
 * handling and HTTP service are set there.
 */
package app.update;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Constraints;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.app.hongxinglin.app.update.AppUpdateWorker;
import com.app.hongxinglin.ui.user.activity.SettingActivity;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.common.AppPreferences;
import app.common.ToastUtils2;
import app.core.ServerConfig;
import com.jess.arms.integration.AppManager;
import com.xuexiang.xupdate.utils.UpdateUtils;

/**
 * app更新检查类
 */

public class UpdateManager {


    /**
     * Set by every checkUpdate call and read by VersionParser as the silent flag and by
     * updateCallback, so it always reflects the most recent check.
     */
    public boolean forceUpdate = false;

    /**
     * Filled in by VersionParser after a successful parse; until then it is null, which the
     * install dialog treats as not forced.
     */
    public UpdateEntity updateEntity;

    /**
     * Used as both the period and the initial delay of the scheduled job.
     */
    public int checkIntervalMinutes = 5;


    public WorkManager workManager;
    public com.xuexiang.xupdate.UpdateManager.Builder updater;

    /**
     * When non-null, the install dialog adds a button that starts this intent; it starts out null.
     */
    public Intent intent = null;
    /**
     * 静态内部类单例模式
     */
    public static class UpdateManagerHolder {
        /**
         * Created when the holder class is first loaded, which happens on the first getInstance
         * call.
         */
        public static UpdateManager instance = new UpdateManager();
    }

    public UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return UpdateManagerHolder.instance;
    }


    public final void prepare(Application application) {
    }

    /**
     * 检查更新
     */
    public void checkUpdate(Context context, boolean isForceUpdate) {
        forceUpdate = isForceUpdate;
        com.jess.arms.utils.LogUtils.debugInfo("XUpdate", "update url===>" + ServerConfig.getServerUrl() + "/plat/common-server/common/getAppVersion");
        // Each call builds a new request with VersionParser and updateCallback attached and starts
        // it at once.
        updater = com.xuexiang.xupdate.XUpdate.newBuild(context)
                .updateUrl(ServerConfig.getServerUrl() + "/plat/common-server/common/getAppVersion")
                .updateParser(new VersionParser())
                .promptWidthRatio(0.7f)
                .setOnFileDownloadListener(updateCallback)
                .supportBackgroundUpdate(true);
        updater.update();
    }

    /**
     * 配置检查更新
     *
     * @param application 全局上下文
     */
    public void configure(Application application) {
        prepare(application);
        com.xuexiang.xupdate.XUpdate updater = com.xuexiang.xupdate.XUpdate.get();
        // Global options: a GET request carrying the installed version code and mobileType 1,
        // manual rather than automatic mode, any network type, and OkHttpRequester in form mode as
        // the transport.
        updater.debug(false)
                .isWifiOnly(false)
                .isGet(true)
                .isAutoMode(false)
                .param("versionNo", UpdateUtils.getVersionCode(application))
                .param("mobileType", 1)
                .setOnUpdateFailureListener(updateError -> {
                    // Failures with codes 2004 or 2007 show a toast only while SettingActivity is
                    // on top; every other failure always shows one.
                    if (updateError.getCode() == 2004 || updateError.getCode() == 2007) {
                        if (AppManager.getAppManager().getTopActivity() instanceof SettingActivity) {
                            ToastUtils2.show(application, updateError.toString());
                        }
                    } else {
                        ToastUtils2.show(application, updateError.toString());
                    }

                })
                .supportSilentInstall(true)
                .setIUpdateHttpService(new OkHttpRequester())
                .init(application);
    }


    public com.xuexiang.xupdate.service.OnFileDownloadListener updateCallback = new com.xuexiang.xupdate.service.OnFileDownloadListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(float progress, long total) {

        }

        @Override
        public boolean onCompleted(File downloadFile) {
            // In forced mode this listener shows the install dialog and returns false; otherwise
            // it returns true so XUpdate goes on with its own handling of the file. No dialog is
            // shown if the current activity is missing, finishing or destroyed.
            if (isForceUpdate()) {
                if (AppManager.getAppManager().getCurrentActivity() == null || AppManager.getAppManager().getCurrentActivity().isFinishing() || AppManager.getAppManager().getCurrentActivity().isDestroyed()) {
                    return false;
                }
                // With a forced entity the dialog is not cancelable and has no decline button, and
                // the store button leaves it open, so only the install and store buttons remain.
                boolean forceCancelable = updateEntity == null || !updateEntity.isForce();// 是否允许用户点取消
                AlertDialog dialog = null;
                try {
                    // The message reads the description that VersionParser saved into
                    // AppPreferences.
                    AlertDialog.Builder builder = new AlertDialog.Builder(AppManager.getAppManager().getCurrentActivity()).setMessage("新版安装包已下载，本次更新内容如下：\n\n" + AppPreferences.getInstance().getUpdateDesc())
                            .setTitle("新版本更新")
                            .setCancelable(forceCancelable)
                            .setPositiveButton("立即安装", (dialog2, which) -> {
                                com.jess.arms.utils.ArmsUtils.startActivity(com.xuexiang.xupdate.utils.ApkInstallUtils.getInstallAppIntent(downloadFile));
                                if (dialog2 != null) {
                                    dialog2.dismiss();
                                }
                            });
                    if (intent != null) {
                        builder.setNeutralButton("前往应用商店更新", (dialog2, which) -> {
                            com.jess.arms.utils.ArmsUtils.startActivity(intent);
                            if (forceCancelable) {
                                dialog2.dismiss();
                            }
                        });
                    }
                    if (forceCancelable) {
                        builder.setNegativeButton("暂不安装", (dialog1, which) -> {
                            dialog1.dismiss();
                        });
                    }
                    dialog = builder.create();
                    dialog.show();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();

                        attributes.gravity = Gravity.CENTER;
                        // The window is widened to the full physical display width, for example
                        // 1080 pixels on a 1080x2400 screen, and centred.
                        DisplayMetrics dm = new DisplayMetrics();
                        window.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                        attributes.width = dm.widthPixels;
                        dialog.getWindow().setAttributes(attributes);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while building or showing the dialog closes a dialog that was
                    // already created; the method still returns false.
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {

                        }
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }

    };


    public boolean isForceUpdate() {
        return forceUpdate;
    }


    /**
     * cancelAllWork cancels all of the app's WorkManager work, not only the update job; the
     * builder reference is dropped too.
     */
    public void cancelUpdate() {
        if (workManager != null) {
            workManager.cancelAllWork();
        }
        workManager = null;
        updater = null;

    }

    public void setUpdateEntity(UpdateEntity updateEntity) {
        this.updateEntity = updateEntity;
    }

    public void scheduleUpdate(Application application) {
        // Runs one check right away, not forced, then schedules the later checks.
        checkUpdate(application, false);
        workManager = WorkManager.getInstance(application);
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(AppUpdateWorker.class, checkIntervalMinutes, TimeUnit.MINUTES)
                .setInitialDelay(checkIntervalMinutes, TimeUnit.MINUTES)
                .setConstraints(new Constraints.Builder()
                        .setRequiresCharging(false).build()
                )
                .build();
        // Clearing all work before enqueuing keeps a single repeating job when scheduleUpdate is
        // called again, since the request is enqueued without a unique name.
        workManager.cancelAllWork();
        workManager.enqueue(request);
        com.jess.arms.utils.LogUtils.debugInfo("XUpdate", "update 开启定时任务");
    }


}
