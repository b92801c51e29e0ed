/*
 * Orders patients for an A–Z index by the upper-cased first letter of their name's pinyin. Entries
 * whose first character is not a Latin capital are grouped after all letters.
 */
package app.common;

import com.app.hongxinglin.ui.model.entity.PatientInfoBean;

import java.util.Comparator;

/**
 * 就诊人按姓名拼音首字母排序（A-Z），首字母不是字母的（"#"）排在最后。
 */
public class PatientPinyinComparator implements Comparator<PatientInfoBean> {

    @Override
    public int compare(PatientInfoBean o1, PatientInfoBean o2) {
        String first1 = PinyinUtils.upper(o1.getFirst());
        String first2 = PinyinUtils.upper(o2.getFirst());
        boolean letter1 = isLetter(first1);
        boolean letter2 = isLetter(first2);
        // A letter beats a non-letter. For example, "B" against "#" returns -1, so B sorts first.
        if (letter1 != letter2) {
            return letter1 ? -1 : 1;
        }
        // When both entries are letters, or both are not, they are ordered by plain string
        // comparison. So "A" comes before "C", and two non-letter entries keep character-code
        // order.
        return first1.compareTo(first2);
    }

    private static boolean isLetter(String first) {
        // Only the first character is checked, and an empty string counts as a non-letter, so it
        // sorts with the "#" group.
        return !first.isEmpty() && first.charAt(0) >= 'A' && first.charAt(0) <= 'Z';
    }
}
