/*
 * Holds one page of service-apply records as a three-level tree: an envelope with a return code,
 * an error message and a data block; the data block with paging counters and a list of company
 * entries; and each entry with contact, timing, status and work-sheet fields plus its own list of
 * goods. Every level is a plain mutable holder whose getters return the stored field and whose
 * setters overwrite it, with no checks, copies or derived values. Unset references read as null
 * and unset primitives as zero. A goods line is reached through getReturndata(), then
 * getCompanylist(), then an entry's getGoodslist(), and any step can return null if it was never
 * set.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class DServiceApplyListModel {

    private String returncode;
    private String errormsg;
    /**
     * Null until setReturndata runs, so a chain such as getReturndata().getCompanylist() needs a
     * null check at the first step.
     */
    private ReturndataBean returndata;

    public String getReturncode() {
        return returncode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public static class ReturndataBean {

        /**
         * The four paging counters are boxed Integer, so each reads as null when unset, and
         * unboxing it into an int, e.g. int n = getTotalpage(), then throws NullPointerException.
         * Nothing here checks one counter against another.
         */
        private Integer totalpage;
        private Integer pageno;
        private Integer totalrecord;
        private Integer pagesize;
        /**
         * Stored and returned by reference: the list passed to setCompanylist is the same object
         * getCompanylist hands out later, so a change made through either side shows up in the
         * other.
         */
        private List<CompanylistBean> companylist;

        public Integer getTotalpage() {
            return totalpage;
        }

        public Integer getPageno() {
            return pageno;
        }

        public Integer getTotalrecord() {
            return totalrecord;
        }

        public Integer getPagesize() {
            return pagesize;
        }

        public List<CompanylistBean> getCompanylist() {
            return companylist;
        }

        public void setTotalpage(Integer totalpage) {
            this.totalpage = totalpage;
        }

        public void setPageno(Integer pageno) {
            this.pageno = pageno;
        }

        public void setTotalrecord(Integer totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setPagesize(Integer pagesize) {
            this.pagesize = pagesize;
        }

        public void setCompanylist(List<CompanylistBean> companylist) {
            this.companylist = companylist;
        }

        public static class CompanylistBean {

            /**
             * Primitive int, so an unset resource reads as 0 and cannot be told apart from an
             * explicit 0, unlike servertype and status, which are boxed and read as null.
             */
            private int resource;
            private String id;
            private String no;
            private String linkname;
            private String linkmobile;
            private String companyname;
            private String applytime;
            private Integer servertype;
            private String companyauthflag;
            private Integer status;
            /**
             * Each company entry keeps its own goods list by reference, and it stays null until
             * setGoodslist runs.
             */
            private List<GoodslistBean> goodslist;
            private String worksheetno;

            public String getWorksheetid() {
                return worksheetid;
            }

            public void setWorksheetid(String worksheetid) {
                this.worksheetid = worksheetid;
            }

            /**
             * Declared after its own getter and setter; where a field sits in the class body has
             * no effect in Java, so it behaves like the fields above, as do expectrange and
             * expecttime further down.
             */
            private String worksheetid;

            public String getWorksheetno() {
                return worksheetno;
            }

            public void setWorksheetno(String worksheetno) {
                this.worksheetno = worksheetno;
            }

            public String getExpectrange() {
                return expectrange;
            }

            public void setExpectrange(String expectrange) {
                this.expectrange = expectrange;
            }

            public String getExpecttime() {
                return expecttime;
            }

            public void setExpecttime(String expecttime) {
                this.expecttime = expecttime;
            }

            private String expectrange;
            private String expecttime;

            public int getResource() {
                return resource;
            }

            public String getId() {
                return id;
            }

            public String getNo() {
                return no;
            }

            public String getLinkname() {
                return linkname;
            }

            public String getLinkmobile() {
                return linkmobile;
            }

            public String getCompanyname() {
                return companyname;
            }

            public String getApplytime() {
                return applytime;
            }

            public Integer getServertype() {
                return servertype;
            }

            public String getCompanyauthflag() {
                return companyauthflag;
            }

            public Integer getStatus() {
                return status;
            }

            public List<GoodslistBean> getGoodslist() {
                return goodslist;
            }

            public void setResource(int resource) {
                this.resource = resource;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setLinkname(String linkname) {
                this.linkname = linkname;
            }

            public void setLinkmobile(String linkmobile) {
                this.linkmobile = linkmobile;
            }

            public void setCompanyname(String companyname) {
                this.companyname = companyname;
            }

            public void setApplytime(String applytime) {
                this.applytime = applytime;
            }

            public void setServertype(Integer servertype) {
                this.servertype = servertype;
            }

            public void setCompanyauthflag(String companyauthflag) {
                this.companyauthflag = companyauthflag;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setGoodslist(List<GoodslistBean> goodslist) {
                this.goodslist = goodslist;
            }

            public static class GoodslistBean {

                /**
                 * id is a primitive long defaulting to 0, while quantity is a boxed Integer
                 * defaulting to null; a sum built with unboxing, e.g. total += g.getQuantity(),
                 * throws NullPointerException on an item whose quantity was never set.
                 */
                private long id;
                private Integer quantity;
                private String name;
                private String url;

                public long getId() {
                    return id;
                }

                public Integer getQuantity() {
                    return quantity;
                }

                public String getName() {
                    return name;
                }

                public String getUrl() {
                    return url;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setQuantity(Integer quantity) {
                    this.quantity = quantity;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
