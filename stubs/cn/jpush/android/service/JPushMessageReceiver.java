// Stand-in for the JPush push service (JPush SDK): the SDK's message receiver; no push messages
// arrive here, so it handles nothing.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Base class of the app's push receiver. */
public class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * Does nothing here; the SDK's receiver hands each message to its callbacks.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
