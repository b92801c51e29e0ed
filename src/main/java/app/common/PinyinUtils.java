/*
 * Turns each character into one lowercase initial: ASCII letters are lowercased, others are
 * encoded as GB2312, turned into a zone-position code and found in a sorted range table; anything
 * outside every range gives '#'.
 */
package app.common;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * 汉字转拼音首字母（小写）：按 GB2312 一级汉字的区位码范围查首字母；字母原样（小写），
 * 其他字符（数字、符号、二级汉字等）为 "#"。
 */
public class PinyinUtils {

    /** 各声母首个汉字的区位码（GB2312 一级汉字按拼音排序） */
    private static final int[] SECTION_STARTS = {
            1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590
    };
    /**
     * LETTERS[i] covers codes from SECTION_STARTS[i] up to but not including SECTION_STARTS[i +
     * 1], so this array must stay one entry shorter.
     */
    private static final char[] LETTERS = {
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'
    };

    /**
     * 每个字符转成一个拼音首字母，例如 "张三" 得到 "zs"，"Tom" 得到 "tom"。
     */
    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append(firstLetter(text.charAt(i)));
        }
        return builder.toString();
    }

    private static char firstLetter(char c) {
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return Character.toLowerCase(c);
        }
        // A character GB2312 cannot encode becomes a single replacement byte and so falls into the
        // '#' branch.
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (bytes.length < 2) {
            return '#';
        }
        // Bytes 0xB0 0xA1 give (176 - 160) * 100 + (161 - 160) = 1601, the first range start, so
        // the result is 'a'.
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= SECTION_STARTS[i] && code < SECTION_STARTS[i + 1]) {
                return LETTERS[i];
            }
        }
        return '#';
    }

    static String upper(String text) {
        return text == null ? "" : text.toUpperCase(Locale.ROOT);
    }
}
