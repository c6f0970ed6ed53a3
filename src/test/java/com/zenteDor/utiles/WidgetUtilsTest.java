/*
 * Checks the WidgetUtils emptiness tests for strings and for text views, and getText, under
 * Robolectric so that real EditText and TextView objects can be made.
 */
package com.zenteDor.utiles;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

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
public class WidgetUtilsTest {

    @Test
    public void isEmptyIsTrueWhenAnyStringIsNullOrEmpty() {
        assertFalse(WidgetUtils.isEmpty("a"));
        // A single space counts as not empty, so strings are not trimmed; one null or empty
        // argument among several makes the whole result true.
        assertFalse(WidgetUtils.isEmpty("1", "name", " "));
        assertTrue(WidgetUtils.isEmpty(""));
        // The cast picks the String varargs overload; a bare null would match the TextView
        // overload too and not compile.
        assertTrue(WidgetUtils.isEmpty((String) null));
        assertTrue(WidgetUtils.isEmpty("user", null));
        assertTrue(WidgetUtils.isEmpty("1", "name", ""));
    }

    @Test
    public void isEmptyIsTrueWhenAnyViewIsNullOrBlank() {
        EditText name = new EditText(RuntimeEnvironment.getApplication());
        TextView area = new TextView(RuntimeEnvironment.getApplication());
        name.setText("e企");
        assertFalse(WidgetUtils.isEmpty(name));
        // A TextView with no text counts as empty, so one blank view makes the pair empty.
        assertTrue(WidgetUtils.isEmpty(name, area));
        // A null view among the arguments counts as empty.
        assertTrue(WidgetUtils.isEmpty(name, (TextView) null));
        area.setText("杭州");
        assertFalse(WidgetUtils.isEmpty(name, area));
    }

    @Test
    public void getTextReturnsTheUntrimmedTextOrNullForNoView() {
        EditText note = new EditText(RuntimeEnvironment.getApplication());
        note.setText("  ");
        // getText returns the text as it is, spaces kept, and null when there is no view.
        assertEquals("  ", WidgetUtils.getText(note));
        assertNull(WidgetUtils.getText(null));
    }
}
