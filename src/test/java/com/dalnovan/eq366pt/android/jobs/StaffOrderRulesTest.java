/*
 * Robolectric tests that drive the staff screens for orders, collection, shipping, invoices, work
 * sheets, renewals and company creation against the in-process server store held in the shared
 * `server` field. Most tests change the store directly (for example `markOrderPaid`), then make a
 * screen reload by tapping a tab or calling `onResume`. They poll with `waitFor` until the view
 * shows the new state. Navigation, popups, sheets and dialogs go through the static helpers of
 * `StaffOrderJobsTest` and the `AppTestCase` methods. The assertions read the store's objects
 * afterwards, so they see what the app sent.
 */
package com.dalnovan.eq366pt.android.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalnovan.eq366pt.android.AppTestCase;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.BindServerCompanyInfos3Activity;
import com.dalnovan.eq366pt.android.activity.InvoiceSelectActivity;
import com.dalnovan.eq366pt.android.activity.MainActivity;
import com.dalnovan.eq366pt.android.activity.NewServiceRenewAcitiviy;
import com.dalnovan.eq366pt.android.activity.OrderDetailsActivity;
import com.dalnovan.eq366pt.android.activity.OrderListNewActivity;
import com.dalnovan.eq366pt.android.activity.SearchOrderActiivty;
import com.dalnovan.eq366pt.android.activity.SelectCompanyBindActivity;
import com.dalnovan.eq366pt.android.activity.SendGoodsActivity;
import com.dalnovan.eq366pt.android.activity.ServerFinishActivity;
import com.dalnovan.eq366pt.android.activity.ServiceRenewActivity;
import com.dalnovan.eq366pt.android.activity.WeiXinReceiptActivity;
import com.dalnovan.eq366pt.android.activity.WorkDetialsActivity;
import com.dalnovan.eq366pt.android.activity.WorkListActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.adapter.ServiceRenewAdapter;
import com.dalnovan.eq366pt.android.fragment.FragmentServerNoFinish;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDemandWork;

import org.junit.Test;

import standin.server.OrderApi;
import standin.server.PaymentApi;
import standin.server.ServiceApi;
import standin.server.User;

import static com.dalnovan.eq366pt.android.jobs.StaffOrderJobsTest.find;
import static com.dalnovan.eq366pt.android.jobs.StaffOrderJobsTest.fragmentView;
import static com.dalnovan.eq366pt.android.jobs.StaffOrderJobsTest.fromHomeTile;
import static com.dalnovan.eq366pt.android.jobs.StaffOrderJobsTest.newestOrder;
import static com.dalnovan.eq366pt.android.jobs.StaffOrderJobsTest.order;
import static com.dalnovan.eq366pt.android.jobs.StaffOrderJobsTest.pickInSheet;
import static com.dalnovan.eq366pt.android.jobs.StaffOrderJobsTest.popup;
import static com.dalnovan.eq366pt.android.jobs.StaffOrderJobsTest.pressInDialog;
import static com.dalnovan.eq366pt.android.jobs.StaffOrderJobsTest.row;
import static com.dalnovan.eq366pt.android.jobs.StaffOrderJobsTest.rowWith;
import static com.dalnovan.eq366pt.android.jobs.StaffOrderJobsTest.rows;
import static com.dalnovan.eq366pt.android.jobs.StaffOrderJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, branches and error paths that the staff order, service and renewal jobs rest on. */
public class StaffOrderRulesTest extends AppTestCase {

    /** Which of collect, ship, cancel and return the list's status popup offers. */
    private static String offered() {
        // The result lists the names of the visible actions, separated by single spaces, always in
        // the order of `ids`. For example, if the collect, ship and cancel views are visible it is
        // "collect ship cancel", and if none are it is empty.
        StringBuilder b = new StringBuilder();
        // `ids` and `names` are parallel arrays joined by index. Their order fixes the order of
        // the result, which the tests compare as exact strings.
        int[] ids = {R.id.tv_gather, R.id.tv_send, R.id.tv_cancel, R.id.tv_regoods};
        String[] names = {"collect", "ship", "cancel", "return"};
        for (int i = 0; i < ids.length; i++) {
            // Only `VISIBLE` counts, so a view that is `GONE` or `INVISIBLE` is left out alike.
            if (popup().findViewById(ids[i]).getVisibility() == View.VISIBLE) {
                // No space goes before the first name, because the builder is still empty at that
                // point.
                b.append(b.length() == 0 ? "" : " ").append(names[i]);
            }
        }
        return b.toString();
    }

    /**
     * Reads the status text of one order row, such as "已收款 未发货", for the tests to compare with
     * expected labels.
     */
    private static String statusOf(View row) {
        return ((android.widget.TextView) row.findViewById(R.id.tv_status)).getText().toString();
    }

    /**
     * Tests name orders by store id, but the list shows order numbers. This maps the id to its
     * `orderno` in the store and finds the row showing it.
     */
    private View orderRow(OrderListNewActivity list, long id) {
        return rowWith(list.findViewById(R.id.ry_orderlist), R.id.tv_orderno, order(server, id).orderno);
    }

    /** The list offers the actions of each order state: unpaid, paid by the test's call, shipped, return requested. */
    @Test
    public void orderActionsFollowPaymentShippingAndReturn() {
        OrderListNewActivity list = fromHomeTile("s4", OrderListNewActivity.class);
        // Tapping the status label of order 1100 opens the status popup, which is still unpaid at
        // this point.
        tap(orderRow(list, 1100).findViewById(R.id.tv_status));
        assertEquals("collect ship cancel", offered());
        // Dismisses the popup so that only a popup opened later can be the latest one still
        // showing.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        // Marks the order paid directly in the store rather than through the UI; `assertTrue`
        // checks that the store accepted the change.
        assertTrue(server.store().area(PaymentApi.class).markOrderPaid(1100));
        // The paid tab reloads the list. The wait polls until the row of 1100 shows the paid, not
        // shipped label.
        tap(list.findViewById(R.id.tv_payed));
        waitFor("the paid order", () -> "已收款 未发货".equals(statusOf(orderRow(list, 1100))));
        // The row is looked up again after the reload rather than reusing the earlier view.
        View paid = orderRow(list, 1100);
        tap(paid.findViewById(R.id.tv_status));
        assertEquals("ship return", offered());

        // The finished tab lists order 1097, for which only a return is offered.
        tap(list.findViewById(R.id.tv_finish));
        tap(orderRow(list, 1097).findViewById(R.id.tv_status));
        assertEquals("return", offered());

        // A return in progress offers nothing: the popup does not open.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // The all tab is needed to reach order 1112, whose return is in progress.
        tap(list.findViewById(R.id.tv_all));
        View returning = orderRow(list, 1112);
        assertEquals("退货中", statusOf(returning));
        tap(returning.findViewById(R.id.tv_status));
        // The previous popup was dismissed above. If this tap had opened a popup, it would be the
        // latest one and would be showing.
        assertFalse(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** A paid order's detail shows it as collected and no longer lets the invoice be changed. */
    @Test
    public void paidOrderDetailLocksTheInvoice() {
        // Paid before the list opens, so the first load already has the paid state.
        assertTrue(server.store().area(PaymentApi.class).markOrderPaid(1100));
        OrderListNewActivity list = fromHomeTile("s4", OrderListNewActivity.class);
        tap(list.findViewById(R.id.tv_payed));
        orderRow(list, 1100).performClick();
        OrderDetailsActivity details = follow(OrderDetailsActivity.class);
        waitFor("the paid order", () -> "已收款 未发货".equals(text(details, R.id.tv_change_state_content)));
        assertEquals("收款状态：已收款", text(details, R.id.tv_pay_state));
        // Once paid, the control to change the invoice is `GONE`, while the invoice status still
        // reads as pending.
        assertEquals(View.GONE, details.findViewById(R.id.tv_modify_invoice).getVisibility());
        assertEquals("待开票", text(details, R.id.tv_invoice_status));
    }

    /** While the stand-ins answer unpaid the collect screen keeps polling and stays open; other methods are only recorded. */
    @Test
    public void collectScreenStaysOpenWhileUnpaid() {
        OrderListNewActivity list = fromHomeTile("s4", OrderListNewActivity.class);
        tap(orderRow(list, 1100).findViewById(R.id.tv_status));
        tap(popup().findViewById(R.id.tv_gather));
        WeiXinReceiptActivity pay = follow(WeiXinReceiptActivity.class);
        PaymentApi payments = server.store().area(PaymentApi.class);
        // A payment record for 1100 appears once the WeChat code has been requested.
        waitFor("the WeChat QR code", () -> payments.lastFor(1100) != null);
        // 21 rounds of 3000 ms make 63 s of idle time. The screen must still be open after all of
        // them, with the order unpaid.
        for (int s = 0; s < 21; s++) {
            idleFor(3000);
            waitFor("a poll", () -> true);
        }
        assertFalse(pay.isFinishing());
        assertEquals("0", order(server, 1100).paystatus);
        // Alipay: a new QR code for the same order.
        click(pay, R.id.rl_paystatus);
        pickInSheet("支付宝");
        // Choosing Alipay adds a new record for the same order, with method "2".
        waitFor("the Alipay QR code", () -> "2".equals(payments.lastFor(1100).paymethod));
        // Cash: recorded with its note, the order stays unpaid.
        click(pay, R.id.rb_server);
        click(pay, R.id.rl_paystatus);
        pickInSheet("现金");
        type(pay, R.id.ed_content, "现金已收");
        click(pay, R.id.bt_commit);
        // Cash shows up as method "0", with the typed note as its memo, and the order's
        // `paystatus` stays "0".
        waitFor("the cash record", () -> "0".equals(payments.lastFor(1100).paymethod));
        assertEquals("现金已收", payments.lastFor(1100).memo);
        assertEquals("0", order(server, 1100).paystatus);
    }

    /** Ship can be opened from the row's button and from the search popup: both carry the order's goods. */
    @Test
    public void shipFromRowButtonAndSearchCarriesTheOrder() {
        OrderListNewActivity list = fromHomeTile("s4", OrderListNewActivity.class);
        tap(list.findViewById(R.id.tv_payed));
        // The ship button of the row for 1108 on the paid tab opens shipping with the one goods
        // line of that order.
        tap(orderRow(list, 1108).findViewById(R.id.btn_send));
        SendGoodsActivity fromRow = follow(SendGoodsActivity.class);
        assertEquals(1, rows(fromRow.findViewById(R.id.ry_list)));

        // The second route starts from the list's search, for the same order 1108.
        click(list, R.id.iv_search);
        SearchOrderActiivty search = follow(SearchOrderActiivty.class);
        type(search, R.id.check_search, order(server, 1108).orderno);
        click(search, R.id.btn_search);
        tap(rowWith(search.findViewById(R.id.ry_orderlist), R.id.tv_orderno, order(server, 1108).orderno).findViewById(R.id.tv_status));
        tap(popup().findViewById(R.id.tv_send));
        SendGoodsActivity fromSearch = follow(SendGoodsActivity.class);
        ((EditText) row(fromSearch.findViewById(R.id.ry_list), 0).findViewById(R.id.tv_sendno)).setText("JSP-0002");
        click(fromSearch, R.id.btn_sendconfirm);
        waitFor("the shipment", fromSearch::isFinishing);
        // After shipping, the order's `receiptflag` is "1", and the typed number is stored as the
        // first item's `materialserino`.
        assertEquals("1", order(server, 1108).receiptflag);
        assertEquals("JSP-0002", order(server, 1108).items.get(0).materialserino);
    }

    /** The paper and the VAT invoice reach the order with what was typed; the VAT form needs its bank details. */
    @Test
    public void invoiceChoicesReachTheOrder() {
        OrderListNewActivity list = fromHomeTile("s4", OrderListNewActivity.class);
        orderRow(list, 1100).performClick();
        OrderDetailsActivity details = follow(OrderDetailsActivity.class);
        // Waits until the order has loaded far enough to show the invoice link.
        waitFor("the order", () -> details.findViewById(R.id.tv_modify_invoice).isShown());
        click(details, R.id.tv_modify_invoice);
        InvoiceSelectActivity paper = follow(InvoiceSelectActivity.class);
        click(paper, R.id.ll_normal_invoice);
        type(paper, R.id.et_invoice_content, "技术服务费");
        type(paper, R.id.et_company_name, "北京示例科技有限公司");
        type(paper, R.id.et_tax_num, "91110108MA01ABCD1X");
        click(paper, R.id.btn_save);
        waitFor("the paper invoice", paper::isFinishing);
        OrderApi.Invoice invoice = order(server, 1100).invoice;
        // "00" is the paper invoice type here; the VAT invoice below is stored as "02".
        assertEquals("00", invoice.invoicetype);
        assertEquals("技术服务费", invoice.invoicecontent);
        assertEquals("北京示例科技有限公司", invoice.invoicename);
        assertEquals("91110108MA01ABCD1X", invoice.taxnumber);

        // `onResume` is called directly so the detail reloads after the invoice screen has
        // finished. The wait then holds until the fragment tagged `fragment2Tag` is present.
        details.onResume();
        waitFor("the paper invoice shown", () -> details.getSupportFragmentManager().findFragmentByTag(details.fragment2Tag) != null);
        click(details, R.id.tv_modify_invoice);
        InvoiceSelectActivity vat = follow(InvoiceSelectActivity.class);
        click(vat, R.id.ll_proprietary_invoice);
        // Field lookups are scoped to `fl_content`, so ids also used by the paper form resolve
        // inside this container.
        View form = vat.findViewById(R.id.fl_content);
        ((EditText) form.findViewById(R.id.et_company_name)).setText("北京示例科技有限公司");
        ((EditText) form.findViewById(R.id.et_tax_num)).setText("91110108MA01ABCD1X");
        ((EditText) form.findViewById(R.id.et_register_phone)).setText("010-88886666");
        click(vat, R.id.btn_save);
        // Saving without a bank is refused with a toast, and the screen stays open for the missing
        // fields.
        assertEquals("开户银行不能为空！", latestToast());
        ((EditText) form.findViewById(R.id.et_bank)).setText("中国工商银行北京分行");
        ((EditText) form.findViewById(R.id.et_bank_num)).setText("0200001234567890");
        ((EditText) form.findViewById(R.id.et_register_address)).setText("北京市海淀区中关村1号");
        click(vat, R.id.btn_save);
        waitFor("the VAT invoice", vat::isFinishing);
        invoice = order(server, 1100).invoice;
        assertEquals("02", invoice.invoicetype);
        assertEquals("0200001234567890", invoice.bankaccount);
    }

    /** A started work sheet that cannot be finished goes back to waiting with a new date (date, time and note are required). */
    @Test
    public void unfinishedWorkSheetIsRescheduled() {
        // The sheet object is taken from the store up front. Its fields are read after the flow,
        // so they show what the app changed.
        ServiceApi.WorkSheet sheet = server.store().area(ServiceApi.class).application(1123).sheet;
        WorkListActivity list = fromHomeTile("s7", WorkListActivity.class);
        rowWith(list.findViewById(R.id.ry_orderlist), R.id.tv_no, "工单编号：" + sheet.no).performClick();
        WorkDetialsActivity details = follow(WorkDetialsActivity.class);
        // The button reads "结束服务" only once the sheet has loaded in its started state; clicking
        // earlier would not reach the finish screen.
        waitFor("the sheet", () -> "结束服务".equals(text(details, R.id.btnCancel)));
        click(details, R.id.btnCancel);
        ServerFinishActivity finish = follow(ServerFinishActivity.class);
        click(finish, R.id.tv_nofinish);
        View form = fragmentView(finish, FragmentServerNoFinish.class);
        // Confirming with an empty form gives the date toast first.
        tap(form.findViewById(R.id.bt_confirm_order));
        assertEquals("日期不能为空！", latestToast());
        tap(form.findViewById(R.id.rl_meetdate));
        // Each picker is accepted with its preset value. The expected date is then read back from
        // the form rather than computed.
        pressInDialog("确定");
        tap(form.findViewById(R.id.rl_meettime));
        pressInDialog("确定");
        ((EditText) form.findViewById(R.id.ed_content)).setText("缺少配件，改日上门");
        tap(form.findViewById(R.id.bt_confirm_order));
        follow(WorkListActivity.class);
        // Rescheduling leaves the sheet at status 1 and the application at 3. The new expected
        // time is the date shown in the form.
        assertEquals(1, sheet.status);
        assertEquals(3, server.store().area(ServiceApi.class).application(1123).status);
        assertEquals(((android.widget.TextView) form.findViewById(R.id.tv_meetdate)).getText().toString(), sheet.app.expecttime);
    }

    /** A sheet not yet started can be refused with a reason, or handed over to a colleague. */
    @Test
    public void waitingSheetsAreRefusedOrHandedOver() {
        ServiceApi service = server.store().area(ServiceApi.class);
        // Application 1117 gets a freshly dispatched sheet, while 1118 already has a sheet, which
        // the handover uses.
        ServiceApi.WorkSheet dispatched = service.dispatch(1117);
        ServiceApi.WorkSheet waiting = service.application(1118).sheet;
        WorkListActivity list = fromHomeTile("s7", WorkListActivity.class);
        View reject = rowWith(list.findViewById(R.id.ry_orderlist), R.id.tv_no, "工单编号：" + dispatched.no).findViewById(R.id.tv_reject);
        tap(reject);
        // Confirming without a reason only shows a toast, so the refuse dialog is opened a second
        // time.
        pressInDialog("确定");
        assertEquals("请输入原因", latestToast());
        tap(reject);
        // Types into the first `EditText` found in the dialog's window.
        find(latestDialog().getWindow().getDecorView(), EditText.class).setText("不在服务区域");
        pressInDialog("确定");
        waitForToast("已拒绝");
        // A refused sheet ends at status 4, and its application goes back to status 2.
        assertEquals(4, dispatched.status);
        assertEquals(2, service.application(1117).status);

        tap(rowWith(list.findViewById(R.id.ry_orderlist), R.id.tv_no, "工单编号：" + waiting.no).findViewById(R.id.tv_exchange));
        pickInSheet("周九");
        find(latestDialog().getWindow().getDecorView(), EditText.class).setText("周九离客户更近");
        pressInDialog("确定");
        waitForToast("已转派");
        // The colleague picked from the sheet is the user with id 1116, now stored as the
        // assignee.
        assertEquals(1116, waiting.assigneeId);
    }

    /** Renewals are listed by due date; once a renewal order is paid the period is no longer overdue. */
    @Test
    public void paidRenewalLeavesTheOverdueList() {
        ServiceRenewActivity renewals = fromHomeTile("s5", ServiceRenewActivity.class);
        String overdue = order(server, 1105).orderno;
        String dueSoon = order(server, 1102).orderno;
        click(renewals, R.id.tv_one_month);
        // The order due soon is only looked up in the one-month tab; the result is not used.
        rowWith(renewals.findViewById(R.id.recycle), R.id.tv_order_num, dueSoon);
        click(renewals, R.id.tv_overdue);
        View row = rowWith(renewals.findViewById(R.id.recycle), R.id.tv_order_num, overdue);
        tap(row.findViewById(R.id.tv_renew));
        NewServiceRenewAcitiviy renew = follow(NewServiceRenewAcitiviy.class);
        // Waits for the default contact so the renewal form is complete before it is changed.
        waitFor("the default contact", () -> !text(renew, R.id.tv_contacts_name).isEmpty());
        tap(row(renew.findViewById(R.id.ry_good), 0).findViewById(R.id.ll_edit2));
        // The first goods line is set to the full-year period before the order is confirmed.
        pickInSheet("全年");
        click(renew, R.id.bt_confirm_order);
        waitFor("the renewal order", renew::isFinishing);
        // The newest store order is the renewal just made, still unpaid with `paystatus` "0".
        OrderApi.Order made = newestOrder(server);
        assertEquals("0", made.paystatus);
        assertTrue(server.store().area(PaymentApi.class).markOrderPaid(made.id));
        // After paying it in the store, `onResume` reloads the list. The check reads the adapter's
        // data rather than row views.
        renewals.onResume();
        ServiceRenewAdapter shown = (ServiceRenewAdapter) ((RecyclerView) renewals.findViewById(R.id.recycle)).getAdapter();
        waitFor("the overdue list without it", () -> shown.getData().stream().noneMatch(r -> overdue.equals(r.getOrderno())));
        // The period of 1107 must now end after the current time.
        assertTrue(server.store().area(OrderApi.class).period(1107).end > System.currentTimeMillis());
    }

    /** A new service company needs a valid tax number and an area; then the staff member belongs to it. */
    @Test
    public void newServiceCompanyNeedsTaxNumberAndArea() {
        // Signs in as a different user, whose home is the demand screen.
        signIn("13700000003", "123456");
        DemandMainActivity home = open(DemandMainActivity.class);
        tap(fragmentView(home, FragmentDemandWork.class).findViewById(R.id.button));
        SelectCompanyBindActivity choose = follow(SelectCompanyBindActivity.class);
        // The click is repeated on each poll until the choose screen finishes, because it only
        // takes effect once the user's role has loaded.
        waitFor("the user's role", () -> {
            click(choose, R.id.ll_create_company);
            return choose.isFinishing();
        });
        BindServerCompanyInfos3Activity create = follow(BindServerCompanyInfos3Activity.class);
        type(create, R.id.et_company_name, "杭州新创财税服务有限公司");
        // A five-character tax number is refused for its format, before the area is checked.
        type(create, R.id.et_company_num, "12345");
        click(create, R.id.bt_company_add);
        assertEquals("税号格式不正确！", latestToast());
        type(create, R.id.et_company_num, "91330106MA2H0K7T4X");
        click(create, R.id.bt_company_add);
        assertEquals("请选择行政区域！", latestToast());
        click(create, R.id.ll_company_area);
        // Accepts the area picker's preset choice, which is enough to pass the area check.
        pressInDialog("确定");
        click(create, R.id.bt_company_add);
        follow(MainActivity.class);
        User staff = server.store().userByMobile("13700000003");
        // Creating the company sets the user's `serverid`. That company's `taxname` holds the
        // typed company name.
        assertNotNull(staff.serverid);
        assertEquals("杭州新创财税服务有限公司", server.store().company(staff.serverid).taxname);
    }
}
