package com.dalnovan.eq366pt.android.pay;

/**
 * WeChat pay account of the payment in progress. Nothing is compiled in: PayUtils fills these
 * from the toPay reply (appid, mchid, paykey) before WxPay sends the request.
 */
public class Constants {

    /** WeChat app id. */
    public static String APP_ID = "";
    /** Merchant id (partnerId). */
    public static String MCH_ID = "";
    /** Merchant key used for the request signature. */
    public static String API_KEY = "";
}
