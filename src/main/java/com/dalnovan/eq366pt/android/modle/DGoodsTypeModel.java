/*
 * Holds a list of goods platform types, each with a name, a logo string and a numeric id, under a
 * return code and a single returndata object. These are plain field holders and, unlike several
 * neighbouring models, do not implement Serializable.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class DGoodsTypeModel {

    private String returncode;
    private ReturndataBean returndata;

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
         * Null when never set, not an empty list, so callers check it before iterating.
         */
        private List<GoodsplatformtypesBean> goodsplatformtypes;

        public List<GoodsplatformtypesBean> getGoodsplatformtypes() {
            return goodsplatformtypes;
        }

        public void setGoodsplatformtypes(List<GoodsplatformtypesBean> goodsplatformtypes) {
            this.goodsplatformtypes = goodsplatformtypes;
        }

        public static class GoodsplatformtypesBean {

            private String typename;
            private String logo;
            /**
             * Boxed Long, so it stays null when unset; unboxing it into a long in that state
             * throws NullPointerException.
             */
            private Long id;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public String getTypename() {
                return typename;
            }

            public String getLogo() {
                return logo;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
