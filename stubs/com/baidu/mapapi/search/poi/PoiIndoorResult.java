// Stand-in for the Baidu map service (Baidu Map SDK): the answer to an indoor search, which the
// stand-in never makes.
package com.baidu.mapapi.search.poi;

/** Places found inside a building. */
public class PoiIndoorResult {
}
