package com.dalnovan.eq366pt.android.modle;

/**
 * Generic reply wrapper pairing a result code and an error message with a data payload of any type
 * T, so one class can carry many reply shapes; all three fields are null until set.
 */
public class ResultBean <T>{

    private String returncode;
    private T returndata;
    private String errormsg;

    public String getReturncode() {
        return returncode;
    }

    public T getReturndata() {
        return returndata;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(T returndata) {
        this.returndata = returndata;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }
}
