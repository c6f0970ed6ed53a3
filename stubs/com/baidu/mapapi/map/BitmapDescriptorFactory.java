// Stand-in for the Baidu map service (Baidu Map SDK): makes map images.
package com.baidu.mapapi.map;

/** Creates {@link BitmapDescriptor}s. */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
