/*
 * Holds at most one pending advert per page name in a single process-wide map, so an advert that
 * could not be shown yet can be fetched again when that page becomes visible. Every access goes
 * through synchronized methods on the one instance, so callers on different threads see a
 * consistent map.
 */
package app.advert;

import com.app.hongxinglin.ui.model.entity.adver.AdverInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告缓存：页面名 → 待展示的广告。页面不能显示弹框时先存起来，下次该页可见时取出展示。
 */
public class AdverCache {

    private static final AdverCache INSTANCE = new AdverCache();

    /**
     * Keyed by page name; a second put for the same page replaces the earlier advert rather than
     * queueing it.
     */
    private final Map<String, AdverInfo> cache = new HashMap<>();

    public static AdverCache getInstance() {
        return INSTANCE;
    }

    public synchronized AdverInfo get(String pageName) {
        return cache.get(pageName);
    }

    public synchronized void put(String pageName, AdverInfo info) {
        cache.put(pageName, info);
    }

    public synchronized void remove(String pageName) {
        cache.remove(pageName);
    }
}
