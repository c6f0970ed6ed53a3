/*
 * Holds a return code and a returndata object that carries a single order id.
 */
package com.dalnovan.eq366pt.android.modle;

public class DOrderBean {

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
         * Primitive long, so it reads 0 when never set, and an order id of 0 cannot be told apart
         * from a missing one.
         */
        private long orderid;

        public long getOrderid() {
            return orderid;
        }

        public void setOrderid(long orderid) {
            this.orderid = orderid;
        }
    }
}
