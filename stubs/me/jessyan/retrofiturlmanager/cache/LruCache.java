// Replacement for RetrofitUrlManager (me.jessyan.retrofiturlmanager) LruCache, written from the
// app's calls: a map of at most maxSize entries that drops the least recently used one.
package me.jessyan.retrofiturlmanager.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> {
    private final Map<K, V> cache;

    public LruCache(final int maxSize) {
        this.cache = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized V get(K key) {
        return cache.get(key);
    }

    public synchronized V put(K key, V value) {
        return cache.put(key, value);
    }
}
