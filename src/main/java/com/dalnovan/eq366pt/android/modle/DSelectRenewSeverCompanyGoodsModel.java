/*
 * Holds a page of goods grouped by platform type. returndata carries four int paging counters and
 * a list of PlatformGoodsInfosBean, and each of those pairs a type name and type id with a single
 * GoodsinfosBean rather than a list. The goods object carries price, ids, logo, server name, an
 * auth flag, and both a goods name and a platfomgoodsname, all as Strings; the classes are plain
 * holders and do not implement Serializable.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class DSelectRenewSeverCompanyGoodsModel {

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
         * All four counters are primitive ints that read 0 by default, and nothing checks that
         * pageno lies within 1 to totalpage or that the counters agree with the list size.
         */
        private int totalrecord;
        private int pageno;
        private int totalpage;
        private int pagesize;
        private List<PlatformGoodsInfosBean> platformGoodsInfos;

        public int getTotalrecord() {
            return totalrecord;
        }

        public int getPageno() {
            return pageno;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public int getPagesize() {
            return pagesize;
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

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setPlatformGoodsInfos(List<PlatformGoodsInfosBean> platformGoodsInfos) {
            this.platformGoodsInfos = platformGoodsInfos;
        }

        public static class PlatformGoodsInfosBean {

            private String typename;
            /**
             * One object, not a collection, despite the plural name, so a type with several goods
             * takes several PlatformGoodsInfosBean entries that repeat the same typeid and
             * typename.
             */
            private GoodsinfosBean goodsinfos;
            /**
             * typeid is a String here while DGoodsTypeModel keeps its type id as a Long, so
             * matching the two needs a conversion, for example Long.parseLong on this value.
             */
            private String typeid;

            public String getTypename() {
                return typename;
            }

            public GoodsinfosBean getGoodsinfos() {
                return goodsinfos;
            }

            public String getTypeid() {
                return typeid;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public void setGoodsinfos(GoodsinfosBean goodsinfos) {
                this.goodsinfos = goodsinfos;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }

            public static class GoodsinfosBean {

                private String authflag;
                private String goodslogo;
                /**
                 * Stored separately from goodsname, and nothing here chooses between the two or
                 * keeps them in step.
                 */
                private String platfomgoodsname;
                private String goodsprice;
                private String goodsid;
                private String servername;
                private String goodsname;

                public String getAuthflag() {
                    return authflag;
                }

                public String getGoodslogo() {
                    return goodslogo;
                }

                public String getPlatfomgoodsname() {
                    return platfomgoodsname;
                }

                public String getGoodsprice() {
                    return goodsprice;
                }

                public String getGoodsid() {
                    return goodsid;
                }

                public String getServername() {
                    return servername;
                }

                public String getGoodsname() {
                    return goodsname;
                }

                public void setAuthflag(String authflag) {
                    this.authflag = authflag;
                }

                public void setGoodslogo(String goodslogo) {
                    this.goodslogo = goodslogo;
                }

                public void setPlatfomgoodsname(String platfomgoodsname) {
                    this.platfomgoodsname = platfomgoodsname;
                }

                public void setGoodsprice(String goodsprice) {
                    this.goodsprice = goodsprice;
                }

                public void setGoodsid(String goodsid) {
                    this.goodsid = goodsid;
                }

                public void setServername(String servername) {
                    this.servername = servername;
                }

                public void setGoodsname(String goodsname) {
                    this.goodsname = goodsname;
                }
            }
        }
    }
}
