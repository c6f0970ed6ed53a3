// Stand-in for the app's backend server (group buying: a goods' group rule, group sessions, their state and checks).
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Group buying (拼团, marketingType "2"). A goods' rule offers details (n people at a price). An
 * order with grouponVo {type "1", id detailId} opens a session that lasts 24 hours (at most until
 * the rule ends); an order with {type "2", id grouponId} joins one. A session succeeds when
 * personCount members have paid, and fails when it ends before. Session status: "1" running,
 * "2" succeeded, "3" failed.
 */
public final class GrouponApi implements Area {
    static final long SESSION_MILLIS = 24 * 3600 * 1000L;

    /** One member of a session and the order it joined with. */
    public static final class Member {
        public final long userId;
        public final long orderId;
        public boolean paid;

        Member(long userId, long orderId) {
            this.userId = userId;
            this.orderId = orderId;
        }
    }

    /** One group session. */
    public static final class Session {
        public final long id;
        public final GoodsApi.Goods goods;
        public final GoodsApi.GroupDetail detail;
        public final long creatorId;
        public final long endAt;
        public final List<Member> members = new ArrayList<>();

        Session(long id, GoodsApi.Goods goods, GoodsApi.GroupDetail detail, long creatorId, long endAt) {
            this.id = id;
            this.goods = goods;
            this.detail = detail;
            this.creatorId = creatorId;
            this.endAt = endAt;
        }

        int paidCount() {
            int n = 0;
            for (Member m : members) {
                if (m.paid) {
                    n++;
                }
            }
            return n;
        }

        /** "1" running, "2" succeeded, "3" failed. */
        public String status(long now) {
            if (paidCount() >= detail.personCount) {
                return "2";
            }
            return members.isEmpty() || now >= endAt ? "3" : "1";
        }

        Member member(long userId) {
            for (Member m : members) {
                if (m.userId == userId) {
                    return m;
                }
            }
            return null;
        }
    }

    private final Store store;
    private final GoodsApi goods;
    private final Map<Long, Session> sessions = new LinkedHashMap<>();

    public GrouponApi(Store store) {
        this.store = store;
        this.goods = store.area(GoodsApi.class);
        store.publish(this);
        seed();
    }

    @Override
    public void register(Router r) {
        r.on("/v2/marketing/info", this::marketing);
        r.on("/v2/groupon/info", this::info);
        r.on("/v2/groupon/check", this::check);
    }

    // ------------------------------------------------------------------ for orders

    /** A session by id, or null. */
    public Session session(long id) {
        return sessions.get(id);
    }

    /** The session an order belongs to, or null. */
    public Session ofOrder(long orderId) {
        for (Session s : sessions.values()) {
            for (Member m : s.members) {
                if (m.orderId == orderId) {
                    return s;
                }
            }
        }
        return null;
    }

    /**
     * Puts a new order into a group: buyType "1" opens a session of the goods' detail id, "2" joins
     * session id. Throws "0" when the rule has ended or the session is full, over or already joined.
     */
    Session enter(User u, GoodsApi.Goods g, String buyType, long id, long orderId) {
        long now = store.now();
        if (!g.groupOn(now)) {
            throw ApiError.fail("该商品的拼团活动已结束");
        }
        Session s;
        if ("2".equals(buyType)) {
            s = sessions.get(id);
            if (s == null || s.goods != g || !"1".equals(s.status(now)) || s.members.size() >= s.detail.personCount) {
                throw ApiError.fail("该团已满员或已结束，请重新开团");
            }
            if (s.member(u.id) != null) {
                throw ApiError.fail("您已参加该团");
            }
        } else {
            GoodsApi.GroupDetail d = g.groupDetail(id);
            if (d == null) {
                throw ApiError.fail("拼团规格不存在");
            }
            s = new Session(store.nextId(), g, d, u.id, Math.min(now + SESSION_MILLIS, g.groupEnd));
            sessions.put(s.id, s);
        }
        s.members.add(new Member(u.id, orderId));
        return s;
    }

    /** The order's member paid. */
    void paid(long orderId) {
        Session s = ofOrder(orderId);
        if (s != null) {
            for (Member m : s.members) {
                if (m.orderId == orderId) {
                    m.paid = true;
                }
            }
        }
    }

    /** The order was cancelled: its member leaves the session. */
    void leave(long orderId) {
        Session s = ofOrder(orderId);
        if (s != null) {
            for (int i = s.members.size() - 1; i >= 0; i--) {
                if (s.members.get(i).orderId == orderId) {
                    s.members.remove(i);
                }
            }
        }
    }

    /** The H5 path of a session (webBaseUrl + it). */
    public String url(Session s) {
        return "/groupon/detail?grouponId=" + s.id;
    }

    /** An order's groupon state {status "0" unpaid | "1" running | "2" succeeded | "3" failed, statusText}. */
    Map<String, Object> orderState(long orderId) {
        Session s = ofOrder(orderId);
        if (s == null) {
            return null;
        }
        String status = s.status(store.now());
        for (Member m : s.members) {
            if (m.orderId == orderId && !m.paid && "1".equals(status)) {
                status = "0";
            }
        }
        String[] texts = {"待付款", "拼团中，还差" + (s.detail.personCount - s.paidCount()) + "人", "拼团成功", "拼团失败"};
        return Util.obj("status", status, "statusText", texts[Integer.parseInt(status)]);
    }

    // ------------------------------------------------------------------ handlers

    /** {businessId: goods id} → {marketingType, grouponRule, groupons (running sessions)}. */
    private Reply marketing(Request req) {
        GoodsApi.Goods g = goods.goods(req.param("businessId", ""));
        if (g == null) {
            return Reply.fail("商品不存在");
        }
        long now = store.now();
        if (!g.groupOn(now)) {
            return Reply.ok(Util.obj("marketingType", "0", "grouponRule", null, "groupons", new ArrayList<Object>()));
        }
        List<Object> details = new ArrayList<>();
        GoodsApi.GroupDetail cheapest = null;
        for (GoodsApi.GroupDetail d : g.groupDetails) {
            details.add(Util.obj("detailId", String.valueOf(d.id), "originalPrice", Shop.text(g.price),
                    "personCount", String.valueOf(d.personCount), "price", Shop.text(d.price)));
            if (cheapest == null || d.price.compareTo(cheapest.price) < 0) {
                cheapest = d;
            }
        }
        List<Object> open = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.goods == g && "1".equals(s.status(now)) && s.members.size() < s.detail.personCount) {
                User creator = store.userById(s.creatorId);
                List<Object> members = new ArrayList<>();
                for (Member m : s.members) {
                    User mu = store.userById(m.userId);
                    members.add(Util.obj("memberHeadUrl", mu == null ? "" : store.abs(mu.imgurl), "memberId", String.valueOf(m.userId),
                            "memberMobile", mu == null ? "" : Util.maskMobile(mu.mobile)));
                }
                open.add(Util.obj("grouponId", String.valueOf(s.id), "createId", String.valueOf(s.creatorId),
                        "createHeadUrl", creator == null ? "" : store.abs(creator.imgurl),
                        "createMobile", creator == null ? "" : Util.maskMobile(creator.mobile),
                        "currentTime", store.formatTime(now), "endTime", store.formatTime(s.endAt),
                        "originalPrice", Shop.text(g.price), "personCount", String.valueOf(s.detail.personCount),
                        "price", Shop.text(s.detail.price),
                        "remainCount", String.valueOf(s.detail.personCount - s.members.size()), "members", members));
            }
        }
        Map<String, Object> rule = Util.obj("ruleId", String.valueOf(g.id), "type", "1",
                "beginTime", store.formatTime(g.groupBegin), "endTime", store.formatTime(g.groupEnd),
                "currentTime", store.formatTime(now), "originalPrice", Shop.text(g.price),
                "price", Shop.text(cheapest.price), "detail", details);
        return Reply.ok(Util.obj("marketingType", "2", "grouponRule", rule, "groupons", open));
    }

    /**
     * {type, id}: "1" id = detail id (a group about to be opened by the user), "2" id = session id
     * (about to be joined), "3" id = order id (the order's session) → {groupon}.
     */
    private Reply info(Request req) {
        User u = store.user(req);
        String type = req.param("type", "");
        long id = req.longParam("id", -1);
        long now = store.now();
        if ("1".equals(type)) {
            for (GoodsApi.Goods g : goods.all()) {
                GoodsApi.GroupDetail d = g.groupDetail(id);
                if (d != null) {
                    List<Object> members = new ArrayList<>();
                    members.add(member(u, false));
                    return Reply.ok(Util.obj("groupon", groupon(g, d, "1", "", Math.min(now + SESSION_MILLIS, g.groupEnd),
                            members, d.personCount - 1, "1", "待支付")));
                }
            }
            return Reply.fail("拼团规格不存在");
        }
        Session s = "3".equals(type) ? ofOrder(id) : sessions.get(id);
        if (s == null) {
            return Reply.fail("拼团不存在");
        }
        List<Object> members = new ArrayList<>();
        for (Member m : s.members) {
            members.add(member(store.userById(m.userId), m.paid));
        }
        String status = s.status(now);
        Member mine = s.member(u.id);
        String userStatus;
        String userText;
        if (mine != null && !mine.paid && "1".equals(status)) {
            userStatus = "1";
            userText = "待支付";
        } else if ("1".equals(status)) {
            userStatus = "2";
            userText = "拼团中";
        } else if ("2".equals(status)) {
            userStatus = "3";
            userText = "拼团成功";
        } else {
            userStatus = "4";
            userText = "拼团失败";
        }
        Map<String, Object> groupon = groupon(s.goods, s.detail, s.creatorId == u.id ? "1" : "2", String.valueOf(s.id), s.endAt,
                members, s.detail.personCount - s.paidCount(), userStatus, userText);
        groupon.put("orderId", mine == null ? "" : String.valueOf(mine.orderId));
        return Reply.ok(Util.obj("groupon", groupon));
    }

    /** {type, id} as for info: "0" when the group can no longer be opened, joined or paid. */
    private Reply check(Request req) {
        store.user(req);
        String type = req.param("type", "");
        long id = req.longParam("id", -1);
        long now = store.now();
        if ("1".equals(type)) {
            for (GoodsApi.Goods g : goods.all()) {
                if (g.groupDetail(id) != null) {
                    return g.groupOn(now) ? Reply.ok() : Reply.fail("拼团活动已结束");
                }
            }
            return Reply.fail("拼团规格不存在");
        }
        Session s = "3".equals(type) ? ofOrder(id) : sessions.get(id);
        if (s == null) {
            return Reply.fail("拼团不存在");
        }
        if (!"1".equals(s.status(now)) || s.paidCount() >= s.detail.personCount) {
            return Reply.fail("该团已满员或已结束");
        }
        return Reply.ok();
    }

    private Map<String, Object> member(User mu, boolean paid) {
        return Util.obj("memberId", mu == null ? "" : String.valueOf(mu.id), "memberHeadUrl", mu == null ? "" : store.abs(mu.imgurl),
                "memberMobile", mu == null ? "" : Util.maskMobile(mu.mobile), "payStatus", paid ? "1" : "0");
    }

    private Map<String, Object> groupon(GoodsApi.Goods g, GoodsApi.GroupDetail d, String type, String grouponId, long endAt,
                                        List<Object> members, int remain, String userStatus, String userText) {
        return Util.obj("type", type, "grouponId", grouponId, "ruleId", String.valueOf(g.id), "ruleDetailId", String.valueOf(d.id),
                "categoryId", String.valueOf(g.platformTypeId), "personCount", String.valueOf(d.personCount),
                "price", Shop.text(d.price), "originalPrice", Shop.text(g.price), "remainCount", String.valueOf(Math.max(remain, 0)),
                "currentTime", store.formatTime(store.now()), "endTime", store.formatTime(endAt),
                "userGrouponStatus", userStatus, "userGrouponStatusText", userText, "members", members,
                "shareTitle", "我正在拼团：" + g.name, "shareContent", d.personCount + "人团仅需" + Shop.text(d.price) + "元",
                "shareImgUrl", store.abs(g.logo), "shareLink", grouponId.isEmpty() ? "" : "/groupon/share?grouponId=" + grouponId);
    }

    private void seed() {
        GoodsApi.Goods course = goods.byName("财税实操训练营（直播课）");
        User opener = store.userByMobile("13700000003");
        Session s = new Session(store.nextId(), course, course.groupDetails.get(0), opener.id, store.now() + 20 * 3600 * 1000L);
        Member m = new Member(opener.id, 0);
        m.paid = true;
        s.members.add(m);
        sessions.put(s.id, s);
    }
}
