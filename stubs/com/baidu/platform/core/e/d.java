// Stand-in for the Baidu map service (Baidu Map SDK internals): the search parameters of route
// share requests that com/baidu/platform/core/e/g.java builds.
package com.baidu.platform.core.e;

/** Search parameters of route share requests. */
public class d extends com.baidu.platform.base.d {
}
