// Stand-in for the app's backend server (company registry, my companies, certification, service companies).
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Companies: the registry search, a staff user's customers, a customer's own (bound) companies
 * with the default one, certification requests, and service companies that staff join or create.
 * Certification goes to "1" (under review) on submit; nothing reviews it here.
 */
public final class CustomerApi implements Area {
    private final Store store;

    public CustomerApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
        r.on("/api/customer/company/query", this::query);
        r.on("/customer/company/add", this::add);
        r.on("/customer/company/attach", this::attach);
        r.on("/customer/company/info", this::info);
        r.on("/customer/company/modify", this::modify);
        r.on("/customer/company/remove", this::remove);
        r.on("/customer/my/auth", this::auth);
        r.on("/customer/my/authquery", this::myAuthQuery);
        r.on("/customer/my/companymodify", this::modify);
        r.on("/api/customer/personalinfo/companylist", this::myCompanies);
        r.on("/customer/personalinfo/auth", this::auth);
        r.on("/customer/personalinfo/authquery", this::authQuery);
        r.on("/customer/personalinfo/companymodify", this::modify);
        r.on("/customer/personalinfo/companyremove", this::unbind);
        r.on("/customer/personalinfo/setdefault", this::setDefault);
        r.on("/customer/server/add", this::addServer);
        r.on("/customer/server/attach", this::attachServer);
        r.on("/customer/server/query", this::queryServers);
    }

    /**
     * {flag, keywords, pageno, pagesize}: flag "1" searches the staff user's customers, "0" the
     * whole registry (the bind search, which also returns the help page url).
     */
    private Reply query(Request req) {
        User u = store.user(req);
        boolean mine = "1".equals(req.param("flag", "0"));
        String keywords = req.param("keywords", "");
        List<Company> list = new ArrayList<>();
        for (Company c : mine ? store.customersOf(u.serverid) : new ArrayList<>(store.companies())) {
            if (!c.service && Util.matches(keywords, c.taxname, c.taxno)) {
                list.add(c);
            }
        }
        Util.Page<Company> page = Util.page(list, req, 15);
        List<Object> rows = new ArrayList<>();
        for (Company c : page.items) {
            rows.add(Util.obj("areaid", c.areaid, "areaname", c.areaname, "companynature", c.companynature,
                    "createtime", store.formatTime(c.createdAt), "email", c.email, "flag", c.flag(), "id", c.id,
                    "isvip", c.isvip, "logo", store.abs(c.logo), "taxname", c.taxname, "taxno", c.taxno));
        }
        String url = mine ? "" : store.webBaseUrl() + "/company/search-help";
        return Reply.ok(page.addTo(Util.obj("url", url, "companylist", rows)));
    }

    /**
     * {flag, taxname, taxno, areaid, email, [companynature, phone, registeraddress, logo]}. The staff
     * "new customer" form (a staff user, with companynature) adds a customer of the user's service
     * company (an existing company of that tax number is taken over); otherwise the new company is
     * bound to the user as their own.
     */
    private Reply add(Request req) {
        User u = store.user(req);
        String taxname = req.param("taxname", "");
        String taxno = req.param("taxno", "");
        if (taxname.isEmpty()) {
            return Reply.fail("企业名称不能为空");
        }
        if (taxno.isEmpty()) {
            return Reply.fail("税号不能为空");
        }
        boolean staffForm = u.serverid != null && req.param("companynature") != null;
        Company existing = store.companyByTaxno(taxno, false);
        if (existing != null) {
            if (staffForm && !existing.serverIds.contains(u.serverid)) {
                existing.serverIds.add(u.serverid);
                return Reply.ok(Util.obj("id", existing.id));
            }
            return Reply.fail(staffForm ? "该客户已存在" : "该税号的企业已存在，请搜索后绑定");
        }
        Company c = store.createCompany(false, taxname, taxno, req.param("areaid", ""));
        applyOptional(c, req);
        if (staffForm) {
            c.serverIds.add(u.serverid);
        } else {
            store.bindCompany(u, c);
        }
        return Reply.ok(Util.obj("id", c.id));
    }

    /** {companyid}: binds an existing company to the user. */
    private Reply attach(Request req) {
        User u = store.user(req);
        Company c = customerCompany(req);
        if (u.companyIds.contains(c.id)) {
            return Reply.fail("您已绑定该企业");
        }
        store.bindCompany(u, c);
        return Reply.ok();
    }

    /** {companyid} → CustomerInfo.companyinfo. */
    private Reply info(Request req) {
        store.user(req);
        Company c = store.company(req, "companyid");
        Map<String, Object> info = Util.obj(
                "phone", c.phone, "areaname", c.areaname, "registeraddress", c.registeraddress, "name", c.taxname,
                "flag", c.flag(), "logo", store.abs(c.logo), "isvip", c.isvip, "viptimeend", c.viptimeend,
                "swjgid", c.swjgid, "taxno", c.taxno, "areaid", c.areaid, "officeaddress", c.officeaddress,
                "companynature", c.companynature, "email", c.email, "viptimebegin", c.viptimebegin);
        return Reply.ok(Util.obj("companyinfo", info));
    }

    /**
     * {companyid, taxname, taxno, [email, areaid, companynature, phone, registeraddress,
     * officeaddress, logo, swjgid]}: absent fields stay as they are (the flag the app echoes is ignored).
     */
    private Reply modify(Request req) {
        User u = store.user(req);
        Company c = store.company(req, "companyid");
        if (!canEdit(u, c)) {
            return Reply.fail("无权修改该企业信息");
        }
        applyNames(c, req);
        applyOptional(c, req);
        return Reply.ok();
    }

    /** {companyid}: a staff user drops a customer; a customer unbinds the company. */
    private Reply remove(Request req) {
        User u = store.user(req);
        Company c = store.company(req, "companyid");
        if (u.serverid != null && c.serverIds.remove(u.serverid)) {
            return Reply.ok();
        }
        if (u.companyIds.contains(c.id)) {
            store.unbindCompany(u, c);
            return Reply.ok();
        }
        return Reply.fail("该企业不在您的列表中");
    }

    /**
     * Certification of the user's company (/customer/my/auth for staff, /customer/personalinfo/auth for
     * a bound company): {companyid, licenseurl, taxname, taxno, areaid, companynature, phone,
     * registeraddress, officeaddress}; the status becomes "1" (under review).
     */
    private Reply auth(Request req) {
        User u = store.user(req);
        Company c = store.company(req, "companyid");
        if (!canEdit(u, c)) {
            return Reply.fail("只能认证自己的企业");
        }
        if ("1".equals(c.authStatus)) {
            return Reply.fail("认证审核中，请耐心等待");
        }
        if ("2".equals(c.authStatus)) {
            return Reply.fail("该企业已认证");
        }
        if (req.param("licenseurl", "").isEmpty()) {
            return Reply.fail("请上传营业执照");
        }
        applyNames(c, req);
        applyOptional(c, req);
        c.authStatus = "1";
        return Reply.ok();
    }

    /** The certification status of the user's own company ("0" when there is none). */
    private Reply myAuthQuery(Request req) {
        Company c = store.myCompany(store.user(req));
        return Reply.ok(Util.obj("status", c == null ? "0" : c.authStatus));
    }

    /** {companyid} → the certification status of that company. */
    private Reply authQuery(Request req) {
        store.user(req);
        return Reply.ok(Util.obj("status", store.company(req, "companyid").authStatus));
    }

    /** {keywords, pageno, pagesize} → the user's bound companies, default first. */
    private Reply myCompanies(Request req) {
        User u = store.user(req);
        String keywords = req.param("keywords", "");
        List<Company> list = new ArrayList<>();
        for (Company c : store.companiesOf(u)) {
            if (Util.matches(keywords, c.taxname, c.taxno)) {
                list.add(c);
            }
        }
        Util.Page<Company> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (Company c : page.items) {
            boolean def = u.companyid != null && u.companyid == c.id;
            rows.add(Util.obj("flag", c.flag(), "companynature", c.companynature, "areaid", c.areaid,
                    "taxname", c.taxname, "taxno", c.taxno, "createtime", store.formatTime(c.createdAt),
                    "areaname", c.areaname, "logo", store.abs(c.logo), "aflag", c.authStatus, "email", c.email,
                    "id", c.id, "isdefault", def ? "1" : "0", "isvip", c.isvip, "licenseurl", store.abs(c.licenseurl)));
        }
        return Reply.ok(page.addTo(Util.obj("companylist", rows)));
    }

    /** {companyid}: unbinds one of the user's companies. */
    private Reply unbind(Request req) {
        User u = store.user(req);
        Company c = store.company(req, "companyid");
        if (!u.companyIds.contains(c.id)) {
            return Reply.fail("您未绑定该企业");
        }
        store.unbindCompany(u, c);
        return Reply.ok();
    }

    /** {companyid}: makes a bound company the default. */
    private Reply setDefault(Request req) {
        User u = store.user(req);
        Company c = store.company(req, "companyid");
        if (!u.companyIds.contains(c.id)) {
            return Reply.fail("您未绑定该企业");
        }
        u.companyid = c.id;
        return Reply.ok();
    }

    /** {flag, taxname, taxno, [areaid]}: creates a service company and makes the user its staff. */
    private Reply addServer(Request req) {
        User u = store.user(req);
        String taxname = req.param("taxname", "");
        String taxno = req.param("taxno", "");
        if (taxname.isEmpty() || taxno.isEmpty()) {
            return Reply.fail("服务商名称和税号不能为空");
        }
        if (u.serverid != null) {
            return Reply.fail("您已加入服务商");
        }
        if (store.companyByTaxno(taxno, true) != null) {
            return Reply.fail("该服务商已存在，请搜索后加入");
        }
        Company c = store.createCompany(true, taxname, taxno, req.param("areaid", ""));
        u.serverid = c.id;
        u.serverflag = "1";
        return Reply.ok(Util.obj("id", c.id));
    }

    /** {serverid}: the user joins a service company as staff. */
    private Reply attachServer(Request req) {
        User u = store.user(req);
        Company c = store.company(req.longParam("serverid", -1));
        if (c == null || !c.service) {
            return Reply.fail("服务商不存在");
        }
        if (u.serverid != null && u.serverid == c.id) {
            return Reply.fail("您已加入该服务商");
        }
        u.serverid = c.id;
        u.serverflag = "1";
        return Reply.ok();
    }

    /** {keywords, pageno, pagesize} → service companies. */
    private Reply queryServers(Request req) {
        store.user(req);
        String keywords = req.param("keywords", "");
        List<Company> list = new ArrayList<>();
        for (Company c : store.companies()) {
            if (c.service && Util.matches(keywords, c.taxname, c.taxno)) {
                list.add(c);
            }
        }
        Util.Page<Company> page = Util.page(list, req, 15);
        List<Object> rows = new ArrayList<>();
        for (Company c : page.items) {
            rows.add(Util.obj("id", c.id, "name", c.taxname, "taxno", c.taxno, "areaname", c.areaname, "flag", c.flag()));
        }
        return Reply.ok(page.addTo(Util.obj("companylist", rows)));
    }

    private Company customerCompany(Request req) {
        Company c = store.company(req, "companyid");
        if (c.service) {
            throw ApiError.fail("企业不存在");
        }
        return c;
    }

    /** The user's service company, one of their customers, or one of their bound companies. */
    private static boolean canEdit(User u, Company c) {
        if (u.serverid != null && (c.id == u.serverid || c.serverIds.contains(u.serverid))) {
            return true;
        }
        return u.companyIds.contains(c.id);
    }

    /** taxname and taxno: present ones must be non-empty, a new tax number must be unused. */
    private void applyNames(Company c, Request req) {
        String taxname = req.param("taxname");
        String taxno = req.param("taxno");
        if (taxname != null) {
            if (taxname.trim().isEmpty()) {
                throw ApiError.fail("企业名称不能为空");
            }
            c.taxname = taxname.trim();
        }
        if (taxno != null) {
            if (taxno.trim().isEmpty()) {
                throw ApiError.fail("税号不能为空");
            }
            Company other = store.companyByTaxno(taxno, c.service);
            if (other != null && other != c) {
                throw ApiError.fail("该税号已被其他企业使用");
            }
            c.taxno = taxno.trim().toUpperCase();
        }
    }

    /** The optional fields that are present in the request. */
    private void applyOptional(Company c, Request req) {
        if (req.param("areaid") != null) {
            store.setArea(c, req.param("areaid"));
        }
        String nature = req.param("companynature");
        if (nature != null && !nature.trim().isEmpty()) {
            c.companynature = nature.trim();
        }
        c.phone = present(req, "phone", c.phone);
        c.email = present(req, "email", c.email);
        c.registeraddress = present(req, "registeraddress", c.registeraddress);
        c.officeaddress = present(req, "officeaddress", c.officeaddress);
        c.logo = present(req, "logo", c.logo);
        c.swjgid = present(req, "swjgid", c.swjgid);
        c.licenseurl = present(req, "licenseurl", c.licenseurl);
    }

    private static String present(Request req, String key, String current) {
        String v = req.param(key);
        return v == null ? current : v.trim();
    }
}
