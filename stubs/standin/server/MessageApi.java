// Stand-in for the app's backend server (inbox messages, unread counts and the online service desk).
package standin.server;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages per user and app side (source "1" staff, "2" customer), grouped by type for the index.
 * The app never calls /message/app/read, so listing a type marks the listed messages read. Also the
 * online service desk (chat page URL, desk status, leaving a message).
 */
public final class MessageApi implements Area {
    /** A message left for the service desk while it is offline. */
    private static final class DeskMessage {
        final String username;
        final String tel;
        final String content;
        final long time;

        DeskMessage(String username, String tel, String content, long time) {
            this.username = username;
            this.tel = tel;
            this.content = content;
            this.time = time;
        }
    }

    private final Store store;
    private final List<DeskMessage> deskMessages = new ArrayList<>();

    public MessageApi(Store store) {
        this.store = store;
        store.publish(this);
        User customer = store.userByMobile("13800000001");
        User staff = store.userByMobile("13900000002");
        store.addMessage(customer.id, "2", 0, "欢迎使用", "欢迎使用财税服务平台，完善企业信息即可享受更多服务。", "系统",
                "0", "/h5/notice/welcome").read = true;
        store.addMessage(customer.id, "2", 0, "企业认证通过", "您的企业“北京示例科技有限公司”已通过认证。", "系统",
                "0", "/h5/notice/auth");
        store.addMessage(customer.id, "2", 1, "新课程上线", "《小规模纳税人申报实务》课程已上线，欢迎学习。", "平台",
                "1", "/h5/course/list");
        store.addMessage(customer.id, "2", 3, "签到奖励", "您今日签到获得5个e币。", "e币中心", "4", "");
        store.addMessage(staff.id, "1", 0, "系统升级通知", "系统将于本周六凌晨升级维护。", "系统", "0", "/h5/notice/upgrade");
        store.addMessage(staff.id, "1", 1, "本月业绩目标已发布", "请在业绩看板查看本月任务。", "平台", "1", "/h5/notice/task");
    }

    @Override
    public void register(Router r) {
        r.on("/message/app/index", this::index);
        r.on("/message/app/list", this::list);
        r.on("/message/app/sum", this::sum);
        r.on("/message/app/read", this::read);
        r.on("/message/newonline/getBase64Url", this::chatUrl);
        r.on("/message/online/status", this::deskStatus);
        r.on("/message/online/send", this::leaveMessage);
    }

    /** GET {pageno, pagesize, source} → one row per message type with its latest message (MesListModel). */
    private Reply index(Request req) {
        User u = viewer(req);
        String source = req.param("source", "2");
        Map<Integer, List<Message>> byType = new LinkedHashMap<>();
        if (u != null) {
            for (Message m : store.messagesOf(u.id, source)) {
                if (!byType.containsKey(m.type)) {
                    byType.put(m.type, new ArrayList<Message>());
                }
                byType.get(m.type).add(m);
            }
        }
        List<List<Message>> groups = new ArrayList<>(byType.values());
        Util.Page<List<Message>> page = Util.page(groups, req, 20);
        List<Object> rows = new ArrayList<>();
        for (List<Message> g : page.items) {
            Message latest = g.get(0);
            int unread = 0;
            for (Message m : g) {
                unread += m.read ? 0 : 1;
            }
            rows.add(Util.obj("messageId", String.valueOf(latest.id), "messageTitle", typeName(latest.type),
                    "messageContent", latest.content, "messageType", latest.type, "userId", String.valueOf(u.id),
                    "messageDate", store.formatTime(latest.createdAt), "isRead", unread == 0, "actionUrl", "",
                    "messageTotal", unread));
        }
        return Reply.ok(Util.obj("pageNumber", page.pageno, "pageSize", page.pagesize, "total", page.total,
                "totalPages", page.totalpage, "content", rows));
    }

    /** GET {pageno, pagesize, source, messageType} → the messages of one type, newest first; they become read. */
    private Reply list(Request req) {
        User u = viewer(req);
        String source = req.param("source", "2");
        int type = req.intParam("messageType", 0);
        List<Message> list = new ArrayList<>();
        if (u != null) {
            for (Message m : store.messagesOf(u.id, source)) {
                if (m.type == type) {
                    list.add(m);
                }
            }
        }
        Util.Page<Message> page = Util.page(list, req, 20);
        List<Object> rows = new ArrayList<>();
        for (Message m : page.items) {
            rows.add(Util.obj("messageId", String.valueOf(m.id), "messageTitle", m.title, "messageFrom", m.from,
                    "messageContent", m.content, "messageDate", store.formatTime(m.createdAt), "messageType", m.type,
                    "isRead", m.read, "jsonExtras", Util.obj("type", m.extrasType, "url", store.abs(m.extrasUrl))));
            m.read = true;
        }
        return Reply.ok(Util.obj("pageNumber", page.pageno, "pageSize", page.pagesize, "total", page.total,
                "totalPages", page.totalpage, "content", rows));
    }

    /** GET {source} → {sums: unread count} (0 for guests). */
    private Reply sum(Request req) {
        User u = viewer(req);
        return Reply.ok(Util.obj("sums", u == null ? 0 : unread(u, req.param("source", "2"))));
    }

    /** {messageids: comma-separated} marks messages read → {sums} of the customer side. */
    private Reply read(Request req) {
        User u = store.user(req);
        for (String id : req.param("messageids", "").split(",")) {
            long mid = Util.toLong(id, -1);
            for (String source : new String[]{"1", "2"}) {
                for (Message m : store.messagesOf(u.id, source)) {
                    if (m.id == mid) {
                        m.read = true;
                    }
                }
            }
        }
        return Reply.ok(Util.obj("sums", unread(u, req.param("source", "2"))));
    }

    /** GET {productId, taxno, groupId, timestamp, token, sign} → the chat page URL (returndata is the string). */
    private Reply chatUrl(Request req) {
        String productId = req.param("productId", "");
        String token = req.param("token", req.token());
        String expected = Util.md5(productId + req.param("timestamp", "") + token + "zyq");
        if (!expected.equalsIgnoreCase(req.param("sign", ""))) {
            store.log("sign mismatch on getBase64Url (ignored)");
        }
        try {
            return Reply.ok(store.webBaseUrl() + "/online/chat?productId=" + URLEncoder.encode(productId, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test hook: the desk is online (true) or offline (false) whatever the time; null follows the clock. */
    public Boolean deskOnline;

    /** The desk is online 9:00-18:00 server time: {status "1"/"0", content}. */
    private Reply deskStatus(Request req) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(store.now());
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        boolean online = deskOnline != null ? deskOnline : hour >= 9 && hour < 18;
        return Reply.ok(Util.obj("status", online ? "1" : "0",
                "content", online ? "客服在线，请问有什么可以帮您？" : "客服工作时间为每天9:00-18:00，请留言，我们会尽快联系您。"));
    }

    /** {username, tel, content}: leaves a message for the desk. */
    private Reply leaveMessage(Request req) {
        String tel = req.param("tel", "");
        String content = req.param("content", "");
        if (tel.isEmpty() || content.isEmpty()) {
            return Reply.fail("联系电话和留言内容不能为空");
        }
        deskMessages.add(new DeskMessage(req.param("username", ""), tel, content, store.now()));
        return Reply.ok();
    }

    /** The logged-in user, or null for a guest ticket (guests have no messages); other tokens get "-9". */
    private User viewer(Request req) {
        return Store.isTicket(req.token()) ? null : store.user(req);
    }

    private int unread(User u, String source) {
        int n = 0;
        for (Message m : store.messagesOf(u.id, source)) {
            n += m.read ? 0 : 1;
        }
        return n;
    }

    private static String typeName(int type) {
        return type == 0 ? "系统消息" : type == 1 ? "平台通知" : "消息中心";
    }
}
