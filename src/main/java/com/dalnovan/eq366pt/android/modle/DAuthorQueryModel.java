/*
 * Holds a code, a message and a nested object with one status string; it only stores and returns
 * these values and leaves the status unparsed.
 */
package com.dalnovan.eq366pt.android.modle;

/**
 * 查询运行状态接口
 */
public class DAuthorQueryModel {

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
         * Null until setStatus runs, and reached through getReturndata(), which is itself null
         * until set.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
