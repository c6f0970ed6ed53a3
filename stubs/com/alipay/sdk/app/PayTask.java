// Stand-in for the Alipay payment service (Alipay SDK PayTask): no payment is made; every pay()
// answers "user cancelled" unless a test has called setPaidForTest(true).
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Pays an Alipay order string. The answer has the SDK's form
 * {@code resultStatus={..};result={..};memo={..}}: 6001 (user cancelled) by default, or, only after
 * {@link #setPaidForTest(boolean)}, 9000 with a result JSON holding
 * {@code alipay_trade_app_pay_response} (out_trade_no, total_amount and app_id copied from the order
 * string when present), {@code sign} (empty: there is no Alipay key to sign with) and {@code sign_type}.
 */
public class PayTask {

    private static volatile boolean sPaidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: makes every following pay() answer "paid" (true) or "user cancelled" (false). */
    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    /** Answers at once; the app calls it off the main thread, as the SDK requires. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        // Never contacts Alipay, unlike the SDK, whose pay() opens Alipay and answers with the
        // real outcome.
        if (!sPaidForTest) {
            return "resultStatus={6001};result={};memo={用户取消}";
        }
        return "resultStatus={9000};result={" + paidResult(orderInfo) + "};memo={}";
    }

    private static String paidResult(String orderInfo) {
        try {
            JSONObject response = new JSONObject();
            response.put("code", "10000");
            response.put("msg", "Success");
            copyParam(orderInfo, "app_id", response);
            copyParam(orderInfo, "out_trade_no", response);
            copyParam(orderInfo, "total_amount", response);
            response.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            JSONObject result = new JSONObject();
            result.put("alipay_trade_app_pay_response", response);
            // Alipay's real answer carries its signature here, for the app to verify.
            result.put("sign", "");
            String signType = orderParam(orderInfo, "sign_type");
            result.put("sign_type", signType != null ? signType : "RSA2");
            return result.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copyParam(String orderInfo, String key, JSONObject into) throws JSONException {
        String value = orderParam(orderInfo, key);
        if (value != null) {
            into.put(key, value);
        }
    }

    /**
     * Reads a parameter of the order string ({@code k=v&k=v}, values URL-encoded), looking also
     * inside its {@code biz_content} JSON, where Alipay order strings carry out_trade_no and
     * total_amount.
     */
    private static String orderParam(String orderInfo, String key) {
        if (orderInfo == null) {
            return null;
        }
        String bizContent = null;
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = pair.substring(0, eq);
            String value = decode(pair.substring(eq + 1));
            if (name.equals(key)) {
                return value;
            }
            if (name.equals("biz_content")) {
                bizContent = value;
            }
        }
        if (bizContent != null) {
            try {
                JSONObject biz = new JSONObject(bizContent);
                if (biz.has(key)) {
                    return biz.getString(key);
                }
            } catch (JSONException ignored) {
                // not JSON: the order string has no such parameter
            }
        }
        return null;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
