/*
 * Carries the server's answer to an e-coin recharge in the shared envelope, with ReturndataBean
 * holding only the id of the order it created.
 */
package com.dalnovan.eq366pt.android.modle;

/**
 * Answer to an e-coin recharge: the created order, which is then paid like any other order.
 */
public class RechargeEcoinModel {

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
         * Null until set; the bean neither checks nor converts it, so an absent id reaches the
         * caller as null.
         */
        private String orderid;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }
    }
}
