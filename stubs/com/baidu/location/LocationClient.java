// Stand-in for the Baidu location service (Baidu LocSDK): locates through Android's LocationManager
// and Geocoder instead of Baidu's servers.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One-shot locator. {@link #start()} takes the newest last known location of the device's location
 * providers and, when the option asks for the address, its city from {@link Geocoder}; the listeners
 * then get a {@link BDLocation} on the main thread. Without a location, a geocoder or a city the
 * BDLocation's city is empty.
 */
public class LocationClient {

    private final Context context;
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Locates once on a worker thread and reports to every registered listener. */
    public void start() {
        // Locates once per start(), unlike the SDK's client, which runs until stopped and can
        // repeat at a scan span.
        final boolean needAddress = option.needAddress;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Location location = lastKnownLocation();
                final String city = location != null && needAddress ? cityOf(location) : "";
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        BDLocation result = new BDLocation(city);
                        for (BDLocationListener listener : listeners) {
                            listener.onReceiveLocation(result);
                        }
                    }
                });
            }
        }, "LocationClient").start();
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission for, or no such, provider
            }
        }
        return newest;
    }

    private String cityOf(Location location) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.SIMPLIFIED_CHINESE)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return "";
            }
            Address address = addresses.get(0);
            // municipalities such as 北京市 may come back as the admin area only
            String city = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
            return city != null ? city : "";
        } catch (IOException | RuntimeException e) {
            // no geocoding service reachable
            return "";
        }
    }
}
