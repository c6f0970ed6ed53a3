// Stand-in for the Baidu map service (Baidu Map SDK): place search through Android's Geocoder
// instead of Baidu's servers.
package com.baidu.mapapi.search.poi;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Searches places. {@link #searchInCity} asks {@link Geocoder} (with the context given to
 * {@link SDKInitializer#initialize}) for "city keyword" off the main thread (the platform's
 * asynchronous geocoding from API 33, a worker thread before) and delivers the requested page as a
 * {@link PoiResult} on the main thread; the result is empty when nothing is found, when
 * there is no geocoder or before SDKInitializer.initialize. Positions are the geocoder's as given.
 * After {@link #destroy()} nothing more is delivered.
 */
public class PoiSearch {

    private static final int PAGE_CAPACITY = 10;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile OnGetPoiSearchResultListener listener;
    private volatile boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Starts the search; false when this search has been destroyed. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed) {
            return false;
        }
        final String keyword = option.keyword != null ? option.keyword : "";
        final String query = ((option.city != null ? option.city : "") + " " + keyword).trim();
        final int page = Math.max(0, option.pageNum);
        // The geocoder has no paging, so page 2 asks for 30 addresses and keeps the 21st to 30th;
        // the SDK asks its server for that one page.
        final int maxResults = (page + 1) * PAGE_CAPACITY;
        Context context = SDKInitializer.getContext();
        if (context == null || !Geocoder.isPresent() || keyword.isEmpty()) {
            deliver(new ArrayList<Address>(), page, keyword);
            return true;
        }
        final Geocoder geocoder = new Geocoder(context, Locale.SIMPLIFIED_CHINESE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // the platform geocodes off the calling thread and answers through the listener
            try {
                geocoder.getFromLocationName(query, maxResults, new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> addresses) {
                        deliver(addresses, page, keyword);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // A failure gives an empty page with no error code, so it looks like
                        // "nothing found", unlike the SDK's PoiResult, which carries an error.
                        deliver(new ArrayList<Address>(), page, keyword);
                    }
                });
            } catch (RuntimeException e) {
                deliver(new ArrayList<Address>(), page, keyword);
            }
            return true;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> addresses;
                try {
                    addresses = geocoder.getFromLocationName(query, maxResults);
                } catch (IOException | RuntimeException e) {
                    // no geocoding service reachable
                    addresses = null;
                }
                deliver(addresses, page, keyword);
            }
        }, "PoiSearch").start();
        return true;
    }

    /** Stops delivering answers. */
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    /** Posts the requested page of the geocoder's answer to the listener. */
    private void deliver(List<Address> addresses, int page, String keyword) {
        final PoiResult result = new PoiResult(toPage(addresses, page, keyword));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnGetPoiSearchResultListener current = listener;
                if (!destroyed && current != null) {
                    current.onGetPoiResult(result);
                }
            }
        });
    }

    private static List<PoiInfo> toPage(List<Address> addresses, int page, String keyword) {
        List<PoiInfo> found = new ArrayList<>();
        if (addresses == null) {
            return found;
        }
        for (int i = page * PAGE_CAPACITY; i < addresses.size() && i < (page + 1) * PAGE_CAPACITY; i++) {
            Address address = addresses.get(i);
            if (!address.hasLatitude() || !address.hasLongitude()) {
                continue;
            }
            PoiInfo info = new PoiInfo();
            info.name = address.getFeatureName() != null ? address.getFeatureName() : keyword;
            info.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
            info.city = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
            info.location = new LatLng(address.getLatitude(), address.getLongitude());
            found.add(info);
        }
        return found;
    }
}
