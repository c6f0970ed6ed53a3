/*
 * Holds a paged list of goods as a tree of plain getter/setter objects. The outer object carries a
 * return code and one ReturndataBean, which carries paging counters and a list of GoodsInfosBean
 * entries, and each entry may point to one activityStatusData. Every class in the tree implements
 * Serializable, so the whole graph can go through Java object serialization as long as the List
 * placed in goodsInfos is itself serializable. There is no logic beyond field access, and no field
 * gets a value other than Java's own defaults until a setter runs.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

public class DGoodsModel implements Serializable {

    /**
     * Kept as a String, so a caller checking for an expected code must compare with equals; it is
     * null when never set.
     */
    private String returncode;
    /**
     * Null until set, so a caller reaching into returndata.getGoodsInfos() must null-check both
     * levels.
     */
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

    /**
     * Paging block whose four int counters read 0 when never set, so a real zero cannot be told
     * apart from an absent value; goodsInfos stays null rather than becoming an empty list.
     */
    public static class ReturndataBean implements Serializable {

        private int totalrecord;
        private int pagesize;
        private int pageno;
        /**
         * Stored exactly as given; nothing here derives it from totalrecord and pagesize, or
         * checks pageno against it.
         */
        private int totalpage;
        /**
         * Declared as the List interface, so serializing this bean succeeds only if the concrete
         * list put here is serializable, as ArrayList is.
         */
        private List<GoodsInfosBean> goodsInfos;

        public int getTotalrecord() {
            return totalrecord;
        }

        public int getPagesize() {
            return pagesize;
        }

        public int getPageno() {
            return pageno;
        }

        public int getTotalpage() {
            return totalpage;
        }

        /**
         * Returns the stored list reference itself, not a copy, so changes made through it are
         * seen by every holder of this bean.
         */
        public List<GoodsInfosBean> getGoodsInfos() {
            return goodsInfos;
        }

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setPageno(int pageno) {
            this.pageno = pageno;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public void setGoodsInfos(List<GoodsInfosBean> goodsInfos) {
            this.goodsInfos = goodsInfos;
        }

        /**
         * One goods entry in which amounts and flags (authflag, isCompose, groupFlag, renewflag)
         * are Strings, so any arithmetic or true/false test needs parsing by the caller; each is
         * null when unset.
         */
        public static class GoodsInfosBean implements Serializable {

            private String goodslogo;
            private String discountAmount;
            private String id;
            /**
             * price and discountAmount are separate Strings, so a figure such as price "100" less
             * discountAmount "15" giving 85 has to be parsed and computed by the caller.
             */
            private String price;
            private String goodsname;
            private String servername;
            private String consulttel;
            /**
             * The only numeric field of the entry; it reads 0 when never set.
             */
            private int totalsalecnt;
            private String servid;
            private String authflag;
            /**
             * Typed by this file's nested activityStatusData. DIsRenewGoodsModel has its own
             * nested class with the same name and fields, which is a different type and cannot be
             * assigned here.
             */
            private activityStatusData activityStatus;
            private String isCompose;
            private String salearea;
            private String groupFlag;
            private String renewflag;
            private String marketingType;

            public String getGoodslogo() {
                return goodslogo;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public String getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getServername() {
                return servername;
            }

            public String getConsulttel() {
                return consulttel;
            }

            public int getTotalsalecnt() {
                return totalsalecnt;
            }

            public String getServid() {
                return servid;
            }

            public String getAuthflag() {
                return authflag;
            }

            public activityStatusData getActivityStatus() {
                return activityStatus;
            }

            public String getIsCompose() {
                return isCompose;
            }

            public String getSalearea() {
                return salearea;
            }

            public String getGroupFlag() {
                return groupFlag;
            }

            public String getRenewflag() {
                return renewflag;
            }

            public String getMarketingType() {
                return marketingType;
            }

            public void setGoodslogo(String goodslogo) {
                this.goodslogo = goodslogo;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public void setServername(String servername) {
                this.servername = servername;
            }

            public void setConsulttel(String consulttel) {
                this.consulttel = consulttel;
            }

            public void setTotalsalecnt(int totalsalecnt) {
                this.totalsalecnt = totalsalecnt;
            }

            public void setServid(String servid) {
                this.servid = servid;
            }

            public void setAuthflag(String authflag) {
                this.authflag = authflag;
            }

            public void setActivityStatus(activityStatusData activityStatus) {
                this.activityStatus = activityStatus;
            }

            public void setIsCompose(String isCompose) {
                this.isCompose = isCompose;
            }

            public void setSalearea(String salearea) {
                this.salearea = salearea;
            }

            public void setGroupFlag(String groupFlag) {
                this.groupFlag = groupFlag;
            }

            public void setRenewflag(String renewflag) {
                this.renewflag = renewflag;
            }

            public void setMarketingType(String marketingType) {
                this.marketingType = marketingType;
            }

            /**
             * Four String markers attached to one goods entry; each is null unless set, and none
             * of them is interpreted here.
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
