/*
 * List-row event listener whose overloads are told apart by their parameter lists: position only,
 * view plus item, item with a child position, and item with a child position and a flag. Every
 * default is empty, so an adapter can fire any event without knowing what the screen handles.
 */
package app.callback;

import android.view.View;

/**
 * 列表条目事件回调。所有方法都有空的默认实现，实现类只覆写关心的事件。
 * 对应的默认实现也可通过 {@link ItemEventHelper} 调用。
 */
public interface ItemEventListener {

    /** 点击第 position 条 */
    default void onItemClick(int position) {
    }

    /** 点击条目中的某个 view */
    default void onItemClick(View view, Object item, int position) {
    }

    /** 点击条目，position 与子位置/控件 id */
    default void onItemClick(Object item, int position, int childPosition) {
    }

    /** 点击条目，带选中/状态标记 */
    default <T> void onItemClick(T item, int position, int childPosition, Boolean flag) {
    }

    /** 删除第 position 条 */
    default void onItemDeleteClick(int position) {
    }

    /** 长按第 position 条 */
    default void onLongClick(int position) {
    }

    /** 播放条目中的媒体 */
    default void onPlay(View view, Object item, int position, int childPosition) {
    }

    /**
     * Step navigation with no row context, for adapters that drive a paged flow.
     */
    default void onNext() {
    }

    default void onBack() {
    }
}
