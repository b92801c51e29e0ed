/*
 * Loads the app's environment configuration, from the network when it is reachable and otherwise
 * from a cached file. It picks the API and H5 base addresses for the current environment and
 * applies them. Every path that applies a config funnels into internalListener, which parses the
 * JSON, sets the Retrofit global domain and ServerConfig.baseUrl, notifies the caller and then
 * writes the raw text to the cache file. The caller's callback is kept in listener and replaced by
 * each init call.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.common.AppPreferences;
import app.core.ServerConfig;
import app.net.BaseUrlParser;
import app.callback.AddressPickerCallback;
import com.app.hongxinglin.app.tinker.HxlApplicationDelegate;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class ConfigManager {

    public static ConfigManager getInstance() {
        return ConfigManager.Holder.instance;
    }

    //读取接口对应的环境地址
    public String getApiConfigKey() {
        // Environment codes 2, 3 and 4 select test, preview and develop, and any other code
        // selects product. Code 3, for example, yields "preview_api".
        switch (AppPreferences.getInstance().getAppEnv()) {
            case 2:
                return "test_api";
            case 3:
                return "preview_api";
            case 4:
                return "develop_api";
        }
        return "product_api";
    }

    //读取H5对应的环境地址
    public String getH5ConfigKey() {
        // Uses the same environment codes as getApiConfigKey, but for the H5 keys.
        switch (AppPreferences.getInstance().getAppEnv()) {
            case 2:
                return "test_url";
            case 3:
                return "preview_url";
            case 4:
                return "develop_url";
        }
        return "product_url";
    }

    /**
     * Whatever callback was passed to the latest init. internalListener forwards to it at call
     * time.
     */
    public AddressPickerCallback listener;
    public AddressPickerCallback internalListener = new AddressPickerCallback() {
        @Override
        public void onError(String errorMsg) {
            if (listener != null) {
                listener.onError(errorMsg);
            }
        }

        @Override
        public void onSuccess(String s) {
            // Steps run in order: API, then H5, then notify, then save. A config that fails to
            // parse or apply, or whose listener throws, is never written to the cache.
            try {
                JsonParser parser = new JsonParser();
                JsonObject config = parser.parse(s).getAsJsonObject();
                //设置接口地址
                applyAppConfig(config);
                //设置H5地址
                applyH5Config(config);

                //通知
                if (listener != null) {
                    listener.onSuccess(s);
                }

                //保存配置文件
                saveConfigFile(s);
            } catch (Exception e) {
                // A missing section or key fails with an exception that lands here and is reported
                // through onError.
                e.printStackTrace();
                if (listener != null) {
                    listener.onError(e.getMessage());
                }
            }
        }
    };

    /**
     * 初始化应用配置，先在需要初始化操作时候调用
     */
    public void init(@NonNull Context context, @NonNull AddressPickerCallback callback) {
        // With no network and no cached file, neither callback method is called. A failed remote
        // request falls back to loadCachedConfig through RemoteConfigFetcher.
        listener = callback;
        if (remoteFetcher.isNetworkAvailable(context)) {
            //远程
            remoteFetcher.fetch(context, internalListener);
        } else {
            //本地
            if (cachedLoader.isAvailable(context)) {
                cachedLoader.load(context, internalListener);
            }
        }
    }

    public RemoteConfigFetcher remoteFetcher = new RemoteConfigFetcher();
    public CachedConfigLoader cachedLoader = new CachedConfigLoader();

    /**
     * The cached text is applied and saved again through internalListener.
     */
    public void loadCachedConfig(Context context) {
        if (cachedLoader.isAvailable(context)) {
            cachedLoader.load(context, internalListener);
        }
    }
    /**
     * Hands the raw cached text to the given callback without applying it.
     */
    public void loadCachedConfigWith(Context context, AddressPickerCallback callback) {
        if (cachedLoader.isAvailable(context)) {
            cachedLoader.load(context, callback);
        }
    }

    public boolean isAvailable(Context context) {
        return true;
    }

    /**
     * The instance is created when Holder is first accessed, which the JVM class-initialization
     * rules make happen once.
     */
    public static class Holder {
        public static ConfigManager instance = new ConfigManager();
    }

    /**
     * Reads appConfig.<environment key>, for example appConfig.test_api when the environment code
     * is 2. An empty value leaves the current domain untouched.
     */
    public final void applyAppConfig(JsonObject config) {
        JsonObject appConfig = config.getAsJsonObject("appConfig");
        JsonElement api = appConfig.get(getApiConfigKey());
        String apiValue = api.getAsString();
        if (!TextUtils.isEmpty(apiValue)) {
            setRetrofitDomain(apiValue);
        }
    }

    /**
     * 保存配置文件信息
     */
    public final void saveConfigFile(String content) {
        try {
            // Lives in the app cache directory. Opening the stream with append set to false
            // replaces the previous contents.
            File file = new File(HxlApplicationDelegate.get().getAppContext().getCacheDir() + File.separator + CachedConfigLoader.CACHE_FILE_NAME);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream outStream = new FileOutputStream(file, false);
            outStream.write(content.getBytes());   //将内容写入file中
            outStream.flush();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置接口地址
     */
    public void setRetrofitDomain(String url) {

        // Runs on every applied config. It enables multiple-base-URL mode rooted at
        // ServerConfig.getServerUrl() and installs a BaseUrlParser, then sets the global domain
        // and persists it to preferences.
        RetrofitUrlManager.getInstance().setDebug(false);
        RetrofitUrlManager.getInstance().startAdvancedModel(ServerConfig.getServerUrl());//开启multiple base url支持
        BaseUrlParser parser = new BaseUrlParser();
        parser.init(RetrofitUrlManager.getInstance());
        RetrofitUrlManager.getInstance().setUrlParser(parser);

        //接口对应的环境地址
        RetrofitUrlManager.getInstance().setGlobalDomain(url);//全局动态地址请求
        AppPreferences.getInstance().setAllUrl(url);

    }

    /**
     * An empty H5 value keeps the current static ServerConfig.baseUrl.
     */
    public final void applyH5Config(JsonObject config) {
        JsonObject h5config = config.getAsJsonObject("h5Config");
        JsonElement elem = h5config.get(getH5ConfigKey());
        String h5initUrl = elem.getAsString();
        if (!TextUtils.isEmpty(h5initUrl)) {
            ServerConfig.baseUrl = h5initUrl;
        }
    }
}
