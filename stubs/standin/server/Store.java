// Stand-in for the app's backend server (shared in-memory state: users, tokens, companies, contacts, files).
package standin.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;

/**
 * State shared by all areas. Every handler runs while holding this object's lock (the server
 * synchronizes on it), so areas need no locking of their own.
 *
 * <p>Areas keep their own state (visits, favorites, orders...) and use the store for users,
 * tokens, companies, contacts, messages, files and ids. Seed data is created here in a fixed order,
 * so seed ids are stable.
 */
public final class Store {
    /** Lifetime of an access token in seconds (the app refreshes 1800 s before the end). */
    public static final int TOKEN_SECONDS = 7200;
    /** Lifetime of an SMS code in milliseconds. */
    public static final long SMS_CODE_MILLIS = 10 * 60 * 1000L;

    /** Summaries of goods for other areas (favorites); the goods area registers one. */
    public interface GoodsCatalog {
        /**
         * Keys goodsname, goodslogo, price, servername, consulttel, marketingType, authflag, url
         * (any may be missing), or null for an unknown goods id.
         */
        Map<String, Object> summary(String goodsId);
    }

    /** A node of the area dictionary (province, city, district). */
    public static final class AreaNode {
        public final long id;
        public final String name;
        public final List<AreaNode> child = new ArrayList<>();

        AreaNode(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** A stored file served at /files/{key}. */
    public static final class StoredFile {
        public final String key;
        public final String name;
        public final String contentType;
        public final byte[] data;

        StoredFile(String key, String name, String contentType, byte[] data) {
            this.key = key;
            this.name = name;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private static final class Token {
        final long userId;
        long expiresAt;
        boolean forcedOut;

        Token(long userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private static final class SmsCode {
        final String code;
        final long sentAt;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private final AtomicLong seq = new AtomicLong(1000);
    private volatile String baseUrl = "http://127.0.0.1";
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final Map<String, String> ticketsByDevice = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<Long, Company> companies = new LinkedHashMap<>();
    private final Map<Long, Linkman> linkmen = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final List<AreaNode> areas = new ArrayList<>();
    private final Map<Long, String> areaNames = new HashMap<>();
    private GoodsCatalog goodsCatalog;
    private final List<BiConsumer<User, Map<String, Object>>> registrationHooks = new ArrayList<>();

    Store() {
        seedAreas();
        seedAccounts();
    }

    // ------------------------------------------------------------------ ids, time, URLs, logging

    /** The next numeric id (one sequence for every entity). */
    public long nextId() {
        return seq.incrementAndGet();
    }

    /** Current time in ms. */
    public long now() {
        return System.currentTimeMillis();
    }

    /** "yyyy-MM-dd HH:mm:ss" in the JVM's time zone, as the app formats and compares dates. */
    public String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** {@link #formatTime(long)} of now. */
    public String nowText() {
        return formatTime(now());
    }

    /** "http://127.0.0.1:PORT". */
    public String baseUrl() {
        return baseUrl;
    }

    /** baseUrl + "/h5": the app's webBaseUrl (H5 pages). */
    public String webBaseUrl() {
        return baseUrl + "/h5";
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Makes a server path ("/files/...", "/h5/...") absolute; absolute URLs and "" stay as they are. */
    public String abs(String pathOrUrl) {
        if (pathOrUrl == null || pathOrUrl.isEmpty()) {
            return "";
        }
        return pathOrUrl.startsWith("/") ? baseUrl + pathOrUrl : pathOrUrl;
    }

    /** Prints a line when the server runs verbose (standalone main). */
    public void log(String line) {
        if (StandInServer.verbose) {
            System.out.println("[standin] " + line);
        }
    }

    // ------------------------------------------------------------------ users

    /** A user by id, or null. */
    public User userById(long id) {
        return users.get(id);
    }

    /** A user by mobile, or null. */
    public User userByMobile(String mobile) {
        if (mobile == null) {
            return null;
        }
        for (User u : users.values()) {
            if (mobile.trim().equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    /** A user by invitation code (case-insensitive), or null. */
    public User userByInvitationCode(String code) {
        if (Util.isEmpty(code)) {
            return null;
        }
        for (User u : users.values()) {
            if (code.trim().equalsIgnoreCase(u.invitationCode)) {
                return u;
            }
        }
        return null;
    }

    /** All users in creation order. */
    public Collection<User> users() {
        return users.values();
    }

    /** Creates a customer account (consumerflag "1") with a fresh invitation code and unionid. */
    public User createUser(String mobile, String passwordMd5) {
        User u = new User(nextId(), mobile, now());
        u.passwordMd5 = passwordMd5;
        u.unionid = Util.md5("unionid:" + u.id);
        String code;
        do {
            code = Util.randomHex(6).toUpperCase();
        } while (userByInvitationCode(code) != null);
        u.invitationCode = code;
        users.put(u.id, u);
        return u;
    }

    /**
     * Registers a hook run after a registration, with the new user and the reply's returndata
     * (e.g. the e-coin area puts a pending reward's "ecointradeid" there; the app claims it).
     */
    public void addRegistrationHook(BiConsumer<User, Map<String, Object>> hook) {
        registrationHooks.add(hook);
    }

    /** Runs the registration hooks (AuthApi calls this). */
    void registered(User u, Map<String, Object> returndata) {
        for (BiConsumer<User, Map<String, Object>> h : registrationHooks) {
            h.accept(u, returndata);
        }
    }

    /** Deletes an account and all its tokens (close account). */
    public void removeUser(User u) {
        users.remove(u.id);
        revokeTokensOf(u.id);
    }

    // ------------------------------------------------------------------ tokens and guards

    /** True for a guest ticket: "TK-" + 32 characters (the app's ZyqUtiils.isTickect). */
    public static boolean isTicket(String token) {
        return token != null && token.startsWith("TK-") && token.length() == 35;
    }

    /** The guest ticket of a device (the same device keeps its ticket). */
    public String issueTicket(String device) {
        String key = Util.nz(device);
        String t = ticketsByDevice.get(key);
        if (t == null) {
            t = "TK-" + Util.randomHex(32);
            ticketsByDevice.put(key, t);
        }
        return t;
    }

    /**
     * Issues a new access token (valid {@link #TOKEN_SECONDS}) and refresh token for u and returns
     * {accesstoken, refreshtoken, expired} ready to be returndata of login, register and refresh.
     */
    public Map<String, Object> issueTokens(User u) {
        String access = "AT" + Util.randomHex(40);
        String refresh = "RT" + Util.randomHex(40);
        accessTokens.put(access, new Token(u.id, now() + TOKEN_SECONDS * 1000L));
        refreshTokens.put(refresh, u.id);
        return Util.obj("accesstoken", access, "refreshtoken", refresh, "expired", TOKEN_SECONDS);
    }

    /**
     * Exchanges a refresh token for a new token pair; the refresh token is used up (rotated), the
     * previous access token stays valid until its own expiry. Null for an unknown refresh token.
     */
    public Map<String, Object> refresh(String refreshToken) {
        Long userId = refreshToken == null ? null : refreshTokens.remove(refreshToken.trim());
        if (userId == null || !users.containsKey(userId)) {
            return null;
        }
        return issueTokens(users.get(userId));
    }

    /** The user of a valid (known, unexpired, not forced-out) access token, or null. */
    public User userForToken(String token) {
        Token t = token == null ? null : accessTokens.get(token);
        if (t == null || t.forcedOut || t.expiresAt <= now()) {
            return null;
        }
        return users.get(t.userId);
    }

    /**
     * The user of the request's token, for endpoints that need a logged-in user. Throws
     * {@link ApiError}: "0" with a message for a guest ticket, "-8" for a forced-out token, "-9"
     * for an empty, unknown or expired token (the app then refreshes and re-sends).
     */
    public User user(Request req) {
        String token = req.token();
        if (isTicket(token)) {
            throw ApiError.fail("请先登录");
        }
        Token t = accessTokens.get(token);
        if (t == null) {
            throw new ApiError(Reply.code("-9", "登录已失效，请重新登录"));
        }
        if (t.forcedOut) {
            throw new ApiError(Reply.code("-8", "您的账号已在其他设备登录，请重新登录"));
        }
        User u = users.get(t.userId);
        if (t.expiresAt <= now() || u == null) {
            throw new ApiError(Reply.code("-9", "登录已过期"));
        }
        return u;
    }

    /**
     * Like {@link #user(Request)} but never answers "-9" or "-8" (uploads, multipart, /v21/*,
     * /payment/*, whose re-send after a refresh would be broken): a known token is accepted even
     * when expired; anything else throws "0" with a message.
     */
    public User userLenient(Request req) {
        Token t = accessTokens.get(req.token());
        User u = t == null ? null : users.get(t.userId);
        if (u == null) {
            throw ApiError.fail("请先登录");
        }
        return u;
    }

    /** The user of a valid token, or null for guests, empty, unknown or expired tokens (never throws). */
    public User userOrNull(Request req) {
        return userForToken(req.token());
    }

    private void revokeTokensOf(long userId) {
        for (Iterator<Token> it = accessTokens.values().iterator(); it.hasNext(); ) {
            if (it.next().userId == userId) {
                it.remove();
            }
        }
        for (Iterator<Long> it = refreshTokens.values().iterator(); it.hasNext(); ) {
            if (it.next() == userId) {
                it.remove();
            }
        }
    }

    // ------------------------------------------------------------------ SMS codes

    /** Generates and "sends" a random 6-digit code for mobile (replacing the previous one). */
    public String sendSmsCode(String mobile) {
        String code = String.format("%06d", Util.randomInt(1000000));
        smsCodes.put(mobile, new SmsCode(code, now()));
        log("SMS code for " + mobile + ": " + code);
        return code;
    }

    /** True when code is the mobile's current, unexpired code; consume makes it single-use. */
    public boolean checkSmsCode(String mobile, String code, boolean consume) {
        SmsCode c = mobile == null ? null : smsCodes.get(mobile);
        boolean ok = c != null && code != null && c.code.equals(code.trim()) && now() - c.sentAt < SMS_CODE_MILLIS;
        if (ok && consume) {
            smsCodes.remove(mobile);
        }
        return ok;
    }

    // ------------------------------------------------------------------ test hooks

    /** Test hook: the SMS code last "sent" to mobile and not yet used, or null. */
    public String lastSmsCode(String mobile) {
        SmsCode c = smsCodes.get(mobile);
        return c == null ? null : c.code;
    }

    /** Test hook: makes an access token expired, so the next call with it gets "-9". */
    public void expireAccessToken(String token) {
        Token t = accessTokens.get(token);
        if (t != null) {
            t.expiresAt = now() - 1;
        }
    }

    /** Test hook: marks an access token as logged out elsewhere, so the next call with it gets "-8". */
    public void forceLogout(String token) {
        Token t = accessTokens.get(token);
        if (t != null) {
            t.forcedOut = true;
        }
    }

    // ------------------------------------------------------------------ companies

    /** A company (customer or service) by id, or null. */
    public Company company(long id) {
        return companies.get(id);
    }

    /** The company named by a request parameter, or throws "0" 企业不存在. */
    public Company company(Request req, String key) {
        Company c = companies.get(req.longParam(key, -1));
        if (c == null) {
            throw ApiError.fail("企业不存在");
        }
        return c;
    }

    /** All companies in creation order. */
    public Collection<Company> companies() {
        return companies.values();
    }

    /** A company by tax number among service (or customer) companies, or null. */
    public Company companyByTaxno(String taxno, boolean service) {
        for (Company c : companies.values()) {
            if (c.service == service && c.taxno != null && c.taxno.equalsIgnoreCase(Util.nz(taxno).trim())) {
                return c;
            }
        }
        return null;
    }

    /** Creates a company; areaid is resolved to its area name (unknown ids give ""). */
    public Company createCompany(boolean service, String taxname, String taxno, String areaid) {
        Company c = new Company(nextId(), service, taxname.trim(), taxno.trim().toUpperCase(), now());
        setArea(c, areaid);
        companies.put(c.id, c);
        return c;
    }

    /** Sets the area id and name of a company when areaid names a known area. */
    public void setArea(Company c, String areaid) {
        String name = areaName(areaid);
        if (!name.isEmpty()) {
            c.areaid = areaid.trim();
            c.areaname = name;
        }
    }

    /** The customer companies of a service company, in creation order. */
    public List<Company> customersOf(Long serverId) {
        List<Company> l = new ArrayList<>();
        if (serverId == null) {
            return l;
        }
        for (Company c : companies.values()) {
            if (!c.service && c.serverIds.contains(serverId)) {
                l.add(c);
            }
        }
        return l;
    }

    /** The customer companies bound to a user, default first, then in binding order. */
    public List<Company> companiesOf(User u) {
        List<Company> l = new ArrayList<>();
        Company def = u.companyid == null ? null : companies.get(u.companyid);
        if (def != null) {
            l.add(def);
        }
        for (Long id : u.companyIds) {
            Company c = companies.get(id);
            if (c != null && c != def) {
                l.add(c);
            }
        }
        return l;
    }

    /** Binds a customer company to a user; the first bound company becomes the default. */
    public void bindCompany(User u, Company c) {
        u.companyIds.add(c.id);
        u.consumerflag = "1";
        if (u.companyid == null || !companies.containsKey(u.companyid)) {
            u.companyid = c.id;
        }
    }

    /** Unbinds a company; when it was the default the next bound company (or none) becomes the default. */
    public void unbindCompany(User u, Company c) {
        u.companyIds.remove(c.id);
        if (u.companyid != null && u.companyid == c.id) {
            u.companyid = u.companyIds.isEmpty() ? null : u.companyIds.iterator().next();
        }
    }

    /** The user's own company: the service company for staff, else the default customer company; or null. */
    public Company myCompany(User u) {
        if (u.serverid != null && companies.containsKey(u.serverid)) {
            return companies.get(u.serverid);
        }
        return u.companyid == null ? null : companies.get(u.companyid);
    }

    // ------------------------------------------------------------------ contacts

    /** A contact by id, or null. */
    public Linkman linkman(long id) {
        return linkmen.get(id);
    }

    /** The contacts of a company, in creation order. */
    public List<Linkman> linkmenOf(long companyId) {
        List<Linkman> l = new ArrayList<>();
        for (Linkman m : linkmen.values()) {
            if (m.companyId == companyId) {
                l.add(m);
            }
        }
        return l;
    }

    /** Adds a contact to a company; userId is the account with that mobile, if any. */
    public Linkman addLinkman(long companyId, String name, String mobile, String job, String gender, String logo) {
        Linkman m = new Linkman(nextId(), companyId, now());
        m.name = name;
        m.mobile = mobile;
        m.job = Util.nz(job);
        m.gender = Util.isEmpty(gender) ? "1" : gender;
        m.logo = Util.nz(logo);
        User u = userByMobile(mobile);
        m.userId = u == null ? 0 : u.id;
        linkmen.put(m.id, m);
        return m;
    }

    public void removeLinkman(long id) {
        linkmen.remove(id);
    }

    // ------------------------------------------------------------------ messages

    /** Adds a message to a user's inbox (source "1" staff side, "2" customer side). */
    public Message addMessage(long userId, String source, int type, String title, String content, String from,
                              String extrasType, String extrasUrl) {
        Message m = new Message(nextId(), userId, source, type, title, content, from, extrasType, extrasUrl, now());
        messages.add(m);
        return m;
    }

    /** A user's messages of one source, newest first. */
    public List<Message> messagesOf(long userId, String source) {
        List<Message> l = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.userId == userId && m.source.equals(source)) {
                l.add(m);
            }
        }
        return l;
    }

    // ------------------------------------------------------------------ files

    /** Stores an uploaded file and returns its absolute URL (served by GET). */
    public String saveFile(String name, String contentType, byte[] data) {
        String safe = Util.isEmpty(name) ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = nextId() + "/" + safe;
        files.put(key, new StoredFile(key, safe, contentType, data));
        return baseUrl + "/files/" + key;
    }

    /** A stored file by its key (the part of the path after "/files/"), or null. */
    public StoredFile file(String key) {
        return files.get(key);
    }

    /** Stores a solid-colour PNG as seed data and returns its path "/files/seed/NAME.png" (see {@link #abs}). */
    public String seedImage(String name, int width, int height, int rgb) {
        String key = "seed/" + name + ".png";
        if (!files.containsKey(key)) {
            files.put(key, new StoredFile(key, name + ".png", "image/png", Png.solid(width, height, rgb)));
        }
        return "/files/" + key;
    }

    // ------------------------------------------------------------------ goods catalog

    /** Registers the goods lookup used by other areas (the goods area calls this). */
    public void setGoodsCatalog(GoodsCatalog catalog) {
        this.goodsCatalog = catalog;
    }

    /** A goods summary (see {@link GoodsCatalog}), or null when unknown or no catalog is registered. */
    public Map<String, Object> goodsSummary(String goodsId) {
        return goodsCatalog == null ? null : goodsCatalog.summary(goodsId);
    }

    // ------------------------------------------------------------------ published areas (shop areas; their test hooks)

    private final Map<Class<?>, Area> published = new HashMap<>();

    /** Makes an area reachable through {@link #area(Class)}. */
    public void publish(Area area) {
        published.put(area.getClass(), area);
    }

    /** The published area of that class, or null, e.g. {@code store.area(PaymentApi.class).markOrderPaid(id)}. */
    public <T extends Area> T area(Class<T> type) {
        return type.cast(published.get(type));
    }

    // ------------------------------------------------------------------ areas

    /** The area dictionary (provinces with cities and districts). */
    public List<AreaNode> areaTree() {
        return areas;
    }

    /** The version of the area dictionary ("/customer/dic/area" answers "0" when the client has it). */
    public String areaVersion() {
        return "1";
    }

    /** The full name of an area id ("北京市朝阳区", "广东省广州市天河区"), or "" when unknown. */
    public String areaName(String areaid) {
        String n = areaNames.get(Util.toLong(areaid, -1));
        return n == null ? "" : n;
    }

    private void seedAreas() {
        AreaNode bj = province(110000, "北京市");
        district(city(bj, 110100, "北京市"), 110101, "东城区", 110102, "西城区", 110105, "朝阳区", 110108, "海淀区");
        AreaNode sh = province(310000, "上海市");
        district(city(sh, 310100, "上海市"), 310101, "黄浦区", 310104, "徐汇区", 310115, "浦东新区");
        AreaNode gd = province(440000, "广东省");
        district(city(gd, 440100, "广州市"), 440104, "越秀区", 440106, "天河区");
        district(city(gd, 440300, "深圳市"), 440304, "福田区", 440305, "南山区");
        AreaNode zj = province(330000, "浙江省");
        district(city(zj, 330100, "杭州市"), 330102, "上城区", 330106, "西湖区");
        AreaNode sc = province(510000, "四川省");
        district(city(sc, 510100, "成都市"), 510104, "锦江区", 510107, "武侯区");
        for (AreaNode p : areas) {
            areaNames.put(p.id, p.name);
            for (AreaNode c : p.child) {
                String cityName = c.name.equals(p.name) ? p.name : p.name + c.name;
                areaNames.put(c.id, cityName);
                for (AreaNode d : c.child) {
                    areaNames.put(d.id, cityName + d.name);
                }
            }
        }
    }

    private AreaNode province(long id, String name) {
        AreaNode n = new AreaNode(id, name);
        areas.add(n);
        return n;
    }

    private static AreaNode city(AreaNode province, long id, String name) {
        AreaNode n = new AreaNode(id, name);
        province.child.add(n);
        return n;
    }

    private static void district(AreaNode city, Object... idName) {
        for (int i = 0; i + 1 < idName.length; i += 2) {
            city.child.add(new AreaNode(((Number) idName[i]).longValue(), (String) idName[i + 1]));
        }
    }

    // ------------------------------------------------------------------ seed accounts

    private void seedAccounts() {
        long day = Shop.DAY;
        String pwd = Util.md5("123456");

        User customer = createUser("13800000001", pwd);              // 1001
        customer.fullname = "张三";
        customer.position = "财务经理";
        customer.phone = "010-62000001";
        customer.imgurl = seedImage("avatar-1001", 96, 96, 0x4A90E2);
        customer.location = "北京市";

        User staff = createUser("13900000002", pwd);                 // 1002
        staff.fullname = "李四";
        staff.position = "客户经理";
        staff.phone = "010-65000002";
        staff.consumerflag = "0";
        staff.serverflag = "1";
        staff.professor = true;
        staff.imgurl = seedImage("avatar-1002", 96, 96, 0x50C878);

        User newStaff = createUser("13700000003", pwd);              // 1003
        newStaff.fullname = "王五";
        newStaff.consumerflag = "0";
        newStaff.serverflag = "1";
        newStaff.invitedBy = customer.id;

        Company service = createCompany(true, "北京财税服务有限公司", "91110105MA01C8XK2T", "110105"); // 1004
        service.companynature = "01";
        service.phone = "010-65001000";
        service.registeraddress = "北京市朝阳区建国路88号";
        service.officeaddress = "北京市朝阳区建国路88号10层";
        service.authStatus = "2";
        service.logo = seedImage("logo-1004", 96, 96, 0xE67E22);
        staff.serverid = service.id;

        Company service2 = createCompany(true, "上海税务咨询有限公司", "91310104MA1FL3QN6B", "310104"); // 1005
        service2.phone = "021-64000000";
        service2.logo = seedImage("logo-1005", 96, 96, 0x9B59B6);

        Company c1 = createCompany(false, "北京示例科技有限公司", "91110108MA01ABCD1X", "110108");  // 1006
        c1.phone = "010-62001000";
        c1.email = "finance@example.com";
        c1.registeraddress = "北京市海淀区中关村大街1号";
        c1.officeaddress = "北京市海淀区中关村大街1号5层";
        c1.authStatus = "2";
        c1.isvip = "1";
        c1.viptimebegin = formatTime(now() - 30 * day);
        c1.viptimeend = formatTime(now() + 335 * day);
        c1.logo = seedImage("logo-1006", 96, 96, 0x3498DB);
        c1.serverIds.add(service.id);

        Company c2 = createCompany(false, "北京星辰贸易有限公司", "91110105MA0187RT5M", "110105");  // 1007
        c2.companynature = "02";
        c2.phone = "010-65002000";
        c2.registeraddress = "北京市朝阳区望京街10号";
        c2.logo = seedImage("logo-1007", 96, 96, 0x1ABC9C);
        c2.serverIds.add(service.id);

        Company c3 = createCompany(false, "上海海鸥餐饮有限公司", "91310101MA1K4W9H3P", "310101");  // 1008
        c3.companynature = "03";
        c3.phone = "021-63000000";
        c3.logo = seedImage("logo-1008", 96, 96, 0xE74C3C);
        c3.serverIds.add(service.id);

        Company c4 = createCompany(false, "广州南方电子有限公司", "91440106MA5CPQ7L8D", "440106");  // 1009
        c4.authStatus = "2";
        c4.logo = seedImage("logo-1009", 96, 96, 0xF1C40F);

        createCompany(false, "深圳前海物流有限公司", "91440300MA5EXN2J9Q", "440305");             // 1010

        bindCompany(customer, c1);
        bindCompany(customer, c2);

        addLinkman(c1.id, "张三", "13800000001", "财务经理", "1", customer.imgurl);            // 1011
        addLinkman(c1.id, "赵六", "13800000011", "出纳", "2", "");                            // 1012
        addLinkman(c2.id, "钱七", "13800000012", "总经理", "1", "");                          // 1013
        addLinkman(c2.id, "张三", "13800000001", "财务负责人", "1", customer.imgurl);          // 1014
        addLinkman(c3.id, "孙八", "13800000013", "会计", "2", "");                            // 1015
    }
}
