/*
 * Carries only a return code and an error message, both strings and both null until set, with no
 * payload.
 */
package com.dalnovan.eq366pt.android.modle;

public class GroupCheckBean {

    private String errormsg;
    private String returncode;

    public String getErrormsg() {
        return errormsg;
    }

    public String getReturncode() {
        return returncode;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }
}
