// Stand-in for the Baidu map service (Baidu Map SDK internals): the share-URL search contract that
// com/baidu/platform/core/e/g.java implements.
package com.baidu.platform.core.e;

import com.baidu.mapapi.search.share.LocationShareURLOption;
import com.baidu.mapapi.search.share.OnGetShareUrlResultListener;
import com.baidu.mapapi.search.share.PoiDetailShareURLOption;
import com.baidu.mapapi.search.share.RouteShareURLOption;

/** Share-URL search: release, set the listener, and request each kind of share URL. */
public interface a_2 {

    void a();

    void a(OnGetShareUrlResultListener listener);

    boolean a(LocationShareURLOption option);

    boolean a(PoiDetailShareURLOption option);

    boolean a(RouteShareURLOption option);
}
