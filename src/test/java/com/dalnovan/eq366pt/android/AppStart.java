package com.dalnovan.eq366pt.android;

import android.widget.Button;

import com.dalnovan.eq366pt.android.activity.ReadProtocolActivity;
import com.dalnovan.eq366pt.android.activity.SplashActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;

import static com.dalnovan.eq366pt.android.AppTestCase.click;
import static com.dalnovan.eq366pt.android.AppTestCase.follow;
import static com.dalnovan.eq366pt.android.AppTestCase.idleFor;
import static com.dalnovan.eq366pt.android.AppTestCase.type;
import static com.dalnovan.eq366pt.android.AppTestCase.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start as a new user's phone runs it: the launcher opens SplashActivity (after
 * MyApplication), the first-run consent, the debug build's custom server address, the ticket, then
 * the customer main screen, filled from the server.
 */
public final class AppStart {
    /**
     * No instances: only the static launch is used.
     */
    private AppStart() {
    }

    /**
     * Returns once the main screen holds a fragment. The server must already be running, and
     * HttpContants must already point at it; AppTestCase.startServer does both before any test.
     */
    public static DemandMainActivity launch(StandInServer server) {
        // setup() runs create, start and resume at once, so the splash begins its own timers here.
        ActivityController<SplashActivity> splashController = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = splashController.get();
        // The splash fades in for two seconds, then asks for consent on a first run.
        idleFor(2500);
        // The consent screen is opened with the intent the splash started it with.
        ReadProtocolActivity consent = follow(ReadProtocolActivity.class);
        click(consent, R.id.btn_agree);
        // Robolectric does not return a result from one screen to another by itself. The consent's
        // result is handed to the splash, paired with the intent the splash started, which this
        // call takes off the queue.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent,
                shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
        // The debug build offers its server chooser: the custom address is the stand-in server.
        waitFor("the server chooser", () -> ((Button) splash.findViewById(R.id.btn_custom)).isShown());
        // Both addresses are typed before the custom button is tapped, since the tap is what takes
        // them.
        type(splash, R.id.et_baseUrl, server.baseUrl());
        type(splash, R.id.et_webBaseUrl, server.webBaseUrl());
        click(splash, R.id.btn_custom);
        DemandMainActivity main = follow(DemandMainActivity.class);
        waitFor("the home tab to load", () -> main.findViewById(R.id.container) != null
                && main.getSupportFragmentManager().getFragments().size() > 0);
        return main;
    }
}
