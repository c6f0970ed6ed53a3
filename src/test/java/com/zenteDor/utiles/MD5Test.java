/*
 * Checks that md5 returns the 32-character lowercase hex digest, using the well-known digests of
 * the empty string, "abc" and the quick-brown-fox sentence.
 */
package com.zenteDor.utiles;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MD5Test {

    @Test
    public void md5IsThe32CharLowercaseHexDigest() {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.md5(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.md5("abc"));
        assertEquals("9e107d9d372bb6826bd81d3542a419d6", MD5.md5("The quick brown fox jumps over the lazy dog"));
    }
}
