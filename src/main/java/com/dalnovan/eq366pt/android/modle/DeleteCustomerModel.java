/*
 * Holds only a return code and an error message as String fields behind plain getters and setters,
 * with no data block, and since it is Serializable and has only String fields the whole object can
 * pass through Java serialization.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;

public class DeleteCustomerModel implements Serializable {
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
