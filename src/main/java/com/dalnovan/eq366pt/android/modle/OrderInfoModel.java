/*
 * Holds one order's details as a tree of plain mutable objects. The outer model carries a return
 * code string and one ReturndataBean. That bean holds order-level amounts, status and contact
 * strings, plus nested logistics, invoice, refund, course-sign and goods objects, and each goods
 * entry holds its own list of step-price entries. Every class only stores data: getters return the
 * stored field and setters overwrite it, with no validation, conversion, copying or cross-field
 * checks, so an unset field stays at its Java default (null for objects and boxed numbers, 0 for
 * the int and long fields). Nested types are static, so each can be built on its own and attached
 * through its parent's setter in any order.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree. Both fields start null, so a chain such as getReturndata().getOrderno() throws
 * NullPointerException when only the return code has been set; check the data object before
 * reading through it.
 */
public class OrderInfoModel {

    /**
     * Kept as text, not a number, so checks against it must compare strings with equals; it is
     * null until setReturncode runs.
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
     * Order-level record. Its taxname and email fields are independent of the same-named fields in
     * OrderInvoiceBean: setting one never updates the other, so a screen that shows both must
     * choose which to read.
     */
    public static class ReturndataBean {

        private String orderno;
        /**
         * The three money fields are boxed Double, so an unset value is null and unboxing it, as
         * in amount - coupon, throws NullPointerException. Example: amount 100.0 with coupon never
         * set fails on unboxing instead of giving 100.0, so guard each value before arithmetic.
         */
        private Double amount;
        private Double actualamount;
        private Double coupon;
        private String id;
        /**
         * Primitive int, so it reads 0 both when never set and when set to zero. It is not derived
         * from goodses: a list of three goods with this field never set still reports 0.
         */
        private int goodscount;
        private String paymethodid;
        private String paydetail;
        private String paystatus;
        private String source;
        /**
         * Order time is a string here, while LogisticsBean keeps its date as a long, so the two
         * need different handling before they can be compared or sorted.
         */
        private String ordertime;
        private String ordertype;
        private String companyid;
        private String operatorname;
        /**
         * Null until setLogistics runs. Callers reading shipping details must check it first.
         */
        private LogisticsBean logistics;
        private String invoiceurl;
        private String orderinvoicestatus;
        private OrderInvoiceBean orderInvoice;
        private String companylogo;
        private String linkmobilephone;
        /**
         * Each code field that has a Text companion (validStatus and validStatusText,
         * ifSupportReturns and ifSupportReturnsText) is stored separately from that text. Setting
         * the code never refreshes its text, so a caller that changes one must set the other too.
         */
        private String validStatus;
        private String validStatusText;
        private String linkman;
        private String taxno;
        private String linkmanid;
        private String taxname;
        private String ordermodeltype;
        private RefundBean refund;
        private String payid;
        private String linkmanuserid;
        private String receiptflag;
        private String invoiceflag;
        private String areaname;
        private String email;
        private String orderstatus;
        private String ifSupportReturns;
        private String ifSupportReturnsText;
        /**
         * Holds whatever list reference the setter received; null until then.
         */
        private List<GoodsesBean> goodses;
        /**
         * Typed as the order-level ReturndataBean.CoursesignBean, not the same-named class nested
         * in LogisticsBean; the two types cannot be assigned to each other.
         */
        private CoursesignBean coursesign;

        public String getOrderno() {
            return orderno;
        }

        public CoursesignBean getCoursesign() {
            return coursesign;
        }

        public Double getAmount() {
            return amount;
        }

        public Double getActualamount() {
            return actualamount;
        }

        public Double getCoupon() {
            return coupon;
        }

        public String getId() {
            return id;
        }

        public int getGoodscount() {
            return goodscount;
        }

        public String getPaymethodid() {
            return paymethodid;
        }

        public String getPaydetail() {
            return paydetail;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public String getSource() {
            return source;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public String getOrdertype() {
            return ordertype;
        }

        public String getCompanyid() {
            return companyid;
        }

        public String getOperatorname() {
            return operatorname;
        }

        public LogisticsBean getLogistics() {
            return logistics;
        }

        public String getInvoiceurl() {
            return invoiceurl;
        }

        public String getOrderinvoicestatus() {
            return orderinvoicestatus;
        }

        public OrderInvoiceBean getOrderInvoice() {
            return orderInvoice;
        }

        public String getCompanylogo() {
            return companylogo;
        }

        public String getLinkmobilephone() {
            return linkmobilephone;
        }

        public String getValidStatus() {
            return validStatus;
        }

        public String getValidStatusText() {
            return validStatusText;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getTaxno() {
            return taxno;
        }

        public String getLinkmanid() {
            return linkmanid;
        }

        public String getTaxname() {
            return taxname;
        }

        public String getOrdermodeltype() {
            return ordermodeltype;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public String getPayid() {
            return payid;
        }

        public String getLinkmanuserid() {
            return linkmanuserid;
        }

        public String getReceiptflag() {
            return receiptflag;
        }

        public String getInvoiceflag() {
            return invoiceflag;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getEmail() {
            return email;
        }

        public String getOrderstatus() {
            return orderstatus;
        }

        public String getIfSupportReturns() {
            return ifSupportReturns;
        }

        public String getIfSupportReturnsText() {
            return ifSupportReturnsText;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this order's goods. It returns null if no list was ever set.
         */
        public List<GoodsesBean> getGoodses() {
            return goodses;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        /**
         * Accepts null, which clears the amount. No code links amount, actualamount and coupon, so
         * changing one never recomputes the others.
         */
        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setActualamount(Double actualamount) {
            this.actualamount = actualamount;
        }

        public void setCoupon(Double coupon) {
            this.coupon = coupon;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stores the count as given. It is not checked against the size of goodses, so the two can
         * disagree.
         */
        public void setGoodscount(int goodscount) {
            this.goodscount = goodscount;
        }

        public void setPaymethodid(String paymethodid) {
            this.paymethodid = paymethodid;
        }

        public void setPaydetail(String paydetail) {
            this.paydetail = paydetail;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public void setOrdertype(String ordertype) {
            this.ordertype = ordertype;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public void setOperatorname(String operatorname) {
            this.operatorname = operatorname;
        }

        /**
         * Replaces the whole logistics object. A caller that still holds the previous
         * LogisticsBean keeps a separate object that this order no longer sees.
         */
        public void setLogistics(LogisticsBean logistics) {
            this.logistics = logistics;
        }

        public void setInvoiceurl(String invoiceurl) {
            this.invoiceurl = invoiceurl;
        }

        public void setOrderinvoicestatus(String orderinvoicestatus) {
            this.orderinvoicestatus = orderinvoicestatus;
        }

        public void setOrderInvoice(OrderInvoiceBean orderInvoice) {
            this.orderInvoice = orderInvoice;
        }

        public void setCompanylogo(String companylogo) {
            this.companylogo = companylogo;
        }

        public void setLinkmobilephone(String linkmobilephone) {
            this.linkmobilephone = linkmobilephone;
        }

        public void setValidStatus(String validStatus) {
            this.validStatus = validStatus;
        }

        public void setValidStatusText(String validStatusText) {
            this.validStatusText = validStatusText;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setTaxno(String taxno) {
            this.taxno = taxno;
        }

        public void setLinkmanid(String linkmanid) {
            this.linkmanid = linkmanid;
        }

        public void setTaxname(String taxname) {
            this.taxname = taxname;
        }

        public void setOrdermodeltype(String ordermodeltype) {
            this.ordermodeltype = ordermodeltype;
        }

        public void setRefund(RefundBean refund) {
            this.refund = refund;
        }

        public void setPayid(String payid) {
            this.payid = payid;
        }

        public void setLinkmanuserid(String linkmanuserid) {
            this.linkmanuserid = linkmanuserid;
        }

        public void setReceiptflag(String receiptflag) {
            this.receiptflag = receiptflag;
        }

        public void setInvoiceflag(String invoiceflag) {
            this.invoiceflag = invoiceflag;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        public void setIfSupportReturns(String ifSupportReturns) {
            this.ifSupportReturns = ifSupportReturns;
        }

        public void setIfSupportReturnsText(String ifSupportReturnsText) {
            this.ifSupportReturnsText = ifSupportReturnsText;
        }

        /**
         * Stores the caller's list directly, so later changes the caller makes to that list show
         * through getGoodses. goodscount is left unchanged.
         */
        public void setGoodses(List<GoodsesBean> goodses) {
            this.goodses = goodses;
        }

        /**
         * Takes only the order-level CoursesignBean. Values held in a LogisticsBean.CoursesignBean
         * have to be copied field by field into a new instance of this type.
         */
        public void setCoursesign(CoursesignBean coursesign) {
            this.coursesign = coursesign;
        }

        /**
         * Shipping record attached to an order. Inside this class, the simple name CoursesignBean
         * means the class nested below, which hides the order-level class of the same name.
         */
        public static class LogisticsBean {

            private String maillinkman;
            private String mailaddress;
            private String logisticsno;
            private String mailphone;
            private String logisticsname;
            /**
             * Because of that shadowing, this field and its getter and setter use
             * LogisticsBean.CoursesignBean, a type distinct from ReturndataBean.coursesign.
             */
            private CoursesignBean coursesign;
            /**
             * Primitive long that defaults to 0, so an unset date cannot be told apart from a
             * stored 0. The unit and epoch come from whoever sets it.
             */
            private long logisticsdate;

            public String getMaillinkman() {
                return maillinkman;
            }

            public String getMailaddress() {
                return mailaddress;
            }

            public String getLogisticsno() {
                return logisticsno;
            }

            public String getMailphone() {
                return mailphone;
            }

            public String getLogisticsname() {
                return logisticsname;
            }

            public CoursesignBean getCoursesign() {
                return coursesign;
            }

            /**
             * Returns 0 when setLogisticsdate was never called, never null.
             */
            public long getLogisticsdate() {
                return logisticsdate;
            }

            public void setMaillinkman(String maillinkman) {
                this.maillinkman = maillinkman;
            }

            public void setMailaddress(String mailaddress) {
                this.mailaddress = mailaddress;
            }

            public void setLogisticsno(String logisticsno) {
                this.logisticsno = logisticsno;
            }

            public void setMailphone(String mailphone) {
                this.mailphone = mailphone;
            }

            public void setLogisticsname(String logisticsname) {
                this.logisticsname = logisticsname;
            }

            public void setCoursesign(CoursesignBean coursesign) {
                this.coursesign = coursesign;
            }

            public void setLogisticsdate(long logisticsdate) {
                this.logisticsdate = logisticsdate;
            }

            /**
             * Same three fields as ReturndataBean.CoursesignBean, but an unrelated type with no
             * shared parent or conversion method. Code written for one does not accept the other.
             */
            public static class CoursesignBean {

                private String name;
                private String telephone;
                /**
                 * Boxed Integer, so an unset total reads as null rather than 0.
                 */
                private Integer total;
                public String getName() {
                    return name;
                }

                public String getTelephone() {
                    return telephone;
                }

                /**
                 * Unboxing the result into an int throws NullPointerException when total was never
                 * set. For example, int n = getTotal() fails, while Integer n = getTotal() gives
                 * null.
                 */
                public Integer getTotal() {
                    return total;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setTelephone(String telephone) {
                    this.telephone = telephone;
                }

                public void setTotal(Integer total) {
                    this.total = total;
                }
            }
        }

        /**
         * Invoice details for the order. Every field is a string with no format checks. Its
         * vatInvoiceFlag is separate from the field of the same name on GoodssteppricesBean.
         */
        public static class OrderInvoiceBean {

            private String taxname;
            private String invoicecontent;
            private String taxnumber;
            private String email;
            private String bankaccount;
            private String openbank;
            private String invoicetype;
            private String invoiceheadertype;
            private String invoiceobject;
            private String receivetel;
            private String registeraddress;
            private String registerphone;
            private String invoicename;
            /**
             * Stored as a string, so a yes/no test needs an equals check against the expected text
             * instead of a boolean test.
             */
            private String vatInvoiceFlag;

            public String getTaxname() {
                return taxname;
            }

            public String getInvoicecontent() {
                return invoicecontent;
            }

            public String getTaxnumber() {
                return taxnumber;
            }

            public String getEmail() {
                return email;
            }

            public String getBankaccount() {
                return bankaccount;
            }

            public String getOpenbank() {
                return openbank;
            }

            public String getInvoicetype() {
                return invoicetype;
            }

            public String getInvoiceheadertype() {
                return invoiceheadertype;
            }

            public String getInvoiceobject() {
                return invoiceobject;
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

            public String getInvoicename() {
                return invoicename;
            }

            public String getVatInvoiceFlag() {
                return vatInvoiceFlag;
            }

            public void setTaxname(String taxname) {
                this.taxname = taxname;
            }

            public void setInvoicecontent(String invoicecontent) {
                this.invoicecontent = invoicecontent;
            }

            public void setTaxnumber(String taxnumber) {
                this.taxnumber = taxnumber;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setBankaccount(String bankaccount) {
                this.bankaccount = bankaccount;
            }

            public void setOpenbank(String openbank) {
                this.openbank = openbank;
            }

            public void setInvoicetype(String invoicetype) {
                this.invoicetype = invoicetype;
            }

            public void setInvoiceheadertype(String invoiceheadertype) {
                this.invoiceheadertype = invoiceheadertype;
            }

            public void setInvoiceobject(String invoiceobject) {
                this.invoiceobject = invoiceobject;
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

            public void setInvoicename(String invoicename) {
                this.invoicename = invoicename;
            }

            public void setVatInvoiceFlag(String vatInvoiceFlag) {
                this.vatInvoiceFlag = vatInvoiceFlag;
            }
        }

        /**
         * Refund and audit details. A null refund on the order just means none was attached. The
         * times here are strings, like the order's own time, and are not parsed.
         */
        public static class RefundBean {

            private String createtime;
            private String auditperson;
            private String audittime;
            /**
             * Status is free text. Nothing ties it to audittime or auditperson being filled in.
             */
            private String auditstatus;
            private String appyreason;
            private String auditreason;

            public String getCreatetime() {
                return createtime;
            }

            public String getAuditperson() {
                return auditperson;
            }

            public String getAudittime() {
                return audittime;
            }

            public String getAuditstatus() {
                return auditstatus;
            }

            public String getAppyreason() {
                return appyreason;
            }

            public String getAuditreason() {
                return auditreason;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setAuditperson(String auditperson) {
                this.auditperson = auditperson;
            }

            public void setAudittime(String audittime) {
                this.audittime = audittime;
            }

            public void setAuditstatus(String auditstatus) {
                this.auditstatus = auditstatus;
            }

            public void setAppyreason(String appyreason) {
                this.appyreason = appyreason;
            }

            public void setAuditreason(String auditreason) {
                this.auditreason = auditreason;
            }
        }

        /**
         * One line item of the order. Unlike the order-level Double amounts, its prices are
         * strings and must be parsed before arithmetic. Example: buynum 2 with actualprice "12.50"
         * gives 25.0 only after Double.parseDouble("12.50") * 2, and parseDouble throws
         * NullPointerException if the price was never set.
         */
        public static class GoodsesBean {

            private String goodsid;
            private String goodsname;
            private String goodslogo;
            private String maxprice;
            private String minprice;
            /**
             * Boxed Integer, so multiplying by it throws NullPointerException when it was never
             * set. Check it before use.
             */
            private Integer buynum;
            private String actualprice;
            private String ismaterial;
            private String materialserino;
            private String isdoor;
            private String authorizeflag;
            private String servid;
            private String pricetype;
            private String saletype;
            private String goodsurl;
            private String renewflag;
            private String orderitemsid;
            /**
             * Stored by reference and null until set. Each entry is a GoodssteppricesBean built
             * through its three-argument constructor.
             */
            private List<GoodssteppricesBean> goodsstepprices;

            public String getGoodsid() {
                return goodsid;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getGoodslogo() {
                return goodslogo;
            }

            public String getMaxprice() {
                return maxprice;
            }

            public String getMinprice() {
                return minprice;
            }

            public Integer getBuynum() {
                return buynum;
            }

            public String getActualprice() {
                return actualprice;
            }

            public String getIsmaterial() {
                return ismaterial;
            }

            public String getMaterialserino() {
                return materialserino;
            }

            public String getIsdoor() {
                return isdoor;
            }

            public String getAuthorizeflag() {
                return authorizeflag;
            }

            public String getServid() {
                return servid;
            }

            public String getPricetype() {
                return pricetype;
            }

            public String getSaletype() {
                return saletype;
            }

            public String getGoodsurl() {
                return goodsurl;
            }

            public String getRenewflag() {
                return renewflag;
            }

            public String getOrderitemsid() {
                return orderitemsid;
            }

            /**
             * Returns the stored list itself, so changes made through it show up in this goods
             * entry.
             */
            public List<GoodssteppricesBean> getGoodsstepprices() {
                return goodsstepprices;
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

            public void setMaxprice(String maxprice) {
                this.maxprice = maxprice;
            }

            public void setMinprice(String minprice) {
                this.minprice = minprice;
            }

            public void setBuynum(Integer buynum) {
                this.buynum = buynum;
            }

            public void setActualprice(String actualprice) {
                this.actualprice = actualprice;
            }

            public void setIsmaterial(String ismaterial) {
                this.ismaterial = ismaterial;
            }

            public void setMaterialserino(String materialserino) {
                this.materialserino = materialserino;
            }

            public void setIsdoor(String isdoor) {
                this.isdoor = isdoor;
            }

            public void setAuthorizeflag(String authorizeflag) {
                this.authorizeflag = authorizeflag;
            }

            public void setServid(String servid) {
                this.servid = servid;
            }

            public void setPricetype(String pricetype) {
                this.pricetype = pricetype;
            }

            public void setSaletype(String saletype) {
                this.saletype = saletype;
            }

            public void setGoodsurl(String goodsurl) {
                this.goodsurl = goodsurl;
            }

            public void setRenewflag(String renewflag) {
                this.renewflag = renewflag;
            }

            public void setOrderitemsid(String orderitemsid) {
                this.orderitemsid = orderitemsid;
            }

            /**
             * Keeps the caller's list object without copying it, so the caller and this entry
             * share one list.
             */
            public void setGoodsstepprices(List<GoodssteppricesBean> goodsstepprices) {
                this.goodsstepprices = goodsstepprices;
            }

            /**
             * The only class in this file that implements Serializable, so Java serialization can
             * write a step-price entry on its own but not the goods, order or model objects around
             * it. It has no no-argument constructor, so any code that creates one must supply all
             * three values.
             */
            public static class GoodssteppricesBean implements Serializable {

                private String id;
                private String steppricename;
                private String price;

                /**
                 * Arguments go in the order id, price, name, which differs from the order the
                 * fields are declared in. All three are strings, so swapped arguments still
                 * compile. Example: new GoodssteppricesBean("7", "9.90", "Tier A") sets price
                 * "9.90" and steppricename "Tier A".
                 */
                public GoodssteppricesBean(String id, String price, String steppricename) {
                    this.id = id;
                    this.price = price;
                    this.steppricename = steppricename;
                }

                /**
                 * The constructor does not set this field, so it stays null until
                 * setVatInvoiceFlag is called.
                 */
                private String vatInvoiceFlag;

                public String getId() {
                    return id;
                }

                public String getSteppricename() {
                    return steppricename;
                }

                public String getPrice() {
                    return price;
                }

                /**
                 * Returns null for any entry built only through the constructor.
                 */
                public String getVatInvoiceFlag() {
                    return vatInvoiceFlag;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setSteppricename(String steppricename) {
                    this.steppricename = steppricename;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                /**
                 * The only way to give this field a value. The order's OrderInvoiceBean flag is
                 * not consulted or updated.
                 */
                public void setVatInvoiceFlag(String vatInvoiceFlag) {
                    this.vatInvoiceFlag = vatInvoiceFlag;
                }
            }
        }

        /**
         * Order-level course-sign record that ReturndataBean.coursesign refers to. It has the same
         * shape as the class nested in LogisticsBean, but the two are separate types.
         */
        public static class CoursesignBean {

            private String name;
            private String telephone;
            /**
             * Boxed Integer like the logistics copy, so it may be null and must be checked before
             * unboxing.
             */
            private Integer total;

            public String getName() {
                return name;
            }

            public String getTelephone() {
                return telephone;
            }

            /**
             * Returns null, not 0, when never set, so int total = getTotal() throws
             * NullPointerException in that case.
             */
            public Integer getTotal() {
                return total;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public void setTotal(Integer total) {
                this.total = total;
            }
        }
    }
}
