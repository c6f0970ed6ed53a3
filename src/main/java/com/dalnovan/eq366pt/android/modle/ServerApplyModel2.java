/*
 * Carries the same fields as ServerApplyModel: a result code, an error message and a data object
 * holding applyid and applyno as text, all null until set. The two are separate types with
 * separate nested classes, so an instance of one cannot be passed where the other is expected
 * without copying its values across.
 */
package com.dalnovan.eq366pt.android.modle;

public class ServerApplyModel2 {

    private String returncode;
    private ReturndataBean returndata;
    private String errormsg;

    public String getReturncode() {
        return returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;

    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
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

        public String getApplyno() {
            return applyno;
        }

        public void setApplyid(String applyid) {
            this.applyid = applyid;
        }

        public void setApplyno(String applyno) {
            this.applyno = applyno;
        }
    }
}
