// Stand-in for the app's backend server (tax questions: ask, follow up, voice notes, search, expert flag).
package standin.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Tax Q&A. Questions are submitted as multipart (text fields, 0..n "photos" parts) and searched
 * by keyword; a follow-up (questionid set) is attached to its question. The multipart calls never
 * answer "-9" (the app would re-send them without their files).
 */
public final class QuestionApi implements Area {

    private static final class Question {
        final long id;
        final long userId;
        final boolean anonym;
        final String content;
        final String voiceurl;
        final String lengthtime;
        final String expertId;
        final List<String> photos;
        final long time;
        final List<Question> followups = new ArrayList<>();
        int likenumber;
        int pageviews;

        Question(long id, long userId, boolean anonym, String content, String voiceurl, String lengthtime,
                 String expertId, List<String> photos, long time) {
            this.id = id;
            this.userId = userId;
            this.anonym = anonym;
            this.content = content;
            this.voiceurl = voiceurl;
            this.lengthtime = lengthtime;
            this.expertId = expertId;
            this.photos = photos;
            this.time = time;
        }
    }

    private final Store store;
    private final List<Question> questions = new ArrayList<>();

    public QuestionApi(Store store) {
        this.store = store;
        long day = Shop.DAY;
        User customer = store.userByMobile("13800000001");
        User staff = store.userByMobile("13900000002");
        seed(customer, false, "小规模纳税人季度销售额不超过30万元，可以免征增值税吗？", 12, 230, store.now() - 6 * day);
        seed(customer, true, "公司注销前需要补缴哪些税款？流程是怎样的？", 5, 148, store.now() - 4 * day);
        seed(staff, false, "个人独资企业的经营所得如何缴纳个人所得税？", 8, 96, store.now() - 2 * day);
        seed(customer, false, "增值税专用发票抬头写错了，可以作废重开吗？", 3, 61, store.now() - day);
    }

    private void seed(User u, boolean anonym, String content, int likes, int views, long time) {
        Question q = new Question(store.nextId(), u.id, anonym, content, "", "", "", new ArrayList<String>(), time);
        q.likenumber = likes;
        q.pageviews = views;
        questions.add(q);
    }

    @Override
    public void register(Router r) {
        r.on("/api/taxquestion/isprofessor", this::isProfessor);
        r.on("/api/taxquestion/search", this::search);
        r.on("/api/taxquestion/submit", this::submit);
        r.on("/api/taxquestion/uploadvoice", this::uploadVoice);
        r.prefix("/h5/answer/view/", this::page);
    }

    private Reply isProfessor(Request req) {
        User u = store.user(req);
        return Reply.ok(Util.obj("isprofessor", u.professor ? "1" : "0"));
    }

    /** {keyword, pageno, pagesize} → questions whose text contains the keyword, newest first. */
    private Reply search(Request req) {
        store.user(req);
        String keyword = req.param("keyword", "");
        List<Question> list = new ArrayList<>();
        for (int i = questions.size() - 1; i >= 0; i--) {
            if (Util.matches(keyword, questions.get(i).content)) {
                list.add(questions.get(i));
            }
        }
        Util.Page<Question> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (Question q : page.items) {
            User asker = store.userById(q.userId);
            String name = q.anonym || asker == null ? "匿名用户" : asker.displayName();
            String logo = q.anonym || asker == null ? "" : store.abs(asker.imgurl);
            rows.add(Util.obj("id", String.valueOf(q.id), "name", name, "logo", logo, "describe", escape(q.content),
                    "likenumber", q.likenumber, "pageviews", q.pageviews, "publishtime", store.formatTime(q.time)));
        }
        return Reply.ok(page.addTo(Util.obj("questionlist", rows)));
    }

    /**
     * Multipart {anonym, content, voiceurl, questionid, lengthtime, expertId} + "photos" files. Text
     * with characters outside the BMP (emoji) is refused with the database message the app looks for.
     */
    private Reply submit(Request req) {
        User u = store.userLenient(req);
        String content = req.param("content", "");
        if (content.isEmpty()) {
            return Reply.fail("问题描述不能为空");
        }
        if (content.codePointCount(0, content.length()) != content.length()) {
            return Reply.fail("Incorrect string value: 问题描述含有不支持的字符");
        }
        Question parent = null;
        String questionId = req.param("questionid", "");
        if (!questionId.isEmpty()) {
            for (Question q : questions) {
                if (String.valueOf(q.id).equals(questionId)) {
                    parent = q;
                }
            }
            if (parent == null) {
                return Reply.fail("原问题不存在");
            }
        }
        List<String> photos = new ArrayList<>();
        for (Request.Part p : req.files("photos")) {
            photos.add(store.saveFile(p.filename, FileApi.contentType(p), p.data));
        }
        Question q = new Question(store.nextId(), u.id, "1".equals(req.param("anonym", "0")), content,
                req.param("voiceurl", ""), req.param("lengthtime", ""), req.param("expertId", ""), photos, store.now());
        if (parent != null) {
            parent.followups.add(q);
        } else {
            questions.add(q);
        }
        return Reply.ok(Util.obj("id", String.valueOf(q.id)));
    }

    /** Multipart {accesstoken} + "voice" file → {url}. */
    private Reply uploadVoice(Request req) {
        store.userLenient(req);
        Request.Part voice = req.file("voice");
        if (voice == null || voice.data.length == 0) {
            return Reply.fail("语音文件不能为空");
        }
        return Reply.ok(Util.obj("url", store.saveFile(voice.filename, FileApi.contentType(voice), voice.data)));
    }

    /** The question's H5 page (webBaseUrl + /answer/view/ + id); each view counts. */
    private Reply page(Request req) {
        String id = req.path().substring("/h5/answer/view/".length());
        for (Question q : questions) {
            if (String.valueOf(q.id).equals(id)) {
                q.pageviews++;
                return Reply.html(q.content, q.photos.size() + " 张图片" + (q.voiceurl.isEmpty() ? "" : "，1 段语音" + (q.lengthtime.isEmpty() ? "" : " " + q.lengthtime + " 毫秒"))
                        + "，" + q.followups.size() + " 条追问" + (q.expertId.isEmpty() ? "" : "，已指定专家")
                        + "（" + req.path() + "）");
            }
        }
        return Reply.html("问题不存在", req.path());
    }

    /** The app shows describe with Html.fromHtml, so the text is escaped. */
    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
