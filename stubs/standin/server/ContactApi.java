// Stand-in for the app's backend server (company contacts and customer visits).
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Contacts (linkmen) of companies and the visits staff record with customers. The contacts the
 * app lists without a company are those of the companies the user can see (customers of the user's
 * service company and the user's own companies), one row per person (mobile).
 */
public final class ContactApi implements Area {

    /** One recorded visit of a customer company. */
    private static final class Visit {
        final long id;
        final long companyId;
        final long serverId;
        final long linkmanId;
        final String linkmanname;
        final long operid;
        final String opername;
        final String visitdetail;
        final String visittime;
        final String visittype;

        Visit(long id, long companyId, long serverId, Linkman linkman, User oper, String detail, String time, String type) {
            this.id = id;
            this.companyId = companyId;
            this.serverId = serverId;
            this.linkmanId = linkman.id;
            this.linkmanname = linkman.name;
            this.operid = oper.id;
            this.opername = oper.displayName();
            this.visitdetail = detail;
            this.visittime = time;
            this.visittype = type;
        }
    }

    private final Store store;
    private final List<Visit> visits = new ArrayList<>();

    public ContactApi(Store store) {
        this.store = store;
        User staff = store.userByMobile("13900000002");
        Company c1 = store.companyByTaxno("91110108MA01ABCD1X", false);
        Linkman lm = store.linkmenOf(c1.id).get(0);
        visits.add(new Visit(store.nextId(), c1.id, staff.serverid, lm, staff, "上门回访，了解开票需求",
                store.formatTime(store.now() - 3 * Shop.DAY), "1"));
    }

    @Override
    public void register(Router r) {
        r.on("/customer/linkman/list", this::list);
        r.on("/customer/linkman/add", this::add);
        r.on("/customer/linkman/modify", this::modify);
        r.on("/customer/linkman/remove", this::remove);
        r.on("/customer/company/findbylinkman", this::companiesOfPerson);
        r.on("/serve/company/visit", this::visit);
        r.on("/serve/company/list", this::visitCompanies);
        r.on("/serve/company/visitlist", this::visitList);
    }

    /**
     * With {companyid}: that company's contacts (CustomerContactModel). Without: every person among
     * the contacts the user can see, paged (TestContactModel).
     */
    private Reply list(Request req) {
        User u = store.user(req);
        if (!req.param("companyid", "").isEmpty()) {
            Company c = store.company(req, "companyid");
            Util.Page<Linkman> page = Util.page(store.linkmenOf(c.id), req, 100);
            List<Object> rows = new ArrayList<>();
            for (Linkman m : page.items) {
                rows.add(Util.obj("id", m.id, "userid", m.userId, "logo", store.abs(m.logo), "name", m.name,
                        "mobile", m.mobile, "job", m.job, "status", m.status, "gender", m.gender));
            }
            return Reply.ok(page.addTo(Util.obj("userlist", rows)));
        }
        Map<String, Linkman> people = new LinkedHashMap<>();
        for (Company c : visibleCompanies(u)) {
            for (Linkman m : store.linkmenOf(c.id)) {
                if (!people.containsKey(m.mobile)) {
                    people.put(m.mobile, m);
                }
            }
        }
        Util.Page<Linkman> page = Util.page(new ArrayList<>(people.values()), req, 10);
        List<Object> rows = new ArrayList<>();
        for (Linkman m : page.items) {
            Company c = store.company(m.companyId);
            rows.add(Util.obj("id", m.id, "name", m.name, "mobile", m.mobile, "job", m.job, "gender", m.gender,
                    "logo", store.abs(m.logo), "flag", c.flag(), "show", 0, "taxname", c.taxname, "taxno", c.taxno));
        }
        return Reply.ok(page.addTo(Util.obj("userlist", rows)));
    }

    /** {companyid, name, mobile, job, gender, logo} → {linkman:{linkid, mobile, userid, name}}. */
    private Reply add(Request req) {
        store.user(req);
        Company c = store.company(req, "companyid");
        String name = req.param("name", "");
        String mobile = req.param("mobile", "");
        if (name.isEmpty() || mobile.isEmpty()) {
            return Reply.fail("联系人姓名和电话不能为空");
        }
        if (findByMobile(c.id, mobile, -1) != null) {
            return Reply.fail("该联系人已存在");
        }
        Linkman m = store.addLinkman(c.id, name, mobile, req.param("job", ""), req.param("gender", "1"),
                req.param("logo", ""));
        return Reply.ok(Util.obj("linkman", Util.obj("linkid", m.id, "mobile", m.mobile, "userid", m.userId,
                "name", m.name)));
    }

    /** {companyid, linkmanid, name, mobile, job, gender, [logo]}. */
    private Reply modify(Request req) {
        store.user(req);
        Linkman m = linkmanOf(req);
        String name = req.param("name", m.name);
        String mobile = req.param("mobile", m.mobile);
        if (findByMobile(m.companyId, mobile, m.id) != null) {
            return Reply.fail("该电话已属于其他联系人");
        }
        m.name = name;
        if (!mobile.equals(m.mobile)) {
            m.mobile = mobile;
            User owner = store.userByMobile(mobile);
            m.userId = owner == null ? 0 : owner.id;
        }
        m.job = req.param("job", "");
        m.gender = req.param("gender", m.gender);
        if (req.param("logo") != null) {
            m.logo = req.param("logo").trim();
        }
        return Reply.ok();
    }

    /** {companyid, linkmanid}. */
    private Reply remove(Request req) {
        store.user(req);
        store.removeLinkman(linkmanOf(req).id);
        return Reply.ok();
    }

    /** {linkmanid} → the visible companies that have a contact with that person's mobile. */
    private Reply companiesOfPerson(Request req) {
        User u = store.user(req);
        Linkman person = store.linkman(req.longParam("linkmanid", -1));
        if (person == null) {
            return Reply.fail("联系人不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (Company c : visibleCompanies(u)) {
            if (findByMobile(c.id, person.mobile, -1) != null) {
                rows.add(Util.obj("companynature", c.companynature, "createtime", store.formatTime(c.createdAt),
                        "flag", c.flag(), "id", c.id, "logo", store.abs(c.logo), "taxname", c.taxname, "taxno", c.taxno));
            }
        }
        return Reply.ok(Util.obj("companylist", rows));
    }

    /** {companyid, linkmanid, visitdetail, visittime, visittype ("0" phone, "1" on site, "2" other)}. */
    private Reply visit(Request req) {
        User u = store.user(req);
        if (u.serverid == null) {
            return Reply.fail("请先加入服务商");
        }
        Company c = store.company(req, "companyid");
        Linkman m = store.linkman(req.longParam("linkmanid", -1));
        if (m == null || m.companyId != c.id) {
            return Reply.fail("请选择该客户的联系人");
        }
        String detail = req.param("visitdetail", "");
        if (detail.isEmpty()) {
            return Reply.fail("回访内容不能为空");
        }
        visits.add(new Visit(store.nextId(), c.id, u.serverid, m, u, detail,
                req.param("visittime", store.nowText()), req.param("visittype", "0")));
        return Reply.ok();
    }

    /**
     * {keywords, pageno, pagesize, type} → the service company's customers; type "1" only those
     * visited, "0" only those not visited yet, anything else all. Row type is 1 when visited.
     */
    private Reply visitCompanies(Request req) {
        User u = store.user(req);
        String type = req.param("type", "");
        String keywords = req.param("keywords", "");
        List<Company> list = new ArrayList<>();
        for (Company c : store.customersOf(u.serverid)) {
            boolean visited = visited(c.id, u.serverid);
            if (Util.matches(keywords, c.taxname, c.taxno)
                    && (!("1".equals(type) || "0".equals(type)) || visited == "1".equals(type))) {
                list.add(c);
            }
        }
        Util.Page<Company> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (Company c : page.items) {
            rows.add(Util.obj("authflag", c.flag(), "id", String.valueOf(c.id), "logo", store.abs(c.logo),
                    "taxname", c.taxname, "taxno", c.taxno, "type", visited(c.id, u.serverid) ? 1 : 0));
        }
        return Reply.ok(page.addTo(Util.obj("companylist", rows)));
    }

    /** {companyid, pageno, pagesize} → the company's visits by the user's service company, newest first. */
    private Reply visitList(Request req) {
        User u = store.user(req);
        Company c = store.company(req, "companyid");
        List<Visit> list = new ArrayList<>();
        for (int i = visits.size() - 1; i >= 0; i--) {
            Visit v = visits.get(i);
            if (v.companyId == c.id && u.serverid != null && v.serverId == u.serverid) {
                list.add(v);
            }
        }
        Util.Page<Visit> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (Visit v : page.items) {
            rows.add(Util.obj("companyid", String.valueOf(v.companyId), "id", String.valueOf(v.id),
                    "linkmanid", String.valueOf(v.linkmanId), "linkmanname", v.linkmanname,
                    "operid", String.valueOf(v.operid), "opername", v.opername, "visitdetail", v.visitdetail,
                    "visittime", v.visittime, "visittype", v.visittype));
        }
        return Reply.ok(page.addTo(Util.obj("visitlist", rows)));
    }

    private boolean visited(long companyId, Long serverId) {
        for (Visit v : visits) {
            if (v.companyId == companyId && serverId != null && v.serverId == serverId) {
                return true;
            }
        }
        return false;
    }

    /** Customers of the user's service company and the user's own companies. */
    private List<Company> visibleCompanies(User u) {
        Set<Company> set = new LinkedHashSet<>(store.customersOf(u.serverid));
        set.addAll(store.companiesOf(u));
        return new ArrayList<>(set);
    }

    /**
     * The contact named by linkmanid. The companyid beside it is not checked: the app's phone and
     * area form sends the contact's own id there when it is started from an order or service form.
     */
    private Linkman linkmanOf(Request req) {
        Linkman m = store.linkman(req.longParam("linkmanid", -1));
        if (m == null) {
            throw ApiError.fail("联系人不存在");
        }
        return m;
    }

    private Linkman findByMobile(long companyId, String mobile, long exceptId) {
        for (Linkman m : store.linkmenOf(companyId)) {
            if (m.mobile.equals(mobile.trim()) && m.id != exceptId) {
                return m;
            }
        }
        return null;
    }
}
