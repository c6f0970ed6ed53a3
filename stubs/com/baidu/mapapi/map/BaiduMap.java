// Stand-in for the Baidu map service (Baidu Map SDK): the map controller of a MapView.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps what the app puts on the map (overlays) and where it looks (the map status); the stand-in
 * map shows no tiles, so nothing is drawn.
 */
public class BaiduMap {

    private final List<OverlayOptions> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus.Builder().build();

    BaiduMap() {
    }

    /**
     * Returns nothing here; the SDK returns the added Overlay.
     */
    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    /** The overlays added so far, oldest first. */
    public List<OverlayOptions> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }
}
