/* Stand-in for the live-class SDK's core: common helpers. */
package com.baijiayun.livecore.utils;

public class CommonUtils {

    /** Masks the middle four digits of an 11-digit phone number; other names are returned as they are. */
    public static String getEncodePhoneNumber(String name) {
        if (name == null || !name.matches("1\\d{10}")) {
            return name;
        }
        return name.substring(0, 3) + "****" + name.substring(7);
    }
}
