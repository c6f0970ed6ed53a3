/*
 * Checks that showLongToast called on a worker thread ends with the toast shown through the main
 * thread, and that a null message or a null context shows no toast and does not throw.
 */
package com.zenteDor.utiles;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToastUtilsTest {

    @Test
    public void aToastFromABackgroundThreadIsShownOnTheMainThread() throws Exception {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLongToast(RuntimeEnvironment.getApplication(), "网络错误");
            }
        });
        worker.start();
        worker.join();
        // join only waits for the worker; whatever it posted to the main looper runs only when
        // idle drains the queue, so the toast is read after this line.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNullMessageOrContextShowsNothing() {
        ToastUtils.showShortToast(RuntimeEnvironment.getApplication(), null);
        // Both calls must return without throwing, the null-context one included.
        ToastUtils.showShortToast(null, "x");
        shadowOf(Looper.getMainLooper()).idle();
        // The latest toast is null only if neither call created a toast.
        assertNull(ShadowToast.getLatestToast());
    }
}
