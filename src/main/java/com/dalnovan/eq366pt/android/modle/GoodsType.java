/*
 * Mirrors a response made of a return code and a payload whose single member is a list of goods
 * service types, each an id and a type name. Callers walk getReturndata, then getGoodsservertypes,
 * then each entry.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class GoodsType {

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
         * Stays null until setGoodsservertypes is called, and the getter hands back the same list
         * object it was given, so callers must check for null before iterating.
         */
        private List<GoodsservertypesBean> goodsservertypes;

        public List<GoodsservertypesBean> getGoodsservertypes() {
            return goodsservertypes;
        }

        public void setGoodsservertypes(List<GoodsservertypesBean> goodsservertypes) {
            this.goodsservertypes = goodsservertypes;
        }

        public static class GoodsservertypesBean {
            private String id;
            private String typename;

            public String getId() {
                return id;
            }

            public String getTypename() {
                return typename;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }
        }
    }
}
