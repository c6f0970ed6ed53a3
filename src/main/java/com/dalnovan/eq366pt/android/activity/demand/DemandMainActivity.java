package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.dalnovan.eq366pt.android.BuildConfig;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.TransparentActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.fragment.demand.DFragmentMes;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDCus;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDemandMy;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDAsk;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDVideoTax;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDemandWork;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentShop;
import com.dalnovan.eq366pt.android.modle.MesNoReadModel;
import com.dalnovan.eq366pt.android.modle.TabbarTitleListModel;
import com.dalnovan.eq366pt.android.modle.UserInfoModel;
import com.dalnovan.eq366pt.android.modle.VersionModel;
import com.dalnovan.eq366pt.android.receiver.MessageEvent;
import com.dalnovan.eq366pt.android.utils.ZyqShareUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.pop.UpdataPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Customer-side main screen: five radio tabs ("tab1".."tab5": home, courses, cart, find, my) that
 * show their fragments in R.id.container with hide/show, the unread-message dot, the tab bar texts
 * and icons from the server, the update check, and the deep link or push message it was started
 * with.
 */
public class DemandMainActivity extends EqBaseActivity {
    public static final String FRAGMENT_WORK_TAG = "fragmentdwork";
    public static final String FRAGMENT_CUS_TAG = "fragmentdcus";
    public static final String FRAGMENT_SHOP_TAG = "fragmentdshop";
    public static final String FRAGMENT_MES_TAG = "fragmentdmes";
    public static final String FRAGMENT_MY_TAG = "fragmentdmy";
    /**
     * The order must match tabIds: position i is both the fragment tag and the radio button of tab
     * i.
     */
    private static final String[] TAGS = {FRAGMENT_WORK_TAG, FRAGMENT_CUS_TAG, FRAGMENT_SHOP_TAG,
            FRAGMENT_MES_TAG, FRAGMENT_MY_TAG};

    /**
     * These flags select the branch in sucCess, so they must stay distinct.
     */
    private static final int FLAG_MES_COUNT = 0;
    private static final int FLAG_TAB_BAR = 1;
    private static final int FLAG_USER_INFO = 2;
    private static final int FLAG_VERSION = 3;

    /**
     * The live screen, for the static calls from the login screens (changeIndex) and from the web
     * pages' JS threads (share).
     */
    private static DemandMainActivity instance;

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.divide)
    View divide;
    @BindView(R.id.activity_group_radioGroup)
    RadioGroup activityGroupRadioGroup;
    @BindView(R.id.shop_car)
    RadioButton shopCar;
    @BindView(R.id.iv_unread)
    ImageView ivUnread;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;

    /** Radio button ids by tab position; position i is the tab with modeid "tab" + (i + 1). */
    private int[] tabIds;
    /** The page each tab shows, by the server's tab entry (see newTabFragment). */
    private final String[] tabPages = new String[5];
    /**
     * Both are -1 until the first tab is checked. previousIndex is the tab restoreTab returns to.
     */
    private int currentIndex = -1;
    private int previousIndex = -1;
    /** Selected and unselected icons from the tab bar configuration, by tab position. */
    private final Bitmap[] checkedIcons = new Bitmap[5];
    private final Bitmap[] normalIcons = new Bitmap[5];
    private final Handler handler = new Handler();
    private long lastBackPressTime = 0;

    /**
     * Puts the tab bar back on the tab shown before a locked tab ("tab1".."tab5") sent a guest to
     * the login screen, when that login is closed without logging in.
     */
    public static void changeIndex(final String modeid) {
        // instance is read once, so a concurrent onDestroy cannot null it between the check and
        // the use. After destroy the call does nothing.
        final DemandMainActivity main = instance;
        if (main == null) {
            return;
        }
        main.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                main.restoreTab(modeid);
            }
        });
    }

    /**
     * Shares a web page link (title, text, url) through the share board. May be called from a
     * WebView's JS thread.
     */
    public static void share(final String title, final String text, final String url) {
        final DemandMainActivity main = instance;
        if (main == null) {
            return;
        }
        main.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ZyqShareUtils.share(title, text, url, null, null, main);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base screen lists itself for exitApplication; the customer main screen stays open
        // under a logout or forced login, so the login screen closes back onto it.
        MyApplication.getInstance().activityList.remove(this);
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_demand_main);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        // Set here and cleared in onDestroy only while it still points to this screen. An older
        // screen's destroy therefore cannot clear a newer one.
        instance = this;
        EventBus.getDefault().register(this);
        tabIds = new int[]{R.id.order_work, R.id.order_cus, R.id.shop_car, R.id.order_message, R.id.order_my};

        // The first matching state wins, so the checked entry must come before the empty state
        // set, which matches everything. Checked text is orange, other text grey.
        ColorStateList textColors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{0xFFFF7A1A, 0xFF666666});
        for (int id : tabIds) {
            ((RadioButton) findViewById(id)).setTextColor(textColors);
        }
        // The cart tab has no click binding, so it gets the same guest check here.
        shopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        // The unread marker is a red oval drawn in code rather than from a resource.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFFF3B30);
        ivUnread.setImageDrawable(dot);

        activityGroupRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids that are not tab buttons are ignored.
                int index = indexOfTab(checkedId);
                if (index < 0) {
                    return;
                }
                // previousIndex changes only on a real change. A second report for the same tab
                // keeps the tab to go back to.
                if (index != currentIndex) {
                    previousIndex = currentIndex;
                    currentIndex = index;
                }
                showTab(index);
            }
        });
        // The base class drops saved fragments, so the home tab is always added on creation.
        activityGroupRadioGroup.check(R.id.order_work);

        // The tab bar and the version check are also requested for guests. User info is requested
        // only when logged in, using the token saved in SP under "accessToken".
        mApi.getTabBarTitle(FLAG_TAB_BAR);
        mApi.getVersion(FLAG_VERSION);
        if (!ZyqUtiils.isTickect(MyApplication.ToKen)) {
            mApi.userInfo(KeyValueSPUtils.getString(mActivity, "accessToken"), FLAG_USER_INFO);
        }
        // The unread count is asked for in onResume.
        handleLaunchExtras(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleLaunchExtras(intent);
    }

    /**
     * Opens what the start intent carries: a web link ("zyqType"/"zyqUrl"; type "1" is a goods id)
     * at once, and a push message ("JPUSH") through TransparentActivity about 500 ms later.
     */
    private void handleLaunchExtras(Intent intent) {
        String type = intent.getStringExtra("zyqType");
        String url = intent.getStringExtra("zyqUrl");
        // A missing, empty or "null" url opens nothing.
        if (type != null && url != null && !"".equals(url) && !"null".equals(url)) {
            Intent open;
            if ("1".equals(type)) {
                open = new Intent(this, DemandGoodsDetialsActivity.class);
            } else {
                open = new Intent(this, WebViewForH5Activity.class);
                open.putExtra("type", type);
            }
            open.putExtra("url", url);
            startActivity(open);
        }
        // These extras are removed so the same intent, read again through getIntent, does not open
        // the page twice.
        intent.removeExtra("zyqType");
        intent.removeExtra("zyqUrl");

        final String jpush = intent.getStringExtra("JPUSH");
        intent.removeExtra("JPUSH");
        if (jpush != null) {
            // The push opens about 500 ms later. onDestroy removes the pending runnable, so it
            // never starts after the screen is gone.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent push = new Intent(DemandMainActivity.this, TransparentActivity.class);
                    push.putExtra("JPUSH", jpush);
                    startActivity(push);
                }
            }, 500);
        }
    }

    private int indexOfTab(int viewId) {
        for (int i = 0; i < tabIds.length; i++) {
            if (tabIds[i] == viewId) {
                return i;
            }
        }
        return -1;
    }

    private static String modeidOf(int index) {
        return "tab" + (index + 1);
    }

    /**
     * The page of a tab: the server's tab entry names it by "tabId" ("1" home, "2" courses, "3"
     * cart, "4" find, "5" my, "6" video tax, "7" questions and answers); until the entry has
     * arrived, tab N shows page N.
     */
    private Fragment newTabFragment(int index) {
        // Example: if the entry for tab 3 has tabId "6", tab 3 shows FragmentDVideoTax under
        // FRAGMENT_SHOP_TAG. A fragment already added keeps its page when tabPages changes later.
        String page = tabPages[index] != null ? tabPages[index] : String.valueOf(index + 1);
        switch (page) {
            case "2":
                return new FragmentDCus();
            case "3":
                return new FragmentShop();
            case "4":
                return new DFragmentMes();
            case "5":
                return new FragmentDemandMy();
            case "6":
                return new FragmentDVideoTax();
            case "7":
                return new FragmentDAsk();
            default:
                return new FragmentDemandWork();
        }
    }

    /**
     * Hides every tab fragment but the chosen one, which is shown or added. Hide/show (not replace)
     * keeps each tab's state and drives the fragments' onHiddenChanged (the cart saves and loads
     * there, "my" refreshes there).
     */
    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = fm.findFragmentByTag(TAGS[i]);
            if (fragment == null) {
                if (i == index) {
                    // Only the chosen tab is created. The others are created the first time they
                    // are chosen.
                    ft.add(R.id.container, newTabFragment(i), TAGS[i]);
                }
            } else if (i == index) {
                ft.show(fragment);
            } else if (!fragment.isHidden()) {
                ft.hide(fragment);
            }
        }
        // Done at once: RadioGroup.check reports a change twice, and a pending add would be
        // added a second time.
        ft.commitNowAllowingStateLoss();
    }

    private void restoreTab(String modeid) {
        // Example: on tab1 a guest taps tab5 and closes the login; changeIndex("tab5") checks tab1
        // again. Nothing happens if the current tab is no longer the locked one or there was no
        // earlier tab.
        if (currentIndex >= 0 && previousIndex >= 0 && modeidOf(currentIndex).equals(modeid)) {
            activityGroupRadioGroup.check(tabIds[previousIndex]);
        }
    }

    /**
     * Tab clicks (the radio button is already checked): a guest without access to the tab is sent
     * to login with the tab's modeid; closing that login calls changeIndex.
     */
    @OnClick({R.id.order_work, R.id.order_cus, R.id.order_message, R.id.order_my})
    public void onViewClicked(View view) {
        int index = indexOfTab(view.getId());
        if (index < 0) {
            return;
        }
        String modeid = modeidOf(index);
        // The radio button stays checked on the locked tab. Only changeIndex, called when the
        // login closes, moves it back.
        if (ZyqUtiils.isTickect(MyApplication.ToKen) && !ZyqUtiils.isVisit(modeid)) {
            ZyqUtiils.login(this, modeid);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        String message = event.getMessage();
        if ("goToCus".equals(message)) {
            // The course tab reads the course type (SP "CusType") when it loads, so an existing
            // one is dropped and created again.
            FragmentManager fm = getSupportFragmentManager();
            Fragment cus = fm.findFragmentByTag(FRAGMENT_CUS_TAG);
            if (cus != null) {
                // The removal is committed at once, so showTab below finds no fragment and creates
                // a fresh one.
                fm.beginTransaction().remove(cus).commitNowAllowingStateLoss();
            }
            // Checking the button that is already checked reports no change, so showTab is called
            // directly here.
            if (currentIndex == 1) {
                showTab(1);
            } else {
                activityGroupRadioGroup.check(R.id.order_cus);
            }
        } else if ("h5GoFind".equals(message)) {
            activityGroupRadioGroup.check(R.id.order_message);
        } else if ("refreshMsgCount".equals(message) || "refreshMes".equals(message)) {
            refreshUnread();
        }
    }

    /** Asks for the unread count of customer messages (source "2"); guests have none. */
    private void refreshUnread() {
        // Guests and an empty or null token never ask the server. The dot is hidden for them.
        if (ZyqUtiils.isTickect(MyApplication.ToKen) || MyApplication.ToKen == null || "".equals(MyApplication.ToKen)) {
            setUnread(false);
            return;
        }
        mApi.getMesCount(MyApplication.ToKen, "2", FLAG_MES_COUNT);
    }

    /** Shows or hides the dot and tells the find page (which listens for a String event). */
    private void setUnread(boolean unread) {
        ivUnread.setVisibility(unread ? View.VISIBLE : View.GONE);
        // The status is kept as the text "1" or "0". The String itself is posted as the event.
        MyApplication.getUnreadStatus = unread ? "1" : "0";
        EventBus.getDefault().post(MyApplication.getUnreadStatus);
    }

    @Override
    public void onResume() {
        super.onResume();
        // LoginActivity opens the staff shell after a login only when FLAG is "1".
        MyApplication.FLAG = "0";
        if (mApi != null) {
            refreshUnread();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long now = System.currentTimeMillis();
            // A press within 2000 ms of the last toast kills the process. It always returns true,
            // so back never finishes this screen the normal way.
            if (now - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = now;
            } else {
                Process.killProcess(Process.myPid());
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void sucCess(String result, int what, Object object, HttpInfo info) {
        super.sucCess(result, what, object, info);
        // Replies with no object are dropped. Each cast below assumes the model type that belongs
        // to the flag.
        if (mFlag == INVALID_TOKEN || object == null) {
            return;
        }
        switch (what) {
            case FLAG_MES_COUNT:
                final MesNoReadModel mesModel = (MesNoReadModel) object;
                if ("1".equals(mesModel.getReturncode()) && mesModel.getReturndata() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setUnread(mesModel.getReturndata().getSums() > 0);
                        }
                    });
                }
                break;
            case FLAG_TAB_BAR:
                final TabbarTitleListModel tabModel = (TabbarTitleListModel) object;
                if ("1".equals(tabModel.getReturncode()) && tabModel.getReturndata() != null
                        && tabModel.getReturndata().getResult() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            applyTabBar(tabModel.getReturndata().getResult());
                        }
                    });
                }
                break;
            case FLAG_USER_INFO:
                UserInfoModel model = (UserInfoModel) object;
                if ("1".equals(model.getReturncode()) && model.getReturndata() != null) {
                    JPushInterface.setAlias(this, 110, model.getReturndata().getUnionid());
                    MyApplication.consumerflag = model.getReturndata().getConsumerflag();
                    MyApplication.serviceFlag = model.getReturndata().getServerflag();
                    MyApplication.companyid = model.getReturndata().getCompanyid();
                    MyApplication.UserName = model.getReturndata().getName();
                    MyApplication.userUnionid = model.getReturndata().getUnionid();
                    // The service id is stored only when the reply carries one.
                    if (model.getReturndata().getServerid() != null) {
                        KeyValueSPUtils.putLong(mActivity, "serviceId", model.getReturndata().getServerid());
                    }
                }
                break;
            case FLAG_VERSION:
                VersionModel versionModel = (VersionModel) object;
                if ("1".equals(versionModel.getReturncode()) && versionModel.getReturndata() != null
                        && versionModel.getReturndata().getVersion() != null) {
                    final VersionModel.ReturndataBean.VersionBean version = versionModel.getReturndata().getVersion();
                    // Only a higher version code with a url offers an update. It is posted to the
                    // view so the popup is shown when the screen is attached, and skipped if it is
                    // finishing.
                    if (version.getVersionCode() > BuildConfig.VERSION_CODE && version.getUrl() != null) {
                        activityMain.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    new UpdataPopup(DemandMainActivity.this, version.getUrl(), version.getVersionCode(),
                                            version.getForcedUpdating(), version.getDescription()).showPopup(activityMain);
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Failures are ignored, so the tab bar, icons and dot keep their current state.
     */
    @Override
    public void fail(String error, int what) {

    }

    /**
     * Applies the server's tab bar: entries sorted by "orders" (numbers sent as text); an entry
     * whose modeid is "tab1".."tab5" configures that tab, any other the tab at its sorted position.
     * The name becomes the label, "icon"/"smallurl" the selected/unselected icon.
     */
    private void applyTabBar(List<TabbarTitleListModel.ReturndataBean.VisitlistBean> result) {
        List<TabbarTitleListModel.ReturndataBean.VisitlistBean> tabs = new ArrayList<>(result);
        Collections.sort(tabs, new Comparator<TabbarTitleListModel.ReturndataBean.VisitlistBean>() {
            @Override
            public int compare(TabbarTitleListModel.ReturndataBean.VisitlistBean a,
                               TabbarTitleListModel.ReturndataBean.VisitlistBean b) {
                // Orders compare as numbers, so "1", "10", "2" sort as 1, 2, 10. Text that is not
                // a number sorts last, and the stable sort keeps the server's order for equal
                // values.
                return Double.compare(number(a.getOrders()), number(b.getOrders()));
            }
        });
        for (int i = 0; i < tabs.size(); i++) {
            TabbarTitleListModel.ReturndataBean.VisitlistBean tab = tabs.get(i);
            // The sorted position is used unless some entry's modeid names a tab. Example: a sixth
            // entry without a tab modeid gets index 5 and is skipped.
            int index = i;
            for (int j = 0; j < tabIds.length; j++) {
                if (modeidOf(j).equals(tab.getModeid())) {
                    index = j;
                }
            }
            if (index >= tabIds.length) {
                continue;
            }
            tabPages[index] = tab.getTabId();
            RadioButton button = (RadioButton) findViewById(tabIds[index]);
            if (tab.getName() != null && !"".equals(tab.getName())) {
                button.setText(tab.getName());
            }
            // Each icon loads on its own and may arrive in any order. Every arrival rebuilds the
            // tab's icon.
            loadIcon(index, tab.getIcon(), true);
            loadIcon(index, tab.getSmallurl(), false);
        }
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            return Double.MAX_VALUE;
        }
    }

    private void loadIcon(final int index, String url, final boolean checked) {
        if (url == null || "".equals(url)) {
            return;
        }
        // 24 dp in pixels, for example 72 px at density 3.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        Glide.with(this).load(url).asBitmap().into(new SimpleTarget<Bitmap>(size, size) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (checked) {
                    checkedIcons[index] = resource;
                } else {
                    normalIcons[index] = resource;
                }
                setTabIcon(index);
            }
        });
    }

    /** Sets the tab's top icon once either image has arrived; one alone serves both states. */
    private void setTabIcon(int index) {
        // If only one image has arrived, it is used for both the checked and the unchecked state.
        Bitmap checked = checkedIcons[index] != null ? checkedIcons[index] : normalIcons[index];
        Bitmap normal = normalIcons[index] != null ? normalIcons[index] : checkedIcons[index];
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        StateListDrawable icon = new StateListDrawable();
        icon.addState(new int[]{android.R.attr.state_checked}, new BitmapDrawable(getResources(), checked));
        icon.addState(new int[]{}, new BitmapDrawable(getResources(), normal));
        // setCompoundDrawables uses the drawable's bounds as set, so they must be set here or the
        // icon has no size.
        icon.setBounds(0, 0, size, size);
        ((RadioButton) findViewById(tabIds[index])).setCompoundDrawables(null, icon, null, null);
    }
}
