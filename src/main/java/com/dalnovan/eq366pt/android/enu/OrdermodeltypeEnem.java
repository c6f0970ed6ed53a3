/*
 * Five order model types, each holding a fixed string code from "0" to "4" that getValue returns.
 * Each code matches its constant's declaration order.
 */
package com.dalnovan.eq366pt.android.enu;

public enum OrdermodeltypeEnem {

    /**
     * 普通0
     */
    COMMODITY("0"),

    /**
     * 开课1
     */
    OPEN_CLASS("1"),

    /**
     * 录播2
     */
    RECORDING("2"),

    /**
     * 直播3
     */
    LIVE_BROADCAST("3"),

    /**
     * 小视频4
     */
    SMALL_VIDEO("4");

    private final String value;

    OrdermodeltypeEnem(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
