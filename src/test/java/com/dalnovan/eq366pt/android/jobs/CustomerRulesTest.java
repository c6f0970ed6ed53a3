/*
 * Robolectric tests that drive the customer screens of the app against an in-process server, then
 * check both what the screens show and what the server stored. Most tests start from a signed-in
 * customer home or a guest launch, move through screens with the shared helpers from the two job
 * test classes, and wait on asynchronous network answers with waitFor before asserting. Server
 * state is seeded or changed through server.store() before a screen loads, because the screens
 * read it over HTTP. Payment tests change global fields (the Alipay test flag,
 * MyApplication.paymentid, HttpContants.BaseUrl), so the After method and pointAt restore them.
 */
package com.dalnovan.eq366pt.android.jobs;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnovan.eq366pt.android.AppStart;
import com.dalnovan.eq366pt.android.AppTestCase;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DApplyServiceActivity;
import com.dalnovan.eq366pt.android.activity.demand.DAuthorCompanyActivity;
import com.dalnovan.eq366pt.android.activity.demand.DCompanyAuthListActivity;
import com.dalnovan.eq366pt.android.activity.demand.DCustomApplyServiceActivity;
import com.dalnovan.eq366pt.android.activity.demand.DMeCollectionActivity;
import com.dalnovan.eq366pt.android.activity.demand.DNewOrderActivity;
import com.dalnovan.eq366pt.android.activity.demand.DOrderDetailsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DSearchCustomCompanyNewActivity;
import com.dalnovan.eq366pt.android.activity.demand.DServiceApplyRecordDetailsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandExchangeActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMyCusListActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandShopActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandShopCarActivity;
import com.dalnovan.eq366pt.android.activity.demand.MeOrderActivity;
import com.dalnovan.eq366pt.android.activity.demand.ScanActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.fragment.demand.DFragmentMes;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDCus;
import com.dalnovan.eq366pt.android.modle.DServiceApplyListModel;
import com.dalnovan.eq366pt.android.modle.DemandMyCusListModel;
import com.dalnovan.eq366pt.android.modle.MeFilterModel;
import com.dalnovan.eq366pt.android.modle.MeOderModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.server.CartApi;
import standin.server.EcoinApi;
import standin.server.OrderApi;
import standin.server.PaymentApi;
import standin.server.PlatformApi;
import standin.server.ServiceApi;
import standin.server.User;

import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.buyNow;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.customerHome;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.data;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.fromMyTab;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.indexWhere;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.lastOrder;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.row;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.rows;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.started;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.waitForPayPopup;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart2Test.customerMain;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart2Test.fromPage;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart2Test.root;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart2Test.row;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart2Test.rows;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart2Test.shown;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart2Test.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, branches and error paths that the customer side's jobs rest on. */
public class CustomerRulesTest extends AppTestCase {

    @After
    public void noPaymentLeftPaid() {
        // Runs after every test so that a test which makes the Alipay task answer "paid" cannot
        // leak that answer, or a stored payment id, into the next test.
        PayTask.setPaidForTest(false);
        MyApplication.paymentid = "";
    }

    /** The total follows the count (the best coupon is asked again), the coupon and the e-coin box; the server computes the same. */
    @Test
    public void orderTotalFollowsCountCouponAndEcoins() {
        DNewOrderActivity order = buyNow(customerHome(), "1071");
        // ¥99 less the only coupon usable below ¥100 (10) and 1640 e-coins (¥16).
        waitFor("the first total", () -> "73.00".equals(text(order, R.id.tv_total_price)));
        RecyclerView goods = order.findViewById(R.id.ry_good);
        // Raising the count to two must trigger a new coupon lookup; without it the 10 coupon
        // would stay and the total would read 172.00.
        row(goods, 0).findViewById(R.id.iv_add_count).performClick();
        // Two: ¥198, now the 20 coupon from ¥100 up.
        waitFor("the total for two", () -> "162.00".equals(text(order, R.id.tv_total_price)));
        // Unticking this box drops the e-coin deduction: 198 - 20 = 178, which matches the 0.00
        // e-coin discount the server stores below.
        click(order, R.id.rb_readed);
        assertEquals("178.00", text(order, R.id.tv_total_price));
        click(order, R.id.bt_confirm_order);
        // The order is only known to the server once the pay popup appears, so lastOrder is read
        // after this wait.
        waitForPayPopup();
        OrderApi.Order placed = lastOrder(server);
        assertEquals("198.00 20.00 0.00 178.00", placed.amount + " " + placed.coupon + " " + placed.ecoinDiscount + " " + placed.actualamount);
    }

    /** E-coins that cover what is left make the order free: paid at once, no payment asked. */
    @Test
    public void orderCoveredByEcoinsIsPaidWithoutPayment() {
        User customer = server.store().userByMobile("13800000001");
        // Credit enough e-coins to cover the whole order: the balance becomes 21640, far more than
        // the 8900 needed.
        server.store().area(EcoinApi.class).credit(customer.id, 20000, "充值", null, "", "");
        DNewOrderActivity order = buyNow(customerHome(), "1071");
        // 89.00 is the ¥99 price less the 10 coupon; every yuan of it is paid in e-coins, so the
        // payable total drops to zero.
        waitFor("the e-coins to cover it", () -> "89.00".equals(text(order, R.id.tv_coupon_ecoin_price2)));
        assertEquals(order.getString(R.string.amount_zero), text(order, R.id.tv_total_price));
        click(order, R.id.bt_confirm_order);
        // A free order skips the pay popup and goes straight to the order list opened with all
        // orders shown.
        assertTrue(follow(MeOrderActivity.class).getIntent().getBooleanExtra("all", false));
        OrderApi.Order placed = lastOrder(server);
        assertEquals("1 89.00", placed.paystatus + " " + placed.ecoinDiscount);
        // 100 e-coins per yuan, so ¥89 costs 8900 coins, leaving 20000 + 1640 - 8900 = 12740.
        assertEquals(20000 + 1640 - 8900, server.store().area(EcoinApi.class).balance(customer.id));
    }

    /** E-coins spent elsewhere before the order is sent: the server answers -100 and the recharge dialog shows. */
    @Test
    public void ecoinsGoneBeforeSubmitShowRechargeDialog() {
        DNewOrderActivity order = buyNow(customerHome(), "1071");
        waitFor("the first total", () -> "73.00".equals(text(order, R.id.tv_total_price)));
        // Remember the order count so the final check proves the refused submit created no order.
        int orders = server.store().area(OrderApi.class).all().size();
        User customer = server.store().userByMobile("13800000001");
        // Spending 1600 of 1640 leaves 40 coins, fewer than the 1600 the screen still plans to
        // use, so the server refuses the submit.
        server.store().area(EcoinApi.class).spend(customer, 1600, "兑换", "");
        click(order, R.id.bt_confirm_order);
        // The recharge prompt is a popup window, not a dialog, so the latest popup of the
        // application is checked.
        waitFor("the recharge dialog", () -> shadowOf(order.getApplication()).getLatestPopupWindow() != null
                && shadowOf(order.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(orders, server.store().area(OrderApi.class).all().size());
    }

    /** Paying through either stand-in leaves the order unpaid; only the back office's confirmation pays it. */
    @Test
    public void paymentStaysUnpaidUntilConfirmed() throws IOException {
        MeOrderActivity unpaid = fromMyTab(customerHome(), R.id.rl_nopay, MeOrderActivity.class);
        RecyclerView list = unpaid.findViewById(R.id.recycle);
        // The seed has exactly one unpaid order, which openDetails relies on by always opening row
        // 0.
        waitFor("the unpaid order", () -> rows(list) == 1);
        // WeChat (the default way): the app hands over to WeChat; a WeChat payment waits.
        DOrderDetailsActivity details = openDetails(list);
        click(details, R.id.bt_now_pay);
        View pay = waitForPayPopup();
        pay.findViewById(R.id.bt_pay).performClick();
        // The details screen finishing is the sign that the app handed the payment over to WeChat.
        waitFor("the hand-over to WeChat", details::isFinishing);
        PaymentApi.Payment wechat = server.store().area(PaymentApi.class).payment(Long.parseLong(MyApplication.paymentid));
        // Order 1100, paymethod 1 for WeChat and status 0, not yet paid.
        assertEquals("1100 1 0", wechat.orderId + " " + wechat.paymethod + " " + wechat.status);
        // WeChat answers paid, but the payment's status can't be asked (no server there): all orders show.
        int closedPort;
        // Binding to port 0 takes a free port; closing the socket at once leaves a port that
        // refuses connections, so the status query after the WeChat answer fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        HttpContants.BaseUrl = "http://localhost:" + closedPort + "/";
        // An empty PayResp stands for WeChat reporting the payment back; with the server
        // unreachable the app still falls back to the all-orders list.
        open(WXPayEntryActivity.class).onResp(new PayResp());
        Intent orders = awaitStarted(MeOrderActivity.class);
        // Restores the base URL to the test server so the rest of the test, and later screens,
        // reach it again.
        pointAt(server);
        assertTrue(orders.getBooleanExtra("all", false));
        // Alipay, answering paid: the app shows all orders, the order is still unpaid.
        PayTask.setPaidForTest(true);
        DOrderDetailsActivity again = openDetails(list);
        click(again, R.id.bt_now_pay);
        View pay2 = waitForPayPopup();
        pay2.findViewById(R.id.ib_alipay).performClick();
        pay2.findViewById(R.id.bt_pay).performClick();
        assertTrue(follow(MeOrderActivity.class).getIntent().getBooleanExtra("all", false));
        OrderApi.Order order = server.store().area(OrderApi.class).order(1100);
        // The client's "paid" answer alone never marks the order paid; paystatus stays "0" until
        // the back office confirms.
        assertEquals("0", order.paystatus);
        // The first confirmation flips the order to paid and returns true; a second one returns
        // false, so a repeated confirmation is not counted twice.
        assertTrue(server.store().area(PaymentApi.class).markOrderPaid(1100));
        assertEquals("1", order.paystatus);
        assertFalse(server.store().area(PaymentApi.class).markOrderPaid(1100));
    }

    /** A favourite added and removed again on the goods page is gone from the list; an article opens with the token. */
    @Test
    public void favouriteToggledOnGoodsPageAndArticleOpensWithToken() {
        DemandMainActivity main = customerHome();
        DemandGoodsDetialsActivity goods = open(DemandGoodsDetialsActivity.class,
                new Intent(main, DemandGoodsDetialsActivity.class).putExtra("url", "1071"));
        waitFor("the goods details", () -> goods.findViewById(R.id.tv_favorite).isShown());
        click(goods, R.id.tv_favorite);
        // The star is a top compound drawable; starOf compares the resource it was created from,
        // since the drawable objects themselves differ each time.
        waitFor("the yellow star", () -> starOf(goods) == R.drawable.fav_start_yellow);
        click(goods, R.id.tv_favorite);
        waitFor("the grey star", () -> starOf(goods) == R.drawable.fav_start_gray);
        DMeCollectionActivity favourites = fromMyTab(main, R.id.rl_companyfav, DMeCollectionActivity.class);
        RecyclerView list = favourites.findViewById(R.id.ry_list);
        waitFor("the favourites", () -> rows(list) > 0);
        // After the toggle only one favourite is left, of favourite type "2", so the goods added
        // and removed on this page no longer appears.
        assertEquals("2", ((MeFilterModel.ReturndataBean.FavoritesBean) data(list).get(0)).getFavoritetype());
        assertEquals(1, rows(list));
        row(list, 0).performClick();
        String url = started(WebViewForH5Activity.class).getStringExtra("url");
        // The article opens in the H5 screen with the current session token appended to its
        // address.
        assertTrue(url, url.endsWith("token=" + MyApplication.ToKen));
    }

    /** Certification opens for a company not under review, is refused by the server for a certified one, and only tells "under review" otherwise. */
    @Test
    public void certificationFollowsStatus() {
        // Company 1007 is put under review, so tapping it only shows a toast and opens nothing.
        server.store().company(1007).authStatus = "1";
        // Company 1006 gets a licence image so the certification screen has something to load for
        // it.
        server.store().company(1006).licenseurl = server.store().seedImage("licence-1006", 60, 40, 0xEEEEEE);
        DCompanyAuthListActivity companies = fromMyTab(customerHome(), R.id.rl_companyauthor, DCompanyAuthListActivity.class);
        RecyclerView list = companies.findViewById(R.id.ry_cus);
        waitFor("my companies", () -> rows(list) == 2);
        tapCompany(list, 1007);
        waitForToast("该公司资料正在审核中");
        tapCompany(list, 1006);
        // Opening the screen for 1006 is allowed; the refusal only comes from the server on
        // commit.
        DAuthorCompanyActivity certified = follow(DAuthorCompanyActivity.class);
        click(certified, R.id.tv_commit);
        waitForToast("该企业已认证");
        // The refused commit leaves the screen open rather than returning to the list.
        assertFalse(certified.isFinishing());
    }

    /** A company bound while picking one for an order: the list says so once, lists it, and the order takes it; binding it again is refused. */
    @Test
    public void companyBoundFromOrderIsPickedAndNotBoundTwice() {
        DNewOrderActivity order = buyNow(customerHome(), "1071");
        // The order starts with the customer's default company before another is picked.
        waitFor("the default company", () -> "北京示例科技有限公司".equals(text(order, R.id.tv_company_name)));
        click(order, R.id.rl_select_renew_company2);
        DCompanyAuthListActivity companies = follow(DCompanyAuthListActivity.class);
        click(companies, R.id.rl_add);
        DSearchCustomCompanyNewActivity search = follow(DSearchCustomCompanyNewActivity.class);
        type(search, R.id.check_search, "广州南方");
        click(search, R.id.btn_search);
        RecyclerView found = search.findViewById(R.id.recycle_search_content);
        waitFor("the company found", () -> rows(found) == 1);
        row(found, 0).findViewById(R.id.tv_bind).performClick();
        waitFor("the bind", search::isFinishing);
        // Returning to the list after the bind shows a dialog once, then the list reloads with the
        // new company.
        CustomerJobsPart1Test.backTo(companies);
        assertTrue(latestDialog().isShowing());
        RecyclerView list = companies.findViewById(R.id.ry_cus);
        waitFor("three companies", () -> rows(list) == 3);
        tapCompany(list, 1009);
        // Robolectric does not pass a result from one activity to another, so the company list's
        // result is handed to the order screen by hand, matched with the intent the order started.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent,
                shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        assertEquals("广州南方电子有限公司", text(order, R.id.tv_company_name));
        // The same company once more.
        click(companies, R.id.rl_add);
        DSearchCustomCompanyNewActivity again = follow(DSearchCustomCompanyNewActivity.class);
        type(again, R.id.check_search, "广州南方");
        click(again, R.id.btn_search);
        RecyclerView found2 = again.findViewById(R.id.recycle_search_content);
        waitFor("the company found", () -> rows(found2) == 1);
        row(found2, 0).findViewById(R.id.tv_bind).performClick();
        // Binding the company a second time gets a refusal toast, and the search screen stays
        // open.
        waitForToast("您已绑定该企业");
        assertFalse(again.isFinishing());
    }

    /** Goods that allow no visit keep the service type "service"; a rating needs a choice before its text. */
    @Test
    public void serviceTypeFollowsGoodsAndRatingNeedsChoice() {
        DemandMainActivity main = customerHome();
        CustomerJobsPart1Test.homeTile(main, "定制申请");
        DCustomApplyServiceActivity hub = follow(DCustomApplyServiceActivity.class);
        RecyclerView orders = hub.findViewById(R.id.recycle_service_apply);
        waitFor("the paid orders", () -> rows(orders) > 0);
        // Order 1097 holds goods that allow no visit, which is why the service box is ticked on
        // load.
        row(orders, indexWhere(orders, o -> ((MeOderModel.ReturndataBean.OrdersBean) o).getId() == 1097))
                .findViewById(R.id.tv_apply_service).performClick();
        DApplyServiceActivity apply = follow(DApplyServiceActivity.class);
        waitFor("the goods' visit rule", () -> ((CheckBox) apply.findViewById(R.id.rb_server)).isChecked());
        click(apply, R.id.rb_install);
        // Choosing installation is refused with a toast, and the service choice stays ticked.
        assertEquals("不支持上门安装", latestToast());
        assertTrue(((CheckBox) apply.findViewById(R.id.rb_server)).isChecked());
        // The finished application of the seed asks for a rating.
        click(hub, R.id.tv_service_apply_record);
        RecyclerView records = hub.findViewById(R.id.recycle_service_record);
        waitFor("the records", () -> rows(records) > 0);
        // Application 1120 is the seeded finished application that still waits for a rating.
        row(records, indexWhere(records, a -> "1120".equals(((DServiceApplyListModel.ReturndataBean.CompanylistBean) a).getId())))
                .findViewById(R.id.rl_apply_state).performClick();
        DServiceApplyRecordDetailsActivity details = follow(DServiceApplyRecordDetailsActivity.class);
        waitFor("the rating form", () -> details.findViewById(R.id.ll_toevaluate).isShown());
        type(details, R.id.ed_evaluate, "很好");
        click(details, R.id.bt_confirm_evaluate);
        assertEquals("请选择满意度", latestToast());
        // The refused rating leaves the stored satisfaction at "0".
        assertEquals("0", server.store().area(ServiceApi.class).application(1120).satisfaction);
    }

    /**
     * Returns the resource id of the favourite button's top drawable, or 0 when it has none.
     */
    private static int starOf(DemandGoodsDetialsActivity goods) {
        // getCompoundDrawables returns left, top, right and bottom in that order; index 1 is the
        // top one.
        Drawable star = ((TextView) goods.findViewById(R.id.tv_favorite)).getCompoundDrawables()[1];
        return star == null ? 0 : shadowOf(star).getCreatedFromResId();
    }

    /**
     * Finds the row whose company has the given id rather than relying on list order, then taps
     * its clickable area.
     */
    private static void tapCompany(RecyclerView list, long id) {
        row(list, indexWhere(list, c -> ((DemandMyCusListModel.ReturndataBean.CompanylistBean) c).getId() == id))
                .findViewById(R.id.rl_item_cus).performClick();
    }

    /**
     * Opens the first order of the list and waits until its details show the seeded actual amount
     * of 480.0.
     */
    private static DOrderDetailsActivity openDetails(RecyclerView orders) {
        row(orders, 0).performClick();
        DOrderDetailsActivity details = follow(DOrderDetailsActivity.class);
        waitFor("the order's details", () -> "480.0".equals(text(details, R.id.tv_amount_actually)));
        return details;
    }


    /**
     * Takes started intents off the application's queue until one targets the given activity;
     * returns null when the queue runs out.
     */
    private static Intent startedOrNull(Class<?> cls) {
        Intent next;
        // Intents before the match are consumed and lost, so a later call only sees activities
        // started after the matched one.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Intents with no component, such as implicit ones, are skipped.
            if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                return next;
            }
        }
        return null;
    }

    /** Places an order for the user as the order screen would (test data for paging). */
    private void placeOrder(String token, long goodsId) throws Exception {
        // Posts straight to the order endpoint of the test server, bypassing the screens, with one
        // unit of the given goods.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/order/client/add").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"accesstoken\":\"" + token + "\",\"goodslist\":[{\"id\":\"" + goodsId + "\",\"buynum\":\"1\"}]}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // A non-200 answer fails the calling test at once.
        assertEquals(200, c.getResponseCode());
        // Reading and closing the response finishes the request.
        c.getInputStream().close();
    }

    /** Guests may open the home, course, find and my tabs; the cart sends to login, and closing it returns to the tab before. */
    @Test
    public void guestTabsOpenOrSendToLogin() {
        DemandMainActivity main = AppStart.launch(server);
        click(main, R.id.order_cus);
        // A guest may open the customer tab: it shows without any login screen being started.
        assertTrue(shown(main) instanceof FragmentDCus);
        assertTrue(startedOrNull(LoginActivity.class) == null);
        click(main, R.id.shop_car);
        Intent login = startedOrNull(LoginActivity.class);
        // The cart tab sends a guest to login, tagged with the tab it came from.
        assertEquals("tab3", login.getStringExtra("modeid"));
        LoginActivity loginScreen = open(LoginActivity.class, login);
        click(loginScreen, R.id.iv_close);
        // Closing the login screen reselects the tab shown before the cart was tapped.
        assertTrue(((RadioButton) main.findViewById(R.id.order_cus)).isChecked());
        assertTrue(shown(main) instanceof FragmentDCus);
    }

    /** A guest's home tiles: a visitable module opens, a locked one sends to login with its modeid. */
    @Test
    public void guestHomeTilesOpenOrSendToLogin() {
        DemandMainActivity main = AppStart.launch(server);
        View home = shown(main).getView();
        // The home grid loads ten tiles from the server; tapping before they arrive would hit an
        // empty list.
        waitFor("the function grid", () -> rows(home, R.id.ry_funclist) == 10);
        row(home, R.id.ry_funclist, 0).performClick();
        assertTrue(startedOrNull(DemandShopActivity.class) != null);
        row(home, R.id.ry_funclist, 1).performClick();
        // The second tile is locked for guests and sends to login with its module's modeid.
        assertEquals("c2", startedOrNull(LoginActivity.class).getStringExtra("modeid"));
    }

    /** The question page loads an address in place only when it is on the app's web host. */
    @Test
    public void questionPageLoadsInPlaceOnlyTheAppsWebPages() {
        // Names the fourth tab and gives it its page before the main screen loads its tab names.
        server.store().area(PlatformApi.class).setTabPage("tab4", "问答", "7");
        DemandMainActivity main = customerMain();
        waitFor("the tab names", () -> "问答".equals(text(main, R.id.order_message)));
        click(main, R.id.order_message);
        View ask = shown(main).getView();
        WebView web = ask.findViewById(R.id.webview);
        String page = shadowOf(web).getLastLoadedUrl();
        // A page address on another host is ignored: the web view keeps its last loaded address.
        fromPage(ask, R.id.webview, "openNewWebViewPageWithTypeAndJson", "4", "{\"url\":\"http://other.example/page\"}");
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // An address on the app's own web host is loaded in the same web view.
        fromPage(ask, R.id.webview, "openNewWebViewPageWithTypeAndJson", "4", "{\"url\":\"" + server.webBaseUrl() + "/answer/1\"}");
        assertEquals(server.webBaseUrl() + "/answer/1", shadowOf(web).getLastLoadedUrl());
    }

    /** A search after my companies' next page starts again from the first page. */
    @Test
    public void myCompaniesNextPageThenSearch() {
        User me = server.store().userById(1001);
        for (int i = 0; i < 10; i++) {
            // Ten extra companies with distinct names and credit codes: 100000 + i gives codes
            // ending 100000 to 100009.
            server.store().bindCompany(me, server.store().createCompany(false, "深圳翻页" + i + "号有限公司", "91440300MA5F" + (100000 + i), "440305"));
        }
        DemandMyCusListActivity mine = fromMyTab(customerHome(), R.id.rl_companyinfo, DemandMyCusListActivity.class);
        View root = root(mine);
        waitFor("the first page", () -> rows(root, R.id.ry_cus) == 10);
        // Row 10 lies past the first page of ten; the list then grows to 12, the ten bound here
        // plus two more.
        row(root, R.id.ry_cus, 10);
        waitFor("the next page", () -> rows(root, R.id.ry_cus) == 12);
        type(mine, R.id.check_search, "深圳翻页");
        click(mine, R.id.btn_search);
        // The search result restarts from page one: all ten matching names fit on it, and the
        // later page is not kept.
        waitFor("the companies found", () -> rows(root, R.id.ry_cus) == 10);
    }

    /** The home page's "find" link switches to the find tab. */
    @Test
    public void homePageFindLinkSwitchesTab() {
        DemandMainActivity main = customerMain();
        fromPage(shown(main).getView(), R.id.webview, "h5GoFind");
        // The bridge call from the home page switches the shown fragment and the checked tab radio
        // button together.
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
        // The seeded cart shows four rows before anything is selected.
        waitFor("the cart", () -> rows(root(cart), R.id.ry_shopgoods) == 4);
        tap(row(root(cart), R.id.ry_shopgoods, 1), R.id.iv_select);
        // Selecting row 1 alone gives ¥99.
        assertEquals("合计：￥99.00", text(cart, R.id.tv_allprice));
        tap(row(root(cart), R.id.ry_shopgoods, 3), R.id.iv_select);
        // Adding row 3 gives ¥399, so row 3 costs ¥300.
        assertEquals("合计：￥399.00", text(cart, R.id.tv_allprice));
        // With rows 1 and 3 ticked, the select-all control counts as selected; clicking it then
        // clears the selection and the total.
        assertTrue(cart.findViewById(R.id.tv_all).isSelected());
        click(cart, R.id.tv_all);
        assertEquals("合计：￥0.00", text(cart, R.id.tv_allprice));
        tap(row(root(cart), R.id.ry_shopgoods, 3), R.id.btnDelete);
        // Deleting one item takes the list from four rows to two.
        assertEquals(2, rows(root(cart), R.id.ry_shopgoods));
        // Leaving the screen saves the cart; the server then holds one item for user 1001.
        cart.onPause();
        waitFor("the cart to be saved", () -> server.store().area(CartApi.class).cart(1001).size() == 1);
    }

    /** E-coin exchange: whole yuan only, not more than the coins cover; a valid amount takes its coins off the balance. */
    @Test
    public void ecoinExchangeCostsItsCoins() {
        customerMain();
        DemandExchangeActivity exchange = open(DemandExchangeActivity.class);
        waitFor("the exchange terms", () -> text(exchange, R.id.tv_ecoin).contains("1640"));
        // A fractional amount is refused before any coin check.
        type(exchange, R.id.et_amount, "10.5");
        click(exchange, R.id.bt_exchange);
        assertEquals("请输入整数兑换金额", latestToast());
        type(exchange, R.id.et_amount, "20");
        click(exchange, R.id.bt_exchange);
        // 20 yuan would cost 2000 coins, more than the 1640 held.
        assertEquals("可兑换e币不足", latestToast());
        type(exchange, R.id.et_amount, "10");
        // 10 yuan at 100 e-coins per yuan costs 1000 coins.
        assertEquals("需消耗1000e币", text(exchange, R.id.tv_cost));
        click(exchange, R.id.bt_exchange);
        waitFor("the exchange", exchange::isFinishing);
        // 1640 - 1000 = 640 left after the exchange.
        assertEquals(640, server.store().area(EcoinApi.class).balance(1001));
    }

    /** The order tabs filter by status; a long list loads its second page at the end. */
    @Test
    public void orderTabsFilterAndPage() throws Exception {
        DemandMainActivity main = customerMain();
        // 21 new orders, one more than a page of 20, so a second page exists.
        for (int i = 0; i < 21; i++) {
            placeOrder(com.dalnovan.eq366pt.android.app.MyApplication.ToKen, 1071);
        }
        click(main, R.id.order_my);
        tap(shown(main).getView(), R.id.tv_orderall);
        MeOrderActivity orders = follow(MeOrderActivity.class);
        waitFor("the first page", () -> rows(root(orders), R.id.recycle) == 20);
        // Reaching row 20, past the first page, makes the list load its second page.
        row(root(orders), R.id.recycle, 20);
        waitFor("the second page", () -> rows(root(orders), R.id.recycle) > 20);
        click(orders, R.id.tv_no_pay);
        // Every new order is unpaid, so the unpaid tab again fills one page of 20.
        waitFor("the unpaid orders", () -> rows(root(orders), R.id.recycle) == 20);
        click(orders, R.id.tv_return_goods);
        waitFor("the returned orders", () -> rows(root(orders), R.id.recycle) == 0);
        click(orders, R.id.tv_finish);
        waitFor("the finished orders", () -> rows(root(orders), R.id.recycle) > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) orders.findViewById(R.id.recycle)).getAdapter();
        // Each order on the finished tab must be both paid and received.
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
        // Location needs these permissions granted before the main screen starts, or the home tab
        // does not try to locate the phone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        DemandMainActivity main = customerMain();
        // Gives the asynchronous location lookup a second to report its city before the location
        // button is used.
        idleFor(1000);
        click(main, R.id.tv_location);
        // The city list is opened with the located city passed as its first choice.
        assertEquals("北京市", startedOrNull(com.dalnovan.eq366pt.android.activity.demand.DemandSelectCityActivity.class)
                .getStringExtra("cityName"));
    }

    /** A scan closed without a code gives the page nothing. */
    @Test
    public void cancelledScanLeavesThePage() {
        DemandMainActivity main = customerMain();
        View home = shown(main).getView();
        waitFor("the function grid", () -> rows(home, R.id.ry_funclist) == 10);
        // Tile 7 opens an H5 page whose script can ask for a scan.
        row(home, R.id.ry_funclist, 7).performClick();
        WebViewForH5Activity page = follow(WebViewForH5Activity.class);
        String before = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The camera permission is granted first so the page's scan request opens the scan screen
        // instead of asking for permission.
        fromPage(root(page), R.id.webview, "scanCode");
        ScanActivity scan = follow(ScanActivity.class);
        click(scan, R.id.ib_back);
        assertTrue(scan.isFinishing());
        // The scan screen's result is handed back to the page by hand, as Robolectric does not
        // deliver it between activities.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent,
                shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // With no code in the result, the page loads nothing new.
        assertEquals(before, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
