/*
 * Both methods read none of their arguments, so a null view or list is accepted.
 */
package app.contract;

import java.util.List;

/**
 * Static helpers that mirror AddressView callbacks. Every body is empty.
 */
public final class AddressViews {

    private AddressViews() {
    }

    public static void showAddressList(AddressView view, List addresses) {
    }

    public static void showAddressCount(AddressView view, int count) {
    }
}
