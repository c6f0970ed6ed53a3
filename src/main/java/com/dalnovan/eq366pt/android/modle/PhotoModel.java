/*
 * Wraps the upload response in the shared envelope; ReturndataBean holds only the address of the
 * stored file.
 */
package com.dalnovan.eq366pt.android.modle;

/**
 * Upload result (picture or voice file): the URL of the stored file.
 */
public class PhotoModel {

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
         * Null until set; the getter hands it back unchanged, with no check that it is a valid
         * address.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
