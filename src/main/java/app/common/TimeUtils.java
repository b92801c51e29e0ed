/*
 * Formats and parses date strings with a fresh SimpleDateFormat per call, and splits millisecond
 * durations using the SECOND to DAY constants. parseDate is the base for parseTimeMillis and
 * daysBetween, and getTimePart is the base for the countdown helpers.
 */
package app.common;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 时间工具类：日期格式化/解析、倒计时拆分（时、分、秒）、时长文字。
 */
public class TimeUtils {

    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /** parseDate 依次尝试的格式 */
    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"
    };

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
        // default locale decides month and day names.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 当前时间按 pattern 格式化
     */
    public static String formatNow(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime2() {
        return formatNow(PATTERN_DATE_TIME);
    }

    /**
     * 当前日期，格式 yyyy-MM-dd
     */
    public static String currentDate() {
        return formatNow("yyyy-MM-dd");
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 解析日期字符串，依次尝试 "yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd HH:mm"、"yyyy-MM-dd" 等格式；都不符合时返回 null。
     */
    public static Date parseDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            // Strict mode rejects values such as month 13 instead of rolling them into the next
            // year.
            format.setLenient(false);
            try {
                // parse accepts a match on a prefix of the text, so the patterns run from most to
                // least detailed; with "yyyy-MM-dd" first, "2024-01-01 10:20:30" would parse and
                // lose its time.
                return format.parse(text.trim());
            } catch (ParseException ignored) {
                // 尝试下一种格式
            }
        }
        return null;
    }

    /**
     * 日期字符串转毫秒时间戳，无法解析时返回 0
     */
    public static long parseTimeMillis(String text) {
        Date date = parseDate(text);
        // Unparseable text and the epoch instant both give 0.
        return date == null ? 0L : date.getTime();
    }

    /**
     * 按 pattern 比较两个日期字符串：first 早于 second 返回负数，相同返回 0，晚于返回正数。
     * 无法解析的一方视为最早。
     */
    public static int compareDate(String first, String second, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        long a = Long.MIN_VALUE;
        long b = Long.MIN_VALUE;
        try {
            // A null or unparseable string throws here and keeps Long.MIN_VALUE, so two bad inputs
            // compare as 0.
            a = format.parse(first).getTime();
        } catch (Exception ignored) {
        }
        try {
            b = format.parse(second).getTime();
        } catch (Exception ignored) {
        }
        return Long.compare(a, b);
    }

    /**
     * 两个日期之间相差的整天数（不计正负），例如 2024-01-11 与 2024-01-01 相差 10 天。
     */
    public static int daysBetween(String first, String second) {
        long a = parseTimeMillis(first);
        long b = parseTimeMillis(second);
        // Integer division drops partial days, so 18 hours apart gives 0. An unparseable side
        // counts as 0, which makes the result the days since the epoch.
        return (int) (Math.abs(a - b) / DAY);
    }

    /**
     * 倒计时拆分：part 为 0 取小时（不按天折算），1 取分钟，2 取秒，各补足两位，例如 3725000 毫秒得到 "01"、"02"、"05"。
     */
    public static String getTimePart(long millis, int part) {
        if (millis < 0) {
            millis = 0;
        }
        long value;
        switch (part) {
            case 0:
                // Hours do not wrap at a day: 90000000 ms gives "25", and 100 hours or more gives
                // three digits.
                value = millis / HOUR;
                break;
            case 1:
                value = millis % HOUR / MINUTE;
                break;
            // Any part other than 0 or 1 returns seconds.
            default:
                value = millis % MINUTE / SECOND;
                break;
        }
        return String.format(Locale.getDefault(), "%02d", value);
    }

    public static String formatCountdownPart(long millis, int part) {
        return getTimePart(millis, part);
    }

    /**
     * 秒数格式化为 HH:mm:ss，例如 90 得到 "00:01:30"
     */
    public static String formatCountdown(int seconds) {
        // int times long is computed in long, so large second counts do not overflow; negative
        // counts are clamped to zero by getTimePart.
        long millis = seconds * SECOND;
        return getTimePart(millis, 0) + ":" + getTimePart(millis, 1) + ":" + getTimePart(millis, 2);
    }

    /**
     * 剩余毫秒转文字，例如 90061000 得到 "1天1小时1分"，withSeconds 为 true 时再加 "1秒"。
     * 为 0 的最高位省略（不足一天时不写"0天"）。
     */
    public static String formatDuration(long millis, boolean withSeconds) {
        if (millis < 0) {
            millis = 0;
        }
        long days = millis / DAY;
        long hours = millis % DAY / HOUR;
        long minutes = millis % HOUR / MINUTE;
        long seconds = millis % MINUTE / SECOND;
        StringBuilder builder = new StringBuilder();
        if (days > 0) {
            builder.append(days).append("天");
        }
        // Hours are written whenever days are, even as "0小时", and minutes always are, so 30
        // seconds gives "0分".
        if (days > 0 || hours > 0) {
            builder.append(hours).append("小时");
        }
        builder.append(minutes).append("分");
        if (withSeconds) {
            builder.append(seconds).append("秒");
        }
        return builder.toString();
    }

    /**
     * 播放会话 id：当前毫秒时间戳加随机串，每次调用都不同
     */
    public static String generateSessionId() {
        // Decimal milliseconds followed by the first 8 hex digits of a random UUID with its dashes
        // removed.
        return System.currentTimeMillis() + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }
}
