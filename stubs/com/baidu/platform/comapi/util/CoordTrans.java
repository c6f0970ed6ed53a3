// Stand-in for the Baidu map service (Baidu Map SDK internals): conversions between Baidu's BD09
// coordinates and China's GCJ-02 coordinates.
package com.baidu.platform.comapi.util;

import com.baidu.mapapi.model.LatLng;

/** The published BD09 ⇄ GCJ-02 formulas (accurate to a few metres). */
public class CoordTrans {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private CoordTrans() {
    }

    public static LatLng gcjToBaidu(LatLng gcj) {
        double x = gcj.longitude;
        double y = gcj.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    public static LatLng baiduToGcj(LatLng bd) {
        double x = bd.longitude - 0.0065;
        double y = bd.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }
}
