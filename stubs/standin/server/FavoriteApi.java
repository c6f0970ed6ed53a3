// Stand-in for the app's backend server (favourite goods and articles).
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Favourites of type "1" (goods, looked up in the store's goods catalog) and "2" (articles). The
 * app names a favourite by its content id ("favoriteid" in requests and replies is the goods or
 * article id); remove also accepts the favourite record id.
 */
public final class FavoriteApi implements Area {

    private static final class Favorite {
        final long id;
        final long userId;
        final String type;
        final String contentId;
        final String opentype;
        final String templateid;
        final long time;
        /** Goods data when it was added (used when the catalog no longer knows the goods). */
        final Map<String, Object> goodsSnapshot;

        Favorite(long id, long userId, String type, String contentId, String opentype, String templateid, long time,
                 Map<String, Object> goodsSnapshot) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.contentId = contentId;
            this.opentype = opentype;
            this.templateid = templateid;
            this.time = time;
            this.goodsSnapshot = goodsSnapshot;
        }
    }

    private final Store store;
    private final PlatformApi platform;
    private final List<Favorite> favorites = new ArrayList<>();

    public FavoriteApi(Store store, PlatformApi platform) {
        this.store = store;
        this.platform = platform;
        User customer = store.userByMobile("13800000001");
        for (PlatformApi.Article a : platform.articles()) {
            if ("2".equals(a.type)) {
                favorites.add(new Favorite(store.nextId(), customer.id, "2", String.valueOf(a.id), "2", "",
                        store.now() - Shop.DAY, null));
                break;
            }
        }
    }

    @Override
    public void register(Router r) {
        r.on("/customer/favorites/type", this::types);
        r.on("/customer/favorites/add", this::add);
        r.on("/customer/favorites/query", this::query);
        r.on("/customer/favorites/remove", this::remove);
        r.on("/customer/favorites/list", this::list);
        r.on("/customer/favorites/goods", this::goods);
        r.on("/customer/favorites/articles", this::articles);
    }

    private Reply types(Request req) {
        store.user(req);
        List<Object> list = new ArrayList<>();
        list.add(Util.obj("favoritename", "全部", "favoriteype", "0", "icon", store.abs(store.seedImage("fav-all", 48, 48, 0x95A5A6))));
        list.add(Util.obj("favoritename", "商品", "favoriteype", "1", "icon", store.abs(store.seedImage("fav-goods", 48, 48, 0xE67E22))));
        list.add(Util.obj("favoritename", "文章", "favoriteype", "2", "icon", store.abs(store.seedImage("fav-article", 48, 48, 0x3498DB))));
        return Reply.ok(Util.obj("favoriteTypes", list));
    }

    /** {favoriteid: content id, favoritetype, opentype, templateid} → {favoriteid, flag 1}. */
    private Reply add(Request req) {
        User u = store.user(req);
        String type = req.param("favoritetype", "1");
        String contentId = req.param("favoriteid", "");
        Map<String, Object> snapshot = null;
        if ("1".equals(type)) {
            snapshot = store.goodsSummary(contentId);
            if (snapshot == null) {
                return Reply.fail("商品不存在");
            }
        } else if ("2".equals(type)) {
            if (platform.article(Util.toLong(contentId, -1)) == null) {
                return Reply.fail("文章不存在");
            }
        } else {
            return Reply.fail("不支持的收藏类型");
        }
        if (find(u, type, contentId) == null) {
            favorites.add(new Favorite(store.nextId(), u.id, type, contentId, req.param("opentype", ""),
                    req.param("templateid", ""), store.now(), snapshot));
        }
        return Reply.ok(Util.obj("favoriteid", contentId, "flag", 1));
    }

    /** {favoriteid, favoritetype} → flag 1 when the user has it. */
    private Reply query(Request req) {
        User u = store.user(req);
        String contentId = req.param("favoriteid", "");
        Favorite f = find(u, req.param("favoritetype", "1"), contentId);
        return Reply.ok(Util.obj("favoriteid", contentId, "flag", f == null ? 0 : 1));
    }

    /** {favoriteid, favoritetype}: by content id of that type, else of any type, else by record id. */
    private Reply remove(Request req) {
        User u = store.user(req);
        String key = req.param("favoriteid", "");
        Favorite f = find(u, req.param("favoritetype", "1"), key);
        if (f == null) {
            f = find(u, null, key);
        }
        if (f == null) {
            for (Favorite x : favorites) {
                if (x.userId == u.id && String.valueOf(x.id).equals(key)) {
                    f = x;
                }
            }
        }
        if (f == null) {
            return Reply.fail("收藏不存在");
        }
        favorites.remove(f);
        return Reply.ok(Util.obj("favoriteid", f.contentId, "flag", 0));
    }

    /** {favoritetype ("0" all), pageno, pagesize} → MeFilterModel.favorites, newest first. */
    private Reply list(Request req) {
        User u = store.user(req);
        String type = req.param("favoritetype", "0");
        Util.Page<Favorite> page = Util.page(mine(u, "0".equals(type) ? null : type), req, 20);
        List<Object> rows = new ArrayList<>();
        for (Favorite f : page.items) {
            String title;
            String thumbnail;
            String url;
            String marketingType = "";
            if ("1".equals(f.type)) {
                Map<String, Object> g = goods(f);
                title = text(g.get("goodsname"));
                thumbnail = store.abs(text(g.get("goodslogo")));
                url = store.webBaseUrl() + "/goods/" + f.contentId;
                marketingType = text(g.get("marketingType"));
            } else {
                PlatformApi.Article a = platform.article(Util.toLong(f.contentId, -1));
                title = a == null ? "" : a.title;
                thumbnail = a == null ? "" : store.abs(a.thumbnail);
                url = a == null ? "" : platform.articleUrl(a);
            }
            rows.add(Util.obj("contentid", f.contentId, "favoriteid", f.contentId,
                    "favoritetime", store.formatTime(f.time), "favoritetype", f.type,
                    "favoritetypename", "1".equals(f.type) ? "商品" : "文章", "marketingType", marketingType,
                    "opentype", f.opentype, "templateid", f.templateid, "thumbnail", thumbnail, "title", title, "url", url));
        }
        return Reply.ok(page.addTo(Util.obj("favorites", rows)));
    }

    /** {pageno, pagesize} → FavoriteGoodModel.goodsinfos (id is the favourite record id). */
    private Reply goods(Request req) {
        User u = store.user(req);
        Util.Page<Favorite> page = Util.page(mine(u, "1"), req, 10);
        List<Object> rows = new ArrayList<>();
        for (Favorite f : page.items) {
            Map<String, Object> g = goods(f);
            rows.add(Util.obj("authflag", Util.toInt(text(g.get("authflag")), 0), "consulttel", text(g.get("consulttel")),
                    "goodsid", f.contentId, "goodslogo", store.abs(text(g.get("goodslogo"))),
                    "goodsname", text(g.get("goodsname")), "id", String.valueOf(f.id),
                    "marketingType", text(g.get("marketingType")), "price", text(g.get("price")),
                    "servername", text(g.get("servername")), "url", store.webBaseUrl() + "/goods/" + f.contentId));
        }
        return Reply.ok(page.addTo(Util.obj("goodsinfos", rows)));
    }

    /** {pageno, pagesize} → FavoriteArtcilsModel.articlelist (id is the article id; texts are strings). */
    private Reply articles(Request req) {
        User u = store.user(req);
        List<PlatformApi.Article> list = new ArrayList<>();
        for (Favorite f : mine(u, "2")) {
            PlatformApi.Article a = platform.article(Util.toLong(f.contentId, -1));
            if (a != null) {
                list.add(a);
            }
        }
        Util.Page<PlatformApi.Article> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (PlatformApi.Article a : page.items) {
            rows.add(Util.obj("id", String.valueOf(a.id), "title", a.title, "remark", a.remark,
                    "publishtime", store.formatTime(a.publishtime), "pageviews", String.valueOf(a.pageviews),
                    "thumbnail", store.abs(a.thumbnail), "url", platform.articleUrl(a)));
        }
        return Reply.ok(page.addTo(Util.obj("articlelist", rows)));
    }

    /** The user's favourites of a type (null: all), newest first. */
    private List<Favorite> mine(User u, String type) {
        List<Favorite> list = new ArrayList<>();
        for (int i = favorites.size() - 1; i >= 0; i--) {
            Favorite f = favorites.get(i);
            if (f.userId == u.id && (type == null || type.equals(f.type))) {
                list.add(f);
            }
        }
        return list;
    }

    /** The user's favourite of a type (null: any type) and content id, or null. */
    private Favorite find(User u, String type, String contentId) {
        for (Favorite f : favorites) {
            if (f.userId == u.id && f.contentId.equals(contentId) && (type == null || type.equals(f.type))) {
                return f;
            }
        }
        return null;
    }

    /** Current goods data from the catalog, else the snapshot taken when it was added. */
    private Map<String, Object> goods(Favorite f) {
        Map<String, Object> g = store.goodsSummary(f.contentId);
        if (g == null) {
            g = f.goodsSnapshot;
        }
        return g == null ? Util.obj() : g;
    }

    private static String text(Object o) {
        return o == null ? "" : String.valueOf(o);
    }
}
