/*
 * Holds one selected goods entry for display and ordering: a count, id, name, prices, flags and an
 * optional list of step prices, plus a selection flag and an order item id. Nearly every value is
 * kept as a String, so numeric fields such as prices and buynum are not parsed or checked here.
 * The class and its nested step-price class both implement Serializable, so a whole entry with its
 * step list can go through Java serialization as long as the list object assigned to it is
 * serializable too. Each getter and setter reads or writes exactly one field.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 选中的课程
 */
public class GoodListUIModel implements Serializable {

    //count(int) 数量
    private int count;
    //id(String) 商品id
    private String id;
    //goodsname(String) 商品名称
    private String goodsname;
    //actualprice(String) 实际价格
    private String actualprice;
    //sum(String):和
    private String sum;
    //logo
    private String logo;
    //servid(String)
    private String servid;
    //buynum(String)
    private String buynum;
    //人工续费判断
    private String renewflag;
    //saletype(String) 全款或分期付款
    private String saletype;
    //ismaterial(String) 是否滞纳金
    private String ismaterial;
    //maxprice(String) 最大款
    private String maxprice;
    //minprice(String) 最小款
    private String minprice;
    //pricetype  1):固定价格 (2):滑动价格 (3):阶梯价格 (4):金额=高层价格*单价 (5):金额=高层价格*份数  (6): 固定价格+程控
    private String pricetype;
    //是否有门脸系统
    private String isdoor;
    //是否开具增疯票
    private String vatInvoiceFlag;
    //判断是否选中状态
    private boolean isselect;
    //商品阶梯集
    private List<GoodssteppricesBeanX> goodsstepprices;

    //订单项id（订单界面用）
    private String orderitemsid;

    /**
     * Leaves every field at its Java default: count 0, isselect false, and all Strings and the
     * step list null, so callers must set what they need before reading.
     */
    public GoodListUIModel() {
        super();
    }

    /**
     * Copies sixteen values by position. The parameter order differs from the field order, and
     * every parameter except count is a String, so swapped arguments compile without error. It
     * does not set isselect, goodsstepprices or orderitemsid, which stay false, null and null. For
     * example, new GoodListUIModel(p, n, name, id, st, sv, 2, ...) stores p as actualprice and 2
     * as count.
     */
    public GoodListUIModel(String actualprice, String buynum, String goodsname, String id, String saletype, String servid, int count, String sum, String logo,
                           String renewFlag, String ismaterial, String maxprice, String minprice, String pricetype, String isdoor, String vatInvoiceFlag) {
        this.actualprice = actualprice;
        this.buynum = buynum;
        this.goodsname = goodsname;
        this.id = id;
        this.saletype = saletype;
        this.servid = servid;
        this.count = count;
        this.sum = sum;
        this.logo = logo;
        // The parameter is spelled renewFlag, but its value goes into the lower-case renewflag
        // field.
        this.renewflag = renewFlag;
        this.ismaterial = ismaterial;
        this.maxprice = maxprice;
        this.minprice = minprice;
        this.pricetype = pricetype;
        this.isdoor = isdoor;
        this.vatInvoiceFlag = vatInvoiceFlag;
    }

    public String getActualprice() {
        return actualprice;
    }

    public String getBuynum() {
        return buynum;
    }

    public int getCount() {
        return count;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public List<GoodssteppricesBeanX> getGoodsstepprices() {
        return goodsstepprices;
    }

    public String getId() {
        return id;
    }

    public String getIsdoor() {
        return isdoor;
    }

    public String getIsmaterial() {
        return ismaterial;
    }

    public String getLogo() {
        return logo;
    }

    public String getMaxprice() {
        return maxprice;
    }

    public String getMinprice() {
        return minprice;
    }

    public String getOrderitemsid() {
        return orderitemsid;
    }

    public String getPricetype() {
        return pricetype;
    }

    public String getRenewflag() {
        return renewflag;
    }

    public String getSaletype() {
        return saletype;
    }

    public String getServid() {
        return servid;
    }

    public String getSum() {
        return sum;
    }

    public String getVatInvoiceFlag() {
        return vatInvoiceFlag;
    }

    /**
     * Boolean getter for the isselect field; because the field name already starts with is, the
     * bean-style name repeats the prefix.
     */
    public boolean isIsselect() {
        return isselect;
    }

    public void setActualprice(String actualprice) {
        this.actualprice = actualprice;
    }

    public void setBuynum(String buynum) {
        this.buynum = buynum;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * model.
     */
    public void setGoodsstepprices(List<GoodssteppricesBeanX> goodsstepprices) {
        this.goodsstepprices = goodsstepprices;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsdoor(String isdoor) {
        this.isdoor = isdoor;
    }

    public void setIsmaterial(String ismaterial) {
        this.ismaterial = ismaterial;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMaxprice(String maxprice) {
        this.maxprice = maxprice;
    }

    public void setMinprice(String minprice) {
        this.minprice = minprice;
    }

    public void setOrderitemsid(String orderitemsid) {
        this.orderitemsid = orderitemsid;
    }

    public void setPricetype(String pricetype) {
        this.pricetype = pricetype;
    }

    public void setRenewflag(String renewflag) {
        this.renewflag = renewflag;
    }

    public void setSaletype(String saletype) {
        this.saletype = saletype;
    }

    public void setServid(String servid) {
        this.servid = servid;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setVatInvoiceFlag(String vatInvoiceFlag) {
        this.vatInvoiceFlag = vatInvoiceFlag;
    }

    /**
     * One price step of this entry, with id, price and name as Strings. It is a different class
     * from the nested class of the same name in GoodsListModel, whose fields are ints, so values
     * moving between the two must be converted.
     */
    public static class GoodssteppricesBeanX implements Serializable {

        private String id;
        private String price;
        private String steppricename;
        private String vatInvoiceFlag;

        /**
         * Fills all four fields; the no-arg constructor below leaves them null instead.
         */
        public GoodssteppricesBeanX(String id, String price, String steppricename, String vatInvoiceFlag) {
            this.id = id;
            this.price = price;
            this.steppricename = steppricename;
            this.vatInvoiceFlag = vatInvoiceFlag;
        }

        public GoodssteppricesBeanX() {

        }

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getSteppricename() {
            return steppricename;
        }

        public String getVatInvoiceFlag() {
            return vatInvoiceFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSteppricename(String steppricename) {
            this.steppricename = steppricename;
        }

        public void setVatInvoiceFlag(String vatInvoiceFlag) {
            this.vatInvoiceFlag = vatInvoiceFlag;
        }

    }
}
