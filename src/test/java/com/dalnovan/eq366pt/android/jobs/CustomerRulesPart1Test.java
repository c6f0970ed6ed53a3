package com.dalnovan.eq366pt.android.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.dalnovan.eq366pt.android.AppTestCase;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.DNewOrderActivity;
import com.dalnovan.eq366pt.android.activity.demand.DOrderDetailsActivity;
import com.dalnovan.eq366pt.android.activity.demand.MeOrderActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;

import org.junit.After;
import org.junit.Test;

import standin.server.EcoinApi;
import standin.server.OrderApi;
import standin.server.PaymentApi;
import standin.server.User;

import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.buyNow;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.customerHome;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.fromMyTab;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.lastOrder;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.row;
import static com.dalnovan.eq366pt.android.jobs.CustomerJobsPart1Test.rows;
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
    public void paymentStaysUnpaidUntilConfirmed() {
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

    private static DOrderDetailsActivity openDetails(RecyclerView orders) {
        row(orders, 0).performClick();
        DOrderDetailsActivity details = follow(DOrderDetailsActivity.class);
        waitFor("the order's details", () -> "480.0".equals(text(details, R.id.tv_amount_actually)));
        return details;
    }
}
