/*
 * Holds a page of service companies: returndata carries paging counters and a severlist whose
 * entries have id, logo, flag, tax name, tax number and renew flag as Strings. The counters are
 * stored boxed but read and written as int, and no class here implements Serializable.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class DSelectRenewSeverCompanyModel {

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
         * Stored as Integer while each getter returns int, so calling a getter before its setter
         * auto-unboxes null and throws NullPointerException. Once a value is set through the int
         * setters, it is boxed and read back unchanged.
         */
        private Integer pagesize;
        private Integer pageno;
        private Integer totalrecord;
        private Integer totalpage;
        /**
         * Null when never set, so callers check it before iterating.
         */
        private List<SeverlistBean> severlist;

        public int getPagesize() {
            return pagesize;
        }

        public int getPageno() {
            return pageno;
        }

        public int getTotalrecord() {
            return totalrecord;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public List<SeverlistBean> getSeverlist() {
            return severlist;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setPageno(int pageno) {
            this.pageno = pageno;
        }

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public void setSeverlist(List<SeverlistBean> severlist) {
            this.severlist = severlist;
        }

        public static class SeverlistBean {

            private String id;
            private String logo;
            /**
             * flag and renewflag are separate String markers, and this class gives neither of them
             * any meaning.
             */
            private String flag;
            private String taxname;
            private String taxno;
            private String renewflag;

            public String getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getFlag() {
                return flag;
            }

            public String getTaxname() {
                return taxname;
            }

            public String getTaxno() {
                return taxno;
            }

            public String getRenewflag() {
                return renewflag;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setTaxname(String taxname) {
                this.taxname = taxname;
            }

            public void setTaxno(String taxno) {
                this.taxno = taxno;
            }

            public void setRenewflag(String renewflag) {
                this.renewflag = renewflag;
            }
        }
    }
}
