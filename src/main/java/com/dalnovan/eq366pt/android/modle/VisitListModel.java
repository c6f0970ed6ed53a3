/*
 * Holds one page of a paged visit listing. It has an envelope with a return code and an error
 * message, a payload with four paging counters stored as strings, and a list of VisitlistBean
 * entries of nine string fields each. None of these classes implements Serializable, so
 * ObjectOutputStream rejects instances of them with NotSerializableException.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class VisitListModel {

    private String errormsg;
    private String returncode;
    /**
     * Null until set. Every read of the paging counters or the list goes through this reference,
     * so check it first.
     */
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

    public static class ReturndataBean {
        /**
         * All four counters are strings, and nothing here checks that they parse or agree with one
         * another. Callers must handle non-numeric or null text.
         */
        private String pageno;
        private String pagesize;
        private String totalpage;
        private String totalrecord;
        /**
         * The getter hands back this same list object, so sorting or filtering it in place changes
         * what later getVisitlist calls return.
         */
        private List<VisitlistBean> visitlist;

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

        public List<VisitlistBean> getVisitlist() {
            return visitlist;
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

        public void setVisitlist(List<VisitlistBean> visitlist) {
            this.visitlist = visitlist;
        }

        public static class VisitlistBean {
            /**
             * Every identifier in this entry is a string, including companyid, which UserInfoModel
             * keeps as a Long. Moving a value between the two needs parsing.
             */
            private String companyid;
            private String id;
            private String linkmanid;
            private String linkmanname;
            private String operid;
            private String opername;
            private String visitdetail;
            /**
             * The time is kept as unparsed text, and any date handling is left to callers.
             */
            private String visittime;
            /**
             * The visit type is a string, not an int code, so comparisons are textual.
             */
            private String visittype;

            public String getCompanyid() {
                return companyid;
            }

            public String getId() {
                return id;
            }

            public String getLinkmanid() {
                return linkmanid;
            }

            public String getLinkmanname() {
                return linkmanname;
            }

            public String getOperid() {
                return operid;
            }

            public String getOpername() {
                return opername;
            }

            public String getVisitdetail() {
                return visitdetail;
            }

            public String getVisittime() {
                return visittime;
            }

            public String getVisittype() {
                return visittype;
            }

            public void setCompanyid(String companyid) {
                this.companyid = companyid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLinkmanid(String linkmanid) {
                this.linkmanid = linkmanid;
            }

            public void setLinkmanname(String linkmanname) {
                this.linkmanname = linkmanname;
            }

            public void setOperid(String operid) {
                this.operid = operid;
            }

            public void setOpername(String opername) {
                this.opername = opername;
            }

            public void setVisitdetail(String visitdetail) {
                this.visitdetail = visitdetail;
            }

            public void setVisittime(String visittime) {
                this.visittime = visittime;
            }

            public void setVisittype(String visittype) {
                this.visittype = visittype;
            }
        }
    }
}
