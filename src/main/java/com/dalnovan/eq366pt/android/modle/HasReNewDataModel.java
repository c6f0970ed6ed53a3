/*
 * Holds a return code, an error message and a payload whose single member is the int yn_renew.
 */
package com.dalnovan.eq366pt.android.modle;

public class HasReNewDataModel {

    private String returncode;
    private ReturndataBean returndata;

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    /**
     * Declared after its accessors, which Java allows, since field placement does not affect
     * access.
     */
    private String errormsg;

    public String getReturncode() {
        return returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public static class ReturndataBean {

        /**
         * An int, so it reads 0 until setYn_renew runs; a real 0 and a never-set value look the
         * same.
         */
        private int yn_renew;

        public int getYn_renew() {
            return yn_renew;
        }

        public void setYn_renew(int yn_renew) {
            this.yn_renew = yn_renew;
        }
    }
}
