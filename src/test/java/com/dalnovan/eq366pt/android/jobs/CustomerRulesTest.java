package com.dalnovan.eq366pt.android.jobs;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dalnovan.eq366pt.android.AppTestCase;
import com.dalnovan.eq366pt.android.R;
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
import com.dalnovan.eq366pt.android.activity.demand.DemandGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.activity.demand.MeOrderActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.modle.DServiceApplyListModel;
import com.dalnovan.eq366pt.android.modle.DemandMyCusListModel;
import com.dalnovan.eq366pt.android.modle.MeFilterModel;
import com.dalnovan.eq366pt.android.modle.MeOderModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;

import standin.server.EcoinApi;
import standin.server.OrderApi;
import standin.server.PaymentApi;
import standin.server.ServiceApi;
import standin.server.User;

import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.buyNow;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.customerHome;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.data;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.indexWhere;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.fromMyTab;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.lastOrder;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.row;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.rows;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.started;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.waitForPayPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, branches and error paths that jobs D1–D13 rest on. */
public class CustomerRulesPart1Test extends AppTestCase {

    @After
    public void noPaymentLeftPaid() {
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
        row(goods, 0).findViewById(R.id.iv_add_count).performClick();
        // Two: ¥198, now the 20 coupon from ¥100 up.
        waitFor("the total for two", () -> "162.00".equals(text(order, R.id.tv_total_price)));
        click(order, R.id.rb_readed);
        assertEquals("178.00", text(order, R.id.tv_total_price));
        click(order, R.id.bt_confirm_order);
        waitForPayPopup();
        OrderApi.Order placed = lastOrder(server);
        assertEquals("198.00 20.00 0.00 178.00", placed.amount + " " + placed.coupon + " " + placed.ecoinDiscount + " " + placed.actualamount);
    }

    /** E-coins that cover what is left make the order free: paid at once, no payment asked. */
    @Test
    public void orderCoveredByEcoinsIsPaidWithoutPayment() {
        User customer = server.store().userByMobile("13800000001");
        server.store().area(EcoinApi.class).credit(customer.id, 20000, "充值", null, "", "");
        DNewOrderActivity order = buyNow(customerHome(), "1071");
        waitFor("the e-coins to cover it", () -> "89.00".equals(text(order, R.id.tv_coupon_ecoin_price2)));
        assertEquals(order.getString(R.string.amount_zero), text(order, R.id.tv_total_price));
        click(order, R.id.bt_confirm_order);
        assertTrue(follow(MeOrderActivity.class).getIntent().getBooleanExtra("all", false));
        OrderApi.Order placed = lastOrder(server);
        assertEquals("1 89.00", placed.paystatus + " " + placed.ecoinDiscount);
        assertEquals(20000 + 1640 - 8900, server.store().area(EcoinApi.class).balance(customer.id));
    }

    /** E-coins spent elsewhere before the order is sent: the server answers -100 and the recharge dialog shows. */
    @Test
    public void ecoinsGoneBeforeSubmitShowRechargeDialog() {
        DNewOrderActivity order = buyNow(customerHome(), "1071");
        waitFor("the first total", () -> "73.00".equals(text(order, R.id.tv_total_price)));
        int orders = server.store().area(OrderApi.class).all().size();
        User customer = server.store().userByMobile("13800000001");
        server.store().area(EcoinApi.class).spend(customer, 1600, "兑换", "");
        click(order, R.id.bt_confirm_order);
        waitFor("the recharge dialog", () -> shadowOf(order.getApplication()).getLatestPopupWindow() != null
                && shadowOf(order.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(orders, server.store().area(OrderApi.class).all().size());
    }

    /** Paying through either stand-in leaves the order unpaid; only the back office's confirmation pays it. */
    @Test
    public void paymentStaysUnpaidUntilConfirmed() throws IOException {
        MeOrderActivity unpaid = fromMyTab(customerHome(), R.id.rl_nopay, MeOrderActivity.class);
        RecyclerView list = unpaid.findViewById(R.id.recycle);
        waitFor("the unpaid order", () -> rows(list) == 1);
        // WeChat (the default way): the app hands over to WeChat; a WeChat payment waits.
        DOrderDetailsActivity details = openDetails(list);
        click(details, R.id.bt_now_pay);
        View pay = waitForPayPopup();
        pay.findViewById(R.id.bt_pay).performClick();
        waitFor("the hand-over to WeChat", details::isFinishing);
        PaymentApi.Payment wechat = server.store().area(PaymentApi.class).payment(Long.parseLong(MyApplication.paymentid));
        assertEquals("1100 1 0", wechat.orderId + " " + wechat.paymethod + " " + wechat.status);
        // WeChat answers paid, but the payment's status can't be asked (no server there): all orders show.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        HttpContants.BaseUrl = "http://localhost:" + closedPort + "/";
        open(WXPayEntryActivity.class).onResp(new PayResp());
        Intent orders = awaitStarted(MeOrderActivity.class);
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
        assertEquals("0", order.paystatus);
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
        waitFor("the yellow star", () -> starOf(goods) == R.drawable.fav_start_yellow);
        click(goods, R.id.tv_favorite);
        waitFor("the grey star", () -> starOf(goods) == R.drawable.fav_start_gray);
        DMeCollectionActivity favourites = fromMyTab(main, R.id.rl_companyfav, DMeCollectionActivity.class);
        RecyclerView list = favourites.findViewById(R.id.ry_list);
        waitFor("the favourites", () -> rows(list) > 0);
        assertEquals("2", ((MeFilterModel.ReturndataBean.FavoritesBean) data(list).get(0)).getFavoritetype());
        assertEquals(1, rows(list));
        row(list, 0).performClick();
        String url = started(WebViewForH5Activity.class).getStringExtra("url");
        assertTrue(url, url.endsWith("token=" + MyApplication.ToKen));
    }

    /** Certification opens for a company not under review, is refused by the server for a certified one, and only tells "under review" otherwise. */
    @Test
    public void certificationFollowsStatus() {
        server.store().company(1007).authStatus = "1";
        server.store().company(1006).licenseurl = server.store().seedImage("licence-1006", 60, 40, 0xEEEEEE);
        DCompanyAuthListActivity companies = fromMyTab(customerHome(), R.id.rl_companyauthor, DCompanyAuthListActivity.class);
        RecyclerView list = companies.findViewById(R.id.ry_cus);
        waitFor("my companies", () -> rows(list) == 2);
        tapCompany(list, 1007);
        waitForToast("该公司资料正在审核中");
        tapCompany(list, 1006);
        DAuthorCompanyActivity certified = follow(DAuthorCompanyActivity.class);
        click(certified, R.id.tv_commit);
        waitForToast("该企业已认证");
        assertFalse(certified.isFinishing());
    }

    /** A company bound while picking one for an order: the list says so once, lists it, and the order takes it; binding it again is refused. */
    @Test
    public void companyBoundFromOrderIsPickedAndNotBoundTwice() {
        DNewOrderActivity order = buyNow(customerHome(), "1071");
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
        CustomerJobsPart1Test.backTo(companies);
        assertTrue(latestDialog().isShowing());
        RecyclerView list = companies.findViewById(R.id.ry_cus);
        waitFor("three companies", () -> rows(list) == 3);
        tapCompany(list, 1009);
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
        row(orders, indexWhere(orders, o -> ((MeOderModel.ReturndataBean.OrdersBean) o).getId() == 1097))
                .findViewById(R.id.tv_apply_service).performClick();
        DApplyServiceActivity apply = follow(DApplyServiceActivity.class);
        waitFor("the goods' visit rule", () -> ((CheckBox) apply.findViewById(R.id.rb_server)).isChecked());
        click(apply, R.id.rb_install);
        assertEquals("不支持上门安装", latestToast());
        assertTrue(((CheckBox) apply.findViewById(R.id.rb_server)).isChecked());
        // The finished application of the seed asks for a rating.
        click(hub, R.id.tv_service_apply_record);
        RecyclerView records = hub.findViewById(R.id.recycle_service_record);
        waitFor("the records", () -> rows(records) > 0);
        row(records, indexWhere(records, a -> "1120".equals(((DServiceApplyListModel.ReturndataBean.CompanylistBean) a).getId())))
                .findViewById(R.id.rl_apply_state).performClick();
        DServiceApplyRecordDetailsActivity details = follow(DServiceApplyRecordDetailsActivity.class);
        waitFor("the rating form", () -> details.findViewById(R.id.ll_toevaluate).isShown());
        type(details, R.id.ed_evaluate, "很好");
        click(details, R.id.bt_confirm_evaluate);
        assertEquals("请选择满意度", latestToast());
        assertEquals("0", server.store().area(ServiceApi.class).application(1120).satisfaction);
    }

    private static int starOf(DemandGoodsDetialsActivity goods) {
        Drawable star = ((TextView) goods.findViewById(R.id.tv_favorite)).getCompoundDrawables()[1];
        return star == null ? 0 : shadowOf(star).getCreatedFromResId();
    }

    private static void tapCompany(RecyclerView list, long id) {
        row(list, indexWhere(list, c -> ((DemandMyCusListModel.ReturndataBean.CompanylistBean) c).getId() == id))
                .findViewById(R.id.rl_item_cus).performClick();
    }

    private static DOrderDetailsActivity openDetails(RecyclerView orders) {
        row(orders, 0).performClick();
        DOrderDetailsActivity details = follow(DOrderDetailsActivity.class);
        waitFor("the order's details", () -> "480.0".equals(text(details, R.id.tv_amount_actually)));
        return details;
    }
}
