/*
 * Carries one order line between screens: name, logo, quantity, price text, flags and optional
 * price steps, all kept as strings except the step list. A line is built either through the
 * nine-argument constructor, which fills the basic fields, or through the empty constructor plus
 * setters. pricetype, the two price bounds, activity and the step list are filled only through
 * setters. The nested step bean is Serializable too, so a whole line, steps included, can be
 * written out and read back on another screen.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One goods line of an order being built (cart, renewal or direct purchase). Not parsed from JSON:
 * the order calls read its fields into the goods list they send. Serializable, because a list of
 * lines travels in the "list" extra.
 */
public class RenewGoodListModel implements Serializable {

    /**
     * A fixed serialVersionUID stops Java serialization from computing one from the class's
     * members, so adding a field does not by itself make earlier serialized lines unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unit price as text; holds the placeholder "请选择" until a step price is chosen.
     */
    private String actualprice;
    /**
     * Kept as text like the other numbers, so code that computes with the quantity must parse it
     * first.
     */
    private String buynum;
    private String goodsname;
    private String id;
    private String renewflag;
    private String saletype;
    private String servid;
    private String goodslogo;
    private String discountAmount;
    private String pricetype;
    /**
     * Price bounds as numeric text.
     */
    private String maxprice;
    private String minprice;
    /**
     * "1" marks a gift line added by a marketing activity.
     */
    private String activity;
    /**
     * Null unless set. The list is written out with the line, so the List implementation stored
     * here must itself be Serializable.
     */
    private List<GoodssteppricesBean> goodsstepprices;

    /**
     * Builds a line field by field through the setters; every field starts null.
     */
    public RenewGoodListModel() {
    }

    /**
     * Fills the nine basic fields in parameter order, and the other five fields stay null until
     * their setters run. Several String parameters sit side by side, so swapping two arguments
     * still compiles and only shows up as wrong data.
     */
    public RenewGoodListModel(String actualprice, String buynum, String goodsname, String id, String renewflag,
                              String saletype, String servid, String goodslogo, String discountAmount) {
        this.actualprice = actualprice;
        this.buynum = buynum;
        this.goodsname = goodsname;
        this.id = id;
        this.renewflag = renewflag;
        this.saletype = saletype;
        this.servid = servid;
        this.goodslogo = goodslogo;
        this.discountAmount = discountAmount;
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

    public String getRenewflag() {
        return renewflag;
    }

    public String getSaletype() {
        return saletype;
    }

    public String getServid() {
        return servid;
    }

    public String getGoodslogo() {
        return goodslogo;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getPricetype() {
        return pricetype;
    }

    public String getMaxprice() {
        return maxprice;
    }

    public String getMinprice() {
        return minprice;
    }

    public String getActivity() {
        return activity;
    }

    public List<GoodssteppricesBean> getGoodsstepprices() {
        return goodsstepprices;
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

    public void setRenewflag(String renewflag) {
        this.renewflag = renewflag;
    }

    public void setSaletype(String saletype) {
        this.saletype = saletype;
    }

    public void setServid(String servid) {
        this.servid = servid;
    }

    public void setGoodslogo(String goodslogo) {
        this.goodslogo = goodslogo;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setPricetype(String pricetype) {
        this.pricetype = pricetype;
    }

    public void setMaxprice(String maxprice) {
        this.maxprice = maxprice;
    }

    public void setMinprice(String minprice) {
        this.minprice = minprice;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setGoodsstepprices(List<GoodssteppricesBean> goodsstepprices) {
        this.goodsstepprices = goodsstepprices;
    }

    /**
     * One price step: its id, price (numeric text) and display name.
     */
    public static class GoodssteppricesBean implements Serializable {

        /**
         * Fixed for the same reason as the outer class's id, so both levels of a serialized line
         * keep stable versions.
         */
        private static final long serialVersionUID = 1L;

        private String id;
        private String price;
        private String steppricename;

        /**
         * This is the step's only constructor, so a step is always created with all three values;
         * the setters can still change them afterwards.
         */
        public GoodssteppricesBean(String id, String price, String steppricename) {
            this.id = id;
            this.price = price;
            this.steppricename = steppricename;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSteppricename(String steppricename) {
            this.steppricename = steppricename;
        }
    }
}
