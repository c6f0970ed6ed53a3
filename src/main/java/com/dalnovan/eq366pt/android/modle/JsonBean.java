/*
 * Describes a three-level tree: each JsonBean has a name and a list of CityBean, and each CityBean
 * has a name and a list of area strings.
 */
package com.dalnovan.eq366pt.android.modle;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData{

    private String name;
    private List<CityBean> city;
    /**
     * Implements the picker library's IPickerViewData by returning name, so a picker shows the
     * top-level name and gets null if it was never set; the list field is named city while its
     * accessors use CityList.
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
