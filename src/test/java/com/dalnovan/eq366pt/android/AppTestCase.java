package com.dalnovan.eq366pt.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.activity.LoginPasswordActivity;
import com.dalnovan.eq366pt.android.adapter.ListContentAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.net.HttpContants;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh stand-in server on a free port for each test, the app's
 * HttpContants pointed at it as the splash screen's custom server does, and helpers that drive
 * screens the way a user does (type, click, wait for the server's reply, follow the screen that
 * the app starts).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StandInServer server;

    @Before
    public void startServer() {
        // Port 0 lets the system choose the port, so the base URLs are only known after start.
        // That is why pointAt comes second.
        server = StandInServer.start(0);
        pointAt(server);
        // Static session state outlives an activity; each test starts as a fresh install does.
        MyApplication.ToKen = null;
        MyApplication.FLAG = "0";
        MyApplication.serviceFlag = "";
        MyApplication.consumerflag = "";
        MyApplication.companyid = null;
        MyApplication.refreshToken = null;
        MyApplication.TOKEN_SIGN_IN = "";
        MyApplication.getUnreadStatus = "0";
        MyApplication.authorityModelArrayList = new ArrayList<>();
        // This static selection also outlives a test, so it is set back along with the session
        // fields.
        ListContentAdapter.select_content = "企业";
        forgetFileProviderRoots();
        // Alipay answers unpaid unless the test itself says otherwise.
        PayTask.setPaidForTest(false);
    }

    /** FileProvider keeps the storage roots of the first test that used it; each test has its own. */
    private static void forgetFileProviderRoots() {
        // The field is private, so it is reached by reflection. If it cannot be found, every test
        // stops with IllegalStateException instead of running on with the roots kept from an
        // earlier test.
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopServer() {
        // Replies still on their way would reach the next test's screens.
        waitFor("the app's last requests", () -> server.isQuiet(200));
        server.stop();
    }

    /** What the splash screen's custom server button sets. */
    public static void pointAt(StandInServer server) {
        // These mirror what the splash's custom button sets. If that button changes, this must
        // change with it, or the tests will talk to other addresses.
        HttpContants.BaseUrl = server.baseUrl();
        HttpContants.webBaseUrl = server.webBaseUrl();
        HttpContants.BaseUrlForGoodsDetials = server.baseUrl();
        HttpContants.FirstUrl = "";
        HttpContants.EQ_WEB = "/eq-web";
        HttpContants.User = "/uc";
        HttpContants.vipurl = "/api";
    }

    /** Runs the main looper (and the network callbacks posted to it) until done, or fails. */
    public static void waitFor(String what, BooleanSupplier done) {
        // The 15-second limit is wall-clock time, not looper time. Server replies come from other
        // threads, so only real time brings them in.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // The looper is idled before each check, so callbacks already posted by a reply have
            // run when the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, so a timeout ends the loop here.
                fail("timed out waiting for " + what);
            }
            try {
                // This short pause gives the network threads time between polls instead of
                // spinning.
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the main looper's clock run on (animations, postDelayed). */
    public static void idleFor(long millis) {
        // This advances only the looper's clock and waits no real time. It runs postDelayed work
        // but cannot make a server reply arrive; that needs waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens a screen as the launcher or a caller would, through its whole start-up. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        // This is set before setup, so code that runs during create or resume already sees this
        // screen as the top one.
        onTop(cls);
        return c.setup().get();
    }

    /** What ActivityManager.getRunningTasks reports as the top screen (the app asks before a forced login). */
    public static void onTop(Class<? extends Activity> cls) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), cls);
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The next screen the app started; fails when it is another one. */
    public static Intent nextStarted(Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent from the queue. Each call sees the next one,
        // so a check made earlier can use up the intent a later check needs.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The next intent the app started for that action (other screens started before it passed over). */
    public static Intent nextStarted(String action) {
        Intent next;
        // Every intent before the match is taken off the queue and lost to later checks. Only the
        // first match is returned.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (action.equals(next.getAction())) {
                return next;
            }
        }
        throw new AssertionError("nothing was started for " + action);
    }

    /** Waits until the app starts a screen of that class, then opens it with the app's intent. */
    public static <T extends Activity> T follow(Class<T> cls) {
        return open(cls, awaitStarted(cls));
    }

    /** Waits until the app starts a screen of that class (other screens it started are passed over); its intent. */
    public static Intent awaitStarted(Class<? extends Activity> cls) {
        // A one-element array lets the lambda pass out the intent it found.
        final Intent[] found = new Intent[1];
        waitFor(cls.getSimpleName() + " to be started", () -> {
            Intent next;
            // Each poll empties the queue up to a match. Intents of other classes are dropped for
            // good, not kept for later calls.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Logs in on the password screen as a user does; returns once the app has the user's details. */
    public static void signIn(String mobile, String password) {
        LoginPasswordActivity login = open(LoginPasswordActivity.class);
        type(login, R.id.et_user, mobile);
        type(login, R.id.et_pwd, password);
        click(login, R.id.rb_readed);
        click(login, R.id.tv_login);
        // The login screen finishing is taken as the sign that the app has stored the user's
        // details.
        waitFor("the login to finish", login::isFinishing);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        // The resource name in the message tells which view was missing. A null view would
        // otherwise fail with only a NullPointerException.
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        // This runs what the click posted to the main looper. Replies from the server still need
        // waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with exactly that text. */
    public static void waitForToast(String expected) {
        // Only the latest toast is compared. A toast replaced by another between two polls is
        // never seen.
        waitFor("toast \"" + expected + "\"", () -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
