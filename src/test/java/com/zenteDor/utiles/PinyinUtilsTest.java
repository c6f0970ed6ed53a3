/*
 * Checks that getFirstChar gives the upper-case pinyin initial of Chinese text, upper-cases a
 * Latin initial, and gives "#" for a leading digit, empty text and null.
 */
package com.zenteDor.utiles;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PinyinUtilsTest {

    @Test
    public void firstCharIsTheUpperCaseInitialAndNeverEmpty() {
        assertEquals("B", PinyinUtils.getFirstChar("北京市"));
        // 重 and 厦 each have two readings; C and X are the ones used in these place names.
        assertEquals("C", PinyinUtils.getFirstChar("重庆市"));
        assertEquals("X", PinyinUtils.getFirstChar("厦门市"));
        assertEquals("H", PinyinUtils.getFirstChar("hangzhou"));
        assertEquals("#", PinyinUtils.getFirstChar("1号"));
        assertEquals("#", PinyinUtils.getFirstChar(""));
        assertEquals("#", PinyinUtils.getFirstChar(null));
    }
}
