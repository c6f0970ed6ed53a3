/*
 * Holds a list of goods service types, each with an id, a name and a selection flag, inside a
 * return code plus payload wrapper. The flag is local UI state stored next to the received data.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

/**
 * 商品课程类型数据实体类数据
 */

public class GoodTypeModel {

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
            //保存选择状态
            private boolean isSelected;

            public String getId() {
                return id;
            }

            public String getTypename() {
                return typename;
            }

            /**
             * isSelected starts false for every new instance, so all types read as unselected
             * until setSelected(true) is called.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * The parameter selected is written to the isSelected field; the bean property is
             * named selected in both the getter and the setter.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }
        }
    }
}
