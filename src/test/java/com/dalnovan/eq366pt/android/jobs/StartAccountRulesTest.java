package com.dalnovan.eq366pt.android.jobs;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dalnovan.eq366pt.android.AppStart;
import com.dalnovan.eq366pt.android.AppTestCase;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.LoginPasswordActivity;
import com.dalnovan.eq366pt.android.activity.RegisterActivity;
import com.dalnovan.eq366pt.android.activity.SplashActivity;
import com.dalnovan.eq366pt.android.activity.TransparentActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DemandExchangeActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMyEcoinActivity;
import com.dalnovan.eq366pt.android.activity.demand.ETaskActivity;
import com.dalnovan.eq366pt.android.activity.demand.GetEcoinforpopActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.receiver.MyJpushRecevier;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.zenteDor.utiles.KeyValueSPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import standin.server.EcoinApi;
import standin.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the start and account jobs rest on: forced login on "-8" and on a failed token
 * refresh, the "-100" recharge prompt, the e-coin claim, the guest ticket versus a user's token,
 * and the login and registration checks.
 */
public class StartAccountRulesTest extends AppTestCase {

    /** "-8", and a "-9" whose refresh fails, open the login once, as a guest, over the customer main screen. */
    @Test
    public void forcedLogoutAndFailedRefreshOpenLoginOnce() {
        // The guest ticket is read only after the launch has set it up, so the later check can
        // compare the token with it.
        AppStart.launch(server);
        String ticket = ZyqUtiils.getTicket(app());
        signIn("13800000001", "123456");
        server.store().forceLogout(MyApplication.ToKen);
        // Drops the screens started by signing in, so awaitStarted sees only what the -8 reply
        // opens.
        forgetStarted();
        DemandMainActivity main = open(DemandMainActivity.class);
        awaitStarted(LoginActivity.class);
        // After -8 the app falls back to the guest ticket for its requests.
        assertEquals(ticket, MyApplication.ToKen);
        // The login opens over the customer main screen and does not close it.
        assertFalse(main.isFinishing());
        // The refresh token was used up elsewhere, so the refresh that "-9" asks for fails.
        signIn("13800000001", "123456");
        // Spends the stored refresh token on the server, so the app's own refresh after -9 is
        // refused.
        server.store().refresh(KeyValueSPUtils.getString(app(), "refreshToken"));
        // The next request with this token gets "-9" and triggers the refresh.
        server.store().expireAccessToken(MyApplication.ToKen);
        forgetStarted();
        open(DemandMainActivity.class);
        awaitStarted(LoginActivity.class);
        // While a login screen is on top, a further "-8" opens no second one.
        signIn("13800000001", "123456");
        server.store().forceLogout(MyApplication.ToKen);
        onTop(LoginActivity.class);
        forgetStarted();
        // The check waits for the reply code, not for a started screen, because no screen should
        // start.
        DemandMainActivity behind = Robolectric.buildActivity(DemandMainActivity.class).setup().get();
        waitFor("the -8 reply", () -> "-8".equals(behind.mReturnCode));
        // Drains every started screen; none of them may be another login.
        for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
            assertFalse(LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    /** A "-100" reply (e-coins spent elsewhere meanwhile) shows the recharge prompt, which leads to the tasks. */
    @Test
    public void shortOfEcoinsShowsRechargePrompt() {
        signIn("13800000001", "123456");
        DemandExchangeActivity exchange = open(DemandExchangeActivity.class);
        // The starting balance of 1640 is still what the screen shows when the exchange is sent.
        waitFor("the balance", () -> text(exchange, R.id.tv_ecoin).contains("1640"));
        User user = server.store().userByMobile("13800000001");
        // Spending 1000 on the server leaves 640 (1640 - 1000), so only the server's "-100" reply
        // reveals the shortage.
        server.store().area(EcoinApi.class).spend(user, 1000, "课程兑换", "");
        type(exchange, R.id.et_amount, "10");
        click(exchange, R.id.bt_exchange);
        waitFor("the recharge prompt", () -> exchange.rechargeDialog.isShowing());
        exchange.rechargeDialog.getContentView().findViewById(R.id.g_recharge_ok).performClick();
        nextStarted(ETaskActivity.class);
        // Still 640, so the refused exchange of 10 took nothing.
        assertEquals(640, server.store().area(EcoinApi.class).balance(user.id));
    }

    /**
     * The reward in a register reply is claimed with that reply's own token: the new account is
     * credited although the screen still holds the guest ticket.
     */
    @Test
    public void registerRewardIsClaimedWithTheNewAccountsToken() {
        AppStart.launch(server);
        LoginActivity login = open(LoginActivity.class);
        // The login screen starts with the guest ticket, not an account token.
        assertTrue(ZyqUtiils.isTickect(MyApplication.ToKen));
        type(login, R.id.et_user, "13600000004");
        click(login, R.id.tv_get_code);
        waitForToast("请求验证码成功！");
        // The code is read from the server store, since each request makes a new one.
        type(login, R.id.et_pwd, server.store().lastSmsCode("13600000004"));
        click(login, R.id.rb_readed);
        click(login, R.id.tv_login);
        GetEcoinforpopActivity pop = follow(GetEcoinforpopActivity.class);
        assertEquals("注册奖励，恭喜获得500e币", pop.getIntent().getStringExtra("text"));
        User user = server.store().userByMobile("13600000004");
        // The guest ticket belongs to no account, so 500 on the new account shows the claim used
        // the register reply's token.
        assertEquals(500, server.store().area(EcoinApi.class).balance(user.id));
    }

    /**
     * A start with a user's token keeps that token for requests and only renews the ticket kept
     * for a later logout; a push that needs an account sends a guest to login but opens for a user.
     */
    @Test
    public void userTokenVersusGuestTicket() {
        AppStart.launch(server);
        String ticket = ZyqUtiils.getTicket(app());
        // A guest tapping an account-only push is sent to login, marked as coming from a push.
        open(TransparentActivity.class, push("4"));
        assertEquals("push", nextStarted(LoginActivity.class).getStringExtra("modeid"));
        signIn("13800000001", "123456");
        String token = MyApplication.ToKen;
        // Empties the stored ticket and the company id, so this splash start has to renew the
        // ticket and fetch the user's details.
        KeyValueSPUtils.putString(app(), "ticketToken", "");
        MyApplication.companyid = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs 2.5 s of the splash's scheduled work before its button is tapped.
        idleFor(2500);
        click(splash, R.id.btn_custom);
        follow(DemandMainActivity.class);
        waitFor("the user's details", () -> MyApplication.companyid != null);
        assertEquals(token, MyApplication.ToKen);
        // The ticket emptied above is stored again and equals the earlier one, while requests keep
        // the user's token.
        assertEquals(ticket, ZyqUtiils.getTicket(app()));
        open(TransparentActivity.class, push("4"));
        // For a signed-in user the same push opens the e-coin page.
        nextStarted(DemandMyEcoinActivity.class);
    }

    /** A push tapped while the app is not running starts it from the splash, which hands the message on. */
    @Test
    public void pushWithoutRunningAppGoesThroughSplash() {
        AppStart.launch(server);
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        // With no running tasks, the receiver treats the app as not running.
        shadowOf(am).setTasks(Collections.<ActivityManager.RunningTaskInfo>emptyList());
        String extras = "{\"type\":\"0\",\"url\":\"" + server.webBaseUrl() + "/index\"}";
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extras);
        new MyJpushRecevier().onReceive(app(), opened);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, nextStarted(SplashActivity.class)).setup().get();
        idleFor(2500);
        click(splash, R.id.btn_custom);
        follow(DemandMainActivity.class);
        // Gives the main screen 600 ms of scheduled work, in which it passes the message on.
        idleFor(600);
        follow(TransparentActivity.class);
        assertEquals(server.webBaseUrl() + "/index", nextStarted(WebViewForH5Activity.class).getStringExtra("url"));
    }

    /**
     * The code login checks the number and the agreement before asking, shows the server's refusal
     * of a wrong code or an unknown invitation code, and logs in with the code that was sent.
     */
    @Test
    public void codeLoginChecks() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_user, "12345678901");
        click(login, R.id.tv_get_code);
        // A number starting with 12 fails the mobile check, and the toast comes before any
        // request.
        assertEquals("请输入正确的手机号！", latestToast());
        type(login, R.id.et_user, "13800000001");
        type(login, R.id.et_pwd, "000000");
        click(login, R.id.tv_login);
        // The agreement is checked locally before the code is sent, so this toast is shown at
        // once.
        assertEquals("请确认你已阅读并同意《在e企平台服务协议》《隐私政策》", latestToast());
        click(login, R.id.rb_readed);
        click(login, R.id.tv_login);
        // A wrong code gets past the local checks and is refused by the server.
        waitForToast("验证码错误或已过期");
        // The code that was sent logs the registered number in.
        click(login, R.id.tv_get_code);
        waitForToast("请求验证码成功！");
        type(login, R.id.et_pwd, server.store().lastSmsCode("13800000001"));
        click(login, R.id.tv_login);
        waitFor("the login", login::isFinishing);
        // A new number with an invitation code nobody has is not registered.
        login = open(LoginActivity.class);
        type(login, R.id.et_user, "13600000006");
        ShadowToast.reset();  // the first number's 请求验证码成功！ is still the latest toast
        click(login, R.id.tv_get_code);
        waitForToast("请求验证码成功！");
        // An invitation code no account holds makes the server refuse the registration.
        type(login, R.id.et_invitation_code, "ZZZZZZ");
        type(login, R.id.et_pwd, server.store().lastSmsCode("13600000006"));
        click(login, R.id.rb_readed);
        click(login, R.id.tv_login);
        waitForToast("邀请码无效");
        assertNull(server.store().userByMobile("13600000006"));
    }

    /** The password login refuses a wrong password and an unticked agreement; registering refuses a weak password. */
    @Test
    public void passwordLoginAndRegisterChecks() {
        LoginPasswordActivity login = open(LoginPasswordActivity.class);
        type(login, R.id.et_user, "13800000001");
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.tv_login);
        // The agreement check comes before the password is sent, so a wrong password alone shows
        // this toast.
        assertEquals("请确认你已阅读并同意《在e企平台服务协议》", latestToast());
        click(login, R.id.rb_readed);
        click(login, R.id.tv_login);
        waitForToast("用户名密码错误！");
        // A refused login keeps the screen open.
        assertFalse(login.isFinishing());
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.et_user, "13600000005");
        type(register, R.id.et_register_code, "123456");
        // Two letters fail the 6 to 16 letter-or-digit password rule before any request.
        type(register, R.id.et_pwd, "ab");
        click(register, R.id.rb_readed);
        click(register, R.id.tv_login);
        assertEquals("密码格式不正确！", latestToast());
    }

    /** Forgets the screens started so far. */
    private static void forgetStarted() {
        // Each call removes one started screen, so the loop ends when none are left.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // passed over
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A tapped push message's extras as JPush hands them on (type "4": the e-coin page). */
    private static Intent push(String type) {
        return new Intent(app(), TransparentActivity.class).putExtra("JPUSH", "{\"type\":\"" + type + "\",\"url\":\"ecoin\"}");
    }
}
