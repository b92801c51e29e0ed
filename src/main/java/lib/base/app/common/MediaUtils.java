/*
 * Helpers for showing a local video in a list: a thumbnail source and a duration label.
 */
package lib.base.app.common;

import android.net.Uri;

import java.io.File;
import java.util.Locale;

/**
 * 本地视频展示用的小工具
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    /**
     * The video file as an image source: the image loader decodes a frame of it for the thumbnail.
     */
    public static Uri getVideoFrameSource(String videoPath) {
        // A file: Uri of the path as given; the path is not checked for existence.
        return Uri.fromFile(new File(videoPath));
    }

    /**
     * Seconds as "mm:ss", or "h:mm:ss" from one hour on; e.g. 65 becomes "01:05".
     */
    public static String formatDuration(long seconds) {
        // A negative length is shown as 00:00.
        if (seconds < 0) {
            seconds = 0;
        }
        // For 3725 seconds: hours 1, minutes 125 / 60 = 2, seconds 5, giving "1:02:05".
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        }
        // Under an hour, minutes get two digits; 59 minutes 59 seconds shows as "59:59".
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }
}
