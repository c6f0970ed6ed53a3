// Stand-in for the Baidu map service (Baidu Map SDK): an image for the map.
package com.baidu.mapapi.map;

/** Names a drawable resource as an image for markers. */
public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
