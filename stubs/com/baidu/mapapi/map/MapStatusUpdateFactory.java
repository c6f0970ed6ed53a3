// Stand-in for the Baidu map service (Baidu Map SDK): makes map status changes.
package com.baidu.mapapi.map;

/** Creates {@link MapStatusUpdate}s. */
public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
