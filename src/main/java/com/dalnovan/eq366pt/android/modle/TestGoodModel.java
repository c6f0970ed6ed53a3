/*
 * Models a paged list of renew entries, each carrying goods options and their tiered prices. The
 * outer envelope holds a ReturndataBean with paging counters and renewlist. Each RenewlistBean
 * holds company, date and tax fields plus a list of RenewsgoodsBean options, and each option holds
 * a list of GoodssteppricesBean price steps. All classes are plain holders whose setters store
 * values and references unchanged, so the shape and meaning of the data rest with whoever fills
 * them.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class TestGoodModel {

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
         * The four paging counters are independent ints and none is derived from another here, so
         * totalpage is only what was set. An absent value reads as 0, which looks the same as a
         * real zero, and negative values are stored without complaint.
         */
        private int pageno;
        private int pagesize;
        private int totalpage;
        private int totalrecord;
        /**
         * Null until set; the setter keeps the caller's list, not a copy.
         */
        private List<RenewlistBean> renewlist;

        public int getPageno() {
            return pageno;
        }

        public int getPagesize() {
            return pagesize;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public int getTotalrecord() {
            return totalrecord;
        }

        public List<RenewlistBean> getRenewlist() {
            return renewlist;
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

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setRenewlist(List<RenewlistBean> renewlist) {
            this.renewlist = renewlist;
        }

        /**
         * One entry of renewlist. goodsid and orderid are ints while companyid and orderno are
         * Strings, so comparing them with ids from other models needs matching types.
         */
        public static class RenewlistBean {

            private String companyid;
            /**
             * Both dates are stored as Strings with no parsing, so compareTo orders them as text.
             * That only matches date order when the text uses a fixed-width layout with the most
             * significant part first.
             */
            private String enddate;
            private int goodsid;
            private String goodsname;
            private int orderid;
            private String orderno;
            private String startdate;
            private String taxname;
            private String taxno;
            private String goodslogo;
            /**
             * Goods options for this entry. This goodsid and goodsname sit beside per-option ones
             * in RenewsgoodsBean, and nothing links or checks them against each other.
             */
            private List<RenewsgoodsBean> renewsgoods;

            public String getCompanyid() {
                return companyid;
            }

            public String getEnddate() {
                return enddate;
            }

            public int getGoodsid() {
                return goodsid;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public int getOrderid() {
                return orderid;
            }

            public String getOrderno() {
                return orderno;
            }

            public String getStartdate() {
                return startdate;
            }

            public String getTaxname() {
                return taxname;
            }

            public String getTaxno() {
                return taxno;
            }

            public String getGoodslogo() {
                return goodslogo;
            }

            public List<RenewsgoodsBean> getRenewsgoods() {
                return renewsgoods;
            }

            public void setCompanyid(String companyid) {
                this.companyid = companyid;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public void setGoodsid(int goodsid) {
                this.goodsid = goodsid;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public void setOrderid(int orderid) {
                this.orderid = orderid;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

            public void setTaxname(String taxname) {
                this.taxname = taxname;
            }

            public void setTaxno(String taxno) {
                this.taxno = taxno;
            }

            public void setGoodslogo(String goodslogo) {
                this.goodslogo = goodslogo;
            }

            public void setRenewsgoods(List<RenewsgoodsBean> renewsgoods) {
                this.renewsgoods = renewsgoods;
            }

            /**
             * One goods option. Prices are ints, so fractional amounts cannot be held, and
             * minprice and maxprice are not checked to bracket goodsprice or each other.
             */
            public static class RenewsgoodsBean {

                private int goodsid;
                private String goodsname;
                private int goodsprice;
                private int minprice;
                private int maxprice;
                private String goodslogo;
                /**
                 * A String here, while GoodsesBean in TestOrderModel holds an int of the same
                 * name, so moving values between the two needs a conversion.
                 */
                private String pricetype;
                /**
                 * Price steps for this option, kept in the order set; nothing sorts them by
                 * steppricename or price.
                 */
                private List<GoodssteppricesBean> goodsstepprices;

                public int getGoodsid() {
                    return goodsid;
                }

                public String getGoodsname() {
                    return goodsname;
                }

                public int getGoodsprice() {
                    return goodsprice;
                }

                public int getMinprice() {
                    return minprice;
                }

                public int getMaxprice() {
                    return maxprice;
                }

                public String getGoodslogo() {
                    return goodslogo;
                }

                public String getPricetype() {
                    return pricetype;
                }

                public List<GoodssteppricesBean> getGoodsstepprices() {
                    return goodsstepprices;
                }

                public void setGoodsid(int goodsid) {
                    this.goodsid = goodsid;
                }

                public void setGoodsname(String goodsname) {
                    this.goodsname = goodsname;
                }

                public void setGoodsprice(int goodsprice) {
                    this.goodsprice = goodsprice;
                }

                public void setMinprice(int minprice) {
                    this.minprice = minprice;
                }

                public void setMaxprice(int maxprice) {
                    this.maxprice = maxprice;
                }

                public void setGoodslogo(String goodslogo) {
                    this.goodslogo = goodslogo;
                }

                public void setPricetype(String pricetype) {
                    this.pricetype = pricetype;
                }

                public void setGoodsstepprices(List<GoodssteppricesBean> goodsstepprices) {
                    this.goodsstepprices = goodsstepprices;
                }

                /**
                 * Has the same three int fields as the step class nested in TestOrderModel's
                 * GoodsesBean but is a separate type, so an instance of one cannot be passed where
                 * the other is expected.
                 */
                public static class GoodssteppricesBean {

                    private int price;
                    private int id;
                    /**
                     * An int, so it holds a number, not text; unset it reads as 0.
                     */
                    private int steppricename;

                    public int getPrice() {
                        return price;
                    }

                    public int getId() {
                        return id;
                    }

                    public int getSteppricename() {
                        return steppricename;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setSteppricename(int steppricename) {
                        this.steppricename = steppricename;
                    }
                }
            }
        }
    }
}
