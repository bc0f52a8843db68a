/*
 * Checks that PinyinInitial.getFirstLetter maps a Chinese name to its uppercase pinyin initial, a
 * Latin name to its uppercase first letter, and digits or blanks to '#'.
 */
package app.pridedex.android.social.backend.pinyin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PinyinInitialTest {

    @Test
    public void firstLetterOfChineseLatinAndOtherNames() {
        assertEquals('Z', PinyinInitial.getFirstLetter("张三"));
        assertEquals('L', PinyinInitial.getFirstLetter("lucy"));
        assertEquals('#', PinyinInitial.getFirstLetter("9527"));
        assertEquals('#', PinyinInitial.getFirstLetter("  "));
    }
}
