/*
 * Turns a string into an uppercase initial. A leading cased letter is returned upper-cased, a
 * leading Chinese character is converted to its pinyin initial with pinyin4j, and anything else
 * gives '#'.
 */
package app.pridedex.android.social.backend.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinInitial {
    public static char getFirstLetter(String chinese) {
        if (chinese == null || chinese.trim().length() == 0) {
            return '#';
        }
        // Only the first character of the untrimmed string counts, so " Li" returns '#': a space
        // is neither a letter nor a Chinese character.
        char first = chinese.toCharArray()[0];
        if (Character.isUpperCase(first)) {
            return first;
        }
        if (Character.isLowerCase(first)) {
            return Character.toUpperCase(first);
        }

        // output format for the pinyin conversion
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        String[] codes;
        char f;
        // Only characters from U+4E00 to U+9FA5 are converted; digits, symbols and characters
        // outside this range fall through to '#'.
        if (String.valueOf(first).matches("[\\u4E00-\\u9FA5]+")) {
            try {
                codes = PinyinHelper.toHanyuPinyinStringArray(first, format);
                // A character with several readings yields several strings, and only the initial
                // of the first reading is used; for example, a first reading of "ZHANG" gives 'Z'.
                if (codes != null && codes[0] != null) {
                    f = codes[0].charAt(0);
                    return f;
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                return '#';
            }

        }
        return '#';
    }

}
