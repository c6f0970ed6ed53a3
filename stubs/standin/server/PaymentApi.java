// Stand-in for the app's backend server (payments: methods, pay requests, status queries, the Alipay notify; the test hook that pays).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Payments of shop orders and e-coin recharges. /payment/toPay records a pending payment and
 * answers what the app needs to start it: WeChat pay fields, an Alipay order string, or (for the
 * staff's collect screen, type "0") a QR code image. Nobody is charged, so every payment stays
 * unpaid ("0") until a test calls {@link #markOrderPaid(long)}; the status query and the Alipay
 * notify then answer "1". Pay methods: "0" 现金, "1" 微信, "2" 支付宝, "3" 转账, "4" POS, "5" 支票.
 * No /payment call answers "-9" (PayUtils would refresh on the main thread).
 */
public final class PaymentApi implements Area {
    static final String WX_APPID = "wx5c8e1a6f2d3b4a70";
    static final String WX_MCHID = "1900008721";
    static final String ALIPAY_APPID = "2021000118639870";
    private static final String[][] METHODS = {
            {"0", "现金", "1"}, {"1", "微信", "0"}, {"2", "支付宝", "0"}, {"3", "转账", "1"}, {"4", "POS", "1"}, {"5", "支票", "1"}};

    /** One pay attempt for an order or a recharge. */
    public static final class Payment {
        public final long id;
        public final long orderId;
        public final BigDecimal amount;
        public final String paymethod;
        public final String memo;
        public final String prepayid;
        public String status = "0";

        Payment(long id, long orderId, BigDecimal amount, String paymethod, String memo, String prepayid) {
            this.id = id;
            this.orderId = orderId;
            this.amount = amount;
            this.paymethod = paymethod;
            this.memo = memo;
            this.prepayid = prepayid;
        }
    }

    private final Store store;
    private final OrderApi orders;
    private final EcoinApi ecoin;
    private final GrouponApi groupons;
    private final Map<Long, Payment> payments = new LinkedHashMap<>();

    public PaymentApi(Store store) {
        this.store = store;
        this.orders = store.area(OrderApi.class);
        this.ecoin = store.area(EcoinApi.class);
        this.groupons = store.area(GrouponApi.class);
        store.publish(this);
    }

    @Override
    public void register(Router r) {
        r.on("/payment/getPaymethod", this::methods);
        r.on("/payment/payType", this::supported);
        r.on("/payment/toPay", this::toPay);
        r.on("/payment/queryPay", this::query);
        r.on("/payment/notifyapex", this::alipayNotify);
    }

    // ------------------------------------------------------------------ test hooks

    /**
     * Test hook: the order (or e-coin recharge) with this id is paid, with the method of its last
     * pending payment (WeChat when it has none). Returns false for an unknown, cancelled or
     * already paid id.
     */
    public boolean markOrderPaid(long orderId) {
        Payment last = null;
        for (Payment p : payments.values()) {
            if (p.orderId == orderId && "0".equals(p.status)) {
                last = p;
            }
        }
        String method = last == null ? "1" : last.paymethod;
        String detail = last == null ? "微信支付" : last.memo;
        OrderApi.Order o = orders.order(orderId);
        EcoinApi.Recharge r = ecoin.recharge(orderId);
        if (o != null) {
            if (!"0".equals(o.paystatus) || "2".equals(o.orderstatus)) {
                return false;
            }
            if (last != null) {
                o.paymentId = last.id;
            }
            orders.paid(o, method, detail, store.now());
        } else if (r != null && !r.paid) {
            ecoin.rechargePaid(r, detail);
        } else {
            return false;
        }
        for (Payment p : payments.values()) {
            if (p.orderId == orderId) {
                p.status = "1";
            }
        }
        return true;
    }

    /** A payment by id, or null (tests). */
    public Payment payment(long id) {
        return payments.get(id);
    }

    /** The last pay attempt for this order (or recharge), or null (tests). */
    public Payment lastFor(long orderId) {
        Payment last = null;
        for (Payment p : payments.values()) {
            if (p.orderId == orderId) {
                last = p;
            }
        }
        return last;
    }

    // ------------------------------------------------------------------ handlers

    /** {} → [{id, name, type "0" online | "1" offline}] (returndata is an array). */
    private Reply methods(Request req) {
        store.userLenient(req);
        List<Object> rows = new ArrayList<>();
        for (String[] m : METHODS) {
            rows.add(Util.obj("id", m[0], "name", m[1], "type", m[2]));
        }
        return Reply.ok(rows);
    }

    /** {orderId} → {supportAlipay, supportWxpay} for an order or a recharge that can still be paid. */
    private Reply supported(Request req) {
        User u = store.userLenient(req);
        payable(u, req.param("orderId", ""));
        return Reply.ok(Util.obj("supportAlipay", "1", "supportWxpay", "1"));
    }

    /**
     * {orderid, amount, paymethod, memo, type ("1" in-app, "0" staff collecting), clientid,
     * paymentcontent} → a pending payment {paymentid, paymentstatus "0", appid, mchid, paykey,
     * prepayid, code_url}. Amounts are the order's own, whatever the app sent.
     */
    private Reply toPay(Request req) {
        User u = store.userLenient(req);
        String orderId = req.param("orderid", "");
        BigDecimal amount = payable(u, orderId);
        String method = req.param("paymethod", "1");
        String name = methodName(method);
        if (name == null) {
            return Reply.fail("不支持的支付方式");
        }
        if (amount.signum() <= 0) {
            return Reply.fail("订单无需支付");
        }
        long id = store.nextId();
        boolean wechat = "1".equals(method);
        boolean alipay = "2".equals(method);
        Payment p = new Payment(id, Util.toLong(orderId, -1), amount, method, req.param("memo", name + "支付"),
                wechat ? "wx" + Long.toHexString(store.now()) + Util.randomHex(10) : "");
        payments.put(id, p);
        String codeUrl = "";
        boolean collect = "0".equals(req.param("type", "1"));
        if (collect && wechat) {
            codeUrl = qr("weixin://wxpay/bizpayurl?pr=" + Long.toString(id, 36) + Util.randomHex(4), id);
        } else if (collect && alipay) {
            codeUrl = qr("https://qr.alipay.com/" + "bax0" + Long.toString(id, 36) + Util.randomHex(8), id);
        } else if (alipay) {
            codeUrl = alipayOrderString(p);
        }
        return Reply.ok(Util.obj("paymentid", String.valueOf(id), "paymentstatus", p.status,
                "appid", wechat ? WX_APPID : "", "mchid", wechat ? WX_MCHID : "",
                "paykey", wechat ? Util.md5("paykey:" + id) : "", "prepayid", p.prepayid, "code_url", codeUrl));
    }

    /** {paymentid} → {paymentid, paymentstatus, code_url, marketingType, grouponUrl}. */
    private Reply query(Request req) {
        store.userLenient(req);
        Payment p = payments.get(req.longParam("paymentid", -1));
        if (p == null) {
            return Reply.fail("支付记录不存在");
        }
        return Reply.ok(state(p));
    }

    /**
     * Alipay's synchronous result (form alipay_trade_app_pay_response, sign, sign_type): the payment
     * named by out_trade_no → {paymentid, paymentstatus, marketingType, grouponUrl}. The client's
     * word does not pay the order; the status is the payment's own.
     */
    private Reply alipayNotify(Request req) {
        store.userLenient(req);
        String response = req.param("alipay_trade_app_pay_response", "");
        Payment p = null;
        try {
            JsonElement e = JsonParser.parseString(response);
            if (e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                p = payments.get(Util.toLong(Shop.str(o, "out_trade_no"), -1));
            }
        } catch (RuntimeException ignored) {
            // not JSON: no payment named
        }
        if (p == null) {
            return Reply.fail("支付记录不存在");
        }
        Map<String, Object> m = state(p);
        m.put("paymentid", p.id);
        return Reply.ok(m);
    }

    private Map<String, Object> state(Payment p) {
        OrderApi.Order o = orders.order(p.orderId);
        GrouponApi.Session s = o == null ? null : groupons.ofOrder(o.id);
        return Util.obj("paymentid", String.valueOf(p.id), "paymentstatus", p.status, "code_url", "",
                "marketingType", o == null ? "" : o.marketingType, "grouponUrl", s == null ? "" : groupons.url(s));
    }

    /** The amount still to pay for an order or recharge u may pay; throws "0" otherwise. */
    private BigDecimal payable(User u, String orderId) {
        long id = Util.toLong(orderId, -1);
        OrderApi.Order o = orders.order(id);
        if (o != null && orders.canSee(u, o)) {
            if ("2".equals(o.orderstatus) || "3".equals(o.orderstatus)) {
                throw ApiError.fail("订单已取消或已退货");
            }
            if (!"0".equals(o.paystatus)) {
                throw ApiError.fail("订单已支付");
            }
            return o.actualamount;
        }
        EcoinApi.Recharge r = ecoin.recharge(id);
        if (r != null && r.userId == u.id) {
            if (r.paid) {
                throw ApiError.fail("订单已支付");
            }
            return r.amount;
        }
        throw ApiError.fail("订单不存在");
    }

    private static String methodName(String id) {
        for (String[] m : METHODS) {
            if (m[0].equals(id)) {
                return m[1];
            }
        }
        return null;
    }

    /** The order string the Alipay SDK pays (out_trade_no is the payment id; unsigned). */
    private String alipayOrderString(Payment p) {
        String orderno = "";
        OrderApi.Order o = orders.order(p.orderId);
        EcoinApi.Recharge r = ecoin.recharge(p.orderId);
        if (o != null) {
            orderno = o.orderno;
        } else if (r != null) {
            orderno = r.orderno;
        }
        String biz = Reply.GSON.toJson(Util.obj("out_trade_no", String.valueOf(p.id), "total_amount", Shop.text(p.amount),
                "subject", "订单" + orderno, "product_code", "QUICK_MSECURITY_PAY"));
        return "app_id=" + ALIPAY_APPID + "&biz_content=" + encode(biz) + "&charset=utf-8&format=json"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + encode(store.nowText()) + "&version=1.0&sign=";
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a QR code PNG of text and returns its absolute URL. */
    private String qr(String text, long paymentId) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            return store.saveFile("pay-" + paymentId + ".png", "image/png", Png.of(m));
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }
}
