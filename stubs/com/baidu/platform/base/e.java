// Stand-in for the Baidu map service (Baidu Map SDK internals): the base of search requests, as
// com/baidu/platform/core/f/d.java extends it.
package com.baidu.platform.base;

import com.baidu.platform.domain.c;

/** A search request: its query parameters and the URL it goes to. */
public abstract class e {

    /** The request's query parameters. */
    protected final QueryParams a = new QueryParams();

    /**
     * The URL of this request, taken from the URL table; null for requests whose endpoint the
     * stand-in doesn't know.
     */
    public String a(c urls) {
        return null;
    }
}
