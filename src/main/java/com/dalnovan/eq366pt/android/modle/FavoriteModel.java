/*
 * Holds a response envelope of result code, error message and a payload with a String favorite id
 * and an int flag.
 */
package com.dalnovan.eq366pt.android.modle;

public class FavoriteModel {

    /**
     * errormsg :
     * returncode : 0
     * returndata : {"favoriteid":"Y de the, b gd u VF TGB ","flag":1}
     */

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
         * favoriteid : Y de the, b gd u VF TGB
         * flag : 1
         */

        private String favoriteid;
        /**
         * flag is a primitive int, so it reads 0 until setFlag is called and an unset flag looks
         * like 0.
         */
        private int flag;

        public String getFavoriteid() {
            return favoriteid;
        }

        public int getFlag() {
            return flag;
        }

        public void setFavoriteid(String favoriteid) {
            this.favoriteid = favoriteid;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }
    }
}
