package com.dalnovan.eq366pt.android.modle;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Row of the sectioned shopping cart: either a shop header (header = shop name, id = shop id,
 * t null) or one cart line in t.
 */
public class ProductModelSectionForShopCar extends SectionEntity<CarListModel.ReturndataBean.CartlistBean> {

    /**
     * Shop (server) id of a header row; null on item rows.
     */
    public String id;

    /**
     * Header row: t stays null, so cart-line fields must only be read on item rows.
     */
    public ProductModelSectionForShopCar(boolean isHeader, String header, String id) {
        super(isHeader, header);
        this.id = id;
    }

    /**
     * Cart-line row: id stays null.
     */
    public ProductModelSectionForShopCar(CarListModel.ReturndataBean.CartlistBean t) {
        super(t);
    }
}
