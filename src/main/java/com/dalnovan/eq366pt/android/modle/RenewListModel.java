/*
 * Models the answer of a renewable-orders request on three levels. A page holds a total count and
 * a list of order items. Each item holds its order, company, tax and date fields plus the goods it
 * can be renewed with, and each of those goods can hold price steps. Every class is a plain holder
 * whose getters return the stored field as is, so absent fields come back null, or 0 for the
 * count. Only the classes from the order item down implement Serializable; the outer answer and
 * the page class do not.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * Renewable orders, one page at a time. A RenewlistBean travels in a Bundle
 * ("ServiceRenewAdapterBundle"), so it and every level below it are Serializable.
 */
public class RenewListModel {

    private String returncode;
    private String errormsg;
    /**
     * Null when the answer has no returndata, so the page needs a null check before its count or
     * list is read.
     */
    private ReturndataBean returndata;

    public String getReturncode() {
        return returncode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    /**
     * One page of results. It is not Serializable, so only its order items, not the page itself,
     * can go into a Bundle as Serializable.
     */
    public static class ReturndataBean {

        /**
         * Compared with the page size to stop paging; 0 when absent.
         */
        private int totalrecord;
        /**
         * Stays null if never set. It holds only this page's items, so its size can be smaller
         * than totalrecord.
         */
        private List<RenewlistBean> renewlist;

        public int getTotalrecord() {
            return totalrecord;
        }

        public List<RenewlistBean> getRenewlist() {
            return renewlist;
        }

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setRenewlist(List<RenewlistBean> renewlist) {
            this.renewlist = renewlist;
        }

        /**
         * One renewable order item with its company, dates and the goods it can be renewed with.
         */
        public static class RenewlistBean implements Serializable {

            /**
             * A fixed id, so Java serialization does not derive one from this class's members when
             * an item is put into a Bundle.
             */
            private static final long serialVersionUID = 1L;

            private String companyid;
            private String email;
            /**
             * Start and end dates are kept as the text received; nothing here parses them or
             * checks their format or order.
             */
            private String startdate;
            private String enddate;
            private String goodsid;
            private String goodsname;
            private String goodslogo;
            private String orderid;
            private String orderitemsid;
            private String orderno;
            /**
             * Tax name and tax number are serialized with the item, so a screen that receives only
             * this bean still has them.
             */
            private String taxname;
            private String taxno;
            /**
             * Null when absent. This list is written out with the item, so the List implementation
             * must itself be Serializable.
             */
            private List<RenewsgoodsBean> renewsgoods;

            public String getCompanyid() {
                return companyid;
            }

            public String getEmail() {
                return email;
            }

            public String getStartdate() {
                return startdate;
            }

            public String getEnddate() {
                return enddate;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getGoodslogo() {
                return goodslogo;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getOrderitemsid() {
                return orderitemsid;
            }

            public String getOrderno() {
                return orderno;
            }

            public String getTaxname() {
                return taxname;
            }

            public String getTaxno() {
                return taxno;
            }

            public List<RenewsgoodsBean> getRenewsgoods() {
                return renewsgoods;
            }

            public void setCompanyid(String companyid) {
                this.companyid = companyid;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public void setGoodslogo(String goodslogo) {
                this.goodslogo = goodslogo;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public void setOrderitemsid(String orderitemsid) {
                this.orderitemsid = orderitemsid;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public void setTaxname(String taxname) {
                this.taxname = taxname;
            }

            public void setTaxno(String taxno) {
                this.taxno = taxno;
            }

            public void setRenewsgoods(List<RenewsgoodsBean> renewsgoods) {
                this.renewsgoods = renewsgoods;
            }

            /**
             * One goods option of a renewal. pricetype is a code compared as text ("1", "2", "3");
             * the prices are numeric strings.
             */
            public static class RenewsgoodsBean implements Serializable {

                /**
                 * A fixed id for the same reason as the order item's, since each goods option is
                 * serialized along with its item.
                 */
                private static final long serialVersionUID = 1L;

                private String id;
                private String goodsname;
                private String goodslogo;
                /**
                 * Nothing here converts or checks price, minprice or maxprice, so a null or blank
                 * value fails only where a caller parses it.
                 */
                private String price;
                private String minprice;
                private String maxprice;
                private String pricetype;
                /**
                 * Steps for this good, null when none are set. This list uses this class's own
                 * nested GoodssteppricesBean, which is not the order line's step type of the same
                 * name. Copying steps into a RenewGoodListModel therefore means building that type
                 * anew from id, price and steppricename.
                 */
                private List<GoodssteppricesBean> goodsstepprices;

                public String getId() {
                    return id;
                }

                public String getGoodsname() {
                    return goodsname;
                }

                public String getGoodslogo() {
                    return goodslogo;
                }

                public String getPrice() {
                    return price;
                }

                public String getMinprice() {
                    return minprice;
                }

                public String getMaxprice() {
                    return maxprice;
                }

                public String getPricetype() {
                    return pricetype;
                }

                public List<GoodssteppricesBean> getGoodsstepprices() {
                    return goodsstepprices;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setGoodsname(String goodsname) {
                    this.goodsname = goodsname;
                }

                public void setGoodslogo(String goodslogo) {
                    this.goodslogo = goodslogo;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setMinprice(String minprice) {
                    this.minprice = minprice;
                }

                public void setMaxprice(String maxprice) {
                    this.maxprice = maxprice;
                }

                public void setPricetype(String pricetype) {
                    this.pricetype = pricetype;
                }

                public void setGoodsstepprices(List<GoodssteppricesBean> goodsstepprices) {
                    this.goodsstepprices = goodsstepprices;
                }

                /**
                 * One price step of a step-priced good.
                 */
                public static class GoodssteppricesBean implements Serializable {

                    /**
                     * A fixed id, since a step is serialized as part of its goods option and order
                     * item.
                     */
                    private static final long serialVersionUID = 1L;

                    /**
                     * These three fields match, in order, the constructor arguments of the order
                     * line's step bean, which is what a copy between the two types passes.
                     */
                    private String id;
                    private String price;
                    private String steppricename;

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
        }
    }
}
