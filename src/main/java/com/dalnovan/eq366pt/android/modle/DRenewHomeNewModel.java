/*
 * Holds a three-level renewal listing. A returndata object with company details and paging numbers
 * contains a list of suppliers, and each supplier contains a list of commodity entries with end
 * and surplus date strings, a price and a button flag. Beside returndata sit errormsg, params and
 * returncode, all Strings. Reaching one commodity goes through returndata, supplierlist.get(i) and
 * then commoditylist.get(j), and any of these may be null because no field is defaulted; none of
 * the classes implements Serializable.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class DRenewHomeNewModel {

    private String errormsg;
    /**
     * A plain String that is never split or parsed here.
     */
    private String params;
    private String returncode;
    private ReturndataBean returndata;

    public String getErrormsg() {
        return errormsg;
    }

    public String getParams() {
        return params;
    }

    public String getReturncode() {
        return returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public static class ReturndataBean {

        private String companylogo;
        /**
         * pageno and pagesize are ints that read 0 when unset, and this block has no total-record
         * or total-page counters, unlike the other paged models in this package.
         */
        private int pageno;
        private int pagesize;
        private String reneworname;
        private String taxpayerid;
        /**
         * Null when never set. Each supplier carries its own commodity list, so a count of all
         * commodities means summing the commoditylist sizes; for example, suppliers with 2 and 3
         * entries give 5.
         */
        private List<SupplierlistBean> supplierlist;

        public String getCompanylogo() {
            return companylogo;
        }

        public int getPageno() {
            return pageno;
        }

        public int getPagesize() {
            return pagesize;
        }

        public String getReneworname() {
            return reneworname;
        }

        public String getTaxpayerid() {
            return taxpayerid;
        }

        public List<SupplierlistBean> getSupplierlist() {
            return supplierlist;
        }

        public void setCompanylogo(String companylogo) {
            this.companylogo = companylogo;
        }

        public void setPageno(int pageno) {
            this.pageno = pageno;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setReneworname(String reneworname) {
            this.reneworname = reneworname;
        }

        public void setTaxpayerid(String taxpayerid) {
            this.taxpayerid = taxpayerid;
        }

        public void setSupplierlist(List<SupplierlistBean> supplierlist) {
            this.supplierlist = supplierlist;
        }

        public static class SupplierlistBean {

            private String suppliername;
            private String supplierid;
            private List<CommoditylistBean> commoditylist;

            public String getSuppliername() {
                return suppliername;
            }

            public String getSupplierid() {
                return supplierid;
            }

            public List<CommoditylistBean> getCommoditylist() {
                return commoditylist;
            }

            public void setSuppliername(String suppliername) {
                this.suppliername = suppliername;
            }

            public void setSupplierid(String supplierid) {
                this.supplierid = supplierid;
            }

            public void setCommoditylist(List<CommoditylistBean> commoditylist) {
                this.commoditylist = commoditylist;
            }

            public static class CommoditylistBean {

                private String goodsid;
                private String serverid;
                /**
                 * Boxed Boolean with three states: true, false and null. Using it directly in an
                 * if statement unboxes it and throws NullPointerException when it is null, whereas
                 * Boolean.TRUE.equals(getBtnFlag()) treats null as false.
                 */
                private Boolean btnFlag;
                private String goodsname;
                private String goodslogo;
                /**
                 * Dates are Strings in whatever format they were stored in; no parsing or
                 * comparison happens here.
                 */
                private String enddate;
                private String surplusdate;
                private String goodsprice;
                private String protocolId;

                public String getGoodsid() {
                    return goodsid;
                }

                public String getServerid() {
                    return serverid;
                }

                public Boolean getBtnFlag() {
                    return btnFlag;
                }

                public String getGoodsname() {
                    return goodsname;
                }

                public String getGoodslogo() {
                    return goodslogo;
                }

                public String getEnddate() {
                    return enddate;
                }

                public String getSurplusdate() {
                    return surplusdate;
                }

                public String getGoodsprice() {
                    return goodsprice;
                }

                public String getProtocolId() {
                    return protocolId;
                }

                public void setGoodsid(String goodsid) {
                    this.goodsid = goodsid;
                }

                public void setServerid(String serverid) {
                    this.serverid = serverid;
                }

                public void setBtnFlag(Boolean btnFlag) {
                    this.btnFlag = btnFlag;
                }

                public void setGoodsname(String goodsname) {
                    this.goodsname = goodsname;
                }

                public void setGoodslogo(String goodslogo) {
                    this.goodslogo = goodslogo;
                }

                public void setEnddate(String enddate) {
                    this.enddate = enddate;
                }

                public void setSurplusdate(String surplusdate) {
                    this.surplusdate = surplusdate;
                }

                public void setGoodsprice(String goodsprice) {
                    this.goodsprice = goodsprice;
                }

                public void setProtocolId(String protocolId) {
                    this.protocolId = protocolId;
                }
            }
        }
    }
}
