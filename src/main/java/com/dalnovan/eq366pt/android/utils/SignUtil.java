package com.dalnovan.eq366pt.android.utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signature of a request body given as a map.
 * <p>
 * Rule (the server recomputes it the same way): take the entries whose value is not null, sort them
 * by key (String natural order), write each as {@code key=value} and join them with {@code &}; the
 * sign is {@link ZyqUtiils#getMD5(String...)} of that text, i.e. the lower-case hex MD5 of
 * {@code "k1=v1&k2=v2...zyq"}, the same salt and digest the other signed calls use.
 * Entries with a null value are left out because JSONObject.put drops them from the body too.
 * Example: {accesstoken=T, cityid=1} signs {@code md5("accesstoken=T&cityid=1zyq")}.
 */
public class SignUtil {

    public static String getSignature(Map<String, Object> params) {
        StringBuilder text = new StringBuilder();
        // The TreeMap copy sorts by key whatever the caller's map order is. A null key throws
        // here.
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            // '&' goes only between written entries, so skipped nulls leave no doubled or trailing
            // '&'.
            if (text.length() > 0) {
                text.append('&');
            }
            // Values are written via toString. For example, Integer 1 becomes "1".
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return ZyqUtiils.getMD5(text.toString());
    }
}
