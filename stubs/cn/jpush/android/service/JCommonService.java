// Stand-in for the JPush push service (JCore SDK): the SDK's long-lived service; the stand-in keeps
// no connection and cannot be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base class of the app's push service. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
