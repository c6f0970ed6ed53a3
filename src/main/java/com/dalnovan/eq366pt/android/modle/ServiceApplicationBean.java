/*
 * Holds a paged reply listing applications: a result code, an error message and a data object with
 * four paging values stored as text and a list of rows. Each row repeats the application fields of
 * the rows in ServerListModle and adds a service type, a worksheet id and number, a reason typed
 * only as Object, and a list of goods. All classes only store and return values; references are
 * null and ints are 0 until their setters run.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class ServiceApplicationBean {

    private String returncode;
    private ReturndataBean returndata;
    private String errormsg;

    public String getReturncode() {
        return returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public static class ReturndataBean {
        /**
         * The paging values are strings, as in ServerListModle, so arithmetic needs parsing, and
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String totalpage;
        private String pageno;
        private String totalrecord;
        private String pagesize;
        /**
         * Stored and returned by reference with no copy; it is null until set, and null is
         * distinct from an empty list.
         */
        private List<CompanylistBean> companylist;

        public String getTotalpage() {
            return totalpage;
        }

        public String getPageno() {
            return pageno;
        }

        public String getTotalrecord() {
            return totalrecord;
        }

        public String getPagesize() {
            return pagesize;
        }

        public List<CompanylistBean> getCompanylist() {
            return companylist;
        }

        public void setTotalpage(String totalpage) {
            this.totalpage = totalpage;
        }

        public void setPageno(String pageno) {
            this.pageno = pageno;
        }

        public void setTotalrecord(String totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setPagesize(String pagesize) {
            this.pagesize = pagesize;
        }

        public void setCompanylist(List<CompanylistBean> companylist) {
            this.companylist = companylist;
        }

        public static class CompanylistBean {
            private String applytime;
            /**
             * companyauthflag is text, not a boolean, and is not limited to any set of values
             * here.
             */
            private String companyauthflag;
            private String companyname;
            private String expectrange;
            private String expecttime;
            private String id;
            private String linkmobile;
            private String linkname;
            /**
             * no and id are separate text fields and are not linked here.
             */
            private String no;
            /**
             * Typed as Object, so it can hold whatever the setter is given, whether text, a
             * number, a map or null; callers must check its runtime type with instanceof before
             * casting, or risk a ClassCastException.
             */
            private Object reason;
            private int resource;
            /**
             * servertype, resource and status are bare int codes with no meaning defined or range
             * checked in this class; when unset, each reads 0.
             */
            private int servertype;
            private int status;
            /**
             * worksheetid and worksheetno are both text and are set independently, so one can be
             * present without the other.
             */
            private String worksheetid;
            private String worksheetno;
            /**
             * Each row owns its own goods list reference, which getGoodslist hands back as is.
             */
            private List<GoodslistBean> goodslist;

            public String getApplytime() {
                return applytime;
            }

            public String getCompanyauthflag() {
                return companyauthflag;
            }

            public String getCompanyname() {
                return companyname;
            }

            public String getExpectrange() {
                return expectrange;
            }

            public String getExpecttime() {
                return expecttime;
            }

            public String getId() {
                return id;
            }

            public String getLinkmobile() {
                return linkmobile;
            }

            public String getLinkname() {
                return linkname;
            }

            public String getNo() {
                return no;
            }

            public Object getReason() {
                return reason;
            }

            public int getResource() {
                return resource;
            }

            public int getServertype() {
                return servertype;
            }

            public int getStatus() {
                return status;
            }

            public String getWorksheetid() {
                return worksheetid;
            }

            public String getWorksheetno() {
                return worksheetno;
            }

            public List<GoodslistBean> getGoodslist() {
                return goodslist;
            }

            public void setApplytime(String applytime) {
                this.applytime = applytime;
            }

            public void setCompanyauthflag(String companyauthflag) {
                this.companyauthflag = companyauthflag;
            }

            public void setCompanyname(String companyname) {
                this.companyname = companyname;
            }

            public void setExpectrange(String expectrange) {
                this.expectrange = expectrange;
            }

            public void setExpecttime(String expecttime) {
                this.expecttime = expecttime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLinkmobile(String linkmobile) {
                this.linkmobile = linkmobile;
            }

            public void setLinkname(String linkname) {
                this.linkname = linkname;
            }

            public void setNo(String no) {
                this.no = no;
            }

            /**
             * Accepts any object, including null, and keeps the reference as given.
             */
            public void setReason(Object reason) {
                this.reason = reason;
            }

            public void setResource(int resource) {
                this.resource = resource;
            }

            public void setServertype(int servertype) {
                this.servertype = servertype;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setWorksheetid(String worksheetid) {
                this.worksheetid = worksheetid;
            }

            public void setWorksheetno(String worksheetno) {
                this.worksheetno = worksheetno;
            }

            public void setGoodslist(List<GoodslistBean> goodslist) {
                this.goodslist = goodslist;
            }

            /**
             * One goods line: a long id, a text name and url, and an int quantity.
             */
            public static class GoodslistBean {
                /**
                 * Unlike the goods holder in ServerDetialsModel, whose id is a String, this id is
                 * a primitive long: it reads 0 when unset and cannot be null.
                 */
                private long id;
                private String name;
                /**
                 * Stored unchanged; any int, including 0 or a negative, is accepted.
                 */
                private int quantity;
                /**
                 * A plain string, not validated or loaded here.
                 */
                private String url;

                public long getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getQuantity() {
                    return quantity;
                }

                public String getUrl() {
                    return url;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
