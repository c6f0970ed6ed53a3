/*
 * Holds one goods entry for a goods list: count, id, name, prices, flags and an optional list of
 * step prices. It shares its other field names with GoodListUIModel but lacks sum, isdoor,
 * isselect and orderitemsid. Its constructor takes arguments in a different order, and its
 * step-price class uses ints. The class and its nested class implement Serializable, and each
 * getter and setter reads or writes exactly one field.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 商品列表数据实体类
 */
public class GoodsListModel implements Serializable {

    //count(int) 数量
    private int count;
    //id(String) 商品id
    private String id;
    //goodsname(String) 商品名称
    private String goodsname;
    //actualprice(String) 实际价格
    private String actualprice;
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
    /**
     * Price type code held as a String, with no validation of its value here.
     */
    private String pricetype;
    //maxprice(String) 最大款
    private String maxprice;
    //minprice(String) 最小款
    private String minprice;
    //是否开具增疯票
    private String vatInvoiceFlag;
    //商品阶梯集
    private List<GoodssteppricesBeanX> goodsstepprices;


    /**
     * Fourteen positional arguments. After count, the order here is renewflag, logo, ismaterial,
     * unlike GoodListUIModel's count, sum, logo, renewFlag, so calls copied between the two must
     * be reordered by hand. goodsstepprices stays null.
     */
    public GoodsListModel(String actualprice, String buynum, String goodsname, String id, String saletype, String servid, int count, String renewflag, String logo, String ismaterial, String maxprice, String minprice
            , String priceType, String vatInvoiceFlag) {
        this.actualprice = actualprice;
        this.buynum = buynum;
        this.goodsname = goodsname;
        this.id = id;
        this.saletype = saletype;
        this.servid = servid;
        this.count = count;
        this.renewflag = renewflag;
        this.logo = logo;
        this.ismaterial = ismaterial;
        this.maxprice = maxprice;
        this.minprice = minprice;
        // The parameter priceType is stored in the lower-case pricetype field.
        this.pricetype = priceType;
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

    public String getVatInvoiceFlag() {
        return vatInvoiceFlag;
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
     * Stores the list reference without copying; the list holds this class's int-based steps, not
     * GoodListUIModel's String-based ones.
     */
    public void setGoodsstepprices(List<GoodssteppricesBeanX> goodsstepprices) {
        this.goodsstepprices = goodsstepprices;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsmaterial(String ismaterial) {
        this.ismaterial = ismaterial;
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

    public void setVatInvoiceFlag(String vatInvoiceFlag) {
        this.vatInvoiceFlag = vatInvoiceFlag;
    }

    /**
     * Leaves every field at its default: count 0, and all Strings and the step list null.
     */
    public GoodsListModel() {
        super();
    }

    //商品阶梯集
    public static class GoodssteppricesBeanX implements Serializable {

        /**
         * Step id, price and name as ints, unlike the String step class in GoodListUIModel.
         * Converting a String step such as "120" needs Integer.parseInt, which throws
         * NumberFormatException on text such as "120.5".
         */
        private int id;
        private int price;
        private int steppricename;

        /**
         * This is the only constructor, so every instance must be built with all three ints.
         */
        public GoodssteppricesBeanX(int id, int price, int steppricename) {
            this.id = id;
            this.price = price;
            this.steppricename = steppricename;
        }

        public int getId() {
            return id;
        }

        public int getPrice() {
            return price;
        }

        public int getSteppricename() {
            return steppricename;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSteppricename(int steppricename) {
            this.steppricename = steppricename;
        }
    }
}
