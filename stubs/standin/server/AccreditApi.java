// Stand-in for the app's backend server (goods licences: pending and licensed order lines, licensing, licence numbers).
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Licences (商品授权). A paid order line of a goods that needs a licence waits (authorizeflag "0")
 * until the service company's staff licenses it for a start date and a number of years. A yearly
 * service (renewflag "1", one unit = one year) gets one licence number (serino), other goods one per
 * unit bought. Customers read their licence numbers per order line.
 */
public final class AccreditApi implements Area {

    /** One licence number of one order line. */
    public static final class Licence {
        public final long id;
        public final long orderId;
        public final long itemId;
        public final String serino;
        public final long start;
        public final long end;
        /** How many times the number was authorised (the app shows it as "N次"). */
        public final int authTime;

        Licence(long id, long orderId, long itemId, String serino, long start, long end, int authTime) {
            this.id = id;
            this.orderId = orderId;
            this.itemId = itemId;
            this.serino = serino;
            this.start = start;
            this.end = end;
            this.authTime = authTime;
        }
    }

    private final Store store;
    private final OrderApi orders;
    private final List<Licence> licences = new ArrayList<>();

    public AccreditApi(Store store) {
        this.store = store;
        this.orders = store.area(OrderApi.class);
        store.publish(this);
        seed();
    }

    @Override
    public void register(Router r) {
        r.on("/order/accredit/aulist", this::list);
        r.on("/api/order/accredit/aulist", this::list);
        r.on("/order/accredit/auth", this::license);
        r.on("/api/order/accredit/auth", this::licenseOrder);
        r.on("/order/accredit/authdetail", this::detail);
    }

    /** The licences of an order line. */
    public List<Licence> of(long itemId) {
        List<Licence> list = new ArrayList<>();
        for (Licence l : licences) {
            if (l.itemId == itemId) {
                list.add(l);
            }
        }
        return list;
    }

    /**
     * Staff {type 0 waiting | 1 licensed, keywords (company, goods, order number), pageno, pagesize}
     * → {datalist}: the paid lines of the staff's service company that need a licence, newest first.
     */
    private Reply list(Request req) {
        User u = store.user(req);
        String flag = "1".equals(req.param("type", "0")) ? "1" : "0";
        String keywords = req.param("keywords", "");
        List<Object[]> lines = new ArrayList<>();
        List<OrderApi.Order> all = orders.all();
        for (int i = all.size() - 1; i >= 0; i--) {
            OrderApi.Order o = all.get(i);
            if (u.serverid == null || o.serverId != u.serverid || !"1".equals(o.paystatus)) {
                continue;
            }
            Company c = store.company(o.companyId);
            for (OrderApi.Item it : o.items) {
                if (it.goods.needAuthorize && flag.equals(it.authorizeflag)
                        && Util.matches(keywords, c == null ? "" : c.taxname, it.goods.name, o.orderno)) {
                    lines.add(new Object[]{o, it});
                }
            }
        }
        Util.Page<Object[]> page = Util.page(lines, req, 20);
        List<Object> rows = new ArrayList<>();
        for (Object[] line : page.items) {
            OrderApi.Order o = (OrderApi.Order) line[0];
            OrderApi.Item it = (OrderApi.Item) line[1];
            Company c = store.company(o.companyId);
            List<Licence> ls = of(it.id);
            rows.add(Util.obj("orderid", String.valueOf(o.id), "orderno", o.orderno, "orderitemsid", String.valueOf(it.id),
                    "goodsid", String.valueOf(it.goods.id), "goodsname", it.goods.name, "goodslogo", store.abs(it.goods.logo),
                    "buynum", String.valueOf(it.buynum), "authorizeflag", it.authorizeflag,
                    "companyid", String.valueOf(o.companyId), "taxname", c == null ? "" : c.taxname,
                    "taxno", c == null ? "" : c.taxno, "companyauthflag", c == null ? "0" : c.flag(),
                    "companylogo", c == null ? "" : store.abs(c.logo),
                    "startdate", ls.isEmpty() ? "" : Shop.day(ls.get(0).start), "enddate", ls.isEmpty() ? "" : Shop.day(ls.get(0).end)));
        }
        return Reply.ok(page.addTo(Util.obj("datalist", rows)));
    }

    /**
     * Staff {orderid, orderitemsid, goodsid, startdate (as the device formats it), years}: licenses
     * the line → {renews:[{serino, productname, startdate, enddate}]}.
     */
    private Reply license(Request req) {
        User u = store.user(req);
        OrderApi.Order o = orders.order(req, "orderid", u);
        OrderApi.Item it = o.item(req.longParam("orderitemsid", -1));
        if (it == null) {
            return Reply.fail("订单商品不存在");
        }
        int years = req.intParam("years", 1);
        if (years < 1) {
            return Reply.fail("授权年限有误");
        }
        String error = check(u, o, it);
        if (error != null) {
            return Reply.fail(error);
        }
        List<Licence> made = grant(o, it, Shop.startOfDay(Shop.parseDate(req.param("startdate"), store.now())), years);
        List<Object> rows = new ArrayList<>();
        for (Licence l : made) {
            rows.add(row(it, l));
        }
        return Reply.ok(Util.obj("renews", rows));
    }

    /** Staff {orderid}: licenses every waiting line of a paid order from today (a yearly service for the years bought, else one year). */
    private Reply licenseOrder(Request req) {
        User u = store.user(req);
        OrderApi.Order o = orders.order(req, "orderid", u);
        int n = 0;
        for (OrderApi.Item it : o.items) {
            if (check(u, o, it) == null) {
                grant(o, it, Shop.startOfDay(store.now()), "1".equals(it.renewflag) ? it.buynum : 1);
                n++;
            }
        }
        return n == 0 ? Reply.fail("该订单没有待授权的商品") : Reply.ok(Util.obj("count", n));
    }

    /** {goodsid, orderid, orderitemsid} → {orderrenews:[{serino, productname, productid, startdate, enddate, authTime}]}. */
    private Reply detail(Request req) {
        User u = store.user(req);
        OrderApi.Order o = orders.order(req, "orderid", u);
        OrderApi.Item it = o.item(req.longParam("orderitemsid", -1));
        if (it == null) {
            return Reply.fail("订单商品不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (Licence l : of(it.id)) {
            rows.add(row(it, l));
        }
        return Reply.ok(Util.obj("orderrenews", rows));
    }

    /** Why u cannot license the line, or null. */
    private static String check(User u, OrderApi.Order o, OrderApi.Item it) {
        if (u.serverid == null || o.serverId != u.serverid) {
            return "只有服务商可以授权";
        }
        if (!"1".equals(o.paystatus)) {
            return "订单未付款，不能授权";
        }
        if (!it.goods.needAuthorize) {
            return "该商品无需授权";
        }
        return "1".equals(it.authorizeflag) ? "该商品已授权" : null;
    }

    private List<Licence> grant(OrderApi.Order o, OrderApi.Item it, long start, int years) {
        List<Licence> made = new ArrayList<>();
        int count = "1".equals(it.renewflag) ? 1 : it.buynum;
        for (int i = 0; i < count; i++) {
            long id = store.nextId();
            Licence l = new Licence(id, o.id, it.id, "SQ" + it.goods.id + "-" + id, start, Shop.plusYears(start, years), 1);
            licences.add(l);
            made.add(l);
        }
        it.authorizeflag = "1";
        return made;
    }

    private Map<String, Object> row(OrderApi.Item it, Licence l) {
        return Util.obj("serino", l.serino, "productname", it.goods.name, "productid", String.valueOf(it.goods.id),
                "startdate", Shop.day(l.start), "enddate", Shop.day(l.end), "authTime", String.valueOf(l.authTime));
    }

    private void seed() {
        for (OrderApi.Order o : orders.all()) {
            for (OrderApi.Item it : o.items) {
                if (it.goods.needAuthorize && "1".equals(it.authorizeflag) && of(it.id).isEmpty()) {
                    Licence l = new Licence(store.nextId(), o.id, it.id, "SQ" + it.goods.id + "-" + it.id,
                            Shop.startOfDay(o.paidAt), Shop.plusYears(Shop.startOfDay(o.paidAt), 1), 1);
                    licences.add(l);
                }
            }
        }
    }
}
