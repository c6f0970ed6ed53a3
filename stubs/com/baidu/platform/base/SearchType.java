// Stand-in for the Baidu map service (Baidu Map SDK internals): the kinds of search request, as
// com/baidu/platform/core/e/g.java names them.
package com.baidu.platform.base;

/** Kind of a search request. */
public enum SearchType {
    LOCATION_SEARCH_SHARE,
    POI_DETAIL_SHARE,
    ROUTE_PLAN_SHARE
}
