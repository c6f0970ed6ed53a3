/*
 * Describes the detail of one goods service item: an error message and return code beside a
 * payload that wraps a single GoodsInfoBean. That bean carries flags, prices and names as Strings,
 * an activityStatusData with four activity markers, a list of trial courses and two untyped lists.
 * Every class here implements Serializable, so the whole tree can go through Java serialization if
 * the list objects put into it are serializable too. Accessors only read or write their own field;
 * no value is parsed, validated or derived.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 商品服务项详情Model
 */

public class GoodsInfoDModel implements Serializable {

    /**
     * Error text kept beside the return code; this class sets neither of them and does not
     * interpret them.
     */
    private String errormsg;//错误信息
    private String returncode;
    /**
     * Payload, null until set, so getReturndata().getGoodsInfo() needs a null check at each level.
     */
    private ReturndataBean returndata // 数据盒子
            ;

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

    /**
     * Payload holding the goods info. It also hosts TryCourseBean, which GoodsInfoBean uses for
     * its trial course list even though the class is nested here.
     */
    public static class ReturndataBean implements Serializable {

        private GoodsInfoBean goodsInfo;

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        /**
         * One trial course: an id, a name and a url for trying it, all Strings and null until set.
         */
        public static class TryCourseBean implements Serializable {

            private String courseId;
            private String courseName;
            private String tryUrl;

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getTryUrl() {
                return tryUrl;
            }

            public void setTryUrl(String tryUrl) {
                this.tryUrl = tryUrl;
            }
        }

        /**
         * Main goods record. Besides the fields named in the javadoc, it keeps ids, names, a logo,
         * a price, several flags, an activity status object, giveGoodId and giveGoodName, and
         * three lists.
         */
        public static class GoodsInfoBean implements Serializable {
            /**
             * ismaterial:是否为滞纳金类
             * saleObject:1:高三专用商品  0非高三专用商品
             * discountAmount:分期折扣
             */
            private String discountAmount;
            /**
             * Activity status object, null until set, so reading its markers needs a null check
             * first.
             */
            private activityStatusData activityStatus;
            /**
             * authflag, courseFlag, onlineflag and renewflag are flag codes held as Strings; none
             * is converted to a boolean in this class.
             */
            private String authflag;
            private String consulttel;
            private String courseFlag;
            private String goodslogo;
            private String goodsname;
            private String id;
            private String isdoor;
            private String onlineflag;
            /**
             * Price is text; for example, "199.00" stays a String and must be parsed before any
             * arithmetic.
             */
            private String price;
            private String renewflag;
            private String servername;
            private String strategyType;
            private String ismaterial;
            private String saleObject;
            private String servid;
            private String vatInvoiceFlag;
            /**
             * Both lists use a wildcard element type, so items read from them are Objects and need
             * a cast, and nothing except null can be added to them through the List<?> type.
             */
            private List<?> goodsrelations;
            private List<?> goodsstepprices;
            /**
             * Trial courses are typed as TryCourseBean, unlike the two wildcard lists above.
             */
            private List<TryCourseBean> tryCourseList;
            /**
             * giveGoodName and giveGoodId are set independently; nothing keeps them in step, so
             * one may be null while the other is set.
             */
            private String giveGoodName;
            private String giveGoodId;

            public String getGiveGoodName() {
                return giveGoodName;
            }

            public void setGiveGoodName(String giveGoodName) {
                this.giveGoodName = giveGoodName;
            }

            public String getGiveGoodId() {
                return giveGoodId;
            }

            public void setGiveGoodId(String giveGoodId) {
                this.giveGoodId = giveGoodId;
            }

            public String getStrategyType() {
                return strategyType;
            }

            public void setStrategyType(String strategyType) {
                this.strategyType = strategyType;
            }

            public String getIsmaterial() {
                return ismaterial;
            }

            public void setIsmaterial(String ismaterial) {
                this.ismaterial = ismaterial;
            }

            public String getServid() {
                return servid;
            }

            public void setServid(String servid) {
                this.servid = servid;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            public activityStatusData getActivityStatus() {
                return activityStatus;
            }

            public void setActivityStatus(activityStatusData activityStatus) {
                this.activityStatus = activityStatus;
            }

            public String getAuthflag() {
                return authflag;
            }

            public void setAuthflag(String authflag) {
                this.authflag = authflag;
            }

            public String getConsulttel() {
                return consulttel;
            }

            public void setConsulttel(String consulttel) {
                this.consulttel = consulttel;
            }

            public String getCourseFlag() {
                return courseFlag;
            }

            public void setCourseFlag(String courseFlag) {
                this.courseFlag = courseFlag;
            }


            public String getGoodslogo() {
                return goodslogo;
            }

            public void setGoodslogo(String goodslogo) {
                this.goodslogo = goodslogo;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            /**
             * Returns the same list reference that was stored, not a copy, so edits made by
             * callers affect this bean.
             */
            public List<?> getGoodsrelations() {
                return goodsrelations;
            }

            public void setGoodsrelations(List<?> goodsrelations) {
                this.goodsrelations = goodsrelations;
            }

            public List<?> getGoodsstepprices() {
                return goodsstepprices;
            }

            /**
             * Accepts a list of any element type; the element type is not checked here.
             */
            public void setGoodsstepprices(List<?> goodsstepprices) {
                this.goodsstepprices = goodsstepprices;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsdoor() {
                return isdoor;
            }

            public void setIsdoor(String isdoor) {
                this.isdoor = isdoor;
            }

            public String getOnlineflag() {
                return onlineflag;
            }

            public void setOnlineflag(String onlineflag) {
                this.onlineflag = onlineflag;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRenewflag() {
                return renewflag;
            }

            public void setRenewflag(String renewflag) {
                this.renewflag = renewflag;
            }

            public String getServername() {
                return servername;
            }

            public void setServername(String servername) {
                this.servername = servername;
            }

            public String getVatInvoiceFlag() {
                return vatInvoiceFlag;
            }

            public void setVatInvoiceFlag(String vatInvoiceFlag) {
                this.vatInvoiceFlag = vatInvoiceFlag;
            }

            /**
             * Returns the trial course list, which is null rather than empty if it was never set.
             */
            public List<TryCourseBean> getTryCourseList() {
                return tryCourseList;
            }

            public void setTryCourseList(List<TryCourseBean> tryCourseList) {
                this.tryCourseList = tryCourseList;
            }

            public String getSaleObject() {
                return saleObject;
            }

            public void setSaleObject(String saleObject) {
                this.saleObject = saleObject;
            }

            /**
             * Four markers held as Strings exactly as received; no value is interpreted here.
             */
            public static class activityStatusData implements Serializable {

                private String activity;
                private String coupon;
                private String deduction;
                private String rebate;

                public String getActivity() {
                    return activity;
                }

                public void setActivity(String activity) {
                    this.activity = activity;
                }

                public String getCoupon() {
                    return coupon;
                }

                public void setCoupon(String coupon) {
                    this.coupon = coupon;
                }

                public String getDeduction() {
                    return deduction;
                }

                public void setDeduction(String deduction) {
                    this.deduction = deduction;
                }

                public String getRebate() {
                    return rebate;
                }

                public void setRebate(String rebate) {
                    this.rebate = rebate;
                }
            }
        }
    }
}
