/*
 * One static method wraps Toast.makeText with null and empty checks.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast 工具类：短时显示一条提示，空消息不显示。
 */
public class ToastUtils {

    public static void showToast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The application context is preferred so the toast keeps no reference to an Activity; the
        // given context is used only when that is null.
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                message, Toast.LENGTH_SHORT).show();
    }
}
