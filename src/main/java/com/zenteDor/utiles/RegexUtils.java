package com.zenteDor.utiles;

import java.util.regex.Pattern;

/**
 * Input format checks. Every check returns false for null (checkchar: see there).
 */
public class RegexUtils {

    /** Mainland mobile number: 11 digits, "1", then 3-9, then 9 digits. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Fixed line with area code: 0 + 2-3 digits, optional "-", 7-8 digits. */
    private static final Pattern FIXED_LINE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");
    /** Password: 6 to 16 letters or digits. */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    /** Taxpayer id: 15 (old tax number), 18 (unified social credit code) or 20 letters/digits. */
    private static final Pattern TAX_NUMBER =
            Pattern.compile("^([A-Za-z0-9]{15}|[A-Za-z0-9]{18}|[A-Za-z0-9]{20})$");
    /** Taxpayer id on an invoice request: any length from 15 to 20 letters/digits. */
    private static final Pattern TAX_NUMBER_FOR_OPEN = Pattern.compile("^[A-Za-z0-9]{15,20}$");
    /**
     * A URL: a scheme followed by non-blank text, or a bare host name (labels and a letter TLD, or
     * an IPv4 address) with an optional port and path.
     */
    private static final Pattern URL = Pattern.compile(
            "^(?:(?:https?|ftp|file)://\\S+"
                    + "|(?:(?:[A-Za-z0-9-]+\\.)+[A-Za-z]{2,}|\\d{1,3}(?:\\.\\d{1,3}){3})(?::\\d+)?(?:/\\S*)?)$");
    /** A person's name: Chinese characters, Latin letters, spaces and the middle dot of "·". */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z ·•]+$");

    public static boolean checkMobile(String mobile) {
        return matches(MOBILE, mobile);
    }

    /** A contact phone: a mainland mobile number or a fixed line with its area code. */
    public static boolean checkPhone(String phone) {
        // Examples: "13812345678" and "010-12345678" pass; "12812345678" fails on its second
        // digit, and so does a "+86" prefix.
        return matches(MOBILE, phone) || matches(FIXED_LINE, phone);
    }

    public static boolean checkPwd(String pwd) {
        return matches(PASSWORD, pwd);
    }

    public static boolean checkTaxNumber(String taxNumber) {
        // Only exactly 15, 18 or 20 characters pass, so a 16- or 17-character id fails here but
        // passes checkTaxNumberForOpen.
        return matches(TAX_NUMBER, taxNumber);
    }

    public static boolean checkTaxNumberForOpen(String taxNumber) {
        return matches(TAX_NUMBER_FOR_OPEN, taxNumber);
    }

    /** True when the text is a URL (a page title that only repeats the address). */
    public static boolean checkURL(String text) {
        return matches(URL, text);
    }

    /**
     * True when the name must be rejected: it is null, empty, or holds a character other than
     * Chinese characters, Latin letters, spaces and the middle dot (digits, punctuation, emoji).
     */
    public static boolean checkchar(String name) {
        // Inverted: true means the name is invalid, unlike every other check here.
        return !matches(NAME, name);
    }

    private static boolean matches(Pattern pattern, String text) {
        // matches() needs the whole text to fit, so surrounding spaces make a number or password
        // fail; callers trim first.
        return text != null && pattern.matcher(text).matches();
    }
}
