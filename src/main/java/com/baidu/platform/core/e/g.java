/*
 * Starts share-URL searches for location, POI-detail and route options: each method wraps its
 * option in a request object, tags a fresh parameter object with the matching SearchType, and
 * returns the result of the inherited a(request, listener, params) call. The listener b is set or
 * cleared between a.lock() and a.unlock().
 */
package com.baidu.platform.core.e;

import com.baidu.mapapi.search.share.LocationShareURLOption;
import com.baidu.mapapi.search.share.OnGetShareUrlResultListener;
import com.baidu.mapapi.search.share.PoiDetailShareURLOption;
import com.baidu.mapapi.search.share.RouteShareURLOption;
import com.baidu.platform.base.SearchType;

/**
 * 分享链接检索类，继承基础检索类，通过其方法请求服务器。
 */
public class g extends com.baidu.platform.base.a_2 implements a_2 {

    /**
     * Stays null until a(listener) runs, and becomes null again after a().
     */
    OnGetShareUrlResultListener b = null;

    @Override
    public void a() {
        a.lock();
        b = null;
        a.unlock();
    }

    @Override
    public void a(OnGetShareUrlResultListener listener) {
        a.lock();
        b = listener;
        a.unlock();
    }

    @Override
    public boolean a(LocationShareURLOption locationShareURLOption) {
        com.baidu.platform.base.d shareSearchParams = new f();
        shareSearchParams.a(SearchType.LOCATION_SEARCH_SHARE);
        // Passes whatever b holds at this moment, so the listener has to be set before searching.
        return a(new b(locationShareURLOption), b, shareSearchParams);
    }

    @Override
    public boolean a(PoiDetailShareURLOption poiDetailShareURLOption) {
        com.baidu.platform.base.d shareSearchParams = new f();
        shareSearchParams.a(SearchType.POI_DETAIL_SHARE);
        return a(new c(poiDetailShareURLOption), b, shareSearchParams);
    }

    @Override
    public boolean a(RouteShareURLOption routeShareURLOption) {
        com.baidu.platform.base.d routeShareParams = new d();
        routeShareParams.a(SearchType.ROUTE_PLAN_SHARE);
        return a(new e(routeShareURLOption), b, routeShareParams);
    }
}
