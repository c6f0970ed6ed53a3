// Stand-in for the app's backend server (platform data: time, areas, cities, tiles, tabs, banners, articles, board).
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Platform data that is mostly configuration: server time, the area dictionary, open cities and
 * the user's city, the city advert pop-up, function tiles, tab bar, banners, the version check,
 * knowledge articles (with their H5 pages) and the staff performance board.
 */
public final class PlatformApi implements Area {

    /** A knowledge or information article; its page is /h5/article/{id}. */
    public static final class Article {
        public final long id;
        /** "1" information (资讯), "2" knowledge (知识). */
        public final String type;
        public final String title;
        public final String remark;
        public final String thumbnail;
        public final long publishtime;
        public int pageviews;

        Article(long id, String type, String title, String remark, String thumbnail, long publishtime, int pageviews) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.remark = remark;
            this.thumbnail = thumbnail;
            this.publishtime = publishtime;
            this.pageviews = pageviews;
        }
    }

    /** One product line of an organisation's sales task for one duration. */
    private static final class TaskRow {
        final long productId;
        final String productname;
        final int taskvalue;
        final int finishvalue;

        TaskRow(long productId, String productname, int taskvalue, int finishvalue) {
            this.productId = productId;
            this.productname = productname;
            this.taskvalue = taskvalue;
            this.finishvalue = finishvalue;
        }
    }

    /** An organisation on the board, with task rows per duration (0 month, 1 quarter, 2 year). */
    private static final class Org {
        final int id;
        final String orgname;
        final List<List<TaskRow>> rows = new ArrayList<>();

        Org(int id, String orgname) {
            this.id = id;
            this.orgname = orgname;
        }

        int task(int d) {
            int s = 0;
            for (TaskRow r : rows.get(d)) {
                s += r.taskvalue;
            }
            return s;
        }

        int finish(int d) {
            int s = 0;
            for (TaskRow r : rows.get(d)) {
                s += r.finishvalue;
            }
            return s;
        }

        double percent(int d) {
            int t = task(d);
            return t == 0 ? 0 : Math.round(finish(d) * 10000.0 / t) / 100.0;
        }
    }

    private final Store store;
    private final List<Article> articles = new ArrayList<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final List<Map<String, Object>> staffTiles = new ArrayList<>();
    private final List<Map<String, Object>> customerTiles = new ArrayList<>();
    private final List<Map<String, Object>> tabs = new ArrayList<>();
    /** Open cities: area code of the city → name. */
    private final Map<String, String> openCities = new LinkedHashMap<>();
    /** Cities with an advert pop-up: city id → advert page path. */
    private final Map<String, String> adverts = new LinkedHashMap<>();
    /** "viewer|city" pairs that have already been shown the city's advert. */
    private final Set<String> advertShown = new HashSet<>();
    private final List<Org> orgs = new ArrayList<>();

    /** The release the version check offers (see {@link #release}); null: the installed one. */
    private Map<String, Object> release;

    /** Test hook: offers a release (an update when versionCode is above 50) at the APK address url. */
    public void release(int versionCode, String version, String description, boolean forced, String url) {
        release = Util.obj("description", description, "forcedUpdating", forced ? 1 : 0, "url", url,
                "version", version, "versionCode", versionCode, "versionType", 1);
    }

    public PlatformApi(Store store) {
        this.store = store;
        store.publish(this);
        long day = Shop.DAY;
        long now = store.now();

        openCities.put("110100", "北京市");
        openCities.put("310100", "上海市");
        openCities.put("440100", "广州市");
        openCities.put("440300", "深圳市");
        openCities.put("330100", "杭州市");
        openCities.put("510100", "成都市");
        adverts.put("110100", "/h5/advert/110100");
        adverts.put("310100", "/h5/advert/310100");

        banners.add(Util.obj("image", store.seedImage("banner-1", 375, 150, 0xD35400), "type", "2", "url", "/h5/banner/1"));
        banners.add(Util.obj("image", store.seedImage("banner-2", 375, 150, 0x2980B9), "type", "2", "url", "/h5/banner/2"));
        banners.add(Util.obj("image", store.seedImage("banner-3", 375, 150, 0x27AE60), "type", "2", "url", "/h5/banner/3"));

        tile(staffTiles, "s1", "客户管理", "", "0", 0x3498DB);
        tile(staffTiles, "s2", "联系人", "", "0", 0x1ABC9C);
        tile(staffTiles, "s4", "订单管理", "", "0", 0xE67E22);
        tile(staffTiles, "s5", "续费提醒", "", "0", 0x9B59B6);
        tile(staffTiles, "s6", "服务申请", "", "0", 0xE74C3C);
        tile(staffTiles, "s7", "工单管理", "", "0", 0x34495E);
        tile(staffTiles, "s10", "业绩看板", "", "0", 0xF39C12);
        tile(staffTiles, "s11", "客户回访", "", "0", 0x16A085);
        tile(staffTiles, "s12", "商品授权", "", "0", 0x8E44AD);
        tile(customerTiles, "c1", "旗舰店", "", "0", 0xE67E22);
        tile(customerTiles, "c2", "定制申请", "", "0", 0x3498DB);
        tile(customerTiles, "c3", "在线客服", "", "0", 0x1ABC9C);
        tile(customerTiles, "c4", "服务续费", "", "0", 0x9B59B6);
        tile(customerTiles, "c5", "我的订单", "", "0", 0xE74C3C);
        tile(customerTiles, "c30", "我的课程", "", "0", 0x2ECC71);
        tile(customerTiles, "c31", "客服电话", "", "0", 0x95A5A6);
        tile(customerTiles, "c6", "办税日历", "/h5/tools/calendar?token=", "2", 0xF1C40F);
        tile(customerTiles, "c7", "常见问题", "/h5/tools/faq?token=", "2", 0x2980B9);
        tile(customerTiles, "c8", "法规查询", "/h5/tools/law?token=", "2", 0xC0392B);

        tab("tab1", "首页", "1", 0xE67E22);
        tab("tab2", "课程", "2", 0x3498DB);
        tab("tab3", "购物车", "3", 0x1ABC9C);
        tab("tab4", "发现", "4", 0x9B59B6);
        tab("tab5", "我的", "5", 0xE74C3C);

        article("1", "增值税小规模纳税人减免政策解读", "最新减免政策要点与申报注意事项", 0x5D6D7E, now - 2 * day, 328);
        article("1", "个人所得税汇算清缴开始了", "办理时间、渠道和常见问题", 0x48C9B0, now - 5 * day, 512);
        article("1", "电子发票全面推广通知", "全面数字化电子发票试点范围扩大", 0xAF7AC5, now - 9 * day, 207);
        article("2", "一般纳税人如何认定", "认定条件、流程与所需资料", 0xF5B041, now - 3 * day, 145);
        article("2", "企业所得税季度预缴申报指南", "季度预缴的计算方法与填表说明", 0x5DADE2, now - 7 * day, 98);
        article("2", "发票丢失了怎么办", "不同类型发票丢失后的处理办法", 0xEC7063, now - 12 * day, 260);

        String[] orgNames = {"朝阳分部", "海淀分部", "东城分部", "西城分部", "丰台分部"};
        String[] products = {"税控盘", "财务软件", "代理记账"};
        long[] productIds = {store.nextId(), store.nextId(), store.nextId()};
        for (int i = 0; i < orgNames.length; i++) {
            Org o = new Org((int) store.nextId(), orgNames[i]);
            for (int d = 0; d < 3; d++) {
                int scale = d == 0 ? 1 : d == 1 ? 3 : 12;
                List<TaskRow> rows = new ArrayList<>();
                for (int p = 0; p < products.length; p++) {
                    int task = (10 + 5 * p) * scale;
                    int finish = task * (40 + ((i * 17 + p * 11 + d * 7) % 60)) / 100;
                    rows.add(new TaskRow(productIds[p], products[p], task, finish));
                }
                o.rows.add(rows);
            }
            orgs.add(o);
        }
    }

    /** Test hook: one more staff tile at the end of the grid (modeid and opentype as the back office sets them). */
    public void addStaffTile(String modeid, String name, String opentype) {
        tile(staffTiles, modeid, name, "", opentype, 0x7F8C8D);
    }

    private void tile(List<Map<String, Object>> list, String modeid, String name, String url, String opentype, int rgb) {
        list.add(Util.obj("icon", store.seedImage("icon-" + modeid, 96, 96, rgb),
                "id", store.nextId(), "modeid", modeid, "name", name, "online", "1", "opentype", opentype,
                "orders", list.size() + 1, "smallurl", store.seedImage("icon-" + modeid + "-s", 48, 48, rgb),
                "url", url, "hasRenew", false));
    }

    /**
     * Test hook, as the back office configures the tab bar: the tab with this modeid ("tab1".."tab5")
     * shows another page (tabId "1".."5" the standard pages, "6" video tax, "7" questions and answers).
     */
    public void setTabPage(String modeid, String name, String tabId) {
        for (Map<String, Object> tab : tabs) {
            if (modeid.equals(tab.get("modeid"))) {
                tab.put("name", name);
                tab.put("tabId", tabId);
            }
        }
    }

    private void tab(String modeid, String name, String tabId, int rgb) {
        tabs.add(Util.obj("icon", store.seedImage("tab-" + modeid, 48, 48, rgb), "modeid", modeid, "name", name,
                "online", "1", "orders", tabId, "smallurl", store.seedImage("tab-" + modeid + "-off", 48, 48, 0xBDC3C7),
                "tabId", tabId));
    }

    private void article(String type, String title, String remark, int rgb, long time, int views) {
        long id = store.nextId();
        articles.add(new Article(id, type, title, remark, store.seedImage("article-" + id, 160, 120, rgb), time, views));
    }

    /** All articles, oldest seed first. */
    public List<Article> articles() {
        return articles;
    }

    /** An article by id, or null (favorites use it). */
    public Article article(long id) {
        for (Article a : articles) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    /** The H5 page URL of an article. */
    public String articleUrl(Article a) {
        return store.webBaseUrl() + "/article/" + a.id;
    }

    @Override
    public void register(Router r) {
        r.on("/v2/usercenter/getsystemtime", req -> Reply.ok(Util.obj("time", String.valueOf(store.now()))));
        r.on("/customer/dic/area", this::areaList);
        r.on("/v2/customer/platform/openlist", this::openList);
        r.on("/v2/customer/platform/setlocal", this::setLocation);
        r.on("/customer/platform/pop", this::advertPop);
        r.on("/v2/customer/platform/resource", this::functionList);
        r.on("/v2/customer/platform/tab", req -> Reply.ok(Util.obj("result", absolute(tabs, "icon", "smallurl"))));
        r.on("/customer/platform/banner", req -> Reply.ok(Util.obj("result", absolute(banners, "image", "url"))));
        r.on("/message/version/get", req -> Reply.ok(Util.obj("version", release != null ? release : Util.obj(
                "description", "当前已是最新版本", "forcedUpdating", 0, "url", store.webBaseUrl() + "/download",
                "version", "1.5.7", "versionCode", 50, "versionType", 1))));
        r.on("/customer/article/list", this::articleList);
        r.prefix("/h5/article/", this::articlePage);
        r.on("/task/performance/list", this::boardList);
        r.on("/task/performance/view", this::boardView);
    }

    /** {version} → the whole dictionary, or "0" when the client already has this version. */
    private Reply areaList(Request req) {
        if (store.areaVersion().equals(req.param("version", ""))) {
            return Reply.fail("地区数据已是最新版本");
        }
        List<Object> provinces = new ArrayList<>();
        for (Store.AreaNode p : store.areaTree()) {
            provinces.add(areaNode(p));
        }
        return Reply.ok(Util.obj("version", store.areaVersion(), "areajson", provinces));
    }

    private Map<String, Object> areaNode(Store.AreaNode n) {
        List<Object> child = new ArrayList<>();
        for (Store.AreaNode c : n.child) {
            child.add(areaNode(c));
        }
        return Util.obj("name", n.name, "id", n.id, "child", child);
    }

    private Reply openList(Request req) {
        List<Object> result = new ArrayList<>();
        for (Map.Entry<String, String> e : openCities.entrySet()) {
            result.add(Util.obj("id", e.getKey(), "name", e.getValue()));
        }
        return Reply.ok(Util.obj("result", result));
    }

    /** {position: city name} → the open city; a logged-in user's city is remembered. */
    private Reply setLocation(Request req) {
        String position = req.param("position", "");
        for (Map.Entry<String, String> e : openCities.entrySet()) {
            String name = e.getValue();
            if (!position.isEmpty() && (name.equals(position) || name.equals(position + "市"))) {
                User u = store.userOrNull(req);
                if (u != null) {
                    u.location = name;
                }
                return Reply.ok(Util.obj("opencity", Util.obj("id", e.getKey(), "name", name)));
            }
        }
        return Reply.fail("该城市暂未开通服务");
    }

    /** {cityid} → ispop "0" (show the advert) the first time a viewer asks for that city, then "1". */
    private Reply advertPop(Request req) {
        String city = req.param("cityid", "");
        String page = adverts.get(city);
        if (page == null) {
            return Reply.ok(Util.obj("ispop", "1", "url", ""));
        }
        User u = store.userOrNull(req);
        String viewer = (u != null ? "u" + u.id : "t" + req.token()) + "|" + city;
        boolean first = advertShown.add(viewer);
        return Reply.ok(Util.obj("ispop", first ? "0" : "1", "url", store.abs(page)));
    }

    /** {type: "1" staff, "2" customer} → FunctionListModle (with a top-level version). */
    private Reply functionList(Request req) {
        List<Map<String, Object>> tiles = "1".equals(req.param("type", "")) ? staffTiles : customerTiles;
        return Reply.ok(Util.obj("result", absolute(tiles, "icon", "smallurl", "url"))).with("version", "1");
    }

    /** Copies of the rows with the named fields made absolute URLs. */
    private List<Map<String, Object>> absolute(List<Map<String, Object>> rows, String... keys) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> m = new LinkedHashMap<>(row);
            for (String k : keys) {
                m.put(k, store.abs((String) m.get(k)));
            }
            out.add(m);
        }
        return out;
    }

    /** {pageno, pagesize, type} → newest articles of the type. */
    private Reply articleList(Request req) {
        String type = req.param("type", "");
        List<Article> list = new ArrayList<>();
        for (Article a : articles) {
            if (type.isEmpty() || a.type.equals(type)) {
                list.add(a);
            }
        }
        Collections.sort(list, new Comparator<Article>() {
            @Override
            public int compare(Article a, Article b) {
                return Long.compare(b.publishtime, a.publishtime);
            }
        });
        Util.Page<Article> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (Article a : page.items) {
            rows.add(Util.obj("id", a.id, "title", a.title, "remark", a.remark, "thumbnail", store.abs(a.thumbnail),
                    "url", articleUrl(a), "pageviews", a.pageviews, "publishtime", a.publishtime));
        }
        return Reply.ok(page.addTo(Util.obj("articlelist", rows)));
    }

    /** The article's H5 page; each view counts. */
    private Reply articlePage(Request req) {
        Article a = article(Util.toLong(req.path().substring("/h5/article/".length()), -1));
        if (a == null) {
            return Reply.html("文章不存在", req.path());
        }
        a.pageviews++;
        return Reply.html(a.title, a.remark + "（" + req.path() + "）");
    }

    /** GET {pageno, pagesize, duration, orderfield, orderflag} → organisations with task and finish values. */
    private Reply boardList(Request req) {
        User u = store.user(req);
        if (u.serverid == null) {
            return Reply.fail("请先加入服务商");
        }
        final int d = duration(req);
        final String field = req.param("orderfield", "finishpercent");
        final boolean asc = "asc".equalsIgnoreCase(req.param("orderflag", "DESC"));
        List<Org> list = new ArrayList<>(orgs);
        Collections.sort(list, new Comparator<Org>() {
            @Override
            public int compare(Org a, Org b) {
                double x = value(a), y = value(b);
                return asc ? Double.compare(x, y) : Double.compare(y, x);
            }

            double value(Org o) {
                if ("finishvalue".equals(field)) {
                    return o.finish(d);
                }
                if ("taskvalue".equals(field)) {
                    return o.task(d);
                }
                return o.percent(d);
            }
        });
        Util.Page<Org> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (Org o : page.items) {
            rows.add(Util.obj("id", o.id, "orgname", o.orgname, "taskvalue", o.task(d), "finishvalue", o.finish(d),
                    "finishpercent", o.percent(d), "detailDate", durationText(d)));
        }
        return Reply.ok(boardPage(page, rows));
    }

    /** GET {id, duration, pageno, pagesize} → the product rows of one organisation. */
    private Reply boardView(Request req) {
        store.user(req);
        int id = req.intParam("id", -1);
        Org org = null;
        for (Org o : orgs) {
            if (o.id == id) {
                org = o;
            }
        }
        if (org == null) {
            return Reply.fail("机构不存在");
        }
        int d = duration(req);
        Util.Page<TaskRow> page = Util.page(org.rows.get(d), req, 10);
        List<Object> rows = new ArrayList<>();
        for (TaskRow t : page.items) {
            rows.add(Util.obj("productId", t.productId, "productname", t.productname, "taskvalue", t.taskvalue,
                    "finishvalue", t.finishvalue, "tasks", t.taskvalue, "finishs", t.finishvalue,
                    "detailDate", durationText(d)));
        }
        return Reply.ok(boardPage(page, rows));
    }

    private static Map<String, Object> boardPage(Util.Page<?> page, List<Object> rows) {
        return Util.obj("pageNo", page.pageno, "pageSize", page.pagesize, "totalPage", page.totalpage,
                "totalRecord", page.total, "result", rows);
    }

    private static int duration(Request req) {
        int d = req.intParam("duration", 0);
        return d < 0 || d > 2 ? 0 : d;
    }

    private static String durationText(int d) {
        return d == 0 ? "本月" : d == 1 ? "本季度" : "本年";
    }
}
