package com.dalnovan.eq366pt.android.modle;

/**
 * Answer to an e-coin exchange. Only the return code and message are read; the payload is kept
 * as parsed (see ObjectModel for the same convention).
 */
public class ExchangeEcoinSubmitModel {

    private String returncode;
    private String errormsg;
    /**
     * Typed Object, so the payload is kept in whatever shape the parser produced; check its
     * runtime type before casting.
     */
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
