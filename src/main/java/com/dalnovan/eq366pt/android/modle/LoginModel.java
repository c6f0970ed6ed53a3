/*
 * Models a login reply: a return code, an error message and returndata holding an access token, an
 * int expired value, an openid and a refresh token.
 */
package com.dalnovan.eq366pt.android.modle;

public class LoginModel {

    private String returncode;
    private ReturndataBean returndata;
    private String errormsg;

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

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

    /**
     * Each payload field stays null, or 0 for expired, until its setter runs.
     */
    public static class ReturndataBean {

        private String accesstoken;
        /**
         * An int whose unit this class does not fix. It defaults to 0, which cannot be told apart
         * from a stored 0.
         */
        private int expired;
        private String openid;
        /**
         * Kept next to accesstoken but set separately; nothing here updates one when the other
         * changes.
         */
        private String refreshtoken;

        public String getAccesstoken() {
            return accesstoken;
        }

        public int getExpired() {
            return expired;
        }

        public String getOpenid() {
            return openid;
        }

        public String getRefreshtoken() {
            return refreshtoken;
        }

        public void setAccesstoken(String accesstoken) {
            this.accesstoken = accesstoken;
        }

        public void setExpired(int expired) {
            this.expired = expired;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setRefreshtoken(String refreshtoken) {
            this.refreshtoken = refreshtoken;
        }
    }
}
