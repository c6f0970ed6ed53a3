// Stand-in for the Baidu location service (Baidu LocSDK): what a location request asks for.
package com.baidu.location;

/** Options of a {@link LocationClient}. The address (and so the city) is given when asked for. */
public class LocationClientOption {

    boolean needAddress;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.needAddress = isNeedAddress;
    }

    /** "all" asks for the address too. */
    public void setAddrType(String addrType) {
        if ("all".equals(addrType)) {
            this.needAddress = true;
        }
    }

    /** A location description isn't given by the stand-in; the setting has no effect. */
    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
    }
}
