/*
 * Holds one page of invited people in the response envelope, with ReturndataBean giving the
 * overall total and the current page's content list. The beans hold plain values with getters and
 * setters and no logic.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

/**
 * The people the user has invited, one page at a time (total + content paging).
 */
public class InvationListModel {

    private String returncode;
    private String errormsg;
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
         * Compared with the page size to stop paging; 0 when absent.
         */
        private int total;
        /**
         * Holds only the current page, so its size can be below total; null when never set.
         */
        private List<ContentBean> content;

        public int getTotal() {
            return total;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One invited person.
         */
        public static class ContentBean {

            /**
             * name and mobile are kept exactly as given and stay null when never set, so display
             * code has to allow for missing text.
             */
            private String name;
            private String mobile;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }
    }
}
