package app.config;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.callback.AddressPickerCallback;

/**
 * Reads the app config that {@link ConfigManager#saveConfigFile} kept from the last successful
 * fetch, for use when there is no network or the fetch fails.
 */
public class CachedConfigLoader {

    /** The cached config file, in the app's cache dir. */
    public static final String CACHE_FILE_NAME = "app_config.json";

    public File getCacheFile(Context context) {
        return new File(context.getCacheDir() + File.separator + CACHE_FILE_NAME);
    }

    public boolean isAvailable(Context context) {
        File file = getCacheFile(context);
        return file.isFile() && file.length() > 0;
    }

    public void load(@NonNull Context context, @NonNull AddressPickerCallback callback) {
        try (InputStream in = new FileInputStream(getCacheFile(context))) {
            byte[] content = new byte[(int) getCacheFile(context).length()];
            int read = 0;
            while (read < content.length) {
                int n = in.read(content, read, content.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            callback.onSuccess(new String(content, 0, read, StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            callback.onError(e.getMessage());
        }
    }
}
