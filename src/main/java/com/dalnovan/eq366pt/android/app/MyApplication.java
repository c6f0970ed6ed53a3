package com.dalnovan.eq366pt.android.app;

import android.app.Activity;
import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.dalnovan.eq366pt.android.modle.AuthorityModel;
import com.dalnovan.eq366pt.android.modle.RefreshTokenModel;
import com.zenteDor.utiles.KeyValueSPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jpush.android.api.JPushInterface;

/**
 * The application: holds the session state the screens share (token, user type, pay state, guest
 * permission keys), tracks the open activities so a forced re-login can close them, and starts the
 * push, share and map SDKs once the user has accepted the privacy policy.
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate; until then getInstance returns null.
     */
    private static MyApplication instance;

    /** Access token, or the guest ticket ("TK-...") while nobody is logged in. */
    public static String ToKen;
    /** The token that was current when the last "-9" refresh succeeded. */
    public static String TOKEN_SIGN_IN = "";
    /** Last reply of API.SyncRefreshToken, reused until SP "refreshTokenTime". */
    public static RefreshTokenModel refreshToken;
    /** Device clock minus server clock (ms), set at start-up. */
    public static long systime;
    /** "1" while the staff workspace (MainActivity) is in use, else "0". */
    public static String FLAG = "0";
    /** User type from userInfo: serverflag and consumerflag ("1" = yes). */
    public static String serviceFlag = "";
    public static String consumerflag = "";
    public static Long companyid;
    public static String UserName;
    public static String userUnionid;
    /** City chosen or located, handed to the H5 pages. */
    public static String Location;
    /** The customer "my" tab's last shown values. */
    public static String MyUserName;
    public static String MyUserPhone;
    public static String MyUserCompany;
    public static String MyUsericon;
    /** "1" after a push message arrived and has not been looked at. */
    public static String getUnreadStatus = "0";
    /** True while the running payment is an e-coin recharge. */
    public static boolean isRecharge;
    /** Time of the last stored pay order, to ignore repeats within 5 s. */
    public static long ordertime;
    /** WeChat payment id checked by queryPay after the WeChat result. */
    public static String paymentid = "";
    /** H5 page to open after a successful payment; "" for none. */
    public static String liveURL = "";
    /** Permission keys of the modules a guest may open (ZyqUtiils.isVisit). */
    public static List<AuthorityModel.ReturndataBean.ResultBean> authorityModelArrayList = new ArrayList<>();

    /** Activities to close on a forced re-login or on leaving the app. */
    public List<Activity> activityList = new ArrayList<>();
    /** Order and WeChat prepay id of the payment in progress; null when none. */
    public String orderid;
    public String Prepayid;
    /** The app icon saved to a file, used as the share image when a page has none. */
    public File zyqicon;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so getInstance works for the SDK setup below and for
        // everything that runs after it.
        instance = this;
        // The SDKs start only after the privacy consent; on the first run ReadProtocolActivity
        // calls initSDK when the user agrees.
        if (KeyValueSPUtils.getBoolean(this, "isInit", false)) {
            initSDK();
        }
    }

    /**
     * Starts the push, share and map SDKs.
     */
    public void initSDK() {
        JPushInterface.init(this);
        JShareInterface.init(this);
        SDKInitializer.initialize(getApplicationContext());
    }

    public static void clearLiveUrl() {
        liveURL = "";
    }

    public static void setAuthorityModelArrayList(ArrayList<AuthorityModel.ReturndataBean.ResultBean> list) {
        // Keeps the caller's list itself, not a copy, so later changes the caller makes to it show
        // up here.
        authorityModelArrayList = list;
    }

    /**
     * Tracks an activity (once) so that exitApplication can close it.
     */
    public void addActivity(Activity activity) {
        // contains compares with equals, so an activity added twice is tracked once.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * Finishes every tracked activity and forgets them; callers then open the login screen.
     */
    public void exitApplication() {
        // Loops over a copy, so activityList can change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        // Cleared after the loop, so activities that are still finishing are no longer tracked.
        activityList.clear();
    }

    /**
     * Closes every tracked activity before the process is ended.
     */
    public void exit() {
        exitApplication();
    }

    /**
     * Stores the payment in progress. The third value (an authorised product id) is always ""
     * from the callers and nothing reads it, so it is not kept.
     */
    public void setAccreditData(String prepayid, String orderid, String productId) {
        this.Prepayid = prepayid;
        this.orderid = orderid;
    }

    public void clearAccreditData() {
        // Both null means no payment is in progress.
        Prepayid = null;
        orderid = null;
    }
}
