/*
 * Writes bitmaps as JPEG files into the app's cache folder, which the system may clear, so callers
 * should treat the file as temporary.
 */
package lib.shared.common.util;

import android.graphics.Bitmap;

import com.app.hongxinglin.app.tinker.HxlApplicationDelegate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Saves the bitmap as "<name>.jpg" in the app cache folder, replacing an older file of that
     * name, and returns its path; null when there is no bitmap or the write fails.
     */
    public static String saveBitmap(String name, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The file is named only from name, so two saves with the same name share the file and the
        // later one wins.
        File file = new File(HxlApplicationDelegate.get().getAppContext().getCacheDir(), name + ".jpg");
        // FileOutputStream truncates an existing file, and the try closes the stream on every
        // path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG has no alpha, so transparent pixels do not survive as transparent.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            // The path is returned only after a write that threw no IOException.
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
