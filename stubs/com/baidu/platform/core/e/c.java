// Stand-in for the Baidu map service (Baidu Map SDK internals): the place-detail share request that the first
// commit's com/baidu/platform/core/e/g.java builds.
package com.baidu.platform.core.e;

import com.baidu.mapapi.search.share.PoiDetailShareURLOption;

/** The place-detail share request. */
public class c extends com.baidu.platform.base.e {

    public c(PoiDetailShareURLOption option) {
    }
}
