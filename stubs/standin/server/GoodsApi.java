// Stand-in for the app's backend server (goods catalog: types, mall lists, search, details, providers' goods).
package standin.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods catalog. Every goods belongs to a service company (servid), a staff-side server type
 * (税控设备, 代理记账...) and a mall platform type. Prices are fixed (pricetype "1"), stepped ("2":
 * one of goodsstepprices) or ranged ("3": minprice..maxprice, the staff picks). A goods may carry a
 * promotion: a discount per unit (strategyType "1", discountAmount) or a gift goods (strategyType
 * "2", giveGoodId), and a group-buy rule (marketingType "2", see {@link GrouponApi}).
 * Browsing needs no login; the staff lists are those of the staff's own service company.
 */
public final class GoodsApi implements Area, Store.GoodsCatalog {

    /** One price step of a stepped goods. */
    public static final class Step {
        public final long id;
        public final String name;
        public final BigDecimal price;

        Step(long id, String name, BigDecimal price) {
            this.id = id;
            this.name = name;
            this.price = price;
        }
    }

    /** One group-buy option: personCount people buy at price. */
    public static final class GroupDetail {
        public final long id;
        public final int personCount;
        public final BigDecimal price;

        GroupDetail(long id, int personCount, BigDecimal price) {
            this.id = id;
            this.personCount = personCount;
            this.price = price;
        }
    }

    /** A server type (staff picker) or a platform type (mall). */
    public static final class Type {
        public final long id;
        public final String name;
        public final String logo;

        Type(long id, String name, String logo) {
            this.id = id;
            this.name = name;
            this.logo = logo;
        }
    }

    /** A goods of a service company. */
    public static final class Goods {
        public final long id;
        public final long serverId;
        public final String name;
        public final String logo;
        /** The mall price (for stepped goods the full step, for ranged goods the usual price). */
        public final BigDecimal price;
        /** "1" fixed, "2" stepped, "3" ranged. */
        public String pricetype = "1";
        public BigDecimal minprice;
        public BigDecimal maxprice;
        public final List<Step> steps = new ArrayList<>();
        public long serverTypeId;
        public long platformTypeId;
        /** "1" for a yearly service that is renewed (one unit = one year). */
        public String renewflag = "0";
        /** "1" when installing needs a door visit. */
        public String isdoor = "0";
        /** "1" for a physical item that is shipped with a serial number. */
        public String ismaterial = "0";
        public String vatInvoiceFlag = "1";
        public String salearea = "全国";
        /** "01" sold to persons, "02" to companies. */
        public String saleObject = "02";
        /** The order model type of a course ("1" class, "2" recording, "3" live, "4" video), "0" goods. */
        public String ordermodeltype = "0";
        /** True when each sold unit needs a licence number from the staff (商品授权). */
        public boolean needAuthorize;
        public int totalsalecnt;
        /** Promotion discount per unit (strategyType "1"). */
        public BigDecimal discountAmount = Shop.ZERO;
        /** "1" discount, "2" gift, "" none. */
        public String strategyType = "";
        public Goods gift;
        /** activityStatus flags: coupons usable, rebate, e-coin deduction allowed. */
        public String couponFlag = "1";
        public String rebate = "0";
        public String deduction = "1";
        /** "2" for a bundle of other goods (relations). */
        public String isCompose = "1";
        public final List<Goods> relations = new ArrayList<>();
        public String courseFlag = "0";
        /** Trial lessons: {name, H5 path}. */
        public final List<String[]> tryCourses = new ArrayList<>();
        public final List<GroupDetail> groupDetails = new ArrayList<>();
        public long groupBegin;
        public long groupEnd;
        /** Renewal agreement id ("" when renewing needs no agreement). */
        public String protocolId = "";

        Goods(long id, long serverId, String name, String logo, BigDecimal price) {
            this.id = id;
            this.serverId = serverId;
            this.name = name;
            this.logo = logo;
            this.price = price;
        }

        /** "1" when a promotion (discount or gift) applies. */
        public String activity() {
            return discountAmount.signum() > 0 || gift != null ? "1" : "0";
        }

        /** True while the group-buy rule runs. */
        public boolean groupOn(long now) {
            return !groupDetails.isEmpty() && groupBegin <= now && now < groupEnd;
        }

        public GroupDetail groupDetail(long detailId) {
            for (GroupDetail d : groupDetails) {
                if (d.id == detailId) {
                    return d;
                }
            }
            return null;
        }
    }

    private final Store store;
    private final Map<Long, Goods> goods = new LinkedHashMap<>();
    private final List<Type> serverTypes = new ArrayList<>();
    private final List<Type> platformTypes = new ArrayList<>();

    public GoodsApi(Store store) {
        this.store = store;
        store.setGoodsCatalog(this);
        store.publish(this);
        seed();
    }

    @Override
    public void register(Router r) {
        r.on("/product/findGoodsServerTypes", this::serverTypes);
        r.on("/product/findGoodsInfos", this::staffGoods);
        r.on("/v2/product/findGoodsPlatformTypes", this::platformTypes);
        r.on("/v2/product/findPlatformTypesAndGoodsInfos", this::mallHome);
        r.on("/v2/product/searchPlatformGoodsInfosByPara", this::search);
        r.on("/v2/product/goodsInfo", this::info);
        r.on("/order/buyserverlist", this::buyServerList);
        r.on("/order/servergoodslist", this::serverGoodsList);
    }

    // ------------------------------------------------------------------ lookups for other areas

    /** A goods by id, or null. */
    public Goods goods(long id) {
        return goods.get(id);
    }

    /** A goods by its id text, or null. */
    public Goods goods(String id) {
        return goods.get(Util.toLong(id, -1));
    }

    /** A seed goods by name (for tests), or null. */
    public Goods byName(String name) {
        for (Goods g : goods.values()) {
            if (g.name.equals(name)) {
                return g;
            }
        }
        return null;
    }

    /** All goods in creation order. */
    public List<Goods> all() {
        return new ArrayList<>(goods.values());
    }

    /** The service company's name ("" when unknown). */
    public String serverName(long serverId) {
        Company c = store.company(serverId);
        return c == null ? "" : c.taxname;
    }

    /** "1" when the goods' service company is certified. */
    public String authflag(long serverId) {
        Company c = store.company(serverId);
        return c == null ? "0" : c.flag();
    }

    /** The H5 page of a goods (webBaseUrl + /goods/ + id). */
    public String url(Goods g) {
        return store.webBaseUrl() + "/goods/" + g.id;
    }

    /** "2" while the goods' group-buy rule runs, else "0". */
    public String marketingType(Goods g) {
        return g.groupOn(store.now()) ? "2" : "0";
    }

    @Override
    public Map<String, Object> summary(String goodsId) {
        Goods g = goods(goodsId);
        if (g == null) {
            return null;
        }
        Company server = store.company(g.serverId);
        return Util.obj("goodsname", g.name, "goodslogo", g.logo, "price", Shop.text(g.price),
                "servername", serverName(g.serverId), "consulttel", server == null ? "" : server.phone,
                "marketingType", marketingType(g), "authflag", authflag(g.serverId), "url", url(g));
    }

    // ------------------------------------------------------------------ rows

    /** activityStatus {coupon, rebate, activity, deduction}. */
    Map<String, Object> activityStatus(Goods g) {
        return Util.obj("coupon", g.couponFlag, "rebate", g.rebate, "activity", g.activity(), "deduction", g.deduction);
    }

    /** goodsstepprices rows. */
    List<Object> steps(Goods g) {
        List<Object> rows = new ArrayList<>();
        for (Step s : g.steps) {
            rows.add(Util.obj("id", String.valueOf(s.id), "price", Shop.text(s.price), "steppricename", s.name,
                    "vatInvoiceFlag", g.vatInvoiceFlag));
        }
        return rows;
    }

    /** The row of the mall lists (DGoodsListModel / DGoodsModel). */
    private Map<String, Object> mallRow(Goods g) {
        Company server = store.company(g.serverId);
        String mt = marketingType(g);
        return Util.obj("id", String.valueOf(g.id), "goodsname", g.name, "goodslogo", store.abs(g.logo),
                "price", Shop.text(g.price), "renewflag", g.renewflag, "salearea", g.salearea,
                "servid", String.valueOf(g.serverId), "totalsalecnt", g.totalsalecnt, "servername", serverName(g.serverId),
                "consulttel", server == null ? "" : server.phone, "authflag", authflag(g.serverId),
                "marketingType", mt, "groupFlag", "2".equals(mt) ? "1" : "0",
                "discountAmount", Shop.text(g.discountAmount), "activityStatus", activityStatus(g), "isCompose", g.isCompose);
    }

    /** The row of the staff picker (GoodListModel.goodsInfos and its goodsrelations). */
    private Map<String, Object> staffRow(Goods g, boolean withRelations) {
        Map<String, Object> m = Util.obj("count", 0, "goodslogo", store.abs(g.logo), "goodsname", g.name,
                "goodsservertypeid", g.serverTypeId, "id", String.valueOf(g.id), "isdoor", g.isdoor, "ismaterial", g.ismaterial,
                "maxprice", g.maxprice == null ? "" : Shop.text(g.maxprice), "minprice", g.minprice == null ? "" : Shop.text(g.minprice),
                "price", Shop.text(g.price), "pricetype", g.pricetype, "renewflag", g.renewflag,
                "goodsstepprices", steps(g), "vatInvoiceFlag", g.vatInvoiceFlag);
        if (withRelations) {
            List<Object> rel = new ArrayList<>();
            for (Goods x : g.relations) {
                rel.add(staffRow(x, false));
            }
            m.put("goodsrelations", rel);
        }
        return m;
    }

    // ------------------------------------------------------------------ handlers

    /** Staff: the server types → {goodsservertypes:[{id, typename, isSelected}]}. */
    private Reply serverTypes(Request req) {
        store.user(req);
        List<Object> rows = new ArrayList<>();
        for (Type t : serverTypes) {
            rows.add(Util.obj("id", String.valueOf(t.id), "typename", t.name, "isSelected", rows.isEmpty()));
        }
        return Reply.ok(Util.obj("goodsservertypes", rows));
    }

    /** Staff: {pageno, pagesize, goodsServerTypeId} → the own service company's goods of that type. */
    private Reply staffGoods(Request req) {
        User u = store.user(req);
        if (u.serverid == null) {
            return Reply.fail("请先加入服务商");
        }
        long type = req.longParam("goodsServerTypeId", 0);
        List<Goods> list = new ArrayList<>();
        for (Goods g : goods.values()) {
            if (g.serverId == u.serverid && (type <= 0 || g.serverTypeId == type)) {
                list.add(g);
            }
        }
        Util.Page<Goods> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (Goods g : page.items) {
            rows.add(staffRow(g, true));
        }
        return Reply.ok(page.addTo(Util.obj("goodsInfos", rows)));
    }

    /** Mall: {pageno, pagesize} → {goodsplatformtypes:[{id, typename, logo}]}. */
    private Reply platformTypes(Request req) {
        Util.Page<Type> page = Util.page(platformTypes, req, 50);
        List<Object> rows = new ArrayList<>();
        for (Type t : page.items) {
            rows.add(Util.obj("id", t.id, "typename", t.name, "logo", store.abs(t.logo)));
        }
        return Reply.ok(page.addTo(Util.obj("goodsplatformtypes", rows)));
    }

    /** Mall home: {pageno, pagesize} over the platform types that have goods, each with its goods. */
    private Reply mallHome(Request req) {
        List<Type> types = new ArrayList<>();
        for (Type t : platformTypes) {
            if (!ofPlatformType(t.id).isEmpty()) {
                types.add(t);
            }
        }
        Util.Page<Type> page = Util.page(types, req, 10);
        List<Object> rows = new ArrayList<>();
        for (Type t : page.items) {
            List<Object> list = new ArrayList<>();
            for (Goods g : ofPlatformType(t.id)) {
                list.add(mallRow(g));
            }
            rows.add(Util.obj("id", t.id, "typename", t.name, "goodsinfos", list));
        }
        return Reply.ok(page.addTo(Util.obj("platformGoodsInfos", rows)));
    }

    /**
     * Mall search: {goodsplatformtypeid ("" any), goodsname (keyword), sorttype "0" default | "1"
     * sales | "2" price, sortflag "0" ascending | "1" descending, pageno, pagesize}.
     */
    private Reply search(Request req) {
        long type = req.longParam("goodsplatformtypeid", 0);
        String keyword = req.param("goodsname", "");
        List<Goods> list = new ArrayList<>();
        for (Goods g : goods.values()) {
            if ((type <= 0 || g.platformTypeId == type) && Util.matches(keyword, g.name, serverName(g.serverId))) {
                list.add(g);
            }
        }
        String sorttype = req.param("sorttype", "0");
        final boolean desc = "1".equals(req.param("sortflag", "0"));
        Comparator<Goods> c = null;
        if ("1".equals(sorttype)) {
            c = new Comparator<Goods>() {
                @Override
                public int compare(Goods a, Goods b) {
                    return Integer.compare(a.totalsalecnt, b.totalsalecnt);
                }
            };
        } else if ("2".equals(sorttype)) {
            c = new Comparator<Goods>() {
                @Override
                public int compare(Goods a, Goods b) {
                    return a.price.compareTo(b.price);
                }
            };
        }
        if (c != null) {
            Collections.sort(list, desc ? Collections.reverseOrder(c) : c);
        }
        Util.Page<Goods> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (Goods g : page.items) {
            rows.add(mallRow(g));
        }
        return Reply.ok(page.addTo(Util.obj("goodsInfos", rows)));
    }

    /** {id, shareId} → {goodsInfo}. */
    private Reply info(Request req) {
        Goods g = goods(req.param("id", ""));
        if (g == null) {
            return Reply.fail("商品不存在或已下架");
        }
        Company server = store.company(g.serverId);
        List<Object> tries = new ArrayList<>();
        for (int i = 0; i < g.tryCourses.size(); i++) {
            String[] t = g.tryCourses.get(i);
            tries.add(Util.obj("courseId", String.valueOf(g.id * 10 + i + 1), "courseName", t[0],
                    "tryUrl", store.webBaseUrl() + t[1]));
        }
        List<Object> relations = new ArrayList<>();
        for (Goods x : g.relations) {
            relations.add(staffRow(x, false));
        }
        Map<String, Object> info = Util.obj("id", String.valueOf(g.id), "goodsname", g.name, "goodslogo", store.abs(g.logo),
                "price", Shop.text(g.price), "discountAmount", Shop.text(g.discountAmount), "activityStatus", activityStatus(g),
                "strategyType", g.strategyType, "giveGoodId", g.gift == null ? "" : String.valueOf(g.gift.id),
                "giveGoodName", g.gift == null ? "" : g.gift.name, "authflag", authflag(g.serverId),
                "consulttel", server == null ? "" : server.phone, "courseFlag", g.courseFlag, "tryCourseList", tries,
                "isdoor", g.isdoor, "ismaterial", g.ismaterial, "onlineflag", "1", "renewflag", g.renewflag,
                "servername", serverName(g.serverId), "servid", String.valueOf(g.serverId), "saleObject", g.saleObject,
                "vatInvoiceFlag", g.vatInvoiceFlag, "pricetype", g.pricetype, "goodsstepprices", steps(g),
                "goodsrelations", relations, "marketingType", marketingType(g), "isCompose", g.isCompose,
                "totalsalecnt", g.totalsalecnt, "url", url(g));
        return Reply.ok(Util.obj("goodsInfo", info));
    }

    /** {companyid, flag, pageno, pagesize} → the service companies that serve the company. */
    private Reply buyServerList(Request req) {
        store.user(req);
        Company company = store.company(req, "companyid");
        List<Company> servers = new ArrayList<>();
        for (Long id : company.serverIds) {
            Company s = store.company(id);
            if (s != null) {
                servers.add(s);
            }
        }
        Util.Page<Company> page = Util.page(servers, req, 10);
        List<Object> rows = new ArrayList<>();
        for (Company s : page.items) {
            String renew = "0";
            for (Goods g : goods.values()) {
                if (g.serverId == s.id && "1".equals(g.renewflag)) {
                    renew = "1";
                }
            }
            rows.add(Util.obj("id", String.valueOf(s.id), "logo", store.abs(s.logo), "flag", s.flag(),
                    "taxname", s.taxname, "taxno", s.taxno, "renewflag", renew));
        }
        return Reply.ok(page.addTo(Util.obj("severlist", rows)));
    }

    /** {serverid, pageno, pagesize} → the service company's goods, one row each with its platform type. */
    private Reply serverGoodsList(Request req) {
        store.user(req);
        Company server = store.company(req, "serverid");
        List<Goods> list = new ArrayList<>();
        for (Goods g : goods.values()) {
            if (g.serverId == server.id) {
                list.add(g);
            }
        }
        Util.Page<Goods> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (Goods g : page.items) {
            Type t = platformType(g.platformTypeId);
            rows.add(Util.obj("typeid", String.valueOf(g.platformTypeId), "typename", t == null ? "" : t.name,
                    "goodsinfos", Util.obj("authflag", authflag(g.serverId), "goodslogo", store.abs(g.logo),
                            "platfomgoodsname", t == null ? "" : t.name, "goodsprice", Shop.text(g.price),
                            "goodsid", String.valueOf(g.id), "servername", server.taxname, "goodsname", g.name)));
        }
        return Reply.ok(page.addTo(Util.obj("platformGoodsInfos", rows)));
    }

    private List<Goods> ofPlatformType(long typeId) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : goods.values()) {
            if (g.platformTypeId == typeId) {
                list.add(g);
            }
        }
        return list;
    }

    private Type platformType(long id) {
        for (Type t : platformTypes) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ seed

    private Type type(List<Type> list, String name, String image, int rgb) {
        Type t = new Type(store.nextId(), name, image == null ? "" : store.seedImage(image, 96, 96, rgb));
        list.add(t);
        return t;
    }

    private Goods add(Company server, String name, String image, int rgb, double price, Type serverType, Type platformType) {
        Goods g = new Goods(store.nextId(), server.id, name, store.seedImage(image, 200, 200, rgb), Shop.money(price));
        g.serverTypeId = serverType.id;
        g.platformTypeId = platformType.id;
        goods.put(g.id, g);
        return g;
    }

    private void seed() {
        Company bj = store.companyByTaxno("91110105MA01C8XK2T", true);
        Company sh = store.companyByTaxno("91310104MA1FL3QN6B", true);

        Type tDevice = type(serverTypes, "税控设备", null, 0);
        Type tAccount = type(serverTypes, "代理记账", null, 0);
        Type tTraining = type(serverTypes, "财税培训", null, 0);
        Type tService = type(serverTypes, "企业服务", null, 0);
        Type pTax = type(platformTypes, "税控服务", "ptype-tax", 0xE74C3C);
        Type pAccount = type(platformTypes, "代理记账", "ptype-account", 0x3498DB);
        Type pCourse = type(platformTypes, "财税课程", "ptype-course", 0x2ECC71);
        Type pService = type(platformTypes, "企业服务", "ptype-service", 0x9B59B6);

        Goods disk = add(bj, "税控盘（金税盘）", "goods-disk", 0xC0392B, 480, tDevice, pTax);
        disk.ismaterial = "1";
        disk.isdoor = "1";
        disk.totalsalecnt = 326;

        Goods maintain = add(bj, "税控技术维护服务（年费）", "goods-maintain", 0xE67E22, 280, tDevice, pTax);
        maintain.renewflag = "1";
        maintain.needAuthorize = true;
        maintain.strategyType = "1";
        maintain.discountAmount = Shop.money(20);
        maintain.totalsalecnt = 512;
        maintain.protocolId = "1";

        Goods invoiceSoft = add(bj, "电子发票开票软件", "goods-invoice-soft", 0x16A085, 99, tDevice, pTax);
        invoiceSoft.totalsalecnt = 88;

        Goods account = add(bj, "小规模纳税人代理记账", "goods-account", 0x2980B9, 3200, tAccount, pAccount);
        account.pricetype = "2";
        account.steps.add(new Step(store.nextId(), "季度", Shop.money(900)));
        account.steps.add(new Step(store.nextId(), "半年", Shop.money(1700)));
        account.steps.add(new Step(store.nextId(), "全年", Shop.money(3200)));
        account.renewflag = "1";
        account.isdoor = "1";
        account.strategyType = "2";
        account.gift = invoiceSoft;
        account.totalsalecnt = 140;

        Goods course = add(bj, "财税实操训练营（直播课）", "goods-course", 0x27AE60, 199, tTraining, pCourse);
        course.ordermodeltype = "3";
        course.saleObject = "01";
        course.vatInvoiceFlag = "0";
        course.courseFlag = "1";
        course.tryCourses.add(new String[]{"第一课：发票基础", "/course/try/1"});
        course.tryCourses.add(new String[]{"第二课：增值税申报", "/course/try/2"});
        course.groupDetails.add(new GroupDetail(store.nextId(), 2, Shop.money(99)));
        course.groupDetails.add(new GroupDetail(store.nextId(), 3, Shop.money(79)));
        course.groupBegin = store.now() - 10 * Shop.DAY;
        course.groupEnd = store.now() + 20 * Shop.DAY;
        course.totalsalecnt = 903;

        Goods report = add(bj, "企业工商年报代办", "goods-report", 0x8E44AD, 300, tService, pService);
        report.pricetype = "3";
        report.minprice = Shop.money(200);
        report.maxprice = Shop.money(500);
        report.couponFlag = "0";
        report.totalsalecnt = 57;

        Goods printer = add(sh, "发票专用针式打印机", "goods-printer", 0x7F8C8D, 1280, tDevice, pTax);
        printer.ismaterial = "1";
        printer.deduction = "0";
        printer.totalsalecnt = 31;

        Goods bundle = add(sh, "税控开票套装（税控盘+打印机）", "goods-bundle", 0x34495E, 1680, tDevice, pTax);
        bundle.isCompose = "2";
        bundle.ismaterial = "1";
        bundle.relations.add(disk);
        bundle.relations.add(printer);
        bundle.totalsalecnt = 12;

        Goods consult = add(sh, "个税汇算清缴咨询", "goods-consult", 0xF39C12, 150, tService, pService);
        consult.saleObject = "01";
        consult.totalsalecnt = 230;
    }
}
