// Stand-in for the Baidu map service (Baidu Map SDK): SDK set-up; keeps the application context.
package com.baidu.mapapi;

import android.content.Context;

/** Call {@link #initialize(Context)} once, from the Application. */
public class SDKInitializer {

    private static volatile Context sContext;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The application context given to {@link #initialize}, or null before it. */
    public static Context getContext() {
        return sContext;
    }

    /** The coordinate system of coordinates passed in and out: always BD09LL, the SDK's default. */
    public static CoordType getCoordType() {
        return CoordType.BD09LL;
    }
}
