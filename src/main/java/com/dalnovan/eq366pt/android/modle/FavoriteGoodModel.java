/*
 * Holds a paged list of favorite goods: an envelope with result code and error message, a
 * ReturndataBean with four paging counters, and a list of GoodsinfosBean entries. All three levels
 * implement Serializable, so the whole tree can be written with Java serialization. Paging values
 * are ints and read 0 when never set, while most goods fields are Strings that read null.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * fields changes it, and copies serialized earlier then fail to read back.
 */
public class FavoriteGoodModel implements Serializable{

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

    /**
     * Must stay Serializable: the outer model holds it in a field, and a non-serializable field
     * value makes serializing the outer object throw NotSerializableException.
     */
    public static class ReturndataBean implements Serializable{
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
         * The declared type List is not Serializable itself; serializing this bean works only if
         * the runtime list is, as ArrayList is.
         */
        private List<GoodsinfosBean> goodsinfos;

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

        public List<GoodsinfosBean> getGoodsinfos() {
            return goodsinfos;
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

        public void setGoodsinfos(List<GoodsinfosBean> goodsinfos) {
            this.goodsinfos = goodsinfos;
        }

        /**
         * Each entry must be Serializable too, since it sits inside the goodsinfos list that is
         * written with its owner.
         */
        public static class GoodsinfosBean implements Serializable{
            /**
             * authflag : 1
             * goodsid : 6!5
             * goodsname : 云通信商品1
             * id : 5
             * price : 1.0000
             * servername : 我是名称(名称);我是名称(名称);我是名称(名称);
             */

            private int authflag;
            /**
             * consulttel, goodslogo and url do not appear in the sample above and stay null unless
             * their setters are called.
             */
            private String consulttel;
            private String goodsid;
            private String goodslogo;
            private String goodsname;
            private String id;
            private String marketingType;
            /**
             * price is text with four decimals in the sample ("1.0000"); parse it, for instance
             * with BigDecimal, before any arithmetic.
             */
            private String price;
            private String servername;
            private String url;

            public int getAuthflag() {
                return authflag;
            }

            public String getConsulttel() {
                return consulttel;
            }

            public String getGoodsid() {
                return goodsid;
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

            public String getPrice() {
                return price;
            }

            public String getServername() {
                return servername;
            }

            public String getUrl() {
                return url;
            }

            public void setAuthflag(int authflag) {
                this.authflag = authflag;
            }

            public void setConsulttel(String consulttel) {
                this.consulttel = consulttel;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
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

            public void setPrice(String price) {
                this.price = price;
            }

            public void setServername(String servername) {
                this.servername = servername;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
