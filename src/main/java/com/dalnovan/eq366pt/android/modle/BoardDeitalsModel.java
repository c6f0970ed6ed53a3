/*
 * Holds a paged board result in three layers: an outer status holder, a paging block, and a list
 * of per-product rows. Every member is a plain field with a getter and setter. There is no
 * validation, default or derived value, so whatever is stored is read back unchanged. Callers
 * reach rows through getReturndata().getResult(), and each step of that chain can be null when the
 * data block or list was never set.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class BoardDeitalsModel {

    /**
     * Typed as Object rather than String, so it can hold a value of any type; callers must check
     * its runtime type before treating it as text.
     */
    private Object errormsg;
    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from a real code of 0.
     */
    private int returncode;
    private ReturndataBean returndata;

    public Object getErrormsg() {
        return errormsg;
    }

    public int getReturncode() {
        return returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setErrormsg(Object errormsg) {
        this.errormsg = errormsg;
    }

    public void setReturncode(int returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    /**
     * Paging fields are stored exactly as given, and nothing checks that totalPage agrees with
     * totalRecord and pageSize. For example, 25 records at 10 per page keep whatever totalPage was
     * set; it is not recomputed as 3.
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
         * Returns the stored list itself, not a copy, so changes made through it are seen by every
         * holder of this object.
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

        /**
         * One row per product. finishs and tasks sit beside finishvalue and taskvalue as separate
         * int pairs, and nothing here derives one from another.
         */
        public static class ResultBean {

            /**
             * detailDate and productId are Object, so their runtime type depends on whatever set
             * them.
             */
            private Object detailDate;
            private int finishs;
            private int finishvalue;
            private Object productId;
            private String productname;
            private int tasks;
            private int taskvalue;

            public Object getDetailDate() {
                return detailDate;
            }

            public int getFinishs() {
                return finishs;
            }

            public int getFinishvalue() {
                return finishvalue;
            }

            public Object getProductId() {
                return productId;
            }

            public String getProductname() {
                return productname;
            }

            public int getTasks() {
                return tasks;
            }

            public int getTaskvalue() {
                return taskvalue;
            }

            public void setDetailDate(Object detailDate) {
                this.detailDate = detailDate;
            }

            public void setFinishs(int finishs) {
                this.finishs = finishs;
            }

            public void setFinishvalue(int finishvalue) {
                this.finishvalue = finishvalue;
            }

            public void setProductId(Object productId) {
                this.productId = productId;
            }

            public void setProductname(String productname) {
                this.productname = productname;
            }

            public void setTasks(int tasks) {
                this.tasks = tasks;
            }

            public void setTaskvalue(int taskvalue) {
                this.taskvalue = taskvalue;
            }
        }
    }
}
