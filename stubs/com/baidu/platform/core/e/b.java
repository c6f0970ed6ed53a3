// Stand-in for the Baidu map service (Baidu Map SDK internals): the location share request that the first
// commit's com/baidu/platform/core/e/g.java builds.
package com.baidu.platform.core.e;

import com.baidu.mapapi.search.share.LocationShareURLOption;

/** The location share request. */
public class b extends com.baidu.platform.base.e {

    public b(LocationShareURLOption option) {
    }
}
