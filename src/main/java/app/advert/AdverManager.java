/*
 * Watches which in-app Activity or Fragment becomes visible. For pages listed in a fixed route
 * table, it fetches an ad and shows it as a dialog, then reports show, click, leave and purchase
 * events. Visibility calls flow through onPageVisible to fetchAdver, which either uses a cached ad
 * or asks the server by route. onAdverJson parses an ad and queries whether it was already
 * exposed, and showAdverIfEnabled shows it when the returned state is "true". State is kept in
 * fields of one shared instance: currentPageName, currentAdver, clickTarget, startTimeMillis and
 * pointId. A click must precede a leave report for its duration to be measured.
 */
package app.advert;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.common.AppPreferences;
import app.common.TimeUtils;
import com.app.hongxinglin.ui.adver.AdverDialog;
import com.app.hongxinglin.ui.curriculum.activity.CollectSuccessActivity;
import com.app.hongxinglin.ui.curriculum.activity.VideoContentActivity;
import com.app.hongxinglin.ui.main.home.MainFragment;
import com.app.hongxinglin.ui.medical.activity.MedicalActivityListActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalHomeActivity;
import com.app.hongxinglin.ui.model.entity.adver.AdverInfo;
import com.app.hongxinglin.ui.model.entity.adver.AdverPoint;
import com.app.hongxinglin.ui.study.fragment.StudyFragment;
import com.app.hongxinglin.ui.tool.fragment.ToolCenterFragment;
import com.app.hongxinglin.ui.user.activity.LogisticFindActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.HashMap;

public class AdverManager {

    public static AdverManager instance;

    /**
     * Null or empty ids are ignored, so the previous pointId is kept.
     */
    private void setPointId(String pointId) {
        if (!TextUtils.isEmpty(pointId)) {
            this.pointId = pointId;
        }
    }

    //广告缓存
    public AdverCache adverCache = AdverCache.getInstance();


    /**
     * 定义广告入口
     */
    public final String[] pageRoutes = new String[]{
            CollectSuccessActivity.class.getSimpleName() + "@" +"/infoGather/success",
            StudyFragment.class.getSimpleName() + "@" +"/learningCenter",
            ToolCenterFragment.class.getSimpleName() + "@" + "/discovers",
            MainFragment.class.getSimpleName() + "@" + "/home",
            MedicalHomeActivity.class.getSimpleName() + "@" + "/medicals/medicine_detail",
            MedicalActivityListActivity.class.getSimpleName() + "@" + "/medicals/index",
            VideoContentActivity.class.getSimpleName() + "@" + "/videoDetails",
            LogisticFindActivity.class.getSimpleName() + "@" + "/user/logisticsQuery",};

    /**
     * Maps a simple class name to its route, for example "MainFragment" to "/home". Classes with
     * the same simple name in different packages share an entry.
     */
    public HashMap<String, String> pageRouteMap = new HashMap<>();
    /**
     * Holds the ad last chosen for display and is null until then. Every event builder reads it.
     */
    public AdverInfo currentAdver;
    /**
     * Consumed and cleared by onPageLeave, so each id yields at most one leave report.
     */
    public String pointId;

    /**
     * Created lazily on first call, with a second null check inside the lock.
     */
    public static AdverManager getInstance() {
        if (instance == null) {
            synchronized (AdverApi.class) {
                if (instance == null) {
                    instance = new AdverManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each entry is split at "@", for example "StudyFragment@/learningCenter" gives key
     * "StudyFragment" and route "/learningCenter". Only the first two pieces are used, so a route
     * containing "@" would be cut short.
     */
    public AdverManager() {
        //创建路由XPath路径
        int length = pageRoutes.length;
        for (int i = 0; i < length; i++) {
            String[] arr = pageRoutes[i].split("@");
            pageRouteMap.put(arr[0], arr[1]);
        }
    }

    /**
     * 表示当前页是否为应用内页面
     *
     * @param name 页名
     * @return 是否为应用内页面
     */
    public final boolean isAppPage(String name) {
        // Matches the app's own package text anywhere in the fully qualified name, so system and
        // library screens are skipped.
        return !name.contains("com.app.hongxinglin") ? false : true;
    }

    /**
     * activity 显示时对当前页进行监测
     */
    public void onActivityVisible(Activity activity, boolean isForeground) {
        String name = activity.getClass().getName();
        if (!isAppPage(name)) {
            return;
        }
        // Recorded for every in-app page, not only those with ads. showAdver refuses to run while
        // it is empty.
        currentPageName = activity.getClass().getSimpleName();
        onPageVisible(activity.getClass().getSimpleName(), isForeground);
    }

    /**
     * fragment 被显示时候进行监测
     */
    public void onFragmentVisible(Fragment fragment, Fragment parentFragment, boolean isForeground) {
        String name = fragment.getClass().getName();
        if (!isAppPage(name)) {
            return;
        }
        currentPageName = fragment.getClass().getSimpleName();
        onPageVisible(fragment.getClass().getSimpleName(), isForeground);
    }

    //当前窗口名字
    public String currentPageName;
    //当前事件目标位置
    public String clickTarget;

    /**
     * Pages missing from the route table are ignored. The video page triggers a fetch only when
     * isForeground is true, while other listed pages fetch either way.
     */
    public final void onPageVisible(String pageName, boolean isForeground) {
        com.jess.arms.utils.LogUtils.debugInfo("App_Adver", pageName);
        if (!pageRouteMap.containsKey(pageName)) {
            return;
        } else {
            if (!isForeground && pageName.equals(VideoContentActivity.class.getSimpleName())) {
                return;
            }
            //请求相关广告
            fetchAdver(pageRouteMap.get(pageName), pageName);
        }
    }

    /**
     * Returns null when no ad is current, and callers rely on that to skip sending. clientType is
     * fixed at 1, and the event time is "now" formatted as "yyyy-MM-dd HH:mm:ss".
     */
    public AdverPoint buildEventPoint(AdverInfo info, AdverPoint.AdverEventType eventType) {
        if (null == info) return null;
        AdverPoint adverPoint = new AdverPoint();
        adverPoint.adId = info.adId;
        adverPoint.clientType = 1;
        adverPoint.eventType = eventType.value();
        adverPoint.pageId = info.pageId;
        adverPoint.userId = AppPreferences.getInstance().getHuid();
        adverPoint.winId = info.winId;
        adverPoint.eventTime = TimeUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss");
        return adverPoint;
    }


    //启动服务器请求广告
    public void fetchAdver(String pageRoute, String pageId) {
        // The cache is keyed by the page's simple name and consumed once: the entry is removed
        // before showing, so the next visit goes back to the network. showAdver fills it when the
        // top activity is closing.
        AdverInfo adverInfo = adverCache.get(pageId);
        if (adverInfo != null) {//取缓存
            adverCache.remove(pageId);
            showAdver(adverInfo, pageId);
        } else {//网络请求
            AdverApi.getExposureByPage(pageRoute, pageId, new PageExposureCallback(this, pageId));
        }
    }

    //产生购买事件
    public void onBuyEvent(String data, String productId) {
        // Only a purchase of the last clicked target counts. After onClickEvent("p1"), buying "p1"
        // posts a BUY event carrying data to the order endpoint, while buying "p2" posts nothing.
        if (!TextUtils.isEmpty(productId)) {
            if (productId.equals(clickTarget)) {
                AdverPoint ad = buildEventPoint(currentAdver, AdverPoint.AdverEventType.BUY);
                if (ad != null) {
                    ad.eventValue = data;
                    AdverApi.postEventPointOrder(ad, AdverCallbacks.ORDER_CALLBACK);
                    //发送数据事件
                }
            }
        }
    }

    /**
     * Epoch milliseconds of the last click, used as the start of the leave duration.
     */
    public long startTimeMillis;

    //产生点击事件
    public void onClickEvent(String value) {
        AdverPoint ad = buildEventPoint(currentAdver, AdverPoint.AdverEventType.CLICK);
        if (ad == null) {
            return;
        }
        // The same Date feeds both startTimeMillis and the event time, so the click report and the
        // later leave duration agree.
        clickTarget = value;
        Date onClickTime = new Date();
        startTimeMillis = onClickTime.getTime();
        ad.eventTime = TimeUtils.format(onClickTime, "yyyy-MM-dd HH:mm:ss");
        //发送数据事件
        sendEvent(ad, new ClickEventCallback(this));
    }

    //页面离开
    public void onPageLeave() {
        // A leave is reported as a CLICK-type event that reuses pointId as its id. Its event time
        // is the click time, eventValue is the elapsed milliseconds and leaveTime is now. For a
        // click at 10:00:00.000 and a leave at 10:00:05.500, eventValue is "5500".
        AdverPoint ad = buildEventPoint(currentAdver, AdverPoint.AdverEventType.CLICK);
        if (ad == null) {
            return;
        }
        if (pointId != null) {
            ad.id = pointId;
            Date eventTime = new Date();
            ad.eventTime = TimeUtils.format(new Date(startTimeMillis), "yyyy-MM-dd HH:mm:ss");
            ad.eventValue = String.valueOf(eventTime.getTime() - startTimeMillis);
            ad.leaveTime = TimeUtils.format(eventTime, "yyyy-MM-dd HH:mm:ss");
            pointId = null;//更新
            //发送数据事件
            sendEvent(ad, null);
        }
    }

    public final void sendEvent(AdverPoint ad, app.callback.AddressPickerCallback callback) {
        // Tolerates null so callers such as onShowEvent can pass buildEventPoint's result
        // unchecked.
        if (ad == null) return;
        //发送数据事件
        AdverApi.postEventPoint(ad, callback);
    }

    //产生展示事件
    public void onShowEvent() {
        // Sends nothing when no ad is current.
        AdverPoint ad = buildEventPoint(currentAdver, AdverPoint.AdverEventType.SHOW);
        sendEvent(ad, null);
    }

    /**
     * 显示广告
     *
     * @param info           广告
     * @param showPageName 要显示的
     */
    public void showAdver(AdverInfo info, String showPageName) {
        // Shows only when the ad exists and is flagged isShow, a top activity exists, and both
        // page names are non-empty.
        Activity curActivity = com.jess.arms.integration.AppManager.getAppManager().getTopActivity();
        if (info == null || !info.isShow || curActivity == null || TextUtils.isEmpty(showPageName) || TextUtils.isEmpty(currentPageName)) {
            return;
        }
        com.jess.arms.utils.LogUtils.debugInfo("App_Adver", "showPageName " + showPageName + " curPageName " + currentPageName);
        // While the top activity is going away, the ad is kept under the target page name so
        // fetchAdver shows it on that page's next visit.
        if (curActivity.isDestroyed() || curActivity.isFinishing()) {//缓存数据
            adverCache.put(showPageName, info);
        } else {
            // Set before the dialog is built, so later events refer to this ad even if showing
            // fails.
            this.currentAdver = info;
            //显示对话框
            try {
                // The dialog cannot be dismissed by back or an outside touch. Any exception from
                // building or showing it is swallowed.
                AdverDialog dialog = new AdverDialog(curActivity, info);
                dialog.withCancelable(false);
                dialog.withCanceledOnTouchOutside(false);
                dialog.show();
            } catch (Exception ignore) {

            }
        }
    }

    public void onAdverJson(String showPageName, String json) {
        parseAdverJson(showPageName, json);
    }

    public void updatePointId(String pointId) {
        setPointId(pointId);
    }

    public Gson gson = new GsonBuilder().create();

    /**
     * Gson throws on malformed JSON, and that propagates to the caller. A null result, an empty
     * adId or an adId of "0" is ignored without any server call.
     */
    private void parseAdverJson(final String showPageName, String json) {
        final AdverInfo adverInfo = gson.fromJson(json, AdverInfo.class);
        if (adverInfo != null && !TextUtils.isEmpty(adverInfo.adId) && !adverInfo.adId.equals("0")) {
            //查询该广告是否展示过
            AdverApi.checkExposure(adverInfo, new ExposureCallback(adverInfo, showPageName));
        }
    }


    public static void onAppStart(String json) {
    }

    /**
     * 显示广告，状态为true时才显示
     *
     * @param adverInfo    广告
     * @param showPageName 要显示的
     * @param state        接口返回的展示状态
     */
    public static void showAdverIfEnabled(AdverInfo adverInfo, String showPageName, String state) {
        // Compared case-insensitively, so "TRUE" passes and "1" does not. isShow is forced on so
        // showAdver's own check passes, and adverInfo must be non-null in that case.
        if (!TextUtils.isEmpty(state) && "true".equalsIgnoreCase(state)) {
            adverInfo.isShow = true;
            //展示广告
            AdverManager.getInstance().showAdver(adverInfo, showPageName);
        }
    }
}
