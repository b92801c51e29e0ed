/*
 * Static body for AddressPickerCallback.onDefault; it ignores both the callback and the message,
 * so unhandled failures are dropped silently.
 */
package app.callback;

/**
 * {@link AddressPickerCallback#onDefault(String)} 的默认实现：不做任何事。
 */
public final class AddressPickerCallbacks {

    private AddressPickerCallbacks() {
    }

    public static void onDefault(AddressPickerCallback callback, String message) {
    }
}
