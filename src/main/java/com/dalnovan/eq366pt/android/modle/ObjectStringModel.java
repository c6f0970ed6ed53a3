/*
 * Holds a return code and a ReturndataBean of four String values, with no error-message field.
 * Every value is stored and returned as given and stays null until set.
 */
package com.dalnovan.eq366pt.android.modle;

public class ObjectStringModel {

    private String returncode;
    private ReturndataBean returndata;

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
         * isfree is a String rather than a boolean, so callers must compare its text; null means
         * it was never set.
         */
        private String isfree;
        /**
         * orderid is a String here, while NewOrderNetModel keeps its orderid as an int, so moving
         * a value between the two needs a conversion.
         */
        private String orderid;
        private String marketingType;
        /**
         * grouponUrl is independent of marketingType, and nothing here requires one to be set when
         * the other is.
         */
        private String grouponUrl;

        public String getIsfree() {
            return isfree;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getMarketingType() {
            return marketingType;
        }

        public String getGrouponUrl() {
            return grouponUrl;
        }

        public void setIsfree(String isfree) {
            this.isfree = isfree;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setMarketingType(String marketingType) {
            this.marketingType = marketingType;
        }

        public void setGrouponUrl(String grouponUrl) {
            this.grouponUrl = grouponUrl;
        }
    }
}
