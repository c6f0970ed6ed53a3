// Stand-in for the Baidu map service (Baidu Map SDK): the places found by a POI search.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/** One page of found places; empty when nothing was found. */
public class PoiResult {

    private final List<PoiInfo> allPoi;

    PoiResult(List<PoiInfo> allPoi) {
        this.allPoi = allPoi != null ? allPoi : new ArrayList<PoiInfo>();
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    @Override
    public String toString() {
        return "PoiResult{allPoi=" + allPoi + "}";
    }
}
