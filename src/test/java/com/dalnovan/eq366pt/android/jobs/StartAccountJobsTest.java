package com.dalnovan.eq366pt.android.jobs;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.AppStart;
import com.dalnovan.eq366pt.android.AppTestCase;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.EditPassWordActivity;
import com.dalnovan.eq366pt.android.activity.FindPasswordNewActivity;
import com.dalnovan.eq366pt.android.activity.FindPasswordNewMeActivity;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.LoginPasswordActivity;
import com.dalnovan.eq366pt.android.activity.MainActivity;
import com.dalnovan.eq366pt.android.activity.ReadProtocolActivity;
import com.dalnovan.eq366pt.android.activity.RegisterActivity;
import com.dalnovan.eq366pt.android.activity.SplashActivity;
import com.dalnovan.eq366pt.android.activity.TransparentActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.CouponActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.activity.demand.GetEcoinforpopActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDemandWork;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.receiver.MyJpushRecevier;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import standin.server.EcoinApi;
import standin.server.PlatformApi;
import standin.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the start and the account. */
public class StartAccountJobsTest extends AppTestCase {

    /** The launcher start ends on the customer main screen with a guest ticket, filled from the server. */
    @Test
    public void startOpensCustomerMainScreenAsGuest() {
        // listFunction is static, so it is cleared first. Otherwise a previous test's entries
        // would satisfy the wait.
        FragmentDemandWork.listFunction.clear();
        DemandMainActivity main = AppStart.launch(server);
        String ticket = KeyValueSPUtils.getString(main, "accessToken");
        // The ticket itself is the failure message.
        assertTrue(ticket, ZyqUtiils.isTickect(ticket));
        // The guest ticket is the same in accessToken, ticketToken and MyApplication.ToKen.
        assertEquals(ticket, KeyValueSPUtils.getString(main, "ticketToken"));
        assertEquals(ticket, MyApplication.ToKen);
        // The guest permission keys and the home tab's function grid came from the server.
        assertTrue(ZyqUtiils.isVisit("tab1"));
        waitFor("the home functions", () -> !FragmentDemandWork.listFunction.isEmpty());
    }

    /** The first run asks for consent; back is blocked, refusing ends the app, agreeing is kept. */
    @Test
    public void firstRunConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets the splash's delayed step run before the consent screen is expected.
        idleFor(2500);
        ReadProtocolActivity consent = follow(ReadProtocolActivity.class);
        // True means back was consumed, so the consent screen stays.
        assertTrue(consent.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        click(consent, R.id.btn_refused);
        // Refusing kills the process (Robolectric records the kill) and finishes the splash.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(splash.isFinishing());
        // The next start asks again; agreeing is stored and the start goes on to the server chooser.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(2500);
        consent = follow(ReadProtocolActivity.class);
        click(consent, R.id.btn_agree);
        // Robolectric does not pass results between activities itself, so the consent's result is
        // handed to the splash here.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent,
                shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
        // Agreeing stores isInit, and the splash then shows the server chooser.
        assertTrue(KeyValueSPUtils.getBoolean(splash, "isInit", false));
        assertTrue(splash.findViewById(R.id.btn_custom).isShown());
    }

    /** The custom server address is used for the ticket and offered again at the next start. */
    @Test
    public void customServerIsUsedAndSaved() {
        AppStart.launch(server);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(2500);
        // After a launch, the splash fields hold the last used addresses.
        assertEquals(server.baseUrl(), text(splash, R.id.et_baseUrl));
        assertEquals(server.webBaseUrl(), text(splash, R.id.et_webBaseUrl));
        // Blanked so the asserts prove the custom button set them from the fields.
        HttpContants.BaseUrl = "";
        HttpContants.webBaseUrl = "";
        click(splash, R.id.btn_custom);
        follow(DemandMainActivity.class);
        assertEquals(server.baseUrl(), HttpContants.BaseUrl);
        assertEquals(server.webBaseUrl(), HttpContants.webBaseUrl);
    }

    /** The agreement and the privacy links of the login screens and the My tab open their pages. */
    @Test
    public void agreementAndPrivacyPages() {
        LoginActivity login = open(LoginActivity.class);
        assertProtocolPage(login, R.id.tv_pro, "服务协议", HttpContants.xieyi);
        assertProtocolPage(login, R.id.tv_pri, "隐私政策", HttpContants.yinsi);
        assertProtocolPage(open(LoginPasswordActivity.class), R.id.tv_pro, "服务协议", HttpContants.xieyi);
        DemandMainActivity main = AppStart.launch(server);
        click(main, R.id.order_my);
        assertProtocolPage(main, R.id.rl_rotocol, "服务协议", HttpContants.xieyi);
    }

    /** An unknown number gets a code, and logging in with it registers and logs in the account. */
    @Test
    public void smsCodeLoginRegistersNewNumber() {
        LoginActivity login = open(LoginActivity.class);
        // Ten digits are refused by length. The eleven-digit number below is accepted.
        type(login, R.id.et_user, "1360000000");
        click(login, R.id.tv_get_code);
        assertEquals("手机号长度不对！", latestToast());
        type(login, R.id.et_user, "13600000009");
        click(login, R.id.tv_get_code);
        waitForToast("请求验证码成功！");
        // The invitation-code row appears for a number with no account.
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_invitation_code).getVisibility());
        type(login, R.id.et_pwd, server.store().lastSmsCode("13600000009"));
        click(login, R.id.rb_readed);
        click(login, R.id.tv_login);
        waitFor("the login to finish", login::isFinishing);
        User user = server.store().userByMobile("13600000009");
        // The saved token belongs to the newly registered user.
        assertEquals(user, server.store().userForToken(KeyValueSPUtils.getString(login, "accessToken")));
        assertEquals(user.unionid, MyApplication.userUnionid);
    }

    /** Closing a login that a locked tab opened puts back the guest ticket and the previous tab. */
    @Test
    public void closingLoginRestoresGuestAndTab() {
        DemandMainActivity main = AppStart.launch(server);
        String ticket = MyApplication.ToKen;
        click(main, R.id.shop_car);
        LoginActivity login = follow(LoginActivity.class);
        // Blanked so the assert proves that closing the login put the guest ticket back.
        MyApplication.ToKen = "";
        click(login, R.id.iv_close);
        assertTrue(login.isFinishing());
        assertEquals(ticket, MyApplication.ToKen);
        // Tapping shop_car opened the login, and closing it checks order_work again.
        assertTrue(((RadioButton) main.findViewById(R.id.order_work)).isChecked());
    }

    /** The password login from the code login screen logs in and loads the user's details. */
    @Test
    public void passwordLogin() {
        LoginActivity code = open(LoginActivity.class);
        click(code, R.id.tv_login_pwd);
        LoginPasswordActivity login = follow(LoginPasswordActivity.class);
        // Ten digits trigger the length toast before any request.
        type(login, R.id.et_user, "1380000000");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.rb_readed);
        click(login, R.id.tv_login);
        assertEquals("手机号长度不正确", latestToast());
        type(login, R.id.et_user, "13800000001");
        click(login, R.id.tv_login);
        waitFor("the login to finish", login::isFinishing);
        assertEquals(server.store().userByMobile("13800000001"),
                server.store().userForToken(KeyValueSPUtils.getString(login, "accessToken")));
        // 1006 is the company loaded with the user's details.
        assertEquals(Long.valueOf(1006), MyApplication.companyid);
    }

    /** Registering with a password stores that password and opens the customer main screen. */
    @Test
    public void registerWithPassword() {
        LoginPasswordActivity login = open(LoginPasswordActivity.class);
        click(login, R.id.tv_register);
        RegisterActivity register = follow(RegisterActivity.class);
        type(register, R.id.et_user, "13800000001");
        click(register, R.id.tv_get_code);
        // An existing number is refused at the code request.
        waitForToast("当前手机号已注册！");
        register(register, "13600000008", "abc123");
        follow(DemandMainActivity.class);
        assertEquals(MD5.md5("abc123"), server.store().userByMobile("13600000008").passwordMd5);
        // A token is stored and it is not a guest ticket.
        assertTrue(ZyqUtiils.isExistToken(register) && !ZyqUtiils.isTickect(MyApplication.ToKen));
    }

    /** A forgotten password is replaced after an SMS code. */
    @Test
    public void forgotPassword() {
        LoginPasswordActivity login = open(LoginPasswordActivity.class);
        click(login, R.id.tv_find_pwd);
        FindPasswordNewActivity find = follow(FindPasswordNewActivity.class);
        type(find, R.id.et_user, "13800000001");
        click(find, R.id.tv_get_code);
        waitForToast("请求验证码成功！");
        type(find, R.id.et_new_pwd, "newpass1");
        type(find, R.id.et_new_pwds, "newpass2");
        type(find, R.id.et_register_code, server.store().lastSmsCode("13800000001"));
        click(find, R.id.bt_commit);
        // The mismatch is reported before the code is checked.
        assertEquals("新密码和确认密码不一致！", latestToast());
        type(find, R.id.et_new_pwds, "newpass1");
        click(find, R.id.bt_commit);
        waitForToast("密码修改成功！");
        assertTrue(find.isFinishing());
        assertEquals(MD5.md5("newpass1"), server.store().userByMobile("13800000001").passwordMd5);
    }

    /** A customer changes the password by SMS from the My tab; the number is the one logged in with. */
    @Test
    public void customerChangesPasswordBySms() {
        signInAndLeave("13800000001", "123456");
        DemandMainActivity main = open(DemandMainActivity.class);
        click(main, R.id.order_my);
        click(main, R.id.rl_editpassword);
        FindPasswordNewMeActivity page = follow(FindPasswordNewMeActivity.class);
        // The number comes from the login that signInAndLeave kept in onPause.
        assertEquals("13800000001", text(page, R.id.et_user));
        click(page, R.id.tv_get_code);
        waitForToast("请求验证码成功！");
        type(page, R.id.et_new_pwd, "newpass1");
        type(page, R.id.et_new_pwds, "newpass1");
        // A five-digit code is refused by length.
        type(page, R.id.et_register_code, "12345");
        click(page, R.id.bt_commit);
        assertEquals("验证码长度不正确！", latestToast());
        type(page, R.id.et_register_code, server.store().lastSmsCode("13800000001"));
        click(page, R.id.bt_commit);
        waitForToast("密码修改成功！");
        assertEquals(MD5.md5("newpass1"), server.store().userByMobile("13800000001").passwordMd5);
    }

    /** Staff change the password from the staff My tab with the old one. */
    @Test
    public void staffChangesPasswordWithOldOne() {
        signIn("13900000002", "123456");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.order_my);
        click(main, R.id.rl_editpassword);
        EditPassWordActivity edit = follow(EditPassWordActivity.class);
        type(edit, R.id.et_or_pwd, "123456");
        type(edit, R.id.et_new_pwd, "abc123");
        type(edit, R.id.et_new_pwds, "abc124");
        click(edit, R.id.tv_commit);
        assertEquals("两次新密码输入不同", latestToast());
        type(edit, R.id.et_new_pwds, "abc123");
        click(edit, R.id.tv_commit);
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());
        assertEquals(MD5.md5("abc123"), server.store().userByMobile("13900000002").passwordMd5);
    }

    /** A "-9" reply refreshes the token and the request is sent again with the new one. */
    @Test
    public void expiredTokenIsRefreshedAndRequestResent() {
        signIn("13800000001", "123456");
        String old = MyApplication.ToKen;
        // The server now rejects the old token. companyid is cleared so the wait passes only after
        // the details reload with a new token.
        server.store().expireAccessToken(old);
        MyApplication.companyid = null;
        DemandMainActivity main = open(DemandMainActivity.class);
        waitFor("the user's details after the refresh", () -> MyApplication.companyid != null);
        String renewed = KeyValueSPUtils.getString(main, "accessToken");
        assertNotEquals(old, renewed);
        assertEquals(server.store().userByMobile("13800000001"), server.store().userForToken(renewed));
    }

    /** After a login, the user's usable coupons pop up; the button opens the coupon page. */
    @Test
    public void couponPopUpAfterLogin() {
        signIn("13800000001", "123456");
        CouponActivity pop = follow(CouponActivity.class);
        waitFor("the coupon", () -> "3".equals(text(pop, R.id.tv_coupon_num)));
        assertEquals("北京财税服务无门槛券", text(pop, R.id.tv_coupon_content));
        click(pop, R.id.bt_coupon);
        assertEquals(server.webBaseUrl() + "/coupon/myCoupons", nextStarted(WebViewForH5Activity.class).getStringExtra("url"));
    }

    /** The registration reward in the register reply is claimed and shown. */
    @Test
    public void registrationRewardIsClaimedAndShown() {
        RegisterActivity register = open(RegisterActivity.class);
        register(register, "13600000007", "abc123");
        GetEcoinforpopActivity pop = follow(GetEcoinforpopActivity.class);
        assertEquals("注册奖励，恭喜获得500e币", pop.getIntent().getStringExtra("text"));
        // Lets the dialog's delayed show run.
        idleFor(600);
        assertTrue(pop.getEcoinDialog.isShowing());
        User user = server.store().userByMobile("13600000007");
        // The 500 e-coin reward is credited on the server.
        assertEquals(500, server.store().area(EcoinApi.class).balance(user.id));
    }

    /** A tapped push message opens its page through TransparentActivity while the app runs. */
    @Test
    public void openPushMessage() {
        AppStart.launch(server);
        // The receiver opens the page only while the app appears to run. This makes
        // DemandMainActivity the top of a task.
        runningTask(DemandMainActivity.class);
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // The push carries type "1". The web page is asserted to receive type "2".
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"1\",\"url\":\"" + server.webBaseUrl() + "/index\"}");
        new MyJpushRecevier().onReceive(RuntimeEnvironment.getApplication(), push);
        TransparentActivity transparent = follow(TransparentActivity.class);
        Intent page = nextStarted(WebViewForH5Activity.class);
        assertEquals(server.webBaseUrl() + "/index", page.getStringExtra("url"));
        assertEquals("2", page.getStringExtra("type"));
        assertTrue(transparent.isFinishing());
    }

    /** A newer version is offered on the main screen; updating downloads it and opens the installer. */
    @Test
    public void updatePromptDownloadsAndInstalls() {
        String apk = server.store().saveFile("update.apk", "application/vnd.android.package-archive", new byte[4096]);
        server.store().area(PlatformApi.class).release(51, "1.5.8", "修复已知问题", false, apk);
        DemandMainActivity main = AppStart.launch(server);
        waitFor("the update prompt", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        View prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("修复已知问题", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        prompt.findViewById(R.id.bt_sure).performClick();
        // A one-element array lets the lambda keep the intent it found.
        Intent[] install = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the loop skips other starts
        // until a VIEW intent arrives.
        waitFor("the installer", () -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // Starting the installer leaves the main screen open.
        assertFalse(main.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Clicks a link that opens ReadProtocolActivity and checks the page's title and address. */
    private static void assertProtocolPage(Activity from, int link, String title, String url) {
        click(from, link);
        ReadProtocolActivity page = follow(ReadProtocolActivity.class);
        assertEquals(title, text(page, R.id.tv_head));
        // The page's title and the address the WebView loaded are both checked.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Fills the register screen with a new number, its code and a password, and submits it. */
    private void register(RegisterActivity register, String mobile, String password) {
        type(register, R.id.et_user, mobile);
        click(register, R.id.tv_get_code);
        waitForToast("请求验证码成功！");
        type(register, R.id.et_pwd, password);
        type(register, R.id.et_register_code, server.store().lastSmsCode(mobile));
        click(register, R.id.rb_readed);
        click(register, R.id.tv_login);
        // Waits for the screen to finish before the caller follows the next one.
        waitFor("the registration", register::isFinishing);
    }

    /** Logs in on the password screen and lets it go away as Android does (its onPause keeps the number). */
    private static void signInAndLeave(String mobile, String password) {
        ActivityController<LoginPasswordActivity> c = Robolectric.buildActivity(LoginPasswordActivity.class);
        onTop(LoginPasswordActivity.class);
        LoginPasswordActivity login = c.setup().get();
        type(login, R.id.et_user, mobile);
        type(login, R.id.et_pwd, password);
        click(login, R.id.rb_readed);
        click(login, R.id.tv_login);
        waitFor("the login to finish", login::isFinishing);
        // pause runs onPause, which keeps the number for later screens. stop and destroy then end
        // it as Android would.
        c.pause().stop().destroy();
    }

    /** What ActivityManager reports while the app runs with that screen on top. */
    private static void runningTask(Class<? extends Activity> top) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), top);
        // SplashActivity is the task's base, as when started from the launcher.
        task.baseActivity = new ComponentName(RuntimeEnvironment.getApplication(), SplashActivity.class);
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }
}
