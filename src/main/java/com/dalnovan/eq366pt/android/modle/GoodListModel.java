/*
 * Models a paged goods list and shapes it for an expandable, multi-type list built with the
 * BaseRecyclerViewAdapterHelper library. ReturndataBean carries paging counters and a list of
 * GoodsInfosBean. Each GoodsInfosBean is a top-level row (item type 0, level 0) that can hold
 * GoodsrelationsBean children (item type 1, level 1) through the sub-item list it inherits from
 * AbstractExpandableItem. Both row types also carry their own step-price lists,
 * GoodssteppricesBeanX on top-level rows and GoodssteppricesBean under relations, and prices stay
 * Strings throughout.
 */
package com.dalnovan.eq366pt.android.modle;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Only returncode and returndata are modelled here; this envelope has no error message field and
 * does not implement Serializable.
 */
public class GoodListModel {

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
         * pageno : 0
         * pagesize : 0
         * totalpage : 0
         * totalrecord : 0
         */

        private int pageno;
        private int pagesize;
        private int totalpage;
        private int totalrecord;
        /**
         * Named goodsInfos with a capital I, while the favorite-goods model uses goodsinfos; the
         * two lists are different fields on different types.
         */
        private List<GoodsInfosBean> goodsInfos;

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

        public List<GoodsInfosBean> getGoodsInfos() {
            return goodsInfos;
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

        public void setGoodsInfos(List<GoodsInfosBean> goodsInfos) {
            this.goodsInfos = goodsInfos;
        }

        /**
         * Typed on GoodsrelationsBean, so the inherited sub-item list (filled with addSubItem,
         * read with getSubItems) holds relation rows, and the expanded flag lives in the base
         * class. Implementing MultiItemEntity lets a multi-type adapter choose a layout from
         * getItemType.
         */
        public static class GoodsInfosBean extends AbstractExpandableItem<GoodsInfosBean.GoodsrelationsBean> implements MultiItemEntity {
            /**
             * count : 0
             * goodsname : 大叔大婶
             * goodsservertypeid : 2
             * goodsstepprices : [{"id":"2","price":"302.0000","steppricename":"阶梯两"},{"id":"3","price":"303.0000","steppricename":"阶梯三"},{"id":"1","price":"301.0000","steppricename":"阶梯一"}]
             * id : 6
             * isdoor : 1
             * ismaterial : 1
             * maxprice : 1012
             * minprice : 300
             * price : 3001.0000
             * pricetype : 4
             * renewflag : 1
             */

            private int count;
            private String goodslogo;
            private String goodsname;
            /**
             * goodsservertypeid is a long while id is a String, so compare ids with the matching
             * type.
             */
            private long goodsservertypeid;
            private String id;
            private String isdoor;
            private String ismaterial;
            /**
             * maxprice, minprice and price are separate text fields; nothing here checks minprice
             * against maxprice or ties either to price or the step prices.
             */
            private String maxprice;
            private String minprice;
            private String price;
            /**
             * pricetype, isdoor, ismaterial and renewflag are String flags; compare them with
             * equals against text such as "1", not as numbers.
             */
            private String pricetype;
            private String renewflag;
            /**
             * This plain field is separate from the inherited sub-item list, and this class never
             * copies one into the other, so the expandable list shows children only after a caller
             * adds them with addSubItem.
             */
            private List<GoodsrelationsBean> goodsrelations;
            /**
             * Top-level step prices use GoodssteppricesBeanX. The list keeps the order it is
             * given, which in the sample is ids 2, 3, 1, so sort it if order matters.
             */
            private List<GoodssteppricesBeanX> goodsstepprices;
            /**
             * vatInvoiceFlag also appears on relation rows and on both step-price classes, and
             * each copy is stored separately.
             */
            private String vatInvoiceFlag;

            public int getCount() {
                return count;
            }

            public String getGoodslogo() {
                return goodslogo;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public long getGoodsservertypeid() {
                return goodsservertypeid;
            }

            public String getId() {
                return id;
            }

            public String getIsdoor() {
                return isdoor;
            }

            public String getIsmaterial() {
                return ismaterial;
            }

            public String getMaxprice() {
                return maxprice;
            }

            public String getMinprice() {
                return minprice;
            }

            public String getPrice() {
                return price;
            }

            public String getPricetype() {
                return pricetype;
            }

            public String getRenewflag() {
                return renewflag;
            }

            public List<GoodsrelationsBean> getGoodsrelations() {
                return goodsrelations;
            }

            public List<GoodssteppricesBeanX> getGoodsstepprices() {
                return goodsstepprices;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setGoodslogo(String goodslogo) {
                this.goodslogo = goodslogo;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public void setGoodsservertypeid(long goodsservertypeid) {
                this.goodsservertypeid = goodsservertypeid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsdoor(String isdoor) {
                this.isdoor = isdoor;
            }

            public void setIsmaterial(String ismaterial) {
                this.ismaterial = ismaterial;
            }

            public void setMaxprice(String maxprice) {
                this.maxprice = maxprice;
            }

            public void setMinprice(String minprice) {
                this.minprice = minprice;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPricetype(String pricetype) {
                this.pricetype = pricetype;
            }

            public void setRenewflag(String renewflag) {
                this.renewflag = renewflag;
            }

            public void setGoodsrelations(List<GoodsrelationsBean> goodsrelations) {
                this.goodsrelations = goodsrelations;
            }

            public void setGoodsstepprices(List<GoodssteppricesBeanX> goodsstepprices) {
                this.goodsstepprices = goodsstepprices;
            }

            public String getVatInvoiceFlag() {
                return vatInvoiceFlag;
            }

            public void setVatInvoiceFlag(String vatInvoiceFlag) {
                this.vatInvoiceFlag = vatInvoiceFlag;
            }

            /**
             * Returns 0 for every top-level row whatever its data, so the adapter needs a layout
             * registered under type 0; changing this value means changing that registration too.
             */
            @Override
            public int getItemType() {
                return 0;
            }

            /**
             * Level 0 marks the outermost row; the library's expandable adapter compares levels to
             * tell parents from children when expanding and collapsing.
             */
            @Override
            public int getLevel() {
                return 0;
            }

            /**
             * Child row type, typed on itself, so a relation could in turn hold relations as
             * sub-items; unlike its parent it has no goodsservertypeid or goodsrelations field.
             */
            public static class GoodsrelationsBean extends AbstractExpandableItem<GoodsrelationsBean> implements MultiItemEntity {
                /**
                 * goodsname : 玉指情纤
                 * id : 8
                 * isdoor : 0
                 * ismaterial : 0
                 * maxprice : 102
                 * minprice : 100
                 * price : 101.0000
                 * pricetype : 1
                 * renewflag : 1
                 */

                private int count;
                private String goodslogo;
                private String goodsname;
                private String id;
                private String isdoor;
                private String ismaterial;
                private String maxprice;
                private String minprice;
                private String price;
                private String pricetype;
                private String renewflag;
                /**
                 * Uses GoodssteppricesBean, a different class from the parent's
                 * GoodssteppricesBeanX even though the fields match, so a list of one cannot be
                 * assigned to a field of the other.
                 */
                private List<GoodssteppricesBean> goodsstepprices;
                private String vatInvoiceFlag;

                public int getCount() {
                    return count;
                }

                public String getGoodslogo() {
                    return goodslogo;
                }

                public String getGoodsname() {
                    return goodsname;
                }

                public String getId() {
                    return id;
                }

                public String getIsdoor() {
                    return isdoor;
                }

                public String getIsmaterial() {
                    return ismaterial;
                }

                public String getMaxprice() {
                    return maxprice;
                }

                public String getMinprice() {
                    return minprice;
                }

                public String getPrice() {
                    return price;
                }

                public String getPricetype() {
                    return pricetype;
                }

                public String getRenewflag() {
                    return renewflag;
                }

                public List<GoodssteppricesBean> getGoodsstepprices() {
                    return goodsstepprices;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public void setGoodslogo(String goodslogo) {
                    this.goodslogo = goodslogo;
                }

                public void setGoodsname(String goodsname) {
                    this.goodsname = goodsname;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIsdoor(String isdoor) {
                    this.isdoor = isdoor;
                }

                public void setIsmaterial(String ismaterial) {
                    this.ismaterial = ismaterial;
                }

                public void setMaxprice(String maxprice) {
                    this.maxprice = maxprice;
                }

                public void setMinprice(String minprice) {
                    this.minprice = minprice;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setPricetype(String pricetype) {
                    this.pricetype = pricetype;
                }

                public void setRenewflag(String renewflag) {
                    this.renewflag = renewflag;
                }

                public void setGoodsstepprices(List<GoodssteppricesBean> goodsstepprices) {
                    this.goodsstepprices = goodsstepprices;
                }

                public String getVatInvoiceFlag() {
                    return vatInvoiceFlag;
                }

                public void setVatInvoiceFlag(String vatInvoiceFlag) {
                    this.vatInvoiceFlag = vatInvoiceFlag;
                }

                /**
                 * Returns 1 for every relation row, so the adapter needs a second layout
                 * registered under type 1.
                 */
                @Override
                public int getItemType() {
                    return 1;
                }

                /**
                 * Level 1 places relations one step below the level-0 goods rows.
                 */
                @Override
                public int getLevel() {
                    return 1;
                }

                /**
                 * Plain holder for one price step under a relation, with an id, a price, a step
                 * name and its own vatInvoiceFlag; it implements neither MultiItemEntity nor the
                 * expandable base.
                 */
                public static class GoodssteppricesBean {
                    /**
                     * id : 8
                     * price : 101.0000
                     * steppricename : 阶梯一
                     */

                    private String id;
                    /**
                     * price keeps its four-decimal text; new BigDecimal("101.0000") keeps scale 4,
                     * which plain double parsing drops.
                     */
                    private String price;
                    private String steppricename;
                    private String vatInvoiceFlag;

                    public String getId() {
                        return id;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getSteppricename() {
                        return steppricename;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public void setSteppricename(String steppricename) {
                        this.steppricename = steppricename;
                    }

                    public String getVatInvoiceFlag() {
                        return vatInvoiceFlag;
                    }

                    public void setVatInvoiceFlag(String vatInvoiceFlag) {
                        this.vatInvoiceFlag = vatInvoiceFlag;
                    }
                }
            }

            /**
             * Step price under a top-level row; it has the same fields as GoodssteppricesBean, so
             * keep the two classes matching when adding fields.
             */
            public static class GoodssteppricesBeanX {
                /**
                 * id : 2
                 * price : 302.0000
                 * steppricename : 阶梯两
                 */

                private String id;
                /**
                 * price is text such as the sample "302.0000"; parse it before comparing or adding
                 * step prices.
                 */
                private String price;
                private String steppricename;
                /**
                 * Stored per step, separately from the vatInvoiceFlag on the row that owns the
                 * list.
                 */
                private String vatInvoiceFlag;

                public String getId() {
                    return id;
                }

                public String getPrice() {
                    return price;
                }

                public String getSteppricename() {
                    return steppricename;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setSteppricename(String steppricename) {
                    this.steppricename = steppricename;
                }

                public String getVatInvoiceFlag() {
                    return vatInvoiceFlag;
                }

                public void setVatInvoiceFlag(String vatInvoiceFlag) {
                    this.vatInvoiceFlag = vatInvoiceFlag;
                }
            }
        }
    }
}
