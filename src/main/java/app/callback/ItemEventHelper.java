/*
 * Static no-op counterparts of ItemEventListener's methods, for implementations that override an
 * event but want the default behaviour. The handle* and on*View/Type/Action names all forward to
 * one of the on* methods with the same argument shape. Every on* method here has an empty body,
 * and none calls back into the listener.
 */
package app.callback;

import android.view.View;

/**
 * {@link ItemEventListener} 各方法的默认实现（什么都不做）。覆写了某个方法但不处理该事件的实现类
 * 转调这里，效果与不覆写相同。
 */
public final class ItemEventHelper {

    private ItemEventHelper() {
    }

    /**
     * The listener is never read, so forwarding here does nothing at all. For example,
     * handleItemClick(listener, 3) reaches this empty body, and listener.onItemClick(3) is not
     * invoked.
     */
    public static void onItemClick(ItemEventListener listener, int position) {
    }

    public static void onItemClick(ItemEventListener listener, View view, Object item, int position) {
    }

    public static void onItemClick(ItemEventListener listener, Object item, int position, int childPosition) {
    }

    /**
     * The flag is a boxed Boolean, so null is accepted alongside true and false.
     */
    public static void onItemClick(ItemEventListener listener, Object item, int position, int childPosition, Boolean flag) {
    }

    public static void onItemDeleteClick(ItemEventListener listener, int position) {
    }

    public static void onLongClick(ItemEventListener listener, int position) {
    }

    public static void onPlay(ItemEventListener listener, View view, Object item, int position, int childPosition) {
    }

    public static void onNext(ItemEventListener listener) {
    }

    public static void onBack(ItemEventListener listener) {
    }

    /**
     * Maps to the view-carrying overload, as do handleItemClick(listener, view, item, position)
     * and handleItemClickView. All three are interchangeable.
     */
    public static void onItemViewClick(ItemEventListener listener, View view, Object item, int position) {
        onItemClick(listener, view, item, position);
    }

    /**
     * Maps to the three-argument item overload, together with handleItemClick(listener, item,
     * position, childPosition) and handleItemClick3.
     */
    public static void onItemTypeClick(ItemEventListener listener, Object item, int position, int childPosition) {
        onItemClick(listener, item, position, childPosition);
    }

    /**
     * Maps to the flag-carrying overload, together with handleItemClick4 and
     * handleItemClickWithFlag.
     */
    public static void onItemActionClick(ItemEventListener listener, Object item, int position, int childPosition, Boolean flag) {
        onItemClick(listener, item, position, childPosition, flag);
    }

    /**
     * The position-only click alias; like every other handle* method it passes the listener
     * through untouched.
     */
    public static void handleItemClick(ItemEventListener listener, int position) {
        onItemClick(listener, position);
    }

    public static void handleItemClick(ItemEventListener listener, View view, Object item, int position) {
        onItemClick(listener, view, item, position);
    }

    public static void handleItemClickView(ItemEventListener listener, View view, Object item, int position) {
        onItemClick(listener, view, item, position);
    }

    public static void handleItemClick(ItemEventListener listener, Object item, int position, int childPosition) {
        onItemClick(listener, item, position, childPosition);
    }

    public static void handleItemClick3(ItemEventListener listener, Object item, int position, int childPosition) {
        onItemClick(listener, item, position, childPosition);
    }

    public static void handleItemClick4(ItemEventListener listener, Object item, int position, int childPosition, Boolean flag) {
        onItemClick(listener, item, position, childPosition, flag);
    }

    public static void handleItemClickWithFlag(ItemEventListener listener, Object item, int position, int childPosition, Boolean flag) {
        onItemClick(listener, item, position, childPosition, flag);
    }

    /**
     * The delete, long-click, play, next and back handle* methods each map one-to-one onto the on*
     * method of the same suffix.
     */
    public static void handleItemDeleteClick(ItemEventListener listener, int position) {
        onItemDeleteClick(listener, position);
    }

    public static void handleLongClick(ItemEventListener listener, int position) {
        onLongClick(listener, position);
    }

    public static void handlePlay(ItemEventListener listener, View view, Object item, int position, int childPosition) {
        onPlay(listener, view, item, position, childPosition);
    }

    public static void handleNext(ItemEventListener listener) {
        onNext(listener);
    }

    public static void handleBack(ItemEventListener listener) {
        onBack(listener);
    }
}
