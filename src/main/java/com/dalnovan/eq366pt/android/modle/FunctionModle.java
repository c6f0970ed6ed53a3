/*
 * Holds a name and two int values, url and smallurl; the constructor sets all three at once, and
 * the setters can change them later.
 */
package com.dalnovan.eq366pt.android.modle;

public class FunctionModle {
    private String name;
    /**
     * url and smallurl are int values, not text; their getters return them unchanged.
     */
    private int url;
    private int smallurl;

    public FunctionModle(String name, int url, int smallurl) {
        this.name = name;
        this.url = url;
        this.smallurl = smallurl;
    }

    public String getName() {
        return name;
    }

    public int getSmallurl() {
        return smallurl;
    }

    public int getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSmallurl(int smallurl) {
        this.smallurl = smallurl;
    }

    public void setUrl(int url) {
        this.url = url;
    }


}
