/*
 * Decides, field by field, whether Gson leaves a field out.
 */
package app.common.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import app.base.core.util.annotation.Ignore;

/**
 * Gson 序列化时跳过标注了 {@link Ignore} 的字段。
 */
public class SerializeExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(Ignore.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // No type is excluded as a whole; only fields are filtered.
        return false;
    }
}
