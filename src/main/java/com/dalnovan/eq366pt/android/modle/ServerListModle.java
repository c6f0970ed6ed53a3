/*
 * Holds a paged list reply: a result code, an error message and a data object with four paging
 * values and a list of application rows. Each row carries an application time, a company name and
 * flag, an expected time and range, a contact name and mobile, an id and a number, plus two int
 * codes. The classes only store and return values, so every reference reads null and each int
 * reads 0 until its setter is called.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class ServerListModle {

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
         * The paging values are strings here, unlike the int counters in RenewalBean, so a caller
         * needing arithmetic must parse them; Integer.parseInt throws NumberFormatException on
         * null or non-numeric text.
         */
        private String totalpage;
        private String pageno;
        private String totalrecord;
        private String pagesize;
        /**
         * Held by reference: setApplylist keeps the caller's list and getApplylist returns that
         * same object, so changes made through either side are shared.
         */
        private List<ApplylistBean> applylist;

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

        public List<ApplylistBean> getApplylist() {
            return applylist;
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

        public void setApplylist(List<ApplylistBean> applylist) {
            this.applylist = applylist;
        }

        public static class ApplylistBean {
            private String applytime;
            /**
             * companyauthflag is a string, not a boolean, and is stored as given with no set of
             * allowed values enforced.
             */
            private String companyauthflag;
            private String companyname;
            /**
             * expectrange and expecttime are kept as free text and never parsed here.
             */
            private String expectrange;
            private String expecttime;
            private String id;
            private String linkmobile;
            private String linkname;
            /**
             * no is a separate text field from id; the two are not linked or checked against each
             * other here.
             */
            private String no;
            /**
             * resource and status are bare ints whose values this class neither defines nor
             * checks; when unset, both read as 0.
             */
            private int resource;
            private int status;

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

            public int getResource() {
                return resource;
            }

            public int getStatus() {
                return status;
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

            public void setResource(int resource) {
                this.resource = resource;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
