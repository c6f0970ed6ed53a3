/*
 * Holds one coupon result under a code and an error message, with the data block carrying the
 * coupon's descriptive fields. Every member is a plain field with accessors and no validation, so
 * values are read back exactly as stored.
 */
package com.dalnovan.eq366pt.android.modle;

public class CheckNewCouponModel {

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
         * amount and totalUseCount are strings, so any arithmetic on them needs parsing first.
         * Parsing fails on null or non-numeric text.
         */
        private String amount;
        /**
         * The only boxed numeric field here. It is null when unset, so unboxing it to int throws
         * NullPointerException.
         */
        private Integer count;
        private String couponType;
        private String id;
        private String indate;
        private String name;
        private String totalUseCount;
        /**
         * Stored as given; nothing here parses it or checks its form.
         */
        private String url;

        public String getAmount() {
            return amount;
        }

        public Integer getCount() {
            return count;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getId() {
            return id;
        }

        public String getIndate() {
            return indate;
        }

        public String getName() {
            return name;
        }

        public String getTotalUseCount() {
            return totalUseCount;
        }

        public String getUrl() {
            return url;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndate(String indate) {
            this.indate = indate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTotalUseCount(String totalUseCount) {
            this.totalUseCount = totalUseCount;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
