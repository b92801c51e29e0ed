/*
 * Resolves app storage directories, preferring external storage when it is mounted and falling
 * back to internal storage when it is not or when the external call returns null. Both public
 * methods share the mounted check, and the named subdirectory is resolved and created through
 * child.
 */
package app.support.common.file;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用文件目录
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * True only for MEDIA_MOUNTED, so a read-only mount counts as unavailable.
     */
    private static boolean externalAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 缓存目录：外部存储可用时用外部缓存目录，否则用内部缓存目录；name 不为空时取其下的子目录（不存在则创建）。
     */
    public static File getDiskCacheDir(Context context, String name) {
        // getExternalCacheDir can still return null while storage is mounted, hence the separate
        // null fallback.
        File root = externalAvailable() ? context.getExternalCacheDir() : null;
        if (root == null) {
            root = context.getCacheDir();
        }
        return child(root, name);
    }

    /**
     * 应用文件目录：外部存储可用时为外部文件目录（type 为 Environment.DIRECTORY_* 或 null），否则为内部文件目录。
     */
    public static File getDir(Context context, String type) {
        File root = externalAvailable() ? context.getExternalFilesDir(type) : null;
        if (root == null) {
            // The internal fallback mimics the type subdirectory through child, e.g. type
            // "Pictures" gives filesDir/Pictures.
            root = type == null ? context.getFilesDir() : child(context.getFilesDir(), type);
        }
        return root;
    }

    private static File child(File root, String name) {
        // A null or empty name returns the root itself, e.g. getDiskCacheDir(ctx, null) yields the
        // cache root.
        if (name == null || name.isEmpty()) {
            return root;
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            // The result of mkdirs is not checked, so callers get the path even if creation
            // failed.
            dir.mkdirs();
        }
        return dir;
    }
}
