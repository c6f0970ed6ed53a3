/*
 * Holds a paged company search result under a return code: a data block with paging values, a url,
 * and a list of company entries. The outer class and both nested classes implement Serializable. A
 * whole result can therefore go through Java serialization, provided every object it reaches is
 * serializable too. Members are plain accessors. Most paging values are strings, and nothing
 * checks or recomputes them.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java computes one from the class's shape. Any change to its
 * members can then stop earlier serialized copies from being read.
 */
public class CompanySearchModle implements Serializable {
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

    /**
     * Also declares no serialVersionUID, so the same rule as the outer class applies.
     */
    public static class ReturndataBean implements Serializable{

        /**
         * pageno, pagesize and totalpage are strings while totalrecord is an int, so paging
         * arithmetic needs parsing on three of the four. For example, a totalpage of "3" must be
         * parsed before it can be compared with an int page counter.
         */
        private String pageno;
        private String pagesize;
        private String totalpage;
        private int totalrecord;
        private String url;
        /**
         * Serialization writes this list object itself, so it must be a serializable List
         * implementation. A non-serializable one fails with NotSerializableException.
         */
        private List<CompanylistBean> companylist;

        public String getPageno() {
            return pageno;
        }

        public String getPagesize() {
            return pagesize;
        }

        public String getTotalpage() {
            return totalpage;
        }

        public int getTotalrecord() {
            return totalrecord;
        }

        public String getUrl() {
            return url;
        }

        public List<CompanylistBean> getCompanylist() {
            return companylist;
        }

        public void setPageno(String pageno) {
            this.pageno = pageno;
        }

        public void setPagesize(String pagesize) {
            this.pagesize = pagesize;
        }

        public void setTotalpage(String totalpage) {
            this.totalpage = totalpage;
        }

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setCompanylist(List<CompanylistBean> companylist) {
            this.companylist = companylist;
        }

        /**
         * The only class here that pins serialVersionUID, at 1L. Keeping that value lets
         * compatible member changes still read older copies, while changing it makes them
         * unreadable.
         */
        public static class CompanylistBean implements Serializable{

            private String areaid;
            private String areaname;
            private String companynature;
            private String createtime;
            private String email;
            private String flag;
            /**
             * A boxed Long, so unlike the primitive ids elsewhere it can be null, and unboxing it
             * when null throws NullPointerException.
             */
            private Long id;
            /**
             * isvip and flag are text, not booleans, so callers compare strings.
             */
            private String isvip;
            private String logo;
            private String taxname;
            private String taxno;
            private static final long serialVersionUID =1L;

            public String getAreaid() {
                return areaid;
            }

            public String getAreaname() {
                return areaname;
            }

            public String getCompanynature() {
                return companynature;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getEmail() {
                return email;
            }

            public String getFlag() {
                return flag;
            }

            public Long getId() {
                return id;
            }

            public String getIsvip() {
                return isvip;
            }

            public String getLogo() {
                return logo;
            }

            public String getTaxname() {
                return taxname;
            }

            public String getTaxno() {
                return taxno;
            }

            public void setAreaid(String areaid) {
                this.areaid = areaid;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public void setCompanynature(String companynature) {
                this.companynature = companynature;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setIsvip(String isvip) {
                this.isvip = isvip;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setTaxname(String taxname) {
                this.taxname = taxname;
            }

            public void setTaxno(String taxno) {
                this.taxno = taxno;
            }

            /**
             * A static accessor for the constant. Serialization reads the field directly and does
             * not call this method.
             */
            public static long getSerialVersionUID() {
                return serialVersionUID;
            }
        }
    }
}
