/*
 * Holds renewal goods for one company: a return code and error message sit beside a returndata
 * object with the company name, a ynauthent string and a list of RenewlistBean entries. Each entry
 * mixes stored values (ids, names, price, discount, gift goods) with two fields that start from
 * local defaults, count at 1 and isChecked at false, and that can be changed through setters. All
 * classes implement Serializable, so a filled tree can pass through Java serialization if the list
 * instance itself is serializable.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

public class DIsRenewGoodsModel implements Serializable {

    /**
     * Stored alongside returncode with nothing linking the two; either may be null.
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

    public static class ReturndataBean implements Serializable {

        private String companyname;
        private String ynauthent;
        /**
         * Null when never set; getRenewlist returns the stored list itself, so edits made through
         * it change this bean's data.
         */
        private List<RenewlistBean> renewlist;

        public String getCompanyname() {
            return companyname;
        }

        public String getYnauthent() {
            return ynauthent;
        }

        public List<RenewlistBean> getRenewlist() {
            return renewlist;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public void setYnauthent(String ynauthent) {
            this.ynauthent = ynauthent;
        }

        public void setRenewlist(List<RenewlistBean> renewlist) {
            this.renewlist = renewlist;
        }

        public static class RenewlistBean implements Serializable {
            /**
             * Starts at 1 for each newly constructed entry instead of Java's default 0; setCount
             * accepts any int, including 0 or negatives, without checking.
             */
            private int count=1;
            private String companyid;
            private String goodsname;
            private String discount;
            /**
             * giveGoodId and giveGoodName are independent Strings, and nothing keeps them
             * consistent with each other.
             */
            private String giveGoodId;
            private String strategyType;
            private String goodsid;
            private String giveGoodName;
            private String isMaterial;
            /**
             * Price and discount are Strings, so a total for count 3 needs the caller to parse
             * goodsprice and multiply; nothing here does it.
             */
            private String goodsprice;
            private String goodslogo;
            /**
             * False until set; its accessors are getIsChecked and setIsChecked, which is the
             * property name that anything relying on JavaBeans naming will see.
             */
            private boolean isChecked;
            private activityStatusData activityStatus;

            public String getCompanyid() {
                return companyid;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getDiscount() {
                return discount;
            }

            public String getGiveGoodId() {
                return giveGoodId;
            }

            public String getStrategyType() {
                return strategyType;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public String getGiveGoodName() {
                return giveGoodName;
            }

            public String getIsMaterial() {
                return isMaterial;
            }

            public String getGoodsprice() {
                return goodsprice;
            }

            public String getGoodslogo() {
                return goodslogo;
            }

            public boolean getIsChecked() {
                return isChecked;
            }

            public activityStatusData getActivityStatus() {
                return activityStatus;
            }

            public void setActivityStatus(activityStatusData activityStatus) {
                this.activityStatus = activityStatus;
            }

            public void setIsChecked(boolean isChecked) {
                this.isChecked = isChecked;
            }

            public void setCompanyid(String companyid) {
                this.companyid = companyid;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setGiveGoodId(String giveGoodId) {
                this.giveGoodId = giveGoodId;
            }

            public void setStrategyType(String strategyType) {
                this.strategyType = strategyType;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public void setGiveGoodName(String giveGoodName) {
                this.giveGoodName = giveGoodName;
            }

            public void setIsMaterial(String isMaterial) {
                this.isMaterial = isMaterial;
            }

            public void setGoodsprice(String goodsprice) {
                this.goodsprice = goodsprice;
            }

            public void setGoodslogo(String goodslogo) {
                this.goodslogo = goodslogo;
            }
            /**
             * A separate type from DGoodsModel's activityStatusData even though it has the same
             * four String fields, so values can only move between the two models by copying field
             * by field.
             */
            public static class activityStatusData implements Serializable {
                private String coupon;
                private String activity;
                private String rebate;
                private String deduction;

                public String getCoupon() {
                    return coupon;
                }

                public String getActivity() {
                    return activity;
                }

                public String getRebate() {
                    return rebate;
                }

                public String getDeduction() {
                    return deduction;
                }

                public void setCoupon(String coupon) {
                    this.coupon = coupon;
                }

                public void setActivity(String activity) {
                    this.activity = activity;
                }

                public void setRebate(String rebate) {
                    this.rebate = rebate;
                }

                public void setDeduction(String deduction) {
                    this.deduction = deduction;
                }
            }
        }
    }
}
