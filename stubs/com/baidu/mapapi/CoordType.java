// Stand-in for the Baidu map service (Baidu Map SDK): the coordinate systems the SDK works in.
package com.baidu.mapapi;

/** BD09LL: Baidu's own latitude/longitude; GCJ02: China's national (Gaode/Amap) system. */
public enum CoordType {
    BD09LL,
    GCJ02
}
