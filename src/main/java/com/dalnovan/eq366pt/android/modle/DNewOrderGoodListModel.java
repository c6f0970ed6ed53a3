/*
 * Holds one goods line as flat String fields: ids, name, quantity, actual price, sale type and
 * renew flag. It has no nesting and does not implement Serializable.
 */
package com.dalnovan.eq366pt.android.modle;

public class DNewOrderGoodListModel {

    private String id;
    private String servid;
    private String goodsname;
    /**
     * Quantity is kept as a String, so buynum "2" with actualprice "9.50" yields a line total of
     * 19.00 only after the caller parses both.
     */
    private String buynum;
    private String actualprice;
    private String saletype;
    private String renewflag;

    public String getId() {
        return id;
    }

    public String getServid() {
        return servid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getBuynum() {
        return buynum;
    }

    public String getActualprice() {
        return actualprice;
    }

    public String getSaletype() {
        return saletype;
    }

    public String getRenewflag() {
        return renewflag;
    }

    public void setRenewflag(String renewflag) {
        this.renewflag = renewflag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setServid(String servid) {
        this.servid = servid;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public void setBuynum(String buynum) {
        this.buynum = buynum;
    }

    public void setActualprice(String actualprice) {
        this.actualprice = actualprice;
    }

    public void setSaletype(String saletype) {
        this.saletype = saletype;
    }
}
