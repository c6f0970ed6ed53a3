// Stand-in for the Baidu map service (Baidu Map SDK internals): the query parameters of a request,
// filled by com/baidu/platform/core/f/d.java.
package com.baidu.platform.base;

import java.util.LinkedHashMap;
import java.util.Map;

/** Query parameters in the order they were added. */
public class QueryParams {

    private final Map<String, String> params = new LinkedHashMap<>();

    /** Adds (or replaces) a parameter. */
    public void a(String key, String value) {
        params.put(key, value);
    }

    public Map<String, String> asMap() {
        return params;
    }
}
