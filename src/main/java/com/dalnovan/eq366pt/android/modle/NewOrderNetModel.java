/*
 * Holds a return code, an error message and an int orderid; an unset orderid reads as 0, so a
 * missing id looks the same as an id of 0.
 */
package com.dalnovan.eq366pt.android.modle;

public class NewOrderNetModel {

    private String returncode;
    private String errormsg;
    private int orderid;

    public String getReturncode() {
        return returncode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public int getOrderid() {
        return orderid;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }
}
