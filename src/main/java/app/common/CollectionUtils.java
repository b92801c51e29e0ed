/*
 * Collection helpers, with a local Predicate interface so a removal condition can be passed
 * without java.util.function.
 */
package app.common;

import java.util.Collection;
import java.util.Iterator;

/**
 * 集合工具类
 */
public class CollectionUtils {

    public interface Predicate<T> {
        boolean test(T item);
    }

    /**
     * 移除满足条件的元素，集合为 null 时不做处理；返回是否移除了元素。
     */
    public static <T> boolean removeIf(Collection<T> collection, Predicate<? super T> predicate) {
        // A null collection or null predicate removes nothing and returns false.
        if (collection == null || predicate == null) {
            return false;
        }
        boolean removed = false;
        Iterator<T> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (predicate.test(iterator.next())) {
                // Removing through the iterator avoids ConcurrentModificationException during the
                // loop. An unmodifiable collection will still throw here.
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
}
