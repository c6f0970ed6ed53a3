// Stand-in for the app's backend server (orders: create, list, view, cancel, return, ship, edit; yearly service periods).
package standin.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Orders of customer companies with a service company. Customers order in the app
 * (/api/order/client/add: catalog prices, promotion discount, coupon, e-coin deduction, group buy);
 * staff order for their customers (/api/order/createOrder: the staff's prices, exchange and renewal
 * orders). States: paystatus "0" unpaid, "1" paid, "2" refunded; receiptflag "1" once shipped;
 * orderstatus "0" normal, "1" exchange, "2" cancelled (hidden from lists), "3" returned, "4" return
 * requested. An order is paid only by {@link PaymentApi#markOrderPaid(long)} (a test's call) or at
 * creation when nothing is left to pay. Paying a yearly service (renewflag "1") starts or extends a
 * {@link Period} of the company, which the renewal screens list.
 */
public final class OrderApi implements Area {

    /** The invoice asked for an order. invoicetype "03" electronic, "00"/"01" paper, "02" VAT special. */
    public static final class Invoice {
        public String invoicetype = "03";
        /** "01" person, "02" company. */
        public String invoiceheadertype = "02";
        public String invoicename = "";
        public String taxnumber = "";
        public String email = "";
        public String receivetel = "";
        public String openbank = "";
        public String bankaccount = "";
        public String registeraddress = "";
        public String registerphone = "";
        public String invoicecontent = "";

        void read(JsonObject o) {
            String t = Shop.str(o, "invoicetype");
            invoicetype = t.isEmpty() ? invoicetype : t;
            invoiceheadertype = Shop.str(o, "invoiceheadertype");
            invoicename = Shop.str(o, "invoicename");
            taxnumber = Shop.str(o, "taxnumber");
            email = Shop.str(o, "email");
            receivetel = Shop.str(o, "receivetel");
            openbank = Shop.str(o, "openbank");
            bankaccount = Shop.str(o, "bankaccount");
            registeraddress = Shop.str(o, "registeraddress");
            registerphone = Shop.str(o, "registerphone");
            invoicecontent = Shop.str(o, "invoicecontent");
        }
    }

    /** One goods line of an order. */
    public static final class Item {
        public final long id;
        public final GoodsApi.Goods goods;
        public int buynum;
        public BigDecimal price;
        /** True for the free goods of a gift promotion. */
        public boolean gift;
        public String saletype = "1";
        public String pricetype;
        public String renewflag;
        public String materialserino = "";
        /** For goods that need a licence: "0" waiting for the staff, "1" licensed (see {@link AccreditApi}). */
        public String authorizeflag = "0";

        Item(long id, GoodsApi.Goods goods, int buynum, BigDecimal price) {
            this.id = id;
            this.goods = goods;
            this.buynum = buynum;
            this.price = price;
            this.pricetype = goods.pricetype;
            this.renewflag = goods.renewflag;
        }
    }

    /** A return: asked by the customer (auditstatus "0") or done or approved by the staff ("1"). */
    public static final class Refund {
        public final long createdAt;
        public final String reason;
        public String auditstatus = "0";
        public long auditAt;
        public String auditreason = "";
        public String auditperson = "";

        Refund(long createdAt, String reason) {
            this.createdAt = createdAt;
            this.reason = reason;
        }
    }

    /** One order. */
    public static final class Order {
        public final long id;
        public final String orderno;
        public final long createdAt;
        /** The user who placed it (customer or staff). */
        public final long userId;
        /** The customer company, or 0 for a personal order. */
        public long companyId;
        public long serverId;
        /** "1" placed by staff (内部), "2" in the customer app. */
        public String source = "2";
        /** "1" sale, "2" exchange. */
        public String ordertype = "1";
        public String saleflag = "0";
        public String ordermodeltype = "0";
        public String marketingType = "";
        public final List<Item> items = new ArrayList<>();
        public BigDecimal amount = Shop.ZERO;
        public BigDecimal discount = Shop.ZERO;
        public BigDecimal coupon = Shop.ZERO;
        public BigDecimal ecoinDiscount = Shop.ZERO;
        public int ecoin;
        public BigDecimal actualamount = Shop.ZERO;
        public String paystatus = "0";
        public String orderstatus = "0";
        public String receiptflag = "0";
        public String paymethodid = "";
        public String paydetail = "";
        public long paymentId;
        public long paidAt;
        public long linkId;
        public long linkUserId;
        public String linkman = "";
        public String linkmobile = "";
        public String mailaddress = "";
        public String maillinkman = "";
        public String mailphone = "";
        public String logisticsname = "";
        public String logisticsno = "";
        public long logisticsdate;
        public final Invoice invoice = new Invoice();
        public String invoiceflag = "0";
        public String invoiceurl = "";
        public String orderinvoicestatus = "0";
        public Refund refund;
        public String operatorname = "";
        /** Periods a staff renewal order extends (orderitemsids). */
        public final List<Long> renewPeriods = new ArrayList<>();

        Order(long id, String orderno, long createdAt, long userId) {
            this.id = id;
            this.orderno = orderno;
            this.createdAt = createdAt;
            this.userId = userId;
        }

        public int goodscount() {
            int n = 0;
            for (Item it : items) {
                n += it.buynum;
            }
            return n;
        }

        public Item item(long itemId) {
            for (Item it : items) {
                if (it.id == itemId) {
                    return it;
                }
            }
            return null;
        }

        boolean cancelled() {
            return "2".equals(orderstatus);
        }
    }

    /** A company's yearly service (a paid renewflag goods) from start to end; renewing extends it. */
    public static final class Period {
        public final long id;
        public final long companyId;
        public final long serverId;
        public GoodsApi.Goods goods;
        /** The last order that started or extended it, and its line. */
        public long orderId;
        public long itemId;
        public long start;
        public long end;

        Period(long id, long companyId, long serverId, GoodsApi.Goods goods) {
            this.id = id;
            this.companyId = companyId;
            this.serverId = serverId;
            this.goods = goods;
        }
    }

    private final Store store;
    private final GoodsApi goods;
    private final CouponApi coupons;
    private final EcoinApi ecoin;
    private final GrouponApi groupons;
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<Long, Period> periods = new LinkedHashMap<>();

    public OrderApi(Store store) {
        this.store = store;
        this.goods = store.area(GoodsApi.class);
        this.coupons = store.area(CouponApi.class);
        this.ecoin = store.area(EcoinApi.class);
        this.groupons = store.area(GrouponApi.class);
        store.publish(this);
        seed();
    }

    @Override
    public void register(Router r) {
        r.on("/api/order/client/add", this::clientAdd);
        r.on("/api/order/createOrder", this::staffCreate);
        r.on("/api/order/client/list", this::clientList);
        r.on("/api/order/server/list", this::serverList);
        r.on("/api/order/v125/server/list", this::expenses);
        r.on("/api/order/sever/view", this::view);
        r.on("/order/cancleOrder", this::cancel);
        r.on("/order/refund", this::refund);
        r.on("/order/applyRefund", this::applyRefund);
        r.on("/order/getComInvoLogistics", this::invoiceAndLogistics);
        r.on("/order/sendLogistics", this::ship);
        r.on("/order/updateOrderGoods", this::updateGoods);
        r.on("/order/updateOrderInvoice", this::updateInvoice);
    }

    // ------------------------------------------------------------------ for other areas and tests

    /** An order by id, or null. */
    public Order order(long id) {
        return orders.get(id);
    }

    /** An order by order number, or null. */
    public Order byNo(String orderno) {
        for (Order o : orders.values()) {
            if (o.orderno.equals(orderno)) {
                return o;
            }
        }
        return null;
    }

    /** All orders, oldest first. */
    public List<Order> all() {
        return new ArrayList<>(orders.values());
    }

    /** A period by id, or null. */
    public Period period(long id) {
        return periods.get(id);
    }

    /** All periods in creation order. */
    public List<Period> periods() {
        return new ArrayList<>(periods.values());
    }

    /** True when u may read the order: its buyer, a user of its company, or staff of its service company. */
    public boolean canSee(User u, Order o) {
        return o.userId == u.id || u.companyIds.contains(o.companyId) || (u.serverid != null && u.serverid == o.serverId);
    }

    /** The order named by a request parameter that u may read, or throws "0" 订单不存在. */
    Order order(Request req, String key, User u) {
        Order o = orders.get(req.longParam(key, -1));
        if (o == null || !canSee(u, o)) {
            throw ApiError.fail("订单不存在");
        }
        return o;
    }

    /**
     * Settles a paid order (called by {@link PaymentApi} and for orders with nothing to pay): sales
     * counts, the group-buy member, and the yearly service periods it starts or extends.
     */
    void paid(Order o, String paymethodid, String paydetail, long when) {
        if (!"0".equals(o.paystatus) || o.cancelled()) {
            return;
        }
        o.paystatus = "1";
        o.paymethodid = paymethodid;
        o.paydetail = paydetail;
        o.paidAt = when;
        groupons.paid(o.id);
        List<Long> renewing = new ArrayList<>(o.renewPeriods);
        for (Item it : o.items) {
            it.goods.totalsalecnt += it.buynum;
            if (!"1".equals(it.renewflag) || it.gift || o.companyId == 0) {
                continue;
            }
            Period p = renewing.isEmpty() ? null : periods.get(renewing.remove(0));
            if (p == null) {
                p = periodOf(o.companyId, o.serverId, it.goods);
            }
            if (p == null) {
                p = new Period(store.nextId(), o.companyId, o.serverId, it.goods);
                p.start = when;
                p.end = when;
                periods.put(p.id, p);
            }
            if (p.end < when) {
                p.start = when;
                p.end = when;
            }
            p.end = Shop.plusYears(p.end, it.buynum);
            p.goods = it.goods;
            p.orderId = o.id;
            p.itemId = it.id;
        }
    }

    private Period periodOf(long companyId, long serverId, GoodsApi.Goods g) {
        for (Period p : periods.values()) {
            if (p.companyId == companyId && p.serverId == serverId && p.goods == g) {
                return p;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ create

    /**
     * Customer order {companyid (absent: personal), goodslist:[{id, buynum, saletype, renewflag,
     * activity...}], couponid, ecoinDiscount, actualamount, amount, mail*, orderInvoiceVo, source,
     * saleflag, marketingType, grouponVo {type, id}} → {orderid, isfree, marketingType, grouponUrl}.
     * Prices are the catalog's (the group price in a group buy, 0 for a gift goods); payable =
     * amount − promotion discount − coupon − e-coin deduction, as DNewOrderActivity computes it.
     */
    private Reply clientAdd(Request req) {
        User u = store.user(req);
        List<JsonObject> lines = Shop.objects(req, "goodslist");
        if (lines.isEmpty()) {
            return Reply.fail("请选择商品");
        }
        long companyId = req.longParam("companyid", 0);
        if (companyId > 0 && store.company(companyId) == null) {
            return Reply.fail("企业不存在");
        }
        long now = store.now();
        long id = store.nextId();
        Order o = new Order(id, Shop.number("DD", id, now), now, u.id);
        o.companyId = companyId;
        o.source = req.param("source", "2");
        o.saleflag = req.param("saleflag", "0");
        o.ordertype = "1";
        for (JsonObject l : lines) {
            GoodsApi.Goods g = goods.goods(Shop.str(l, "id"));
            int n = Util.toInt(Shop.str(l, "buynum"), 0);
            if (g == null) {
                return Reply.fail("商品不存在或已下架");
            }
            if (n <= 0) {
                return Reply.fail("购买数量有误");
            }
            Item it = new Item(store.nextId(), g, n, g.price);
            it.saletype = Shop.str(l, "saletype").isEmpty() ? "1" : Shop.str(l, "saletype");
            o.items.add(it);
        }
        for (Item it : o.items) {
            for (Item other : o.items) {
                if (other != it && !other.gift && "2".equals(other.goods.strategyType) && other.goods.gift == it.goods) {
                    it.gift = true;
                    it.price = Shop.ZERO;
                }
            }
        }
        Item first = o.items.get(0);
        o.serverId = first.goods.serverId;
        o.ordermodeltype = first.goods.ordermodeltype;
        readMailAndInvoice(req, o);
        o.linkman = u.displayName();
        o.linkmobile = u.mobile;

        BigDecimal ecoinMoney = Shop.notNegative(Shop.money(req.param("ecoinDiscount"), Shop.ZERO));
        int coins = ecoinMoney.multiply(BigDecimal.valueOf(EcoinApi.RATIO)).setScale(0, RoundingMode.UP).intValue();
        if (coins > 0) {
            for (Item it : o.items) {
                if (!it.gift && !"1".equals(it.goods.deduction)) {
                    return Reply.fail("该商品不支持e币抵扣");
                }
            }
            if (coins > ecoin.balance(u.id)) {
                return Reply.code("-100", "e币余额不足，请充值或完成任务获取e币");
            }
        }
        GrouponApi.Session session = null;
        if ("2".equals(req.param("marketingType", ""))) {
            JsonObject vo = Shop.object(req, "grouponVo");
            session = groupons.enter(u, first.goods, Shop.str(vo, "type"), Util.toLong(Shop.str(vo, "id"), -1), o.id);
            first.price = session.detail.price;
            o.marketingType = "2";
        }
        for (Item it : o.items) {
            o.amount = o.amount.add(it.price.multiply(BigDecimal.valueOf(it.buynum)));
            if (!it.gift) {
                o.discount = o.discount.add(it.goods.discountAmount.multiply(BigDecimal.valueOf(it.buynum)));
            }
        }
        String couponId = req.param("couponid", "");
        if (!couponId.isEmpty()) {
            Set<Long> ids = new HashSet<>();
            for (Item it : o.items) {
                ids.add(it.goods.id);
            }
            try {
                o.coupon = coupons.use(u, couponId, ids, o.serverId, o.amount.subtract(o.discount), o.id);
            } catch (ApiError e) {
                if (session != null) {
                    groupons.leave(o.id);
                }
                throw e;
            }
        }
        if (coins > 0) {
            ecoin.spend(u, coins, "订单抵扣", o.orderno);
            o.ecoin = coins;
            o.ecoinDiscount = ecoinMoney;
        }
        o.actualamount = Shop.notNegative(o.amount.subtract(o.discount).subtract(o.coupon).subtract(o.ecoinDiscount));
        orders.put(o.id, o);
        boolean free = o.actualamount.signum() == 0;
        if (free) {
            paid(o, "", "无需支付", now);
        }
        return Reply.ok(Util.obj("orderid", String.valueOf(o.id), "orderno", o.orderno, "isfree", free ? "1" : "0",
                "marketingType", o.marketingType, "grouponUrl", session == null ? "" : groupons.url(session)));
    }

    /**
     * Staff order for a customer company {companyid, goodslist:[{id, buynum, actualprice, pricetype,
     * renewflag, saletype}], linkid, linkuserid, mail*, expressagecompany, expressagenumber,
     * orderInvoiceVo, ordertype "1" sale | "2" exchange, saleflag ("1" renewal), orderitemsids
     * (periods a renewal extends), source} → returndata {orderid} and a top-level orderid (number).
     */
    private Reply staffCreate(Request req) {
        User u = store.user(req);
        if (u.serverid == null) {
            return Reply.fail("请先加入服务商");
        }
        Company company = store.company(req, "companyid");
        List<JsonObject> lines = Shop.objects(req, "goodslist");
        if (lines.isEmpty()) {
            return Reply.fail("请选择商品");
        }
        long now = store.now();
        long id = store.nextId();
        Order o = new Order(id, Shop.number("DD", id, now), now, u.id);
        o.companyId = company.id;
        o.serverId = u.serverid;
        o.source = req.param("source", "1");
        o.ordertype = req.param("ordertype", "1");
        o.saleflag = req.param("saleflag", "0");
        o.orderstatus = "2".equals(o.ordertype) ? "1" : "0";
        o.operatorname = u.displayName();
        List<Item> items = staffItems(lines);
        o.items.addAll(items);
        o.ordermodeltype = items.get(0).goods.ordermodeltype;
        for (Item it : items) {
            o.amount = o.amount.add(it.price.multiply(BigDecimal.valueOf(it.buynum)));
        }
        o.actualamount = o.amount;
        readMailAndInvoice(req, o);
        o.logisticsname = req.param("expressagecompany", "");
        o.logisticsno = req.param("expressagenumber", "");
        Linkman lm = store.linkman(req.longParam("linkid", -1));
        if (lm != null) {
            o.linkId = lm.id;
            o.linkUserId = lm.userId;
            o.linkman = lm.name;
            o.linkmobile = lm.mobile;
        }
        for (String pid : Shop.texts(req, "orderitemsids")) {
            Period p = periods.get(Util.toLong(pid, -1));
            if (p != null && p.companyId == company.id) {
                o.renewPeriods.add(p.id);
            }
        }
        orders.put(o.id, o);
        return Reply.ok(Util.obj("orderid", o.id, "orderno", o.orderno)).with("orderid", o.id);
    }

    /** Lines with the staff's prices: a step price of a stepped goods, within min..max for a ranged one. */
    private List<Item> staffItems(List<JsonObject> lines) {
        List<Item> items = new ArrayList<>();
        for (JsonObject l : lines) {
            GoodsApi.Goods g = goods.goods(Shop.str(l, "id"));
            int n = Util.toInt(Shop.str(l, "buynum"), 0);
            BigDecimal price = Shop.money(Shop.str(l, "actualprice"), null);
            if (g == null) {
                throw ApiError.fail("商品不存在或已下架");
            }
            if (n <= 0) {
                throw ApiError.fail("购买数量有误");
            }
            if (price == null || price.signum() < 0) {
                throw ApiError.fail("请选择" + g.name + "的价格");
            }
            if ("3".equals(g.pricetype) && (price.compareTo(g.minprice) < 0 || price.compareTo(g.maxprice) > 0)) {
                throw ApiError.fail(g.name + "的价格须在" + Shop.text(g.minprice) + "～" + Shop.text(g.maxprice) + "之间");
            }
            if ("2".equals(g.pricetype)) {
                boolean step = false;
                for (GoodsApi.Step s : g.steps) {
                    step |= s.price.compareTo(price) == 0;
                }
                if (!step) {
                    throw ApiError.fail("请选择" + g.name + "的价格");
                }
            }
            Item it = new Item(store.nextId(), g, n, price);
            String saletype = Shop.str(l, "saletype");
            it.saletype = saletype.isEmpty() ? "1" : saletype;
            String renew = Shop.str(l, "renewflag");
            it.renewflag = renew.isEmpty() ? g.renewflag : renew;
            items.add(it);
        }
        return items;
    }

    private void readMailAndInvoice(Request req, Order o) {
        o.mailaddress = req.param("mailaddress", "");
        o.maillinkman = req.param("maillinkman", "");
        o.mailphone = req.param("mailphone", "");
        o.invoice.read(Shop.object(req, "orderInvoiceVo"));
    }

    // ------------------------------------------------------------------ lists

    /**
     * Customer {orderstatus, paystatus, receiptflag, ordermodeltype, bindflag, pageno, pagesize}: the
     * orders of the user and of the user's companies, newest first ("" filters match all; bindflag
     * "1" keeps only paid orders of a company, the ones service can be asked for).
     */
    private Reply clientList(Request req) {
        User u = store.user(req);
        List<Order> list = new ArrayList<>();
        for (Order o : newestFirst()) {
            if ((o.userId == u.id || u.companyIds.contains(o.companyId)) && filters(req, o)
                    && (!"1".equals(req.param("bindflag", "")) || (o.companyId != 0 && "1".equals(o.paystatus)))) {
                list.add(o);
            }
        }
        return page(req, list);
    }

    /**
     * Staff {orderstatus, paystatus, receiptflag, companyid, keywords (order number, company,
     * contact), orderflag ("2": paid normal orders an exchange can be made from)}: the service
     * company's orders, newest first.
     */
    private Reply serverList(Request req) {
        User u = store.user(req);
        long companyId = req.longParam("companyid", 0);
        String keywords = req.param("keywords", "");
        boolean exchangeable = "2".equals(req.param("orderflag", ""));
        List<Order> list = new ArrayList<>();
        for (Order o : newestFirst()) {
            Company c = store.company(o.companyId);
            if (u.serverid == null || o.serverId != u.serverid || !filters(req, o)
                    || (companyId > 0 && o.companyId != companyId)
                    || !Util.matches(keywords, o.orderno, c == null ? "" : c.taxname, o.linkman)
                    || (exchangeable && !("1".equals(o.paystatus) && "0".equals(o.orderstatus)))) {
                continue;
            }
            list.add(o);
        }
        return page(req, list);
    }

    /** Staff {companyid}: the paid orders of one customer company with the staff's service company. */
    private Reply expenses(Request req) {
        User u = store.user(req);
        long companyId = req.longParam("companyid", -1);
        List<Order> list = new ArrayList<>();
        for (Order o : newestFirst()) {
            if (u.serverid != null && o.serverId == u.serverid && o.companyId == companyId && !"0".equals(o.paystatus)) {
                list.add(o);
            }
        }
        return page(req, list);
    }

    private boolean filters(Request req, Order o) {
        return match(req, "orderstatus", o.orderstatus) && match(req, "paystatus", o.paystatus)
                && match(req, "receiptflag", o.receiptflag) && match(req, "ordermodeltype", o.ordermodeltype);
    }

    private static boolean match(Request req, String key, String value) {
        String want = req.param(key, "");
        return want.isEmpty() || want.equals(value);
    }

    private List<Order> newestFirst() {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (!o.cancelled()) {
                list.add(0, o);
            }
        }
        return list;
    }

    private Reply page(Request req, List<Order> list) {
        Util.Page<Order> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (Order o : page.items) {
            rows.add(listRow(o));
        }
        return Reply.ok(page.addTo(Util.obj("orders", rows)));
    }

    // ------------------------------------------------------------------ view

    /** {id} → the order (the fields of both OrderInfoModel and OrderInfoModel2). */
    private Reply view(Request req) {
        User u = store.user(req);
        Order o = order(req, "id", u);
        Company c = store.company(o.companyId);
        Map<String, Object> m = common(o);
        List<Object> goodses = new ArrayList<>();
        for (Item it : o.items) {
            goodses.add(itemRow(it));
        }
        Invoice v = o.invoice;
        String vat = "0";
        for (Item it : o.items) {
            if ("1".equals(it.goods.vatInvoiceFlag)) {
                vat = "1";
            }
        }
        Map<String, Object> coursesign = Util.obj("name", o.linkman, "telephone", o.linkmobile, "total", o.goodscount());
        m.put("goodses", goodses);
        m.put("logistics", Util.obj("maillinkman", o.maillinkman, "mailaddress", o.mailaddress, "mailphone", o.mailphone,
                "logisticsname", o.logisticsname, "logisticsno", o.logisticsno, "logisticsdate", o.logisticsdate,
                "coursesign", coursesign));
        m.put("coursesign", coursesign);
        m.put("orderInvoice", Util.obj("invoicetype", v.invoicetype, "invoiceheadertype", v.invoiceheadertype,
                "invoiceobject", v.invoiceheadertype, "invoicename", v.invoicename, "taxname", v.invoicename,
                "taxnumber", v.taxnumber, "email", v.email, "receivetel", v.receivetel, "openbank", v.openbank,
                "bankaccount", v.bankaccount, "registeraddress", v.registeraddress, "registerphone", v.registerphone,
                "invoicecontent", v.invoicecontent, "vatInvoiceFlag", vat));
        m.put("refund", o.refund == null ? null : Util.obj("createtime", store.formatTime(o.refund.createdAt),
                "appyreason", o.refund.reason, "auditstatus", o.refund.auditstatus,
                "audittime", o.refund.auditAt == 0 ? "" : store.formatTime(o.refund.auditAt),
                "auditreason", o.refund.auditreason, "auditperson", o.refund.auditperson));
        m.put("paymethodid", o.paymethodid);
        m.put("paydetail", o.paydetail);
        m.put("payid", o.paymentId == 0 ? "" : String.valueOf(o.paymentId));
        m.put("operatorname", o.operatorname);
        m.put("linkmanid", o.linkId == 0 ? "" : String.valueOf(o.linkId));
        m.put("linkmanuserid", o.linkUserId == 0 ? "" : String.valueOf(o.linkUserId));
        m.put("areaname", c == null ? "" : c.areaname);
        m.put("email", c == null ? "" : c.email);
        m.put("companylogo", c == null ? "" : store.abs(c.logo));
        m.put("groupon", groupons.orderState(o.id));
        return Reply.ok(m);
    }

    /** The fields lists and the detail share. */
    private Map<String, Object> common(Order o) {
        Company c = store.company(o.companyId);
        Company server = store.company(o.serverId);
        User buyer = store.userById(o.userId);
        boolean course = !"0".equals(o.ordermodeltype);
        boolean valid = "0".equals(o.orderstatus) || "1".equals(o.orderstatus);
        return Util.obj("id", o.id, "orderno", o.orderno, "ordertime", store.formatTime(o.createdAt),
                "companyid", o.companyId, "taxname", c == null ? (buyer == null ? "" : buyer.displayName()) : c.taxname,
                "taxno", c == null ? "" : c.taxno, "areaid", c == null ? "" : c.areaid,
                "authflag", c == null ? "0" : c.flag(), "serverid", String.valueOf(o.serverId),
                "servername", server == null ? "" : server.taxname, "serverauthflag", server == null ? "0" : server.flag(),
                "amount", o.amount, "zhekou", Shop.text(o.discount), "coupon", o.coupon, "ecoin", o.ecoin,
                "ecoinDiscount", o.ecoinDiscount, "actualamount", o.actualamount, "goodscount", o.goodscount(),
                "paystatus", o.paystatus, "orderstatus", o.orderstatus, "receiptflag", o.receiptflag,
                "source", o.source, "ordertype", o.ordertype, "ordermodeltype", o.ordermodeltype,
                "marketingType", o.marketingType, "linkid", o.linkId == 0 ? "" : String.valueOf(o.linkId),
                "linkman", o.linkman, "linkmobilephone", o.linkmobile,
                "invoiceflag", o.invoiceflag, "invoiceurl", o.invoiceurl, "orderinvoicestatus", o.orderinvoicestatus,
                "ifSupportReturns", course ? "0" : "1", "ifSupportReturnsText", course ? "课程类订单不支持退货" : "",
                "validStatus", valid ? "1" : "2", "validStatusText", valid ? "订单有效" : "订单已失效");
    }

    private Map<String, Object> listRow(Order o) {
        Map<String, Object> m = common(o);
        List<Object> goodsinfos = new ArrayList<>();
        for (Item it : o.items) {
            goodsinfos.add(itemRow(it));
        }
        m.put("goodsinfos", goodsinfos);
        return m;
    }

    private Map<String, Object> itemRow(Item it) {
        GoodsApi.Goods g = it.goods;
        return Util.obj("id", String.valueOf(g.id), "goodsid", String.valueOf(g.id), "orderitemsid", String.valueOf(it.id),
                "goodsname", g.name, "goodslogo", store.abs(g.logo), "buynum", it.buynum, "actualprice", Shop.text(it.price),
                "ismaterial", g.ismaterial, "isdoor", g.isdoor, "saletype", it.saletype, "renewflag", it.renewflag,
                "pricetype", it.pricetype, "materialNo", it.materialserino, "materialserino", it.materialserino,
                "authorizeflag", g.needAuthorize ? it.authorizeflag : "0", "goodsType", g.ordermodeltype,
                "goodsurl", goods.url(g), "isCompose", g.isCompose, "servid", g.serverId,
                "minprice", g.minprice == null ? it.price : g.minprice, "maxprice", g.maxprice == null ? it.price : g.maxprice,
                "goodsstepprices", goods.steps(g), "gift", it.gift ? "1" : "0");
    }

    // ------------------------------------------------------------------ changes

    /** {id}: an unpaid, unshipped order is cancelled; its coupon and e-coins come back, its group place is freed. */
    private Reply cancel(Request req) {
        User u = store.user(req);
        Order o = order(req, "id", u);
        if (o.cancelled()) {
            return Reply.fail("订单已取消");
        }
        if (!"0".equals(o.paystatus) || "1".equals(o.receiptflag)) {
            return Reply.fail("已付款或已发货的订单不能取消");
        }
        o.orderstatus = "2";
        coupons.release(o.id);
        if (o.ecoin > 0) {
            ecoin.credit(o.userId, o.ecoin, "订单取消退还", null, o.orderno, "");
        }
        groupons.leave(o.id);
        return Reply.ok();
    }

    /**
     * Staff {id, memo}: returns the order (orderstatus "3"; a paid order becomes refunded "2"). An
     * order whose customer asked for a return ("4") is approved with memo as the answer.
     */
    private Reply refund(Request req) {
        User u = store.user(req);
        Order o = order(req, "id", u);
        if (u.serverid == null || o.serverId != u.serverid) {
            return Reply.fail("只有服务商可以办理退货");
        }
        if (!"0".equals(o.orderstatus) && !"1".equals(o.orderstatus) && !"4".equals(o.orderstatus)) {
            return Reply.fail("该订单不能退货");
        }
        long now = store.now();
        if (o.refund == null || !"4".equals(o.orderstatus)) {
            o.refund = new Refund(now, req.param("memo", ""));
        } else {
            o.refund.auditreason = req.param("memo", "同意退货");
        }
        o.refund.auditstatus = "1";
        o.refund.auditAt = now;
        o.refund.auditperson = u.displayName();
        o.orderstatus = "3";
        if ("1".equals(o.paystatus)) {
            o.paystatus = "2";
        }
        return Reply.ok();
    }

    /** Customer {id, memo}: asks for a return (orderstatus "4", refund auditstatus "0") of a valid order. */
    private Reply applyRefund(Request req) {
        User u = store.user(req);
        Order o = order(req, "id", u);
        if (!"0".equals(o.orderstatus) && !"1".equals(o.orderstatus)) {
            return Reply.fail("该订单不能申请退货");
        }
        if (!"0".equals(o.ordermodeltype)) {
            return Reply.fail("课程类订单不支持退货");
        }
        String memo = req.param("memo", "");
        if (memo.isEmpty()) {
            return Reply.fail("请填写退货原因");
        }
        o.refund = new Refund(store.now(), memo);
        o.orderstatus = "4";
        return Reply.ok();
    }

    /**
     * Staff {companyid} → the invoice and mail address of the company's last order with the staff's
     * service company (logistics, orderInvoice, camelCase). Without such an order, logistics is
     * made from the company's data and orderInvoice is null. invoiceHeaderType carries what the
     * new-order form reads there: the invoice type of the last order ("03", "00", "02").
     */
    private Reply invoiceAndLogistics(Request req) {
        User u = store.user(req);
        Company c = store.company(req, "companyid");
        Order last = null;
        for (Order o : orders.values()) {
            if (o.companyId == c.id && (u.serverid == null || o.serverId == u.serverid)) {
                last = o;
            }
        }
        List<Linkman> contacts = store.linkmenOf(c.id);
        Linkman first = contacts.isEmpty() ? null : contacts.get(0);
        long createTime = last == null ? c.createdAt : last.createdAt;
        Map<String, Object> logistics = Util.obj("id", last == null ? 0 : last.id, "orderId", last == null ? 0 : last.id,
                "mailAddress", last != null && !last.mailaddress.isEmpty() ? last.mailaddress
                        : (c.officeaddress.isEmpty() ? c.registeraddress : c.officeaddress),
                "mailLinkman", last != null && !last.maillinkman.isEmpty() ? last.maillinkman : (first == null ? "" : first.name),
                "mailPhone", last != null && !last.mailphone.isEmpty() ? last.mailphone : (first == null ? c.phone : first.mobile),
                "createId", u.id, "operateId", u.id, "createTime", createTime, "updateTime", createTime);
        Map<String, Object> invoice = null;
        if (last != null) {
            Invoice v = last.invoice;
            invoice = Util.obj("id", last.id, "orderId", last.id, "invoiceHeaderType", v.invoicetype,
                    "invoiceName", v.invoicename.isEmpty() ? c.taxname : v.invoicename,
                    "taxNumber", v.taxnumber.isEmpty() ? c.taxno : v.taxnumber,
                    "email", v.email.isEmpty() ? c.email : v.email,
                    "invoiceContent", v.invoicecontent, "openBank", v.openbank, "bankAccount", v.bankaccount,
                    "registerAddress", v.registeraddress.isEmpty() ? c.registeraddress : v.registeraddress,
                    "registerPhone", v.registerphone.isEmpty() ? c.phone : v.registerphone,
                    "servId", u.serverid == null ? 0 : u.serverid, "createId", u.id, "operateId", u.id,
                    "createTime", createTime, "updateTime", createTime);
        }
        return Reply.ok(Util.obj("logistics", logistics, "orderInvoice", invoice));
    }

    /**
     * Staff {orderid, flag ("1" handed over without a carrier, "2" by carrier), logisticsname,
     * logisticsno, orderitemses:[{orderitemsid, materialserino}]} → shipped (receiptflag "1").
     */
    private Reply ship(Request req) {
        User u = store.user(req);
        Order o = order(req, "orderid", u);
        if (u.serverid == null || o.serverId != u.serverid) {
            return Reply.fail("只有服务商可以发货");
        }
        if (o.cancelled() || "3".equals(o.orderstatus) || "4".equals(o.orderstatus)) {
            return Reply.fail("该订单不能发货");
        }
        if ("1".equals(o.receiptflag)) {
            return Reply.fail("订单已发货");
        }
        if ("2".equals(req.param("flag", "2")) && (req.param("logisticsname", "").isEmpty() || req.param("logisticsno", "").isEmpty())) {
            return Reply.fail("请填写物流公司和物流单号");
        }
        for (JsonObject line : Shop.objects(req, "orderitemses")) {
            Item it = o.item(Util.toLong(Shop.str(line, "orderitemsid"), -1));
            if (it != null) {
                it.materialserino = Shop.str(line, "materialserino");
            }
        }
        for (Item it : o.items) {
            if ("1".equals(it.goods.ismaterial) && it.materialserino.isEmpty()) {
                return Reply.fail("请填写" + it.goods.name + "的设备编号");
            }
        }
        o.logisticsname = req.param("logisticsname", "");
        o.logisticsno = req.param("logisticsno", "");
        o.logisticsdate = store.now();
        o.receiptflag = "1";
        return Reply.ok();
    }

    /** Staff {id, amount, goodslist:[{id, buynum, actualprice, saletype}]}: replaces the goods of an unpaid order. */
    private Reply updateGoods(Request req) {
        User u = store.user(req);
        Order o = order(req, "id", u);
        if (u.serverid == null || o.serverId != u.serverid) {
            return Reply.fail("只有服务商可以修改订单");
        }
        if (!"0".equals(o.paystatus) || o.cancelled()) {
            return Reply.fail("已付款的订单不能修改商品");
        }
        List<Item> items = staffItems(Shop.objects(req, "goodslist"));
        if (items.isEmpty()) {
            return Reply.fail("请选择商品");
        }
        o.items.clear();
        o.items.addAll(items);
        o.amount = Shop.ZERO;
        for (Item it : items) {
            o.amount = o.amount.add(it.price.multiply(BigDecimal.valueOf(it.buynum)));
        }
        o.actualamount = Shop.notNegative(o.amount.subtract(o.discount).subtract(o.coupon).subtract(o.ecoinDiscount));
        return Reply.ok();
    }

    /** {orderid, invoicetype, invoiceheadertype, invoicename, taxnumber, email, receivetel, ...}: changes the invoice of an unpaid order. */
    private Reply updateInvoice(Request req) {
        User u = store.user(req);
        Order o = order(req, "orderid", u);
        if (!"0".equals(o.paystatus)) {
            return Reply.fail("已付款的订单不能修改发票信息");
        }
        if ("02".equals(req.param("invoicetype", "")) && (req.param("taxnumber", "").isEmpty() || req.param("bankaccount", "").isEmpty())) {
            return Reply.fail("增值税专用发票须填写税号和开户行账号");
        }
        o.invoice.read(req.body());
        return Reply.ok();
    }

    // ------------------------------------------------------------------ seed

    private Order seedOrder(User buyer, Company company, Company server, String source, long createdAt, Object... goodsAndCounts) {
        long id = store.nextId();
        Order o = new Order(id, Shop.number("DD", id, createdAt), createdAt, buyer.id);
        o.companyId = company.id;
        o.serverId = server.id;
        o.source = source;
        if ("1".equals(source)) {
            o.operatorname = buyer.displayName();
        }
        for (int i = 0; i + 1 < goodsAndCounts.length; i += 2) {
            GoodsApi.Goods g = (GoodsApi.Goods) goodsAndCounts[i];
            Item it = new Item(store.nextId(), g, (Integer) goodsAndCounts[i + 1], g.price);
            o.items.add(it);
            o.amount = o.amount.add(it.price.multiply(BigDecimal.valueOf(it.buynum)));
            if (!"1".equals(source)) {
                o.discount = o.discount.add(g.discountAmount.multiply(BigDecimal.valueOf(it.buynum)));
            }
        }
        o.ordermodeltype = o.items.get(0).goods.ordermodeltype;
        o.actualamount = o.amount.subtract(o.discount);
        List<Linkman> contacts = store.linkmenOf(company.id);
        if ("1".equals(source) && !contacts.isEmpty()) {
            Linkman lm = contacts.get(0);
            o.linkId = lm.id;
            o.linkUserId = lm.userId;
            o.linkman = lm.name;
            o.linkmobile = lm.mobile;
        } else {
            o.linkman = buyer.displayName();
            o.linkmobile = buyer.mobile;
        }
        o.invoice.invoicename = company.taxname;
        o.invoice.taxnumber = company.taxno;
        o.invoice.email = company.email;
        o.invoice.receivetel = o.linkmobile;
        o.mailaddress = company.officeaddress.isEmpty() ? company.registeraddress : company.officeaddress;
        o.maillinkman = o.linkman;
        o.mailphone = o.linkmobile;
        orders.put(o.id, o);
        return o;
    }

    private void seed() {
        User customer = store.userByMobile("13800000001");
        User staff = store.userByMobile("13900000002");
        Company bj = store.companyByTaxno("91110105MA01C8XK2T", true);
        Company c1 = store.companyByTaxno("91110108MA01ABCD1X", false);
        Company c2 = store.companyByTaxno("91110105MA0187RT5M", false);
        Company c3 = store.companyByTaxno("91310101MA1K4W9H3P", false);
        GoodsApi.Goods disk = goods.byName("税控盘（金税盘）");
        GoodsApi.Goods maintain = goods.byName("税控技术维护服务（年费）");
        GoodsApi.Goods account = goods.byName("小规模纳税人代理记账");
        GoodsApi.Goods course = goods.byName("财税实操训练营（直播课）");
        GoodsApi.Goods report = goods.byName("企业工商年报代办");
        long now = store.now();
        long day = Shop.DAY;

        Order o1 = seedOrder(customer, c1, bj, "2", now - 200 * day, maintain, 1);
        paid(o1, "1", "微信支付", now - 200 * day);
        o1.receiptflag = "1";
        o1.items.get(0).authorizeflag = "1";
        o1.invoiceflag = "1";
        o1.orderinvoicestatus = "1";
        o1.invoiceurl = store.webBaseUrl() + "/invoice/" + o1.orderno;

        seedOrder(customer, c1, bj, "2", now - day, disk, 1);

        Order o3 = seedOrder(staff, c2, bj, "1", now - 340 * day, maintain, 1);
        paid(o3, "3", "对公转账", now - 340 * day);
        o3.receiptflag = "1";

        Order o4 = seedOrder(staff, c1, bj, "1", now - 400 * day, account, 1);
        paid(o4, "0", "现金", now - 400 * day);
        o4.receiptflag = "1";

        Order o5 = seedOrder(staff, c3, bj, "1", now - 3 * day, disk, 2);
        paid(o5, "4", "POS刷卡", now - 3 * day);

        Order o6 = seedOrder(customer, c1, bj, "2", now - 5 * day, course, 1);
        o6.invoice.invoiceheadertype = "01";
        o6.invoice.invoicename = customer.displayName();
        o6.invoice.taxnumber = "";
        paid(o6, "2", "支付宝支付", now - 5 * day);
        o6.receiptflag = "1";

        Order o7 = seedOrder(customer, c2, bj, "2", now - 20 * day, report, 1);
        paid(o7, "1", "微信支付", now - 20 * day);
        o7.receiptflag = "1";
        o7.refund = new Refund(now - 2 * day, "已自行办理，申请退款");
        o7.orderstatus = "4";
    }
}
