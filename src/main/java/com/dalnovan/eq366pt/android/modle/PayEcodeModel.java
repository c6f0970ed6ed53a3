package com.dalnovan.eq366pt.android.modle;

/**
 * Answer of the pay call: the Alipay order string or WeChat QR image (code_url), the WeChat app
 * parameters and the payment id to poll.
 */
public class PayEcodeModel {

    /**
     * Server status and message as text; nothing here decides success, so returncode must be
     * checked before returndata is read.
     */
    private String returncode;
    private String errormsg;
    /**
     * Null when the answer has no returndata object.
     */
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
         * For Alipay the signed order string given to PayTask; for the QR collect screen the URL
         * of the QR image.
         */
        private String code_url;
        /**
         * appid, mchid, paykey and prepayid are the WeChat app parameters; an Alipay or QR payment
         * reads code_url instead.
         */
        private String appid;
        private String mchid;
        private String paykey;
        private String prepayid;
        /**
         * Kept as text and passed back unchanged when polling the payment status.
         */
        private String paymentid;

        public String getCode_url() {
            return code_url;
        }

        public String getAppid() {
            return appid;
        }

        public String getMchid() {
            return mchid;
        }

        public String getPaykey() {
            return paykey;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPaymentid() {
            return paymentid;
        }

        public void setCode_url(String code_url) {
            this.code_url = code_url;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setMchid(String mchid) {
            this.mchid = mchid;
        }

        public void setPaykey(String paykey) {
            this.paykey = paykey;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setPaymentid(String paymentid) {
            this.paymentid = paymentid;
        }
    }
}
