package com.dalnovan.eq366pt.android.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnovan.eq366pt.android.AppStart;
import com.dalnovan.eq366pt.android.AppTestCase;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DemandExchangeActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandShopActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandShopCarActivity;
import com.dalnovan.eq366pt.android.activity.demand.MeOrderActivity;
import com.dalnovan.eq366pt.android.activity.demand.ScanActivity;
import com.dalnovan.eq366pt.android.fragment.demand.DFragmentMes;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDCus;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.server.CartApi;
import standin.server.EcoinApi;

import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart2Test.customerMain;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart2Test.root;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart2Test.row;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart2Test.rows;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart2Test.shown;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart2Test.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, branches and error paths that jobs E1–E20 rest on. */
public class CustomerRulesPart2Test extends AppTestCase {

    private static Intent started(Class<?> cls) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                return next;
            }
        }
        return null;
    }

    /** Calls the page's JS bridge as the page does, from another thread. */
    private static void fromPage(View root, int webViewId, String method, Object... args) {
        Object bridge = shadowOf((WebView) root.findViewById(webViewId)).getJavascriptInterface("jsEqObj");
        Thread page = new Thread(() -> {
            for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    try {
                        m.setAccessible(true);
                        m.invoke(bridge, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        });
        page.start();
        try {
            page.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        idleFor(0);
    }

    /** Places an order for the user as the order screen would (test data for paging). */
    private void placeOrder(String token, long goodsId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/order/client/add").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"accesstoken\":\"" + token + "\",\"goodslist\":[{\"id\":\"" + goodsId + "\",\"buynum\":\"1\"}]}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    /** Guests may open the home, course, find and my tabs; the cart sends to login, and closing it returns to the tab before. */
    @Test
    public void guestTabsOpenOrSendToLogin() {
        DemandMainActivity main = AppStart.launch(server);
        click(main, R.id.order_cus);
        assertTrue(shown(main) instanceof FragmentDCus);
        assertTrue(started(LoginActivity.class) == null);
        click(main, R.id.shop_car);
        Intent login = started(LoginActivity.class);
        assertEquals("tab3", login.getStringExtra("modeid"));
        LoginActivity loginScreen = open(LoginActivity.class, login);
        click(loginScreen, R.id.iv_close);
        assertTrue(((RadioButton) main.findViewById(R.id.order_cus)).isChecked());
        assertTrue(shown(main) instanceof FragmentDCus);
    }

    /** A guest's home tiles: a visitable module opens, a locked one sends to login with its modeid. */
    @Test
    public void guestHomeTilesOpenOrSendToLogin() {
        DemandMainActivity main = AppStart.launch(server);
        View home = shown(main).getView();
        waitFor("the function grid", () -> rows(home, R.id.ry_funclist) == 10);
        row(home, R.id.ry_funclist, 0).performClick();
        assertTrue(started(DemandShopActivity.class) != null);
        row(home, R.id.ry_funclist, 1).performClick();
        assertEquals("c2", started(LoginActivity.class).getStringExtra("modeid"));
    }

    /** The home page's "find" link switches to the find tab. */
    @Test
    public void homePageFindLinkSwitchesTab() {
        DemandMainActivity main = customerMain();
        fromPage(shown(main).getView(), R.id.webview, "h5GoFind");
        waitFor("the find tab", () -> shown(main) instanceof DFragmentMes);
        assertTrue(((RadioButton) main.findViewById(R.id.order_message)).isChecked());
    }

    /** The cart screen's total follows the selection: one item, both, none; a deleted item is saved away on leaving. */
    @Test
    public void cartTotalFollowsSelection() {
        DemandMainActivity main = customerMain();
        click(main, R.id.order_my);
        tap(shown(main).getView(), R.id.rl_companyshop);
        DemandShopCarActivity cart = follow(DemandShopCarActivity.class);
        waitFor("the cart", () -> rows(root(cart), R.id.ry_shopgoods) == 4);
        tap(row(root(cart), R.id.ry_shopgoods, 1), R.id.iv_select);
        assertEquals("合计：￥99.00", text(cart, R.id.tv_allprice));
        tap(row(root(cart), R.id.ry_shopgoods, 3), R.id.iv_select);
        assertEquals("合计：￥399.00", text(cart, R.id.tv_allprice));
        assertTrue(cart.findViewById(R.id.tv_all).isSelected());
        click(cart, R.id.tv_all);
        assertEquals("合计：￥0.00", text(cart, R.id.tv_allprice));
        tap(row(root(cart), R.id.ry_shopgoods, 3), R.id.btnDelete);
        assertEquals(2, rows(root(cart), R.id.ry_shopgoods));
        cart.onPause();
        waitFor("the cart to be saved", () -> server.store().area(CartApi.class).cart(1001).size() == 1);
    }

    /** E-coin exchange: whole yuan only, not more than the coins cover; a valid amount takes its coins off the balance. */
    @Test
    public void ecoinExchangeCostsItsCoins() {
        customerMain();
        DemandExchangeActivity exchange = open(DemandExchangeActivity.class);
        waitFor("the exchange terms", () -> text(exchange, R.id.tv_ecoin).contains("1640"));
        type(exchange, R.id.et_amount, "10.5");
        click(exchange, R.id.bt_exchange);
        assertEquals("请输入整数兑换金额", latestToast());
        type(exchange, R.id.et_amount, "20");
        click(exchange, R.id.bt_exchange);
        assertEquals("可兑换e币不足", latestToast());
        type(exchange, R.id.et_amount, "10");
        assertEquals("需消耗1000e币", text(exchange, R.id.tv_cost));
        click(exchange, R.id.bt_exchange);
        waitFor("the exchange", exchange::isFinishing);
        assertEquals(640, server.store().area(EcoinApi.class).balance(1001));
    }

    /** The order tabs filter by status; a long list loads its second page at the end. */
    @Test
    public void orderTabsFilterAndPage() throws Exception {
        DemandMainActivity main = customerMain();
        for (int i = 0; i < 21; i++) {
            placeOrder(com.dalnovan.eq366pt.android.app.MyApplication.ToKen, 1071);
        }
        click(main, R.id.order_my);
        tap(shown(main).getView(), R.id.tv_orderall);
        MeOrderActivity orders = follow(MeOrderActivity.class);
        waitFor("the first page", () -> rows(root(orders), R.id.recycle) == 20);
        row(root(orders), R.id.recycle, 20);
        waitFor("the second page", () -> rows(root(orders), R.id.recycle) > 20);
        click(orders, R.id.tv_no_pay);
        waitFor("the unpaid orders", () -> rows(root(orders), R.id.recycle) == 20);
        click(orders, R.id.tv_return_goods);
        waitFor("the returned orders", () -> rows(root(orders), R.id.recycle) == 0);
        click(orders, R.id.tv_finish);
        waitFor("the finished orders", () -> rows(root(orders), R.id.recycle) > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) orders.findViewById(R.id.recycle)).getAdapter();
        for (Object o : adapter.getData()) {
            com.dalnovan.eq366pt.android.modle.MeOderModel.ReturndataBean.OrdersBean order =
                    (com.dalnovan.eq366pt.android.modle.MeOderModel.ReturndataBean.OrdersBean) o;
            assertEquals("1", order.getPaystatus());
            assertEquals("1", order.getReceiptflag());
        }
    }

    /** With the location permission granted, the home tab locates the phone; the city list offers that city first. */
    @Test
    public void locatedCityIsOfferedFirst() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        DemandMainActivity main = customerMain();
        idleFor(1000);
        click(main, R.id.tv_location);
        assertEquals("北京市", started(com.dalnovan.eq366pt.android.activity.demand.DemandSelectCityActivity.class)
                .getStringExtra("cityName"));
    }

    /** A scan closed without a code gives the page nothing. */
    @Test
    public void cancelledScanLeavesThePage() {
        DemandMainActivity main = customerMain();
        View home = shown(main).getView();
        waitFor("the function grid", () -> rows(home, R.id.ry_funclist) == 10);
        row(home, R.id.ry_funclist, 7).performClick();
        WebViewForH5Activity page = follow(WebViewForH5Activity.class);
        String before = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        fromPage(root(page), R.id.webview, "scanCode");
        ScanActivity scan = follow(ScanActivity.class);
        click(scan, R.id.ib_back);
        assertTrue(scan.isFinishing());
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent,
                shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals(before, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
