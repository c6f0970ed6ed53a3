// Stand-in for the app's backend server (the shopping cart: add a goods, list, replace with the app's copy).
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each user's cart: goods lines with a count. The app edits the cart locally and then sends the
 * whole remaining cart to /order/cart/updateCart, which replaces the stored one.
 */
public final class CartApi implements Area {

    /** One cart line. */
    public static final class Line {
        public final GoodsApi.Goods goods;
        public int buynum;
        public boolean selected = true;

        Line(GoodsApi.Goods goods, int buynum) {
            this.goods = goods;
            this.buynum = buynum;
        }
    }

    private final Store store;
    private final GoodsApi goods;
    private final Map<Long, List<Line>> carts = new HashMap<>();

    public CartApi(Store store) {
        this.store = store;
        this.goods = store.area(GoodsApi.class);
        store.publish(this);
        User customer = store.userByMobile("13800000001");
        cart(customer.id).add(new Line(goods.byName("电子发票开票软件"), 1));
        cart(customer.id).add(new Line(goods.byName("个税汇算清缴咨询"), 2));
    }

    @Override
    public void register(Router r) {
        r.on("/order/cart/addCart", this::add);
        r.on("/order/cart/cartList", this::list);
        r.on("/order/cart/updateCart", this::update);
    }

    /** The user's cart lines (for tests). */
    public List<Line> cart(long userId) {
        List<Line> l = carts.get(userId);
        if (l == null) {
            l = new ArrayList<>();
            carts.put(userId, l);
        }
        return l;
    }

    /** {goodsid} → one more of the goods in the cart. */
    private Reply add(Request req) {
        User u = store.user(req);
        GoodsApi.Goods g = goods.goods(req.param("goodsid", ""));
        if (g == null) {
            return Reply.fail("商品不存在或已下架");
        }
        Line line = line(u.id, g.id);
        if (line == null) {
            cart(u.id).add(new Line(g, 1));
        } else {
            line.buynum++;
        }
        return Reply.ok(Util.obj("count", cart(u.id).size()));
    }

    /** {} → {cartlist:[{goodsid, goodsname, goodslogo, price, buynum, count, servid, servname, isselect...}]}. */
    private Reply list(Request req) {
        User u = store.user(req);
        List<Object> rows = new ArrayList<>();
        for (Line l : cart(u.id)) {
            GoodsApi.Goods g = l.goods;
            rows.add(Util.obj("goodsid", String.valueOf(g.id), "goodsname", g.name, "goodslogo", store.abs(g.logo),
                    "price", g.price, "discountAmount", Shop.text(g.discountAmount), "buynum", String.valueOf(l.buynum),
                    "count", l.buynum, "isselect", l.selected, "onlineflag", "1", "salearea", g.salearea,
                    "servid", g.serverId, "servname", goods.serverName(g.serverId)));
        }
        return Reply.ok(Util.obj("cartlist", rows));
    }

    /** {goodsInfoVos:[{id: goods id, buynum}]} → the cart becomes exactly these lines (count 0 drops a line). */
    private Reply update(Request req) {
        User u = store.user(req);
        List<Line> next = new ArrayList<>();
        for (JsonObject o : Shop.objects(req, "goodsInfoVos")) {
            GoodsApi.Goods g = goods.goods(Shop.str(o, "id"));
            int n = Util.toInt(Shop.str(o, "buynum"), 0);
            if (g == null || n <= 0) {
                continue;
            }
            Line old = line(u.id, g.id);
            Line l = new Line(g, n);
            l.selected = old == null || old.selected;
            next.add(l);
        }
        List<Line> cart = cart(u.id);
        cart.clear();
        cart.addAll(next);
        return Reply.ok(Util.obj("count", cart.size()));
    }

    private Line line(long userId, long goodsId) {
        for (Line l : cart(userId)) {
            if (l.goods.id == goodsId) {
                return l;
            }
        }
        return null;
    }
}
