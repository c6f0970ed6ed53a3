/*
 * Holds a response envelope whose payload has two Strings, ecoinnum and a message text msg, plus
 * the usual result code and error message.
 */
package com.dalnovan.eq366pt.android.modle;

public class GetEcoinModel {

    /**
     * errormsg :
     * returncode : 0
     * returndata : {"ecoinnum":"200","msg":"恭喜成功兑换200个Ecoin"}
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
         * ecoinnum : 200
         * msg : 恭喜成功兑换200个Ecoin
         */

        private String ecoinnum;
        /**
         * ecoinnum is text such as the sample "200"; parse it when a number is needed instead of
         * reading the count out of msg.
         */
        private String msg;

        public String getEcoinnum() {
            return ecoinnum;
        }

        public String getMsg() {
            return msg;
        }

        public void setEcoinnum(String ecoinnum) {
            this.ecoinnum = ecoinnum;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
