/*
 * Holds a paged list of orders in three levels of nested mutable holders. The outer object carries
 * a return code and a ReturndataBean. That bean carries the paging counts and a list of
 * OrdersBean, and each order carries a list of GoodsinfosBean line items. Callers reach a line
 * item by chaining getReturndata(), getOrders() and getGoodsinfos(). Any link in that chain may be
 * null, because no field is initialised and no setter fills a default. Every getter returns the
 * stored reference itself, so a list that a caller changes is changed for every later reader.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * The top-level holder is not Serializable. Only the nested OrdersBean and GoodsinfosBean
 * instances can go through Java serialization on their own.
 */
public class MeOderModel {
    /**
     * The return code is kept as a String, so callers must compare it with equals rather than as a
     * number.
     */
    private String returncode;
    private ReturndataBean returndata;

    public String getReturncode() {
        return returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    /**
     * This class is static nested, so it can be created without an enclosing MeOderModel. Like the
     * outer class, it is not Serializable.
     */
    public static class ReturndataBean {

        /**
         * The four paging counts are primitive ints, so an unset count reads as 0, not null.
         * Nothing here checks that they agree with each other or with the size of orders.
         */
        private int totalrecord;
        private int pageno;
        private int pagesize;
        private int totalpage;
        /**
         * The list may be null when never set, so callers that iterate it need a null check first.
         */
        private List<OrdersBean> orders;

        public int getTotalrecord() {
            return totalrecord;
        }

        public int getPageno() {
            return pageno;
        }

        public int getPagesize() {
            return pagesize;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setPageno(int pageno) {
            this.pageno = pageno;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        /**
         * The class is Serializable but declares no serialVersionUID, so Java derives one from the
         * class shape. Adding, removing or retyping any field changes that value, and instances
         * serialized before the change then fail to deserialize. Serializing an order also
         * serializes its goodsinfos list, which works only if the List implementation is itself
         * serializable.
         */
        public static class OrdersBean implements Serializable {

            /**
             * The boxed fields (Long, Double, Integer) default to null, so their getters can
             * return null. Assigning such a result straight to a primitive throws
             * NullPointerException.
             */
            private Long id;
            /**
             * The order number is a String separate from the Long id. Nothing here links or checks
             * the two.
             */
            private String orderno;
            private String companyid;
            private String serverid;
            private String servername;
            /**
             * amount and actualamount are stored separately. Nothing here computes one from the
             * other or from coupon, ecoin, ecoinDiscount or zhekou.
             */
            private Double amount;
            private Double actualamount;
            private String paystatus;
            private String orderstatus;
            private String ordermodeltype;
            /**
             * ordertime is kept as plain text, and no date parsing or format check happens here.
             */
            private String ordertime;
            /**
             * invoiceflag, receiptflag and serverauthflag are Strings, so each accepts any text
             * rather than just two states.
             */
            private String invoiceflag;
            private String invoiceurl;
            private String receiptflag;
            private String serverauthflag;
            private String areaid;
            private Double coupon;
            /**
             * zhekou is a String while coupon and ecoinDiscount are Double, so zhekou must be
             * parsed before it is used in arithmetic.
             */
            private String zhekou;
            /**
             * goodscount is set independently of goodsinfos, so it is not kept equal to the list
             * size.
             */
            private Integer goodscount;
            private String marketingType;
            private String source;
            /**
             * ifSupportReturns and ifSupportReturnsText are separate fields, and setting one does
             * not update the other. The same holds for validStatus and validStatusText.
             */
            private String ifSupportReturns;
            private String ifSupportReturnsText;
            /**
             * ecoinDiscount and ecoin are Double, and binary floating point can carry rounding
             * error when money values are summed. For example, 0.1 + 0.2 yields
             * 0.30000000000000004.
             */
            private Double ecoinDiscount;
            private Double ecoin;
            private String orderinvoicestatus;
            private String taxno;
            private String taxname;
            /**
             * Holds the order's line items. The reference is stored and returned as given, without
             * copying.
             */
            private List<GoodsinfosBean> goodsinfos;
            private String validStatus;
            private String validStatusText;

            public String getValidStatus() {
                return validStatus;
            }

            public void setValidStatus(String validStatus) {
                this.validStatus = validStatus;
            }

            public String getValidStatusText() {
                return validStatusText;
            }

            public void setValidStatusText(String validStatusText) {
                this.validStatusText = validStatusText;
            }

            public Long getId() {
                return id;
            }

            public String getOrderno() {
                return orderno;
            }

            public String getCompanyid() {
                return companyid;
            }

            public String getServerid() {
                return serverid;
            }

            public String getServername() {
                return servername;
            }

            /**
             * Returns the boxed Double, which is null if never set. Comparing two amounts with ==
             * compares references, so use equals, or unbox after a null check.
             */
            public Double getAmount() {
                return amount;
            }

            public Double getActualamount() {
                return actualamount;
            }

            public String getPaystatus() {
                return paystatus;
            }

            public String getOrderstatus() {
                return orderstatus;
            }

            public String getOrdermodeltype() {
                return ordermodeltype;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public String getInvoiceflag() {
                return invoiceflag;
            }

            public String getInvoiceurl() {
                return invoiceurl;
            }

            public String getReceiptflag() {
                return receiptflag;
            }

            public String getServerauthflag() {
                return serverauthflag;
            }

            public String getAreaid() {
                return areaid;
            }

            public Double getCoupon() {
                return coupon;
            }

            public String getZhekou() {
                return zhekou;
            }

            public Integer getGoodscount() {
                return goodscount;
            }

            public String getMarketingType() {
                return marketingType;
            }

            public String getSource() {
                return source;
            }

            public String getIfSupportReturns() {
                return ifSupportReturns;
            }

            public String getIfSupportReturnsText() {
                return ifSupportReturnsText;
            }

            public Double getEcoinDiscount() {
                return ecoinDiscount;
            }

            public Double getEcoin() {
                return ecoin;
            }

            public String getOrderinvoicestatus() {
                return orderinvoicestatus;
            }

            public String getTaxno() {
                return taxno;
            }

            public String getTaxname() {
                return taxname;
            }

            /**
             * Returns the stored list itself, so any change a caller makes to it is seen by every
             * later reader of this order.
             */
            public List<GoodsinfosBean> getGoodsinfos() {
                return goodsinfos;
            }

            /**
             * Accepts null, which leaves the order without an id.
             */
            public void setId(Long id) {
                this.id = id;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public void setCompanyid(String companyid) {
                this.companyid = companyid;
            }

            public void setServerid(String serverid) {
                this.serverid = serverid;
            }

            public void setServername(String servername) {
                this.servername = servername;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }

            public void setActualamount(Double actualamount) {
                this.actualamount = actualamount;
            }

            public void setPaystatus(String paystatus) {
                this.paystatus = paystatus;
            }

            public void setOrderstatus(String orderstatus) {
                this.orderstatus = orderstatus;
            }

            public void setOrdermodeltype(String ordermodeltype) {
                this.ordermodeltype = ordermodeltype;
            }

            public void setOrdertime(String ordertime) {
                this.ordertime = ordertime;
            }

            public void setInvoiceflag(String invoiceflag) {
                this.invoiceflag = invoiceflag;
            }

            public void setInvoiceurl(String invoiceurl) {
                this.invoiceurl = invoiceurl;
            }

            public void setReceiptflag(String receiptflag) {
                this.receiptflag = receiptflag;
            }

            public void setServerauthflag(String serverauthflag) {
                this.serverauthflag = serverauthflag;
            }

            public void setAreaid(String areaid) {
                this.areaid = areaid;
            }

            public void setCoupon(Double coupon) {
                this.coupon = coupon;
            }

            public void setZhekou(String zhekou) {
                this.zhekou = zhekou;
            }

            public void setGoodscount(Integer goodscount) {
                this.goodscount = goodscount;
            }

            public void setMarketingType(String marketingType) {
                this.marketingType = marketingType;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setIfSupportReturns(String ifSupportReturns) {
                this.ifSupportReturns = ifSupportReturns;
            }

            public void setIfSupportReturnsText(String ifSupportReturnsText) {
                this.ifSupportReturnsText = ifSupportReturnsText;
            }

            public void setEcoinDiscount(Double ecoinDiscount) {
                this.ecoinDiscount = ecoinDiscount;
            }

            public void setEcoin(Double ecoin) {
                this.ecoin = ecoin;
            }

            public void setOrderinvoicestatus(String orderinvoicestatus) {
                this.orderinvoicestatus = orderinvoicestatus;
            }

            public void setTaxno(String taxno) {
                this.taxno = taxno;
            }

            public void setTaxname(String taxname) {
                this.taxname = taxname;
            }

            public void setGoodsinfos(List<GoodsinfosBean> goodsinfos) {
                this.goodsinfos = goodsinfos;
            }

            /**
             * Every field here is a String, including price, quantity and id, so numeric use needs
             * parsing first. For example, Integer.parseInt(getBuynum()) throws
             * NumberFormatException on null or non-numeric text. The class has no declared
             * serialVersionUID, so the same class-shape rule as OrdersBean applies.
             */
            public static class GoodsinfosBean implements Serializable {
                /**
                 * actualprice is text here, unlike the Double amounts on the order, so line totals
                 * cannot be summed without conversion.
                 */
                private String actualprice;
                private String authorizeflag;
                private String buynum;
                private String goodsType;
                private String goodslogo;
                private String goodsname;
                private String goodsurl;
                /**
                 * This id is a String, while OrdersBean keeps its id as a Long, so comparing the
                 * two needs a conversion.
                 */
                private String id;
                /**
                 * isCompose and renewflag are Strings rather than booleans, so callers must
                 * compare their text with equals.
                 */
                private String isCompose;
                /**
                 * orderitemsid is stored independently of id, and nothing here checks either for
                 * uniqueness within an order.
                 */
                private String orderitemsid;
                private String renewflag;

                public String getActualprice() {
                    return actualprice;
                }

                public String getAuthorizeflag() {
                    return authorizeflag;
                }

                public String getBuynum() {
                    return buynum;
                }

                public String getGoodsType() {
                    return goodsType;
                }

                public String getGoodslogo() {
                    return goodslogo;
                }

                public String getGoodsname() {
                    return goodsname;
                }

                public String getGoodsurl() {
                    return goodsurl;
                }

                public String getId() {
                    return id;
                }

                public String getIsCompose() {
                    return isCompose;
                }

                public String getOrderitemsid() {
                    return orderitemsid;
                }

                public String getRenewflag() {
                    return renewflag;
                }

                public void setActualprice(String actualprice) {
                    this.actualprice = actualprice;
                }

                public void setAuthorizeflag(String authorizeflag) {
                    this.authorizeflag = authorizeflag;
                }

                public void setBuynum(String buynum) {
                    this.buynum = buynum;
                }

                public void setGoodsType(String goodsType) {
                    this.goodsType = goodsType;
                }

                public void setGoodslogo(String goodslogo) {
                    this.goodslogo = goodslogo;
                }

                public void setGoodsname(String goodsname) {
                    this.goodsname = goodsname;
                }

                public void setGoodsurl(String goodsurl) {
                    this.goodsurl = goodsurl;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIsCompose(String isCompose) {
                    this.isCompose = isCompose;
                }

                public void setOrderitemsid(String orderitemsid) {
                    this.orderitemsid = orderitemsid;
                }

                /**
                 * This setter, like the others, stores the value without checks, so null and empty
                 * strings are kept as given.
                 */
                public void setRenewflag(String renewflag) {
                    this.renewflag = renewflag;
                }
            }
        }
    }
}
