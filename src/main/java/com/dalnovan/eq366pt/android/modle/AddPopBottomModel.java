package com.dalnovan.eq366pt.android.modle;

/**
 * One shortcut of the add pop-up: module id, name and icon URL of a function entry.
 */
public class AddPopBottomModel {

    private String id;
    private String name;
    private String icon;

    /**
     * Stores the three values as given; none is checked, so any may be null.
     */
    public AddPopBottomModel(String id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
