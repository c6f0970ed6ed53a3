// Stand-in for the Baidu location service (Baidu LocSDK): the location callback.
package com.baidu.location;

/** Hears a location fix, on the main thread. */
public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
