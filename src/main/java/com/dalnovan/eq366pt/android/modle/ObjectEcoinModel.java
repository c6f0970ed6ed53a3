/*
 * Holds a return code, an error message and a ReturndataBean whose only field is the String
 * ecointradeid.
 */
package com.dalnovan.eq366pt.android.modle;

public class ObjectEcoinModel {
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
         * The id is kept as a String, so no numeric parsing happens here. Both getEcointradeid()
         * and getReturndata() return null until their setters are called.
         */
        private String ecointradeid;

        public String getEcointradeid() {
            return ecointradeid;
        }

        public void setEcointradeid(String ecointradeid) {
            this.ecointradeid = ecointradeid;
        }
    }
}
