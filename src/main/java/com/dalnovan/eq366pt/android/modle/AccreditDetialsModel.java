/*
 * Data holder for authorization details: a returncode and a list of order renewal entries, each
 * with a product name and id, a serial number, start and end dates as strings, and a renewsgoods
 * list. Only getters and setters are defined, so no field is checked or converted on the way in or
 * out.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class AccreditDetialsModel {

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
         * Null until setOrderrenews is called.
         */
        private List<OrderrenewsBean> orderrenews;

        public List<OrderrenewsBean> getOrderrenews() {
            return orderrenews;
        }

        public void setOrderrenews(List<OrderrenewsBean> orderrenews) {
            this.orderrenews = orderrenews;
        }

        public static class OrderrenewsBean {

            private String enddate;
            private String startdate;
            private String productname;
            /**
             * productid is a String, not a number, so ids are compared with equals rather than ==.
             */
            private String productid;
            private String serino;
            /**
             * Typed as List<?>, so nothing here fixes what each item is; a caller reading the
             * items must cast them to whatever it expects.
             */
            private List<?> renewsgoods;

            public String getEnddate() {
                return enddate;
            }

            public String getStartdate() {
                return startdate;
            }

            public String getProductname() {
                return productname;
            }

            public String getProductid() {
                return productid;
            }

            public String getSerino() {
                return serino;
            }

            public List<?> getRenewsgoods() {
                return renewsgoods;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

            public void setProductname(String productname) {
                this.productname = productname;
            }

            public void setProductid(String productid) {
                this.productid = productid;
            }

            public void setSerino(String serino) {
                this.serino = serino;
            }

            public void setRenewsgoods(List<?> renewsgoods) {
                this.renewsgoods = renewsgoods;
            }
        }
    }
}
