/*
 * Holds a status code, an error message, and a data block with one flag, all stored as strings
 * with plain accessors.
 */
package com.dalnovan.eq366pt.android.modle;

public class CheckExpertModel{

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
         * Kept as a String, not a boolean, so callers compare its text. A null data block or a
         * null value must be handled before that comparison.
         */
        private String isprofessor;

        public String getIsprofessor() {
            return isprofessor;
        }

        public void setIsprofessor(String isprofessor) {
            this.isprofessor = isprofessor;
        }
    }
}
