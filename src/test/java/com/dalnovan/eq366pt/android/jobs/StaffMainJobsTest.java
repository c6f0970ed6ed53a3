/*
 * Robolectric tests that drive the staff side's main screens as a user would, against a test
 * server whose seed data fixes the counts and texts the tests assert. Most tests start from
 * staffShell, which signs in a seeded staff member and switches from the customer home into
 * MainActivity. The static helpers find views, click rows, read row texts and call JS bridge
 * methods, and some are also used by other test classes. When one activity starts another for a
 * result, the test hands that result back itself through receiveResult.
 */
package com.dalnovan.eq366pt.android.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.AppTestCase;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.AboutMeActivity;
import com.dalnovan.eq366pt.android.activity.AddPopActivity;
import com.dalnovan.eq366pt.android.activity.BoardActivity;
import com.dalnovan.eq366pt.android.activity.BoardDetialsActivity;
import com.dalnovan.eq366pt.android.activity.ChangePhoneAreaActivity;
import com.dalnovan.eq366pt.android.activity.CusTomerActivity;
import com.dalnovan.eq366pt.android.activity.CusTomerListSelectActivity;
import com.dalnovan.eq366pt.android.activity.InformationActivity;
import com.dalnovan.eq366pt.android.activity.KnowledgeActivity;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.MainActivity;
import com.dalnovan.eq366pt.android.activity.MessageActivity;
import com.dalnovan.eq366pt.android.activity.MyInfoActivity;
import com.dalnovan.eq366pt.android.activity.NewOrder2Activity;
import com.dalnovan.eq366pt.android.activity.CustomerContacts2Activity;
import com.dalnovan.eq366pt.android.activity.SexActivity;
import com.dalnovan.eq366pt.android.activity.WebViewActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.jude.rollviewpager.RollPagerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.server.Company;
import standin.server.Linkman;
import standin.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the staff side's main screens. */
public class StaffMainJobsTest extends AppTestCase {

    /** Signs the seed staff member in and switches from the customer home to the staff shell. */
    static MainActivity staffShell() {
        // Staff actions need a signed-in staff user, so this runs before the customer home is
        // opened.
        signIn("13900000002", "123456");
        DemandMainActivity home = open(DemandMainActivity.class);
        Fragment work = home.getSupportFragmentManager().findFragmentByTag(DemandMainActivity.FRAGMENT_WORK_TAG);
        // The button on the customer home's work fragment starts the staff shell, which follow
        // then picks up.
        tap(work.getView().findViewById(R.id.button));
        return follow(MainActivity.class);
    }

    /** Clicks a view of a fragment or list as a user does; the main looper runs on (ButterKnife's click debounce). */
    static void tap(View v) {
        v.performClick();
        // Idling the main looper runs the click's posted work, such as debounce resets and started
        // activities, before the caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a tab of the staff shell and returns its fragment's view. */
    static View tab(MainActivity main, int radioId, String tag) {
        // The tab's fragment is looked up only after the click, because the shell may add it to
        // the fragment manager on that click.
        click(main, radioId);
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        return f.getView();
    }

    /**
     * Returns 0 when no adapter is set yet, so waitFor predicates can poll this before the server
     * data arrives without throwing.
     */
    static int rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static String text(Activity a, int listId, int position, int id) {
        // The RecyclerView is measured and laid out by hand into a tall 1080 by 5000 box so that
        // view holders exist for the first rows. findViewHolderForAdapterPosition returns null for
        // rows that were never laid out.
        RecyclerView list = a.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Writes a 64 by 64 single-colour PNG to stand in for an image the system's crop screen would
     * have saved.
     */
    static void writePng(File file) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2980B9);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // The IOException is wrapped in an unchecked exception so that callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    /** Picks a row of the list in a bottom item dialog (StyledDialog). */
    static void pickItem(View root, int position) {
        ListView list = find(root, ListView.class);
        // The row's view comes from the adapter, and the position doubles as the item id, as
        // performItemClick passes it to the listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, pre-order search that returns root itself if it matches, otherwise the first
     * match among the children in index order, or null if none match.
     */
    static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Like find, but matches the first TextView whose whole text equals label exactly, so partial
     * texts never match. A Button is a TextView, so dialog buttons such as the area picker's
     * confirm are found this way.
     */
    static View findText(View root, String label) {
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same manual layout as text so the holder for position exists; a position outside
     * the laid-out rows would make the holder null.
     */
    static void clickRow(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Calls a method of the page's JS bridge as the page does (on the WebView's thread in the app). */
    static void call(Object bridge, String method, String... args) {
        // Every bridge parameter is treated as a String. For example, call(bridge,
        // "getEqCertificate", "setToken") looks up getEqCertificate(String).
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        try {
            // getMethod finds only public methods, including inherited ones.
            java.lang.reflect.Method m = bridge.getClass().getMethod(method, types);
            m.setAccessible(true);
            // The cast to Object[] spreads args as the separate arguments instead of passing the
            // array as one argument. An exception thrown inside the bridge arrives as
            // InvocationTargetException and so is rethrown as IllegalStateException too.
            m.invoke(bridge, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void staffShellShowsTabsAndUnreadCount() {
        MainActivity main = staffShell();
        // The unread count arrives from the server after the shell opens, so the dot is polled
        // rather than checked once.
        waitFor("the unread dot", () -> main.findViewById(R.id.iv_unread).getVisibility() == View.VISIBLE);
        assertEquals("1", MyApplication.FLAG);
        assertEquals("1", MyApplication.serviceFlag);
        // The My tab is opened before the Work tab, so both fragments are shown in turn, with the
        // Work tab left last.
        assertTrue(tab(main, R.id.order_my, main.fragment4Tag).isShown());
        assertTrue(tab(main, R.id.order_work, main.fragment1Tag).isShown());
    }

    @Test
    public void workbenchShowsFunctionsBannerAndArticles() {
        MainActivity main = staffShell();
        View work = main.getSupportFragmentManager().findFragmentByTag(main.fragment1Tag).getView();
        // The banner's first child is taken to be its inner ViewPager, whose adapter count
        // reflects the loaded banners.
        ViewPager banner = (ViewPager) ((ViewGroup) work.findViewById(R.id.rollviewpager)).getChildAt(0);
        // The expected counts (9 functions, 5 head rows, 3 information and 3 knowledge articles, 3
        // banners) come from the test server's seed data.
        waitFor("the workbench", () -> rows(work, R.id.ry_funclist) == 9 && rows(work, R.id.ry_head) == 5
                && rows(work, R.id.ry_infomation) == 3 && rows(work, R.id.ry_knowledge) == 3
                && banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        clickRow(work, R.id.ry_funclist, 0);
        follow(CusTomerActivity.class);
    }

    @Test
    public void switchToCustomerSideAndBack() {
        MainActivity main = staffShell();
        View work = main.getSupportFragmentManager().findFragmentByTag(main.fragment1Tag).getView();
        // On the staff shell, the same button id switches back: the shell finishes and FLAG
        // returns to "0".
        tap(work.findViewById(R.id.button));
        assertTrue(main.isFinishing());
        assertEquals("0", MyApplication.FLAG);
        DemandMainActivity home = follow(DemandMainActivity.class);
        tap(home.getSupportFragmentManager().findFragmentByTag(DemandMainActivity.FRAGMENT_WORK_TAG).getView().findViewById(R.id.button));
        follow(MainActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void messagesListAndDetail() {
        MainActivity main = staffShell();
        View mes = tab(main, R.id.order_message, main.fragment3Tag);
        waitFor("the message types", () -> rows(mes, R.id.ry_lst) == 2);
        // Row 1 is the second of the two message types, and the server holds exactly one message
        // of that type.
        clickRow(mes, R.id.ry_lst, 1);
        MessageActivity detail = follow(MessageActivity.class);
        waitFor("the messages of that type", () -> rows(detail.getWindow().getDecorView(), R.id.ry_lst) == 1);
        RecyclerView list = mes.findViewById(R.id.ry_lst);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // The detail screen's header must repeat the title of the row that was tapped in the list.
        assertEquals(((TextView) row.findViewById(R.id.tv_title)).getText().toString(), text(detail, R.id.tv_head));
        clickRow(detail.getWindow().getDecorView(), R.id.ry_lst, 0);
        WebViewForH5Activity page = follow(WebViewForH5Activity.class);
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().startsWith(server.baseUrl() + "/h5/notice/"));
    }

    @Test
    public void myTabShowsProfileAndLogsOut() {
        MainActivity main = staffShell();
        View my = tab(main, R.id.order_my, main.fragment4Tag);
        waitFor("the profile", () -> "李四".equals(((TextView) my.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("北京财税服务有限公司", ((TextView) my.findViewById(R.id.tv_companyname)).getText().toString());
        // The service row calls the service number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(my.findViewById(R.id.rl_callcus));
        StaffOrderJobsTest.pickInSheet("拨打电话:010-55501234");
        assertEquals("tel:010-55501234", nextStarted(Intent.ACTION_CALL).getDataString());
        tap(my.findViewById(R.id.btn_exit));
        // Logging out starts the login screen first and then the customer home, and closes the
        // staff shell.
        nextStarted(LoginActivity.class);
        nextStarted(DemandMainActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("0", MyApplication.FLAG);
    }

    @Test
    public void editProfileNameSexAndAvatar() {
        MainActivity main = staffShell();
        tap(tab(main, R.id.order_my, main.fragment4Tag).findViewById(R.id.rl_myinfo));
        MyInfoActivity info = follow(MyInfoActivity.class);
        waitFor("the profile", () -> "李四".equals(text(info, R.id.ed_name)));
        // An empty name must be rejected with a toast before anything is sent.
        type(info, R.id.ed_name, "");
        click(info, R.id.btn_commit);
        assertEquals("名字不能为空！", latestToast());
        type(info, R.id.ed_name, "李思");
        type(info, R.id.ed_job, "客户经理");
        click(info, R.id.rl_sex);
        SexActivity sex = follow(SexActivity.class);
        click(sex, R.id.ll_woman);
        // Robolectric does not pass a result between activities by itself, so SexActivity's result
        // is handed back to the profile screen here.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent,
                shadowOf(sex).getResultCode(), shadowOf(sex).getResultIntent());
        assertEquals("女", text(info, R.id.tv_sex));
        // The avatar: from the album, cropped by the system's crop screen into photo.png, then uploaded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info, R.id.rl_upload_pictures);
        pickItem(latestDialog().getWindow().getDecorView(), 0);
        // The first result answers the album picker with a content URI. The profile screen then
        // starts the crop screen, which the next started activity here stands for.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // photo.png must exist before the crop result is delivered, since the upload reads the
        // file the crop screen would have written.
        writePng(new File(Environment.getExternalStorageDirectory(), "photo.png"));
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        waitFor("the upload", () -> !latestDialog().isShowing());
        click(info, R.id.btn_commit);
        waitForToast("修改成功");
        User staff = server.store().userByMobile("13900000002");
        assertEquals("李思", staff.fullname);
        // Picking the woman option is stored on the server as sex "2".
        assertEquals("2", staff.sex);
        assertEquals("客户经理", staff.position);
        assertTrue(staff.imgurl, staff.imgurl.endsWith("/photo.png"));
    }

    @Test
    public void aboutShowsVersion() {
        MainActivity main = staffShell();
        tap(tab(main, R.id.order_my, main.fragment4Tag).findViewById(R.id.rl_aboutme));
        AboutMeActivity about = follow(AboutMeActivity.class);
        assertEquals("版本号：1.5.7", text(about, R.id.tv_version));
    }

    @Test
    public void completeCompanyAreaFromNewOrder() {
        Company gull = server.store().company(1008);
        // Clearing the company's area makes the new order ask for the missing data instead of
        // accepting the customer.
        gull.areaid = "";
        ChangePhoneAreaActivity area = completeDataForNewOrder(gull);
        click(area, R.id.tv_login);
        assertEquals("请选择行政区域", latestToast());
        click(area, R.id.rl_area);
        waitFor("the area picker", () -> latestDialog() != null && latestDialog().isShowing());
        // Confirming the picker without moving it keeps its first entries, which map to area code
        // 110101.
        tap(findText(latestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("北京市北京市东城区", text(area, R.id.tv_area_content));
        click(area, R.id.tv_login);
        waitFor("the area to be saved", area::isFinishing);
        // The screen finishes with result code 11 once the area is saved.
        assertEquals(11, shadowOf(area).getResultCode());
        assertEquals("110101", gull.areaid);
        // A contact without a phone, picked through 更换联系人, gets one.
        Linkman zhou = server.store().addLinkman(gull.id, "周九", "", "出纳", "1", "");
        NewOrder2Activity order = newOrderFor(gull);
        waitFor("the default contact", () -> order.findViewById(R.id.ll_select_contacts2).isShown());
        click(order, R.id.ll_select_contacts2);
        CustomerContacts2Activity contacts = follow(CustomerContacts2Activity.class);
        StaffCustomerJobsTest.clickIn(StaffCustomerJobsTest.row(contacts.findViewById(R.id.ry_conact), "周九"), R.id.rl_item);
        StaffCustomerJobsTest.returnResult(order, contacts);
        ChangePhoneAreaActivity phone = follow(ChangePhoneAreaActivity.class);
        type(phone, R.id.et_phone, "13900000012");
        click(phone, R.id.tv_login);
        waitFor("the phone to be saved", phone::isFinishing);
        // The server's stored Linkman object itself is updated, so the object returned by
        // addLinkman shows the new mobile.
        assertEquals("13900000012", zhou.mobile);
    }

    /** Staff opens a new sales order and picks that customer; the order asks to complete its data. */
    static ChangePhoneAreaActivity completeDataForNewOrder(Company customer) {
        newOrderFor(customer);
        return follow(ChangePhoneAreaActivity.class);
    }

    /** Staff opens a new sales order and picks that customer. */
    static NewOrder2Activity newOrderFor(Company customer) {
        signIn("13900000002", "123456");
        NewOrder2Activity order = open(NewOrder2Activity.class);
        click(order, R.id.ll_select_customer);
        CusTomerListSelectActivity pick = follow(CusTomerListSelectActivity.class);
        // The seed data gives this staff member three customers.
        waitFor("the customers", () -> rows(pick.getWindow().getDecorView(), R.id.ry_cus) == 3);
        int row = 0;
        // Scans rows by the name column until it equals the company's taxname, so the customer
        // must be one of the listed rows.
        while (!text(pick, R.id.ry_cus, row, R.id.tv_name).equals(customer.taxname)) {
            row++;
        }
        clickRow(pick.getWindow().getDecorView(), R.id.ry_cus, row);
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent,
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        return order;
    }

    @Test
    public void boardAndDetail() {
        MainActivity main = staffShell();
        View work = main.getSupportFragmentManager().findFragmentByTag(main.fragment1Tag).getView();
        waitFor("the functions", () -> rows(work, R.id.ry_funclist) == 9);
        // Function row 6 opens the board.
        clickRow(work, R.id.ry_funclist, 6);
        BoardActivity board = follow(BoardActivity.class);
        View root = board.getWindow().getDecorView();
        waitFor("the board", () -> rows(root, R.id.ry_board) == 5);
        click(board, R.id.tv_quarter);
        // Switching to the quarter reloads the board, and the seed data again gives five rows.
        waitFor("the quarter board", () -> rows(root, R.id.ry_board) == 5);
        clickRow(root, R.id.ry_board, 0);
        BoardDetialsActivity detail = follow(BoardDetialsActivity.class);
        waitFor("the board detail", () -> rows(detail.getWindow().getDecorView(), R.id.ry_board_detials) > 0);
        assertEquals("统计周期：本季度", text(detail, R.id.tv_range));
    }

    @Test
    public void informationKnowledgeAndArticlePages() {
        MainActivity main = staffShell();
        View work = main.getSupportFragmentManager().findFragmentByTag(main.fragment1Tag).getView();
        // The workbench view stays usable after other activities start, so both "more" links are
        // tapped on the same view.
        tap(work.findViewById(R.id.ll_moreinfomation));
        InformationActivity info = follow(InformationActivity.class);
        assertEquals(HttpContants.InformationList, shadowOf((WebView) info.findViewById(R.id.webview)).getLastLoadedUrl());
        tap(work.findViewById(R.id.ll_moreknowledge));
        KnowledgeActivity know = follow(KnowledgeActivity.class);
        assertEquals(HttpContants.Knowledgelist, shadowOf((WebView) know.findViewById(R.id.webview)).getLastLoadedUrl());
        waitFor("the articles", () -> rows(work, R.id.ry_knowledge) == 3);
        clickRow(work, R.id.ry_knowledge, 0);
        WebViewActivity page = follow(WebViewActivity.class);
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().startsWith(server.baseUrl() + "/h5/article/"));
    }

    @Test
    public void bannerOpensH5PageThatGetsTheToken() {
        MainActivity main = staffShell();
        View work = main.getSupportFragmentManager().findFragmentByTag(main.fragment1Tag).getView();
        RollPagerView banner = work.findViewById(R.id.rollviewpager);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        waitFor("the banners", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // A down and an up at the same point 50 ms apart count as a tap on the current banner
        // page.
        long now = SystemClock.uptimeMillis();
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        WebViewForH5Activity h5 = follow(WebViewForH5Activity.class);
        WebView web = h5.findViewById(R.id.webview);
        assertEquals(server.baseUrl() + "/h5/banner/1", shadowOf(web).getLastLoadedUrl());
        assertTrue(h5.findViewById(R.id.rl_head).isShown());
        // The page's bridge is registered under the name jsEqObj.
        Object bridge = shadowOf(web).getJavascriptInterface("jsEqObj");
        call(bridge, "getEqCertificate", "setToken");
        // The bridge replies by loading a javascript: URL; the idle lets that load run before the
        // URL is read.
        idleFor(100);
        assertEquals("javascript:setToken('" + MyApplication.ToKen + "')", shadowOf(web).getLastLoadedUrl());
        // A blank contact value makes the bridge show the no-contact toast instead of calling.
        call(bridge, "contactCustomerService", " ");
        assertEquals("该服务商无联系方式", latestToast());
    }

    @Test
    public void quickAddMenuOpensNewOrder() {
        MainActivity main = staffShell();
        View work = main.getSupportFragmentManager().findFragmentByTag(main.fragment1Tag).getView();
        // The functions are awaited first so that the workbench has loaded before the add menu
        // opens.
        waitFor("the functions", () -> rows(work, R.id.ry_funclist) == 9);
        click(main, R.id.iv_add);
        AddPopActivity pop = follow(AddPopActivity.class);
        assertEquals("订单", text(pop, R.id.tv_name2));
        // The second entry of the quick add menu, labelled as orders, opens a new sales order.
        click(pop, R.id.btn2);
        follow(NewOrder2Activity.class);
    }
}
