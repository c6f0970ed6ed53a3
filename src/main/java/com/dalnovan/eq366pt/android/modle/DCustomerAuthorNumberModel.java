/*
 * Holds a code and a data object whose one field is a list of OrderrenewsBean entries, each a set
 * of text fields plus an untyped list. The classes only store and return values; dates, times and
 * identifiers stay as text.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

/**
 * 客户授权查询接口
 */
public class DCustomerAuthorNumberModel {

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

    public static class ReturndataBean {

        /**
         * The returned list is the one that was set, not a copy, and it reads null when never set.
         */
        private List<OrderrenewsBean> orderrenews;

        public List<OrderrenewsBean> getOrderrenews() {
            return orderrenews;
        }

        public void setOrderrenews(List<OrderrenewsBean> orderrenews) {
            this.orderrenews = orderrenews;
        }

        public static class OrderrenewsBean {
            private String startdate;
            private String enddate;
            private String productid;
            private String productname;
            /**
             * authTime is kept as a String like the dates around it; parsing and comparing it is
             * left to the caller.
             */
            private String authTime;
            private String serino;
            /**
             * Typed List<?>, so elements come back as Object and must be cast by the caller, and
             * no element other than null can be added through the list getRenewsgoods returns.
             */
            private List<?> renewsgoods;

            public String getStartdate() {
                return startdate;
            }

            public String getEnddate() {
                return enddate;
            }

            public String getProductid() {
                return productid;
            }

            public String getProductname() {
                return productname;
            }

            public String getAuthTime() {
                return authTime;
            }

            public String getSerino() {
                return serino;
            }

            public List<?> getRenewsgoods() {
                return renewsgoods;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public void setProductid(String productid) {
                this.productid = productid;
            }

            public void setProductname(String productname) {
                this.productname = productname;
            }

            public void setAuthTime(String authTime) {
                this.authTime = authTime;
            }

            public void setSerino(String serino) {
                this.serino = serino;
            }

            /**
             * Accepts a list of any element type, since the wildcard places no bound on it; mixing
             * element types in the list is not prevented here.
             */
            public void setRenewsgoods(List<?> renewsgoods) {
                this.renewsgoods = renewsgoods;
            }
        }
    }
}
