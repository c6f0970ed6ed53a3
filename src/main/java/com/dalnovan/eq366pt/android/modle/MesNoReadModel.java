/*
 * Holds a return code, an error message and a ReturndataBean whose only value is the int sums. An
 * unset sums reads as 0, but getReturndata() itself returns null until setReturndata is called.
 */
package com.dalnovan.eq366pt.android.modle;

public class MesNoReadModel {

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

        private int sums;

        public int getSums() {
            return sums;
        }

        public void setSums(int sums) {
            this.sums = sums;
        }
    }
}
