package com.dalnovan.eq366pt.android.modle;

/**
 * One good of a service application from the staff service and install forms: id, name, quantity and logo URL.
 * API.serverApply sends it in goodslist as {id, name, quantity, url}.
 */
public class ServerApplyRequestGoodModel {

    private String id;
    private String name;
    /**
     * A plain int, so a quantity that was never set reads as 0, never null.
     */
    private int quantity;
    /**
     * Logo address of the good, sent under the name url.
     */
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
