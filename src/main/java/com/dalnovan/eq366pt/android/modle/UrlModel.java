/*
 * Holds a four-field response envelope whose payload is a single string rather than a nested bean.
 * Error message and params are typed as Object, so they accept any value. All fields start null
 * and are set only through the setters.
 */
package com.dalnovan.eq366pt.android.modle;

public class UrlModel {

    private Object errormsg;
    private Object params;
    private String returncode;
    private String returndata;

    public Object getErrormsg() {
        return errormsg;
    }

    public Object getParams() {
        return params;
    }

    public String getReturncode() {
        return returncode;
    }

    public String getReturndata() {
        return returndata;
    }

    public void setErrormsg(Object errormsg) {
        this.errormsg = errormsg;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(String returndata) {
        this.returndata = returndata;
    }
}
