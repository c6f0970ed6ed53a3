/*
 * Holds a response envelope whose payload is a list of favorite categories, each a
 * FavoriteTypesBean with a display name, a type key and an icon. The list keeps the order it is
 * given; nothing here sorts or filters it.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class FavoriteTypeModel {

    /**
     * errormsg :
     * returncode : 0
     * returndata : {"favoriteTypes":[{"favoritename":"收藏商品","favoriteype":"good"},{"favoritename":"收藏百科","favoriteype":"zhishi"},{"favoritename":"收藏资讯","favoriteype":"zixun"}]}
     */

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
         * Null until setFavoriteTypes is called; check it before iterating.
         */
        private List<FavoriteTypesBean> favoriteTypes;

        public List<FavoriteTypesBean> getFavoriteTypes() {
            return favoriteTypes;
        }

        public void setFavoriteTypes(List<FavoriteTypesBean> favoriteTypes) {
            this.favoriteTypes = favoriteTypes;
        }

        public static class FavoriteTypesBean {
            /**
             * favoritename : 收藏商品
             * favoriteype : good
             */

            private String favoritename;
            /**
             * Spelled favoriteype, the same as the key in the sample above; keep the field name
             * and that key spelled alike.
             */
            private String favoriteype;
            /**
             * icon is not in the sample and stays null unless setIcon is called.
             */
            private String icon;

            public String getFavoritename() {
                return favoritename;
            }

            public String getFavoriteype() {
                return favoriteype;
            }

            public String getIcon() {
                return icon;
            }

            public void setFavoritename(String favoritename) {
                this.favoritename = favoritename;
            }

            public void setFavoriteype(String favoriteype) {
                this.favoriteype = favoriteype;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
