/*
 * Holds a paged goods catalogue in five nested levels: a code, page counters, groups of goods
 * under a type name, the goods themselves, and a per-item set of activity fields. Each class
 * implements Serializable, so a whole instance can pass through Java serialization as long as
 * every list object held is serializable too. GoodsinfosBean is the only class with a declared
 * constructor, which sets every field but groupFlag; the rest rely on the default constructor and
 * setters. Getters return the stored references as they are, so a list obtained from one level is
 * the same list the object keeps.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 商品列表
 */
public class DGoodsListModel implements Serializable{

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

    public static class ReturndataBean implements Serializable{

        /**
         * All four page counters are primitive int and read 0 when unset, so a zero totalrecord
         * cannot tell an empty catalogue from an unset one.
         */
        private int totalrecord;
        private int pageno;
        private int pagesize;
        private int totalpage;
        /**
         * Each element is one group, and the goods live one level down, so counting every item
         * means summing goodsinfos sizes across groups; e.g. groups of 3 and 4 goods give 7.
         */
        private List<PlatformGoodsInfosBean> platformGoodsInfos;

        public int getTotalrecord() {
            return totalrecord;
        }

        public int getPageno() {
            return pageno;
        }

        public int getPagesize() {
            return pagesize;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public List<PlatformGoodsInfosBean> getPlatformGoodsInfos() {
            return platformGoodsInfos;
        }

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setPageno(int pageno) {
            this.pageno = pageno;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public void setPlatformGoodsInfos(List<PlatformGoodsInfosBean> platformGoodsInfos) {
            this.platformGoodsInfos = platformGoodsInfos;
        }

        public static class PlatformGoodsInfosBean implements Serializable{

            /**
             * id is a boxed Long and may be null; unboxing it while null throws
             * NullPointerException.
             */
            private Long id;
            private String typename;
            private List<GoodsinfosBean> goodsinfos;

            public Long getId() {
                return id;
            }

            public String getTypename() {
                return typename;
            }

            public List<GoodsinfosBean> getGoodsinfos() {
                return goodsinfos;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public void setGoodsinfos(List<GoodsinfosBean> goodsinfos) {
                this.goodsinfos = goodsinfos;
            }

            /**
             * Has no no-argument constructor: declaring the fifteen-argument one stops Java from
             * adding the default, so every instance must be built with all arguments.
             */
            public static class GoodsinfosBean implements Serializable{

                private String id;
                private String groupFlag;
                private String goodsname;
                private String goodslogo;
                private String price;
                private String renewflag;
                private String salearea;
                private String servid;
                /**
                 * totalsalecnt is the only numeric goods field; price, discountAmount and the
                 * flags are text that callers must parse or compare as strings.
                 */
                private int totalsalecnt;
                private String servername;
                private String consulttel;
                private String authflag;
                private String marketingType;
                private String discountAmount;
                /**
                 * Its type is a nested Serializable class; if it were not, serializing a
                 * GoodsinfosBean holding a non-null value would throw NotSerializableException.
                 */
                private activityStatusData activityStatus;
                private String isCompose;

                /**
                 * Parameters follow a different order from the fields, starting with
                 * marketingType, and thirteen of the fifteen are String, so swapped string
                 * arguments compile without error. For example, passing goodsname where goodslogo
                 * is expected silently stores each value in the other field.
                 */
                public GoodsinfosBean(String marketingType, String goodslogo, String goodsname, String id, String price, String renewflag, String salearea, String servid, int totalsalecnt, String servername, String consulttel, String authflag, String discountAmount, activityStatusData activityStatus, String isCompose) {
                    // Every field is assigned from its parameter except groupFlag, which stays
                    // null until setGroupFlag is called. Values are stored as given, with no null
                    // or format check.
                    this.goodslogo = goodslogo;
                    this.goodsname = goodsname;
                    this.id=id;
                    this.price=price;
                    this.renewflag=renewflag;
                    this.salearea=salearea;
                    this.servid=servid;
                    this.totalsalecnt=totalsalecnt;
                    this.servername=servername;
                    this.consulttel=consulttel;
                    this.authflag=authflag;
                    // marketingType is the first parameter but is assigned late; the order of
                    // these assignments has no effect, since each one touches a different field.
                    this.marketingType=marketingType;
                    this.discountAmount=discountAmount;
                    this.activityStatus=activityStatus;
                    this.isCompose=isCompose;
                }

                public String getId() {
                    return id;
                }

                public String getGroupFlag() {
                    return groupFlag;
                }

                /**
                 * groupFlag is absent from the constructor, so this setter is the only way to give
                 * the field a value.
                 */
                public void setGroupFlag(String groupFlag) {
                    this.groupFlag = groupFlag;
                }

                public String getGoodsname() {
                    return goodsname;
                }

                public String getGoodslogo() {
                    return goodslogo;
                }

                public String getPrice() {
                    return price;
                }

                public String getRenewflag() {
                    return renewflag;
                }

                public String getSalearea() {
                    return salearea;
                }

                public String getServid() {
                    return servid;
                }

                public int getTotalsalecnt() {
                    return totalsalecnt;
                }

                public String getServername() {
                    return servername;
                }

                public String getConsulttel() {
                    return consulttel;
                }

                public String getAuthflag() {
                    return authflag;
                }

                public String getMarketingType() {
                    return marketingType;
                }

                public String getDiscountAmount() {
                    return discountAmount;
                }

                /**
                 * May return null if the constructor got null or setActivityStatus was passed
                 * null; callers must check before reading coupon, rebate, activity or deduction.
                 */
                public activityStatusData getActivityStatus() {
                    return activityStatus;
                }

                public String getIsCompose() {
                    return isCompose;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setGoodsname(String goodsname) {
                    this.goodsname = goodsname;
                }

                public void setGoodslogo(String goodslogo) {
                    this.goodslogo = goodslogo;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setRenewflag(String renewflag) {
                    this.renewflag = renewflag;
                }

                public void setSalearea(String salearea) {
                    this.salearea = salearea;
                }

                public void setServid(String servid) {
                    this.servid = servid;
                }

                public void setTotalsalecnt(int totalsalecnt) {
                    this.totalsalecnt = totalsalecnt;
                }

                public void setServername(String servername) {
                    this.servername = servername;
                }

                public void setConsulttel(String consulttel) {
                    this.consulttel = consulttel;
                }

                public void setAuthflag(String authflag) {
                    this.authflag = authflag;
                }

                public void setMarketingType(String marketingType) {
                    this.marketingType = marketingType;
                }

                public void setDiscountAmount(String discountAmount) {
                    this.discountAmount = discountAmount;
                }

                public void setActivityStatus(activityStatusData activityStatus) {
                    this.activityStatus = activityStatus;
                }

                public void setIsCompose(String isCompose) {
                    this.isCompose = isCompose;
                }

                /**
                 * Static nested, so it can be built with its implicit no-argument constructor and
                 * filled through setters before being passed to GoodsinfosBean.
                 */
                public static class activityStatusData implements Serializable{

                    /**
                     * All four fields are text, so interpreting a value needs a string comparison
                     * or parsing by the caller.
                     */
                    private String coupon;
                    private String rebate;
                    private String activity;
                    private String deduction;

                    public String getCoupon() {
                        return coupon;
                    }

                    public String getRebate() {
                        return rebate;
                    }

                    public String getActivity() {
                        return activity;
                    }

                    public String getDeduction() {
                        return deduction;
                    }

                    public void setCoupon(String coupon) {
                        this.coupon = coupon;
                    }

                    public void setRebate(String rebate) {
                        this.rebate = rebate;
                    }

                    public void setActivity(String activity) {
                        this.activity = activity;
                    }

                    public void setDeduction(String deduction) {
                        this.deduction = deduction;
                    }
                }
            }
        }
    }
}
