/*
 * Describes one order in detail. The outer class pairs returncode with a ReturndataBean holding
 * order, contact, payment and tax fields and four nested parts: a list of GoodsesBean items with
 * their own price steps, an OrderInvoiceBean, a RefundBean and a LogisticsBean. Unlike the other
 * envelopes in this package it has no errormsg field. Every class only stores and returns values,
 * and nested parts stay null until set. A read such as
 * getReturndata().getRefund().getAuditstatus() therefore needs a null check at each step.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class TestOrderModel {

    private String returncode;
    /**
     * Null until setReturndata. Every order field sits under it, so this is the first null check a
     * reader needs.
     */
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
     * Mixes types for similar data: goodscount and linkmanid are ints, while companyid, orderno
     * and payid are Strings and amount is a double.
     */
    public static class ReturndataBean {

        private String areaname;
        private String companyid;
        private String companylogo;
        /**
         * Stored on its own and not computed from goodses, so it can differ from
         * getGoodses().size(), for example 3 against a list of 2 if both were set that way.
         */
        private int goodscount;
        private List<GoodsesBean> goodses;
        /**
         * An int flag, while receiptflag below is a String. A test on one compares numbers and a
         * test on the other calls equals on text.
         */
        private int invoiceflag;
        private String linkman;
        private int linkmanid;
        /**
         * linkmanid and linkmanuserid are separate ints, and nothing here relates one to the
         * other.
         */
        private int linkmanuserid;
        private String linkmobilephone;
        private String operatorname;
        /**
         * Null unless set. invoiceflag is not tied to it, so a nonzero flag can be stored
         * alongside a null invoice.
         */
        private OrderInvoiceBean orderInvoice;
        private String orderno;
        private String orderstatus;
        /**
         * Held as a long with no unit or time zone attached; the class neither converts nor checks
         * it, and an absent value reads as 0.
         */
        private long ordertime;
        private String paydetail;
        private String payid;
        /**
         * Payment fields are Strings kept as set, so any check on them is a text comparison.
         */
        private String paymethodid;
        private String paystatus;
        /**
         * Null unless a refund object is set; getRefund returns it unchanged.
         */
        private RefundBean refund;
        private String servername;
        private String source;
        private String taxname;
        private String taxno;
        private String receiptflag;
        /**
         * A double, so sums of amounts can pick up binary rounding, for example 0.1 + 0.2 gives
         * 0.30000000000000004; unset it reads as 0.0.
         */
        private double amount;

        /**
         * Null unless setLogistics has been called; getLogistics returns it as is.
         */
        private LogisticsBean  logistics;

        public String getAreaname() {
            return areaname;
        }

        public String getCompanyid() {
            return companyid;
        }

        public String getCompanylogo() {
            return companylogo;
        }

        public int getGoodscount() {
            return goodscount;
        }

        public List<GoodsesBean> getGoodses() {
            return goodses;
        }

        public int getInvoiceflag() {
            return invoiceflag;
        }

        public String getLinkman() {
            return linkman;
        }

        public int getLinkmanid() {
            return linkmanid;
        }

        public int getLinkmanuserid() {
            return linkmanuserid;
        }

        public String getLinkmobilephone() {
            return linkmobilephone;
        }

        public String getOperatorname() {
            return operatorname;
        }

        public OrderInvoiceBean getOrderInvoice() {
            return orderInvoice;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getOrderstatus() {
            return orderstatus;
        }

        public long getOrdertime() {
            return ordertime;
        }

        public String getPaydetail() {
            return paydetail;
        }

        public String getPayid() {
            return payid;
        }

        public String getPaymethodid() {
            return paymethodid;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public String getServername() {
            return servername;
        }

        public String getSource() {
            return source;
        }

        public String getTaxname() {
            return taxname;
        }

        public String getTaxno() {
            return taxno;
        }

        public LogisticsBean getLogistics() {
            return logistics;
        }

        /**
         * Stores the given object itself, so changes made to it later are visible through
         * getLogistics.
         */
        public void setLogistics(LogisticsBean logistics) {
            this.logistics = logistics;
        }

        public String getReceiptflag() {
            return receiptflag;
        }

        public void setReceiptflag(String receiptflag) {
            this.receiptflag = receiptflag;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public void setCompanylogo(String companylogo) {
            this.companylogo = companylogo;
        }

        public void setGoodscount(int goodscount) {
            this.goodscount = goodscount;
        }

        /**
         * Keeps the passed list, not a copy. Adding to it afterwards changes what getGoodses
         * returns without changing goodscount.
         */
        public void setGoodses(List<GoodsesBean> goodses) {
            this.goodses = goodses;
        }

        public void setInvoiceflag(int invoiceflag) {
            this.invoiceflag = invoiceflag;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setLinkmanid(int linkmanid) {
            this.linkmanid = linkmanid;
        }

        public void setLinkmanuserid(int linkmanuserid) {
            this.linkmanuserid = linkmanuserid;
        }

        public void setLinkmobilephone(String linkmobilephone) {
            this.linkmobilephone = linkmobilephone;
        }

        public void setOperatorname(String operatorname) {
            this.operatorname = operatorname;
        }

        public void setOrderInvoice(OrderInvoiceBean orderInvoice) {
            this.orderInvoice = orderInvoice;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        public void setOrdertime(long ordertime) {
            this.ordertime = ordertime;
        }

        public void setPaydetail(String paydetail) {
            this.paydetail = paydetail;
        }

        public void setPayid(String payid) {
            this.payid = payid;
        }

        public void setPaymethodid(String paymethodid) {
            this.paymethodid = paymethodid;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

        public void setRefund(RefundBean refund) {
            this.refund = refund;
        }

        public void setServername(String servername) {
            this.servername = servername;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTaxname(String taxname) {
            this.taxname = taxname;
        }

        public void setTaxno(String taxno) {
            this.taxno = taxno;
        }


        /**
         * Returns the stored double unrounded; any rounding or formatting happens outside this
         * class.
         */
        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        /**
         * One order line. goodsid is a String here while the goods model in TestGoodModel uses an
         * int. actualprice is text while minprice and maxprice are ints, so comparing these prices
         * needs parsing first.
         */
        public static class GoodsesBean {

            private String actualprice;
            private String authorizeflag;
            /**
             * An int count with no bound enforced; 0 or negative values are stored as given.
             */
            private int buynum;
            private String goodsid;
            private String goodslogo;
            private String goodsname;
            /**
             * Held as an int rather than a boolean, so any value, not only 0 and 1, can be stored,
             * and the reader's test decides what counts as set.
             */
            private int ismaterial;
            private int maxprice;
            private int minprice;
            private String orderitemsid;
            /**
             * An int, unlike the String field of the same name in TestGoodModel.
             */
            private int pricetype;
            private int saletype;
            private int servid;
            /**
             * Text kept as set. It is independent of ismaterial, and nothing checks that one is
             * filled when the other is.
             */
            private String materialserino;
            /**
             * Same int-as-flag pattern as ismaterial; nothing limits it to two values.
             */
            private int renewflag;
            /**
             * Price steps for this line, null until set and kept in the given order; the setter
             * stores the list itself.
             */
            private List<GoodssteppricesBean> goodsstepprices;

            public String getActualprice() {
                return actualprice;
            }

            public String getAuthorizeflag() {
                return authorizeflag;
            }

            public int getBuynum() {
                return buynum;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public String getGoodslogo() {
                return goodslogo;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public int getIsmaterial() {
                return ismaterial;
            }

            public int getMaxprice() {
                return maxprice;
            }

            public int getMinprice() {
                return minprice;
            }

            public String getOrderitemsid() {
                return orderitemsid;
            }

            public int getPricetype() {
                return pricetype;
            }

            public int getSaletype() {
                return saletype;
            }

            public int getServid() {
                return servid;
            }

            public void setActualprice(String actualprice) {
                this.actualprice = actualprice;
            }

            public void setAuthorizeflag(String authorizeflag) {
                this.authorizeflag = authorizeflag;
            }

            public void setBuynum(int buynum) {
                this.buynum = buynum;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public void setGoodslogo(String goodslogo) {
                this.goodslogo = goodslogo;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public void setIsmaterial(int ismaterial) {
                this.ismaterial = ismaterial;
            }

            public void setMaxprice(int maxprice) {
                this.maxprice = maxprice;
            }

            public void setMinprice(int minprice) {
                this.minprice = minprice;
            }

            public void setOrderitemsid(String orderitemsid) {
                this.orderitemsid = orderitemsid;
            }

            public void setPricetype(int pricetype) {
                this.pricetype = pricetype;
            }

            public void setSaletype(int saletype) {
                this.saletype = saletype;
            }

            public void setServid(int servid) {
                this.servid = servid;
            }

            public List<GoodssteppricesBean> getGoodsstepprices() {
                return goodsstepprices;
            }

            public void setGoodsstepprices(List<GoodssteppricesBean> goodsstepprices) {
                this.goodsstepprices = goodsstepprices;
            }

            public String getMaterialserino() {
                return materialserino;
            }

            public void setMaterialserino(String materialserino) {
                this.materialserino = materialserino;
            }

            public int getRenewflag() {
                return renewflag;
            }

            public void setRenewflag(int renewflag) {
                this.renewflag = renewflag;
            }

            /**
             * A per-line price step with three ints. It does not override equals, so two steps
             * holding the same values are still different objects to a list lookup.
             */
            public static class GoodssteppricesBean{
                private int id;
                private int price;
                private int steppricename;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getSteppricename() {
                    return steppricename;
                }

                public void setSteppricename(int steppricename) {
                    this.steppricename = steppricename;
                }
            }

        }

        /**
         * Invoice details for the order. All fields are Strings, including taxnumber, bankaccount
         * and registerphone, so leading zeros and long digit runs keep their exact text.
         */
        public static class OrderInvoiceBean {
            private String invoiceheadertype;
            private String invoicename;
            /**
             * Separate from the order-level taxno field; nothing keeps the two in step.
             */
            private String taxnumber;
            private String bankaccount;
            private String openbank;
            private String registeraddress;
            private String registerphone;
            /**
             * receivetel and email are stored as text without format checks.
             */
            private String receivetel;
            private String email;
            /**
             * invoicetype and invoiceheadertype are free text; no set of allowed values is
             * enforced here.
             */
            private String invoicetype;
            private String invoicecontent;


            public String getBankaccount() {
                return bankaccount;
            }

            public String getEmail() {
                return email;
            }

            public String getInvoicecontent() {
                return invoicecontent;
            }

            public String getInvoiceheadertype() {
                return invoiceheadertype;
            }

            public String getInvoicename() {
                return invoicename;
            }

            public String getInvoicetype() {
                return invoicetype;
            }

            public String getOpenbank() {
                return openbank;
            }

            public String getReceivetel() {
                return receivetel;
            }

            public String getRegisteraddress() {
                return registeraddress;
            }

            public String getRegisterphone() {
                return registerphone;
            }

            public String getTaxnumber() {
                return taxnumber;
            }

            public void setBankaccount(String bankaccount) {
                this.bankaccount = bankaccount;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setInvoicecontent(String invoicecontent) {
                this.invoicecontent = invoicecontent;
            }

            public void setInvoiceheadertype(String invoiceheadertype) {
                this.invoiceheadertype = invoiceheadertype;
            }

            public void setInvoicename(String invoicename) {
                this.invoicename = invoicename;
            }

            public void setInvoicetype(String invoicetype) {
                this.invoicetype = invoicetype;
            }

            public void setOpenbank(String openbank) {
                this.openbank = openbank;
            }

            public void setReceivetel(String receivetel) {
                this.receivetel = receivetel;
            }

            public void setRegisteraddress(String registeraddress) {
                this.registeraddress = registeraddress;
            }

            public void setRegisterphone(String registerphone) {
                this.registerphone = registerphone;
            }

            public void setTaxnumber(String taxnumber) {
                this.taxnumber = taxnumber;
            }
        }

        /**
         * Refund record attached to the order. All six fields, including the two times, are
         * Strings with no parsing, so comparing times compares text.
         */
        public static class RefundBean {
            private String appyreason;
            private String auditperson;
            private String auditreason;
            /**
             * Text only; the class does not tie it to auditperson, auditreason or audittime being
             * present.
             */
            private String auditstatus;
            private String audittime;
            private String createtime;

            public String getAppyreason() {
                return appyreason;
            }

            public String getAuditperson() {
                return auditperson;
            }

            public String getAuditreason() {
                return auditreason;
            }

            public String getAuditstatus() {
                return auditstatus;
            }

            public String getAudittime() {
                return audittime;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setAppyreason(String appyreason) {
                this.appyreason = appyreason;
            }

            public void setAuditperson(String auditperson) {
                this.auditperson = auditperson;
            }

            public void setAuditreason(String auditreason) {
                this.auditreason = auditreason;
            }

            public void setAuditstatus(String auditstatus) {
                this.auditstatus = auditstatus;
            }

            public void setAudittime(String audittime) {
                this.audittime = audittime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
        /**
         * Shipping details for the order. logisticsdate is a long, unlike the String times in
         * RefundBean, so comparing the two needs one side converted.
         */
        public static class  LogisticsBean{
            /**
             * logisticsno and the mail fields are plain Strings kept as set.
             */
            private String logisticsno;
            private String mailaddress;
            private String maillinkman;
            private String mailphone;
            private String logisticsname;
            /**
             * Reads as 0 when never set, which cannot be told apart from a real zero value.
             */
            private long logisticsdate;

            public long getLogisticsdate() {
                return logisticsdate;
            }

            public String getLogisticsname() {
                return logisticsname;
            }

            public String getLogisticsno() {
                return logisticsno;
            }

            public String getMailaddress() {
                return mailaddress;
            }

            public String getMaillinkman() {
                return maillinkman;
            }

            public String getMailphone() {
                return mailphone;
            }

            /**
             * Stores the long as given, with no range or unit check.
             */
            public void setLogisticsdate(long logisticsdate) {
                this.logisticsdate = logisticsdate;
            }

            public void setLogisticsname(String logisticsname) {
                this.logisticsname = logisticsname;
            }

            public void setLogisticsno(String logisticsno) {
                this.logisticsno = logisticsno;
            }

            public void setMailaddress(String mailaddress) {
                this.mailaddress = mailaddress;
            }

            public void setMaillinkman(String maillinkman) {
                this.maillinkman = maillinkman;
            }

            public void setMailphone(String mailphone) {
                this.mailphone = mailphone;
            }
        }
    }
}
