/*
 * Static no-op entry for ItemCallback's dismiss handling; the callback argument is never used.
 */
package app.callback;

/**
 * {@link ItemCallback} 默认实现的静态入口（什么都不做）。
 */
public final class PopupListenerUtil {

    private PopupListenerUtil() {
    }

    public static void onDismiss(ItemCallback callback) {
    }
}
