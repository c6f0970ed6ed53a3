/*
 * Checks, under Robolectric with a plain Application, that the cache got for the application
 * context gives null for keys never stored, returns a stored list and a stored string, and keeps
 * the object and string getters apart by the type of what was stored.
 */
package com.zenteDor.utiles;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ACacheTest {

    @Test
    public void missingKeysAreNullAndStoredValuesComeBack() {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        // These reads come before any put in the test, so they expect that nothing has stored
        // these keys in this run's cache.
        assertNull(cache.getAsObject("funclist"));
        assertNull(cache.getAsString("logisticsname"));

        ArrayList<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        cache.put("funclist", list);
        cache.put("logisticsname", "张三");
        // assertEquals uses ArrayList.equals, so a copy with the same elements in the same order
        // passes; the test does not require the same instance back.
        assertEquals(list, cache.getAsObject("funclist"));
        assertEquals("张三", cache.getAsString("logisticsname"));
        // A key holding a list is not a string.
        assertNull(cache.getAsString("funclist"));
    }
}
