/*
 * Holds one page of a paged listing of WorksheetlistBean entries inside an envelope with a return
 * code and an error message. The payload pairs four string paging counters with the list, and each
 * entry has eight string fields and three int fields. Every class is a mutable holder whose fields
 * start null or 0 and change only through setters, with no validation or copying.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class WorkSheetListModel {

    private String errormsg;
    private String returncode;
    /**
     * Null until set. If the payload was never filled, this returns null and the page data cannot
     * be reached.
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
         * The counters are strings. With a pageno of "10" and a totalpage of "9", a caller must
         * parse both to ints before testing whether this is the last page, because
         * "10".compareTo("9") is negative and orders them wrongly as text.
         */
        private String pageno;
        private String pagesize;
        private String totalpage;
        private String totalrecord;
        /**
         * Returned by reference from getWorksheetlist, so appending the next page's entries to it
         * grows this same list.
         */
        private List<WorksheetlistBean> worksheetlist;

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

        public List<WorksheetlistBean> getWorksheetlist() {
            return worksheetlist;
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

        public void setWorksheetlist(List<WorksheetlistBean> worksheetlist) {
            this.worksheetlist = worksheetlist;
        }

        public static class WorksheetlistBean {
            /**
             * Company and contact details are stored flat in each entry, rather than nested as in
             * WorkSheetModel's CompanyinfoBean.
             */
            private String companyname;
            /**
             * Both times are stored as raw strings. No format is enforced, so the parsing rules
             * live with the caller.
             */
            private String createtime;
            private String expectrange;
            private String expecttime;
            private String id;
            private String linkmobile;
            private String linkname;
            private String no;
            /**
             * The three int fields read 0 whenever they were never set, so a missing value cannot
             * be told apart from an explicit zero.
             */
            private int resource;
            private int servertype;
            /**
             * Status is an int while most other fields are strings, so it can be switched on or
             * compared numerically without parsing.
             */
            private int status;

            public String getCompanyname() {
                return companyname;
            }

            public String getCreatetime() {
                return createtime;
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

            public int getServertype() {
                return servertype;
            }

            public int getStatus() {
                return status;
            }

            public void setCompanyname(String companyname) {
                this.companyname = companyname;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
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

            public void setServertype(int servertype) {
                this.servertype = servertype;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
