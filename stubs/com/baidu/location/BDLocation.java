// Stand-in for the Baidu location service (Baidu LocSDK): one location fix.
package com.baidu.location;

/** A fix as reported to {@link BDLocationListener}; only the city is known. */
public class BDLocation {

    private final String city;

    BDLocation(String city) {
        this.city = city;
    }

    /** The city, e.g. "北京市"; empty when the position or its address is unknown. */
    public String getCity() {
        return city;
    }
}
