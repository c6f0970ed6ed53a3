/*
 * Holds a return code, an error message and a ReturndataBean with a status String and a content
 * String, each stored and returned as given.
 */
package com.dalnovan.eq366pt.android.modle;

public class OnlieStautsModel {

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
         * status is free text, not an enum, so any value is accepted and comparisons need equals.
         * Both fields stay null until set.
         */
        private String status;
        private String content;

        public String getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
