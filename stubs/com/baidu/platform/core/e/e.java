// Stand-in for the Baidu map service (Baidu Map SDK internals): the route share request that the first
// commit's com/baidu/platform/core/e/g.java builds.
package com.baidu.platform.core.e;

import com.baidu.mapapi.search.share.RouteShareURLOption;

/** The route share request. */
public class e extends com.baidu.platform.base.e {

    public e(RouteShareURLOption option) {
    }
}
