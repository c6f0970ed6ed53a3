/*
 * Drives the staff-side screens under Robolectric against a StandInServer and checks what each job
 * leaves in the server's store. The static helpers find list rows by position or by shown text,
 * pick items in dialog lists, press dialog buttons, hand a finished screen's result to its caller
 * and find fragment views. Most tests sign in through fromHomeTile, open a function screen from
 * the home grid, first trigger a validation toast with an empty form, then fill the form and
 * assert on store records. Several tests edit store objects before a screen loads them, or read
 * those same objects after the screen finishes.
 */
package com.dalnovan.eq366pt.android.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.activity.AddServiceRenewInfoActivity;
import com.dalnovan.eq366pt.android.activity.AddServerActivity;
import com.dalnovan.eq366pt.android.activity.CusTomerActivity;
import com.dalnovan.eq366pt.android.activity.CustomerChangeList3Activity;
import com.dalnovan.eq366pt.android.activity.CustomerContacts2Activity;
import com.dalnovan.eq366pt.android.activity.CusTomerListSelectActivity;
import com.dalnovan.eq366pt.android.activity.CustomerInfoActivity;
import com.dalnovan.eq366pt.android.activity.AuthorDetailsActivity;
import com.dalnovan.eq366pt.android.activity.CommodityAuthorizationActivity;
import com.dalnovan.eq366pt.android.activity.BindCompanyInfos22Activity;
import com.dalnovan.eq366pt.android.activity.BindServerCompanyInfos2Activity;
import com.dalnovan.eq366pt.android.activity.AuthorCompanyActivity;
import com.dalnovan.eq366pt.android.activity.InvoiceSelectActivity;
import com.dalnovan.eq366pt.android.activity.SearchCompany22Activity;
import com.dalnovan.eq366pt.android.activity.SearchSeverCompany2Activity;
import com.dalnovan.eq366pt.android.activity.SelectCompanyBind4Activity;
import com.dalnovan.eq366pt.android.activity.SelectCompanyBindActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.activity.NewAuthorActivity;
import com.dalnovan.eq366pt.android.activity.NewOrder2Activity;
import com.dalnovan.eq366pt.android.activity.SeclectGoodsActivity;
import com.dalnovan.eq366pt.android.activity.ServerCusOrder2Activity;
import com.dalnovan.eq366pt.android.activity.ServerCusOrderActivity;
import com.dalnovan.eq366pt.android.activity.NewServiceRenewAcitiviy;
import com.dalnovan.eq366pt.android.activity.RenewRecordActivity;
import com.dalnovan.eq366pt.android.activity.ServerApplyActivity;
import com.dalnovan.eq366pt.android.activity.ServerDetialsActivity;
import com.dalnovan.eq366pt.android.activity.ServerFinishActivity;
import com.dalnovan.eq366pt.android.activity.ServiceRenewActivity;
import com.dalnovan.eq366pt.android.activity.WorkDetialsActivity;
import com.dalnovan.eq366pt.android.activity.WorkListActivity;
import com.dalnovan.eq366pt.android.activity.WorkScheduleActivity;
import com.dalnovan.eq366pt.android.activity.OrderDetailsActivity;
import com.dalnovan.eq366pt.android.activity.ReturnGoodsActivity;
import com.dalnovan.eq366pt.android.activity.SendGoodsActivity;
import com.dalnovan.eq366pt.android.activity.WeiXinReceiptActivity;
import com.zenteDor.widget.dialog.bottomsheet.BottomSheetBean;

import com.dalnovan.eq366pt.android.AppTestCase;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.MainActivity;
import com.dalnovan.eq366pt.android.activity.OrderListNewActivity;
import com.dalnovan.eq366pt.android.activity.SearchOrderActiivty;
import com.dalnovan.eq366pt.android.fragment.FragmentChangeOrder;
import com.dalnovan.eq366pt.android.fragment.FragmentElectronicInvoice2;
import com.dalnovan.eq366pt.android.fragment.FragmentSpecialInvoice2;
import com.dalnovan.eq366pt.android.fragment.FragmentStayAuthor;
import com.dalnovan.eq366pt.android.fragment.FragmentMy;
import com.dalnovan.eq366pt.android.fragment.FragmentWork;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDemandWork;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.server.AccreditApi;
import standin.server.Company;
import standin.server.OrderApi;
import standin.server.PaymentApi;
import standin.server.ServiceApi;
import standin.server.StandInServer;
import standin.server.User;
import standin.server.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The staff side's jobs on companies, authorisations, orders, services and renewals. */
public class StaffOrderJobsTest extends AppTestCase {

    /** Signs in as the seeded staff member, opens the staff home and taps the function tile of that modeid. */
    static <T extends Activity> T fromHomeTile(String modeid, Class<T> target) {
        // Every caller lands on the staff home signed in as this seeded mobile, so tests that need
        // another user sign in themselves instead of calling this.
        signIn("13900000002", "123456");
        MainActivity main = open(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.ry_funclist);
        // The grid's adapter may be null or empty until the home screen has loaded its functions,
        // so this polls before any row is touched.
        waitFor("the function grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // The index into FragmentWork.list is used as the grid's adapter position, so this relies
        // on the grid showing that list in the same order; the first entry with a matching modeid
        // wins.
        for (int i = 0; i < FragmentWork.list.size(); i++) {
            if (modeid.equals(FragmentWork.list.get(i).getModeid())) {
                row(grid, i).performClick();
                return follow(target);
            }
        }
        // Reached only when no entry in the list has that modeid, which fails the calling test.
        throw new AssertionError("no tile " + modeid);
    }

    /** The laid-out row of a list at that position. */
    static View row(RecyclerView list, int position) {
        // Runs whatever the main looper has queued, such as adapter notifications, so the layout
        // below sees the current items.
        shadowOf(Looper.getMainLooper()).idle();
        // RecyclerView binds holders only for positions inside its laid-out area, so an exact 1080
        // by 20000 pixel measure gives room for many rows at once; a position that still falls
        // outside yields a null holder and the assertion below fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Counts zero while the adapter is unset, so polling lambdas can call this before the screen
     * has attached one.
     */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The content of the popup the screen showed last. */
    static View popup() {
        // Reads the last popup window Robolectric recorded for the application, which is the
        // status menu opened just before in the order tests.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }


    /** Waits (paging on) until a row of the list shows that text in that view; returns the row. */
    static View rowWith(RecyclerView list, int viewId, String text) {
        // One-element arrays let the polling lambda hand its result out, since a lambda can only
        // capture effectively final locals.
        final View[] found = new View[1];
        waitFor("a row showing " + text, () -> {
            // The row count is read again on each pass, so rows that arrive as the list pages on
            // are seen on a later poll.
            for (int i = 0; i < rows(list); i++) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                // A position without a holder has not been laid out yet; row lays the list out and
                // the holder is looked up again.
                if (h == null) {
                    try {
                        row(list, i);
                    } catch (AssertionError listChangedMeanwhile) {
                        // row asserts that a holder exists, and that fails when the list shrank
                        // between the count and the layout, so this poll gives up and the next one
                        // starts over.
                        return false;
                    }
                    h = list.findViewHolderForAdapterPosition(i);
                }
                // The match is exact text equality, so callers pass the whole shown text,
                // including any prefix such as "工单编号：" before the sheet number.
                TextView t = h == null ? null : h.itemView.findViewById(viewId);
                if (t != null && text.equals(t.getText().toString())) {
                    found[0] = h.itemView;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Picks the row starting with that text in the list of the dialog on top that has one (bottom sheets, pickers). */
    static void pickInSheet(String text) {
        // The same one-element-array pattern as in rowWith, for the list found and the index of
        // its item.
        final ListView[] list = new ListView[1];
        final int[] at = new int[1];
        waitFor("a list with " + text, () -> {
            java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            // Dialogs are walked from the last one shown back to the first, so the topmost dialog
            // with a matching item wins; dismissed dialogs stay in the shown list and are skipped
            // by the isShowing check.
            for (int d = shown.size() - 1; d >= 0; d--) {
                ListView lv = shown.get(d).isShowing() ? find(shown.get(d).getWindow().getDecorView(), ListView.class) : null;
                for (int i = 0; lv != null && i < lv.getAdapter().getCount(); i++) {
                    Object item = lv.getAdapter().getItem(i);
                    // BottomSheetBean items are matched on their text field and any other item on
                    // its String.valueOf form; the label is trimmed and then prefix-matched, so
                    // pickInSheet("全年") picks a row whose label only starts with 全年.
                    String label = item instanceof BottomSheetBean ? ((BottomSheetBean) item).text : String.valueOf(item);
                    if (label.trim().startsWith(text)) {
                        list[0] = lv;
                        at[0] = i;
                        return true;
                    }
                }
            }
            return false;
        });
        // The item click goes through the ListView's shadow, and the looper is idled so the
        // sheet's handler and anything it posts run before the test goes on.
        shadowOf(list[0]).performItemClick(at[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that checks the root first and then the children in index order,
     * returning the first view of that class or null; pickInSheet and the service cancel test take
     * the first ListView or EditText found this way.
     */
    static <V extends View> V find(View root, Class<V> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), cls);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Presses a button with that text in the dialog on top that has one (picker confirm, alert OK). */
    static void pressInDialog(String label) {
        // Filled by findViewsWithText; the loop below stops at the first dialog that yields any
        // hit, so the list is empty on every poll until a match is found.
        java.util.ArrayList<View> hits = new java.util.ArrayList<>();
        waitFor("a dialog with " + label, () -> {
            java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && hits.isEmpty(); i--) {
                if (shown.get(i).isShowing()) {
                    // findViewsWithText with FIND_VIEWS_WITH_TEXT collects views whose text
                    // contains the label, ignoring case, so a button is found as long as its text
                    // contains the label.
                    shown.get(i).getWindow().getDecorView().findViewsWithText(hits, label, View.FIND_VIEWS_WITH_TEXT);
                }
            }
            return !hits.isEmpty();
        });
        // Only the first hit of the topmost matching dialog is clicked, and the looper is idled so
        // the dialog's listener and its follow-up work run.
        hits.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result of a finished screen back to the screen that started it for a result. */
    static void finishInto(StandInServer server, Activity caller, Activity done) {
        // The finished screen must already be finishing, which shows that it set its result; its
        // launching intent, result code and result data are then given to the caller's
        // onActivityResult through Robolectric's receiveResult.
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest order, or null when none was made after the seed. */
    static OrderApi.Order newestOrder(StandInServer server) {
        // Only orders with ids above 1123 count as made after the seed; among those the highest id
        // wins, so a test that makes one order gets that order back.
        OrderApi.Order newest = null;
        for (OrderApi.Order o : server.store().area(OrderApi.class).all()) {
            if (o.id > 1123 && (newest == null || o.id > newest.id)) {
                newest = o;
            }
        }
        return newest;
    }

    /** Clicks a view as a user does, then lets the screen run what the click posted. */
    static void tap(View v) {
        // Unlike a bare performClick, idling the main looper lets the handler's posted work, such
        // as starting another screen, happen before the next step.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the screen's fragment of that class, also one inside another fragment. */
    static View fragmentView(android.support.v4.app.FragmentActivity a, Class<?> cls) {
        // Searches the whole fragment tree, nested fragments included, and fails the test when no
        // fragment of that class has a view.
        View v = fragmentView(a.getSupportFragmentManager(), cls);
        if (v == null) {
            throw new AssertionError("no fragment " + cls.getSimpleName());
        }
        return v;
    }

    private static View fragmentView(android.support.v4.app.FragmentManager fm, Class<?> cls) {
        // A fragment that does not match is searched through its child manager; a matching
        // fragment whose view is still null returns nothing here, and the search moves on to the
        // next fragment.
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            View v = cls.isInstance(f) ? f.getView() : fragmentView(f.getChildFragmentManager(), cls);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * Reads the order straight from the server's store, so assertions see the state after the
     * screen's requests, not a copy taken earlier.
     */
    static OrderApi.Order order(StandInServer server, long id) {
        return server.store().area(OrderApi.class).order(id);
    }

    /** The staff order list, on the tab with that id, showing that order's row. */
    private OrderListNewActivity orderListAt(int tab) {
        // Opens the order list through the home tile with modeid s4, then clicks the tab view with
        // the given id so the list loads that tab's orders.
        OrderListNewActivity list = fromHomeTile("s4", OrderListNewActivity.class);
        click(list, tab);
        return list;
    }

    /** A paid order is shipped from the list's status popup with a carrier, a number and the device's serial. */
    @Test
    public void shipPaidOrderWithSerial() {
        // Order 1108 is looked for on the tv_payed tab; rowWith polls until a row shows its order
        // number.
        OrderListNewActivity list = orderListAt(R.id.tv_payed);
        View row = rowWith(list.findViewById(R.id.ry_orderlist), R.id.tv_orderno, order(server, 1108).orderno);
        // Clicking the row's status view opens a popup menu whose ship entry starts
        // SendGoodsActivity.
        row.findViewById(R.id.tv_status).performClick();
        popup().findViewById(R.id.tv_send).performClick();
        SendGoodsActivity send = follow(SendGoodsActivity.class);
        // Confirming before any number is filled in must only show the toast, so the shipment is
        // not sent half filled.
        click(send, R.id.btn_sendconfirm);
        assertEquals("请填写编号", latestToast());
        click(send, R.id.rl_sendname);
        // The carrier's label comes from the string resource and is trimmed, matching the trimmed
        // labels pickInSheet compares against.
        pickInSheet(send.getString(R.string.shunfeng).trim());
        type(send, R.id.tv_sendno, "SF1234567890");
        ((EditText) row(send.findViewById(R.id.ry_list), 0).findViewById(R.id.tv_sendno)).setText("JSP-0001");
        click(send, R.id.btn_sendconfirm);
        // The screen finishes only after the shipment request, so the store asserts below run
        // after the server has saved the carrier number and serial.
        waitFor("the shipment", send::isFinishing);
        OrderApi.Order o = order(server, 1108);
        assertEquals("1", o.receiptflag);
        assertEquals("SF1234567890", o.logisticsno);
        assertEquals("JSP-0001", o.items.get(0).materialserino);
    }

    /** A paid and shipped order is returned from the list's popup with a reason (an empty reason is refused). */
    @Test
    public void returnShippedOrder() {
        // Order 1097 is looked for on the tv_finish tab of the list.
        OrderListNewActivity list = orderListAt(R.id.tv_finish);
        View row = rowWith(list.findViewById(R.id.ry_orderlist), R.id.tv_orderno, order(server, 1097).orderno);
        row.findViewById(R.id.tv_status).performClick();
        popup().findViewById(R.id.tv_regoods).performClick();
        ReturnGoodsActivity ret = follow(ReturnGoodsActivity.class);
        // The reason field is still empty here, so the first confirm must stop at the toast.
        click(ret, R.id.bt_confirm);
        assertEquals("原因不能为空", latestToast());
        type(ret, R.id.et_content, "客户不再需要");
        click(ret, R.id.bt_confirm);
        // After the toast the stored order has both its order status and pay status changed by the
        // return.
        waitForToast("提交成功！");
        assertEquals("3", order(server, 1097).orderstatus);
        assertEquals("2", order(server, 1097).paystatus);
    }

    /** An order's detail shows it; its invoice is changed there (a malformed mobile is refused first). */
    @Test
    public void orderDetailAndInvoice() {
        // The seeded order's invoice is switched to type "00" in the store before the list opens,
        // so the detail screen loads it in that form; the reference keeps its invoicename for the
        // check below.
        OrderApi.Invoice paper = order(server, 1097).invoice;
        paper.invoicetype = "00";
        OrderListNewActivity list = fromHomeTile("s4", OrderListNewActivity.class);
        // A paper invoice shows its header.
        click(list, R.id.tv_finish);
        rowWith(list.findViewById(R.id.ry_orderlist), R.id.tv_orderno, order(server, 1097).orderno).performClick();
        OrderDetailsActivity paid = follow(OrderDetailsActivity.class);
        // StaffCustomerJobsTest.shows is polled on the detail's content frame until it shows the
        // company-name line with this invoice's name.
        waitFor("the paper invoice", () -> StaffCustomerJobsTest.shows(paid.findViewById(R.id.fl_content), "企业名称：" + paper.invoicename));
        // The order list activity stays behind the detail screen, so its tab can still be clicked
        // to reach order 1100.
        click(list, R.id.tv_all);
        rowWith(list.findViewById(R.id.ry_orderlist), R.id.tv_orderno, order(server, 1100).orderno).performClick();
        OrderDetailsActivity details = follow(OrderDetailsActivity.class);
        waitFor("the order", () -> text(details, R.id.tv_order_num).contains(order(server, 1100).orderno));
        assertEquals("未收款 未发货", text(details, R.id.tv_change_state_content));
        click(details, R.id.tv_modify_invoice);
        InvoiceSelectActivity invoice = follow(InvoiceSelectActivity.class);
        // Polls until the e-invoice form's phone field exists, since typing into it before the
        // form is built would find no view.
        waitFor("the e-invoice form", () -> invoice.findViewById(R.id.et_register_phone) != null);
        type(invoice, R.id.et_company_name, "北京示例科技有限公司");
        type(invoice, R.id.et_tax_num, "91110108MA01ABCD1X");
        // A seven-digit mobile is refused with the format toast; the eleven-digit one typed after
        // it is accepted.
        type(invoice, R.id.et_register_phone, "1380000");
        click(invoice, R.id.btn_save);
        assertEquals("接收手机号格式不正确！", latestToast());
        type(invoice, R.id.et_register_phone, "13812345678");
        click(invoice, R.id.btn_save);
        waitFor("the invoice to be saved", invoice::isFinishing);
        assertEquals("13812345678", order(server, 1100).invoice.receivetel);
        // Saving through the e-invoice form stores both the new receiving mobile and the invoice
        // type "03" on order 1100.
        assertEquals("03", order(server, 1100).invoice.invoicetype);
    }

    /** Collecting payment shows a QR code, polls while unpaid, and closes once the order is paid. */
    @Test
    public void collectPaymentByQrCode() {
        // The list is used on the tab it opens on, where order 1100 is shown, as
        // orderListCancelAndSearch also checks.
        OrderListNewActivity list = fromHomeTile("s4", OrderListNewActivity.class);
        View row = rowWith(list.findViewById(R.id.ry_orderlist), R.id.tv_orderno, order(server, 1100).orderno);
        row.findViewById(R.id.tv_status).performClick();
        popup().findViewById(R.id.tv_gather).performClick();
        WeiXinReceiptActivity pay = follow(WeiXinReceiptActivity.class);
        PaymentApi payments = server.store().area(PaymentApi.class);
        // The payment area records a payment for order 1100 once the screen has asked for its QR
        // code, so this waits for that request.
        waitFor("the QR payment", () -> payments.lastFor(1100) != null);
        // The screen opens on the QR code, not on the cash form.
        assertTrue(((CheckBox) pay.findViewById(R.id.rb_install)).isChecked());
        assertTrue(pay.findViewById(R.id.iv_ecode).isShown());
        assertFalse(pay.findViewById(R.id.ll_cash).isShown());
        assertEquals("1", payments.lastFor(1100).paymethod);
        // Advancing the clock by 3100 ms lets the screen's payment poll run while the order is
        // still unpaid, and the screen must stay open.
        idleFor(3100);
        waitFor("a poll", () -> true);
        assertFalse(pay.isFinishing());
        // markOrderPaid returns true for the existing order; the next 3100 ms idle gives the
        // screen's poll a chance to see the paid state, toast and close.
        assertTrue(server.store().area(PaymentApi.class).markOrderPaid(1100));
        idleFor(3100);
        waitForToast("收款成功");
        assertTrue(pay.isFinishing());
    }


    /** A waiting service request is listed, opened and cancelled with a reason (an empty reason is refused). */
    @Test
    public void serviceRequestDetailAndCancel() {
        // The service request list is reached through the home tile with modeid s6, and request
        // 1117 is looked up by its application number.
        ServerApplyActivity list = fromHomeTile("s6", ServerApplyActivity.class);
        ServiceApi service = server.store().area(ServiceApi.class);
        rowWith(list.findViewById(R.id.ry_orderlist), R.id.tv_orderno, service.application(1117).applyno).performClick();
        ServerDetialsActivity details = follow(ServerDetialsActivity.class);
        waitFor("the request", () -> "未受理".equals(text(details, R.id.tv_status)));
        click(details, R.id.btn_cancel);
        // The first cancel dialog is confirmed with no reason typed, so it must refuse with a
        // toast; the cancel button is then clicked again for a fresh dialog.
        pressInDialog("确定");
        assertEquals("请输入取消原因", latestToast());
        click(details, R.id.btn_cancel);
        // The reason box is the first EditText in the latest dialog's decor view.
        EditText reason = find(latestDialog().getWindow().getDecorView(), EditText.class);
        reason.setText("客户已自行处理");
        pressInDialog("确定");
        waitForToast("申请已取消");
        // The stored request status becomes 2, and the detail screen reloads to show the rejected
        // state.
        assertEquals(2, service.application(1117).status);
        waitFor("the new state", () -> "已驳回".equals(text(details, R.id.tv_status)));
    }

    /** A work sheet is started from its detail, then finished with a note (an empty note is refused); its progress shows both. */
    @Test
    public void workSheetStartFinishAndProgress() {
        // The sheet object is kept from the store, and its status is read again after each screen
        // action, so the asserts see the server's updates to that same object.
        ServiceApi service = server.store().area(ServiceApi.class);
        ServiceApi.WorkSheet sheet = service.application(1118).sheet;
        WorkListActivity list = fromHomeTile("s7", WorkListActivity.class);
        rowWith(list.findViewById(R.id.ry_orderlist), R.id.tv_no, "工单编号：" + sheet.no).performClick();
        WorkDetialsActivity details = follow(WorkDetialsActivity.class);
        // The same btnCancel button starts a new sheet and ends a started one; its label tells
        // which state the detail loaded.
        waitFor("the sheet", () -> "开始服务".equals(text(details, R.id.btnCancel)));
        click(details, R.id.btnCancel);
        // Starting the service returns to the work list, where the sheet is opened again in its
        // started state.
        WorkListActivity doing = follow(WorkListActivity.class);
        assertEquals(2, sheet.status);
        rowWith(doing.findViewById(R.id.ry_orderlist), R.id.tv_no, "工单编号：" + sheet.no).performClick();
        WorkDetialsActivity started = follow(WorkDetialsActivity.class);
        waitFor("the started sheet", () -> "结束服务".equals(text(started, R.id.btnCancel)));
        click(started, R.id.btnCancel);
        ServerFinishActivity finish = follow(ServerFinishActivity.class);
        // The finishing note is empty, so confirming must stop at the toast.
        click(finish, R.id.bt_confirm_order);
        assertEquals("说明不能为空！", latestToast());
        type(finish, R.id.ed_content, "已安装调试完毕");
        click(finish, R.id.bt_confirm_order);
        follow(WorkListActivity.class);
        assertEquals(3, sheet.status);
        // Finishing the sheet moves the sheet to status 3 and its request 1118 to status 5.
        assertEquals(5, service.application(1118).status);
        // The request's progress screen lists the sheet's records, the finishing note among them.
        ServerApplyActivity requests = fromHomeTile("s6", ServerApplyActivity.class);
        click(requests, R.id.tv_payed);
        rowWith(requests.findViewById(R.id.ry_orderlist), R.id.tv_orderno, service.application(1118).applyno).performClick();
        ServerDetialsActivity request = follow(ServerDetialsActivity.class);
        // The schedule button is shown only once the request's detail has loaded.
        waitFor("the sheet's number", () -> request.findViewById(R.id.btn_schedule).isShown());
        click(request, R.id.btn_schedule);
        WorkScheduleActivity progress = follow(WorkScheduleActivity.class);
        waitFor("the finished sheet", () -> "已完成".equals(text(progress, R.id.tv_status)));
        View record = rowWith(progress.findViewById(R.id.recycle_commodities_list), R.id.tv_content, "已安装调试完毕");
        // The timeline's connector lines carry no text.
        assertEquals("", CustomerJobsPart1Test.text(record, R.id.tv_top) + CustomerJobsPart1Test.text(record, R.id.tv_bottom));
    }

    /** An overdue renewal's dunning records get a new record (date and note are required). */
    @Test
    public void renewalDueAndDunningRecord() {
        // The renewal list is reached through the home tile with modeid s5, and order 1105's row
        // is found by its order number.
        ServiceRenewActivity renewals = fromHomeTile("s5", ServiceRenewActivity.class);
        String orderno = order(server, 1105).orderno;
        View row = rowWith(renewals.findViewById(R.id.recycle), R.id.tv_order_num, orderno);
        row.findViewById(R.id.tv_renew_info).performClick();
        RenewRecordActivity records = follow(RenewRecordActivity.class);
        click(records, R.id.rl_add);
        AddServiceRenewInfoActivity add = follow(AddServiceRenewInfoActivity.class);
        // With no date chosen the save button must refuse first; the date picker is then confirmed
        // on its preset date, after which the missing note is the next refusal.
        click(add, R.id.btnCancel);
        assertEquals("请选择催费日期", latestToast());
        click(add, R.id.rl_date);
        pressInDialog("确定");
        click(add, R.id.btnCancel);
        assertEquals("请输入记录说明", latestToast());
        type(add, R.id.et_content, "电话提醒客户续费");
        click(add, R.id.btnCancel);
        waitFor("the record to be saved", add::isFinishing);
        // The records screen is not resumed by the test's flow after the add screen finishes, so
        // onResume is called directly to make it reload its list.
        records.onResume();
        RecyclerView list = records.findViewById(R.id.ry_record);
        rowWith(list, R.id.tv_content, "电话提醒客户续费");
    }

    /** A renewal order is made for an overdue yearly service; a step-priced goods needs its step first. */
    @Test
    public void renewalOrder() {
        ServiceRenewActivity renewals = fromHomeTile("s5", ServiceRenewActivity.class);
        View row = rowWith(renewals.findViewById(R.id.recycle), R.id.tv_order_num, order(server, 1105).orderno);
        row.findViewById(R.id.tv_renew).performClick();
        NewServiceRenewAcitiviy renew = follow(NewServiceRenewAcitiviy.class);
        waitFor("the default contact", () -> !text(renew, R.id.tv_contacts_name).isEmpty());
        click(renew, R.id.bt_confirm_order);
        // The first goods row has no price until its pricing step is chosen, so the order is
        // refused with a toast naming item 1.
        assertEquals("第1个商品价格不能为空", latestToast());
        row(renew.findViewById(R.id.ry_good), 0).findViewById(R.id.ll_edit2).performClick();
        // The sheet opened from the row's edit area lists the pricing steps, and the one whose
        // label starts with 全年 is picked.
        pickInSheet("全年");
        click(renew, R.id.bt_confirm_order);
        waitFor("the order", renew::isFinishing);
        OrderApi.Order made = null;
        // Every order of company 1006 with saleflag "1" and an id above 1123 is considered, and
        // the last one in iteration order is kept.
        for (OrderApi.Order o : server.store().area(OrderApi.class).all()) {
            if ("1".equals(o.saleflag) && o.companyId == 1006 && o.id > 1123) {
                made = o;
            }
        }
        assertNotNull(made);
        // BigDecimal.equals also compares scale, so the stored amount must be exactly 3200.00 with
        // two decimals, not 3200.
        assertEquals(new java.math.BigDecimal("3200.00"), made.amount);
        // The renewal order records one renewed period, id 1107.
        assertEquals(java.util.Collections.singletonList(1107L), made.renewPeriods);
        // The e-invoice's company header reaches the order.
        assertEquals("02", made.invoice.invoiceheadertype);
    }


    /** A sales order for a customer: customer, default contact, goods, e-invoice (a missing customer is refused). */
    @Test
    public void createSalesOrder() {
        // The customer's orders had paper invoices.
        for (OrderApi.Order o : server.store().area(OrderApi.class).all()) {
            // All existing orders of company 1006 get paper invoices, so the new order form offers
            // that invoice type for this customer.
            if (o.companyId == 1006) {
                o.invoice.invoicetype = "00";
            }
        }
        // A second customer, without orders.
        Company south = server.store().company(1009);
        // Company 1009 is linked to server 1004, given an address and a contact, so it shows in
        // the customer picker and fills the form when picked.
        south.serverIds.add(1004L);
        south.registeraddress = "广州市天河区体育西路1号";
        server.store().addLinkman(south.id, "周九", "13900000012", "出纳", "1", "");
        OrderListNewActivity list = fromHomeTile("s4", OrderListNewActivity.class);
        click(list, R.id.rl_add);
        NewOrder2Activity newOrder = follow(NewOrder2Activity.class);
        click(newOrder, R.id.bt_confirm_order);
        assertEquals("请选择客户！", latestToast());
        click(newOrder, R.id.ll_select_customer);
        CusTomerListSelectActivity customers = follow(CusTomerListSelectActivity.class);
        // The customer is picked by clicking the row's item area, and finishInto hands the
        // picker's result to the new order screen.
        rowWith(customers.findViewById(R.id.ry_cus), R.id.tv_name, "北京示例科技有限公司").findViewById(R.id.rl_item_cus).performClick();
        finishInto(server, newOrder, customers);
        waitFor("the default contact", () -> newOrder.findViewById(R.id.ll_select_contacts2).isShown());
        // The paper invoice is offered again, with its form.
        waitFor("the last invoice's type", () -> newOrder.findViewById(R.id.ib_normal_invoice).isSelected());
        assertTrue(newOrder.findViewById(R.id.et_invoice_content).isShown());
        View electronic = newOrder.findViewById(R.id.et_email);
        // The e-mail field may not exist until the e-invoice form is built, so either a missing or
        // a hidden view passes.
        assertTrue(electronic == null || !electronic.isShown());
        // A contact picked through 更换联系人 leaves the paper form on screen.
        click(newOrder, R.id.ll_select_contacts2);
        CustomerContacts2Activity contacts = follow(CustomerContacts2Activity.class);
        // The contact row is found by name through StaffCustomerJobsTest's helpers, and
        // returnResult passes the pick back to the order screen.
        StaffCustomerJobsTest.clickIn(StaffCustomerJobsTest.row(contacts.findViewById(R.id.ry_conact), "赵六"), R.id.rl_item);
        StaffCustomerJobsTest.returnResult(newOrder, contacts);
        assertTrue(newOrder.findViewById(R.id.et_invoice_content).isShown());
        assertFalse(newOrder.findViewById(R.id.et_email).isShown());
        // The 电子发票 tab shows its form, whose phone is the one that receives the invoice.
        click(newOrder, R.id.ll_electronic_invoice);
        assertTrue(newOrder.findViewById(R.id.et_email).isShown());
        assertEquals("接收手机号", text(newOrder, R.id.tv_register_phone));
        click(newOrder, R.id.ll_normal_invoice);
        assertFalse(newOrder.findViewById(R.id.et_email).isShown());
        assertTrue(newOrder.findViewById(R.id.et_invoice_content).isShown());
        // A personal header keeps the receiving phone and hides the company's registered phone.
        click(newOrder, R.id.ll_electronic_invoice);
        // The e-invoice form is a fragment inside the order screen, so its fields are reached
        // through that fragment's view.
        View eForm = fragmentView(newOrder, FragmentElectronicInvoice2.class);
        assertEquals("企业", ((TextView) eForm.findViewById(R.id.tv_invoice_type_content)).getText().toString());
        // Row 1 of the picker switches the header to personal; row 0 restores the company header
        // before the customer is changed.
        pickHeader(newOrder, eForm, 1);
        assertTrue(eForm.findViewById(R.id.et_register_phone).isShown());
        assertFalse(eForm.findViewById(R.id.et_register_phone2).isShown());
        pickHeader(newOrder, eForm, 0);
        // Another customer: its own invoice data replace the first one's.
        click(newOrder, R.id.rl_select_customer);
        customers = follow(CusTomerListSelectActivity.class);
        rowWith(customers.findViewById(R.id.ry_cus), R.id.tv_name, south.taxname).findViewById(R.id.rl_item_cus).performClick();
        finishInto(server, newOrder, customers);
        waitFor("the new contact", () -> "周九".equals(text(newOrder, R.id.tv_contacts_name)));
        waitFor("its address", () -> south.registeraddress.equals(text(newOrder, R.id.tv_receive_address)));
        click(newOrder, R.id.ll_proprietary_invoice);
        View vatForm = fragmentView(newOrder, FragmentSpecialInvoice2.class);
        assertEquals(south.taxname, ((TextView) vatForm.findViewById(R.id.et_company_name)).getText().toString());
        click(newOrder, R.id.ll_electronic_invoice);
        click(newOrder, R.id.ll_select_commodity);
        SeclectGoodsActivity goods = follow(SeclectGoodsActivity.class);
        // One click on the add-count view selects one unit of the goods, which the form then
        // totals as 99.00.
        rowWith(goods.findViewById(R.id.container), R.id.tv_goodsname, "电子发票开票软件").findViewById(R.id.iv_add_count).performClick();
        click(goods, R.id.btn_confirm);
        finishInto(server, newOrder, goods);
        assertEquals("99.00", text(newOrder, R.id.tv_total_price));
        click(newOrder, R.id.bt_confirm_order);
        waitFor("the order", newOrder::isFinishing);
        // The order made here is the only one with an id above 1123, so newestOrder returns it.
        OrderApi.Order made = newestOrder(server);
        assertEquals(1009, made.companyId);
        assertEquals("1", made.ordertype);
        // The stored amount must carry two decimals for BigDecimal.equals to pass.
        assertEquals(new java.math.BigDecimal("99.00"), made.amount);
        assertEquals("03", made.invoice.invoicetype);
        assertEquals(south.taxname, made.invoice.invoicename);
        assertEquals(south.taxno, made.invoice.taxnumber);
    }

    /** Picks the header type in that row (企业, 个人) of the e-invoice form's picker. */
    private void pickHeader(Activity form, View eForm, int row) {
        // The header type is picked in a separate screen started for a result; the row is clicked
        // through StaffMainJobsTest.clickRow, saved, and the result handed back to the order form.
        tap(eForm.findViewById(R.id.rl_invoice_type));
        CustomerChangeList3Activity picker = follow(CustomerChangeList3Activity.class);
        StaffMainJobsTest.clickRow(picker.getWindow().getDecorView(), R.id.recycle, row);
        click(picker, R.id.tv_save);
        finishInto(server, form, picker);
    }

    /** An exchange order is made from a paid order of the service company (a missing customer is refused). */
    @Test
    public void createExchangeOrder() {
        OrderListNewActivity list = fromHomeTile("s4", OrderListNewActivity.class);
        click(list, R.id.rl_add);
        NewOrder2Activity newOrder = follow(NewOrder2Activity.class);
        // The exchange tab's fields live inside the FragmentChangeOrder view, so they are reached
        // through that view and clicked with tap.
        click(newOrder, R.id.ll_change_order);
        View tab = fragmentView(newOrder, FragmentChangeOrder.class);
        tap(tab.findViewById(R.id.bt_confirm_order));
        assertEquals("请选择客户！", latestToast());
        tap(tab.findViewById(R.id.ll_select_commodity));
        // The paid-order picker shows order 1108, and its pick is handed back to the new order
        // screen.
        ServerCusOrder2Activity paid = follow(ServerCusOrder2Activity.class);
        rowWith(paid.findViewById(R.id.ry_orderlist), R.id.tv_orderno, order(server, 1108).orderno).performClick();
        finishInto(server, newOrder, paid);
        // The second goods area shows only after the picked order's goods have loaded into the
        // form.
        waitFor("the order's goods", () -> tab.findViewById(R.id.ll_select_commodity2).isShown());
        tap(tab.findViewById(R.id.bt_confirm_order));
        waitFor("the exchange order", newOrder::isFinishing);
        OrderApi.Order made = newestOrder(server);
        assertEquals("2", made.ordertype);
        assertEquals(1008, made.companyId);
        assertEquals(order(server, 1108).items.get(0).goods, made.items.get(0).goods);
        // The paid order's invoice goes with the exchange order.
        OrderApi.Invoice paidInvoice = order(server, 1108).invoice;
        // Type and name are joined into one string so both invoice fields are compared in a single
        // assertion.
        assertEquals(paidInvoice.invoicetype + " " + paidInvoice.invoicename, made.invoice.invoicetype + " " + made.invoice.invoicename);
    }

    /** A door installation is requested for a customer's order (an order must be chosen first). */
    @Test
    public void requestDoorInstallation() {
        ServerApplyActivity list = fromHomeTile("s6", ServerApplyActivity.class);
        click(list, R.id.rl_add);
        AddServerActivity add = follow(AddServerActivity.class);
        click(add, R.id.bt_confirm_order);
        // The first confirm has no order chosen, so it must stop at the toast.
        assertEquals("订单不能为空！", latestToast());
        click(add, R.id.ll_select_commodity);
        ServerCusOrderActivity orders = follow(ServerCusOrderActivity.class);
        rowWith(orders.findViewById(R.id.ry_orderlist), R.id.tv_orderno, order(server, 1108).orderno).performClick();
        finishInto(server, add, orders);
        waitFor("the order's goods", () -> rows(add.findViewById(R.id.recycle_commodity)) > 0);
        // The date and time pickers are each confirmed on their preset values.
        click(add, R.id.rl_meetdate);
        pressInDialog("确定");
        click(add, R.id.rl_meettime);
        pressInDialog("确定");
        type(add, R.id.tv_linkman, "孙八");
        type(add, R.id.tv_linkphone, "13600000008");
        type(add, R.id.tv_address, "上海市黄浦区南京东路1号");
        type(add, R.id.ed_content, "安装两台税控盘");
        click(add, R.id.bt_confirm_order);
        waitFor("the request", add::isFinishing);
        ServiceApi.Application made = null;
        // New applications are looked for by id from 1124 up to 1299, and the loop stops at the
        // first one found; finding none fails the assertNotNull below.
        for (long id = 1124; id < 1300 && made == null; id++) {
            made = server.store().area(ServiceApi.class).application(id);
        }
        assertNotNull(made);
        // The made request has type 1, is linked to order 1108 and keeps the typed contact name.
        assertEquals(1, made.type);
        assertEquals(1108, made.orderId);
        assertEquals("孙八", made.doorperson);
    }

    /** A customer's service history and renewal history tabs list the customer's records. */
    @Test
    public void customerServiceAndRenewalHistory() {
        // The customer list is reached through the home tile with modeid s1.
        CusTomerActivity customers = fromHomeTile("s1", CusTomerActivity.class);
        rowWith(customers.findViewById(R.id.ry_cus), R.id.tv_name, "北京示例科技有限公司").findViewById(R.id.rl_item_cus).performClick();
        CustomerInfoActivity info = follow(CustomerInfoActivity.class);
        click(info, R.id.tv_serverorder);
        ServiceApi service = server.store().area(ServiceApi.class);
        // The service history fragment is found by the tag CustomerInfoActivity exposes, and its
        // list by id inside the fragment's view.
        RecyclerView history = info.getSupportFragmentManager().findFragmentByTag(CustomerInfoActivity.fragment4Tag).getView().findViewById(R.id.ry_orderlist);
        rowWith(history, R.id.tv_orderno, service.application(1117).applyno).performClick();
        ServerDetialsActivity details = follow(ServerDetialsActivity.class);
        // Opening a history row shows the same request detail as the request list, still in its
        // waiting state.
        waitFor("the request", () -> "未受理".equals(text(details, R.id.tv_status)));
        click(info, R.id.tv_renewal);
        // The renewal history fragment is found the same way by its tag after the renewal tab is
        // clicked.
        RecyclerView renewals = info.getSupportFragmentManager().findFragmentByTag(CustomerInfoActivity.fragment5Tag).getView().findViewById(R.id.renewal_rv);
        rowWith(renewals, R.id.tv_productname, "小规模纳税人代理记账");
    }



    /** A staff member without a service company binds one from the home screen: search, pick, join (an empty search is refused). */
    @Test
    public void staffJoinsServiceCompany() {
        // Signs in as a user who has no service company yet, whose home is DemandMainActivity.
        signIn("13700000003", "123456");
        DemandMainActivity home = open(DemandMainActivity.class);
        tap(fragmentView(home, FragmentDemandWork.class).findViewById(R.id.button));
        SelectCompanyBindActivity choose = follow(SelectCompanyBindActivity.class);
        // The bind option is clicked again on each poll until the choose screen finishes, since
        // the click leads on only once the user's role has loaded.
        waitFor("the user's role", () -> {
            click(choose, R.id.ll_bind_company);
            return choose.isFinishing();
        });
        SearchSeverCompany2Activity search = follow(SearchSeverCompany2Activity.class);
        click(search, R.id.btn_search);
        assertEquals("请填写完整信息", latestToast());
        type(search, R.id.check_search, "上海税务");
        click(search, R.id.btn_search);
        rowWith(search.findViewById(R.id.recycle_search_content), R.id.tv_company_name, "上海税务咨询有限公司")
                .findViewById(R.id.rl_server_company).performClick();
        BindServerCompanyInfos2Activity bind = follow(BindServerCompanyInfos2Activity.class);
        click(bind, R.id.bt_company_add);
        follow(MainActivity.class);
        // serverid is a Long, so the expected value is boxed as Long for assertEquals to compare
        // the objects.
        assertEquals(Long.valueOf(1005), server.store().userByMobile("13700000003").serverid);
    }

    /** A customer without a company binds one: the home button, "bind", search, pick, join (an empty search is refused). */
    @Test
    public void customerJoinsCompany() {
        // The new user is stored with the md5 of its password, and the returned user is kept to
        // look up its companies at the end.
        User user = server.store().createUser("13500000009", Util.md5("123456"));
        signIn("13500000009", "123456");
        DemandMainActivity home = open(DemandMainActivity.class);
        tap(fragmentView(home, FragmentDemandWork.class).findViewById(R.id.button));
        SelectCompanyBind4Activity choose = follow(SelectCompanyBind4Activity.class);
        click(choose, R.id.ll_bind_company);
        SearchCompany22Activity search = follow(SearchCompany22Activity.class);
        click(search, R.id.btn_search);
        assertEquals("请填写完整信息", latestToast());
        type(search, R.id.check_search, "广州南方");
        click(search, R.id.btn_search);
        rowWith(search.findViewById(R.id.recycle_search_content), R.id.tv_company_name, "广州南方电子有限公司")
                .findViewById(R.id.rl_server_company).performClick();
        BindCompanyInfos22Activity bind = follow(BindCompanyInfos22Activity.class);
        click(bind, R.id.bt_company_add);
        waitFor("the join", bind::isFinishing);
        // The user's first company after joining must be company 1009.
        assertEquals(1009, server.store().companiesOf(user).get(0).id);
    }


    /** The staff member certifies the service company: the prefilled form, a licence photo from the camera, submit (no photo is refused). */
    @Test
    public void certifyMyCompany() throws Exception {
        // The company's auth status is reset in the store before sign-in, so the certify screen
        // starts from an uncertified company.
        server.store().company(1004).authStatus = "0";
        signIn("13900000002", "123456");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.order_my);
        // The my tab's fragment is added later, so this waits until the fragment manager holds it
        // under the activity's tag.
        waitFor("the my tab", () -> main.getSupportFragmentManager().findFragmentByTag(main.fragment4Tag) != null);
        tap(fragmentView(main, FragmentMy.class).findViewById(R.id.rl_companyauthor));
        AuthorCompanyActivity author = follow(AuthorCompanyActivity.class);
        waitFor("the company's details", () -> "北京财税服务有限公司".equals(text(author, R.id.et_company_name)));
        click(author, R.id.tv_commit);
        assertEquals("请上传图片！", latestToast());
        // The camera and storage permissions are granted before the upload click so the screen's
        // permission checks pass and the camera is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(author, R.id.rl_upload_pictures);
        pickInSheet("拍照");
        // The picture source sheet must start an image-capture intent for a result.
        Intent camera = shadowOf(author).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes its picture where the screen asked.
        File photo = new File(Environment.getExternalStorageDirectory(), "photoauthor.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera's result is RESULT_OK with no data intent, since the picture is read from the
        // file written above.
        shadowOf(author).receiveResult(camera, Activity.RESULT_OK, null);
        idleFor(500);
        // Commit is clicked again on each poll until the screen finishes, since the upload has to
        // complete before a commit goes through.
        waitFor("the upload", () -> {
            click(author, R.id.tv_commit);
            return author.isFinishing();
        });
        // After the commit, company 1004's auth status in the store is "1".
        assertEquals("1", server.store().company(1004).authStatus);
    }

    /** A pending goods licence is granted from a start date and shows in its details (a search for nothing says so). */
    @Test
    public void authoriseGoodsForCustomer() {
        // The goods authorisation screen is reached through the home tile with modeid s12.
        CommodityAuthorizationActivity auth = fromHomeTile("s12", CommodityAuthorizationActivity.class);
        // A search for a name no goods has must toast that nothing was found; clearing the box and
        // searching again brings the pending list back.
        type(auth, R.id.et_search, "不存在的商品");
        click(auth, R.id.iv_search2);
        waitForToast("没有找到相关结果");
        type(auth, R.id.et_search, "");
        click(auth, R.id.iv_search2);
        RecyclerView pending = fragmentView(auth, FragmentStayAuthor.class).findViewById(R.id.recycle);
        // The pending row is matched on its full shown text, the prefix 订单编号： followed by order
        // 1102's number.
        rowWith(pending, R.id.tv_order_num, "订单编号：" + order(server, 1102).orderno).findViewById(R.id.tv_visit).performClick();
        NewAuthorActivity author = follow(NewAuthorActivity.class);
        click(author, R.id.rl_select_time);
        pressInDialog("确定");
        click(author, R.id.tv_author);
        AuthorDetailsActivity details = follow(AuthorDetailsActivity.class);
        RecyclerView licences = details.findViewById(R.id.recycle);
        waitFor("the licence", () -> rows(licences) > 0);
        // Granting the licence stores one accredit record under 1103 and marks the first item of
        // order 1102 as authorised.
        assertEquals(1, server.store().area(AccreditApi.class).of(1103).size());
        assertEquals("1", order(server, 1102).items.get(0).authorizeflag);
    }

    /** The order list opens on unpaid orders; the status popup cancels one; search needs a keyword. */
    @Test
    public void orderListCancelAndSearch() {
        OrderListNewActivity list = fromHomeTile("s4", OrderListNewActivity.class);
        RecyclerView rv = list.findViewById(R.id.ry_orderlist);
        // The list's first tab must show rows before the first row is checked to be order 1100.
        waitFor("the unpaid orders", () -> rows(rv) > 0);
        View first = row(rv, 0);
        assertEquals(order(server, 1100).orderno, ((TextView) first.findViewById(R.id.tv_orderno)).getText().toString());
        first.findViewById(R.id.tv_status).performClick();
        popup().findViewById(R.id.tv_cancel).performClick();
        waitForToast("取消成功");
        // The list must become empty after the cancel, so order 1100 is the only order on this
        // tab.
        waitFor("the cancelled order to leave the list", () -> rows(rv) == 0);
        assertEquals("2", order(server, 1100).orderstatus);
        click(list, R.id.iv_search);
        SearchOrderActiivty search = follow(SearchOrderActiivty.class);
        click(search, R.id.btn_search);
        // An empty search must be refused with a toast; a keyword search must list order 1108.
        assertEquals("输入为空", latestToast());
        type(search, R.id.check_search, "上海海鸥");
        click(search, R.id.btn_search);
        rowWith(search.findViewById(R.id.ry_orderlist), R.id.tv_orderno, order(server, 1108).orderno);
    }
}
