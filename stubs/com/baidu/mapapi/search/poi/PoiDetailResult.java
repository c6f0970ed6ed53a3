// Stand-in for the Baidu map service (Baidu Map SDK): the answer to a place-detail search, which the
// stand-in never makes.
package com.baidu.mapapi.search.poi;

/** Details of one place. */
public class PoiDetailResult {
}
