/*
 * Holds one page of coin detail rows inside an envelope with a return code, an error message and a
 * data block; the data block carries paging values and the row list. Each row has a cash value, a
 * name, a type, an id, a coin count and a timestamp, all as Strings behind plain getters and
 * setters.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class EcoinDetialsList {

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
         * The paging fields mix types: pageno and pagesize are Strings that read as null when
         * unset, while totalpage and totalrecord are primitive ints that read as 0. A fresh
         * ReturndataBean therefore gives getPageno() == null but getTotalpage() == 0, and a zero
         * total cannot be told apart from an unset one.
         */
        private String pageno;
        private String pagesize;
        private int totalpage;
        private int totalrecord;
        /**
         * Kept by reference and null until setDetails runs, so a null details list and an empty
         * one are two different states here.
         */
        private List<DetailsBean> details;

        public String getPageno() {
            return pageno;
        }

        public String getPagesize() {
            return pagesize;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public int getTotalrecord() {
            return totalrecord;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setPageno(String pageno) {
            this.pageno = pageno;
        }

        public void setPagesize(String pagesize) {
            this.pagesize = pagesize;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public static class DetailsBean {

            private String cash;
            private String detailname;
            private String detailtype;
            private String detailid;
            private String ecoinnum;
            /**
             * timestamp is a String, so sorting rows by it compares text character by character;
             * with numeric values of different lengths, "9" sorts after "10".
             */
            private String timestamp;

            public String getCash() {
                return cash;
            }

            public String getDetailname() {
                return detailname;
            }

            public String getDetailtype() {
                return detailtype;
            }

            public String getDetailid() {
                return detailid;
            }

            public String getEcoinnum() {
                return ecoinnum;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setCash(String cash) {
                this.cash = cash;
            }

            public void setDetailname(String detailname) {
                this.detailname = detailname;
            }

            public void setDetailtype(String detailtype) {
                this.detailtype = detailtype;
            }

            public void setDetailid(String detailid) {
                this.detailid = detailid;
            }

            public void setEcoinnum(String ecoinnum) {
                this.ecoinnum = ecoinnum;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }
        }
    }
}
