/*
 * Holds one goods line as six strings. The constructor fills them all at once, and plain getters
 * and setters read or change them. Nothing is parsed or checked, so price and quantity stay text.
 */
package com.dalnovan.eq366pt.android.modle;

public class GoodsParamModel {

    private String actualprice;
    private String buynum;
    private String id;
    private String goodsname;
    private String servid;
    private String saletype;

    /**
     * Arguments are taken in the order actualprice, buynum, id, goodsname, servid, saletype. All
     * six are String, so a swapped pair still compiles and only shows up as wrong data at run
     * time.
     */
    public GoodsParamModel(String actualprice, String buynum, String id, String goodsname, String servid, String saletype) {
        this.actualprice = actualprice;
        this.buynum = buynum;
        this.id = id;
        this.goodsname = goodsname;
        this.servid = servid;
        this.saletype = saletype;
    }

    public String getActualprice() {
        return actualprice;
    }

    public String getBuynum() {
        return buynum;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getId() {
        return id;
    }

    public String getSaletype() {
        return saletype;
    }

    public String getServid() {
        return servid;
    }

    public void setActualprice(String actualprice) {
        this.actualprice = actualprice;
    }

    public void setBuynum(String buynum) {
        this.buynum = buynum;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSaletype(String saletype) {
        this.saletype = saletype;
    }

    public void setServid(String servid) {
        this.servid = servid;
    }
}
