/*
 * Holds a reply with a result code, an error message and a small data object that carries only two
 * text identifiers, applyid and applyno. Getters and setters just read and write the fields, so
 * everything is null until set, and returndata must be checked for null before its identifiers are
 * read.
 */
package com.dalnovan.eq366pt.android.modle;

public class ServerApplyModel {
    private String returncode;
    private ReturndataBean returndata;
    private String errormsg;

    public String getReturncode() {
        return returncode;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public static class ReturndataBean {
        private String applyid;
        private String applyno;

        public String getApplyid() {
            return applyid;
        }

        public void setApplyid(String applyid) {
            this.applyid = applyid;
        }

        public String getApplyno() {
            return applyno;
        }

        public void setApplyno(String applyno) {
            this.applyno = applyno;
        }
    }
}
