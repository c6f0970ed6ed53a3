/*
 * Copies a SuggestionSearchOption into request parameters at construction by handing key/value
 * pairs to a.a; a(bound) returns bound.d().
 */
package com.baidu.platform.core.f;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.platform.base.e;
import com.baidu.platform.comapi.util.CoordTrans;

/**
 * 建议查询Request类，封装了建议查询发起检索所需要的各个参数
 */
public class d extends e {

    /**
     * 构造一个建议查询Request类
     *
     * @param option 建议查询检索参数
     */
    public d(SuggestionSearchOption option) {
        a(option);
    }

    /**
     * @param option SuggestionSearchOption 建议查询检索参数
     */
    private void a(SuggestionSearchOption option) {
        a.a("q", option.mKeyword);
        a.a("region", option.mCity);
        LatLng location = option.mLocation;
        // location is optional and is left out entirely when null.
        if (null != location) {
            LatLng newll;
            // Only GCJ02 input is converted; for other coordinate types the values pass through,
            // so (39.9, 116.4) is sent as "39.9,116.4".
            if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                newll = CoordTrans.gcjToBaidu(new LatLng(location.latitude, location.longitude));
            } else {
                newll = new LatLng(location.latitude, location.longitude);
            }
            a.a("location", newll.latitude + "," + newll.longitude);
        }
        // The flag is always sent, as the text true or false.
        a.a("city_limit", option.mCityLimit ? "true" : "false");
        a.a("from", "android_map_sdk");
        a.a("output", "json");
    }

    @Override
    public String a(com.baidu.platform.domain.c bound) {
        return bound.d();
    }
}
