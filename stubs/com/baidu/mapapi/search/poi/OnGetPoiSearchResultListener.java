// Stand-in for the Baidu map service (Baidu Map SDK): the POI search callbacks.
package com.baidu.mapapi.search.poi;

/** Hears the answers of a {@link PoiSearch}, on the main thread. */
public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
