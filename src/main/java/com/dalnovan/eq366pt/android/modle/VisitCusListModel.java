/*
 * Holds one page of a paged company listing: a response envelope, a payload with paging counters,
 * and a list of CompanylistBean entries. All three classes implement Serializable, so a whole
 * response can be written through Java object serialization or passed where a Serializable is
 * required. None declares serialVersionUID, so the runtime derives one from the class shape, and
 * adding or changing fields alters it. Fields start null or 0 and change only through setters.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

public class VisitCusListModel implements Serializable {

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
     * For serialization to succeed, the List stored in companylist must itself be a serializable
     * implementation, because the List interface does not require it.
     */
    public static class ReturndataBean implements Serializable{
        /**
         * The paging counters are strings, so any arithmetic needs parsing first. For example, a
         * totalrecord of "25" must become an int before it can be compared with the size of
         * companylist.
         */
        private String pageno;
        private String pagesize;
        private String totalpage;
        private String totalrecord;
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

        public String getTotalrecord() {
            return totalrecord;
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

        public void setTotalrecord(String totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setCompanylist(List<CompanylistBean> companylist) {
            this.companylist = companylist;
        }

        public static class CompanylistBean implements Serializable {
            private String authflag;
            private String id;
            private String logo;
            private String taxname;
            private String taxno;
            /**
             * Unlike the other fields of this entry, type is a primitive int, so a missing value
             * reads as 0 rather than null.
             */
            private int type;

            public String getAuthflag() {
                return authflag;
            }

            public String getId() {
                return id;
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

            public int getType() {
                return type;
            }

            public void setAuthflag(String authflag) {
                this.authflag = authflag;
            }

            public void setId(String id) {
                this.id = id;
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

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
