/*
 * Holds a return code, an error message and returndata typed as Object, so any value can be
 * stored. Callers must cast getReturndata() to the type they expect, and a mismatched cast throws
 * ClassCastException.
 */
package com.dalnovan.eq366pt.android.modle;

public class ObjectModel {

    private String returncode;
    private String errormsg;
    private Object returndata;

    public String getReturncode() {
        return returncode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public Object getReturndata() {
        return returndata;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setReturndata(Object returndata) {
        this.returndata = returndata;
    }

}
