/*
 * Carries the result of one payment status check in the shared envelope, where ReturndataBean
 * holds the status flag, the marketing type and the group-buy page address. Values are stored and
 * returned as Strings and nothing here compares them, so meanings such as paid or group buy are
 * decided by the callers.
 */
package com.dalnovan.eq366pt.android.modle;

/**
 * Payment status poll result. paymentstatus "1" means paid; marketingType "2" means a group buy,
 * whose page is grouponUrl.
 */
public class PayStatusModel {

    private String returncode;
    private String errormsg;
    private ReturndataBean returndata;

    public String getReturncode() {
        return returncode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public static class ReturndataBean {

        /**
         * Always sent: the receipt screen calls equals on it.
         */
        private String paymentstatus;
        /**
         * A String, so any check against a code must use equals rather than ==.
         */
        private String marketingType;
        /**
         * Null unless set; nothing here gives it a default.
         */
        private String grouponUrl;

        public String getPaymentstatus() {
            return paymentstatus;
        }

        public String getMarketingType() {
            return marketingType;
        }

        public String getGrouponUrl() {
            return grouponUrl;
        }

        public void setPaymentstatus(String paymentstatus) {
            this.paymentstatus = paymentstatus;
        }

        public void setMarketingType(String marketingType) {
            this.marketingType = marketingType;
        }

        public void setGrouponUrl(String grouponUrl) {
            this.grouponUrl = grouponUrl;
        }
    }
}
