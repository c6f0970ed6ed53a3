/*
 * Drives the staff user's customer, contact, visit and company screens end to end under
 * Robolectric. Each test signs in, opens or follows activities, taps views and waits for the lists
 * and toasts the screens show, then often checks the saved record in the server's store. The
 * static helpers at the bottom are shared with StaffCustomerRulesTest: row lays out a RecyclerView
 * and waits for a child whose visible text contains a string, returnResult pairs a
 * started-for-result intent with the callee's result, and comeBack replays a screen's return to
 * the front. Moving between screens follows a fixed order: a click that starts an activity, follow
 * for it, work in it, then returnResult or comeBack on the caller.
 */
package com.dalnovan.eq366pt.android.jobs;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.AppTestCase;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.AddContanct2Activity;
import com.dalnovan.eq366pt.android.activity.AddContanctActivity;
import com.dalnovan.eq366pt.android.activity.AddCustomerVisitActivity;
import com.dalnovan.eq366pt.android.activity.AddServerActivity;
import com.dalnovan.eq366pt.android.activity.CompanyInfoActivity;
import com.dalnovan.eq366pt.android.activity.ContactFirstActivity;
import com.dalnovan.eq366pt.android.activity.CusTomerActivity;
import com.dalnovan.eq366pt.android.activity.CusTomerListSelectActivity;
import com.dalnovan.eq366pt.android.activity.CusTomerVisitActivity;
import com.dalnovan.eq366pt.android.activity.CustomerContacts2Activity;
import com.dalnovan.eq366pt.android.activity.CustomChangeActivity;
import com.dalnovan.eq366pt.android.activity.CustomerInfoActivity;
import com.dalnovan.eq366pt.android.activity.CustomerChangeList2Activity;
import com.dalnovan.eq366pt.android.activity.MainActivity;
import com.dalnovan.eq366pt.android.activity.NewCustomActivity;
import com.dalnovan.eq366pt.android.activity.OrderDetailsActivity;
import com.dalnovan.eq366pt.android.activity.SexActivity;
import com.dalnovan.eq366pt.android.activity.VisitDetailsActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.net.HttpContants;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.server.Company;
import standin.server.Linkman;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The staff side's jobs on customers, contacts and visits. */
public class StaffCustomerJobsTest extends AppTestCase {

    /** The work tab's customer tile lists the service company's customers; a search narrows them, one without a match says so. */
    @Test
    public void customerListAndSearch() {
        signIn("13900000002", "123456");
        MainActivity main = open(MainActivity.class);
        clickView(row(main.findViewById(R.id.ry_funclist), "客户管理"));
        CusTomerActivity list = follow(CusTomerActivity.class);
        // The count text is compared in full, so the wait ends only when the list reports exactly
        // three customers rather than at the first non-empty count.
        waitFor("the customer count", () -> text(list, R.id.tv_company_count).equals("已有3家企业客户"));
        // row is called here only as a check that such a row appears; its returned view is unused.
        row(list.findViewById(R.id.ry_cus), "北京星辰贸易有限公司");
        type(list, R.id.check_search, "海鸥");
        click(list, R.id.btn_search);
        waitFor("the search result", () -> text(list, R.id.tv_company_count).equals("查询到1家企业客户"));
        row(list.findViewById(R.id.ry_cus), "上海海鸥餐饮有限公司");
        type(list, R.id.check_search, "不存在");
        click(list, R.id.btn_search);
        // The no-match case is checked only through the toast, with waitForToast rather than an
        // immediate latestToast read.
        waitForToast("没有找到相关结果");
    }

    /** A new customer from the list's add button (an empty name refused first), its nature picked from the list. */
    @Test
    public void addCustomerShowsInList() {
        signIn("13900000002", "123456");
        CusTomerActivity list = open(CusTomerActivity.class);
        waitFor("the customer count", () -> text(list, R.id.tv_company_count).equals("已有3家企业客户"));
        click(list, R.id.rl_add);
        NewCustomActivity form = follow(NewCustomActivity.class);
        waitFor("the first area", () -> text(form, R.id.tv_company_area).startsWith("北京"));
        click(form, R.id.tv_commit);
        // The toast is read right after the click, with no wait, unlike the server refusals
        // elsewhere that go through waitForToast.
        assertEquals("企业名称不能为空！", latestToast());
        type(form, R.id.et_company_name, "北京新客户科技有限公司");
        type(form, R.id.et_company_number, "91110105MA00NEW01X");
        type(form, R.id.et_company_phone, "010-66668888");
        click(form, R.id.ll_company_select);
        CustomerChangeList2Activity nature = follow(CustomerChangeList2Activity.class);
        clickView(row(nature.findViewById(R.id.recycle), "小规模企业"));
        click(nature, R.id.tv_save);
        // The nature list's result is handed to the form before the commit, so the form holds the
        // chosen nature when it submits.
        returnResult(form, nature);
        click(form, R.id.tv_commit);
        waitFor("the form to close", form::isFinishing);
        // The form's result is handed back to the list before the wait for the raised count of
        // four.
        returnResult(list, form);
        waitFor("the new count", () -> text(list, R.id.tv_company_count).equals("已有4家企业客户"));
        row(list.findViewById(R.id.ry_cus), "北京新客户科技有限公司");
        Company c = server.store().companyByTaxno("91110105MA00NEW01X", false);
        // Picking the item shown in step 89 must store nature code "02", and the new customer must
        // list the staff company 1004 among its servers.
        assertEquals("02", c.companynature);
        assertTrue(c.serverIds.contains(1004L));
    }

    /** The visit form's customer row opens the picker (an empty search refused); the tapped customer fills the form. */
    @Test
    public void pickCustomerFillsVisitForm() {
        signIn("13900000002", "123456");
        AddCustomerVisitActivity form = open(AddCustomerVisitActivity.class);
        click(form, R.id.ll_select_customer);
        CusTomerListSelectActivity picker = follow(CusTomerListSelectActivity.class);
        // The picker opened from the visit form keeps its bottom bar hidden.
        assertEquals(View.GONE, picker.findViewById(R.id.ll_bottom).getVisibility());
        click(picker, R.id.btn_search);
        assertEquals("请输入搜索内容", latestToast());
        // The tap goes to the rl_item_cus view found inside the row, not to the row view itself.
        clickIn(row(picker.findViewById(R.id.ry_cus), "北京星辰贸易有限公司"), R.id.rl_item_cus);
        // The picker is already finishing right after the tap, before its result is handed to the
        // form.
        assertTrue(picker.isFinishing());
        returnResult(form, picker);
        assertEquals("北京星辰贸易有限公司", text(form, R.id.tv_tax_name));
        // The contact name is awaited rather than read at once, since it is filled only after the
        // form has the chosen customer.
        waitFor("the first contact", () -> text(form, R.id.tv_contacts_name).equals("钱七"));
    }

    /** A customer row opens its details; the info tab shows the record, the tabs switch. */
    @Test
    public void customerDetailsWithTabs() {
        signIn("13900000002", "123456");
        CusTomerActivity list = open(CusTomerActivity.class);
        clickIn(row(list.findViewById(R.id.ry_cus), "北京示例科技有限公司"), R.id.rl_item_cus);
        CustomerInfoActivity info = follow(CustomerInfoActivity.class);
        waitFor("the customer's record", () -> text(info, R.id.tv_companyname).equals("北京示例科技有限公司"));
        assertEquals("91110108MA01ABCD1X", text(info, R.id.tv_taxid));
        assertEquals("一般纳税人", text(info, R.id.tv_company_property));
        // Each tab click swaps the header text; the final click on tv_info comes back to the first
        // tab, whose fragment is then looked up by fragment1Tag and must be visible again.
        click(info, R.id.tv_conact);
        assertEquals("联系人", text(info, R.id.tv_head));
        row(info.findViewById(R.id.ry_conact), "赵六");
        click(info, R.id.tv_serverorder);
        assertEquals("服务记录", text(info, R.id.tv_head));
        click(info, R.id.tv_renewal);
        assertEquals("续费记录", text(info, R.id.tv_head));
        click(info, R.id.tv_info);
        assertEquals("客户信息", text(info, R.id.tv_head));
        assertTrue(info.getSupportFragmentManager().findFragmentByTag(CustomerInfoActivity.fragment1Tag).isVisible());
    }

    /** The office phone is edited on its own screen (an empty value is refused first). */
    @Test
    public void editCustomerPhone() {
        signIn("13900000002", "123456");
        CustomerInfoActivity info = openCustomer("1007");
        click(info, R.id.rl_tel);
        CustomChangeActivity change = follow(CustomChangeActivity.class);
        assertEquals("修改办公电话", text(change, R.id.tv_head));
        // Waits until mReturnCode reads "1" before typing, so the edit is made on a screen that
        // already holds the record the save sends.
        waitFor("the record the save sends", () -> "1".equals(change.mReturnCode));
        // Typing an empty string clears the loaded phone so the commit hits the empty-value check.
        type(change, R.id.et_pwd, "");
        click(change, R.id.bt_save);
        assertEquals("修改内容不能为空", latestToast());
        type(change, R.id.et_pwd, "010-12345678");
        click(change, R.id.bt_save);
        waitFor("the change to be saved", change::isFinishing);
        returnResult(info, change);
        waitFor("the new phone", () -> text(info, R.id.tv_tel).equals("010-12345678"));
        // The new phone is checked both on the info screen and in the store's company 1007.
        assertEquals("010-12345678", server.store().company(1007).phone);
    }

    /** The contacts tab lists a customer's contacts; one is added (a bad mobile refused first), then edited. */
    @Test
    public void addAndEditContact() {
        signIn("13900000002", "123456");
        CustomerInfoActivity info = openCustomer("1008");
        click(info, R.id.tv_conact);
        // The customer's existing contact is confirmed in the tab before the add.
        row(info.findViewById(R.id.ry_conact), "孙八");
        click(info, R.id.btn_add_contact);
        AddContanctActivity add = follow(AddContanctActivity.class);
        type(add, R.id.ed_name, "周明");
        // A seven-digit mobile is typed first so the commit at step 178 is refused; the valid
        // number replaces it before the second commit.
        type(add, R.id.ed_telphone, "1380000");
        type(add, R.id.ed_job, "财务");
        click(add, R.id.rl_sex);
        SexActivity sex = follow(SexActivity.class);
        click(sex, R.id.ll_woman);
        // The sex screen's result is handed back so the form shows the chosen sex; the store keeps
        // this choice as gender "2", checked at the end.
        returnResult(add, sex);
        assertEquals("女", text(add, R.id.tv_sex));
        click(add, R.id.btn_commit);
        assertEquals("手机号格式不正确", latestToast());
        type(add, R.id.ed_telphone, "13811112222");
        click(add, R.id.btn_commit);
        waitFor("the contact to be added", add::isFinishing);
        assertEquals("添加成功", latestToast());
        // Instead of returnResult, the info screen's return to front is replayed with comeBack,
        // after which the contacts tab is expected to list the new contact.
        comeBack(info);
        // The new row's edit button must be visible before it is tapped on the next line.
        assertEquals(View.VISIBLE, row(info.findViewById(R.id.ry_conact), "周明").findViewById(R.id.btnEdit).getVisibility());
        clickIn(row(info.findViewById(R.id.ry_conact), "周明"), R.id.btnEdit);
        AddContanctActivity edit = follow(AddContanctActivity.class);
        assertEquals("修改联系人", text(edit, R.id.tv_head));
        type(edit, R.id.ed_job, "财务经理");
        click(edit, R.id.btn_commit);
        waitFor("the contact to be saved", edit::isFinishing);
        comeBack(info);
        // row matches text by contains, so finding the new job text in any row shows the edit
        // reached the list.
        row(info.findViewById(R.id.ry_conact), "财务经理");
        // Index 1 is the added contact, after the one the customer already had; its mobile and
        // gender come from the add, since the edit changed only the job.
        Linkman m = server.store().linkmenOf(1008).get(1);
        assertEquals("13811112222", m.mobile);
        assertEquals("2", m.gender);
    }

    /** The on-site service form adds the first contact of a customer that has none. */
    @Test
    public void serviceFormAddsContact() {
        // The contact-less customer is created in the store before sign-in, so the picker can list
        // it.
        Company c = newCustomer(server, "北京无联系人有限公司", "91110105MA00NOLM1X");
        signIn("13900000002", "123456");
        AddServerActivity apply = open(AddServerActivity.class);
        click(apply, R.id.rb_server);
        click(apply, R.id.ll_select_customer);
        CusTomerListSelectActivity picker = follow(CusTomerListSelectActivity.class);
        clickIn(row(picker.findViewById(R.id.ry_cus), "北京无联系人有限公司"), R.id.rl_item_cus);
        returnResult(apply, picker);
        // For a customer without contacts the contacts row reads as an add prompt; it is awaited
        // because it changes only after the picker's result arrives.
        waitFor("the add-contact row", () -> text(apply, R.id.tv_select_contacts).equals("添加联系人"));
        click(apply, R.id.ll_select_contacts);
        AddContanct2Activity add = follow(AddContanct2Activity.class);
        type(add, R.id.ed_name, "吴刚");
        type(add, R.id.ed_telphone, "13822223333");
        type(add, R.id.ed_job, "经理");
        click(add, R.id.btn_commit);
        // Name, mobile and job are filled, so the refusal here is the missing sex.
        assertEquals("性别不能为空！", latestToast());
        click(add, R.id.rl_sex);
        SexActivity sex = follow(SexActivity.class);
        click(sex, R.id.ll_man);
        returnResult(add, sex);
        assertEquals("男", text(add, R.id.tv_sex));
        click(add, R.id.btn_commit);
        waitFor("the contact to be added", add::isFinishing);
        // The add screen's result goes back to the service form, which then shows the new contact
        // as its chosen one.
        returnResult(apply, add);
        assertEquals("吴刚", text(apply, R.id.tv_contacts_name));
        // Index 0 because the customer had no contacts, so the new one is the first stored.
        assertEquals("13822223333", server.store().linkmenOf(c.id).get(0).mobile);
    }

    /** The visit form's contact card opens the customer's contacts; the tapped one replaces the default. */
    @Test
    public void pickContactOfCustomer() {
        signIn("13900000002", "123456");
        AddCustomerVisitActivity form = open(AddCustomerVisitActivity.class);
        pickCustomer(form, "北京示例科技有限公司");
        waitFor("the first contact", () -> text(form, R.id.tv_contacts_name).equals("张三"));
        click(form, R.id.ll_select_contacts2);
        CustomerContacts2Activity contacts = follow(CustomerContacts2Activity.class);
        // The contact list opened from the visit form hides its add button.
        assertEquals(View.GONE, contacts.findViewById(R.id.btn_add_contact).getVisibility());
        clickIn(row(contacts.findViewById(R.id.ry_conact), "赵六"), R.id.rl_item);
        returnResult(form, contacts);
        assertEquals("赵六", text(form, R.id.tv_contacts_name));
    }

    /** The sales tab counts a customer's orders; a row opens the order. */
    @Test
    public void salesRecords() {
        signIn("13900000002", "123456");
        CustomerInfoActivity info = openCustomer("1008");
        click(info, R.id.tv_record);
        assertEquals("销售记录", text(info, R.id.tv_head));
        waitFor("the sales count", () -> text(info, R.id.tv_count).equals("累计销售1单"));
        // Rows are matched on the currency sign, so this taps the first laid-out row showing a
        // price.
        clickView(row(info.findViewById(R.id.ry_list), "￥"));
        // The order screen is checked only through the intent that was started: its "from" extra
        // and the order id "1108".
        Intent order = nextStarted(OrderDetailsActivity.class);
        assertEquals("fragmentrecoder", order.getStringExtra("from"));
        assertEquals("1108", order.getStringExtra("id"));
    }

    /** The contacts tile lists every contact person; a tap shows the person's companies. */
    @Test
    public void allContactsAndTheirCompanies() {
        signIn("13900000002", "123456");
        MainActivity main = open(MainActivity.class);
        clickView(row(main.findViewById(R.id.ry_funclist), "联系人"));
        ContactFirstActivity contacts = follow(ContactFirstActivity.class);
        // Only the prefix of the count text is checked, not the number.
        waitFor("the count", () -> text(contacts, R.id.tv_count).startsWith("已有"));
        clickView(row(contacts.findViewById(R.id.ry_board), "张三"));
        // row is called again after the tap, laying the list out anew, and the nested ry_test list
        // is read from the fresh row.
        View person = row(contacts.findViewById(R.id.ry_board), "张三");
        RecyclerView companies = person.findViewById(R.id.ry_test);
        row(companies, "北京示例科技有限公司");
        row(companies, "北京星辰贸易有限公司");
    }

    /** The work tab's visit tile lists the visited customers; a search narrows them. */
    @Test
    public void visitListAndSearch() {
        signIn("13900000002", "123456");
        MainActivity main = open(MainActivity.class);
        clickView(row(main.findViewById(R.id.ry_funclist), "客户回访"));
        CusTomerVisitActivity visits = follow(CusTomerVisitActivity.class);
        row(visits.findViewById(R.id.recycle), "北京示例科技有限公司");
        type(visits, R.id.check_search, "星辰");
        click(visits, R.id.btn_search);
        // An empty result has no row to find, so the adapter's item count is polled instead.
        waitFor("the empty result", () -> ((RecyclerView) visits.findViewById(R.id.recycle)).getAdapter().getItemCount() == 0);
        type(visits, R.id.check_search, "91110108");
        click(visits, R.id.btn_search);
        // A tax-number prefix search is expected to match, and row's contains match finds the full
        // labelled tax number in the row.
        row(visits.findViewById(R.id.recycle), "税号:91110108MA01ABCD1X");
    }

    /** A visited customer's row opens its visit history. */
    @Test
    public void visitHistory() {
        signIn("13900000002", "123456");
        CusTomerVisitActivity visits = open(CusTomerVisitActivity.class);
        clickView(row(visits.findViewById(R.id.recycle), "北京示例科技有限公司"));
        VisitDetailsActivity history = follow(VisitDetailsActivity.class);
        assertEquals("北京示例科技有限公司", text(history, R.id.tv_name));
        View visit = row(history.findViewById(R.id.recycle), "上门回访，了解开票需求");
        // shows searches the visit row's visible text, so type and contact label are each found by
        // contains.
        assertTrue(shows(visit, "上门回访"));
        assertTrue(shows(visit, "联系人：张三"));
    }

    /** A visit recorded from the visit list's add button (an empty content refused first). */
    @Test
    public void recordVisit() {
        signIn("13900000002", "123456");
        CusTomerVisitActivity visits = open(CusTomerVisitActivity.class);
        row(visits.findViewById(R.id.recycle), "北京示例科技有限公司");
        click(visits, R.id.rl_add);
        AddCustomerVisitActivity form = follow(AddCustomerVisitActivity.class);
        pickCustomer(form, "北京星辰贸易有限公司");
        waitFor("the first contact", () -> text(form, R.id.tv_contacts_name).equals("钱七"));
        // Both pickers are confirmed at whatever values they open with.
        click(form, R.id.rl_meetdate);
        confirmPicker();
        click(form, R.id.rl_meettime);
        confirmPicker();
        click(form, R.id.rl_linkman);
        // The visit type is chosen from the bottom item dialog that rl_linkman opens.
        chooseItem("电话");
        click(form, R.id.bt_confirm_order);
        assertEquals("回访内容不能为空！", latestToast());
        type(form, R.id.ed_content, "电话回访，确认续费意向");
        click(form, R.id.bt_confirm_order);
        waitFor("the visit to be saved", form::isFinishing);
        // comeBack replays the visit list's return so it can show the newly visited customer.
        comeBack(visits);
        clickView(row(visits.findViewById(R.id.recycle), "北京星辰贸易有限公司"));
        VisitDetailsActivity history = follow(VisitDetailsActivity.class);
        View visit = row(history.findViewById(R.id.recycle), "电话回访，确认续费意向");
        assertTrue(shows(visit, "联系人：钱七"));
    }

    /** The "my" tab's company row edits the staff's own company (an empty name refused first). */
    @Test
    public void editMyCompany() {
        signIn("13900000002", "123456");
        MainActivity main = open(MainActivity.class);
        // order_my switches to the "my" tab, whose company row then opens the company form.
        click(main, R.id.order_my);
        click(main, R.id.rl_companyinfo);
        CompanyInfoActivity company = follow(CompanyInfoActivity.class);
        // The loaded name is awaited before it is cleared, so the empty check is made on a loaded
        // form.
        waitFor("the company", () -> text(company, R.id.et_company_name).equals("北京财税服务有限公司"));
        type(company, R.id.et_company_name, "");
        click(company, R.id.tv_commit);
        assertEquals("必填项不能为空！", latestToast());
        type(company, R.id.et_company_name, "北京财税服务集团有限公司");
        type(company, R.id.et_company_phone, "010-65009999");
        click(company, R.id.tv_commit);
        waitFor("the save", company::isFinishing);
        Company c = server.store().company(1004);
        assertEquals("北京财税服务集团有限公司", c.taxname);
        assertEquals("010-65009999", c.phone);
    }

    /** The customers tab shows the news page with the user's token. */
    @Test
    public void newsTab() {
        // InformationList is a static field; it is pointed at the server's web base for this test
        // and put back in the finally block, so other tests see the saved value even when an
        // assertion fails.
        String page = HttpContants.InformationList;
        HttpContants.InformationList = server.webBaseUrl() + "/zx/index.jhtml";
        try {
            signIn("13900000002", "123456");
            MainActivity main = open(MainActivity.class);
            click(main, R.id.order_cus);
            WebView web = main.findViewById(R.id.webview);
            // The WebView shadow records the last loaded URL and its extra headers; the
            // accesstoken header must equal MyApplication.ToKen.
            assertEquals(HttpContants.InformationList, shadowOf(web).getLastLoadedUrl());
            assertEquals(MyApplication.ToKen, shadowOf(web).getLastAdditionalHttpHeaders().get("accesstoken"));
        } finally {
            HttpContants.InformationList = page;
        }
    }

    // ---- helpers ----

    /** Picks a customer on the visit form through the customer list. */
    static void pickCustomer(Activity form, String name) {
        // Unlike pickCustomerFillsVisitForm this does not wait for the contact to fill; callers do
        // that themselves.
        click(form, R.id.ll_select_customer);
        CusTomerListSelectActivity picker = follow(CusTomerListSelectActivity.class);
        clickIn(row(picker.findViewById(R.id.ry_cus), name), R.id.rl_item_cus);
        returnResult(form, picker);
    }

    /** Taps "确定" on the picker dialog that is showing. */
    static void confirmPicker() {
        // find searches the dialog's whole view tree for a TextView whose text equals the label
        // exactly; clickView fails its assertNotNull if none is found.
        clickView(find(latestDialog().getWindow().getDecorView(), "确定"));
    }

    /** Taps the item with that text in the bottom item dialog that is showing. */
    static void chooseItem(String text) {
        // The first ListView in depth-first order is taken as the dialog's item list.
        ListView list = (ListView) first(latestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared through String.valueOf, so each adapter item must render as its
            // label; the first equal item wins.
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // performItemClick needs a view, so a fresh one is made by the adapter with a null
                // convert view; the index is passed as both position and id.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                // Idles after the click, as clickView does.
                idleFor(10);
                return;
            }
        }
        // Reaching here means no item matched; the error names the missing text.
        throw new AssertionError("no item " + text);
    }

    /**
     * Depth-first search returning the first TextView, subclasses such as Button included, whose
     * whole text equals the argument; null if none. Visibility is ignored, unlike shows.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Checks the view itself, then its children in order, depth-first; the first instance of the
     * class wins, however deeply nested, and null means none.
     */
    static View first(View v, Class<?> cls) {
        if (cls.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = first(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** A customer of the staff's service company (1004) with no contacts. */
    static Company newCustomer(StandInServer server, String name, String taxno) {
        // The company gets area id "110105", and adding 1004 to serverIds ties it to the staff's
        // service company.
        Company c = server.store().createCompany(false, name, taxno, "110105");
        c.serverIds.add(1004L);
        return c;
    }

    /** The screen is shown again after the one it started closed (pause, stop, restart, resume). */
    static void comeBack(Activity a) {
        // The Instrumentation drives the lifecycle callbacks directly; onTop is called with the
        // screen's class before them.
        Instrumentation inst = InstrumentationRegistry.getInstrumentation();
        onTop(a.getClass());
        // Pause, stop, restart, start, resume is the order Android uses when a stopped activity
        // comes back, so work a screen does in onRestart, onStart or onResume runs as it would on
        // device.
        inst.callActivityOnPause(a);
        inst.callActivityOnStop(a);
        inst.callActivityOnRestart(a);
        inst.callActivityOnStart(a);
        inst.callActivityOnResume(a);
        idleFor(10);
    }

    /** Opens a customer's details as a tap on the customer list does. */
    static CustomerInfoActivity openCustomer(String id) {
        // The id goes in as a String extra, for example "1007".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerInfoActivity.class);
        intent.putExtra("id", id);
        CustomerInfoActivity info = open(CustomerInfoActivity.class, intent);
        // The tax id view is non-empty only once the record is shown, so it serves as the load
        // marker.
        waitFor("the customer's record", () -> !text(info, R.id.tv_taxid).isEmpty());
        return info;
    }

    /** Hands the callee's result back to the caller that started it for a result. */
    static void returnResult(Activity caller, Activity callee) {
        // Started-for-result intents are taken from the caller's queue in order until one targets
        // the callee's class; earlier ones are dropped, and running out fails the assertion naming
        // the callee.
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(caller).getNextStartedActivityForResult();
            assertNotNull(callee.getClass().getSimpleName() + " was not started for a result", started);
        } while (!started.intent.getComponent().getClassName().equals(callee.getClass().getName()));
        // The callee's result code and intent, as it set them, are delivered to the caller's
        // onActivityResult through the shadow.
        shadowOf(caller).receiveResult(started.intent, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idleFor(10);
    }

    /** Waits until the list shows a row with that text (laying the list out as a frame would). */
    static View row(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        // A one-element array holds the match because the lambda cannot assign a local variable.
        View[] found = new View[1];
        waitFor("a row with " + text, () -> {
            idleFor(20);
            // Measuring and laying out the RecyclerView makes it create and bind its child views;
            // without this getChildCount can stay 0. Width is exactly 1080 and height at most
            // 4000.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            // Only children laid out within that height are searched; rows below it are never
            // created and cannot match.
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (shows(rv.getChildAt(i), text)) {
                    found[0] = rv.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * A hidden view hides its whole subtree; TextViews match by contains, so a row showing
     * "税号:91110108MA01ABCD1X" matches "91110108".
     */
    static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The assertNotNull turns a missing view into an assertion failure instead of a
     * NullPointerException; the idle lets the click's work run.
     */
    static void clickView(View v) {
        assertNotNull(v);
        v.performClick();
        idleFor(10);
    }

    /**
     * The id is looked up inside the given row, so with several rows the tap reaches that row's
     * own view.
     */
    static void clickIn(View row, int id) {
        clickView(row.findViewById(id));
    }
}
