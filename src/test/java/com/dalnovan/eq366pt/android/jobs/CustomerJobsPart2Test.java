/*
 * Drives the customer side through its main screen as a user would and checks both what the
 * screens show and what the server's store holds afterwards. Most tests sign the seed customer in
 * with customerMain, which then opens DemandMainActivity, and work from the tab fragment that
 * shown() picks out of the container. The list helpers count rows by adapter data, produce a row's
 * view by laying the list out or binding a fresh holder, and tap views under any root, while
 * started() and AppTestCase's follow() turn the intents the app started into the next screen.
 * Throttled taps are cleared with allowTap, and PayTask's paid flag is set only around the payment
 * it is meant for.
 */
package com.dalnovan.eq366pt.android.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.AppTestCase;
import com.dalnovan.eq366pt.android.AppStart;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.demand.DMessageActivity;
import com.dalnovan.eq366pt.android.activity.demand.DNewOrderActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandCompanyInfoActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandGroupGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.modle.GoodsInfoDModel;
import com.dalnovan.eq366pt.android.modle.ProductModelSection;
import com.dalnovan.eq366pt.android.activity.demand.DemandMyCusListActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandShopActivity;
import com.dalnovan.eq366pt.android.activity.MainActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DReturnGoodsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DSettingActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandDevelopingActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandEcoinDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMyEcoinActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandRechargeActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandRechargeDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandShopListActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandShopSearchActivity;
import com.dalnovan.eq366pt.android.activity.demand.ETaskActivity;
import com.dalnovan.eq366pt.android.activity.demand.GetAuthorNumberActivity;
import com.dalnovan.eq366pt.android.activity.demand.MeOrderActivity;
import com.dalnovan.eq366pt.android.activity.demand.OnlineChatActivity;
import com.dalnovan.eq366pt.android.activity.demand.ScanActivity;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandFunctionActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandSelectCityActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.fragment.demand.DFragmentMes;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDCus;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDAsk;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDVideoTax;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentShop;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDemandMy;
import com.alipay.sdk.app.PayTask;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.widget.button.OnclickUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.Manifest;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.robolectric.RuntimeEnvironment;

import standin.server.CartApi;
import standin.server.EcoinApi;
import standin.server.MessageApi;
import standin.server.OrderApi;
import standin.server.PaymentApi;
import standin.server.PlatformApi;
import standin.server.User;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer side's jobs, part 2: the customer main screen, its tabs and what they open. */
public class CustomerJobsPart2Test extends AppTestCase {

    /** Signs the seed customer in and opens the customer main screen as the login leaves it. */
    static DemandMainActivity customerMain() {
        // Sign-in must finish before the main screen opens: its requests, and the URLs checked
        // later, carry the token that the login leaves in MyApplication.ToKen.
        signIn("13800000001", "123456");
        // open() runs the whole start-up but does not wait for the server, so callers wait with
        // waitFor for anything the main screen loads.
        return open(DemandMainActivity.class);
    }

    /**
     * The tab fragments share R.id.container, and the tab in view is the one there that is not
     * hidden.
     */
    static Fragment shown(DemandMainActivity main) {
        // Fragments are checked in the fragment manager's order, so the first one that is not
        // hidden is returned.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                return f;
            }
        }
        // Null when no tab has been added yet; callers call getView() on the result directly, so
        // they call this only after the main screen has a tab.
        return null;
    }

    static int rows(View root, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(id)).getAdapter();
        // For a BaseQuickAdapter only the data list is counted, not the header, footer, empty or
        // load-more rows that its item count can include.
        if (adapter instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData().size();
        }
        // A list with no adapter yet counts as 0 rows, so a wait for 0 rows can pass before the
        // list was ever filled.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Taps a list row as a user does: the row's view as the list laid it out (bound on demand). */
    private static void clickRow(View root, int id, int position) {
        // row() may return a holder that is bound but not attached; its click listeners still run.
        row(root, id, position).performClick();
        // Runs the main-looper tasks due now, without moving the clock, so what the click posted
        // is handled before the test goes on.
        idleFor(0);
    }

    /** The app throttles taps to one a second (a static time that outlives a test). */
    private static void allowTap() {
        try {
            // Read by reflection because the field is private and static; renaming it turns every
            // allowTap call into an IllegalStateException.
            java.lang.reflect.Field last = OnclickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // A time far in the past leaves more than the one-second gap: even with the clock at 0
            // the gap is 100000 ms. It must be set again before each throttled tap, as dailySignIn
            // does.
            last.setLong(null, -100000L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view of a list row as the list laid it out (bound on demand). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(View root, int id, int position) {
        RecyclerView list = (RecyclerView) root.findViewById(id);
        // The scroll takes effect at the next layout, which places the wanted position among the
        // laid-out rows, so rows past the first screen can be found too.
        list.scrollToPosition(position);
        // Measuring and laying out here makes the list create and bind its rows now rather than on
        // a later frame; 1080 exact by at most 1920 matches RunApp's screen size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // Null when the position is not among the laid-out rows, for example when the rows before
        // it already fill the 1920 pixels.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            RecyclerView.Adapter adapter = list.getAdapter();
            // The row's own view type is asked for, so a list with several row layouts gets the
            // holder that fits this position.
            holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
        }
        // A holder made above is not attached to any window, so its views suit clicks and reading
        // texts but report false from isShown().
        return holder.itemView;
    }

    /**
     * Like AppTestCase.click but for any view root, such as a pop-up's content or a row from
     * row().
     */
    static void tap(View root, int id) {
        View v = root.findViewById(id);
        // getResourceEntryName turns the id into its resource name, so the failure message names
        // the missing view.
        assertTrue("no view " + root.getResources().getResourceEntryName(id), v != null);
        v.performClick();
        // Runs what the click posted before returning, as click() does.
        idleFor(0);
    }

    /** The intent of the next screen of that class that the app started (others, like the login's coupon pop-up, skipped). */
    private static Intent started(Class<? extends Activity> cls) {
        // Unlike awaitStarted this does not wait: the start must already have happened, which the
        // idle after each tap makes so for starts made straight from a click.
        Intent next;
        // Every intent taken before the match is dropped from the queue, so a later call cannot
        // find a screen that was started earlier than this one.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                return next;
            }
        }
        // Reached when the queue runs empty without a match.
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    static View root(Activity a) {
        // The decor view holds the whole window, so any id in the activity's layout can be found
        // under it.
        return a.getWindow().getDecorView();
    }

    /** A camera frame showing a QR code with that text. */
    private static Bitmap qrFrame(String content) {
        try {
            // The code is scaled to fill a 300 by 300 matrix, which the loops below copy pixel for
            // pixel.
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
            Bitmap frame = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    // BitMatrix.get takes column then row, the same order as setPixel.
                    frame.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return frame;
        } catch (com.google.zxing.WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String textIn(View root, int id) {
        // Like AppTestCase.text but for any view root; the view must be a TextView or the cast
        // fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String lastUrl(View root, int webViewId) {
        // The shadow keeps the last URL given to loadUrl, javascript: URLs included, and null
        // before any load.
        return shadowOf((WebView) root.findViewById(webViewId)).getLastLoadedUrl();
    }

    /** Calls the page's JS bridge object as the page does (from the WebView's bridge thread). */
    static void fromPage(View root, int webViewId, String method, Object... args) {
        // The object that the app registered with addJavascriptInterface under that name.
        Object bridge = shadowOf((WebView) root.findViewById(webViewId)).getJavascriptInterface("jsEqObj");
        // On its own thread, so any work the bridge hands to the main thread waits in the main
        // looper until the idle below.
        Thread page = new Thread(() -> {
            // getMethods lists public methods only, inherited ones included.
            for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
                // The first method with that name and argument count is used; overloads with the
                // same count are not told apart, and the arguments must match its parameter types,
                // all strings in these tests.
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    try {
                        m.setAccessible(true);
                        m.invoke(bridge, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
            throw new IllegalStateException("no bridge method " + method);
        });
        page.start();
        try {
            // Waits until the bridge method has returned, so its direct effects are in place
            // before the looper runs.
            page.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Now runs what the bridge posted to the main thread.
        idleFor(0);
    }

    private static void confirmDialog() {
        // The latest question, not a wait indicator that a reply may have opened after it.
        android.app.AlertDialog question = null;
        // Shown dialogs come in the order they were shown, so the last AlertDialog found is the
        // latest question.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof android.app.AlertDialog) {
                question = (android.app.AlertDialog) d;
            }
        }
        // Throws NullPointerException when no AlertDialog was shown; clicking the positive button
        // runs the dialog's confirm listener.
        question.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(0);
    }

    private static PopupWindow latestPopup() {
        // Robolectric keeps the last pop-up shown even after it is dismissed, so callers also
        // check isShowing().
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The tab bar comes from the server, the unread dot shows the customer's unread messages, tabs switch. */
    @Test
    public void mainScreenTabsAndUnreadDot() {
        DemandMainActivity main = customerMain();
        // The dot turns visible only once the unread reply is handled on the main looper, so it is
        // waited for rather than checked once.
        waitFor("the unread dot", () -> main.findViewById(R.id.iv_unread).getVisibility() == View.VISIBLE);
        assertEquals("我的", ((RadioButton) main.findViewById(R.id.order_my)).getText().toString());
        // click() idles the looper, so the tab switch is done before shown() is asked.
        click(main, R.id.order_my);
        assertTrue(shown(main) instanceof FragmentDemandMy);
    }

    /** The home tab fills its grid, banner and page from the server; "更多" opens all functions. */
    @Test
    public void homeTabAndAllFunctions() {
        DemandMainActivity main = customerMain();
        View home = shown(main).getView();
        // The grid's ten tiles come from the server's reply; the rows below are indexed into them.
        waitFor("the function grid", () -> rows(home, R.id.ry_funclist) == 10);
        // The page's URL ends with the token the login left, so the page opens as the signed-in
        // customer.
        assertTrue(shadowOf((WebView) home.findViewById(R.id.webview)).getLastLoadedUrl()
                .endsWith("/index?token=" + MyApplication.ToKen));
        // The retry text belongs to the hidden "wifi" view, not to the page.
        assertFalse(home.findViewById(R.id.tv_content).isShown());
        // A customer is offered no switch to the staff side.
        assertFalse(home.findViewById(R.id.button).isShown());
        // Row 9, the last of the ten tiles, is the one that opens all functions.
        clickRow(home, R.id.ry_funclist, 9);
        DemandFunctionActivity all = follow(DemandFunctionActivity.class);
        assertEquals(10, rows(all.getWindow().getDecorView(), R.id.ry_function));
    }

    /** The sign-in pop-up shows the streak; signing in credits the streak's day (day 3: 10 e-coins), once a day. */
    @Test
    public void dailySignIn() {
        DemandMainActivity main = customerMain();
        // Read before any tap, since the credit is checked as a difference from it.
        int before = server.store().area(EcoinApi.class).balance(1001);
        allowTap();
        click(main, R.id.iv_sign_in_top_open);
        // The pop-up is shown after the server's reply, so it is waited for.
        waitFor("the sign-in pop-up", () -> latestPopup() != null && latestPopup().isShowing());
        View pop = latestPopup().getContentView();
        TextView button = (TextView) pop.findViewById(R.id.tv_sign_in_new);
        // The streak count before signing in.
        assertEquals("2", textIn(pop, R.id.tv_sign_in_days));
        allowTap();
        button.performClick();
        // The button text changes once the sign-in reply is handled.
        waitFor("the sign-in", () -> "已签到".equals(button.getText().toString()));
        // The streak moves from 2 to 3, the day that the test expects 10 e-coins for.
        assertEquals("3", textIn(pop, R.id.tv_sign_in_days));
        allowTap();
        button.performClick();
        // A second tap on the same day; the idle gives any request it makes time to reach the
        // server.
        idleFor(500);
        // before + 10 and not + 20 shows that the second tap on the same day credited nothing.
        assertEquals(before + 10, server.store().area(EcoinApi.class).balance(1001));
    }

    /** The city label opens the open-city list; a picked city is stored and shown on the home tab. */
    @Test
    public void chooseCity() {
        DemandMainActivity main = customerMain();
        click(main, R.id.tv_location);
        DemandSelectCityActivity cities = follow(DemandSelectCityActivity.class);
        View root = cities.getWindow().getDecorView();
        // All eight open cities loaded; row 7 below is the last.
        waitFor("the open cities", () -> rows(root, R.id.rv_contacts) == 8);
        clickRow(root, R.id.rv_contacts, 7);
        waitFor("the city to be stored", cities::isFinishing);
        // The city screen sets result code 100 when it finishes with a choice.
        assertEquals(100, shadowOf(cities).getResultCode());
        // Robolectric does not pass results between screens by itself, so the result is handed to
        // the main screen as the system would.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        // The city the result carries is the one the label and MyApplication.Location must show.
        String city = shadowOf(cities).getResultIntent().getStringExtra("cityName");
        assertEquals(city, text(main, R.id.tv_location));
        assertEquals(city, MyApplication.Location);
        // The page reports the city it shows: its advert pops up once.
        fromPage(shown(main).getView(), R.id.webview, "recordCityNameAndCityId", "北京市", "110100");
        waitFor("the advert", () -> latestPopup() != null && latestPopup().isShowing());
        // The advert's page is loaded from the server's base address.
        assertTrue(lastUrl(latestPopup().getContentView(), R.id.g_advert_web).startsWith(server.baseUrl()));
        // The stored city follows the page's report, not the earlier choice.
        waitFor("the city to be stored", () -> "北京市".equals(MyApplication.Location));
    }

    /** The find tab loads its page and the customer's message types; a row opens that type's messages. */
    @Test
    public void findTabAndMessages() {
        DemandMainActivity main = customerMain();
        click(main, R.id.order_message);
        assertTrue(shown(main) instanceof DFragmentMes);
        View find = shown(main).getView();
        // The three message types the server holds for this customer.
        waitFor("the message types", () -> rows(find, R.id.ry_lst) == 3);
        // The find tab's page is its own, told apart by the findIndex path.
        assertTrue(shadowOf((WebView) find.findViewById(R.id.msg_webView)).getLastLoadedUrl().contains("findIndex"));
        clickRow(find, R.id.ry_lst, 0);
        Intent open = started(DMessageActivity.class);
        // -1 as default makes a missing extra fail the check; 3 is the id of the type in row 0.
        assertEquals(3, open.getIntExtra("id", -1));
    }

    /** The home page's course link opens the course tab on that course type. */
    @Test
    public void courseTabFromHomePage() {
        DemandMainActivity main = customerMain();
        // The page passes the course type as a string; it reaches the tab's URL as type=3.
        fromPage(shown(main).getView(), R.id.webview, "openCourseList", "3");
        // The switch happens after the bridge call's work reaches the main looper, so it is waited
        // for.
        waitFor("the course tab", () -> shown(main) instanceof FragmentDCus);
        // The tab bar's button follows the switch made from the page.
        assertTrue(((RadioButton) main.findViewById(R.id.order_cus)).isChecked());
        assertTrue(lastUrl(shown(main).getView(), R.id.webview)
                .endsWith("/course/list?token=" + MyApplication.ToKen + "&ifApp=1&type=3"));
    }

    /** Where the tab bar names them, the video-tax and question pages fill their tabs. */
    @Test
    public void videoTaxAndQuestionTabs() {
        PlatformApi platform = server.store().area(PlatformApi.class);
        // Set before sign-in because the main screen reads the tab bar from the server when it
        // starts.
        platform.setTabPage("tab2", "视频办税", "6");
        platform.setTabPage("tab4", "问答", "7");
        DemandMainActivity main = customerMain();
        // The tab names arrive with the server's reply, so the test waits before clicking.
        waitFor("the tab names", () -> "视频办税".equals(text(main, R.id.order_cus)));
        click(main, R.id.order_cus);
        assertTrue(shown(main) instanceof FragmentDVideoTax);
        assertTrue(lastUrl(shown(main).getView(), R.id.webview).contains("/video-tax/videoTaxIndex?op=eqapptabbarspss"));
        // The same button that opens the find tab in findTabAndMessages shows the question page
        // when the tab bar names it so.
        click(main, R.id.order_message);
        assertTrue(shown(main) instanceof FragmentDAsk);
        assertTrue(lastUrl(shown(main).getView(), R.id.webview).contains("/answer/index?token="));
    }

    /** The cart tab lists the cart, totals the selection, saves quantities when left, and checks out. */
    @Test
    public void cartTotalsSavesAndChecksOut() {
        DemandMainActivity main = customerMain();
        click(main, R.id.shop_car);
        assertTrue(shown(main) instanceof FragmentShop);
        View cart = shown(main).getView();
        // The cart's four rows as the server seeds them.
        waitFor("the cart", () -> rows(cart, R.id.ry_shopgoods) == 4);
        // A filled cart shows neither the empty-cart texts nor the retry text.
        assertFalse(cart.findViewById(R.id.tv_goshop).isShown() || cart.findViewById(R.id.tv_content).isShown());
        // Confirming with nothing selected stops at a toast and starts no screen.
        tap(cart, R.id.btn_confirm);
        assertEquals("没有选择商品", latestToast());
        tap(cart, R.id.tv_all);
        // Select-all totals the cart at 399.00.
        assertEquals("合计：￥399.00", text(main, R.id.tv_allprice));
        tap(row(cart, R.id.ry_shopgoods, 1), R.id.iv_add_count);
        // One more of row 1 raises the total to 498.00, so that row's unit price is 498.00 -
        // 399.00 = 99.00.
        assertEquals("合计：￥498.00", text(main, R.id.tv_allprice));
        tap(cart, R.id.btn_confirm);
        // Checking out starts the new-order screen with the cart's selection.
        Intent order = started(DNewOrderActivity.class);
        // The from extra tells the order screen the goods come from the cart.
        assertEquals("car", order.getStringExtra("from"));
        assertEquals(2, ((java.util.List<?>) order.getSerializableExtra("list")).size());
        // Leaving the tab saves the quantities.
        click(main, R.id.order_work);
        // The saved quantity is read from the server's store, so this checks the request and not
        // only the screen.
        waitFor("the cart to be saved", () -> server.store().area(CartApi.class).cart(1001).get(0).buynum == 2);
        // Deleting every line leaves the empty-cart texts, and no total or confirm button.
        java.util.List<?> lines = CustomerJobsPart1Test.data(cart.findViewById(R.id.ry_shopgoods));
        Object shown = lines.get(1);
        click(main, R.id.shop_car);
        // Passes only once row 1 holds another object than the one kept, so the check is on the
        // reloaded cart and not the old list.
        waitFor("the cart again", () -> lines.size() == 4 && lines.get(1) != shown);
        // row() binds position 1 again for each tap, so the second tap reaches whatever row is at
        // that position after the first delete.
        tap(row(cart, R.id.ry_shopgoods, 1), R.id.btnDelete);
        tap(row(cart, R.id.ry_shopgoods, 1), R.id.btnDelete);
        assertTrue(cart.findViewById(R.id.tv_goshop).isShown());
        assertFalse(cart.findViewById(R.id.tv_allprice).isShown() || cart.findViewById(R.id.btn_confirm).isShown());
    }

    /** The my tab shows the profile, company and the unpaid-order badge; "all orders" opens the orders. */
    @Test
    public void myTabProfileAndBadges() {
        // From the start, which holds the guest ticket that a logout falls back on.
        AppStart.launch(server);
        DemandMainActivity main = customerMain();
        click(main, R.id.order_my);
        View my = shown(main).getView();
        // The profile comes from the server, so the name is waited for.
        waitFor("the profile", () -> "张三".equals(textIn(my, R.id.tv_name)));
        assertEquals("北京示例科技有限公司", textIn(my, R.id.tv_companyname));
        // The badge is hidden until the unpaid count arrives.
        waitFor("the unpaid badge", () -> my.findViewById(R.id.tv_nopay).isShown());
        assertEquals("1", textIn(my, R.id.tv_nopay));
        assertTrue(CustomerJobsPart1Test.findText(my, "待付款").isShown());
        // The undelivered badge sits in the 待收货 row.
        assertNotNull(my.findViewById(R.id.rl_noshuohuo).findViewById(R.id.tv_nosend));
        // The service row calls the service number.
        tap(my, R.id.rl_callcus);
        // The service row opens a pop-up whose call button starts the dialler.
        tap(latestPopup().getContentView(), R.id.g_call_phone);
        // nextStarted by action passes over other screens started before the dial intent.
        assertEquals("tel:010-55501234", nextStarted(Intent.ACTION_DIAL).getDataString());
        tap(my, R.id.tv_orderall);
        // The all-orders link asks the order screen for every order, not one status.
        assertTrue(started(MeOrderActivity.class).getBooleanExtra("all", false));
        // Logging out clears the stored login and opens the login screen.
        tap(my, R.id.btn_exit);
        // An empty string, not a missing key, is what the logout leaves for the stored access
        // token.
        assertEquals("", KeyValueSPUtils.getString(main, "accessToken"));
        // Closing the login leaves a guest's tab: no name of the previous customer, a login prompt.
        click(follow(LoginActivity.class), R.id.iv_close);
        // CustomerJobsPart1Test.backTo returns the test to the main screen.
        CustomerJobsPart1Test.backTo(main);
        // The my tab no longer shows the previous customer's name.
        assertFalse(my.findViewById(R.id.tv_name).isShown());
        assertTrue(CustomerJobsPart1Test.findText(my, "点击头像登录/注册").isShown());
        // The customer main screen stays under the login, for the next login to come back to.
        signIn("13800000001", "123456");
        // Signing in again does not finish the main screen left under the login.
        assertFalse(main.isFinishing());
    }

    /** A company of my list opens its details; an empty name is refused, a new phone is stored. */
    @Test
    public void editMyCompany() {
        DemandMainActivity main = customerMain();
        click(main, R.id.order_my);
        tap(shown(main).getView(), R.id.rl_companyinfo);
        DemandMyCusListActivity list = follow(DemandMyCusListActivity.class);
        View root = list.getWindow().getDecorView();
        // The two companies bound to this customer.
        waitFor("my companies", () -> rows(root, R.id.ry_cus) == 2);
        row(root, R.id.ry_cus, 0).performClick();
        DemandCompanyInfoActivity edit = follow(DemandCompanyInfoActivity.class);
        // The company's details come from the server, so its name is waited for.
        waitFor("the company", () -> "北京示例科技有限公司".equals(text(edit, R.id.et_company_name)));
        type(edit, R.id.et_company_name, "");
        click(edit, R.id.tv_commit);
        // An emptied required field stops the save at a toast.
        assertEquals("必填项不能为空！", latestToast());
        // The name is put back so the next save passes the check above.
        type(edit, R.id.et_company_name, "北京示例科技有限公司");
        type(edit, R.id.et_company_phone, "010-66668888");
        click(edit, R.id.ll_company_area);
        // StaffCustomerRulesTest.pickWheels picks the positions 1, 0 and 1 on the area wheels.
        StaffCustomerRulesTest.pickWheels(1, 0, 1);
        // The chosen area shows as one string of province, city and district.
        assertEquals("上海市上海市徐汇区", text(edit, R.id.tv_company_area));
        click(edit, R.id.tv_commit);
        waitFor("the company to be saved", edit::isFinishing);
        // The new phone and area id are read from the server's store for company 1006, the one
        // opened from row 0.
        assertEquals("010-66668888", server.store().company(1006).phone);
        assertEquals("310104", server.store().company(1006).areaid);
    }

    /** From the mall, a goods detail adds the goods to the cart and to favourites, and buys it. */
    @Test
    public void goodsDetailCartFavouriteBuy() {
        DemandMainActivity main = customerMain();
        View home = shown(main).getView();
        waitFor("the function grid", () -> rows(home, R.id.ry_funclist) == 10);
        clickRow(home, R.id.ry_funclist, 0);
        DemandShopActivity mall = follow(DemandShopActivity.class);
        View root = mall.getWindow().getDecorView();
        // More than one row must be loaded before row 1 is used.
        waitFor("the goods", () -> rows(root, R.id.ry_goods) > 1);
        row(root, R.id.ry_goods, 1).performClick();
        DemandGoodsDetialsActivity detail = follow(DemandGoodsDetialsActivity.class);
        // The detail screen gets the goods id as the string extra url; a value that is not a
        // number fails the parse.
        long goodsId = Long.parseLong(detail.getIntent().getStringExtra("url"));
        // The detail page is loaded from the goods path ending in that id.
        assertTrue(lastUrl(detail.getWindow().getDecorView(), R.id.webview).endsWith("/goods/" + goodsId));
        // Cart lines on the server before adding, so one more line can be checked.
        int lines = server.store().area(CartApi.class).cart(1001).size();
        click(detail, R.id.tv_addcar);
        waitForToast("加入购物车成功！");
        // The add went through to the server's store as exactly one new line.
        assertEquals(lines + 1, server.store().area(CartApi.class).cart(1001).size());
        click(detail, R.id.tv_favorite);
        waitForToast("添加收藏成功");
        click(detail, R.id.tv_buy);
        Intent buy = started(DNewOrderActivity.class);
        // Buying now starts the new-order screen carrying this goods' information.
        assertTrue(buy.getSerializableExtra("tuijian") != null);
    }

    /** The mall row of the goods with that name. */
    private static int mallRow(DemandShopActivity mall, String goodsName) {
        RecyclerView list = (RecyclerView) mall.findViewById(R.id.ry_goods);
        // The adapter's data list, where each entry is a ProductModelSection.
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            ProductModelSection row = (ProductModelSection) data.get(i);
            // Rows whose t is null are passed over; a match compares the goods name exactly.
            if (row.t != null && goodsName.equals(row.t.getGoodsname())) {
                return i;
            }
        }
        // Fails when the seed data has no goods of that name.
        throw new AssertionError(goodsName + " not in the mall");
    }

    /** A group-buy goods opens a group at the chosen size; a bundle opens its own detail, which adds to the cart. */
    @Test
    public void groupBuyAndBundle() {
        DemandMainActivity main = customerMain();
        View home = shown(main).getView();
        waitFor("the function grid", () -> rows(home, R.id.ry_funclist) == 10);
        clickRow(home, R.id.ry_funclist, 0);
        DemandShopActivity mall = follow(DemandShopActivity.class);
        waitFor("the goods", () -> rows(root(mall), R.id.ry_goods) > 1);
        // The row is found by goods name, so the test does not depend on the mall's order.
        row(root(mall), R.id.ry_goods, mallRow(mall, "财税实操训练营（直播课）")).performClick();
        DemandGoodsDetialsActivity detail = follow(DemandGoodsDetialsActivity.class);
        // The group-buy bar appears only after the detail's reply shows the goods is a group buy.
        waitFor("the group-buy bar", () -> detail.findViewById(R.id.layout_group).isShown());
        click(detail, R.id.layout_group_buy);
        View sizes = latestPopup().getContentView();
        // Two group sizes are offered; row 1 is the second.
        assertEquals(2, rows(sizes, R.id.rv_group));
        tap(row(sizes, R.id.rv_group, 1), R.id.layout_start_group);
        Intent group = started(DNewOrderActivity.class);
        // The order screen gets the marketing type and buy type of a group start, and the price of
        // the chosen size.
        assertEquals("2", group.getStringExtra("marketingType"));
        assertEquals("1", group.getStringExtra("buyType"));
        assertEquals("79.00", ((GoodsInfoDModel.ReturndataBean.GoodsInfoBean) group.getSerializableExtra("tuijian")).getPrice());
        // The mall screen is still there under the detail, so its list can be used again.
        row(root(mall), R.id.ry_goods, mallRow(mall, "税控开票套装（税控盘+打印机）")).performClick();
        DemandGroupGoodsDetialsActivity bundle = follow(DemandGroupGoodsDetialsActivity.class);
        // Cart lines before the bundle is added.
        int lines = server.store().area(CartApi.class).cart(1001).size();
        click(bundle, R.id.tv_addcar);
        waitForToast("加入购物车成功！");
        // The bundle adds exactly one line to the server's cart.
        assertEquals(lines + 1, server.store().area(CartApi.class).cart(1001).size());
    }

    /** My companies: set another default, unbind one, search. */
    @Test
    public void myCompaniesDefaultUnbindSearch() {
        DemandMainActivity main = customerMain();
        click(main, R.id.order_my);
        tap(shown(main).getView(), R.id.rl_companyinfo);
        DemandMyCusListActivity list = follow(DemandMyCusListActivity.class);
        View root = list.getWindow().getDecorView();
        // Both bound companies are listed before any change.
        waitFor("my companies", () -> rows(root, R.id.ry_cus) == 2);
        // The store's own user object, so the waits below see the server's changes directly.
        User me = server.store().userById(1001);
        tap(row(root, R.id.ry_cus, 1), R.id.tv_default);
        // The default moves to company 1007, the one in row 1.
        waitFor("the new default", () -> me.companyid == 1007L);
        tap(row(root, R.id.ry_cus, 0), R.id.tv_delete);
        // Unbinding asks for confirmation first; confirmDialog answers yes.
        confirmDialog();
        waitFor("the unbind", () -> rows(root, R.id.ry_cus) == 1);
        // The server keeps one company for the user after the unbind.
        assertEquals(1, me.companyIds.size());
        type(list, R.id.check_search, "海鸥");
        click(list, R.id.btn_search);
        // A search that matches no bound company empties the list.
        waitFor("the search", () -> rows(root, R.id.ry_cus) == 0);
    }

    /** My e-coins: balance, ledger, a recharge paid through Alipay, the result page and the new balance. */
    @Test
    public void ecoinBalanceLedgerRecharge() {
        DemandMainActivity main = customerMain();
        click(main, R.id.order_my);
        tap(shown(main).getView(), R.id.rl_myecoin);
        DemandMyEcoinActivity ecoin = follow(DemandMyEcoinActivity.class);
        // The balance before the recharge is 1640.
        waitFor("the balance", () -> "1640".equals(text(ecoin, R.id.tv_blance)));
        assertTrue(ecoin.findViewById(R.id.tv_blance).isShown());
        // This button opens the ledger screen.
        click(ecoin, R.id.btn_recharge);
        DemandEcoinDetialsActivity ledger = follow(DemandEcoinDetialsActivity.class);
        waitFor("the ledger", () -> rows(root(ledger), R.id.ry_ecoin_detail) > 0);
        click(ledger, R.id.tv_recharge);
        DemandRechargeActivity recharge = follow(DemandRechargeActivity.class);
        click(recharge, R.id.bt_recharge);
        // An empty amount stops at a toast.
        assertEquals("请输入充值金额", latestToast());
        type(recharge, R.id.et_amount, "10");
        click(recharge, R.id.bt_recharge);
        waitFor("the pay pop-up", () -> latestPopup() != null && latestPopup().isShowing());
        View pay = latestPopup().getContentView();
        tap(pay, R.id.ib_alipay);
        Intent done;
        // Set only around the pay tap; finally puts it back even if the wait fails, so later
        // payments in the test are unpaid again.
        PayTask.setPaidForTest(true);
        try {
            tap(pay, R.id.bt_pay);
            // The result screen is started with the order id of the recharge.
            done = awaitStarted(DemandRechargeDetialsActivity.class);
        } finally {
            PayTask.setPaidForTest(false);
        }
        // The test itself marks the recharge order paid on the server; true means the order
        // existed and was marked.
        assertTrue(server.store().area(PaymentApi.class).markOrderPaid(Long.parseLong(done.getStringExtra("orderid"))));
        // Opened with the intent the app started, so it reads the same order id.
        DemandRechargeDetialsActivity result = open(DemandRechargeDetialsActivity.class, done);
        // 2640 is 1640 + 1000: the amount 10 adds 1000 e-coins.
        waitFor("the new balance", () -> "当前e币余额：2640".equals(text(result, R.id.tv_balance)));
    }

    /** The mall's categories open a sortable list; the search finds goods by name. */
    @Test
    public void mallCategoriesAndSearch() {
        DemandMainActivity main = customerMain();
        View home = shown(main).getView();
        waitFor("the function grid", () -> rows(home, R.id.ry_funclist) == 10);
        clickRow(home, R.id.ry_funclist, 0);
        DemandShopActivity mall = follow(DemandShopActivity.class);
        // Four categories; row 0 below opens the first.
        waitFor("the categories", () -> rows(root(mall), R.id.ry_goodtype) == 4);
        row(root(mall), R.id.ry_goodtype, 0).performClick();
        DemandShopListActivity list = follow(DemandShopListActivity.class);
        waitFor("the category's goods", () -> rows(root(list), R.id.ry_list) > 0);
        // Sorting by price reloads the list, which must again have rows.
        click(list, R.id.rl_price);
        waitFor("the price sort", () -> rows(root(list), R.id.ry_list) > 0);
        // The mall screen is still there under the category list, so its search icon can be
        // clicked.
        click(mall, R.id.iv_search2);
        DemandShopSearchActivity search = follow(DemandShopSearchActivity.class);
        type(search, R.id.check_search, "针式打印机");
        click(search, R.id.btn_search);
        // The goods name finds exactly one row.
        waitFor("the search result", () -> rows(root(search), R.id.ry_list) == 1);
        type(search, R.id.check_search, "不存在的商品");
        click(search, R.id.btn_search);
        // A name with no goods shows the empty-result text in tv_content.
        waitFor("the empty result", () -> "抱歉，未找到您需要的商品".equals(text(search, R.id.tv_content)));
    }

    /** The daily tasks list the e-coin tasks, today's sign-in marked by the server. */
    @Test
    public void dailyTasks() {
        DemandMainActivity main = customerMain();
        click(main, R.id.order_my);
        tap(shown(main).getView(), R.id.rl_daytask);
        ETaskActivity tasks = follow(ETaskActivity.class);
        // Three tasks; row 0 holds the daily sign-in.
        waitFor("the tasks", () -> rows(root(tasks), R.id.recycle) == 3);
        assertEquals("每日签到", textIn(row(root(tasks), R.id.recycle, 0), R.id.tv_title));
    }

    /** An order's licensed goods show their licences. */
    @Test
    public void viewLicencesOfAnOrder() {
        DemandMainActivity main = customerMain();
        click(main, R.id.order_my);
        tap(shown(main).getView(), R.id.tv_orderall);
        MeOrderActivity orders = follow(MeOrderActivity.class);
        waitFor("the orders", () -> rows(root(orders), R.id.recycle) > 0);
        // The order row is found by order id, not by list position.
        View order = row(root(orders), R.id.recycle, orderRow(orders, 1097));
        // Each order row has its own list of goods; row 0 of it holds the licence link.
        tap(row(order, R.id.recycle_commodity, 0), R.id.tv_author);
        GetAuthorNumberActivity licences = follow(GetAuthorNumberActivity.class);
        waitFor("the licences", () -> rows(root(licences), R.id.recycle) == 1);
        // The licence row shows its times as the text checked here.
        assertEquals("1次", textIn(row(root(licences), R.id.recycle, 0), R.id.tv_commodities_authTime));
    }

    /** The list position of an order in the order list. */
    private static int orderRow(MeOrderActivity orders, long orderId) {
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.recycle);
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // Entries are cast to OrdersBean, and the id compared is the server's order id.
            if (((com.dalnovan.eq366pt.android.modle.MeOderModel.ReturndataBean.OrdersBean) data.get(i)).getId() == orderId) {
                return i;
            }
        }
        // Fails when the order is not in the list the screen shows.
        throw new AssertionError("order " + orderId + " not listed");
    }

    /** My orders: the status tabs filter, an unpaid order is cancelled (its expired token renewed on the way), a paid one asks for a refund. */
    @Test
    public void myOrdersFilterCancelRefund() {
        DemandMainActivity main = customerMain();
        click(main, R.id.order_my);
        tap(shown(main).getView(), R.id.rl_nopay);
        MeOrderActivity orders = follow(MeOrderActivity.class);
        // One unpaid order; row 0 is it.
        waitFor("the unpaid orders", () -> rows(root(orders), R.id.recycle) == 1);
        tap(row(root(orders), R.id.recycle, 0), R.id.tv_no_order);
        // Expired after the cancel question opens and before it is confirmed, so the cancel
        // request meets the expired token and the app has to renew it.
        server.store().expireAccessToken(MyApplication.ToKen);
        tap(latestPopup().getContentView(), R.id.bt_sure);
        // Order status 2 in the server's store marks the order cancelled.
        waitFor("the cancel", () -> "2".equals(server.store().area(OrderApi.class).order(1100).orderstatus));
        // The unpaid tab reloads without the cancelled order.
        waitFor("the empty unpaid tab", () -> rows(root(orders), R.id.recycle) == 0);
        click(orders, R.id.tv_finish);
        waitFor("the finished orders", () -> rows(root(orders), R.id.recycle) > 0);
        // Order 1097 is looked up by id among the finished orders.
        View done = row(root(orders), R.id.recycle, orderRow(orders, 1097));
        tap(done, R.id.tv_application_return2);
        DReturnGoodsActivity refund = follow(DReturnGoodsActivity.class);
        click(refund, R.id.bt_confirm);
        // An empty reason stops the refund request at a toast.
        assertEquals("退货原因不能为空", latestToast());
        type(refund, R.id.et_content, "设备重复购买");
        click(refund, R.id.bt_confirm);
        waitFor("the refund request", refund::isFinishing);
        // Status 4 in the server's store marks the refund request.
        assertEquals("4", server.store().area(OrderApi.class).order(1097).orderstatus);
    }

    /** Paying an unpaid order: a cancelled Alipay payment says so and leaves it unpaid; a paid one ends on all orders. */
    @Test
    public void payUnpaidOrder() {
        DemandMainActivity main = customerMain();
        click(main, R.id.order_my);
        tap(shown(main).getView(), R.id.rl_nopay);
        MeOrderActivity orders = follow(MeOrderActivity.class);
        waitFor("the unpaid orders", () -> rows(root(orders), R.id.recycle) == 1);
        tap(row(root(orders), R.id.recycle, 0), R.id.tv_now_pay);
        waitFor("the pay pop-up", () -> latestPopup() != null && latestPopup().isShowing());
        tap(latestPopup().getContentView(), R.id.ib_alipay);
        // PayTask answers unpaid here, as set before each test.
        tap(latestPopup().getContentView(), R.id.bt_pay);
        waitForToast("支付失败");
        // The failed payment leaves the order's pay status at 0 on the server.
        assertEquals("0", server.store().area(OrderApi.class).order(1100).paystatus);
        // After the failure the app starts the order screen again; the test follows it.
        MeOrderActivity again = follow(MeOrderActivity.class);
        waitFor("the orders", () -> rows(root(again), R.id.recycle) > 0);
        // The unpaid tab still lists the order.
        click(again, R.id.tv_no_pay);
        waitFor("the unpaid orders", () -> rows(root(again), R.id.recycle) == 1);
        tap(row(root(again), R.id.recycle, 0), R.id.tv_now_pay);
        waitFor("the pay pop-up", () -> latestPopup() != null && latestPopup().isShowing());
        View pay = latestPopup().getContentView();
        tap(pay, R.id.ib_alipay);
        Intent all;
        // Set only around this pay tap; finally puts it back even if the wait fails.
        PayTask.setPaidForTest(true);
        try {
            tap(pay, R.id.bt_pay);
            // A paid order ends on the order screen started with all set.
            all = awaitStarted(MeOrderActivity.class);
        } finally {
            PayTask.setPaidForTest(false);
        }
        assertTrue(all.getBooleanExtra("all", false));
        // The test marks order 1100 paid on the server itself; true means it existed.
        assertTrue(server.store().area(PaymentApi.class).markOrderPaid(1100));
        // Pay status 1 is what the store holds for a paid order.
        assertEquals("1", server.store().area(OrderApi.class).order(1100).paystatus);
    }

    /** A page's scan request opens the scanner; the code it reads goes back to that page. */
    @Test
    public void scanResultReachesThePage() {
        DemandMainActivity main = customerMain();
        View home = shown(main).getView();
        waitFor("the function grid", () -> rows(home, R.id.ry_funclist) == 10);
        // Row 7 of the home grid opens the web page that asks for the scan.
        clickRow(home, R.id.ry_funclist, 7);
        WebViewForH5Activity page = follow(WebViewForH5Activity.class);
        // Granted before the page asks, so the request can go straight to the scanner screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        fromPage(root(page), R.id.webview, "scanCode");
        ScanActivity scan = follow(ScanActivity.class);
        ((ZXingView) scan.findViewById(R.id.zxingview)).decodeBitmap(qrFrame("EQ-1069-SN2024"));
        // The scanner finishes once it has read a code.
        waitFor("the scan", scan::isFinishing);
        // The scanner's result is handed to the page screen, as the system would.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent,
                shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // The page gets the code through a javascript: URL calling its scanToDetail function.
        assertEquals("javascript:scanToDetail(\"EQ-1069-SN2024\")", lastUrl(root(page), R.id.webview));
    }

    /** Settings show the cached profile; clearing the cache and logging out back to the guest ticket. */
    @Test
    public void settingsProfileCacheLogout() {
        DemandMainActivity main = customerMain();
        click(main, R.id.order_my);
        View my = shown(main).getView();
        // The profile must have loaded before settings opens, since settings shows the values it
        // cached.
        waitFor("the profile", () -> "张三".equals(textIn(my, R.id.tv_name)));
        tap(my, R.id.iv_setting);
        DSettingActivity settings = follow(DSettingActivity.class);
        // Settings shows the same name and company as the my tab.
        assertEquals("张三", text(settings, R.id.tv_name));
        assertEquals("北京示例科技有限公司", text(settings, R.id.tv_companyname));
        click(settings, R.id.rl_clear);
        waitForToast("清除成功");
        // The guest ticket kept on the device, read before logging out.
        String ticket = KeyValueSPUtils.getString(settings, "ticketToken");
        click(settings, R.id.tv_exit);
        // After logout the app's token is the guest ticket again.
        assertEquals(ticket, MyApplication.ToKen);
        // The stored refresh token is emptied.
        assertEquals("", KeyValueSPUtils.getString(settings, "refreshToken"));
        // Logging out starts the login screen.
        awaitStarted(LoginActivity.class);
    }

    /** Closing the account, after its confirmation, removes the user and logs out. */
    @Test
    public void closeAccount() {
        DemandMainActivity main = customerMain();
        click(main, R.id.order_my);
        tap(shown(main).getView(), R.id.iv_setting);
        DSettingActivity settings = follow(DSettingActivity.class);
        click(settings, R.id.rl_delete);
        // The account is closed only after this confirmation.
        confirmDialog();
        waitForToast("账号已注销");
        // The server no longer has a user with that phone.
        assertTrue(server.store().userByMobile("13800000001") == null);
        // The app falls back to the stored guest ticket.
        assertEquals(KeyValueSPUtils.getString(settings, "ticketToken"), MyApplication.ToKen);
    }

    /** Online service: offline, a message with a wrong phone is refused, a right one is left; online, the chat page opens. */
    @Test
    public void onlineChatOfflineMessageAndOnlinePage() {
        DemandMainActivity main = customerMain();
        View home = shown(main).getView();
        waitFor("the function grid", () -> rows(home, R.id.ry_funclist) == 10);
        // Set before the chat screen opens, since the screen checks the desk's state when it
        // starts.
        server.store().area(MessageApi.class).deskOnline = false;
        clickRow(home, R.id.ry_funclist, 2);
        OnlineChatActivity chat = follow(OnlineChatActivity.class);
        // With the desk offline the screen shows the message form instead of the chat page.
        waitFor("the message form", () -> chat.findViewById(R.id.ll_offline).isShown());
        type(chat, R.id.et_name, "张三");
        // A seven-digit phone fails the phone check.
        type(chat, R.id.et_phone, "1380000");
        type(chat, R.id.et_content, "请联系我开通电子发票");
        click(chat, R.id.bt_commit);
        assertEquals("请输入正确的联系电话", latestToast());
        // An eleven-digit phone passes, and the message is left.
        type(chat, R.id.et_phone, "13800000001");
        click(chat, R.id.bt_commit);
        // The screen finishes once the message is sent.
        waitFor("the message", chat::isFinishing);
        server.store().area(MessageApi.class).deskOnline = true;
        // The home view is still there, so the same tile opens the chat again.
        clickRow(home, R.id.ry_funclist, 2);
        OnlineChatActivity online = follow(OnlineChatActivity.class);
        // The page URL is null until the screen loads it.
        waitFor("the chat page", () -> lastUrl(root(online), R.id.webview) != null);
        assertTrue(lastUrl(root(online), R.id.webview).contains("/online/chat"));
    }

    /** A staff tile for a module the app does not have yet opens the "in development" page. */
    @Test
    public void inDevelopmentPage() {
        // Added before sign-in so the staff grid that the server sends already holds the tile.
        server.store().area(PlatformApi.class).addStaffTile("s20", "电子签章", "3");
        // A staff account, so the app opens the staff main screen.
        signIn("13900000002", "123456");
        MainActivity staff = open(MainActivity.class);
        // The first fragment holds the staff grid.
        View work = staff.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor("the staff grid", () -> rows(work, R.id.ry_funclist) == 10);
        // Row 9 is the tenth tile, the one added above.
        clickRow(work, R.id.ry_funclist, 9);
        DemandDevelopingActivity page = follow(DemandDevelopingActivity.class);
        // The page shows the tile's name as its head.
        assertEquals("电子签章", text(page, R.id.tv_head));
        assertEquals("万水千山总是情，等待一下行不行。", text(page, R.id.tv_content));
    }
}
