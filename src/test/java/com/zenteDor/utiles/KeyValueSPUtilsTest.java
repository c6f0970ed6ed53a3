/*
 * Checks the shared-preferences helpers under Robolectric: what reads give for keys never written,
 * that each typed put is read back by the matching get, and that a put made on another thread is
 * seen by the test thread once that thread has finished.
 */
package com.zenteDor.utiles;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyValueSPUtilsTest {

    /**
     * Shared by all three tests. The missing-key test expects an empty store, so it must not see
     * the values that storedValuesAreReadBack writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void missingKeysReadAsNullZeroOrTheGivenDefault() {
        // Without a default, a missing string reads as null and a missing long as 0; the overload
        // with a default returns the default instead.
        assertNull(KeyValueSPUtils.getString(context, "accessToken"));
        assertEquals("http://qa.example/", KeyValueSPUtils.getString(context, "webBaseUrl", "http://qa.example/"));
        assertEquals(0L, KeyValueSPUtils.getLong(context, "refreshTokenTime"));
        assertFalse(KeyValueSPUtils.getBoolean(context, "isInit", false));
    }

    @Test
    public void storedValuesAreReadBack() {
        KeyValueSPUtils.putString(context, "accessToken", "abc");
        // An empty string is stored as a real value, so the read below must give "" and not null.
        KeyValueSPUtils.putString(context, "refreshToken", "");
        KeyValueSPUtils.putLong(context, "refreshTokenTime", 1700000000000L);
        KeyValueSPUtils.putBoolean(context, "isInit", true);

        assertEquals("abc", KeyValueSPUtils.getString(context, "accessToken"));
        // A stored value wins over the default passed in.
        assertEquals("abc", KeyValueSPUtils.getString(context, "accessToken", "def"));
        assertEquals("", KeyValueSPUtils.getString(context, "refreshToken"));
        assertEquals(1700000000000L, KeyValueSPUtils.getLong(context, "refreshTokenTime"));
        assertTrue(KeyValueSPUtils.getBoolean(context, "isInit", false));
    }

    @Test
    public void aValueWrittenOnAnotherThreadIsReadBack() throws Exception {
        Thread writer = new Thread(new Runnable() {
            @Override
            public void run() {
                // The writer uses the application context rather than context itself; the read
                // below expects both to reach the same preferences.
                KeyValueSPUtils.putString(context.getApplicationContext(), "serviceId", "42");
            }
        });
        writer.start();
        // join makes the write finish before the read, so the assertion tests visibility across
        // threads and does not depend on timing.
        writer.join();
        assertEquals("42", KeyValueSPUtils.getString(context, "serviceId"));
    }
}
