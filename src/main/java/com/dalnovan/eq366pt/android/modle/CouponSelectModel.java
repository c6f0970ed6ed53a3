/*
 * Holds a three-level result: a code and message string, a data object with two counts, and a list
 * of coupon entries made of text fields. Values enter only through the setters and leave only
 * through the getters. Nothing is parsed, checked or computed, so every field stays null until its
 * setter runs. Getters hand back the stored objects themselves, so a caller that edits the list
 * from getCoupon changes what this object holds.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

/**
 * Unlike several other models in this package, this class does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException.
 */
public class CouponSelectModel {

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
         * Integer rather than int, so a count whose setter never ran reads as null, not 0;
         * unboxing it in arithmetic while null throws NullPointerException.
         */
        private Integer noavacount;
        private Integer avacount;
        /**
         * Stored by reference: setCoupon keeps the list passed in and getCoupon returns that same
         * list, which may be null or empty.
         */
        private List<CouponBean> coupon;

        public Integer getNoavacount() {
            return noavacount;
        }

        public Integer getAvacount() {
            return avacount;
        }

        public List<CouponBean> getCoupon() {
            return coupon;
        }

        public void setNoavacount(Integer noavacount) {
            this.noavacount = noavacount;
        }

        public void setAvacount(Integer avacount) {
            this.avacount = avacount;
        }

        public void setCoupon(List<CouponBean> coupon) {
            this.coupon = coupon;
        }

        /**
         * Static nested, so an instance needs no enclosing ReturndataBean and can be built on its
         * own before being put in the coupon list.
         */
        public static class CouponBean {

            private String id;
            private String name;
            private String indate;
            private String aboutexpire;
            /**
             * Amount is kept as text; a caller doing arithmetic must parse it and handle a null or
             * non-numeric value itself.
             */
            private String amount;
            private String type;
            private String userStart;
            private String couponGoodType;
            private String servernama;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIndate() {
                return indate;
            }

            public String getAboutexpire() {
                return aboutexpire;
            }

            public String getAmount() {
                return amount;
            }

            public String getType() {
                return type;
            }

            public String getUserStart() {
                return userStart;
            }

            public String getCouponGoodType() {
                return couponGoodType;
            }

            public String getServernama() {
                return servernama;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIndate(String indate) {
                this.indate = indate;
            }

            public void setAboutexpire(String aboutexpire) {
                this.aboutexpire = aboutexpire;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserStart(String userStart) {
                this.userStart = userStart;
            }

            public void setCouponGoodType(String couponGoodType) {
                this.couponGoodType = couponGoodType;
            }

            public void setServernama(String servernama) {
                this.servernama = servernama;
            }
        }
    }
}
