// Stand-in for the app's backend server (user centre: tickets, SMS codes, login, register, tokens, profile).
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Accounts and sessions: the guest ticket and visitor dictionary, SMS codes, password and code
 * login, registration, token refresh, user info and the personal profile.
 */
public final class AuthApi implements Area {
    private final Store store;
    /** The guest authority dictionary: modeid, name, isvisitors ("1" a guest may open it). */
    private final List<Map<String, Object>> visitorKeys = new ArrayList<>();

    public AuthApi(Store store) {
        this.store = store;
        key("tab1", "首页", "1");
        key("tab2", "课程", "1");
        key("tab3", "购物车", "0");
        key("tab4", "发现", "1");
        key("tab5", "我的", "1");
        key("c1", "旗舰店", "1");
        key("c2", "定制申请", "0");
        key("c3", "在线客服", "1");
        key("c4", "服务续费", "0");
        key("c5", "我的订单", "0");
        key("c6", "办税日历", "1");
        key("c7", "常见问题", "1");
        key("c8", "法规查询", "1");
        key("c30", "我的课程", "0");
        key("c31", "客服电话", "1");
        key("k1001", "公司查询", "1");
        key("k1003", "我的资料", "0");
        key("k1004", "我的公司", "0");
        key("k1005", "e信认证", "0");
        key("k1006", "询价单", "0");
        key("k1007", "我的收藏", "0");
        key("k1009", "推荐奖励", "0");
        key("k1010", "系统设置", "0");
        key("k1011", "支付管理", "0");
        key("k1012", "客服与帮助", "0");
        key("k1013", "我问答的", "0");
        key("k1014", "我的优惠券", "0");
        key("k1015", "每日签到", "0");
        key("k1016", "e天任务", "0");
        key("k1017", "我的跟踪", "0");
    }

    private void key(String modeid, String name, String isvisitors) {
        visitorKeys.add(Util.obj("modeid", modeid, "name", name, "isvisitors", isvisitors, "isreservation", "0"));
    }

    @Override
    public void register(Router r) {
        r.on("/v2/customer/platform/getticket", this::getTicket);
        r.on("/v2/customer/platform/visitors", req -> Reply.ok(Util.obj("result", visitorKeys)));
        r.on("/usercenter/checkmobile", this::checkMobile);
        r.on("/usercenter/getvirify", this::getVerify);
        r.on("/usercenter/checkvirify", this::checkVerify);
        r.on("/usercenter/findpwd", this::findPwd);
        r.on("/usercenter/invitation/register", this::registerUser);
        r.on("/usercenter/oauth/token", this::passwordLogin);
        r.on("/usercenter/oauth/codetoken", this::codeLogin);
        r.on("/usercenter/oauth/refreshtoken", this::refreshToken);
        r.on("/usercenter/oauth/userinfo", this::userInfo);
        r.on("/customer/my/info", this::myInfo);
        r.on("/customer/my/modifypwd", this::modifyPassword);
        r.on("/customer/personalinfo/info", this::personalInfo);
        r.on("/customer/personalinfo/modifyinfo", this::modifyInfo);
        r.on("/customer/close/account", this::closeAccount);
    }

    /** {device, source, sign=md5(source+device), timestamp} → {ticket}: one "TK-" ticket per device. */
    private Reply getTicket(Request req) {
        String device = req.param("device", "");
        String source = req.param("source", "");
        checkSign("getticket", req.param("sign"), Util.md5(source + device));
        if (device.isEmpty()) {
            return Reply.fail("设备标识不能为空");
        }
        return Reply.ok(Util.obj("ticket", store.issueTicket(device)));
    }

    /** "0" = already registered, "1" = not registered (the app registers on "1"). */
    private Reply checkMobile(Request req) {
        String mobile = req.param("mobile", "");
        if (!validMobile(mobile)) {
            return Reply.fail("手机号格式不正确");
        }
        if (store.userByMobile(mobile) != null) {
            return Reply.fail("该手机号已注册");
        }
        return Reply.ok();
    }

    /** Sends a new 6-digit code to mobile (see Store.lastSmsCode). */
    private Reply getVerify(Request req) {
        String mobile = req.param("mobile", "");
        checkSign("getvirify", req.param("sign"),
                Util.md5(req.param("appid", "") + mobile + req.param("randomid", "")));
        if (!validMobile(mobile)) {
            return Reply.fail("手机号格式不正确");
        }
        store.sendSmsCode(mobile);
        return Reply.ok();
    }

    /** Checks a code without using it up (the profile's phone change). */
    private Reply checkVerify(Request req) {
        if (!store.checkSmsCode(req.param("mobile", ""), req.param("captcha", ""), false)) {
            return Reply.fail("验证码错误或已过期");
        }
        return Reply.ok();
    }

    /** {captcha, mobile, newpwd=md5} sets a new password. */
    private Reply findPwd(Request req) {
        String mobile = req.param("mobile", "");
        User u = store.userByMobile(mobile);
        if (u == null) {
            return Reply.fail("该手机号尚未注册");
        }
        String newpwd = req.param("newpwd", "");
        if (newpwd.isEmpty()) {
            return Reply.fail("新密码不能为空");
        }
        if (!store.checkSmsCode(mobile, req.param("captcha", ""), true)) {
            return Reply.fail("验证码错误或已过期");
        }
        u.passwordMd5 = newpwd.toLowerCase();
        return Reply.ok();
    }

    /**
     * {captcha, invitationcode, mobile, passwd (plain text, or "" when registering by code), location}
     * creates a customer account and logs it in.
     */
    private Reply registerUser(Request req) {
        String mobile = req.param("mobile", "");
        if (!validMobile(mobile)) {
            return Reply.fail("手机号格式不正确");
        }
        if (store.userByMobile(mobile) != null) {
            return Reply.fail("该手机号已注册");
        }
        String invitation = req.param("invitationcode", "");
        User inviter = store.userByInvitationCode(invitation);
        if (!invitation.isEmpty() && inviter == null) {
            return Reply.fail("邀请码无效");
        }
        if (!store.checkSmsCode(mobile, req.param("captcha", ""), true)) {
            return Reply.fail("验证码错误或已过期");
        }
        String passwd = req.param("passwd", "");
        User u = store.createUser(mobile, passwd.isEmpty() ? null : Util.md5(passwd));
        u.location = req.param("location", "");
        u.invitedBy = inviter == null ? null : inviter.id;
        Map<String, Object> tokens = store.issueTokens(u);
        store.registered(u, tokens);
        return Reply.ok(tokens);
    }

    /** {username, password=md5, udid, sign=md5("android"+username+udid)...} → token triple. */
    private Reply passwordLogin(Request req) {
        String username = req.param("username", "");
        checkSign("oauth/token", req.param("sign"), Util.md5("android" + username + req.param("udid", "")));
        User u = store.userByMobile(username);
        String password = req.param("password", "");
        if (u == null || u.passwordMd5 == null || !u.passwordMd5.equalsIgnoreCase(password)) {
            return Reply.fail("invalid_grant: 用户名或密码错误");
        }
        return Reply.ok(store.issueTokens(u));
    }

    /** {captcha, mobile, udid, sign...} → token triple for a registered mobile with a valid code. */
    private Reply codeLogin(Request req) {
        String mobile = req.param("mobile", "");
        checkSign("oauth/codetoken", req.param("sign"), Util.md5("android" + mobile + req.param("udid", "")));
        User u = store.userByMobile(mobile);
        if (u == null) {
            return Reply.fail("该手机号尚未注册");
        }
        if (!store.checkSmsCode(mobile, req.param("captcha", ""), true)) {
            return Reply.fail("验证码错误或已过期");
        }
        return Reply.ok(store.issueTokens(u));
    }

    /** {refreshtoken} → a new token triple; the refresh token is rotated. */
    private Reply refreshToken(Request req) {
        Map<String, Object> tokens = store.refresh(req.param("refreshtoken", ""));
        if (tokens == null) {
            return Reply.fail("refresh token 无效，请重新登录");
        }
        return Reply.ok(tokens);
    }

    /** UserInfoModel: role flags and ids the app routes on. */
    private Reply userInfo(Request req) {
        User u = store.user(req);
        return Reply.ok(Util.obj(
                "companyid", u.companyid,
                "consumerflag", u.consumerflag,
                "gender", u.sex,
                "logo", store.abs(u.imgurl),
                "mobile", u.mobile,
                "name", u.displayName(),
                "no", String.valueOf(u.id),
                "serverflag", u.serverflag,
                "serverid", u.serverid,
                "sysarea", u.location,
                "unionid", u.unionid,
                "username", u.mobile));
    }

    /** MyInfoModel (staff "my" tab): personinfo and the user's own company (the service company for staff). */
    private Reply myInfo(Request req) {
        User u = store.user(req);
        Company c = store.myCompany(u);
        Map<String, Object> company = c == null ? Util.obj() : Util.obj(
                "areaid", c.areaid, "areaname", c.areaname, "companynature", c.companynature,
                "flag", c.flag(), "id", String.valueOf(c.id), "officeaddress", c.officeaddress,
                "phone", c.phone, "registeraddress", c.registeraddress, "taxname", c.taxname, "taxno", c.taxno);
        return Reply.ok(Util.obj("personinfo", personInfo(u), "companyinfo", company));
    }

    /** DemandMyInfoModel (customer "my" tab): personinfo and the default customer company. */
    private Reply personalInfo(Request req) {
        User u = store.user(req);
        Company c = u.companyid == null ? null : store.company(u.companyid);
        Map<String, Object> company = c == null ? Util.obj() : Util.obj(
                "areaid", c.areaid, "areaname", c.areaname, "flag", c.flag(), "officeaddress", c.officeaddress,
                "companynature", c.companynature, "taxname", c.taxname, "email", c.email,
                "id", String.valueOf(c.id), "registeraddress", c.registeraddress, "phone", c.phone, "taxno", c.taxno);
        return Reply.ok(Util.obj("personinfo", personInfo(u), "companyinfo", company));
    }

    /** personinfo: telephone is the account's mobile, phone the office phone. */
    private Map<String, Object> personInfo(User u) {
        return Util.obj("username", u.mobile, "fullname", u.fullname, "sex", u.sex, "position", u.position,
                "imgurl", store.abs(u.imgurl), "phone", u.phone, "telephone", u.mobile);
    }

    /**
     * {fullname, imgurl, phone, position, sex, telephone}. The app sends the verified mobile as
     * "phone" and the office phone as "telephone" (the reverse of what it reads), so they are stored
     * crossed; a new mobile becomes the account's login mobile.
     */
    private Reply modifyInfo(Request req) {
        User u = store.user(req);
        String mobile = req.param("phone", "");
        if (!mobile.isEmpty() && !mobile.equals(u.mobile)) {
            if (!validMobile(mobile)) {
                return Reply.fail("手机号格式不正确");
            }
            if (store.userByMobile(mobile) != null) {
                return Reply.fail("该手机号已被其他账号使用");
            }
            u.mobile = mobile;
        }
        u.fullname = req.param("fullname", u.fullname);
        u.imgurl = req.param("imgurl", u.imgurl);
        u.position = req.param("position", "");
        u.phone = req.param("telephone", "");
        String sex = req.param("sex", u.sex);
        u.sex = "2".equals(sex) ? "2" : "1";
        return Reply.ok();
    }

    /** {newpwd=md5, oldpwd=md5}. */
    private Reply modifyPassword(Request req) {
        User u = store.user(req);
        String oldpwd = req.param("oldpwd", "");
        if (u.passwordMd5 == null || !u.passwordMd5.equalsIgnoreCase(oldpwd)) {
            return Reply.fail("原密码错误");
        }
        String newpwd = req.param("newpwd", "");
        if (newpwd.isEmpty()) {
            return Reply.fail("新密码不能为空");
        }
        u.passwordMd5 = newpwd.toLowerCase();
        return Reply.ok();
    }

    /** Deletes the account and its tokens. */
    private Reply closeAccount(Request req) {
        store.removeUser(store.user(req));
        return Reply.ok();
    }

    private static boolean validMobile(String mobile) {
        return mobile.matches("1\\d{10}");
    }

    /** Signatures are checked in log-only mode. */
    private void checkSign(String what, String sent, String expected) {
        if (sent == null || !sent.equalsIgnoreCase(expected)) {
            store.log("sign mismatch on " + what + " (ignored): sent " + sent + ", expected " + expected);
        }
    }
}
