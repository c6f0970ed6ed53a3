// Stand-in for the Baidu map service (Baidu Map SDK): a share-URL request, as
// com/baidu/platform/core/e/g.java names it.
package com.baidu.mapapi.search.share;

/** The parameters of a share-URL request. */
public class LocationShareURLOption {
}
