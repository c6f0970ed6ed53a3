package com.dalnovan.eq366pt.android.pay;

/**
 * The text Alipay's PayTask.pay returns, split into its parts. It has the form
 * {@code resultStatus={9000};memo={...};result={...}} (the parts may come in any order and the
 * result JSON may itself contain ';' or braces).
 */
public class PayResult {

    private static final String[] KEYS = {"resultStatus", "memo", "result"};

    private final String resultStatus;
    private final String result;

    public PayResult(String rawResult) {
        resultStatus = value(rawResult, "resultStatus");
        result = value(rawResult, "result");
    }

    /**
     * The text between "key={" and the '}' that closes it, which is the last '}' before the
     * next part's ";otherKey={" or before the end.
     */
    private static String value(String raw, String key) {
        int start = find(raw, key, 0);
        if (start < 0) {
            return "";
        }
        // Skip "key={", which is the key plus '=' and '{'. For example, "resultStatus={9000}"
        // gives 0 + 12 + 2 = 14, the index of '9'.
        start += key.length() + 2;
        int end = raw.length();
        // The nearest following part marks where this value stops.
        for (String other : KEYS) {
            int next = find(raw, other, start);
            if (next >= 0 && next < end) {
                end = next;
            }
        }
        // The last '}' before the next part closes the value, so braces inside the result JSON
        // stay in it.
        int close = raw.lastIndexOf('}', end - 1);
        // With no closing brace after the start, the result is "", as for a missing key.
        return close >= start ? raw.substring(start, close) : "";
    }

    /** Position of "key={" at the start or right after a ';', from {@code from} on; -1 if none. */
    private static int find(String raw, String key, int from) {
        String token = key + "={";
        int pos = raw.indexOf(token, from);
        // A match not preceded by ';' lies inside another value and is skipped. A match at index 0
        // is kept.
        while (pos > 0 && raw.charAt(pos - 1) != ';') {
            pos = raw.indexOf(token, pos + 1);
        }
        return pos;
    }

    /** "9000" means paid. */
    public String getResultStatus() {
        return resultStatus;
    }

    /** JSON with alipay_trade_app_pay_response, sign and sign_type. */
    public String getResult() {
        return result;
    }
}
