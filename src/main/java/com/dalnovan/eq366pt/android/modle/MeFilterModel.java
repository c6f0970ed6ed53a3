/*
 * Models a paged favorites list. The outer object holds a return code, an error message and
 * returndata, which carries paging values and a favorites list. Each favorite has ids, a time, a
 * type and type name, a marketing type, a thumbnail, a title, a link and two untyped values.
 * Callers walk getReturndata, then getFavorites, then each entry.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class MeFilterModel {

    private String returncode;
    private ReturndataBean returndata;
    private String errormsg;

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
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
         * All four paging values are strings here, so page math such as checking pageno against
         * totalpage needs a parse first, and a null means the value was never set rather than 0.
         */
        private String pageno;
        private String pagesize;
        private String totalpage;
        private String totalrecord;
        /**
         * Null until setFavorites runs. The getter returns the stored list itself, so changes to
         * it are seen by anything else holding the same list.
         */
        private List<FavoritesBean> favorites;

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

        public List<FavoritesBean> getFavorites() {
            return favorites;
        }

        public void setFavorites(List<FavoritesBean> favorites) {
            this.favorites = favorites;
        }

        /**
         * Only the default constructor exists, so each field is null until its setter runs.
         */
        public static class FavoritesBean {

            private String contentid;
            /**
             * favoriteid and contentid are separate ids, both strings.
             */
            private String favoriteid;
            private String favoritetime;
            /**
             * favoritetype and favoritetypename are kept apart; setting one never changes the
             * other.
             */
            private String favoritetype;
            private String favoritetypename;
            /**
             * Written marketingType in camel case, unlike the other lower-case fields of this
             * class.
             */
            private String marketingType;
            /**
             * opentype and templateid are typed Object, so they accept any value, and a caller
             * must check the runtime type before casting. A wrong cast fails with
             * ClassCastException at the caller, not here.
             */
            private Object opentype;
            private Object templateid;
            private String thumbnail;
            private String title;
            /**
             * url and thumbnail are plain strings with no format check.
             */
            private String url;

            public String getContentid() {
                return contentid;
            }

            public String getFavoriteid() {
                return favoriteid;
            }

            public String getFavoritetime() {
                return favoritetime;
            }

            public String getFavoritetype() {
                return favoritetype;
            }

            public String getFavoritetypename() {
                return favoritetypename;
            }

            public String getMarketingType() {
                return marketingType;
            }

            public Object getOpentype() {
                return opentype;
            }

            public Object getTemplateid() {
                return templateid;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setContentid(String contentid) {
                this.contentid = contentid;
            }

            public void setFavoriteid(String favoriteid) {
                this.favoriteid = favoriteid;
            }

            public void setFavoritetime(String favoritetime) {
                this.favoritetime = favoritetime;
            }

            public void setFavoritetype(String favoritetype) {
                this.favoritetype = favoritetype;
            }

            public void setFavoritetypename(String favoritetypename) {
                this.favoritetypename = favoritetypename;
            }

            public void setMarketingType(String marketingType) {
                this.marketingType = marketingType;
            }

            public void setOpentype(Object opentype) {
                this.opentype = opentype;
            }

            public void setTemplateid(Object templateid) {
                this.templateid = templateid;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
