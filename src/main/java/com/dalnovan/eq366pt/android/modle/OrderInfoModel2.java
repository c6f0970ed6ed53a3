/*
 * Holds one order's details as a tree of plain mutable objects. An outer holder carries a return
 * code and a single ReturndataBean, which owns the goods list and the optional CoursesignBean,
 * LogisticsBean, OrderInvoiceBean, RefundBean and GrouponBean records. Each member is a private
 * field reached through a public getter and setter, which store and hand back references as given,
 * with no validation, copying or derived values. Boxed numeric fields start as null and primitive
 * ones as 0, so readers must tell these apart before doing arithmetic.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

/**
 * Outer holder whose two fields are independent: nothing here ties a given returncode to whether
 * returndata is set, so callers must handle a null returndata for any code.
 */
public class OrderInfoModel2 {

    /**
     * Kept as text and never parsed, so checks against it must use equals; == compares references
     * and can fail even for equal text.
     */
    private String returncode;
    /**
     * Null until setReturndata is called; every nested record hangs off this one object.
     */
    private ReturndataBean returndata;

    public String getReturncode() {
        return returncode;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    /**
     * One order's fields. It is a static nested class, so instances need no outer OrderInfoModel2
     * and can be built with the plain no-arg constructor. Money-like values are split between
     * boxed Double fields and String fields such as zhekou, and the class converts none of them.
     */
    public static class ReturndataBean {

        /**
         * Primitive int, so it reads 0 when never set and an absent count can't be told from a
         * real zero. Nothing keeps it equal to goodses.size(): after setGoodses with three items
         * it still reads 0 unless setGoodscount is also called.
         */
        private int goodscount;
        private String orderinvoicestatus;
        private String orderno;
        private String orderstatus;
        private String ordertime;
        private String linkman;
        private String zhekou;
        private String companyid;
        private String paystatus;
        /**
         * Holds whatever list reference was passed in. It may be null, and its size is not checked
         * against goodscount.
         */
        private List<GoodsesBean> goodses;
        /**
         * Boxed Double, null until set, so unboxing getAmount() into a double throws
         * NullPointerException on an order that never received an amount.
         */
        private Double amount;
        private String areaname;
        /**
         * Stored as Double here, while OrderListModel.OrdersBean keeps a field of the same name as
         * a String, so moving values between the two models needs a conversion.
         */
        private Double ecoin;
        private Double ecoinDiscount;
        /**
         * Stored independently of amount and actualamount; no total is computed from it.
         */
        private Double coupon;
        private String receiptflag;
        private String source;
        /**
         * Null unless setCoursesign was called, so each reader must null-check before calling its
         * getters.
         */
        private CoursesignBean coursesign;
        /**
         * Null until set, like the other nested records; its getters are only safe after that
         * check.
         */
        private LogisticsBean logistics;
        private String invoiceflag;
        private String invoiceurl;
        private String ordertype;
        private String ordermodeltype;
        private String linkmobilephone;
        private String servername;
        /**
         * Holds only what was set and is not derived here: an amount of 100.0 and a coupon of 10.0
         * do not make it 90.0, and it stays null if never set.
         */
        private Double actualamount;
        private String paymethodid;
        private String payid;
        private String paydetail;
        /**
         * Separate from the taxno and taxname fields of this class, so setting a value inside this
         * invoice record leaves those fields unchanged.
         */
        private OrderInvoiceBean orderInvoice;
        /**
         * Null until setRefund is called, so readers must null-check before calling its getters.
         */
        private RefundBean refund;
        private String operatorname;
        private String taxno;
        /**
         * Reached only through getGrouponBean and setGrouponBean, so the accessor names differ
         * from this field name. Renaming either side does not update the other.
         */
        private GrouponBean groupon;
        private String marketingType;
        /**
         * Independent of OrderInvoiceBean's taxname; the two can hold different text for the same
         * order.
         */
        private String taxname;
        private String companylogo;

        public String getInvoiceurl() {
            return invoiceurl;
        }

        public void setInvoiceurl(String invoiceurl) {
            this.invoiceurl = invoiceurl;
        }

        public int getGoodscount() {
            return goodscount;
        }

        public void setGoodscount(int goodscount) {
            this.goodscount = goodscount;
        }

        public String getOrderinvoicestatus() {
            return orderinvoicestatus;
        }

        public void setOrderinvoicestatus(String orderinvoicestatus) {
            this.orderinvoicestatus = orderinvoicestatus;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getZhekou() {
            return zhekou;
        }

        public void setZhekou(String zhekou) {
            this.zhekou = zhekou;
        }

        public String getCompanyid() {
            return companyid;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

        /**
         * Returns the boxed value as stored, so a caller that assigns it to a primitive double
         * must check for null first.
         */
        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public Double getEcoin() {
            return ecoin;
        }

        public void setEcoin(Double ecoin) {
            this.ecoin = ecoin;
        }

        public Double getEcoinDiscount() {
            return ecoinDiscount;
        }

        public void setEcoinDiscount(Double ecoinDiscount) {
            this.ecoinDiscount = ecoinDiscount;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public CoursesignBean getCoursesign() {
            return coursesign;
        }

        public void setCoursesign(CoursesignBean coursesign) {
            this.coursesign = coursesign;
        }

        public LogisticsBean getLogistics() {
            return logistics;
        }

        public void setLogistics(LogisticsBean logistics) {
            this.logistics = logistics;
        }

        public String getInvoiceflag() {
            return invoiceflag;
        }

        public void setInvoiceflag(String invoiceflag) {
            this.invoiceflag = invoiceflag;
        }

        /**
         * May return null if the coupon was never set; unboxing it in arithmetic then throws
         * NullPointerException.
         */
        public Double getCoupon() {
            return coupon;
        }

        public void setCoupon(Double coupon) {
            this.coupon = coupon;
        }

        public String getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(String ordertype) {
            this.ordertype = ordertype;
        }

        public String getLinkmobilephone() {
            return linkmobilephone;
        }

        public void setLinkmobilephone(String linkmobilephone) {
            this.linkmobilephone = linkmobilephone;
        }

        public String getServername() {
            return servername;
        }

        public void setServername(String servername) {
            this.servername = servername;
        }

        /**
         * Returns the stored value without computing anything from amount, coupon or
         * ecoinDiscount.
         */
        public Double getActualamount() {
            return actualamount;
        }

        public void setActualamount(Double actualamount) {
            this.actualamount = actualamount;
        }

        public String getPaymethodid() {
            return paymethodid;
        }

        public void setPaymethodid(String paymethodid) {
            this.paymethodid = paymethodid;
        }

        public String getPayid() {
            return payid;
        }

        public void setPayid(String payid) {
            this.payid = payid;
        }

        public String getPaydetail() {
            return paydetail;
        }

        public void setPaydetail(String paydetail) {
            this.paydetail = paydetail;
        }

        public OrderInvoiceBean getOrderInvoice() {
            return orderInvoice;
        }

        public void setOrderInvoice(OrderInvoiceBean orderInvoice) {
            this.orderInvoice = orderInvoice;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public void setRefund(RefundBean refund) {
            this.refund = refund;
        }

        public String getOperatorname() {
            return operatorname;
        }

        public void setOperatorname(String operatorname) {
            this.operatorname = operatorname;
        }

        public String getTaxno() {
            return taxno;
        }

        public void setTaxno(String taxno) {
            this.taxno = taxno;
        }

        /**
         * Returns the groupon field, which is null unless setGrouponBean was called.
         */
        public GrouponBean getGrouponBean() {
            return groupon;
        }

        /**
         * Stores the reference into the field named groupon.
         */
        public void setGrouponBean(GrouponBean grouponBean) {
            this.groupon = grouponBean;
        }

        public String getMarketingType() {
            return marketingType;
        }

        public void setMarketingType(String marketingType) {
            this.marketingType = marketingType;
        }

        public String getTaxname() {
            return taxname;
        }

        public void setTaxname(String taxname) {
            this.taxname = taxname;
        }

        public String getCompanylogo() {
            return companylogo;
        }

        public void setCompanylogo(String companylogo) {
            this.companylogo = companylogo;
        }

        public String getReceiptflag() {
            return receiptflag;
        }

        public void setReceiptflag(String receiptflag) {
            this.receiptflag = receiptflag;
        }

        public String getOrdermodeltype() {
            return ordermodeltype;
        }

        public void setOrdermodeltype(String ordermodeltype) {
            this.ordermodeltype = ordermodeltype;
        }

        /**
         * Returns the live list, not a copy, so adding or removing items through the result
         * changes this order's goods list.
         */
        public List<GoodsesBean> getGoodses() {
            return goodses;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here. It does not update goodscount.
         */
        public void setGoodses(List<GoodsesBean> goodses) {
            this.goodses = goodses;
        }

        /**
         * One goods line of the order, also a static nested class that needs no enclosing
         * instance. minprice and maxprice are boxed Doubles while actualprice is a String, so
         * comparing a line's actual price with its range means parsing actualprice first. Nothing
         * here checks that minprice is at most maxprice.
         */
        public static class GoodsesBean {

            private String goodsid;
            private String goodsname;
            private String goodslogo;
            /**
             * Null until set, as with every boxed field.
             */
            private Double minprice;
            private Double maxprice;
            private String isdoor;
            /**
             * Primitive long that reads 0 when never set, so 0 cannot mark a missing id apart from
             * a real one.
             */
            private long servid;
            private String saletype;
            private String ismaterial;
            /**
             * Kept as a String, unlike minprice and maxprice. Turning it into a number with
             * Double.parseDouble throws NumberFormatException on non-numeric text and
             * NullPointerException on null.
             */
            private String actualprice;
            private String orderitemsid;
            private String materialserino;
            /**
             * Boxed Integer, null until set. It differs from the String buynum in OrderListModel's
             * GoodsinfosBean.
             */
            private Integer buynum;
            private String renewflag;
            private String pricetype;
            private String goodsurl;
            private String authorizeflag;
            /**
             * Wildcard list: readers get its elements only as Object and must cast them, and the
             * compiler allows nothing but null to be added through this type.
             */
            private List<?> goodsstepprices;

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public String getGoodslogo() {
                return goodslogo;
            }

            public void setGoodslogo(String goodslogo) {
                this.goodslogo = goodslogo;
            }

            public Double getMinprice() {
                return minprice;
            }

            public void setMinprice(Double minprice) {
                this.minprice = minprice;
            }

            public Double getMaxprice() {
                return maxprice;
            }

            public void setMaxprice(Double maxprice) {
                this.maxprice = maxprice;
            }

            public String getIsdoor() {
                return isdoor;
            }

            public void setIsdoor(String isdoor) {
                this.isdoor = isdoor;
            }

            public long getServid() {
                return servid;
            }

            public void setServid(long servid) {
                this.servid = servid;
            }

            public String getSaletype() {
                return saletype;
            }

            public void setSaletype(String saletype) {
                this.saletype = saletype;
            }

            public String getIsmaterial() {
                return ismaterial;
            }

            public void setIsmaterial(String ismaterial) {
                this.ismaterial = ismaterial;
            }

            public String getActualprice() {
                return actualprice;
            }

            public void setActualprice(String actualprice) {
                this.actualprice = actualprice;
            }

            public String getOrderitemsid() {
                return orderitemsid;
            }

            public void setOrderitemsid(String orderitemsid) {
                this.orderitemsid = orderitemsid;
            }

            public String getMaterialserino() {
                return materialserino;
            }

            public void setMaterialserino(String materialserino) {
                this.materialserino = materialserino;
            }

            public Integer getBuynum() {
                return buynum;
            }

            public void setBuynum(Integer buynum) {
                this.buynum = buynum;
            }

            public String getRenewflag() {
                return renewflag;
            }

            public void setRenewflag(String renewflag) {
                this.renewflag = renewflag;
            }

            public String getPricetype() {
                return pricetype;
            }

            public void setPricetype(String pricetype) {
                this.pricetype = pricetype;
            }

            public String getGoodsurl() {
                return goodsurl;
            }

            public void setGoodsurl(String goodsurl) {
                this.goodsurl = goodsurl;
            }

            public String getAuthorizeflag() {
                return authorizeflag;
            }

            public void setAuthorizeflag(String authorizeflag) {
                this.authorizeflag = authorizeflag;
            }

            /**
             * Returns the same wildcard list that was stored, with no copy and no element type.
             */
            public List<?> getGoodsstepprices() {
                return goodsstepprices;
            }

            /**
             * Accepts a list of any element type and keeps the reference as given.
             */
            public void setGoodsstepprices(List<?> goodsstepprices) {
                this.goodsstepprices = goodsstepprices;
            }
        }

        /**
         * Static nested record whose fields are all independent and unchecked. total is a boxed
         * Integer, so it can be null, unlike a primitive count.
         */
        public static class CoursesignBean {

            private String name;
            private Integer total;
            private String telephone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * May return null; unboxing it into an int without a check throws
             * NullPointerException.
             */
            public Integer getTotal() {
                return total;
            }

            public void setTotal(Integer total) {
                this.total = total;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }
        }

        /**
         * Static nested record of text fields plus one primitive long date. The class holds the
         * date as a raw number and converts none of its fields.
         */
        public static class LogisticsBean {

            private String logisticsno;
            private String mailaddress;
            private String maillinkman;
            private String logisticsname;
            private String mailphone;
            /**
             * Primitive long that reads 0 when never set, so 0 is the only sign of an absent date.
             */
            private long logisticsdate;

            public String getLogisticsno() {
                return logisticsno;
            }

            public void setLogisticsno(String logisticsno) {
                this.logisticsno = logisticsno;
            }

            public String getMailaddress() {
                return mailaddress;
            }

            public void setMailaddress(String mailaddress) {
                this.mailaddress = mailaddress;
            }

            public String getMaillinkman() {
                return maillinkman;
            }

            public void setMaillinkman(String maillinkman) {
                this.maillinkman = maillinkman;
            }

            public String getLogisticsname() {
                return logisticsname;
            }

            public void setLogisticsname(String logisticsname) {
                this.logisticsname = logisticsname;
            }

            public String getMailphone() {
                return mailphone;
            }

            public void setMailphone(String mailphone) {
                this.mailphone = mailphone;
            }

            public long getLogisticsdate() {
                return logisticsdate;
            }

            public void setLogisticsdate(long logisticsdate) {
                this.logisticsdate = logisticsdate;
            }
        }

        /**
         * Static nested record made up only of String fields, including flags such as
         * vatInvoiceFlag. Callers compare those flags as text, since the class defines no boolean
         * form.
         */
        public static class OrderInvoiceBean {

            /**
             * A separate field from ReturndataBean.taxname with the same name; writing one never
             * changes the other.
             */
            private String taxname;
            private String invoiceheadertype;
            private String openbank;
            /**
             * Kept as a String, not a boolean, so callers compare its text with equals.
             */
            private String vatInvoiceFlag;
            private String receivetel;
            private String invoicetype;
            private String email;
            private String invoiceobject;
            private String bankaccount;
            private String taxnumber;
            private String registeraddress;
            private String invoicecontent;
            private String registerphone;
            private String invoicename;

            public String getTaxname() {
                return taxname;
            }

            public void setTaxname(String taxname) {
                this.taxname = taxname;
            }

            public String getInvoiceheadertype() {
                return invoiceheadertype;
            }

            public void setInvoiceheadertype(String invoiceheadertype) {
                this.invoiceheadertype = invoiceheadertype;
            }

            public String getOpenbank() {
                return openbank;
            }

            public void setOpenbank(String openbank) {
                this.openbank = openbank;
            }

            public String getVatInvoiceFlag() {
                return vatInvoiceFlag;
            }

            public void setVatInvoiceFlag(String vatInvoiceFlag) {
                this.vatInvoiceFlag = vatInvoiceFlag;
            }

            public String getReceivetel() {
                return receivetel;
            }

            public void setReceivetel(String receivetel) {
                this.receivetel = receivetel;
            }

            public String getInvoicetype() {
                return invoicetype;
            }

            public void setInvoicetype(String invoicetype) {
                this.invoicetype = invoicetype;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getInvoiceobject() {
                return invoiceobject;
            }

            public void setInvoiceobject(String invoiceobject) {
                this.invoiceobject = invoiceobject;
            }

            public String getBankaccount() {
                return bankaccount;
            }

            public void setBankaccount(String bankaccount) {
                this.bankaccount = bankaccount;
            }

            public String getTaxnumber() {
                return taxnumber;
            }

            public void setTaxnumber(String taxnumber) {
                this.taxnumber = taxnumber;
            }

            public String getRegisteraddress() {
                return registeraddress;
            }

            public void setRegisteraddress(String registeraddress) {
                this.registeraddress = registeraddress;
            }

            public String getInvoicecontent() {
                return invoicecontent;
            }

            public void setInvoicecontent(String invoicecontent) {
                this.invoicecontent = invoicecontent;
            }

            public String getRegisterphone() {
                return registerphone;
            }

            public void setRegisterphone(String registerphone) {
                this.registerphone = registerphone;
            }

            public String getInvoicename() {
                return invoicename;
            }

            public void setInvoicename(String invoicename) {
                this.invoicename = invoicename;
            }
        }

        /**
         * Static nested record whose times are kept as Strings. The class does no parsing, so any
         * ordering or date arithmetic on audittime or createtime is up to callers.
         */
        public static class RefundBean {

            /**
             * Stored as free text; nothing here restricts it to a fixed set of values.
             */
            private String auditstatus;
            private String audittime;
            private String auditreason;
            private String createtime;
            private String appyreason;
            private String auditperson;

            public String getAuditstatus() {
                return auditstatus;
            }

            public void setAuditstatus(String auditstatus) {
                this.auditstatus = auditstatus;
            }

            public String getAudittime() {
                return audittime;
            }

            public void setAudittime(String audittime) {
                this.audittime = audittime;
            }

            public String getAuditreason() {
                return auditreason;
            }

            public void setAuditreason(String auditreason) {
                this.auditreason = auditreason;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getAppyreason() {
                return appyreason;
            }

            public void setAppyreason(String appyreason) {
                this.appyreason = appyreason;
            }

            public String getAuditperson() {
                return auditperson;
            }

            public void setAuditperson(String auditperson) {
                this.auditperson = auditperson;
            }
        }


        /**
         * Static nested record holding a status and its display text as two independent Strings.
         */
        public static class GrouponBean {
            private String status;
            /**
             * Not derived from status; setting status leaves this text as it was.
             */
            private String statusText;

            /**
             * Declares the no-arg constructor that would otherwise be generated. Declaring it
             * keeps a no-arg constructor in place even if another constructor is added later,
             * since Java stops generating the default one as soon as any constructor exists.
             */
            public GrouponBean() {
            }


            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatusText() {
                return statusText;
            }

            public void setStatusText(String statusText) {
                this.statusText = statusText;
            }
        }

    }
}
