// Stand-in for the Baidu map service (Baidu Map SDK): a search for places in a city.
package com.baidu.mapapi.search.poi;

/** City, keyword and result page (0-based, 10 places a page) of a city search. */
public class PoiCitySearchOption {

    String city;
    String keyword;
    int pageNum;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
