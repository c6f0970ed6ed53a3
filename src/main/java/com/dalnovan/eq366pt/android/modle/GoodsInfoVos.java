/*
 * Pairs a purchase quantity with a goods id, both as Strings; the constructor takes buynum first,
 * and there is no no-arg constructor.
 */
package com.dalnovan.eq366pt.android.modle;

/**
 * 商品信息Vos
 */

public class GoodsInfoVos {
    public GoodsInfoVos(String buynum, String goodsid) {
        this.buynum = buynum;
        this.goodsid = goodsid;
    }
    /*购买数量*/
    private String buynum;
    /*商品Id*/
    private String goodsid;

    public String getBuynum() {
        return buynum;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setBuynum(String buynum) {
        this.buynum = buynum;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }
}
