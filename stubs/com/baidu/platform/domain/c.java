// Stand-in for the Baidu map service (Baidu Map SDK internals): the table of service URLs, as
// com/baidu/platform/core/f/d.java reads it.
package com.baidu.platform.domain;

/** Service URLs. */
public class c {

    /** The URL of the place suggestion service. */
    public String d() {
        return "https://api.map.baidu.com/place/v2/suggestion";
    }
}
