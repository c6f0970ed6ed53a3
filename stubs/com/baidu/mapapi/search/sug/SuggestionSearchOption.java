// Stand-in for the Baidu map service (Baidu Map SDK): the parameters of a suggestion search, as
// com/baidu/platform/core/f/d.java reads them.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

/** Keyword, city, optional location and whether to keep to the city. */
public class SuggestionSearchOption {

    public String mKeyword;
    public String mCity;
    public LatLng mLocation;
    public boolean mCityLimit;
}
