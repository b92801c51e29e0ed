/*
 * List screen contract whose adapter defaults to null and whose setItems ignores input unless
 * overridden.
 */
package app.ui.common;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;

import java.util.List;

/**
 * 列表视图接口
 */
public interface TypedListView extends ActivityView {

    default MultiTypeAdapter getAdapter() {
        // Callers must handle a null adapter unless the implementer overrides this.
        return null;
    }

    default void setItems(List items) {
    }
}
