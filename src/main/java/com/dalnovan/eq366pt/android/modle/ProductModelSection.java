package com.dalnovan.eq366pt.android.modle;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Row of the sectioned goods list of the shop: either a group header (header = type name, id =
 * group id) or one goods item in t.
 */
public class ProductModelSection extends SectionEntity<DGoodsListModel.ReturndataBean.PlatformGoodsInfosBean.GoodsinfosBean> {

    /**
     * Group id of a header row; null on item rows.
     */
    public String id;

    /**
     * Header row: t stays null, so goods fields must only be read on item rows.
     */
    public ProductModelSection(boolean isHeader, String header, String id) {
        super(isHeader, header);
        this.id = id;
    }

    /**
     * Item row: id stays null.
     */
    public ProductModelSection(DGoodsListModel.ReturndataBean.PlatformGoodsInfosBean.GoodsinfosBean t) {
        super(t);
    }
}
