/*
 * Reports which online pay kinds are available for an order in the shared envelope, with
 * ReturndataBean holding one String flag per kind. The bean neither checks nor converts the flags.
 */
package com.dalnovan.eq366pt.android.modle;

/**
 * Which online pay kinds an order supports: "1" yes, "0" no. Parsed by the callers from the raw
 * body; both flags are always sent.
 */
public class PayTypeModel {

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
         * The flags are text, so a check must compare with equals against "1" or "0"; calling
         * equals on an unset, null flag instead of on the literal would throw.
         */
        private String supportAlipay;
        private String supportWxpay;

        public String getSupportAlipay() {
            return supportAlipay;
        }

        public String getSupportWxpay() {
            return supportWxpay;
        }

        public void setSupportAlipay(String supportAlipay) {
            this.supportAlipay = supportAlipay;
        }

        public void setSupportWxpay(String supportWxpay) {
            this.supportWxpay = supportWxpay;
        }
    }
}
