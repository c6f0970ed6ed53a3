/*
 * Holds one page of an order list as a tree of Serializable plain objects. The outer holder
 * carries a return code and a ReturndataBean with paging counters and a list of OrdersBean, each
 * of which owns a list of GoodsinfosBean. Every class here, nested ones included, implements
 * Serializable, since Java serialization needs each non-transient object reachable from the root
 * to be serializable. Getters and setters keep references as given, with no validation or derived
 * values.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here, so the runtime derives one from the class structure.
 * Adding, removing or retyping fields then makes bytes written by the older shape fail to
 * deserialize.
 */
public class OrderListModel implements Serializable {

    /**
     * Kept as text and never parsed, so checks against it must use equals.
     */
    private String returncode;
    /**
     * Null until set; serialization writes it along with the whole nested list.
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
     * One page's paging counters and orders. It implements Serializable because it is reachable
     * from the outer holder; without that, writing the holder throws NotSerializableException.
     */
    public static class ReturndataBean  implements Serializable {

        /**
         * Primitive int that reads 0 when never set; this class does not fix whether pages count
         * from 0 or 1.
         */
        private int pageno;
        private int pagesize;
        private int totalrecord;
        /**
         * Stored as given and not computed: with totalrecord 45 and pagesize 20, nothing here sets
         * it to 3.
         */
        private int totalpage;
        /**
         * The List interface is not Serializable, so the list object actually assigned must be,
         * along with its elements, or serialization throws NotSerializableException.
         */
        private List<OrdersBean> orders;

        public int getPageno() {
            return pageno;
        }

        public void setPageno(int pageno) {
            this.pageno = pageno;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public int getTotalrecord() {
            return totalrecord;
        }

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        /**
         * One order row. Several fields have different types from the same-named fields of
         * OrderInfoModel2.ReturndataBean: ecoin and ecoinDiscount are Strings here but Doubles
         * there, and companyid is a long here but a String there, so copying between the two needs
         * parsing. Double.valueOf, for instance, throws NumberFormatException on non-numeric text.
         */
        public static class OrdersBean  implements Serializable {

            private Double amount;
            private Double coupon;
            private String ecoin;
            private String source;
            private String receiptflag;
            private String zhekou;
            private String paystatus;
            private String linkman;
            private String orderno;
            private String orderstatus;
            private String linkid;
            /**
             * Primitive int that reads 0 when unset, and it is not kept in step with
             * goodsinfos.size().
             */
            private int  goodscount;
            /**
             * Primitive long, so it reads 0 when never set.
             */
            private long companyid;
            private String ordertime;
            private String taxno;
            private String taxname;
            private String linkmobilephone;
            private String ordertype;
            /**
             * Primitive long, so it reads 0 when never set; GoodsinfosBean.id, by contrast, is a
             * String.
             */
            private long  id;
            private String authflag;
            private String ordermodeltype;
            private String areaid;
            /**
             * Independent of ifSupportReturnsText; setting one leaves the other unchanged.
             */
            private String ifSupportReturns;
            private Double actualamount;
            private String ecoinDiscount;
            /**
             * Independent of validStatusText, which this class never derives from it.
             */
            private String validStatus;
            private String validStatusText;
            private String ifSupportReturnsText;
            private List<GoodsinfosBean> goodsinfos;


            /**
             * May return null, because the field is a boxed Double even though one setter takes a
             * primitive.
             */
            public Double getAmount() {
                return amount;
            }

            /**
             * Overload taking a primitive, which is autoboxed into the same field. A call such as
             * setAmount(5.0) picks this overload, because an exact primitive match wins before
             * boxing is considered.
             */
            public void setAmount(double amount) {
                this.amount = amount;
            }

            /**
             * Boxed overload that stores into the same field. setAmount(null) resolves here,
             * because null cannot convert to double, and it leaves amount null.
             */
            public void setAmount(Double amount) {
                this.amount = amount;
            }

            public Double getCoupon() {
                return coupon;
            }

            public void setCoupon(Double coupon) {
                this.coupon = coupon;
            }

            public String getEcoin() {
                return ecoin;
            }

            public void setEcoin(String ecoin) {
                this.ecoin = ecoin;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getReceiptflag() {
                return receiptflag;
            }

            public void setReceiptflag(String receiptflag) {
                this.receiptflag = receiptflag;
            }

            public String getZhekou() {
                return zhekou;
            }

            public void setZhekou(String zhekou) {
                this.zhekou = zhekou;
            }

            public String getPaystatus() {
                return paystatus;
            }

            public void setPaystatus(String paystatus) {
                this.paystatus = paystatus;
            }

            public String getLinkman() {
                return linkman;
            }

            public void setLinkman(String linkman) {
                this.linkman = linkman;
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

            public String getLinkid() {
                return linkid;
            }

            public void setLinkid(String linkid) {
                this.linkid = linkid;
            }

            public int getGoodscount() {
                return goodscount;
            }

            public void setGoodscount(int goodscount) {
                this.goodscount = goodscount;
            }

            public long getCompanyid() {
                return companyid;
            }

            public void setCompanyid(long companyid) {
                this.companyid = companyid;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public void setOrdertime(String ordertime) {
                this.ordertime = ordertime;
            }

            public String getTaxno() {
                return taxno;
            }

            public void setTaxno(String taxno) {
                this.taxno = taxno;
            }

            public String getTaxname() {
                return taxname;
            }

            public void setTaxname(String taxname) {
                this.taxname = taxname;
            }

            public String getLinkmobilephone() {
                return linkmobilephone;
            }

            public void setLinkmobilephone(String linkmobilephone) {
                this.linkmobilephone = linkmobilephone;
            }

            public String getOrdertype() {
                return ordertype;
            }

            public void setOrdertype(String ordertype) {
                this.ordertype = ordertype;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getAuthflag() {
                return authflag;
            }

            public void setAuthflag(String authflag) {
                this.authflag = authflag;
            }

            public String getOrdermodeltype() {
                return ordermodeltype;
            }

            public void setOrdermodeltype(String ordermodeltype) {
                this.ordermodeltype = ordermodeltype;
            }

            public String getAreaid() {
                return areaid;
            }

            public void setAreaid(String areaid) {
                this.areaid = areaid;
            }

            public String getIfSupportReturns() {
                return ifSupportReturns;
            }

            public void setIfSupportReturns(String ifSupportReturns) {
                this.ifSupportReturns = ifSupportReturns;
            }

            public Double getActualamount() {
                return actualamount;
            }

            public void setActualamount(Double actualamount) {
                this.actualamount = actualamount;
            }

            public String getEcoinDiscount() {
                return ecoinDiscount;
            }

            public void setEcoinDiscount(String ecoinDiscount) {
                this.ecoinDiscount = ecoinDiscount;
            }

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

            public String getIfSupportReturnsText() {
                return ifSupportReturnsText;
            }

            public void setIfSupportReturnsText(String ifSupportReturnsText) {
                this.ifSupportReturnsText = ifSupportReturnsText;
            }

            public List<GoodsinfosBean> getGoodsinfos() {
                return goodsinfos;
            }

            /**
             * Stores the given list as goodsinfos by reference, with no copy.
             */
            public void setGoodsinfos(List<GoodsinfosBean> orders) {
                this.goodsinfos = orders;
            }

            /**
             * One goods line in an order row, serializable because it is reachable from
             * OrdersBean. Its fields are all text apart from the wildcard list, so buynum and
             * actualprice must be parsed before any arithmetic. It shares no type with
             * OrderInfoModel2's GoodsesBean.
             */
            public static class GoodsinfosBean  implements Serializable {

                private String goodsname;
                private String goodslogo;
                private String ismaterial;
                private String saletype;
                private String renewflag;
                /**
                 * A String here but an Integer in OrderInfoModel2's GoodsesBean; Integer.parseInt
                 * throws NumberFormatException on text that is not a whole number.
                 */
                private String buynum;
                private String actualprice;
                private String materialNo;
                private String orderitemsid;
                private String id;
                /**
                 * Wildcard list whose elements are readable only as Object. Those elements must
                 * also be serializable when the enclosing object is written.
                 */
                private List<?> goodsstepprices;
                private String authorizeflag;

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

                public String getIsmaterial() {
                    return ismaterial;
                }

                public void setIsmaterial(String ismaterial) {
                    this.ismaterial = ismaterial;
                }

                public String getSaletype() {
                    return saletype;
                }

                public void setSaletype(String saletype) {
                    this.saletype = saletype;
                }

                public String getRenewflag() {
                    return renewflag;
                }

                public void setRenewflag(String renewflag) {
                    this.renewflag = renewflag;
                }

                public String getBuynum() {
                    return buynum;
                }

                public void setBuynum(String buynum) {
                    this.buynum = buynum;
                }

                public String getActualprice() {
                    return actualprice;
                }

                public void setActualprice(String actualprice) {
                    this.actualprice = actualprice;
                }

                public String getMaterialNo() {
                    return materialNo;
                }

                public void setMaterialNo(String materialNo) {
                    this.materialNo = materialNo;
                }

                public String getOrderitemsid() {
                    return orderitemsid;
                }

                public void setOrderitemsid(String orderitemsid) {
                    this.orderitemsid = orderitemsid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public List<?> getGoodsstepprices() {
                    return goodsstepprices;
                }

                public void setGoodsstepprices(List<?> goodsstepprices) {
                    this.goodsstepprices = goodsstepprices;
                }

                public String getAuthorizeflag() {
                    return authorizeflag;
                }

                public void setAuthorizeflag(String authorizeflag) {
                    this.authorizeflag = authorizeflag;
                }
            }
        }
    }
}
