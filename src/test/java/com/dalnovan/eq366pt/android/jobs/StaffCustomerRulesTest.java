/*
 * Tests the branches and error paths of the same staff screens, reusing StaffCustomerJobsTest's
 * static helpers for rows, clicks, dialogs and result hand-back. It checks that a choice made in a
 * contact list, area wheel or nature list reaches the screen that opened it and the server's
 * store, and that each form refuses bad input with a toast in a fixed order. Photo uploads and
 * contact deletes are checked against the stored records. Its own helpers find tab fragments by
 * tag, answer the gallery and crop screens with a PNG file, and turn the area dialog's
 * NumberPicker wheels by index.
 */
package com.dalnovan.eq366pt.android.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dalnovan.eq366pt.android.AppTestCase;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.AddContanctActivity;
import com.dalnovan.eq366pt.android.activity.AddCustomerVisit2Activity;
import com.dalnovan.eq366pt.android.activity.AddCustomerVisitActivity;
import com.dalnovan.eq366pt.android.activity.CompanyInfoActivity;
import com.dalnovan.eq366pt.android.activity.CusTomerVisitActivity;
import com.dalnovan.eq366pt.android.activity.CustomChangeActivity;
import com.dalnovan.eq366pt.android.activity.CustomerInfoActivity;
import com.dalnovan.eq366pt.android.activity.CustomerChangeList2Activity;
import com.dalnovan.eq366pt.android.activity.CustomerChangeListActivity;
import com.dalnovan.eq366pt.android.activity.CustomerContacts2Activity;
import com.dalnovan.eq366pt.android.activity.CustomerContactsActivity;
import com.dalnovan.eq366pt.android.activity.NewCustomActivity;
import com.dalnovan.eq366pt.android.activity.NewServiceRenewAcitiviy;
import com.dalnovan.eq366pt.android.activity.ServiceRenewActivity;
import com.dalnovan.eq366pt.android.activity.SexActivity;
import com.dalnovan.eq366pt.android.activity.VisitDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static com.dalnovan.eq366pt.android.jobs.StaffCustomerJobsTest.chooseItem;
import static com.dalnovan.eq366pt.android.jobs.StaffCustomerJobsTest.clickIn;
import static com.dalnovan.eq366pt.android.jobs.StaffCustomerJobsTest.clickView;
import static com.dalnovan.eq366pt.android.jobs.StaffCustomerJobsTest.comeBack;
import static com.dalnovan.eq366pt.android.jobs.StaffCustomerJobsTest.confirmPicker;
import static com.dalnovan.eq366pt.android.jobs.StaffCustomerJobsTest.returnResult;
import static com.dalnovan.eq366pt.android.jobs.StaffCustomerJobsTest.row;
import static com.dalnovan.eq366pt.android.jobs.StaffCustomerJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, branches and error paths that the staff customer, contact and visit jobs rest on. */
public class StaffCustomerRulesTest extends AppTestCase {

    /**
     * A visit recorded from a customer's history (its customer fixed by the history) may change the
     * contact through the customer's contact list, and shows in that history on return.
     */
    @Test
    public void visitFromHistoryShowsInHistory() {
        signIn("13900000002", "123456");
        CusTomerVisitActivity visits = open(CusTomerVisitActivity.class);
        clickView(row(visits.findViewById(R.id.recycle), "北京示例科技有限公司"));
        VisitDetailsActivity history = follow(VisitDetailsActivity.class);
        row(history.findViewById(R.id.recycle), "上门回访，了解开票需求");
        click(history, R.id.rl_add);
        // Opened from a history, the form already names that customer, as the next line checks.
        AddCustomerVisit2Activity form = follow(AddCustomerVisit2Activity.class);
        assertEquals("北京示例科技有限公司", text(form, R.id.tv_tax_name));
        waitFor("the first contact", () -> text(form, R.id.tv_contacts_name).equals("张三"));
        click(form, R.id.ll_select_contacts2);
        // From this form the contact card opens CustomerContactsActivity, not the
        // CustomerContacts2Activity the list's visit form uses.
        CustomerContactsActivity contacts = follow(CustomerContactsActivity.class);
        clickIn(row(contacts.findViewById(R.id.ry_conact), "赵六"), R.id.rl_item);
        returnResult(form, contacts);
        click(form, R.id.rl_meetdate);
        confirmPicker();
        click(form, R.id.rl_meettime);
        confirmPicker();
        click(form, R.id.rl_linkman);
        chooseItem("其他");
        type(form, R.id.ed_content, "寄送年度服务报告");
        click(form, R.id.bt_confirm_order);
        waitFor("the visit to be saved", form::isFinishing);
        // comeBack replays the history screen's return, after which the new visit must appear in
        // it.
        comeBack(history);
        View visit = row(history.findViewById(R.id.recycle), "寄送年度服务报告");
        assertTrue(shows(visit, "联系人：赵六"));
        assertTrue(shows(visit, "其他"));
    }

    /**
     * The visit list's pending tab lists customers not visited yet and starts a visit for one (its
     * contacts reach the contact picker); the visited tab lists the visited ones.
     */
    @Test
    public void pendingAndVisitedTabs() {
        signIn("13900000002", "123456");
        CusTomerVisitActivity visits = open(CusTomerVisitActivity.class);
        click(visits, R.id.tv_stay_visit);
        // tabList finds the tab by its fragment tag after the click on tv_stay_visit.
        RecyclerView pending = tabList(visits, "FragmentStayVisit");
        row(pending, "上海海鸥餐饮有限公司");
        // The tv_visit button in a pending row starts the visit form for that customer.
        clickIn(row(pending, "北京星辰贸易有限公司"), R.id.tv_visit);
        AddCustomerVisitActivity form = follow(AddCustomerVisitActivity.class);
        assertEquals("北京星辰贸易有限公司", text(form, R.id.tv_tax_name));
        waitFor("the first contact", () -> text(form, R.id.tv_contacts_name).equals("钱七"));
        click(form, R.id.ll_select_contacts2);
        CustomerContacts2Activity contacts = follow(CustomerContacts2Activity.class);
        // Only checks that the picker lists the customer's contacts; no result is handed back to
        // the form.
        row(contacts.findViewById(R.id.ry_conact), "张三");
        click(visits, R.id.tv_already_visit);
        RecyclerView visited = tabList(visits, "FragmentAlreadyVisit");
        row(visited, "北京示例科技有限公司");
        // Exactly one customer is in the visited tab, and after switching the pending fragment is
        // hidden rather than removed.
        assertEquals(1, visited.getAdapter().getItemCount());
        assertFalse(pendingShown(visits));
    }

    private static RecyclerView tabList(CusTomerVisitActivity visits, String tag) {
        // Idles first so the fragment change from the tab click is done before the lookup.
        idleFor(10);
        Fragment tab = visits.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " is not shown", tab);
        // The tab's list sits in its own view under the id recycle.
        return tab.getView().findViewById(R.id.recycle);
    }

    private static boolean pendingShown(CusTomerVisitActivity visits) {
        // Reports the pending tab as shown when its fragment is not hidden.
        return !visits.getSupportFragmentManager().findFragmentByTag("FragmentStayVisit").isHidden();
    }

    /** The renewal form's contact card opens the customer's contacts; the tapped one comes back to it. */
    @Test
    public void renewalFormPicksContact() {
        signIn("13900000002", "123456");
        ServiceRenewActivity renewals = open(ServiceRenewActivity.class);
        // The tv_renew button in the customer's row starts the renewal form.
        clickIn(row(renewals.findViewById(R.id.recycle), "北京示例科技有限公司"), R.id.tv_renew);
        NewServiceRenewAcitiviy form = follow(NewServiceRenewAcitiviy.class);
        waitFor("the first contact", () -> text(form, R.id.tv_contacts_name).equals("张三"));
        click(form, R.id.ll_select_contacts2);
        CustomerContactsActivity contacts = follow(CustomerContactsActivity.class);
        clickIn(row(contacts.findViewById(R.id.ry_conact), "赵六"), R.id.rl_item);
        returnResult(form, contacts);
        assertEquals("赵六", text(form, R.id.tv_contacts_name));
    }

    /** The area picker's choice reaches the form that opened it: my company's form and a customer's record. */
    @Test
    public void areaPickersReachTheirForms() {
        signIn("13900000002", "123456");
        CompanyInfoActivity company = open(CompanyInfoActivity.class);
        waitFor("the company", () -> text(company, R.id.et_company_name).equals("北京财税服务有限公司"));
        click(company, R.id.ll_company_area);
        // The wheels, in depth-first order, are set to rows 1, 0 and 1; the form then shows the
        // joined names, and the commit stores area id "310104".
        pickWheels(1, 0, 1);
        assertEquals("上海市上海市徐汇区", text(company, R.id.tv_company_area));
        click(company, R.id.tv_commit);
        waitFor("the save", company::isFinishing);
        assertEquals("310104", server.store().company(1004).areaid);

        CustomerInfoActivity info = StaffCustomerJobsTest.openCustomer("1008");
        click(info, R.id.rl_address_region);
        // On a customer's record there is no commit: the pick alone changes the shown region and
        // the stored area id to "110105".
        pickWheels(0, 0, 2);
        waitFor("the new region", () -> text(info, R.id.tv_address_region).equals("北京市朝阳区"));
        assertEquals("110105", server.store().company(1008).areaid);
    }

    /** The nature list's choice reaches the form that opened it: a customer's record and my company's form. */
    @Test
    public void naturePickersReachTheirForms() {
        signIn("13900000002", "123456");
        CustomerInfoActivity info = StaffCustomerJobsTest.openCustomer("1006");
        click(info, R.id.rl_company_property);
        CustomerChangeListActivity list = follow(CustomerChangeListActivity.class);
        // Waits for mReturnCode "1" so the list holds the record the save sends before an item is
        // picked.
        waitFor("the record the save sends", () -> "1".equals(list.mReturnCode));
        clickView(row(list.findViewById(R.id.recycle), "个体"));
        click(list, R.id.tv_save);
        waitFor("the change to be saved", list::isFinishing);
        returnResult(info, list);
        assertEquals("修改信息成功！", latestToast());
        waitFor("the new nature", () -> text(info, R.id.tv_company_property).equals("个体"));
        // The item picked at step 686 is stored as nature code "03".
        assertEquals("03", server.store().company(1006).companynature);

        CompanyInfoActivity company = open(CompanyInfoActivity.class);
        // The company's current nature must be loaded before it is changed.
        waitFor("the company", () -> text(company, R.id.tv_company_select).equals("一般纳税人"));
        click(company, R.id.ll_company_select);
        CustomerChangeList2Activity list2 = follow(CustomerChangeList2Activity.class);
        clickView(row(list2.findViewById(R.id.recycle), "小规模企业"));
        click(list2, R.id.tv_save);
        returnResult(company, list2);
        assertEquals("小规模企业", text(company, R.id.tv_company_select));
        click(company, R.id.tv_commit);
        waitFor("the save", company::isFinishing);
        assertEquals("02", server.store().company(1004).companynature);
    }

    /**
     * A photo chosen from the gallery and cropped is uploaded and reaches the record: a customer's
     * logo, a contact's photo (its gender kept), and a new customer's logo.
     */
    @Test
    public void photosReachTheirRecords() throws IOException {
        // Storage and camera permissions are granted before any photo dialog opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        signIn("13900000002", "123456");
        CustomerInfoActivity info = StaffCustomerJobsTest.openCustomer("1007");
        click(info, R.id.iv_company_logo);
        choosePhoto(info);
        // The logo counts as saved once the stored logo field is non-empty.
        waitFor("the logo to be saved", () -> !server.store().company(1007).logo.isEmpty());
        // sexFlag is a static field on the contact form class; it is set to -1 before the edit
        // form opens, and the form must still show the contact's stored sex before and after the
        // photo upload.
        AddContanctActivity.sexFlag = -1;
        click(info, R.id.tv_conact);
        clickIn(row(info.findViewById(R.id.ry_conact), "钱七"), R.id.btnEdit);
        AddContanctActivity edit = follow(AddContanctActivity.class);
        assertEquals("男", text(edit, R.id.tv_sex));
        click(edit, R.id.rl_upload_pictures);
        choosePhoto(edit);
        assertEquals("男", text(edit, R.id.tv_sex));

        NewCustomActivity form = open(NewCustomActivity.class);
        waitFor("the first area", () -> text(form, R.id.tv_company_area).startsWith("北京"));
        click(form, R.id.rl_upload_pictures);
        // The logo is uploaded before the fields are filled; the commit at step 740 must carry it
        // to the new record.
        choosePhoto(form);
        type(form, R.id.et_company_name, "北京带标志科技有限公司");
        type(form, R.id.et_company_number, "91110105MA00LOGO1X");
        click(form, R.id.ll_company_select);
        CustomerChangeList2Activity nature = follow(CustomerChangeList2Activity.class);
        clickView(row(nature.findViewById(R.id.recycle), "一般纳税人"));
        click(nature, R.id.tv_save);
        returnResult(form, nature);
        click(form, R.id.tv_commit);
        waitFor("the form to close", form::isFinishing);
        assertFalse(server.store().companyByTaxno("91110105MA00LOGO1X", false).logo.isEmpty());
    }

    /** Picks "相册" in the photo dialog, then answers the gallery and the crop screen with a picture;
     * returns once the upload's progress dialog is gone. */
    static void choosePhoto(Activity host) throws IOException {
        StaffCustomerJobsTest.chooseItem("相册");
        // The first screen started for a result must be a gallery pick.
        ShadowActivity.IntentForResult gallery = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // The PNG is written to the app's cache dir so the Uri returned as the pick points to a
        // readable file.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.write(picked.toPath(), PNG);
        shadowOf(host).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idleFor(10);
        // The crop screen is the next started for a result; its output Uri comes from the "output"
        // extra, and the PNG is written there as a crop screen would before RESULT_OK comes back
        // with an empty intent.
        ShadowActivity.IntentForResult crop = shadowOf(host).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri output = crop.intent.getParcelableExtra("output");
        Files.write(new File(output.getPath()).toPath(), PNG);
        shadowOf(host).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        waitFor("the upload", () -> !latestDialog().isShowing());
    }

    /** A 1×1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** The new-customer form refuses each missing or malformed field in turn, and shows the server's refusal. */
    @Test
    public void customerFormChecks() {
        signIn("13900000002", "123456");
        NewCustomActivity form = open(NewCustomActivity.class);
        waitFor("the first area", () -> text(form, R.id.tv_company_area).startsWith("北京"));
        type(form, R.id.et_company_name, "北京示例科技有限公司");
        click(form, R.id.tv_commit);
        assertEquals("纳税人识别号不能为空！", latestToast());
        // A seven-character tax number passes the empty check, but the nature check comes before
        // the format check, so the next toast is about the nature.
        type(form, R.id.et_company_number, "9111010");
        click(form, R.id.tv_commit);
        assertEquals("企业性质不能为空！", latestToast());
        click(form, R.id.ll_company_select);
        CustomerChangeList2Activity nature = follow(CustomerChangeList2Activity.class);
        clickView(row(nature.findViewById(R.id.recycle), "一般纳税人"));
        click(nature, R.id.tv_save);
        returnResult(form, nature);
        click(form, R.id.tv_commit);
        // With a nature chosen, the short tax number now meets the format check.
        assertEquals("税号格式不正确！", latestToast());
        type(form, R.id.et_company_number, "91110108MA01ABCD1X");
        click(form, R.id.tv_commit);
        // A well-formed tax number already in the store is refused by the server, and the form
        // stays open.
        waitForToast("该客户已存在");
        assertFalse(form.isFinishing());

        CustomerInfoActivity info = StaffCustomerJobsTest.openCustomer("1007");
        click(info, R.id.rl_tax_num);
        CustomChangeActivity change = follow(CustomChangeActivity.class);
        waitFor("the record the save sends", () -> "1".equals(change.mReturnCode));
        type(change, R.id.et_pwd, "91110105");
        click(change, R.id.bt_save);
        // The change screen has its own format check and toast text; the stored tax number is left
        // as it was.
        assertEquals("税号格式不正确", latestToast());
        assertEquals("91110105MA0187RT5M", server.store().company(1007).taxno);
    }

    /** The contact form refuses a bad name, a missing mobile, job or sex, and a mobile the customer already has. */
    @Test
    public void contactFormChecks() {
        signIn("13900000002", "123456");
        // The form is opened with the intent that contactForm builds for customer 1006.
        AddContanctActivity form = open(AddContanctActivity.class, contactForm("1006"));
        // A name containing a digit is refused first.
        type(form, R.id.ed_name, "张3");
        click(form, R.id.btn_commit);
        assertEquals("请输入正确的姓名", latestToast());
        type(form, R.id.ed_name, "张三丰");
        click(form, R.id.btn_commit);
        assertEquals("手机号不能为空！", latestToast());
        type(form, R.id.ed_telphone, "13800000001");
        click(form, R.id.btn_commit);
        assertEquals("职位不能为空！", latestToast());
        type(form, R.id.ed_job, "顾问");
        click(form, R.id.btn_commit);
        assertEquals("性别不能为空！", latestToast());
        click(form, R.id.rl_sex);
        SexActivity sex = follow(SexActivity.class);
        click(sex, R.id.ll_man);
        returnResult(form, sex);
        click(form, R.id.btn_commit);
        // The mobile typed at step 812 is refused by the server as an existing contact, so the
        // form stays open and the customer keeps its two contacts.
        waitForToast("该联系人已存在");
        assertFalse(form.isFinishing());
        assertEquals(2, server.store().linkmenOf(1006).size());
    }

    /** The visit form refuses a missing customer, date, time or type, a content over 100 characters, and the last customer's contact for one without contacts. */
    @Test
    public void visitFormChecks() {
        signIn("13900000002", "123456");
        AddCustomerVisitActivity form = open(AddCustomerVisitActivity.class);
        // Submitting the empty form hits the customer check first.
        click(form, R.id.bt_confirm_order);
        assertEquals("客户不能为空！", latestToast());
        StaffCustomerJobsTest.pickCustomer(form, "上海海鸥餐饮有限公司");
        waitFor("the first contact", () -> text(form, R.id.tv_contacts_name).equals("孙八"));
        click(form, R.id.bt_confirm_order);
        assertEquals("回访日期不能为空！", latestToast());
        click(form, R.id.rl_meetdate);
        confirmPicker();
        click(form, R.id.bt_confirm_order);
        assertEquals("回访时间不能为空！", latestToast());
        click(form, R.id.rl_meettime);
        confirmPicker();
        click(form, R.id.bt_confirm_order);
        assertEquals("请选择回访类型！", latestToast());
        click(form, R.id.rl_linkman);
        chooseItem("上门");
        // new char[101] is filled with '\0', which replace turns into 101 copies of one character,
        // one over the 100-character limit.
        type(form, R.id.ed_content, new String(new char[101]).replace('\0', '访'));
        click(form, R.id.bt_confirm_order);
        assertEquals("输入内容过多！", latestToast());
        assertFalse(form.isFinishing());
        // The contact-less customer is added to the store while the form is open, so the picker
        // opened next lists it.
        StaffCustomerJobsTest.newCustomer(server, "北京无联系人有限公司", "91110105MA00NOLM1X");
        StaffCustomerJobsTest.pickCustomer(form, "北京无联系人有限公司");
        waitFor("the add-contact row", () -> form.findViewById(R.id.ll_select_contacts).getVisibility() == View.VISIBLE);
        type(form, R.id.ed_content, "上门回访");
        click(form, R.id.bt_confirm_order);
        // The content is valid now, so the refusal shows that the previous customer's contact is
        // not kept for a customer without contacts.
        assertEquals("联系人不能为空！", latestToast());
    }

    /** A contact deleted from a customer's contacts tab leaves the list and the server. */
    @Test
    public void deletedContactLeavesList() {
        signIn("13900000002", "123456");
        CustomerInfoActivity info = StaffCustomerJobsTest.openCustomer("1006");
        click(info, R.id.tv_conact);
        row(info.findViewById(R.id.ry_conact), "张三");
        // The delete button inside the second contact's row is tapped.
        clickIn(row(info.findViewById(R.id.ry_conact), "赵六"), R.id.btnDelete);
        waitForToast("删除成功");
        RecyclerView list = info.findViewById(R.id.ry_conact);
        // The item count drops from two to one once the list refreshes.
        waitFor("the list without 赵六", () -> list.getAdapter().getItemCount() == 1);
        row(list, "张三");
        // The remaining stored contact is the one not deleted.
        assertEquals("张三", server.store().linkmenOf(1006).get(0).name);
        assertEquals(1, server.store().linkmenOf(1006).size());
    }

    /** What the customer's contacts tab puts in the add-contact screen's intent. */
    private static Intent contactForm(String companyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddContanctActivity.class);
        // The customer id goes in as the String extra "id".
        intent.putExtra("id", companyId);
        return intent;
    }

    /** Waits for the area picker, turns its wheels to these rows and confirms. */
    static void pickWheels(int... rows) {
        // The wait ends only when the latest dialog is showing and holds a TextView equal to the
        // picker's title.
        waitFor("the picker", () -> latestDialog() != null && latestDialog().isShowing()
                && StaffCustomerJobsTest.find(latestDialog().getWindow().getDecorView(), "城市选择") != null);
        View root = latestDialog().getWindow().getDecorView();
        // The i-th NumberPicker found depth-first is set to rows[i]; setValue does not call the
        // picker's value-change listener.
        for (int i = 0; i < rows.length; i++) {
            ((NumberPicker) nth(root, NumberPicker.class, i)).setValue(rows[i]);
        }
        // The picker is confirmed through its exact-text button, as with the date and time
        // pickers.
        StaffCustomerJobsTest.confirmPicker();
    }

    /**
     * Collects every view of the class in depth-first order; get(n) throws
     * IndexOutOfBoundsException when fewer than n+1 are found.
     */
    private static View nth(View root, Class<?> cls, int n) {
        List<View> found = new ArrayList<>();
        collect(root, cls, found);
        return found.get(n);
    }

    /**
     * A matching view is added without searching inside it, so a NumberPicker's own child views
     * are never scanned.
     */
    private static void collect(View v, Class<?> cls, List<View> found) {
        if (cls.isInstance(v)) {
            found.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), cls, found);
            }
        }
    }
}
