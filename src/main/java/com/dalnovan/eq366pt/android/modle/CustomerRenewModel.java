/*
 * Holds a paged list of renewal entries in four nested levels: code, page data, one RenewlistBean
 * per entry, and for each entry a list of RenewsgoodsBean offers. Data moves in only through
 * setters and out through getters that return the stored references unchanged, so lists read back
 * are the very lists passed in. Every class here implements Serializable, which Java serialization
 * needs at each level because each class keeps the next one in a non-transient field. No
 * serialVersionUID is declared, so a field change alters the derived one.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 续费提醒
 */
public class CustomerRenewModel implements Serializable{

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

    public static class ReturndataBean implements Serializable{

        /**
         * Page counters are primitive int, so unset values read 0; a result with totalpage 0 and
         * pageno 0 looks the same as one whose setters never ran.
         */
        private int totalpage;
        private int pageno;
        /**
         * pagesize and totalrecord are stored independently, and nothing keeps totalpage
         * consistent with them. For example, totalrecord 45 and pagesize 10 imply 5 pages, but
         * totalpage holds whatever its setter received.
         */
        private int pagesize;
        private int totalrecord;
        private List<RenewlistBean> renewlist;

        public int getTotalpage() {
            return totalpage;
        }

        public int getPageno() {
            return pageno;
        }

        public int getPagesize() {
            return pagesize;
        }

        public int getTotalrecord() {
            return totalrecord;
        }

        public List<RenewlistBean> getRenewlist() {
            return renewlist;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public void setPageno(int pageno) {
            this.pageno = pageno;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setRenewlist(List<RenewlistBean> renewlist) {
            this.renewlist = renewlist;
        }

        /**
         * Each entry carries text fields for an item, its start and end dates, tax and order
         * identifiers, and its own nested list of RenewsgoodsBean.
         */
        public static class RenewlistBean implements Serializable{

            private String goodsid;
            private String goodsname;
            private String goodslogo;
            /**
             * Dates are stored as text in whatever form the setter received; sorting entries by
             * date needs parsing, since string order matches date order only for fixed-width
             * formats such as yyyy-MM-dd.
             */
            private String startdate;
            private String enddate;
            private String taxno;
            private String taxname;
            private String orderid;
            private String orderno;
            private String companyid;
            /**
             * onlineflag is text, not boolean; its allowed values are not checked here.
             */
            private String onlineflag;
            /**
             * Declared as List, so serializing an entry needs the held list object to be
             * serializable, as well as its RenewsgoodsBean elements.
             */
            private List<RenewsgoodsBean> renewsgoods;

            public String getGoodsid() {
                return goodsid;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getGoodslogo() {
                return goodslogo;
            }

            public String getStartdate() {
                return startdate;
            }

            public String getEnddate() {
                return enddate;
            }

            public String getTaxno() {
                return taxno;
            }

            public String getTaxname() {
                return taxname;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getOrderno() {
                return orderno;
            }

            public String getCompanyid() {
                return companyid;
            }

            public String getOnlineflag() {
                return onlineflag;
            }

            public List<RenewsgoodsBean> getRenewsgoods() {
                return renewsgoods;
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

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public void setTaxno(String taxno) {
                this.taxno = taxno;
            }

            public void setTaxname(String taxname) {
                this.taxname = taxname;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public void setCompanyid(String companyid) {
                this.companyid = companyid;
            }

            public void setOnlineflag(String onlineflag) {
                this.onlineflag = onlineflag;
            }

            public void setRenewsgoods(List<RenewsgoodsBean> renewsgoods) {
                this.renewsgoods = renewsgoods;
            }

            /**
             * Innermost level; its goodsname and goodslogo share names with fields in
             * RenewlistBean but are separate values, one per offer.
             */
            public static class RenewsgoodsBean implements Serializable{

                private String id;
                private String goodsname;
                private String goodslogo;
                private String renewflag;
                /**
                 * price is kept as text, so a total over several offers requires parsing each one
                 * and handling null or non-numeric values.
                 */
                private String price;

                public String getId() {
                    return id;
                }

                public String getGoodsname() {
                    return goodsname;
                }

                public String getGoodslogo() {
                    return goodslogo;
                }

                public String getRenewflag() {
                    return renewflag;
                }

                public String getPrice() {
                    return price;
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

                public void setRenewflag(String renewflag) {
                    this.renewflag = renewflag;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
