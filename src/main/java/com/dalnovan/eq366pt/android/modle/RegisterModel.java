/*
 * Holds a parsed registration answer: a return code, an error message and a nested bean with the
 * access token, the refresh token and the token's lifetime. The getters and setters only store and
 * hand back fields. getReturndata stays null when the answer has no returndata, so reading its
 * tokens needs a null check first.
 */
package com.dalnovan.eq366pt.android.modle;

/**
 * Registration result; returndata carries the new user's tokens, as in LoginModel.
 */
public class RegisterModel {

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

    /**
     * Holds the same three token fields as the refresh answer's bean. If expired is never set, it
     * stays 0.
     */
    public static class ReturndataBean {

        private String accesstoken;
        private String refreshtoken;
        /**
         * Lifetime of the access token in seconds. A long, so the callers' "* 1000" cannot
         * overflow.
         */
        private long expired;

        public String getAccesstoken() {
            return accesstoken;
        }

        public String getRefreshtoken() {
            return refreshtoken;
        }

        public long getExpired() {
            return expired;
        }

        public void setAccesstoken(String accesstoken) {
            this.accesstoken = accesstoken;
        }

        public void setRefreshtoken(String refreshtoken) {
            this.refreshtoken = refreshtoken;
        }

        public void setExpired(long expired) {
            this.expired = expired;
        }
    }
}
