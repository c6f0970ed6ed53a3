/*
 * Holds one page of the user's favourite articles in a response envelope: a return code, an error
 * message and a ReturndataBean payload that carries the total count and the article rows. Each
 * bean here only stores what its setters receive and hands it back through its getters, with no
 * checks or conversions. Any field left unset stays null, or 0 for the int count. Article rows
 * implement MultiItemEntity so that a multi-type list adapter can ask each row for its view type.
 */
package com.dalnovan.eq366pt.android.modle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The user's favourite articles, one page at a time.
 */
public class FavoriteArtcilsModel {

    private String returncode;
    private String errormsg;
    /**
     * Null until set, so getReturndata can return null; callers must check it before reading the
     * list or the count.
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
         * Compared with the page size to stop paging; 0 when absent.
         */
        private int totalrecord;
        /**
         * Kept as the same List reference passed to the setter and null when never set; being one
         * page, it can hold fewer rows than totalrecord.
         */
        private List<ArticlelistBean> articlelist;

        public int getTotalrecord() {
            return totalrecord;
        }

        public List<ArticlelistBean> getArticlelist() {
            return articlelist;
        }

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setArticlelist(List<ArticlelistBean> articlelist) {
            this.articlelist = articlelist;
        }

        /**
         * One favourite article row. The texts are Strings because they go straight into
         * setText(int, CharSequence).
         */
        public static class ArticlelistBean implements MultiItemEntity {

            /**
             * Item type of an article row; the favourites adapter binds this type with
             * item_d_knowledge.
             */
            public static final int TYPE_ARTICLE = 1;

            /**
             * All row fields are Strings kept as given, so pageviews and publishtime are neither
             * parsed nor formatted here.
             */
            private String id;
            private String title;
            private String remark;
            private String publishtime;
            private String pageviews;
            private String thumbnail;
            private String url;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getRemark() {
                return remark;
            }

            public String getPublishtime() {
                return publishtime;
            }

            public String getPageviews() {
                return pageviews;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getUrl() {
                return url;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setPublishtime(String publishtime) {
                this.publishtime = publishtime;
            }

            public void setPageviews(String pageviews) {
                this.pageviews = pageviews;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Every row of this list is an article.
             */
            @Override
            public int getItemType() {
                // Returns the constant 1 whatever the row's fields hold, so all rows map to one
                // view type; another row type would need its own constant and a branch here.
                return TYPE_ARTICLE;
            }
        }
    }
}
