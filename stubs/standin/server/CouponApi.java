// Stand-in for the app's backend server (coupons: usable and unusable lists, the best coupon, new-coupon check).
package standin.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's coupons. A coupon takes amount off an order whose amount after the promotion discount
 * reaches its threshold (no threshold: couponGoodType "1"); it may be limited to one service
 * company and to some goods. Creating an order uses the coupon (see {@link OrderApi}); cancelling
 * the order gives it back.
 */
public final class CouponApi implements Area {

    /** One coupon of one user. */
    public static final class Coupon {
        public final long id;
        public final long userId;
        public final String name;
        /** "1" platform, "2" service company, "3" goods coupon (the list colour). */
        public final String type;
        public final BigDecimal amount;
        /** Minimum order amount; zero for a coupon without threshold. */
        public final BigDecimal threshold;
        /** The only service company it applies to, or 0. */
        public final long serverId;
        /** The only goods it applies to (empty: any). */
        public final List<Long> goodsIds = new ArrayList<>();
        public final long validFrom;
        public final long validTo;
        /** The order that used it, or 0. */
        public long orderId;

        Coupon(long id, long userId, String name, String type, BigDecimal amount, BigDecimal threshold, long serverId,
               long validFrom, long validTo) {
            this.id = id;
            this.userId = userId;
            this.name = name;
            this.type = type;
            this.amount = amount;
            this.threshold = threshold;
            this.serverId = serverId;
            this.validFrom = validFrom;
            this.validTo = validTo;
        }
    }

    private final Store store;
    private final GoodsApi goods;
    private final Map<Long, Coupon> coupons = new LinkedHashMap<>();

    public CouponApi(Store store) {
        this.store = store;
        this.goods = store.area(GoodsApi.class);
        store.publish(this);
        // A new account gets the new-user coupon (the app's pop-up after registering asks for it).
        store.addRegistrationHook((u, returndata) -> grant(u, "新人专享满减券", "1", 20, 100, 0, 30));
        seed();
    }

    @Override
    public void register(Router r) {
        r.on("/api/coupon/available", this::available);
        r.on("/api/coupon/optimal", this::optimal);
        r.on("/api/coupon/check", this::check);
    }

    // ------------------------------------------------------------------ for other areas and tests

    /** Gives a user a coupon valid for days from now; serverId 0 and no goods ids: any order. */
    public Coupon grant(User u, String name, String type, double amount, double threshold, long serverId, int days,
                        long... goodsIds) {
        long now = store.now();
        Coupon c = new Coupon(store.nextId(), u.id, name, type, Shop.money(amount), Shop.money(threshold), serverId,
                now, now + days * Shop.DAY);
        for (long g : goodsIds) {
            c.goodsIds.add(g);
        }
        coupons.put(c.id, c);
        return c;
    }

    /** A coupon by id, or null. */
    public Coupon coupon(long id) {
        return coupons.get(id);
    }

    /** The user's coupons in creation order. */
    public List<Coupon> of(User u) {
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : coupons.values()) {
            if (c.userId == u.id) {
                list.add(c);
            }
        }
        return list;
    }

    /**
     * Uses coupon couponId of u for an order of those goods and service company whose amount after
     * the promotion discount is base; returns its amount, or throws "0" when it does not apply.
     */
    BigDecimal use(User u, String couponId, Collection<Long> goodsIds, long serverId, BigDecimal base, long orderId) {
        Coupon c = coupons.get(Util.toLong(couponId, -1));
        if (c == null || c.userId != u.id || c.orderId != 0) {
            throw ApiError.fail("优惠券不存在或已使用");
        }
        if (!usable(c, goodsIds, serverId, base)) {
            throw ApiError.fail("该优惠券不满足使用条件");
        }
        c.orderId = orderId;
        return c.amount;
    }

    /** Gives back the coupon an order used (the order was cancelled). */
    void release(long orderId) {
        for (Coupon c : coupons.values()) {
            if (c.orderId == orderId) {
                c.orderId = 0;
            }
        }
    }

    private boolean usable(Coupon c, Collection<Long> goodsIds, long serverId, BigDecimal base) {
        long now = store.now();
        if (c.orderId != 0 || now < c.validFrom || now >= c.validTo) {
            return false;
        }
        if (c.serverId != 0 && c.serverId != serverId) {
            return false;
        }
        boolean goodsOk = c.goodsIds.isEmpty();
        for (Long id : goodsIds) {
            GoodsApi.Goods g = goods.goods(id);
            if (g != null && !"1".equals(g.couponFlag)) {
                return false;
            }
            if (c.goodsIds.contains(id)) {
                goodsOk = true;
            }
        }
        return goodsOk && (base == null || c.threshold.compareTo(base) <= 0);
    }

    // ------------------------------------------------------------------ handlers

    /**
     * {goodsid, servid, totalAmount (may be absent), type "1" usable | "0" unusable, pageno,
     * pagesize} → {avacount, noavacount, coupon:[...]}. Used coupons are in neither list.
     */
    private Reply available(Request req) {
        User u = store.user(req);
        List<Long> goodsIds = goodsIds(req);
        long serverId = req.longParam("servid", 0);
        BigDecimal base = Shop.money(req.param("totalAmount"), null);
        List<Coupon> ok = new ArrayList<>();
        List<Coupon> no = new ArrayList<>();
        for (Coupon c : of(u)) {
            if (c.orderId != 0) {
                continue;
            }
            (usable(c, goodsIds, serverId, base) ? ok : no).add(c);
        }
        Util.Page<Coupon> page = Util.page("0".equals(req.param("type", "1")) ? no : ok, req, 10);
        List<Object> rows = new ArrayList<>();
        for (Coupon c : page.items) {
            rows.add(row(c));
        }
        return Reply.ok(page.addTo(Util.obj("avacount", ok.size(), "noavacount", no.size(), "coupon", rows)));
    }

    /** {goodsid, servid, totalAmount} → the usable coupon with the largest amount: {id, amount} ("" / 0.00 when none). */
    private Reply optimal(Request req) {
        User u = store.user(req);
        List<Long> goodsIds = goodsIds(req);
        long serverId = req.longParam("servid", 0);
        BigDecimal base = Shop.money(req.param("totalAmount"), null);
        Coupon best = null;
        for (Coupon c : of(u)) {
            if (usable(c, goodsIds, serverId, base) && (best == null || c.amount.compareTo(best.amount) > 0)) {
                best = c;
            }
        }
        return Reply.ok(Util.obj("id", best == null ? "" : String.valueOf(best.id),
                "amount", best == null ? "0.00" : Shop.text(best.amount)));
    }

    /** {} → the number of coupons the user can still use and the newest of them, with the coupon page url. */
    private Reply check(Request req) {
        User u = store.user(req);
        long now = store.now();
        List<Coupon> open = new ArrayList<>();
        for (Coupon c : of(u)) {
            if (c.orderId == 0 && now >= c.validFrom && now < c.validTo) {
                open.add(c);
            }
        }
        Coupon newest = open.isEmpty() ? null : open.get(open.size() - 1);
        return Reply.ok(Util.obj("count", open.size(), "id", newest == null ? "" : String.valueOf(newest.id),
                "name", newest == null ? "" : newest.name, "amount", newest == null ? null : Shop.text(newest.amount),
                "couponType", newest == null ? "" : newest.type, "indate", newest == null ? "" : indate(newest),
                "totalUseCount", "", "url", store.webBaseUrl() + "/coupon/myCoupons"));
    }

    private Map<String, Object> row(Coupon c) {
        boolean noThreshold = c.threshold.signum() == 0;
        return Util.obj("id", String.valueOf(c.id), "name", c.name, "indate", indate(c),
                "aboutexpire", c.validTo - store.now() < 3 * Shop.DAY ? "0" : "1",
                "amount", Shop.text(c.amount), "type", c.type, "userStart", noThreshold ? "0" : Shop.text(c.threshold),
                "couponGoodType", noThreshold ? "1" : "2",
                "servernama", c.serverId == 0 ? "全平台通用" : goods.serverName(c.serverId));
    }

    private static String indate(Coupon c) {
        return Shop.day(c.validFrom) + "至" + Shop.day(c.validTo);
    }

    private static List<Long> goodsIds(Request req) {
        List<Long> ids = new ArrayList<>();
        long id = req.longParam("goodsid", -1);
        if (id > 0) {
            ids.add(id);
        }
        return ids;
    }

    private void seed() {
        User customer = store.userByMobile("13800000001");
        Company bj = store.companyByTaxno("91110105MA01C8XK2T", true);
        GoodsApi.Goods maintain = goods.byName("税控技术维护服务（年费）");
        grant(customer, "新人专享满减券", "1", 20, 100, 0, 30);
        grant(customer, "税控维护专用券", "3", 50, 200, bj.id, 60, maintain.id);
        grant(customer, "北京财税服务无门槛券", "2", 10, 0, bj.id, 2);
        long now = store.now();
        Coupon expired = new Coupon(store.nextId(), customer.id, "周年庆满减券", "1", Shop.money(30), Shop.money(300), 0,
                now - 40 * Shop.DAY, now - 10 * Shop.DAY);
        coupons.put(expired.id, expired);
    }
}
