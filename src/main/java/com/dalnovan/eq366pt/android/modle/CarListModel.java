/*
 * Holds a cart list: an outer code and a data block whose single list carries one CartlistBean per
 * cart line. Each line combines nine values fixed by its only constructor with three values set
 * afterwards, which start at their defaults. Apart from that constructor, all members are plain
 * accessors with no checks.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class CarListModel {

    /**
     * A String code, with no error message field beside it, unlike most other holders in this
     * package.
     */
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
        private List<CartlistBean> cartlist;

        /**
         * Returns the stored list reference, not a copy; it is null until set.
         */
        public List<CartlistBean> getCartlist() {
            return cartlist;
        }

        public void setCartlist(List<CartlistBean> cartlist) {
            this.cartlist = cartlist;
        }

        public static class CartlistBean {

            /**
             * Starts false on every new line because the constructor does not set it; selection is
             * turned on only through setIsselect.
             */
            private boolean isselect;

            /**
             * Named isIsselect because it follows the JavaBeans is-prefix rule for a boolean field
             * whose own name already begins with "is".
             */
            public boolean isIsselect() {
                return isselect;
            }

            public void setIsselect(boolean isselect) {
                this.isselect = isselect;
            }

            /**
             * Quantity appears twice: buynum as text set by the constructor, and count as an int
             * that starts at 0. Nothing here keeps the two in step.
             */
            private String buynum;
            private String goodsid;
            private String goodslogo;
            private String goodsname;
            private String onlineflag;
            /**
             * A boxed Double, so it can be null, and unboxing it to double, as arithmetic does,
             * throws NullPointerException when unset.
             */
            private Double price;
            private String salearea;
            /**
             * A primitive long, so it cannot be null and an absent value reads as 0.
             */
            private long servid;
            private String servname;
            private int count;
            /**
             * Held as text rather than a number, and null until setDiscountAmount is called, since
             * the constructor does not take it.
             */
            private String discountAmount;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            /**
             * The only constructor, so every line must be built with all nine values. It leaves
             * count at 0, discountAmount at null and isselect at false.
             */
            public CartlistBean(String buynum, String goodsid, String goodslogo, String goodsname, String onlineflag, Double price, String salearea, long servid, String servname) {
                this.buynum = buynum;
                this.goodsid = goodsid;
                this.goodslogo = goodslogo;
                this.goodsname = goodsname;
                this.onlineflag = onlineflag;
                this.price = price;
                this.salearea = salearea;
                this.servid = servid;
                this.servname = servname;
            }

            public String getBuynum() {
                return buynum;
            }

            public void setBuynum(String buynum) {
                this.buynum = buynum;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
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

            public String getOnlineflag() {
                return onlineflag;
            }

            public void setOnlineflag(String onlineflag) {
                this.onlineflag = onlineflag;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public String getSalearea() {
                return salearea;
            }

            public void setSalearea(String salearea) {
                this.salearea = salearea;
            }

            public long getServid() {
                return servid;
            }

            public void setServid(long servid) {
                this.servid = servid;
            }

            public String getServname() {
                return servname;
            }

            public void setServname(String servname) {
                this.servname = servname;
            }
        }
    }
}
