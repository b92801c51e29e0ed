/*
 * Copies text to the system clipboard as plain text and confirms with a toast. The copy and
 * copyToClipboard names forward to copyText.
 */
package app.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板工具类：复制文字并提示"已复制"。
 */
public class ClipboardUtils {

    /**
     * Returns without a toast when the context or the clipboard service is missing, so the toast
     * shows only after a copy has been made.
     */
    public static void copyText(Context context, String text) {
        if (context == null) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return;
        }
        // Null text is copied as an empty clip rather than skipped.
        manager.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        ToastUtils.showToast(context, "已复制");
    }

    public static void copy(Context context, String text) {
        copyText(context, text);
    }

    public static void copyToClipboard(Context context, String text) {
        copyText(context, text);
    }
}
