package com.dalnovan.eq366pt.android.modle;

/**
 * One row of the city picker: the city name and its index, which is the pinyin initial or a
 * section label such as "当前定位". The index must not be empty.
 */
public class CityModel {

    private String name;
    private String index;

    /**
     * Neither value is checked here, so the caller must not pass an empty index.
     */
    public CityModel(String name, String index) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public String getIndex() {
        return index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
