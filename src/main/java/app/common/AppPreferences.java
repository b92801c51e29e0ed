/*
 * Persists login data, search history, environment settings and one-time guide flags in one
 * private SharedPreferences file, reached through a lazily created shared instance. Every write
 * goes through the instance's single editor and is committed synchronously. The token, file path
 * and huid setters also pass the value to HxlBJYSDK so it sees the same values. Search history is
 * stored as comma-joined strings under several keys and user info as Gson JSON.
 * resetPreservingFlags wipes the file but carries a few keys across the clear.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.hongxinglin.app.tinker.HxlApplicationDelegate;
import com.app.hongxinglin.ui.model.entity.BindPhoneInfo;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.google.gson.Gson;
import com.ixrazo.baijiayun.live.ui.base.HxlBJYSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * AppPreferences - 应用偏好设置
 * 存储登录信息、用户偏好、环境配置、引导页等键值对
 */
public class AppPreferences {
    /**
     * Shared by every put method. Each put stages one key and then commits, so any change already
     * staged by another call is committed along with it; resetPreservingFlags relies on this.
     */
    public SharedPreferences.Editor editor;
    /**
     * Created once when the class loads, so HxlApplicationDelegate must already hold an
     * application context before this class is first used. Every instance reads through this same
     * object.
     */
    public static SharedPreferences preferences = HxlApplicationDelegate.get()
            .getAppContext()
            .getSharedPreferences("com.app.hongxinglin",
                    Context.MODE_PRIVATE);
    public static AppPreferences instance;

    public AppPreferences() {
        editor = preferences.edit();
    }

    /**
     * Created on the first call and reused afterwards. Callers should use this rather than the
     * constructor so that all writes share one editor.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    public void setDistHighLine(boolean kgZtzb) {
        putBoolean("distHighLine", kgZtzb);
    }

    public boolean isDistHighLine() {
        // Returns true when nothing has been stored yet.
        return getBoolean("distHighLine", true);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean defValue) {
        editor.putBoolean(key, defValue);
        // commit writes to disk synchronously on the calling thread before it returns.
        editor.commit();
    }

    public void putInt(String key, int defValue) {
        editor.putInt(key, defValue);
        editor.commit();
    }

    /**
     * 历史搜索
     * SAVE HISTORY SEARCH RESULTS
     *
     * @param value String keyword
     */
    public void addQuery(String value) {
        // The literal keyword delete is a command that empties the whole history, not a term to
        // save.
        if (value.equals("delete")) putString("query", "");
        else {
            String oldkw = getString("query", "");
            // An empty store splits into one empty element, so the first keyword is appended
            // without a leading comma. Saving a and then b yields a,b, and saving a again changes
            // nothing. This list is never trimmed.
            List<String> oldkws = Arrays.asList(oldkw.split(","));
            if (!oldkws.contains(value)) {
                oldkw = TextUtils.isEmpty(oldkw) ? oldkw + value : oldkw + "," + value;
                putString("query", oldkw);
            }
        }
    }

    /**
     * 历史搜索：解剖图
     * SAVE HISTORY SEARCH RESULTS
     *
     * @param value String keyword
     */
    public void addQueryAnatomy(String value) {
        if (value.equals("delete")) putString("query_anatomy", "");
        else {
            String oldkw = getString("query_anatomy", "");
            String[] inputstr = oldkw.split(",");
            String cache = "";
            List<String> oldkws = Arrays.asList(inputstr);
            if (!oldkws.contains(value)) {
                if (TextUtils.isEmpty(oldkw)) {
                    cache = oldkw + value;
                } else {
                    //新关键词放在最前
                    if (inputstr.length < 15) {
                        cache = value + "," + oldkw;
                    } else {
                        //保持15个数目
                        List<String> newArr = new ArrayList<String>(oldkws);
                        newArr.add(0, value);
                        for (int i = 0; i < 15; i++) {
                            cache = i == 0 ? cache + newArr.get(i) : cache + "," + newArr.get(i);
                        }
                    }
                }
                putString("query_anatomy", cache);
            }
        }
    }

    /**
     * 历史搜索，按 type 分两组保存
     * SAVE HISTORY SEARCH RESULTS
     *
     * @param value String keyword
     */
    public void addQuerySelect(String value, int type) {
        // Type 0 uses the queryselect key and any other value uses zgfw. The read below picks the
        // same key by the same rule.
        String keyname = "queryselect";
        if (type != 0) keyname = "zgfw";

        if (value.equals("delete")) putString(keyname, "");
        else {
            String oldkw = getString(type == 0 ? "queryselect" : "zgfw", "");
            List<String> oldkws = Arrays.asList(oldkw.split(","));
            if (!oldkws.contains(value)) {
                oldkw = TextUtils.isEmpty(oldkw) ? oldkw + value : oldkw + "," + value;
                putString(keyname, oldkw);
            }
        }
    }


    public String getQueryAnatomy() {
        //解剖图
        return getString("query_anatomy", "");
    }

    public String getQuery() {
        return getString("query", "");
    }

    public String getQuerySelect(int type) {
        return getString(type == 0 ? "queryselect" : "zgfw", "");
    }

    public int getAppEnv() {
        // Returns 1 when no environment has been chosen.
        return getInt("app_env", 1);
    }

    public void setAppEnv(int i) {
        putInt("app_env", i);
    }

    public void setToken(String token) {
        putString("token", token);
        // The SDK receives the same token so its requests carry the current authorization.
        HxlBJYSDK.Companion.setAuthorization(token);
    }

    public String getToken() {
        return getString("token", "");
    }

    public void setFilePath(String filePath) {
        putString("filepath", filePath);
        HxlBJYSDK.Companion.setFilePath(filePath);
    }

    public void setUpdateDesc(String updateDesc) {
        // Writes straight through the shared editor, with the same effect as putString.
        editor.putString("updateDesc", updateDesc).commit();
    }

    public String getUpdateDesc() {
        return preferences.getString("updateDesc", "");
    }

    public String getFilePath() {
        return getString("filepath", "");
    }

    public void setAllUrl(String baseUrl) {
        putString("allUrl", baseUrl);
    }

    public String getAllUrl() {
        return getString("allUrl", "");
    }


    /**
     * The whole bean is stored as JSON. The token is replaced only when flag is true and the bean
     * carries a non-empty token; huid is replaced only when non-empty. The phone key is always
     * overwritten, either with the bound phone or with an empty string. Any exception silently
     * stops the remaining steps, and writes made before it are kept.
     */
    public void saveUserInfo(UserInfoBean user, boolean flag) {
        try {
            String userstr = new Gson().toJson(user);
            putString("userinfo", userstr);
            if (!TextUtils.isEmpty(user.getToken()) && flag) {
                setToken(user.getToken());
            }
            if (!TextUtils.isEmpty(user.getHuid())) {
                setHuid(user.getHuid());
            }
            BindPhoneInfo bindPhoneInfo = user.getBindPhoneInfo();
            // Bind info without a phone counts as no binding, so the stored phone becomes empty.
            if (bindPhoneInfo==null||TextUtils.isEmpty(bindPhoneInfo.getPhone())) {
                bindPhoneInfo = null;
            }
            //用户绑定了再赋值
            String originalPhone = "";
            if (bindPhoneInfo != null && !TextUtils.isEmpty(bindPhoneInfo.getPhone())) {
                originalPhone = bindPhoneInfo.getPhone();
            }
            setPhone(originalPhone);
        } catch (Exception e) {
        }
    }

    /**
     * Never returns null. A missing or empty entry is parsed as {}, and a parse failure or a
     * stored JSON null both fall back to a new, empty UserInfoBean.
     */
    public UserInfoBean getUserInfo() {
        String userstr = "";
        UserInfoBean user = null;
        try {
            userstr = getString("userinfo", "{}");
            if (TextUtils.isEmpty(userstr)) {
                userstr = "{}";
            }
            user = new Gson().fromJson(userstr,
                    UserInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (user == null) {
            user = new UserInfoBean();
        }
        return user;
    }


    /**
     * 保留以下字段，其余都需要清除
     */
    public void resetPreservingFlags() {
        // The values to keep are read before the clear. Reading the guide flags through the
        // consume methods stores false for them, but the values read here are written back after
        // the clear.
        String allUrl = getAllUrl();
        int appEnv = getAppEnv();
        int currentLinkMain = getLiveChannel();
        boolean agreeProtocol = getBoolean("agreeProtocol", false);
        String deviceToken = getString("deviceToken", "");
        boolean showHomeGuide = consumeShowHomeGuide();
        boolean showStudyGuide = consumeShowStudyGuide();

        // clear is only staged here. The first commit below, inside setLiveChannel, applies it,
        // and the editor applies clear before the puts staged with it, so the kept keys survive.
        editor.clear();

        editor.putBoolean("showStudyGuide", showStudyGuide);
        editor.putBoolean("showHomeGuide", showHomeGuide);
        editor.putBoolean("agreeProtocol", agreeProtocol);
        editor.putString("allUrl", allUrl);
        editor.putString("deviceToken", deviceToken);

        // These helpers commit immediately, so the final commit only catches anything staged after
        // them.
        setLiveChannel(currentLinkMain);
        setAppEnv(appEnv);
        editor.commit();
    }


    public void setLiveChannel(int i) {
        putInt("live_channel", i);
    }


    public int getLiveChannel() {
        return getInt("live_channel", 1);
    }



    /**
     * Returns the stored flag (true when never set) and then stores false, so later calls return
     * false until the flag is written again.
     */
    public boolean consumeShowHomeGuide() {
        boolean show = getBoolean("showHomeGuide", true);
        putBoolean("showHomeGuide", false);
        return show;
    }

    public boolean consumeShowStudyGuide() {
        boolean show = getBoolean("showStudyGuide", true);
        putBoolean("showStudyGuide", false);
        return show;
    }

    public void putString(String key, String defValue) {

        editor.putString(key, defValue).commit();
    }

    public void setPhone(String phone) {
        putString("phone", phone);
    }

    public String getPhone() {
        return getString("phone", "");
    }


    public void setHuid(String huid) {
        putString("huid", huid);
        HxlBJYSDK.Companion.setHuid(huid);
    }

    public String getHuid() {
        return getString("huid", "");
    }

    public void setDictCode(String dictCode) {
        putString("dictCode", dictCode);
    }

    public String getDictCode() {
        return getString("dictCode", "");
    }
}
