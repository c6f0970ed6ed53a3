/*
 * Holds a paged list of per-organisation rows, layered like the board detail model: status, then
 * paging, then result rows. Unlike that model, the error message is a String and the progress
 * values are fractional. All members are plain fields with accessors and no checks, so values come
 * back exactly as stored and unset references stay null.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class BoardListModel {

    /**
     * A String here, where the board detail model uses Object for the same slot.
     */
    private String errormsg;
    private int returncode;
    private ReturndataBean returndata;

    public String getErrormsg() {
        return errormsg;
    }

    public int getReturncode() {
        return returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setReturncode(int returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    /**
     * The same four int paging fields as the detail model. Ints default to 0 when never set, so an
     * unset page and a page numbered 0 look alike.
     */
    public static class ReturndataBean {

        private int pageNo;
        private int pageSize;
        private int totalPage;
        private int totalRecord;
        private List<ResultBean> result;

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        /**
         * Hands back the stored list reference, which may be null and is not copied.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String detailDate;
            /**
             * Stored independently, since nothing computes it from finishvalue and taskvalue. A
             * row with finishvalue 5 and taskvalue 10 keeps whatever percent was set rather than
             * 50.
             */
            private double finishpercent;
            /**
             * A double while taskvalue is an int, so comparing the two widens taskvalue to double.
             */
            private double finishvalue;
            /**
             * A primitive int, so an unset id reads as 0.
             */
            private int id;
            private String orgname;
            private int taskvalue;

            public String getDetailDate() {
                return detailDate;
            }

            public double getFinishpercent() {
                return finishpercent;
            }

            public double getFinishvalue() {
                return finishvalue;
            }

            public int getId() {
                return id;
            }

            public String getOrgname() {
                return orgname;
            }

            public int getTaskvalue() {
                return taskvalue;
            }

            public void setDetailDate(String detailDate) {
                this.detailDate = detailDate;
            }

            public void setFinishpercent(double finishpercent) {
                this.finishpercent = finishpercent;
            }

            public void setFinishvalue(double finishvalue) {
                this.finishvalue = finishvalue;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOrgname(String orgname) {
                this.orgname = orgname;
            }

            public void setTaskvalue(int taskvalue) {
                this.taskvalue = taskvalue;
            }
        }
    }
}
