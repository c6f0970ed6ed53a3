package com.dalnovan.eq366pt.android.modle;

/**
 * Group-buy part of a new order: the group-buy type and the group (or activity) id. API.createOrder3
 * sends both as "grouponVo" {type, id}.
 */
public class GrouponVoModel {

    /**
     * Null until set; both values are Strings and are not parsed here.
     */
    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
