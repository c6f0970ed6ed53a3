/*
 * Carries the home page's article list in the shared envelope: a return code, an error message and
 * a ReturndataBean whose only content is the list of ArticlelistBean rows. Unlike the favourites
 * model it has no total count, so nothing here tells a caller whether more articles exist. Every
 * bean just stores and returns values through plain getters and setters.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

/**
 * Article list of the home page (knowledge and news, chosen by the request type).
 */
public class FirstKnowledgeModle {

    private String returncode;
    private String errormsg;
    /**
     * Null until set; check getReturndata for null before calling getArticlelist.
     */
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
         * Kept as the very list passed to setArticlelist, so changes a caller makes to that list
         * show through the getter.
         */
        private List<ArticlelistBean> articlelist;

        public List<ArticlelistBean> getArticlelist() {
            return articlelist;
        }

        public void setArticlelist(List<ArticlelistBean> articlelist) {
            this.articlelist = articlelist;
        }

        /**
         * One article. publishtime is epoch milliseconds, formatted by DateTimeUtils.getShort.
         */
        public static class ArticlelistBean {

            private String title;
            private String remark;
            private String thumbnail;
            private String url;
            /**
             * pageviews is a String while publishtime is a long, so the view count is passed on as
             * text and the time needs formatting before display.
             */
            private String pageviews;
            /**
             * Primitive long, so it is 0 when never set, which cannot be told apart from a real
             * value of 0.
             */
            private long publishtime;

            public String getTitle() {
                return title;
            }

            public String getRemark() {
                return remark;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getUrl() {
                return url;
            }

            public String getPageviews() {
                return pageviews;
            }

            public long getPublishtime() {
                return publishtime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setPageviews(String pageviews) {
                this.pageviews = pageviews;
            }

            public void setPublishtime(long publishtime) {
                this.publishtime = publishtime;
            }
        }
    }
}
