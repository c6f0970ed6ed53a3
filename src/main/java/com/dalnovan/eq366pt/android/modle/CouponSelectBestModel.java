package com.dalnovan.eq366pt.android.modle;

/**
 * The best coupon for an order: its id and amount. returndata and either field may be null.
 */
public class CouponSelectBestModel {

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
         * The coupon amount as a numeric string, parsed with Double.parseDouble by the order pages.
         */
        private String amount;
        private String id;

        /**
         * Double.parseDouble throws on null and on non-numeric text, so check the amount before
         * parsing.
         */
        public String getAmount() {
            return amount;
        }

        public String getId() {
            return id;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
