/*
 * Holds a paged reply: a result code, an error message and a data object carrying paging counters
 * plus a list of renewal rows, each with an id, a product name and start and end times as text.
 * The classes only store and return what their setters are given, with no checks or derived
 * values. Callers read the counters and the list from getReturndata, which is null until set.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class RenewalBean {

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

    public static class ReturndataBean {
        /**
         * The four paging counters are primitive ints, so an unset counter reads as 0 rather than
         * null; nothing ties them together, so totalpage is never recomputed from totalrecord and
         * pagesize.
         */
        private int totalpage;
        private int pageno;
        private int totalrecord;
        private int pagesize;
        /**
         * Held by reference: setRenewlist keeps the caller's list object and getRenewlist hands
         * that same object back.
         */
        private List<RenewlistBean> renewlist;

        public int getTotalpage() {
            return totalpage;
        }

        public int getPageno() {
            return pageno;
        }

        public int getTotalrecord() {
            return totalrecord;
        }

        public int getPagesize() {
            return pagesize;
        }

        public List<RenewlistBean> getRenewlist() {
            return renewlist;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public void setPageno(int pageno) {
            this.pageno = pageno;
        }

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setRenewlist(List<RenewlistBean> renewlist) {
            this.renewlist = renewlist;
        }

        public static class RenewlistBean {
            private String id;
            private String productname;
            /**
             * Both times are plain strings with no format enforced or parsed here.
             */
            private String startime;
            private String endtime;

            public String getId() {
                return id;
            }

            public String getProductname() {
                return productname;
            }

            public String getStartime() {
                return startime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setProductname(String productname) {
                this.productname = productname;
            }

            public void setStartime(String startime) {
                this.startime = startime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }
        }
    }
}
