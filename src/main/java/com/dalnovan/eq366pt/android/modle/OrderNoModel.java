package com.dalnovan.eq366pt.android.modle;

/**
 * One shipped order item: the material serial number entered for it and the order item id.
 * API.sendGoods sends it as {materialserino, orderitemsid}.
 */
public class OrderNoModel {

    private String materialserino;
    private String orderitemsid;

    /**
     * Stores both values as given, with no check for null or empty; this constructor is the only
     * place both are set at once.
     */
    public OrderNoModel(String materialserino, String orderitemsid) {
        this.materialserino = materialserino;
        this.orderitemsid = orderitemsid;
    }

    public String getMaterialserino() {
        return materialserino;
    }

    public String getOrderitemsid() {
        return orderitemsid;
    }

    public void setMaterialserino(String materialserino) {
        this.materialserino = materialserino;
    }

    public void setOrderitemsid(String orderitemsid) {
        this.orderitemsid = orderitemsid;
    }
}
