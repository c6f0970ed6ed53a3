// Stand-in for the Baidu map service (Baidu Map SDK internals): the search parameters that
// accompany a request, as com/baidu/platform/core/e/g.java uses them.
package com.baidu.platform.base;

/** Search parameters; carries the kind of search. */
public class d {

    private SearchType searchType;

    /** Sets the kind of search. */
    public void a(SearchType type) {
        this.searchType = type;
    }

    public SearchType getSearchType() {
        return searchType;
    }
}
