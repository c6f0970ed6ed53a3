/*
 * Data holder for a payment sync reply: returncode and errormsg, plus returndata with a payment
 * id, payment status, marketing type and a groupon URL.
 */
package com.dalnovan.eq366pt.android.modle;

public class AlipaySynModel {

    private String errormsg;
    private String returncode;
    private ReturndataBean returndata;

    public String getErrormsg() {
        return errormsg;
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

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public static class ReturndataBean {

        /**
         * Kept boxed so the setter can store null; only the getter converts it.
         */
        private Long paymentid;
        private String paymentstatus;
        private String marketingType;
        private String grouponUrl;

        /**
         * Reads a null paymentid as 0L, so callers get a primitive long without a
         * NullPointerException; an unset id and an id of 0 then look the same, both returning 0.
         */
        public long getPaymentid() {
            return paymentid == null ? 0L : paymentid;
        }

        public String getPaymentstatus() {
            return paymentstatus;
        }

        public String getMarketingType() {
            return marketingType;
        }

        public String getGrouponUrl() {
            return grouponUrl;
        }

        public void setPaymentid(Long paymentid) {
            this.paymentid = paymentid;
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
