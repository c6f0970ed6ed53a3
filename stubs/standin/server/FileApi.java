// Stand-in for the app's backend server (image upload, served files and the plain H5 pages).
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Uploads are kept in the store and served back by GET at the returned URL. Every GET under
 * /h5/ (the app's webBaseUrl) is a plain HTML page: a title and a line naming the path.
 */
public final class FileApi implements Area {
    private final Store store;
    /** Title of the H5 pages by path prefix (after /h5). */
    private final Map<String, String> titles = new LinkedHashMap<>();

    public FileApi(Store store) {
        this.store = store;
        titles.put("/xieyi", "用户服务协议");
        titles.put("/yinsi", "隐私政策");
        titles.put("/index", "首页");
        titles.put("/course/myCourse", "我的课程");
        titles.put("/course", "财税课程");
        titles.put("/video-tax", "视频办税");
        titles.put("/answer/expert", "税务专家");
        titles.put("/answer/view", "问题详情");
        titles.put("/answer", "税务问答");
        titles.put("/information", "发现");
        titles.put("/cms/cartRecommend", "为你推荐");
        titles.put("/goods/group", "拼团商品");
        titles.put("/goods", "商品详情");
        titles.put("/server/portal", "服务商主页");
        titles.put("/my/follow", "我的关注");
        titles.put("/eq-cms/prize", "幸运抽奖");
        titles.put("/ecoin", "e币规则");
        titles.put("/renew", "续费协议");
        titles.put("/banner", "活动");
        titles.put("/advert", "城市活动");
        titles.put("/notice", "通知");
        titles.put("/tools/calendar", "办税日历");
        titles.put("/tools/faq", "常见问题");
        titles.put("/tools/law", "法规查询");
        titles.put("/company/search-help", "找不到企业？联系客服");
        titles.put("/online", "在线客服");
        titles.put("/download", "下载最新版本");
    }

    @Override
    public void register(Router r) {
        r.on("/pub/file/upload", this::upload);
        r.prefix("/files/", this::serveFile);
        r.on("/h5", this::page);
        r.prefix("/h5/", this::page);
    }

    /** Multipart with one part named "file" (no token field; the header carries it) → {url}. */
    private Reply upload(Request req) {
        store.userLenient(req);
        Request.Part part = req.file("file");
        if (part == null || part.data.length == 0) {
            return Reply.fail("上传文件不能为空");
        }
        return Reply.ok(Util.obj("url", store.saveFile(part.filename, contentType(part), part.data)));
    }

    private Reply serveFile(Request req) {
        Store.StoredFile f = store.file(req.path().substring("/files/".length()));
        if (f == null) {
            return Reply.notFound(req.path());
        }
        return Reply.bytes(f.contentType, f.data);
    }

    private Reply page(Request req) {
        String sub = req.path().length() > 3 ? req.path().substring(3) : "/";
        String title = "页面";
        for (Map.Entry<String, String> e : titles.entrySet()) {
            if (sub.startsWith(e.getKey())) {
                title = e.getValue();
                break;
            }
        }
        return Reply.html(title, "页面路径: " + req.path());
    }

    /** The part's content type, or one guessed from the file name when it is generic. */
    static String contentType(Request.Part part) {
        String name = part.filename == null ? "" : part.filename.toLowerCase();
        if (part.contentType != null && !part.contentType.startsWith("application/octet-stream")
                && !part.contentType.startsWith("multipart/")) {
            return part.contentType;
        }
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (name.endsWith(".gif")) {
            return "image/gif";
        }
        if (name.endsWith(".aac") || name.endsWith(".m4a")) {
            return "audio/aac";
        }
        if (name.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        return "application/octet-stream";
    }
}
