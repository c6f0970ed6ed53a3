// Stand-in for the Baidu map service (Baidu Map SDK internals): the search parameters of location and place-detail
// share requests that com/baidu/platform/core/e/g.java builds.
package com.baidu.platform.core.e;

/** Search parameters of location and place-detail share requests. */
public class f extends com.baidu.platform.base.d {
}
