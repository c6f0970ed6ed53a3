// Stand-in for the app's backend server (renewals: periods due, renewable goods, dunning records).
package standin.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Renewals of the yearly services companies bought ({@link OrderApi.Period}). Staff list the periods
 * of their service company that are overdue or end within 1–3 months, record dunning calls and
 * order a renewal (orderitemsids = period ids); customers see their companies' periods by service
 * company and pick the goods to renew with. Paying the renewal order extends the period.
 */
public final class RenewApi implements Area {

    /** One dunning record (催费记录). */
    public static final class Reminder {
        public final long id;
        public final long goodsId;
        public final long orderId;
        public final long operatorId;
        public final String content;
        public final String time;

        Reminder(long id, long goodsId, long orderId, long operatorId, String content, String time) {
            this.id = id;
            this.goodsId = goodsId;
            this.orderId = orderId;
            this.operatorId = operatorId;
            this.content = content;
            this.time = time;
        }
    }

    private final Store store;
    private final GoodsApi goods;
    private final OrderApi orders;
    private final List<Reminder> reminders = new ArrayList<>();

    public RenewApi(Store store) {
        this.store = store;
        this.goods = store.area(GoodsApi.class);
        this.orders = store.area(OrderApi.class);
        store.publish(this);
        seed();
    }

    @Override
    public void register(Router r) {
        r.on("/order/renew/list", this::dueList);
        r.on("/order/remind/add", this::addReminder);
        r.on("/order/remind/list", this::reminders);
        r.on("/api/order/renew/yn", this::hasDue);
        r.on("/api/order/renew/commoditylist", this::companyPeriods);
        r.on("/api/order/renew/canrenewgoods", this::renewGoods);
        r.on("/serve/apply/v125/renew", this::companyRenewals);
    }

    /**
     * Staff {renewtype 0 overdue | 1, 2, 3 ends within that many months, pageno, pagesize} → the
     * service company's periods, soonest end first, each with the goods it can be renewed with.
     */
    private Reply dueList(Request req) {
        User u = store.user(req);
        int type = req.intParam("renewtype", 0);
        long now = store.now();
        long until = monthsLater(now, type);
        List<OrderApi.Period> list = new ArrayList<>();
        for (OrderApi.Period p : orders.periods()) {
            if (u.serverid != null && p.serverId == u.serverid && (type <= 0 ? p.end < now : p.end >= now && p.end < until)) {
                list.add(p);
            }
        }
        sortByEnd(list);
        Util.Page<OrderApi.Period> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (OrderApi.Period p : page.items) {
            Company c = store.company(p.companyId);
            OrderApi.Order o = orders.order(p.orderId);
            List<Object> with = new ArrayList<>();
            for (GoodsApi.Goods g : renewableWith(p.goods)) {
                with.add(Util.obj("id", String.valueOf(g.id), "goodsname", g.name, "goodslogo", store.abs(g.logo),
                        "price", Shop.text(g.price), "pricetype", g.pricetype,
                        "minprice", g.minprice == null ? "" : Shop.text(g.minprice),
                        "maxprice", g.maxprice == null ? "" : Shop.text(g.maxprice), "goodsstepprices", goods.steps(g)));
            }
            rows.add(Util.obj("companyid", String.valueOf(p.companyId), "taxname", c == null ? "" : c.taxname,
                    "taxno", c == null ? "" : c.taxno, "email", c == null ? "" : c.email,
                    "goodsid", String.valueOf(p.goods.id), "goodsname", p.goods.name, "goodslogo", store.abs(p.goods.logo),
                    "startdate", Shop.day(p.start), "enddate", Shop.day(p.end), "orderid", String.valueOf(p.orderId),
                    "orderno", o == null ? "" : o.orderno, "orderitemsid", String.valueOf(p.id), "renewsgoods", with));
        }
        return Reply.ok(page.addTo(Util.obj("renewlist", rows)));
    }

    /** Staff {goodsid, orderid, remindcontent, remindtime} → adds a dunning record. */
    private Reply addReminder(Request req) {
        User u = store.user(req);
        OrderApi.Order o = orders.order(req, "orderid", u);
        String content = req.param("remindcontent", "");
        if (content.isEmpty()) {
            return Reply.fail("请填写催费内容");
        }
        String time = req.param("remindtime", store.nowText());
        reminders.add(new Reminder(store.nextId(), req.longParam("goodsid", 0), o.id, u.id, content, time));
        return Reply.ok();
    }

    /** {goodsid, orderid} → {remindlist}, newest first. */
    private Reply reminders(Request req) {
        User u = store.user(req);
        OrderApi.Order o = orders.order(req, "orderid", u);
        long goodsId = req.longParam("goodsid", 0);
        List<Object> rows = new ArrayList<>();
        for (int i = reminders.size() - 1; i >= 0; i--) {
            Reminder r = reminders.get(i);
            if (r.orderId == o.id && (goodsId <= 0 || r.goodsId == goodsId)) {
                User op = store.userById(r.operatorId);
                rows.add(Util.obj("goodsid", String.valueOf(r.goodsId), "orderid", String.valueOf(r.orderId),
                        "operateid", String.valueOf(r.operatorId), "operatename", op == null ? "" : op.displayName(),
                        "remindcontent", r.content, "remindtime", r.time));
            }
        }
        return Reply.ok(Util.obj("remindlist", rows));
    }

    /** {flag "0" the user's companies | "1" the staff's service company} → {yn_renew: 1 when a period is overdue or ends within 3 months}. */
    private Reply hasDue(Request req) {
        User u = store.user(req);
        boolean staff = "1".equals(req.param("flag", "0"));
        long until = monthsLater(store.now(), 3);
        int yn = 0;
        for (OrderApi.Period p : orders.periods()) {
            boolean mine = staff ? u.serverid != null && p.serverId == u.serverid : u.companyIds.contains(p.companyId);
            if (mine && p.end < until) {
                yn = 1;
            }
        }
        return Reply.ok(Util.obj("yn_renew", yn));
    }

    /**
     * Customer {renewid: company id, flag, pageno, pagesize} → the company's periods grouped by
     * service company (one page = pagesize service companies).
     */
    private Reply companyPeriods(Request req) {
        User u = store.user(req);
        Company c = store.company(req, "renewid");
        if (!u.companyIds.contains(c.id)) {
            return Reply.fail("请先绑定该企业");
        }
        Map<Long, List<OrderApi.Period>> byServer = new LinkedHashMap<>();
        List<OrderApi.Period> all = orders.periods();
        sortByEnd(all);
        for (OrderApi.Period p : all) {
            if (p.companyId == c.id) {
                List<OrderApi.Period> l = byServer.get(p.serverId);
                if (l == null) {
                    l = new ArrayList<>();
                    byServer.put(p.serverId, l);
                }
                l.add(p);
            }
        }
        Util.Page<Long> page = Util.page(new ArrayList<>(byServer.keySet()), req, 10);
        long now = store.now();
        List<Object> suppliers = new ArrayList<>();
        for (Long serverId : page.items) {
            List<Object> rows = new ArrayList<>();
            for (OrderApi.Period p : byServer.get(serverId)) {
                long days = (Shop.startOfDay(p.end) - Shop.startOfDay(now) + Shop.DAY / 2) / Shop.DAY;
                rows.add(Util.obj("goodsid", String.valueOf(p.goods.id), "serverid", String.valueOf(serverId),
                        "goodsname", p.goods.name, "goodslogo", store.abs(p.goods.logo), "goodsprice", Shop.text(p.goods.price),
                        "enddate", Shop.day(p.end), "surplusdate", days >= 0 ? "剩余" + days + "天" : "已过期" + (-days) + "天",
                        "btnFlag", "1".equals(p.goods.renewflag), "protocolId", p.goods.protocolId));
            }
            suppliers.add(Util.obj("supplierid", String.valueOf(serverId), "suppliername", goods.serverName(serverId),
                    "commoditylist", rows));
        }
        return Reply.ok(Util.obj("companylogo", store.abs(c.logo), "reneworname", c.taxname, "taxpayerid", c.taxno,
                "pageno", page.pageno, "pagesize", page.pagesize, "supplierlist", suppliers));
    }

    /**
     * Customer {companyid: the service company, goodsid, flag} → {companyname, ynauthent, renewlist}:
     * the goods itself (checked) and the service company's other yearly goods of the same kind.
     */
    private Reply renewGoods(Request req) {
        store.user(req);
        Company server = store.company(req, "companyid");
        GoodsApi.Goods g = goods.goods(req.param("goodsid", ""));
        if (g == null || g.serverId != server.id) {
            return Reply.fail("该商品不能续费");
        }
        List<Object> rows = new ArrayList<>();
        for (GoodsApi.Goods x : renewableWith(g)) {
            rows.add(Util.obj("goodsid", String.valueOf(x.id), "goodsname", x.name, "goodslogo", store.abs(x.logo),
                    "goodsprice", Shop.text(x.price), "count", 1, "companyid", String.valueOf(server.id),
                    "discount", Shop.text(x.discountAmount), "strategyType", x.strategyType,
                    "giveGoodId", x.gift == null ? "" : String.valueOf(x.gift.id), "giveGoodName", x.gift == null ? "" : x.gift.name,
                    "isMaterial", x.ismaterial, "isChecked", x == g, "activityStatus", goods.activityStatus(x)));
        }
        return Reply.ok(Util.obj("companyname", server.taxname, "ynauthent", server.flag(), "renewlist", rows));
    }

    /** Staff {companyid, pageno, pagesize} → the company's periods with the staff's service company. */
    private Reply companyRenewals(Request req) {
        User u = store.user(req);
        long companyId = req.longParam("companyid", -1);
        List<OrderApi.Period> list = new ArrayList<>();
        for (OrderApi.Period p : orders.periods()) {
            if (p.companyId == companyId && u.serverid != null && p.serverId == u.serverid) {
                list.add(p);
            }
        }
        Util.Page<OrderApi.Period> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (OrderApi.Period p : page.items) {
            rows.add(Util.obj("id", String.valueOf(p.id), "productname", p.goods.name,
                    "startime", Shop.day(p.start), "endtime", Shop.day(p.end)));
        }
        return Reply.ok(page.addTo(Util.obj("renewlist", rows)));
    }

    /** The goods itself first, then the same company's other yearly goods of its server type. */
    private List<GoodsApi.Goods> renewableWith(GoodsApi.Goods g) {
        List<GoodsApi.Goods> list = new ArrayList<>();
        list.add(g);
        for (GoodsApi.Goods x : goods.all()) {
            if (x != g && x.serverId == g.serverId && x.serverTypeId == g.serverTypeId && "1".equals(x.renewflag)) {
                list.add(x);
            }
        }
        return list;
    }

    private static long monthsLater(long millis, int months) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.add(Calendar.MONTH, months);
        return c.getTimeInMillis();
    }

    private static void sortByEnd(List<OrderApi.Period> list) {
        list.sort((a, b) -> Long.compare(a.end, b.end));
    }

    private void seed() {
        User staff = store.userByMobile("13900000002");
        Company c2 = store.companyByTaxno("91110105MA0187RT5M", false);
        for (OrderApi.Period p : orders.periods()) {
            if (p.companyId == c2.id) {
                reminders.add(new Reminder(store.nextId(), p.goods.id, p.orderId, staff.id,
                        "已电话联系财务，客户表示月底前续费", store.formatTime(store.now() - 10 * Shop.DAY)));
            }
        }
    }
}
