/* Stand-in for the live-class SDK's core: builds image URLs scaled by the cloud image service. */
package com.baijiayun.livecore.ppt.util;

import android.text.TextUtils;

public class AliCloudImageUtil {

    /** Adds the cloud resize parameters (mode such as "m_mfit", width and height in px) to the URL. */
    public static String getScaledUrl(String url, String mode, int width, int height) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http") || url.contains("x-oss-process=")) {
            return url;
        }
        String process = "x-oss-process=image/resize," + mode + ",w_" + width + ",h_" + height;
        return url + (url.contains("?") ? "&" : "?") + process;
    }
}
