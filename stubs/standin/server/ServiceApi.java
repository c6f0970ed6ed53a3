// Stand-in for the app's backend server (service applications and their work sheets: apply, list, cancel, dispatch, start, finish, rate).
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Service applications (服务申请) for bought goods and the work sheets (工单) that carry them out.
 * Application status: 1 未受理, 2 已驳回, 3 已转工单, 4 服务中, 5 已完成, 6 已撤销; type 1 上门安装,
 * 2 上门服务; resource 1 entered by staff, 2 by the customer. Work sheet status: 1 未开始, 2 进行中,
 * 3 已完成, 4 已关闭. An application staff enter becomes a work sheet of theirs at once; a
 * customer's waits until the service company dispatches it ({@link #dispatch(long)}, a test's call:
 * the back office is not part of the app). Starting, finishing, transferring and rejecting a sheet
 * move its application along; the customer rates a finished one. A customer's application that is
 * accepted, rejected or finished sends its applicant a message (type 3, extras type "3" = its id).
 */
public final class ServiceApi implements Area {

    /** One step in the history of an application or a work sheet. */
    public static final class Record {
        /** For sheets: 1 dispatched, 2 transferred, 3 started, 4 finished, 5 postponed, 6 rejected. */
        public final int type;
        public final String name;
        public final String mobile;
        public final String remark;
        public final long time;

        Record(int type, String name, String mobile, String remark, long time) {
            this.type = type;
            this.name = name;
            this.mobile = mobile;
            this.remark = remark;
            this.time = time;
        }
    }

    /** One service application. */
    public static final class Application {
        public final long id;
        public final String applyno;
        public final long userId;
        public final int resource;
        public final long createdAt;
        public int type;
        public int status = 1;
        public long companyId;
        public long serverId;
        public String content = "";
        public String linkman = "";
        public String linkphone = "";
        public String address = "";
        public String doorperson = "";
        public String doorphone = "";
        public String expecttime = "";
        public String expectrange = "";
        public long orderId;
        public final List<Map<String, Object>> goods = new ArrayList<>();
        public String operator = "";
        public String reason = "";
        /** "0" not rated, "1" 不满意, "2" 一般, "3" 非常满意. */
        public String satisfaction = "0";
        public String evaluate = "";
        public long evaluatorId;
        public WorkSheet sheet;
        public final List<Record> records = new ArrayList<>();

        Application(long id, String applyno, long userId, int resource, long createdAt) {
            this.id = id;
            this.applyno = applyno;
            this.userId = userId;
            this.resource = resource;
            this.createdAt = createdAt;
        }
    }

    /** The work sheet of an application, assigned to one staff member. */
    public static final class WorkSheet {
        public final long id;
        public final String no;
        public final Application app;
        public final long createdAt;
        public long assigneeId;
        public int status = 1;
        public long startAt;
        public long endAt;
        public String remark = "";
        public final List<Record> records = new ArrayList<>();

        WorkSheet(long id, String no, Application app, long createdAt) {
            this.id = id;
            this.no = no;
            this.app = app;
            this.createdAt = createdAt;
        }
    }

    private final Store store;
    private final OrderApi orders;
    private final EcoinApi ecoin;
    private final Map<Long, Application> apps = new LinkedHashMap<>();
    /** True while the seed history is built (it sends no messages). */
    private boolean seeding;

    public ServiceApi(Store store) {
        this.store = store;
        this.orders = store.area(OrderApi.class);
        this.ecoin = store.area(EcoinApi.class);
        store.publish(this);
        seed();
    }

    @Override
    public void register(Router r) {
        r.on("/serve/apply/add", this::apply);
        r.on("/serve/apply/query", this::query);
        r.on("/serve/apply/v125/query", this::companyApplications);
        r.on("/api/serve/apply/demandinfo", this::customerDetail);
        r.on("/api/serve/apply/addevaluate", this::evaluate);
        r.on("/serve/apply/info", this::staffDetail);
        r.on("/serve/apply/cancel", this::cancel);
        r.on("/serve/apply/worksheetinfo", this::progress);
        r.on("/serve/worksheet/query", this::sheets);
        r.on("/serve/worksheet/info", this::sheet);
        r.on("/serve/worksheet/start", this::start);
        r.on("/api/serve/worksheet/finish", this::finish);
        r.on("/serve/worksheet/exchange", this::transfer);
        r.on("/serve/worksheet/reject", this::reject);
        r.on("/serve/worksheet/personlist", this::colleagues);
    }

    // ------------------------------------------------------------------ hooks

    /** An application by id, or null. */
    public Application application(long id) {
        return apps.get(id);
    }

    /**
     * Test hook (the service company's back office): turns a waiting application (status 1) into a
     * work sheet of the first staff member of its service company. Returns the sheet, or null when
     * the application is unknown, not waiting or its company has no staff.
     */
    public WorkSheet dispatch(long applyId) {
        Application a = apps.get(applyId);
        if (a == null || a.status != 1) {
            return null;
        }
        for (User s : store.users()) {
            if (s.serverid != null && s.serverid == a.serverId) {
                return dispatch(a, s, store.now());
            }
        }
        return null;
    }

    private WorkSheet dispatch(Application a, User staff, long when) {
        long id = store.nextId();
        WorkSheet w = new WorkSheet(id, Shop.number("GD", id, when), a, when);
        w.assigneeId = staff.id;
        w.records.add(new Record(1, staff.displayName(), staff.mobile, "派单给" + staff.displayName(), when));
        a.sheet = w;
        a.status = 3;
        a.operator = staff.displayName();
        a.records.add(new Record(3, staff.displayName(), staff.mobile, "服务申请已受理，已转工单" + w.no, when));
        notifyApplicant(a, "服务申请已受理", "您的服务申请" + a.applyno + "已受理，服务人员：" + staff.displayName() + "。");
        return w;
    }

    /** A message to the customer who applied (staff-entered applications send none). */
    private void notifyApplicant(Application a, String title, String content) {
        if (a.resource == 2 && !seeding) {
            Company server = store.company(a.serverId);
            store.addMessage(a.userId, "2", 3, title, content, server == null ? "服务商" : server.taxname, "3",
                    String.valueOf(a.id));
        }
    }

    // ------------------------------------------------------------------ applications

    /**
     * {resource "1" staff | "2" customer, type 1|2, orderid, orderno, ordertime, companyid,
     * companyname, companytaxno, companyareaid, companyauthflag, content, linkman, linkphone,
     * address, doorperson, doorphone, expecttime (date), expectrange (time), goodslist:[{id, name,
     * quantity, url}]} → {applyid, applyno}.
     */
    private Reply apply(Request req) {
        User u = store.user(req);
        int resource = "1".equals(req.param("resource", "2")) ? 1 : 2;
        if (resource == 1 && u.serverid == null) {
            return Reply.fail("请先加入服务商");
        }
        OrderApi.Order o = null;
        long orderId = req.longParam("orderid", 0);
        if (orderId > 0) {
            o = orders.order(req, "orderid", u);
        }
        long companyId = req.longParam("companyid", o == null ? 0 : o.companyId);
        Company c = store.company(companyId);
        if (c == null) {
            return Reply.fail("请选择企业");
        }
        long serverId = resource == 1 ? u.serverid : (o != null ? o.serverId : 0);
        if (serverId == 0 && !c.serverIds.isEmpty()) {
            serverId = c.serverIds.iterator().next();
        }
        if (serverId == 0) {
            return Reply.fail("请选择要服务的订单");
        }
        int type = req.intParam("type", 1);
        if (type != 1 && type != 2) {
            return Reply.fail("请选择服务类型");
        }
        if (req.param("expecttime", "").isEmpty()) {
            return Reply.fail("请选择预约上门日期");
        }
        long now = store.now();
        long id = store.nextId();
        Application a = new Application(id, Shop.number("FW", id, now), u.id, resource, now);
        a.type = type;
        a.companyId = c.id;
        a.serverId = serverId;
        a.orderId = o == null ? 0 : o.id;
        a.content = req.param("content", "");
        a.linkman = req.param("linkman", "");
        a.linkphone = req.param("linkphone", "");
        a.address = req.param("address", "");
        a.doorperson = req.param("doorperson", "");
        a.doorphone = req.param("doorphone", "");
        a.expecttime = req.param("expecttime", "");
        a.expectrange = req.param("expectrange", "");
        for (JsonObject g : Shop.objects(req, "goodslist")) {
            a.goods.add(Util.obj("id", Util.toLong(Shop.str(g, "id"), 0), "name", Shop.str(g, "name"),
                    "quantity", Util.toInt(Shop.str(g, "quantity"), 1), "url", Shop.str(g, "url")));
        }
        a.records.add(new Record(1, u.displayName(), u.mobile, "提交服务申请", now));
        apps.put(a.id, a);
        if (resource == 1) {
            dispatch(a, u, now);
        }
        return Reply.ok(Util.obj("applyid", String.valueOf(a.id), "applyno", a.applyno));
    }

    /**
     * Staff {companyid (may be ""), type "1" waiting | "2" rejected or withdrawn | "3" turned into a
     * work sheet, querytype, pageno, pagesize} or customer {orderstatus, querytype, type (servertype),
     * pageno, pagesize} → {companylist}, newest first. Staff requests are told by their companyid key.
     */
    private Reply query(Request req) {
        User u = store.user(req);
        boolean staff = req.param("companyid") != null;
        String type = req.param("type", "");
        long companyId = req.longParam("companyid", 0);
        List<Application> list = new ArrayList<>();
        for (Application a : newestFirst()) {
            if (staff) {
                if (u.serverid == null || a.serverId != u.serverid || (companyId > 0 && a.companyId != companyId)) {
                    continue;
                }
                if (("1".equals(type) && a.status != 1) || ("2".equals(type) && a.status != 2 && a.status != 6)
                        || ("3".equals(type) && (a.status < 3 || a.status > 5))) {
                    continue;
                }
            } else {
                if ((a.userId != u.id && !u.companyIds.contains(a.companyId))
                        || (!type.isEmpty() && !type.equals(String.valueOf(a.type)))) {
                    continue;
                }
            }
            list.add(a);
        }
        Util.Page<Application> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (Application a : page.items) {
            Map<String, Object> m = row(a);
            m.put("servertype", a.type);
            m.put("goodslist", a.goods);
            m.put("worksheetno", a.sheet == null ? "" : a.sheet.no);
            m.put("worksheetid", a.sheet == null ? "" : String.valueOf(a.sheet.id));
            m.put("reason", a.reason);
            rows.add(m);
        }
        return Reply.ok(page.addTo(Util.obj("companylist", rows)));
    }

    /** Staff {companyid, pageno, pagesize} → {applylist}: one customer company's applications. */
    private Reply companyApplications(Request req) {
        User u = store.user(req);
        long companyId = req.longParam("companyid", -1);
        List<Application> list = new ArrayList<>();
        for (Application a : newestFirst()) {
            if (a.companyId == companyId && u.serverid != null && a.serverId == u.serverid) {
                list.add(a);
            }
        }
        Util.Page<Application> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (Application a : page.items) {
            rows.add(row(a));
        }
        return Reply.ok(page.addTo(Util.obj("applylist", rows)));
    }

    private Map<String, Object> row(Application a) {
        Company c = store.company(a.companyId);
        return Util.obj("id", String.valueOf(a.id), "no", a.applyno, "applytime", store.formatTime(a.createdAt),
                "companyname", c == null ? "" : c.taxname, "companyauthflag", c == null ? "0" : c.flag(),
                "linkname", a.doorperson.isEmpty() ? a.linkman : a.doorperson,
                "linkmobile", a.doorphone.isEmpty() ? a.linkphone : a.doorphone,
                "expecttime", a.expecttime, "expectrange", a.expectrange, "resource", a.resource, "status", a.status);
    }

    /** Customer {applyid} → {applyinfo: number, time, type, status, rating and the history}. */
    private Reply customerDetail(Request req) {
        User u = store.user(req);
        Application a = app(req, u);
        User rater = store.userById(a.evaluatorId);
        List<Object> records = new ArrayList<>();
        for (Record r : a.records) {
            records.add(Util.obj("name", r.name, "remark", r.remark, "handletime", store.formatTime(r.time),
                    "handletype", String.valueOf(r.type)));
        }
        return Reply.ok(Util.obj("applyinfo", Util.obj("applyno", a.applyno, "applytime", store.formatTime(a.createdAt),
                "content", a.content, "type", a.type, "status", a.status, "satisfaction", a.satisfaction,
                "evaluate", a.evaluate, "evaluatename", rater == null ? "" : rater.displayName(),
                "userlogo", rater == null ? "" : store.abs(rater.imgurl), "recordlist", records)));
    }

    /** Customer {applyid, evaluate, satisfaction 1|2|3}: rates a finished service → {evaluate, satisfaction, userlogo, ecointradeid}. */
    private Reply evaluate(Request req) {
        User u = store.user(req);
        Application a = app(req, u);
        String satisfaction = req.param("satisfaction", "");
        if (!"1".equals(satisfaction) && !"2".equals(satisfaction) && !"3".equals(satisfaction)) {
            return Reply.fail("请选择满意度");
        }
        if (a.status != 5) {
            return Reply.fail("服务完成后才能评价");
        }
        if (!"0".equals(a.satisfaction)) {
            return Reply.fail("已评价");
        }
        a.satisfaction = satisfaction;
        a.evaluate = req.param("evaluate", "");
        a.evaluatorId = u.id;
        a.records.add(new Record(7, u.displayName(), u.mobile, "客户已评价", store.now()));
        return Reply.ok(Util.obj("evaluate", a.evaluate, "satisfaction", a.satisfaction, "userlogo", store.abs(u.imgurl),
                "ecointradeid", ecoin.rewardEvaluation(u.id)));
    }

    /** Staff {applyid} → {applyinfo: company, door visit, order goods, status, work sheet number}. */
    private Reply staffDetail(Request req) {
        User u = store.user(req);
        Application a = app(req, u);
        OrderApi.Order o = orders.order(a.orderId);
        Map<String, Object> info = Util.obj("applyno", a.applyno, "applytime", store.formatTime(a.createdAt),
                "companyinfo", companyInfo(a), "content", a.content, "doorinfo", doorInfo(a), "operator", a.operator,
                "orderinfo", Util.obj("orderid", o == null ? "" : String.valueOf(o.id), "orderno", o == null ? "" : o.orderno,
                        "ordertime", o == null ? "" : store.formatTime(o.createdAt), "goodslist", a.goods),
                "resource", a.resource, "status", a.status, "type", a.type, "worksheetno", a.sheet == null ? "" : a.sheet.no,
                "reason", a.reason);
        return Reply.ok(Util.obj("applyinfo", info));
    }

    /**
     * {applyid, reason}: a waiting application is withdrawn by its applicant (status 6) or rejected
     * by its service company's staff (status 2).
     */
    private Reply cancel(Request req) {
        User u = store.user(req);
        Application a = app(req, u);
        String reason = req.param("reason", "");
        if (reason.isEmpty()) {
            return Reply.fail("请填写原因");
        }
        if (a.status != 1) {
            return Reply.fail("只有未受理的申请可以取消");
        }
        boolean staff = u.serverid != null && a.serverId == u.serverid;
        a.status = staff ? 2 : 6;
        a.reason = reason;
        a.records.add(new Record(staff ? 2 : 6, u.displayName(), u.mobile, (staff ? "服务商驳回：" : "客户撤销：") + reason, store.now()));
        if (staff) {
            notifyApplicant(a, "服务申请被驳回", "您的服务申请" + a.applyno + "被驳回：" + reason);
        }
        return Reply.ok();
    }

    /** {worksheetno} → {worksheetinfo: status, times, remark and every step of the sheet}. */
    private Reply progress(Request req) {
        User u = store.user(req);
        String no = req.param("worksheetno", "");
        for (Application a : apps.values()) {
            if (a.sheet != null && a.sheet.no.equals(no) && canSee(u, a)) {
                WorkSheet w = a.sheet;
                List<Object> records = new ArrayList<>();
                for (int i = 0; i < w.records.size(); i++) {
                    Record r = w.records.get(i);
                    records.add(Util.obj("orders", i + 1, "type", r.type, "handletype", r.type, "name", r.name,
                            "mobile", r.mobile, "remark", r.remark, "handlecontent", r.remark,
                            "handletime", store.formatTime(r.time)));
                }
                return Reply.ok(Util.obj("worksheetinfo", Util.obj("id", w.id, "no", w.no, "status", w.status,
                        "createtime", store.formatTime(w.createdAt), "starttime", w.startAt == 0 ? "" : store.formatTime(w.startAt),
                        "endtime", w.endAt == 0 ? "" : store.formatTime(w.endAt), "remark", w.remark, "recordlist", records)));
            }
        }
        return Reply.fail("工单不存在");
    }

    // ------------------------------------------------------------------ work sheets

    /** Staff {type 0 all | 1..4 status, pageno, pagesize} → {worksheetlist}: the sheets assigned to the user, newest first. */
    private Reply sheets(Request req) {
        User u = store.user(req);
        int type = req.intParam("type", 0);
        List<WorkSheet> list = new ArrayList<>();
        for (Application a : newestFirst()) {
            WorkSheet w = a.sheet;
            if (w != null && w.assigneeId == u.id && (type == 0 || w.status == type)) {
                list.add(w);
            }
        }
        Util.Page<WorkSheet> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (WorkSheet w : page.items) {
            Map<String, Object> m = row(w.app);
            m.put("id", String.valueOf(w.id));
            m.put("no", w.no);
            m.put("status", w.status);
            m.put("servertype", w.app.type);
            m.put("createtime", store.formatTime(w.createdAt));
            rows.add(m);
        }
        return Reply.ok(Util.obj("pageno", String.valueOf(page.pageno), "pagesize", String.valueOf(page.pagesize),
                "totalpage", String.valueOf(page.totalpage), "totalrecord", String.valueOf(page.total), "worksheetlist", rows));
    }

    /** Staff {worksheetid} → {worksheetinfo: company, door visit, order goods, dispatch history, rating}. */
    private Reply sheet(Request req) {
        User u = store.user(req);
        WorkSheet w = sheet(req, u);
        Application a = w.app;
        OrderApi.Order o = orders.order(a.orderId);
        List<Object> records = new ArrayList<>();
        for (Record r : w.records) {
            if (r.type == 1 || r.type == 2) {
                records.add(Util.obj("orders", records.size() + 1, "type", r.type, "name", r.name, "mobile", r.mobile,
                        "remark", r.remark));
            }
        }
        User rater = store.userById(a.evaluatorId);
        Map<String, Object> info = Util.obj("worksheetno", w.no, "status", w.status, "type", a.type, "resource", a.resource,
                "createtime", store.formatTime(w.createdAt), "content", a.content, "operator", a.operator,
                "companyinfo", companyInfo(a), "doorinfo", doorInfo(a),
                "orderinfo", Util.obj("orderid", o == null ? 0 : o.id, "orderno", o == null ? "" : o.orderno,
                        "ordertime", o == null ? "" : store.formatTime(o.createdAt), "goodslist", a.goods),
                "recordlist", records,
                "evaluationinfo", Util.obj("satisfaction", a.satisfaction, "content", a.evaluate,
                        "username", rater == null ? "" : rater.displayName(), "userlogo", rater == null ? "" : store.abs(rater.imgurl)));
        return Reply.ok(Util.obj("worksheetinfo", info));
    }

    /** Staff {worksheetid}: the assignee starts a sheet that has not started (application: 服务中). */
    private Reply start(Request req) {
        User u = store.user(req);
        WorkSheet w = sheet(req, u);
        if (w.assigneeId != u.id) {
            return Reply.fail("该工单不是派给您的");
        }
        if (w.status != 1) {
            return Reply.fail("只有未开始的工单可以开始服务");
        }
        long now = store.now();
        w.status = 2;
        w.startAt = now;
        w.records.add(new Record(3, u.displayName(), u.mobile, "开始服务", now));
        w.app.status = 4;
        w.app.records.add(new Record(4, u.displayName(), u.mobile, "服务人员已开始服务", now));
        return Reply.ok();
    }

    /**
     * Staff {worksheetid, type "1" finished | "2" not finished, remark, expecttime, expectrange}:
     * ends a running sheet, or puts it back to 未开始 with the new door date and time.
     */
    private Reply finish(Request req) {
        User u = store.user(req);
        WorkSheet w = sheet(req, u);
        if (w.assigneeId != u.id) {
            return Reply.fail("该工单不是派给您的");
        }
        if (w.status != 2) {
            return Reply.fail("只有进行中的工单可以结束服务");
        }
        long now = store.now();
        String remark = req.param("remark", "");
        Application a = w.app;
        if ("2".equals(req.param("type", "1"))) {
            String date = req.param("expecttime", "");
            if (date.isEmpty()) {
                return Reply.fail("请选择再次上门日期");
            }
            a.expecttime = date;
            a.expectrange = req.param("expectrange", "");
            w.status = 1;
            w.records.add(new Record(5, u.displayName(), u.mobile, "服务未完成，改约" + date + " " + a.expectrange
                    + (remark.isEmpty() ? "" : "：" + remark), now));
            a.status = 3;
            a.records.add(new Record(5, u.displayName(), u.mobile, "服务未完成，已改约" + date + " " + a.expectrange, now));
        } else {
            w.status = 3;
            w.endAt = now;
            w.remark = remark;
            w.records.add(new Record(4, u.displayName(), u.mobile, remark.isEmpty() ? "服务完成" : remark, now));
            a.status = 5;
            a.records.add(new Record(5, u.displayName(), u.mobile, "服务已完成，请您评价", now));
            notifyApplicant(a, "服务已完成", "您的服务申请" + a.applyno + "已完成服务，欢迎评价。");
        }
        return Reply.ok();
    }

    /** Staff {worksheetid, personid, personname, personphone, reason}: hands a sheet that has not started to a colleague. */
    private Reply transfer(Request req) {
        User u = store.user(req);
        WorkSheet w = sheet(req, u);
        User to = store.userById(req.longParam("personid", -1));
        if (to == null || to.serverid == null || to.serverid != w.app.serverId || to.id == w.assigneeId) {
            return Reply.fail("请选择本服务商的其他同事");
        }
        if (w.status != 1) {
            return Reply.fail("只有未开始的工单可以转派");
        }
        w.assigneeId = to.id;
        w.records.add(new Record(2, to.displayName(), to.mobile, req.param("reason", "转派工单"), store.now()));
        w.app.operator = to.displayName();
        return Reply.ok();
    }

    /** Staff {worksheetid, reason}: the assignee refuses a sheet that has not started (sheet 已关闭, application 已驳回). */
    private Reply reject(Request req) {
        User u = store.user(req);
        WorkSheet w = sheet(req, u);
        String reason = req.param("reason", "");
        if (reason.isEmpty()) {
            return Reply.fail("请填写拒绝原因");
        }
        if (w.assigneeId != u.id || w.status != 1) {
            return Reply.fail("只有派给您且未开始的工单可以拒绝");
        }
        long now = store.now();
        w.status = 4;
        w.endAt = now;
        w.records.add(new Record(6, u.displayName(), u.mobile, "拒绝：" + reason, now));
        w.app.status = 2;
        w.app.reason = reason;
        w.app.records.add(new Record(2, u.displayName(), u.mobile, "服务商驳回：" + reason, now));
        notifyApplicant(w.app, "服务申请被驳回", "您的服务申请" + w.app.applyno + "被驳回：" + reason);
        return Reply.ok();
    }

    /** Staff {} → {personlist}: the other staff of the user's service company. */
    private Reply colleagues(Request req) {
        User u = store.user(req);
        List<Object> rows = new ArrayList<>();
        for (User s : store.users()) {
            if (u.serverid != null && s.serverid != null && s.serverid.longValue() == u.serverid && s.id != u.id) {
                rows.add(Util.obj("personid", String.valueOf(s.id), "personname", s.displayName(), "personphone", s.mobile));
            }
        }
        return Reply.ok(Util.obj("personlist", rows));
    }

    // ------------------------------------------------------------------ helpers

    private Map<String, Object> companyInfo(Application a) {
        Company c = store.company(a.companyId);
        return Util.obj("id", a.companyId, "name", c == null ? "" : c.taxname, "taxno", c == null ? "" : c.taxno,
                "areaid", c == null ? "" : c.areaid, "areaname", c == null ? "" : c.areaname,
                "linkman", a.linkman.isEmpty() ? a.doorperson : a.linkman,
                "linkphone", a.linkphone.isEmpty() ? a.doorphone : a.linkphone);
    }

    private static Map<String, Object> doorInfo(Application a) {
        return Util.obj("address", a.address, "doorperson", a.doorperson, "doorphone", a.doorphone,
                "excepttime", a.expecttime, "exceptrange", a.expectrange);
    }

    private boolean canSee(User u, Application a) {
        return a.userId == u.id || u.companyIds.contains(a.companyId) || (u.serverid != null && u.serverid == a.serverId);
    }

    private Application app(Request req, User u) {
        Application a = apps.get(req.longParam("applyid", -1));
        if (a == null || !canSee(u, a)) {
            throw ApiError.fail("服务申请不存在");
        }
        return a;
    }

    private WorkSheet sheet(Request req, User u) {
        long id = req.longParam("worksheetid", -1);
        for (Application a : apps.values()) {
            if (a.sheet != null && a.sheet.id == id && u.serverid != null && u.serverid == a.serverId) {
                return a.sheet;
            }
        }
        throw ApiError.fail("工单不存在");
    }

    private List<Application> newestFirst() {
        List<Application> list = new ArrayList<>();
        for (Application a : apps.values()) {
            list.add(0, a);
        }
        return list;
    }

    // ------------------------------------------------------------------ seed

    private Application seedApp(User applicant, int resource, int type, OrderApi.Order o, String content, long createdAt,
                                int expectDays) {
        long id = store.nextId();
        Application a = new Application(id, Shop.number("FW", id, createdAt), applicant.id, resource, createdAt);
        a.type = type;
        a.companyId = o.companyId;
        a.serverId = o.serverId;
        a.orderId = o.id;
        a.content = content;
        Company c = store.company(o.companyId);
        a.address = c.officeaddress.isEmpty() ? c.registeraddress : c.officeaddress;
        a.doorperson = o.linkman;
        a.doorphone = o.linkmobile;
        a.linkman = o.linkman;
        a.linkphone = o.linkmobile;
        a.expecttime = Shop.day(createdAt + expectDays * Shop.DAY);
        a.expectrange = "09:00-12:00";
        for (OrderApi.Item it : o.items) {
            a.goods.add(Util.obj("id", it.goods.id, "name", it.goods.name, "quantity", it.buynum,
                    "url", store.abs(it.goods.logo)));
        }
        a.records.add(new Record(1, applicant.displayName(), applicant.mobile, "提交服务申请", createdAt));
        apps.put(a.id, a);
        return a;
    }

    /** The first paid seed order of a customer company (by tax number) whose first goods has that name. */
    private OrderApi.Order seedOrder(String taxno, String goodsName) {
        Company c = store.companyByTaxno(taxno, false);
        for (OrderApi.Order o : orders.all()) {
            if (o.companyId == c.id && "1".equals(o.paystatus) && o.items.get(0).goods.name.equals(goodsName)) {
                return o;
            }
        }
        throw new IllegalStateException("no seed order " + taxno + " " + goodsName);
    }

    private void seed() {
        seeding = true;
        Company bj = store.companyByTaxno("91110105MA01C8XK2T", true);
        User colleague = store.createUser("13900000005", Util.md5("123456"));
        colleague.fullname = "周九";
        colleague.position = "服务工程师";
        colleague.consumerflag = "0";
        colleague.serverflag = "1";
        colleague.serverid = bj.id;
        User customer = store.userByMobile("13800000001");
        User staff = store.userByMobile("13900000002");
        OrderApi.Order o1 = seedOrder("91110108MA01ABCD1X", "税控技术维护服务（年费）");
        OrderApi.Order o3 = seedOrder("91110105MA0187RT5M", "税控技术维护服务（年费）");
        OrderApi.Order o5 = seedOrder("91310101MA1K4W9H3P", "税控盘（金税盘）");
        long now = store.now();
        long day = Shop.DAY;

        seedApp(customer, 2, 2, o1, "税控盘无法正常开票，需要上门检查", now - day, 2);

        Application install = seedApp(staff, 1, 1, o5, "新购税控盘两台，需上门安装并培训开票", now - 2 * day, 1);
        dispatch(install, staff, now - 2 * day);

        Application done = seedApp(customer, 2, 2, o1, "年度税控维护上门服务", now - 12 * day, 3);
        WorkSheet w = dispatch(done, staff, now - 11 * day);
        w.status = 3;
        w.startAt = now - 9 * day;
        w.endAt = now - 9 * day + 2 * 3600 * 1000L;
        w.remark = "已完成税控盘检测与软件升级";
        w.records.add(new Record(3, staff.displayName(), staff.mobile, "开始服务", w.startAt));
        w.records.add(new Record(4, staff.displayName(), staff.mobile, w.remark, w.endAt));
        done.status = 5;
        done.records.add(new Record(4, staff.displayName(), staff.mobile, "服务人员已开始服务", w.startAt));
        done.records.add(new Record(5, staff.displayName(), staff.mobile, "服务已完成，请您评价", w.endAt));

        Application rejected = seedApp(customer, 2, 2, o3, "想咨询开票限额调整", now - 6 * day, 1);
        rejected.status = 2;
        rejected.reason = "该问题可电话解决，已电话联系客户";
        rejected.records.add(new Record(2, staff.displayName(), staff.mobile, "服务商驳回：" + rejected.reason, now - 5 * day));

        Application running = seedApp(staff, 1, 2, o3, "税控维护到期前上门巡检", now - 3 * day, 0);
        WorkSheet runningSheet = dispatch(running, staff, now - 3 * day);
        runningSheet.status = 2;
        runningSheet.startAt = now - 3 * 3600 * 1000L;
        runningSheet.records.add(new Record(3, staff.displayName(), staff.mobile, "开始服务", runningSheet.startAt));
        running.status = 4;
        running.records.add(new Record(4, staff.displayName(), staff.mobile, "服务人员已开始服务", runningSheet.startAt));
        seeding = false;
    }
}
