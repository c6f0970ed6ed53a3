// Stand-in for the app's backend server (e-coins: balance, ledger, rewards and claims, exchange, recharge, invoices, tasks, sign-in).
package standin.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * E-coins ({@link #RATIO} coins = 1 yuan). Every change is a ledger entry. A reward is first a
 * pending trade: the rewarding reply carries returndata.ecointradeid and /v21/ecoin/coin/queryEcoin
 * claims it once (the app does that by itself). The daily sign-in credits at once. Spending more
 * than the balance answers "-100". A recharge is an order paid like the shop's orders (only a
 * test's {@link PaymentApi#markOrderPaid(long)} pays it). The /v21 calls never answer "-9": the app
 * could not re-send them signed.
 */
public final class EcoinApi implements Area {
    /** Coins per yuan. */
    public static final int RATIO = 100;
    /** Coins for signing in on day 1..7 of a streak (then it starts again). */
    static final int[] SIGN_REWARDS = {5, 5, 10, 10, 15, 15, 20};
    static final int SHARE_REWARD = 10;
    static final int EVALUATE_REWARD = 20;
    static final int REGISTER_REWARD = 500;
    static final int INVITE_REWARD = 50;
    static final BigDecimal EXCHANGE_MIN = Shop.money(10);
    static final BigDecimal EXCHANGE_MAX = Shop.money(500);
    static final BigDecimal INVOICE_MIN = Shop.money(10);

    /** One ledger entry. */
    public static final class Entry {
        public final long id;
        public final long userId;
        public final String name;
        /** Signed coins. */
        public final int coins;
        /** Money paid or received (recharge, exchange), or null. */
        public final BigDecimal cash;
        public final String orderno;
        public final String paytype;
        public final long time;

        Entry(long id, long userId, String name, int coins, BigDecimal cash, String orderno, String paytype, long time) {
            this.id = id;
            this.userId = userId;
            this.name = name;
            this.coins = coins;
            this.cash = cash;
            this.orderno = orderno;
            this.paytype = paytype;
            this.time = time;
        }
    }

    /** A recharge order: amount yuan buys amount × RATIO coins once paid. */
    public static final class Recharge {
        public final long id;
        public final String orderno;
        public final long userId;
        public final BigDecimal amount;
        public final int coins;
        public boolean paid;

        Recharge(long id, String orderno, long userId, BigDecimal amount, int coins) {
            this.id = id;
            this.orderno = orderno;
            this.userId = userId;
            this.amount = amount;
            this.coins = coins;
        }
    }

    private static final class Trade {
        final long userId;
        final int coins;
        final String name;
        boolean claimed;

        Trade(long userId, int coins, String name) {
            this.userId = userId;
            this.coins = coins;
            this.name = name;
        }
    }

    private static final class Invoice {
        final long userId;
        final BigDecimal amount;
        final String url;
        final long time;

        Invoice(long userId, BigDecimal amount, String url, long time) {
            this.userId = userId;
            this.amount = amount;
            this.url = url;
            this.time = time;
        }
    }

    private final Store store;
    private final List<Entry> entries = new ArrayList<>();
    private final Map<String, Trade> trades = new HashMap<>();
    private final Map<Long, Recharge> recharges = new LinkedHashMap<>();
    private final List<Invoice> invoices = new ArrayList<>();
    /** Per user, the start-of-day times of the days signed in. */
    private final Map<Long, TreeSet<Long>> signDays = new HashMap<>();
    /** Per user and task ("share", "evaluate"), the start of the last day it was rewarded. */
    private final Map<String, Long> taskDays = new HashMap<>();

    public EcoinApi(Store store) {
        this.store = store;
        store.publish(this);
        // A new user's reward is claimed through the register reply; the inviter is credited at once.
        store.addRegistrationHook((u, returndata) -> {
            returndata.put("ecointradeid", reward(u.id, REGISTER_REWARD, "注册奖励"));
            if (u.invitedBy != null) {
                credit(u.invitedBy, INVITE_REWARD, "邀请好友", null, "", "");
            }
        });
        seed();
    }

    @Override
    public void register(Router r) {
        r.on("/v21/ecoin/coin/coinBalance", this::balance);
        r.on("/v21/ecoin/coin/queryEcoin", this::claim);
        r.on("/v21/ecoin/coin/share", this::share);
        r.on("/v21/ecoin/coin/coinDetails", this::details);
        r.on("/v21/ecoin/coin/coinDetail", this::detail);
        r.on("/v21/ecoin/coin/exchangeInit", this::exchangeInit);
        r.on("/v21/ecoin/coin/exchangeCoin", this::exchange);
        r.on("/v21/ecoin/coin/rechargeOrder", this::rechargeOrder);
        r.on("/v21/ecoin/invoice/invoiceInit", this::invoiceInit);
        r.on("/v21/ecoin/invoice/invoiceApply", this::invoiceApply);
        r.on("/v21/ecoin/task/taskDetails", this::tasks);
        r.on("/v21/signed/signIn/continuousSignInInfos", this::signInInfo);
        r.on("/v21/signed/signIn/userSignIn", this::signIn);
    }

    // ------------------------------------------------------------------ for other areas and tests

    /** The user's coins. */
    public int balance(long userId) {
        int s = 0;
        for (Entry e : entries) {
            if (e.userId == userId) {
                s += e.coins;
            }
        }
        return s;
    }

    /** Takes coins from u, or throws "-100" when the balance is short. */
    public void spend(User u, int coins, String name, String orderno) {
        ensureBalance(u, coins);
        add(u.id, name, -coins, null, orderno, "", store.now());
    }

    private void ensureBalance(User u, int coins) {
        if (coins > balance(u.id)) {
            throw new ApiError(Reply.code("-100", "e币余额不足，请充值或完成任务获取e币"));
        }
    }

    /** Gives coins to u at once (a refund, a paid recharge). */
    public void credit(long userId, int coins, String name, BigDecimal cash, String orderno, String paytype) {
        add(userId, name, coins, cash, orderno, paytype, store.now());
    }

    /** Creates a pending reward of coins for the user and returns its trade id (claimed by queryEcoin). */
    public String reward(long userId, int coins, String name) {
        String id = "ET" + store.nextId() + Util.randomHex(6);
        trades.put(id, new Trade(userId, coins, name));
        return id;
    }

    /** The evaluation reward once a day: a pending trade id, or "" when today's was given. */
    String rewardEvaluation(long userId) {
        return onceToday(userId, "evaluate") ? reward(userId, EVALUATE_REWARD, "服务评价") : "";
    }

    /** A recharge order by id, or null. */
    public Recharge recharge(long id) {
        return recharges.get(id);
    }

    /** Pays a recharge: the coins are credited (called by {@link PaymentApi}). */
    void rechargePaid(Recharge r, String paytype) {
        if (!r.paid) {
            r.paid = true;
            credit(r.userId, r.coins, "e币充值", r.amount, r.orderno, paytype);
        }
    }

    // ------------------------------------------------------------------ balance, claims, share

    /** {token, ostype} → {total, convertible, nonconvertible, exchangeradio, usertype, iosauditstatus}. */
    private Reply balance(Request req) {
        User u = store.userLenient(req);
        int total = balance(u.id);
        return Reply.ok(Util.obj("total", total, "convertible", total, "nonconvertible", 0,
                "exchangeradio", String.valueOf(RATIO), "usertype", u.professor ? 2 : 1, "iosauditstatus", "0"));
    }

    /** {token, ecointradeid} → credits a pending reward once: {ecoinnum, msg}. */
    private Reply claim(Request req) {
        User u = store.userLenient(req);
        Trade t = trades.get(req.param("ecointradeid", ""));
        if (t == null || t.userId != u.id) {
            return Reply.fail("e币奖励不存在");
        }
        if (t.claimed) {
            return Reply.fail("该e币奖励已领取");
        }
        t.claimed = true;
        add(u.id, t.name, t.coins, null, "", "", store.now());
        return Reply.ok(Util.obj("ecoinnum", String.valueOf(t.coins), "msg", t.name + "，恭喜获得" + t.coins + "e币"));
    }

    /** {text, title, type, url} → the first share of a day is rewarded: {ecointradeid} ("" afterwards). */
    private Reply share(Request req) {
        User u = store.userLenient(req);
        String trade = onceToday(u.id, "share") ? reward(u.id, SHARE_REWARD, "分享好友") : "";
        return Reply.ok(Util.obj("ecointradeid", trade));
    }

    // ------------------------------------------------------------------ ledger

    /** {pagesize, pageno} → the ledger, newest first. */
    private Reply details(Request req) {
        User u = store.userLenient(req);
        List<Entry> mine = new ArrayList<>();
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).userId == u.id) {
                mine.add(entries.get(i));
            }
        }
        Util.Page<Entry> page = Util.page(mine, req, 20);
        List<Object> rows = new ArrayList<>();
        for (Entry e : page.items) {
            rows.add(Util.obj("detailid", String.valueOf(e.id), "detailname", e.name, "detailtype", e.coins >= 0 ? "1" : "2",
                    "ecoinnum", (e.coins >= 0 ? "+" : "") + e.coins, "cash", e.cash == null ? "" : Shop.text(e.cash),
                    "timestamp", String.valueOf(e.time)));
        }
        return Reply.ok(Util.obj("pageno", String.valueOf(page.pageno), "pagesize", String.valueOf(page.pagesize),
                "totalpage", page.totalpage, "totalrecord", page.total, "details", rows));
    }

    /** {detailid} → {detail}. */
    private Reply detail(Request req) {
        User u = store.userLenient(req);
        long id = req.longParam("detailid", -1);
        for (Entry e : entries) {
            if (e.id == id && e.userId == u.id) {
                return Reply.ok(Util.obj("detail", Util.obj("orderno", e.orderno, "remittance", "", "ecoinnum",
                        (e.coins >= 0 ? "+" : "") + e.coins, "remarks", e.name, "paytype", e.paytype, "type", e.name,
                        "createtime", store.formatTime(e.time), "amount", e.cash == null ? "" : Shop.text(e.cash),
                        "questionamount", "", "platformroyalty", "", "typeno", e.coins >= 0 ? "1" : "2")));
            }
        }
        return Reply.fail("明细不存在");
    }

    // ------------------------------------------------------------------ exchange, recharge

    /** {} → {ecoinnum, amount (yuan they are worth), exchangeradio, minimumamount, maxamount}. */
    private Reply exchangeInit(Request req) {
        User u = store.userLenient(req);
        int coins = balance(u.id);
        return Reply.ok(Util.obj("ecoinnum", String.valueOf(coins), "amount", String.valueOf(coins / RATIO),
                "exchangeradio", String.valueOf(RATIO), "minimumamount", Shop.text(EXCHANGE_MIN).replace(".00", ""),
                "maxamount", Shop.text(EXCHANGE_MAX).replace(".00", "")));
    }

    /** {ecoinnum, amount} → exchanges coins for money (amount × RATIO = ecoinnum). */
    private Reply exchange(Request req) {
        User u = store.userLenient(req);
        BigDecimal amount = Shop.money(req.param("amount"), null);
        int coins = req.intParam("ecoinnum", -1);
        if (amount == null || amount.compareTo(EXCHANGE_MIN) < 0 || amount.compareTo(EXCHANGE_MAX) > 0) {
            return Reply.fail("单次兑换金额须在" + Shop.text(EXCHANGE_MIN) + "～" + Shop.text(EXCHANGE_MAX) + "元之间");
        }
        if (amount.multiply(BigDecimal.valueOf(RATIO)).compareTo(BigDecimal.valueOf(coins)) != 0) {
            return Reply.fail("兑换e币数量与金额不符");
        }
        ensureBalance(u, coins);
        add(u.id, "e币兑换", -coins, amount, "", "提现", store.now());
        return Reply.ok(Util.obj("ecoinnum", String.valueOf(coins), "amount", Shop.text(amount)));
    }

    /** {amount} → a recharge order {orderid}, paid through /payment/toPay like a shop order. */
    private Reply rechargeOrder(Request req) {
        User u = store.userLenient(req);
        BigDecimal amount = Shop.money(req.param("amount"), null);
        if (amount == null || amount.compareTo(Shop.money(1)) < 0) {
            return Reply.fail("充值金额不能少于1元");
        }
        long id = store.nextId();
        Recharge r = new Recharge(id, Shop.number("CZ", id, store.now()), u.id, amount,
                amount.multiply(BigDecimal.valueOf(RATIO)).setScale(0, RoundingMode.DOWN).intValue());
        recharges.put(id, r);
        return Reply.ok(Util.obj("orderid", String.valueOf(id), "orderno", r.orderno));
    }

    // ------------------------------------------------------------------ invoices

    /** {} → {amount (paid recharges not yet invoiced), minimumlimit, invoicerecords}. */
    private Reply invoiceInit(Request req) {
        User u = store.userLenient(req);
        List<Object> rows = new ArrayList<>();
        for (int i = invoices.size() - 1; i >= 0; i--) {
            Invoice v = invoices.get(i);
            if (v.userId == u.id) {
                rows.add(Util.obj("amount", Shop.text(v.amount), "invoicestatus", "1", "invoiceurl", v.url,
                        "timestamp", store.formatTime(v.time)));
            }
        }
        return Reply.ok(Util.obj("amount", Shop.text(invoiceable(u.id)), "minimumlimit", Shop.text(INVOICE_MIN),
                "invoicerecords", rows));
    }

    /** {titletype, enterprisename, identificationnumber, acceptphonenumber, email...} → invoices the whole invoiceable amount. */
    private Reply invoiceApply(Request req) {
        User u = store.userLenient(req);
        BigDecimal amount = invoiceable(u.id);
        if (amount.compareTo(INVOICE_MIN) < 0) {
            return Reply.fail("满" + Shop.text(INVOICE_MIN) + "元才可开具发票");
        }
        if ("02".equals(req.param("titletype", "")) && (req.param("enterprisename", "").isEmpty()
                || req.param("identificationnumber", "").isEmpty())) {
            return Reply.fail("请填写企业名称和纳税人识别号");
        }
        long id = store.nextId();
        invoices.add(new Invoice(u.id, amount, store.webBaseUrl() + "/invoice/ecoin/" + id, store.now()));
        return Reply.ok(Util.obj("amount", Shop.text(amount)));
    }

    private BigDecimal invoiceable(long userId) {
        BigDecimal s = Shop.ZERO;
        for (Recharge r : recharges.values()) {
            if (r.userId == userId && r.paid) {
                s = s.add(r.amount);
            }
        }
        for (Invoice v : invoices) {
            if (v.userId == userId) {
                s = s.subtract(v.amount);
            }
        }
        return s;
    }

    // ------------------------------------------------------------------ tasks and sign-in

    /** {} → today's tasks: sign-in, share, service evaluation, with status "1" when done today. */
    private Reply tasks(Request req) {
        User u = store.userLenient(req);
        long today = Shop.startOfDay(store.now());
        List<Object> rows = new ArrayList<>();
        rows.add(Util.obj("tasktype", "1", "taskname", "每日签到", "ecoinnum", SIGN_REWARDS[0] + "~" + SIGN_REWARDS[6],
                "context", "连续签到7天，每天奖励递增", "status", days(u.id).contains(today) ? "1" : "0"));
        rows.add(Util.obj("tasktype", "2", "taskname", "分享好友", "ecoinnum", String.valueOf(SHARE_REWARD),
                "context", "每日首次分享商品或邀请码", "status", doneToday(u.id, "share") ? "1" : "0"));
        rows.add(Util.obj("tasktype", "3", "taskname", "评价服务", "ecoinnum", String.valueOf(EVALUATE_REWARD),
                "context", "服务完成后评价服务", "status", doneToday(u.id, "evaluate") ? "1" : "0"));
        return Reply.ok(Util.obj("taskInfos", rows));
    }

    /** {} → the current 7-day cycle. */
    private Reply signInInfo(Request req) {
        User u = store.userLenient(req);
        return Reply.ok(cycle(u.id));
    }

    /** {} → signs in today (once) and credits the day's coins; answers the cycle. */
    private Reply signIn(Request req) {
        User u = store.userLenient(req);
        long today = Shop.startOfDay(store.now());
        TreeSet<Long> days = days(u.id);
        if (days.contains(today)) {
            return Reply.fail("今日已签到");
        }
        int before = streak(days, Shop.previousDay(today));
        int coins = SIGN_REWARDS[before % 7];
        days.add(today);
        add(u.id, "每日签到", coins, null, "", "", store.now());
        return Reply.ok(cycle(u.id));
    }

    /** {signdays, signstatus, signinInfos:[7 × {ecoinnum, signtime, status}]}. */
    private Map<String, Object> cycle(long userId) {
        long today = Shop.startOfDay(store.now());
        TreeSet<Long> days = days(userId);
        boolean signedToday = days.contains(today);
        int streak = streak(days, signedToday ? today : Shop.previousDay(today));
        int doneInCycle = streak % 7;
        if (signedToday && doneInCycle == 0) {
            doneInCycle = 7;
        }
        int before = signedToday ? doneInCycle - 1 : doneInCycle;
        long cycleStart = today - before * Shop.DAY;
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            rows.add(Util.obj("ecoinnum", String.valueOf(SIGN_REWARDS[i]), "signtime", Shop.day(cycleStart + i * Shop.DAY),
                    "status", i < doneInCycle ? "1" : "0"));
        }
        return Util.obj("signdays", String.valueOf(streak), "signstatus", signedToday ? "1" : "0", "signinInfos", rows);
    }

    /** Consecutive signed days ending on lastDay. */
    private static int streak(TreeSet<Long> days, long lastDay) {
        int n = 0;
        long d = lastDay;
        while (days.contains(d)) {
            n++;
            d = Shop.previousDay(d);
        }
        return n;
    }

    private TreeSet<Long> days(long userId) {
        TreeSet<Long> s = signDays.get(userId);
        if (s == null) {
            s = new TreeSet<>();
            signDays.put(userId, s);
        }
        return s;
    }

    private boolean doneToday(long userId, String task) {
        Long d = taskDays.get(userId + ":" + task);
        return d != null && d == Shop.startOfDay(store.now());
    }

    /** Marks the task done today; false when it already was. */
    private boolean onceToday(long userId, String task) {
        if (doneToday(userId, task)) {
            return false;
        }
        taskDays.put(userId + ":" + task, Shop.startOfDay(store.now()));
        return true;
    }

    private void add(long userId, String name, int coins, BigDecimal cash, String orderno, String paytype, long time) {
        entries.add(new Entry(store.nextId(), userId, name, coins, cash, orderno, paytype, time));
    }

    private void seed() {
        User customer = store.userByMobile("13800000001");
        User staff = store.userByMobile("13900000002");
        long now = store.now();
        add(customer.id, "注册奖励", REGISTER_REWARD, null, "", "", now - 40 * Shop.DAY);
        long rid = store.nextId();
        Recharge r = new Recharge(rid, Shop.number("CZ", rid, now - 15 * Shop.DAY), customer.id, Shop.money(20), 2000);
        recharges.put(rid, r);
        r.paid = true;
        add(customer.id, "e币充值", 2000, r.amount, r.orderno, "微信支付", now - 15 * Shop.DAY);
        add(customer.id, "订单抵扣", -900, null, "", "", now - 12 * Shop.DAY);
        add(customer.id, "服务评价", EVALUATE_REWARD, null, "", "", now - 10 * Shop.DAY);
        add(customer.id, "分享好友", SHARE_REWARD, null, "", "", now - 5 * Shop.DAY);
        long today = Shop.startOfDay(now);
        long dayBeforeYesterday = Shop.previousDay(Shop.previousDay(today));
        days(customer.id).add(dayBeforeYesterday);
        days(customer.id).add(Shop.previousDay(today));
        add(customer.id, "每日签到", SIGN_REWARDS[0], null, "", "", dayBeforeYesterday + 9 * 3600 * 1000L);
        add(customer.id, "每日签到", SIGN_REWARDS[1], null, "", "", Shop.previousDay(today) + 9 * 3600 * 1000L);
        add(staff.id, "注册奖励", REGISTER_REWARD, null, "", "", now - 60 * Shop.DAY);
    }
}
