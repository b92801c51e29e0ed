/*
 * Small null-tolerant list helpers: emptiness checks, joining with a delimiter, and in-place
 * removal or retention of elements by a predicate.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 列表工具类
 */
public class ListUtils {
    /**
     * 判断集合是否为空
     */
    public static boolean isEmpty(final List list) {
        return list == null || list.size() == 0;
    }

    public static boolean isNotEmpty(final List list) {
        return list != null && list.size() > 0;
    }

    /**
     * 拼接集合中的字符串
     */
    public static String join(List list, String delimiter){
        // Null and empty lists both give an empty string, and a null delimiter means a comma.
        if (isEmpty(list)){
            return "";
        }

        if(delimiter == null){
            delimiter = ",";
        }

        StringBuilder result=new StringBuilder();

        for (Object item: list) {
            String value="";
            if(item!=null){
                value = item.toString();
            }

            // Each value is followed by the delimiter, and the last delimiter is cut off
            // afterwards. Null items become empty strings, so [a, null, b] with - gives a--b.
            result.append(value).append(delimiter);
        }

        if(result.length()>0){
            result.setLength(result.length()-delimiter.length());
        }

        return result.toString();
    }


    /**
     * 参考java.util.function.Predicate<T>
     * 判断集合元素是否满足条件
     */
    public interface Predicate<T> {
        boolean test(T t);
    }

    /**
     * 参考java.util.Collection
     * 删除集合中满足条件的元素
     */
    public static <T>  void removeIf(Collection<T> list, Predicate<T> predicate){
        // Removal goes through the iterator, so the collection must support Iterator.remove. A
        // fixed-size list, such as one from Arrays.asList, throws UnsupportedOperationException.
        Iterator<T> i = list.iterator();
        while (i.hasNext()){
            T k = i.next();
            if(predicate.test(k)){
                i.remove();
            }
        }
    }

    /**
     * 保留集合中满足条件的元素（就地修改）
     */
    public static <T> void filter(List<T> list, Function1<T, Boolean> predicate) {
        // Keeps the elements for which predicate returns true by removing those for which it
        // returns false.
        removeIf(list, t -> !predicate.invoke(t));
    }
}
