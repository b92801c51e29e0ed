/*
 * Holds server addresses and the in-memory login session as static state. The static block picks
 * host and base URL once, when the class is first used, from the stored environment number: 2, 3
 * and 4 each have their own pair, and any other value gets the default pair. A later change of the
 * stored number is not seen here until the class is loaded again. getServerUrl lets a stored full
 * URL override the derived host URL.
 */
package app.core;

import android.text.TextUtils;

import app.common.AppPreferences;

public class ServerConfig {

    public static String baseUrl = "https://wx.lessonsite.example/";

    public static String hostUrl ;

    public static String host ;
    static {
        // 按运行环境选择服务器地址
        int appEnv = AppPreferences.getInstance().getAppEnv();
        switch (appEnv) {
            case 2:
                host = "sit.coursehub.example";
                baseUrl = "http://test.coursehub.example/";
                break;
            case 3:
                host = "managetest.studyportal.example";
                baseUrl = "http://wxprepro.lessonsite.example/";
                break;
            case 4:
                host = "dev.coursehub.example";
                baseUrl = "http://dev.studyportal.example/";
                break;

            default:
                host = "h5.lessonsite.example";
                baseUrl = "https://wx.lessonsite.example/";
        }
        // hostUrl uses the same scheme as baseUrl.
        hostUrl = (baseUrl.startsWith("https://") ? "https://" : "http://") + host;
    }
    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * 跳转H5的网址路径
     * @return
     */
    public static String getPlatUrl() {
        return getServerUrl()+"/plat/";
    }

    public static String getServerUrl() {
        // A null or empty stored URL falls back to hostUrl, so getPlatUrl gives hostUrl plus
        // /plat/ by default.
        if (TextUtils.isEmpty(AppPreferences.getInstance().getAllUrl())) {
            return hostUrl;
        }
        return AppPreferences.getInstance().getAllUrl();
    }

    /**
     * Token and HuId held only in memory; HeaderUtils sends them in place of the stored values
     * when both are non-empty, and clearSession sets both to null.
     */
    public static class SessionData {
        public static String token;
        public static String huId;

        public static void clearSession() {
            token = null;
            huId = null;
        }
    }
}
