/*
 * Pins the accepted and rejected inputs of each RegexUtils validator, one test per check, with the
 * length boundaries on both sides and a null argument that must give a result without throwing.
 */
package com.zenteDor.utiles;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RegexUtilsTest {

    @Test
    public void mobileIsElevenDigitsStartingWith13To19() {
        assertTrue(RegexUtils.checkMobile("13800138000"));
        assertTrue(RegexUtils.checkMobile("19912345678"));
        // A second digit of 2 is outside 3 to 9.
        assertFalse(RegexUtils.checkMobile("12800138000"));
        // Ten and twelve digits both fail: the whole string must be exactly eleven digits.
        assertFalse(RegexUtils.checkMobile("1380013800"));
        assertFalse(RegexUtils.checkMobile("138001380001"));
        assertFalse(RegexUtils.checkMobile("1380013800a"));
        // A leading space fails, so the input is matched as given, without trimming.
        assertFalse(RegexUtils.checkMobile(" 13800138000"));
        assertFalse(RegexUtils.checkMobile(""));
        assertFalse(RegexUtils.checkMobile(null));
    }

    @Test
    public void contactPhoneIsAMobileOrAFixedLineWithAreaCode() {
        assertTrue(RegexUtils.checkPhone("13800138000"));
        assertTrue(RegexUtils.checkPhone("010-12345678"));
        // An area code and number are accepted with or without the hyphen; a bare eight-digit
        // number with no area code is rejected.
        assertTrue(RegexUtils.checkPhone("05711234567"));
        assertFalse(RegexUtils.checkPhone("12345678"));
        assertFalse(RegexUtils.checkPhone("abc"));
        assertFalse(RegexUtils.checkPhone(null));
    }

    @Test
    public void passwordIs6To16LettersOrDigits() {
        assertTrue(RegexUtils.checkPwd("abc123"));
        // Sixteen characters is the upper bound and six the lower; five and seventeen fail.
        assertTrue(RegexUtils.checkPwd("ABCdef1234567890"));
        assertFalse(RegexUtils.checkPwd("abc12"));
        assertFalse(RegexUtils.checkPwd("abcdef12345678901"));
        assertFalse(RegexUtils.checkPwd("abc 123"));
        assertFalse(RegexUtils.checkPwd("abc#123"));
        assertFalse(RegexUtils.checkPwd(null));
    }

    @Test
    public void taxNumberIs15Or18Or20LettersOrDigits() {
        // An eighteen-character number may end in a letter.
        assertTrue(RegexUtils.checkTaxNumber("91110000600037341L"));
        assertTrue(RegexUtils.checkTaxNumber("110108123456789"));
        assertTrue(RegexUtils.checkTaxNumber("11010812345678901234"));
        // Sixteen characters lies between the accepted lengths 15 and 18, so it fails; the next
        // case has the right length but fails on the hyphen.
        assertFalse(RegexUtils.checkTaxNumber("1101081234567890"));
        assertFalse(RegexUtils.checkTaxNumber("91110000-00037341L"));
        assertFalse(RegexUtils.checkTaxNumber(""));
        assertFalse(RegexUtils.checkTaxNumber(null));
    }

    @Test
    public void invoiceTaxNumberIsAny15To20LettersOrDigits() {
        // The invoice variant accepts the sixteen characters that checkTaxNumber rejects, since
        // any length from 15 to 20 passes; fourteen and twenty-one fail.
        assertTrue(RegexUtils.checkTaxNumberForOpen("1101081234567890"));
        assertTrue(RegexUtils.checkTaxNumberForOpen("91110000600037341L"));
        assertFalse(RegexUtils.checkTaxNumberForOpen("11010812345678"));
        assertFalse(RegexUtils.checkTaxNumberForOpen("110108123456789012345"));
        assertFalse(RegexUtils.checkTaxNumberForOpen(null));
    }

    @Test
    public void urlTitlesAreRecognised() {
        assertTrue(RegexUtils.checkURL("https://qa.example/goods/1?x=2"));
        // The scheme is optional: a dotted host name, or an IP address with a port, is enough to
        // count as a URL.
        assertTrue(RegexUtils.checkURL("qa.example.com/page"));
        assertTrue(RegexUtils.checkURL("192.168.1.10:8080/index.html"));
        assertFalse(RegexUtils.checkURL("商品详情"));
        // A version string with a single dot is not taken for a host.
        assertFalse(RegexUtils.checkURL("V1.0"));
        assertFalse(RegexUtils.checkURL(null));
    }

    @Test
    public void checkcharRejectsNamesWithDigitsOrSymbols() {
        // checkchar is true when a name should be rejected: digits or symbols give true, while
        // plain Chinese, a name with the middle dot and a Latin name with a space give false.
        // Empty text and null also give true.
        assertFalse(RegexUtils.checkchar("张三"));
        assertFalse(RegexUtils.checkchar("买买提·艾力"));
        assertFalse(RegexUtils.checkchar("John Smith"));
        assertTrue(RegexUtils.checkchar("张三1"));
        assertTrue(RegexUtils.checkchar("张@三"));
        assertTrue(RegexUtils.checkchar(""));
        assertTrue(RegexUtils.checkchar(null));
    }
}
