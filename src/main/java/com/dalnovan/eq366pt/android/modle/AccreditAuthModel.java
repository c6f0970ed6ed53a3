/*
 * Plain data holder for an authorization reply: a returncode string and, under returndata, a list
 * of renewal entries, each giving a product name, a serial number and start and end dates. Dates
 * stay as unparsed strings, so any comparison or formatting is left to the caller.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

/**
 * Has no errormsg field, unlike most models in this package, so a failure message in the reply has
 * nowhere to be kept.
 */
public class AccreditAuthModel {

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
         * Stays null until setRenews is called, so callers should check it before iterating.
         */
        private List<RenewsBean> renews;

        public List<RenewsBean> getRenews() {
            return renews;
        }

        public void setRenews(List<RenewsBean> renews) {
            this.renews = renews;
        }

        public static class RenewsBean {

            private String enddate;
            private String productname;
            private String serino;
            private String startdate;

            public String getEnddate() {
                return enddate;
            }

            public String getProductname() {
                return productname;
            }

            public String getSerino() {
                return serino;
            }

            public String getStartdate() {
                return startdate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public void setProductname(String productname) {
                this.productname = productname;
            }

            public void setSerino(String serino) {
                this.serino = serino;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }
        }
    }
}
