/*
 * Serializable data holder for one page of a paged list reply: returndata carries the items in
 * datalist along with totalrecord, totalpage, pagesize and pageno, and each item describes an
 * order line with goods, company, tax and order identifiers, a buy count, dates and two flags.
 * Every nested class is Serializable and static, so a whole instance, or a single DatalistBean on
 * its own, can be passed through Java serialization.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field changes it and makes previously serialized copies fail to read back.
 */
public class AccreditListModel implements Serializable {

    private ReturndataBean returndata;
    private String returncode;

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public String getReturncode() {
        return returncode;
    }

    public static class ReturndataBean implements Serializable {
        /**
         * May be null when never set, so an empty page and a missing list are different states for
         * callers.
         */
        private List<DatalistBean> datalist;
        /**
         * The four paging counts are ints, so a count that was never set reads as 0 rather than
         * null, and a caller cannot tell a missing value from a real zero.
         */
        private int totalrecord;
        private int totalpage;
        private int pagesize;
        private int pageno;

        public void setDatalist(List<DatalistBean> datalist) {
            this.datalist = datalist;
        }

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setPageno(int pageno) {
            this.pageno = pageno;
        }

        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        public int getTotalrecord() {
            return totalrecord;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public int getPagesize() {
            return pagesize;
        }

        public int getPageno() {
            return pageno;
        }

        /**
         * Being a static nested class, it keeps no reference to the page that held it.
         */
        public static class DatalistBean implements Serializable {
            /**
             * buynum is kept as a String, so arithmetic on it needs an explicit parse, which
             * throws NumberFormatException on non-numeric text.
             */
            private String buynum;
            private String taxname;
            private String goodsname;
            private String enddate;
            /**
             * Like authorizeflag, this flag is a String rather than a boolean, so tests on it must
             * use equals against the expected text.
             */
            private String companyauthflag;
            private String companyid;
            private String goodslogo;
            private String companylogo;
            /**
             * orderid, orderitemsid and orderno are separate identifiers held side by side;
             * nothing here ties one to another.
             */
            private String orderid;
            private String orderitemsid;
            /**
             * Element type is left open as List<?>; items must be cast by whoever reads them, and
             * the list object itself must be serializable at runtime or serializing the enclosing
             * item throws NotSerializableException.
             */
            private List<?> renewsgoods;
            private String startdate;
            private String taxno;
            private String orderno;
            private String authorizeflag;
            private String goodsid;

            public void setBuynum(String buynum) {
                this.buynum = buynum;
            }

            public void setTaxname(String taxname) {
                this.taxname = taxname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public void setCompanyauthflag(String companyauthflag) {
                this.companyauthflag = companyauthflag;
            }

            public void setCompanyid(String companyid) {
                this.companyid = companyid;
            }

            public void setGoodslogo(String goodslogo) {
                this.goodslogo = goodslogo;
            }

            public void setCompanylogo(String companylogo) {
                this.companylogo = companylogo;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public void setOrderitemsid(String orderitemsid) {
                this.orderitemsid = orderitemsid;
            }

            public void setRenewsgoods(List<?> renewsgoods) {
                this.renewsgoods = renewsgoods;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

            public void setTaxno(String taxno) {
                this.taxno = taxno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public void setAuthorizeflag(String authorizeflag) {
                this.authorizeflag = authorizeflag;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getBuynum() {
                return buynum;
            }

            public String getTaxname() {
                return taxname;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getEnddate() {
                return enddate;
            }

            public String getCompanyauthflag() {
                return companyauthflag;
            }

            public String getCompanyid() {
                return companyid;
            }

            public String getGoodslogo() {
                return goodslogo;
            }

            public String getCompanylogo() {
                return companylogo;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getOrderitemsid() {
                return orderitemsid;
            }

            public List<?> getRenewsgoods() {
                return renewsgoods;
            }

            public String getStartdate() {
                return startdate;
            }

            public String getTaxno() {
                return taxno;
            }

            public String getOrderno() {
                return orderno;
            }

            public String getAuthorizeflag() {
                return authorizeflag;
            }

            public String getGoodsid() {
                return goodsid;
            }
        }
    }
}
