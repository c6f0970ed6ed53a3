/*
 * Models a paged list of news items. The outer object holds a return code, an error code and
 * returndata. Returndata carries paging numbers and the newslist of items, each with a time, id,
 * image path, order, title and link. Callers go from getReturndata to getNewslist and read each
 * item.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class InformationListModle {

    private String returncode;
    private ReturndataBean returndata;
    /**
     * Unlike the string error messages elsewhere in this package, errormsg is an int here, so it
     * reads 0 when never set.
     */
    private int errormsg;

    public int getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(int errormsg) {
        this.errormsg = errormsg;
    }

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
         * pageno and pagesize are strings while totalpage and totalrecord are ints. The ints
         * default to 0 when unset, so an empty result and a missing value look alike, and
         * comparing page number with total page needs a parse first.
         */
        private String pageno;
        private String pagesize;
        private int totalpage;
        private int totalrecord;
        /**
         * Null until setNewslist runs; the getter returns the stored list itself.
         */
        private List<NewslistBean> newslist;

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

        public List<NewslistBean> getNewslist() {
            return newslist;
        }

        public void setNewslist(List<NewslistBean> newslist) {
            this.newslist = newslist;
        }

        public static class NewslistBean {

            private String createtime;
            private int id;
            /**
             * The field name starts with a capital I; the accessors are getImagepath and
             * setImagepath.
             */
            private String Imagepath;
            /**
             * order is an int and defaults to 0; no sorting by it happens in this class.
             */
            private int order;
            private String titile;
            private String url;

            public String getCreatetime() {
                return createtime;
            }

            public int getId() {
                return id;
            }

            public String getImagepath() {
                return Imagepath;
            }

            public int getOrder() {
                return order;
            }

            public String getTitile() {
                return titile;
            }

            public String getUrl() {
                return url;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImagepath(String Imagepath) {
                this.Imagepath = Imagepath;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setTitile(String titile) {
                this.titile = titile;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
