/*
 * Holds a return code, an error message and a payload of two strings, code and total, reached
 * through getReturndata.
 */
package com.dalnovan.eq366pt.android.modle;

public class InvationCodeModel {

    private String errormsg;
    private String returncode;
    private ReturndataBean returndata;

    public String getErrormsg() {
        return errormsg;
    }

    public String getReturncode() {
        return returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public static class ReturndataBean {

        private String code;
        /**
         * total is a string, so a count such as "5" must be parsed before it is used as a number;
         * it stays null if never set.
         */
        private String total;

        public String getCode() {
            return code;
        }

        public String getTotal() {
            return total;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
