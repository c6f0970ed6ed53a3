// Stand-in for the Baidu map service (Baidu Map SDK): converts Baidu coordinates for other maps.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.util.CoordTrans;

/** {@code new CoordinateConverter().from(CoordType.BD09LL).coord(p).convert()} gives p in GCJ-02. */
public class CoordinateConverter {

    /** The system the given point is in. */
    public enum CoordType {
        /** Baidu BD09 latitude/longitude; converted to GCJ-02. */
        BD09LL
    }

    private CoordType from;
    private LatLng coord;

    public CoordinateConverter from(CoordType from) {
        this.from = from;
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    /** The converted point, or null when no point or source system was given. */
    public LatLng convert() {
        if (coord == null || from == null) {
            return null;
        }
        return CoordTrans.baiduToGcj(coord);
    }
}
