/*
 * Carries a paged list of company entries behind a code and a numeric error field. Page data sits
 * in the nested ReturndataBean and each row is a CompanylistBean. The classes only store and
 * return values, with no checks or derived fields.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class CusListModle {

    private String returncode;
    /**
     * Unlike the String errormsg in the other models here, this one is an int, so it reads 0 when
     * never set and cannot hold text.
     */
    private int errormsg;
    private ReturndataBean returndata;

    public String getReturncode() {
        return returncode;
    }

    public int getErrormsg() {
        return errormsg;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setErrormsg(int errormsg) {
        this.errormsg = errormsg;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public static class ReturndataBean {

        /**
         * The page fields mix types: totalpage and totalrecord are int and read 0 when unset,
         * while pageno and pagesize are String and read null. Comparing the current page with the
         * total therefore needs pageno parsed first, e.g. "2" parsed to 2 and checked against a
         * totalpage of 5.
         */
        private int totalpage;
        private String pageno;
        private String pagesize;
        private int totalrecord;
        /**
         * Setter and getter pass the same list reference through, so edits a caller makes to the
         * returned list show up here.
         */
        private List<CompanylistBean> companylist;

        public int getTotalpage() {
            return totalpage;
        }

        public String getPageno() {
            return pageno;
        }

        public String getPagesize() {
            return pagesize;
        }

        public int getTotalrecord() {
            return totalrecord;
        }

        public List<CompanylistBean> getCompanylist() {
            return companylist;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public void setPageno(String pageno) {
            this.pageno = pageno;
        }

        public void setPagesize(String pagesize) {
            this.pagesize = pagesize;
        }

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setCompanylist(List<CompanylistBean> companylist) {
            this.companylist = companylist;
        }

        public static class CompanylistBean {

            private String id;
            private String taxname;
            /**
             * flag is a primitive int, so an entry whose flag was never set cannot be told apart
             * from one set to 0.
             */
            private int flag;
            private String logo;
            private String createtime;
            private String companynature;

            public String getId() {
                return id;
            }

            public String getTaxname() {
                return taxname;
            }

            public int getFlag() {
                return flag;
            }

            public String getLogo() {
                return logo;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getCompanynature() {
                return companynature;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTaxname(String taxname) {
                this.taxname = taxname;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setCompanynature(String companynature) {
                this.companynature = companynature;
            }
        }
    }
}
