/*
 * Checks the date formatting helpers against one fixed instant. The default time zone is pinned to
 * Asia/Shanghai around each test, so the expected local strings hold on a machine in any zone.
 */
package com.zenteDor.utiles;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

public class DateTimeUtilsTest {

    /** 2023-11-14 22:13:20 UTC, 2023-11-15 06:13:20 in Shanghai. */
    private static final long T = 1700000000000L;
    private TimeZone saved;

    @Before
    public void setUp() {
        // Saved so tearDown can put it back; the default zone is shared by the whole JVM and would
        // otherwise carry into later tests.
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void millisAreFormattedAsDateTimeAndBoth() {
        assertEquals("2023-11-15", DateTimeUtils.getShort(T));
        // T is 22:13 UTC, and UTC+8 gives 06:13 on the next day, which is why the date part reads
        // 2023-11-15.
        assertEquals("06:13", DateTimeUtils.getOnlyTime(T));
        assertEquals("2023-11-15 06:13", DateTimeUtils.getLong(T));
    }

    @Test
    public void textTimesAreCutToTheirDate() {
        assertEquals("2023-11-15", DateTimeUtils.getShort("1700000000000"));
        // The test expects ten digits to be read as seconds and thirteen as milliseconds, both
        // giving the same day, and date-time text to be cut to its date.
        assertEquals("2023-11-15", DateTimeUtils.getShort("1700000000"));
        assertEquals("2023-11-15", DateTimeUtils.getShort("2023-11-15 06:13:20"));
        // Text that is not a time is expected back unchanged, and null as an empty string.
        assertEquals("昨天", DateTimeUtils.getShort("昨天"));
        assertEquals("", DateTimeUtils.getShort((String) null));
    }
}
