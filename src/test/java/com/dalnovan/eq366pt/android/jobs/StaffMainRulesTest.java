package com.dalnovan.eq366pt.android.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.AppStart;
import com.dalnovan.eq366pt.android.AppTestCase;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.BoardActivity;
import com.dalnovan.eq366pt.android.activity.ChangePhoneAreaActivity;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.MainActivity;
import com.dalnovan.eq366pt.android.activity.MessageActivity;
import com.dalnovan.eq366pt.android.activity.MyInfoActivity;
import com.dalnovan.eq366pt.android.activity.SearchSeverCompany2Activity;
import com.dalnovan.eq366pt.android.activity.SelectCompanyBind4Activity;
import com.dalnovan.eq366pt.android.activity.SelectCompanyBindActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.activity.demand.MeOrderActivity;
import com.dalnovan.eq366pt.android.activity.demand.ScanActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.fragment.FragmentWork;
import com.dalnovan.eq366pt.android.modle.FunctionListModle;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.zenteDor.utiles.KeyValueSPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.Linkman;
import standin.server.OrderApi;
import standin.server.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.dalnovan.eq366pt.android.jobs.StaffMainJobsTest.call;
import static com.dalnovan.eq366pt.android.jobs.StaffMainJobsTest.findText;
import static com.dalnovan.eq366pt.android.jobs.StaffMainJobsTest.tap;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the staff main screens rest on: the side a user lands on by user type, the unread
 * count, what logout clears, the profile's phone change by SMS code and the H5 bridge's calls.
 */
public class StaffMainRulesTest extends AppTestCase {

    /** Presses the customer home's "切换到员工端" after signing in as that user. */
    static DemandMainActivity switchFromCustomerHome(String mobile) {
        signIn(mobile, "123456");
        DemandMainActivity home = open(DemandMainActivity.class);
        Fragment work = home.getSupportFragmentManager().findFragmentByTag(DemandMainActivity.FRAGMENT_WORK_TAG);
        tap(work.getView().findViewById(R.id.button));
        return home;
    }

    static WebViewForH5Activity h5Page(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewForH5Activity.class);
        intent.putExtra("type", "2");
        intent.putExtra("url", path);
        return open(WebViewForH5Activity.class, intent);
    }

    static Object bridge(WebViewForH5Activity h5) {
        return shadowOf((WebView) h5.findViewById(R.id.webview)).getJavascriptInterface("jsEqObj");
    }

    static String lastJs(WebViewForH5Activity h5) {
        return shadowOf((WebView) h5.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** Like follow(), but keeps the screen's controller, to take it through pause and resume. */
    static <T extends Activity> ActivityController<T> followController(Class<T> cls) {
        Intent intent = awaitStarted(cls);
        onTop(cls);
        return Robolectric.buildActivity(cls, intent).setup();
    }

    @Test
    public void sideSwitchFollowsTheUserType() {
        // Staff without a service company: the bind choice, then the service-company search.
        switchFromCustomerHome("13700000003");
        SelectCompanyBindActivity bind = follow(SelectCompanyBindActivity.class);
        waitFor("the user type", () -> {
            tap(bind.findViewById(R.id.ll_bind_company));
            return bind.isFinishing();
        });
        nextStarted(SearchSeverCompany2Activity.class);
        // A customer with a company stays on the customer side.
        DemandMainActivity home = switchFromCustomerHome("13800000001");
        follow(DemandMainActivity.class);
        assertTrue(home.isFinishing());
        assertEquals("0", MyApplication.serviceFlag);
        // A customer without a company is asked to bind one.
        server.store().createUser("13800000009", Util.md5("123456"));
        switchFromCustomerHome("13800000009");
        follow(SelectCompanyBind4Activity.class);
    }

    @Test
    public void unreadDotGoesWhenTheStaffMessagesAreRead() {
        switchFromCustomerHome("13900000002");
        ActivityController<MainActivity> shell = followController(MainActivity.class);
        MainActivity main = shell.get();
        waitFor("the unread dot", () -> main.findViewById(R.id.iv_unread).isShown());
        click(main, R.id.order_message);
        RecyclerView types = main.getSupportFragmentManager().findFragmentByTag(main.fragment3Tag).getView().findViewById(R.id.ry_lst);
        waitFor("the message types", () -> types.getAdapter().getItemCount() == 2);
        types.measure(0, 0);
        types.layout(0, 0, 1080, 3000);
        for (int row = 0; row < 2; row++) {
            tap(types.findViewHolderForAdapterPosition(row).itemView);
            MessageActivity list = follow(MessageActivity.class);
            waitFor("the messages", () -> ((RecyclerView) list.findViewById(R.id.ry_lst)).getAdapter().getItemCount() == 1);
            list.finish();
        }
        shell.pause().resume();
        waitFor("the unread dot to go", () -> !main.findViewById(R.id.iv_unread).isShown());
    }

    @Test
    public void profilePhoneChangesOnlyWithTheSmsCode() {
        signIn("13900000002", "123456");
        MyInfoActivity info = open(MyInfoActivity.class);
        waitFor("the profile", () -> "13900000002".equals(text(info, R.id.ed_telphone)));
        click(info, R.id.ed_telphone);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View pop = popup.getContentView();
        tap(pop.findViewById(R.id.tv_code));
        assertEquals("手机号不能为空", latestToast());
        ((TextView) pop.findViewById(R.id.et_contacts_phone)).setText("13800000001");
        tap(pop.findViewById(R.id.tv_code));
        waitForToast("该手机号已注册");
        ((TextView) pop.findViewById(R.id.et_contacts_phone)).setText("13900000009");
        tap(pop.findViewById(R.id.tv_code));
        waitForToast("发送成功");
        ((TextView) pop.findViewById(R.id.tv_get_code)).setText("12345");
        tap(pop.findViewById(R.id.btn_commit));
        assertEquals("验证码输入有误", latestToast());
        ((TextView) pop.findViewById(R.id.tv_get_code)).setText(server.store().lastSmsCode("13900000009"));
        tap(pop.findViewById(R.id.btn_commit));
        waitForToast("验证成功");
        assertEquals("13900000009", text(info, R.id.ed_telphone));
        assertFalse(popup.isShowing());
        click(info, R.id.btn_commit);
        waitForToast("修改成功");
        assertEquals("13900000009", server.store().userById(1002).mobile);
    }

    @Test
    public void newOrderAsksForAMissingContactPhone() {
        Linkman sun = server.store().linkman(1015);
        sun.mobile = "";
        ChangePhoneAreaActivity phone = StaffMainJobsTest.completeDataForNewOrder(server.store().company(1008));
        assertEquals(sun.name, text(phone, R.id.tv_contacts_name));
        type(phone, R.id.et_phone, "1390000");
        click(phone, R.id.tv_login);
        assertEquals("手机号码格式不正确", latestToast());
        type(phone, R.id.et_phone, "13900000011");
        click(phone, R.id.tv_login);
        waitFor("the phone to be saved", phone::isFinishing);
        assertEquals(12, shadowOf(phone).getResultCode());
        assertEquals("13900000011", sun.mobile);
    }

    @Test
    public void logoutClearsTheLoginAndTheGuestTicketComesBack() {
        DemandMainActivity home = AppStart.launch(server);
        String ticket = KeyValueSPUtils.getString(home, "ticketToken");
        signIn("13900000002", "123456");
        assertNotEquals("", KeyValueSPUtils.getString(home, "refreshToken"));
        tap(home.getSupportFragmentManager().findFragmentByTag(DemandMainActivity.FRAGMENT_WORK_TAG).getView().findViewById(R.id.button));
        MainActivity main = follow(MainActivity.class);
        click(main, R.id.order_my);
        tap(main.getSupportFragmentManager().findFragmentByTag(main.fragment4Tag).getView().findViewById(R.id.btn_exit));
        assertEquals("", KeyValueSPUtils.getString(main, "accessToken"));
        assertEquals("", KeyValueSPUtils.getString(main, "refreshToken"));
        assertEquals("0", MyApplication.FLAG);
        LoginActivity login = follow(LoginActivity.class);
        click(login, R.id.iv_close);
        assertEquals(ticket, MyApplication.ToKen);
        assertEquals(ticket, KeyValueSPUtils.getString(main, "accessToken"));
    }

    @Test
    public void h5TokenCallsGiveTheTokenOrARefreshedOne() {
        signIn("13800000001", "123456");
        String token = MyApplication.ToKen;
        WebViewForH5Activity h5 = h5Page(server.webBaseUrl() + "/index");
        call(bridge(h5), "getEqCertificate", "cb");
        assertEquals("javascript:cb('" + token + "')", lastJs(h5));
        // A WebView keeps the page's address across javascript: calls; the shadow does not.
        ((WebView) h5.findViewById(R.id.webview)).loadUrl(server.webBaseUrl() + "/index");
        call(bridge(h5), "sendTokenFromNative", "cb2");
        waitFor("the refreshed token", () -> lastJs(h5).startsWith("javascript:cb2("));
        assertNotEquals(token, MyApplication.ToKen);
        assertEquals("javascript:cb2('" + MyApplication.ToKen + "')", lastJs(h5));
        assertEquals(MyApplication.ToKen, KeyValueSPUtils.getString(h5, "accessToken"));
    }

    @Test
    public void headMenuBoardEntryOpensTheBoard() {
        MainActivity main = StaffMainJobsTest.staffShell();
        View work = main.getSupportFragmentManager().findFragmentByTag(main.fragment1Tag).getView();
        waitFor("the head menu", () -> StaffMainJobsTest.rows(work, R.id.ry_head) == 5);
        // As when the back office puts the board among the first five functions.
        FragmentWork.headMenuList.set(0, new FunctionListModle.ReturndataBean.ResultBean("业绩看板"));
        StaffMainJobsTest.clickRow(work, R.id.ry_head, 0);
        follow(BoardActivity.class);
    }

    @Test
    public void h5GivesTheTokenAndLoadsInPlaceOnlyOnTheAppsWebHost() {
        signIn("13800000001", "123456");
        WebViewForH5Activity other = h5Page("http://other.example/page");
        call(bridge(other), "getEqCertificate", "cb");
        assertEquals("http://other.example/page", lastJs(other));
        WebViewForH5Activity h5 = h5Page(server.webBaseUrl() + "/index");
        call(bridge(h5), "openNewWebViewPageWithTypeAndJson", "4", "{\"url\":\"http://other.example/page\"}");
        idleFor(100);
        assertEquals(server.webBaseUrl() + "/index", lastJs(h5));
        call(bridge(h5), "openNewWebViewPageWithTypeAndJson", "4", "{\"url\":\"" + server.webBaseUrl() + "/next\"}");
        idleFor(100);
        assertEquals(server.webBaseUrl() + "/next", lastJs(h5));
    }

    @Test
    public void h5AsksAGuestToLogInForTokenAndPay() {
        AppStart.launch(server);
        WebViewForH5Activity h5 = h5Page(server.webBaseUrl() + "/index");
        call(bridge(h5), "sendTokenFromNative", "cb");
        assertEquals("h5", nextStarted(LoginActivity.class).getStringExtra("modeid"));
        call(bridge(h5), "payMoneyForOrderWithOrderIdAndPayAmount", "1100", "480.00");
        idleFor(100);
        assertEquals(ZyqUtiils.modeidpay, nextStarted(LoginActivity.class).getStringExtra("modeid"));
    }

    @Test
    public void h5PayOpensThePaySheetAndTheOrderStaysUnpaid() {
        signIn("13800000001", "123456");
        WebViewForH5Activity h5 = h5Page(server.webBaseUrl() + "/index");
        call(bridge(h5), "payMoneyForOrderWithOrderIdAndPayAmount", "1100", "480.00");
        idleFor(100);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        assertEquals("¥480.00", ((TextView) sheet.getContentView().findViewById(R.id.g_pay_amount)).getText().toString());
        tap(sheet.getContentView().findViewById(R.id.ib_alipay));
        tap(sheet.getContentView().findViewById(R.id.bt_pay));
        waitForToast("支付失败");
        nextStarted(MeOrderActivity.class);
        assertEquals("0", server.store().area(OrderApi.class).order(1100).paystatus);
    }

    @Test
    public void h5ShareShowsTheBoardAndReportsTheMissingClient() {
        WebViewForH5Activity h5 = h5Page(server.webBaseUrl() + "/index");
        call(bridge(h5), "shareWithTitleAndTextAndUrlAndGoodsLogo", "财税课程", "一起来学", server.webBaseUrl() + "/course/1",
                server.store().abs(server.store().seedImage("share-logo", 64, 64, 0x2980B9)));
        waitFor("the share board", () -> latestDialog() != null && latestDialog().isShowing()
                && findText(latestDialog().getWindow().getDecorView(), "微信") != null);
        tap(findText(latestDialog().getWindow().getDecorView(), "微信"));
        waitForToast("没安装相应的客户端");
    }

    @Test
    public void h5ScanHandsTheCodeToThePage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WebViewForH5Activity h5 = h5Page(server.webBaseUrl() + "/index");
        call(bridge(h5), "scanCode");
        ScanActivity scan = follow(ScanActivity.class);
        scan.onScanQRCodeSuccess("{\"goodsId\":\"1069\"}");
        shadowOf(h5).receiveResult(shadowOf(h5).getNextStartedActivityForResult().intent,
                shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("javascript:scanToDetail(\"{\\\"goodsId\\\":\\\"1069\\\"}\")", lastJs(h5));
    }
}
