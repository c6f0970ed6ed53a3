/*
 * Keeps one goods id in a static field, shared process-wide.
 */
package com.dalnovan.eq366pt.android.modle;

/**
 * 全局保存的商品id
 */
public class GoodsInfoGlobalModel {

    public static String  goodsId;
}
