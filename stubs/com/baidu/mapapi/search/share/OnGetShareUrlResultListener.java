// Stand-in for the Baidu map service (Baidu Map SDK): the share-URL callback, as
// com/baidu/platform/core/e/g.java names it. The stand-in sends no share-URL request, so it is never
// called.
package com.baidu.mapapi.search.share;

/** Hears the answers of share-URL requests. */
public interface OnGetShareUrlResultListener {
}
