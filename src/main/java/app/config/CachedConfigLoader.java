/*
 * Reads the cached config file in the app cache directory as UTF-8 text and reports it through the
 * callback. isAvailable can be checked first to skip a missing or empty file.
 */
package app.config;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.callback.AddressPickerCallback;

/**
 * 读取上一次成功拉取并保存在缓存目录（{@link #CACHE_FILE_NAME}）的配置文件，交给回调的 onSuccess；
 * 读取失败时调用 onError。
 */
public class CachedConfigLoader {

    public static final String CACHE_FILE_NAME = "app_config.json";

    private File cacheFile(Context context) {
        return new File(context.getCacheDir(), CACHE_FILE_NAME);
    }

    /**
     * 缓存文件存在且不为空
     */
    public boolean isAvailable(Context context) {
        File file = cacheFile(context);
        return file.isFile() && file.length() > 0;
    }

    public void load(Context context, AddressPickerCallback callback) {
        String content;
        try (InputStream in = new FileInputStream(cacheFile(context))) {
            // The buffer is sized from the file length at this moment; the int cast assumes the
            // file is under 2 GB.
            byte[] buffer = new byte[(int) cacheFile(context).length()];
            int offset = 0;
            int read;
            // read may return fewer bytes than asked, so the loop runs until the buffer fills or
            // the stream ends; offset counts what was actually read.
            while (offset < buffer.length && (read = in.read(buffer, offset, buffer.length - offset)) > 0) {
                offset += read;
            }
            content = new String(buffer, 0, offset, StandardCharsets.UTF_8);
        } catch (IOException e) {
            if (callback != null) {
                callback.onError(e.getMessage());
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(content);
        }
    }
}
