package com.zenteDor.utiles;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.Map;

/**
 * Index letters for names (city names), from the pinyin of the first character.
 */
public class PinyinUtils {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    /**
     * First characters with several readings where pinyin4j lists another reading first than the
     * one city names use: 重庆, 厦门, 长沙/长春.
     */
    private static final Map<Character, String> CITY_READINGS = new HashMap<>();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        CITY_READINGS.put('重', "C");
        CITY_READINGS.put('厦', "X");
        CITY_READINGS.put('长', "C");
    }

    /**
     * The upper-case initial of the first character's pinyin ("北京市" gives "B"); a Latin letter
     * gives itself in upper case; anything else, and null or "", gives "#". Never empty.
     */
    public static String getFirstChar(String name) {
        if (name == null || name.length() == 0) {
            return "#";
        }
        char first = name.charAt(0);
        // Only ASCII letters take this path; full-width letters go on to pinyin4j and end up as
        // "#".
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(Character.toUpperCase(first));
        }
        // Looked up before pinyin4j, so the city reading wins over pinyin4j's first reading.
        String fixed = CITY_READINGS.get(first);
        if (fixed != null) {
            return fixed;
        }
        try {
            // Null for characters with no Chinese reading, such as digits and punctuation, which
            // then fall through to "#".
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(first, FORMAT);
            if (readings != null && readings.length > 0 && readings[0].length() > 0) {
                // Only the first reading is used, so a first character with several readings that
                // is missing from CITY_READINGS may get another letter.
                return readings[0].substring(0, 1);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // Not thrown for upper case without tones.
        }
        return "#";
    }
}
