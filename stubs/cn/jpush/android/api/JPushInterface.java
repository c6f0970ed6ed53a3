// Stand-in for the JPush push service (JPush SDK): no push server is reached; it keeps what the app
// hands it (init, debug mode, alias) and names the broadcast actions and extras the app's receiver reads.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Entry point of the push SDK. The stand-in registers nowhere; it only remembers the settings so that
 * a run can read them back.
 */
public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static Context sContext;
    private static boolean sDebugMode;
    private static volatile String sAlias;
    private static volatile int sAliasSequence;

    private JPushInterface() {
    }

    /** Keeps the application context; the stand-in starts no service. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    /** Keeps the alias (and the caller's sequence number) that the server would push to. */
    public static void setAlias(Context context, int sequence, String alias) {
        sAliasSequence = sequence;
        sAlias = alias;
    }

    /** The alias last given to {@link #setAlias}, or null; the stand-in has no server to ask. */
    public static String getAlias() {
        return sAlias;
    }
}
