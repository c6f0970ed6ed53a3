// Stand-in for the Baidu map service (Baidu Map SDK): the description of something drawn on the map.
package com.baidu.mapapi.map;

/** Base of overlay descriptions such as {@link MarkerOptions}. */
public abstract class OverlayOptions {
}
