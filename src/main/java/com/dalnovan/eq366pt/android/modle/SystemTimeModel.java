/*
 * Wraps a single time value in the same envelope shape as the other models, with returncode and
 * errormsg beside a ReturndataBean that carries only time; accessors are plain and do no checks.
 */
package com.dalnovan.eq366pt.android.modle;

public class SystemTimeModel {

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

        /**
         * Kept as a String exactly as set; no parsing or format check happens here.
         */
        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
