/*
 * Data holder for an advert reply: returncode and errormsg, plus returndata with a url and ispop.
 */
package com.dalnovan.eq366pt.android.modle;

public class AdvertBean {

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
         * ispop is a String, not a boolean, so it is tested as text with equals and may be null
         * when unset.
         */
        private String ispop;
        /**
         * Stored as given; nothing checks that it is a well-formed URL.
         */
        private String url;

        public String getIspop() {
            return ispop;
        }

        public String getUrl() {
            return url;
        }

        public void setIspop(String ispop) {
            this.ispop = ispop;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
