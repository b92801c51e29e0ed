/* Stand-in for the XUpdate app-update library: the intent that installs a downloaded package. */
package com.xuexiang.xupdate.utils;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class ApkInstallUtils {

    public static Intent getInstallAppIntent(File apkFile) {
        // Always a file Uri here; XUpdate uses a FileProvider content Uri from Android 7.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
