// Stand-in for the Baidu map service (Baidu Map SDK): a change of where the map looks.
package com.baidu.mapapi.map;

/** Moves the map to a new {@link MapStatus}. */
public final class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
