package com.dalnovan.eq366pt.android.pay;

import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Sends a WeChat pay request for a prepay id, with the account in {@link Constants}. WeChat answers
 * in wxapi.WXPayEntryActivity.
 */
public class WxPay {

    /**
     * Builds the PayReq and hands it to WeChat. The sign follows WeChat's app-pay rule: the fields
     * sorted by name as key=value joined by '&', then "&key=" + API_KEY, MD5 in upper case.
     */
    public void genPayReq(String prepayId) {
        PayReq req = new PayReq();
        req.appId = Constants.APP_ID;
        req.partnerId = Constants.MCH_ID;
        req.prepayId = prepayId;
        // Fixed package value of an app-pay request.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr();
        // Seconds since the epoch, not milliseconds.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);

        // The TreeMap keeps keys in ascending order, as the sign rule needs. The names are the
        // lower-case signed names, not the PayReq field names.
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", req.appId);
        fields.put("noncestr", req.nonceStr);
        fields.put("package", req.packageValue);
        fields.put("partnerid", req.partnerId);
        fields.put("prepayid", req.prepayId);
        fields.put("timestamp", req.timeStamp);
        req.sign = sign(fields);

        // Uses Constants as they are at this moment, so this must run after PayUtils fills them.
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), Constants.APP_ID);
        api.registerApp(Constants.APP_ID);
        api.sendReq(req);
    }

    private static String sign(Map<String, String> sortedFields) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : sortedFields.entrySet()) {
            text.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        // The key comes after the last '&' and is never one of the sorted fields.
        text.append("key=").append(Constants.API_KEY);
        try {
            return ZyqUtiils.toMD5(text.toString()).toUpperCase(Locale.US);
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked, so no request is ever sent without a sign.
            throw new IllegalStateException(e);
        }
    }

    /** 32 random lower-case hex digits. */
    private static String nonceStr() {
        Random random = new Random();
        StringBuilder nonce = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            // Each digit is 0-15 in hex, so the nonce holds only 0-9 and a-f.
            nonce.append(Integer.toHexString(random.nextInt(16)));
        }
        return nonce.toString();
    }
}
