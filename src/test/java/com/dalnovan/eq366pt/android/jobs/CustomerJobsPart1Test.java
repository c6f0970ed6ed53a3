/*
 * Runs customer jobs end to end under Robolectric against a server whose store the tests both seed
 * and check. Each test signs in the seed customer through customerHome and moves between screens
 * by tapping views. It hands activity results back by hand with shadowOf(...).receiveResult and
 * follows the screens that were started. It then checks toasts, view text and the records the
 * server stored. The static helpers below lay out RecyclerViews so their rows exist, find views by
 * text, drain the queue of started intents and call JS bridge methods by reflection. waitFor,
 * idleFor, follow, open, click, type, latestToast and latestDialog come from AppTestCase.
 */
package com.dalnovan.eq366pt.android.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnovan.eq366pt.android.AppTestCase;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.CustomerChangeList2Activity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.AddOrEditLogisticsActivity;
import com.dalnovan.eq366pt.android.activity.demand.AskQuestionActivity;
import com.dalnovan.eq366pt.android.activity.demand.ChangeInvoiceActivity;
import com.dalnovan.eq366pt.android.activity.demand.CouponIsUsedListActivity;
import com.dalnovan.eq366pt.android.activity.demand.DApplyServiceActivity;
import com.dalnovan.eq366pt.android.activity.demand.DAuthorCompanyActivity;
import com.dalnovan.eq366pt.android.activity.demand.DCompanyAuthListActivity;
import com.dalnovan.eq366pt.android.activity.demand.DCompanyCreateInfosActivity;
import com.dalnovan.eq366pt.android.activity.demand.DCustomApplyServiceActivity;
import com.dalnovan.eq366pt.android.activity.demand.DInvitationActivity;
import com.dalnovan.eq366pt.android.activity.demand.DMeCollectionActivity;
import com.dalnovan.eq366pt.android.activity.demand.DMessageActivity;
import com.dalnovan.eq366pt.android.activity.demand.DNewOrderActivity;
import com.dalnovan.eq366pt.android.activity.demand.DOrderDetails2Activity;
import com.dalnovan.eq366pt.android.activity.demand.DOrderDetailsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DRenewGoodsListActivity;
import com.dalnovan.eq366pt.android.activity.demand.DRenewHomeNewActivity;
import com.dalnovan.eq366pt.android.activity.demand.DSearchCustomCompanyNewActivity;
import com.dalnovan.eq366pt.android.activity.demand.DSelectRenewCompanyActivity;
import com.dalnovan.eq366pt.android.activity.demand.DServiceApplyRecordDetailsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMyCusListActivity;
import com.dalnovan.eq366pt.android.activity.demand.GetEcoinforpopActivity;
import com.dalnovan.eq366pt.android.activity.demand.MeOrderActivity;
import com.dalnovan.eq366pt.android.activity.demand.MsgCenterActivity;
import com.dalnovan.eq366pt.android.activity.demand.RenewalAgreementActivity;
import com.dalnovan.eq366pt.android.fragment.demand.DFragmentMes;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDemandMy;
import com.dalnovan.eq366pt.android.modle.CouponSelectModel;
import com.dalnovan.eq366pt.android.modle.DIsRenewGoodsModel;
import com.dalnovan.eq366pt.android.modle.DServiceApplyListModel;
import com.dalnovan.eq366pt.android.modle.DemandMyCusListModel;
import com.dalnovan.eq366pt.android.modle.GoodsInfoGlobalModel;
import com.dalnovan.eq366pt.android.modle.MeOderModel;
import com.dalnovan.eq366pt.android.modle.QuestionModel;
import com.zenteDor.popmenu.MenuItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import standin.server.Company;
import standin.server.EcoinApi;
import standin.server.OrderApi;
import standin.server.ServiceApi;
import standin.server.StandInServer;
import standin.server.User;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer side's jobs, part 1: questions, companies, favourites, messages and orders reached from their own screens. */
public class CustomerJobsPart1Test extends AppTestCase {

    @Test
    public void askQuestionWithPictureAndVoice() throws Exception {
        DemandMainActivity main = customerHome();
        // Opens the question screen the way the home page's script does, calling the bridge method
        // with one empty string argument.
        callJs(homeBridge(main), "openAskQuestion", "");
        AskQuestionActivity ask = follow(AskQuestionActivity.class);
        type(ask, R.id.ed_content, "发票");
        click(ask, R.id.tv_askcommit);
        // A content that is too short is refused on the device, before anything is sent.
        assertEquals("问题太短了至少5个字", latestToast());
        type(ask, R.id.ed_content, "小规模纳税人季度销售额未超过30万，增值税怎么申报？");
        // The permissions are granted up front because the gallery, the compression and the
        // recorder all need them.
        shadowOf(ask.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // One picture from the gallery.
        click(ask, R.id.btn_select);
        pickItem(latestDialog(), "相册");
        // The gallery's answer is fed back by hand as RESULT_OK, with a real PNG written by
        // picture.
        Intent pick = shadowOf(ask).getNextStartedActivityForResult().intent;
        shadowOf(ask).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(ask))));
        RecyclerView pics = ask.findViewById(R.id.ry_piclist);
        // This checks the adapter's full getItemCount, not rows, so every item the adapter holds
        // counts toward the 2.
        waitFor("the picture to be compressed", () -> pics.getAdapter().getItemCount() == 2);
        // A voice note: record (the recorder's output is written here), stop, upload.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        click(ask, R.id.iv_addaudio);
        View pop = shadowOf(ask.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.iv_start_audio).performClick();
        File dir = new File(Environment.getExternalStorageDirectory(), "audio");
        // The recorder starts on a worker thread; a stop before it has started loses the file.
        waitFor("the recording", () -> dir.listFiles() != null && dir.listFiles().length == 1
                && ReflectionHelpers.<Boolean>getField(ask, "isAuding"));
        // The recorder writes nothing under Robolectric, so the test puts these fixed bytes into
        // the single file it created. That gives the upload a non-empty file.
        Files.write(dir.listFiles()[0].toPath(), new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x01, 0x7F, (byte) 0xFC});
        pop.findViewById(R.id.iv_stop_audio).performClick();
        idleFor(100);
        pop.findViewById(R.id.tv_upload).performClick();
        // ll_media becomes visible only after the upload has returned.
        waitFor("the voice upload", () -> ask.findViewById(R.id.ll_media).isShown());
        idleFor(2500);
        click(ask, R.id.tv_askcommit);
        waitFor("the question to be sent", ask::isFinishing);
        assertEquals("提交成功", latestToast());
        // The question is found while typing a new one; its page tells what was stored.
        callJs(homeBridge(main), "openAskQuestion", "");
        AskQuestionActivity again = follow(AskQuestionActivity.class);
        type(again, R.id.ed_content, "增值税怎么申报");
        RecyclerView similar = again.findViewById(R.id.ry_similar);
        // The waiting list shows exactly one similar question. Its describe text is checked as
        // well, because a row may exist before the question's text has filled in.
        waitFor("similar questions", () -> rows(similar) == 1 && ((QuestionModel.ReturndataBean.QuestionlistBean) data(similar).get(0))
                .getDescribe() != null);
        row(similar, 0).performClick();
        // The page that the similar question opens is fetched over HTTP, and its text must report
        // one picture and one voice note.
        String page = get(started(WebViewForH5Activity.class).getStringExtra("url"));
        assertTrue(page, page.contains("1 张图片，1 段语音"));
    }

    @Test
    public void changeInvoiceOfUnpaidOrder() {
        // Opens the unpaid-orders list from the "my" tab. Only one unpaid order is expected there.
        MeOrderActivity orders = fromMyTab(customerHome(), R.id.rl_nopay, MeOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recycle);
        waitFor("the unpaid orders", () -> rows(list) == 1);
        row(list, 0).findViewById(R.id.tv_invoice_info).performClick();
        ChangeInvoiceActivity invoice = follow(ChangeInvoiceActivity.class);
        // A special VAT invoice without the bank details: the server's refusal is shown.
        click(invoice, R.id.ll_proprietary_invoice);
        // The save goes to the server, which sends back the refusal; that is why the toast is
        // waited for and not read at once.
        click(invoice, R.id.btn_save);
        waitFor("the refusal", () -> "增值税专用发票须填写税号和开户行账号".equals(latestToast()));
        click(invoice, R.id.ll_electronic_invoice);
        type(invoice, R.id.et_company_name, "北京示例科技有限公司");
        type(invoice, R.id.et_tax_num, "91110108MA01ABCD1X");
        type(invoice, R.id.et_email, "caiwu@example.com");
        click(invoice, R.id.btn_save);
        waitFor("the invoice to be saved", invoice::isFinishing);
        // Order 1100's stored invoice must hold the type codes for an electronic invoice with a
        // company header, plus the name and email typed in.
        OrderApi.Invoice saved = server.store().area(OrderApi.class).order(1100).invoice;
        assertEquals("03", saved.invoicetype);
        assertEquals("02", saved.invoiceheadertype);
        assertEquals("北京示例科技有限公司 caiwu@example.com", saved.invoicename + " " + saved.email);
    }

    @Test
    public void chooseCouponForOrder() {
        DNewOrderActivity order = buyNow(customerHome(), "1070");
        // ¥280 less the 20 promotion, the best coupon (50) and 1640 e-coins (¥16).
        waitFor("the best coupon", () -> "194.00".equals(text(order, R.id.tv_total_price)));
        click(order, R.id.rl_coupon_select);
        CouponIsUsedListActivity coupons = follow(CouponIsUsedListActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recycle);
        waitFor("the usable coupons", () -> rows(list) == 3);
        // Picks the coupon by its name rather than its position, because the list's order is the
        // server's.
        row(list, indexWhere(list, c -> "新人专享满减券".equals(((CouponSelectModel.ReturndataBean.CouponBean) c).getName()))).performClick();
        // Robolectric does not pass results between activities, so the coupon screen's result code
        // and intent are handed to the order screen by hand.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent,
                shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("20.00", text(order, R.id.tv_coupon_price2));
        // With the 20 coupon in place of the 50 one: 280 − 20 − 20 − 16 = 224.00.
        assertEquals("224.00", text(order, R.id.tv_total_price));
    }

    @Test
    public void applyForServiceFromOrder() {
        homeTile(customerHome(), "定制申请");
        DCustomApplyServiceActivity hub = follow(DCustomApplyServiceActivity.class);
        RecyclerView orders = hub.findViewById(R.id.recycle_service_apply);
        waitFor("the paid orders", () -> rows(orders) > 0);
        row(orders, 0).findViewById(R.id.tv_apply_service).performClick();
        DApplyServiceActivity apply = follow(DApplyServiceActivity.class);
        click(apply, R.id.bt_confirm);
        // A confirm with no date is refused on the device.
        assertEquals("预约上门日期不能为空", latestToast());
        click(apply, R.id.rl_meetdate);
        // Each picker is accepted at its preset value.
        clickText(latestDialog().getWindow().getDecorView(), "确定");
        click(apply, R.id.rl_meettime);
        clickText(latestDialog().getWindow().getDecorView(), "确定");
        type(apply, R.id.tv_linkman, "张三");
        type(apply, R.id.tv_linkphone, "13800000001");
        type(apply, R.id.tv_address, "北京市海淀区中关村大街1号");
        type(apply, R.id.ed_content, "税控盘无法识别，请上门检查");
        idleFor(1500); // the button ignores a second tap within a second
        click(apply, R.id.bt_confirm);
        waitFor("the application to be sent", apply::isFinishing);
        // Back on the hub, the orders come again, each once.
        int listed = rows(orders);
        hub.getSupportFragmentManager().findFragmentByTag(hub.fragment1Tag).onResume();
        waitFor("the orders again", () -> server.isQuiet(300));
        idleFor(0);
        assertEquals(listed, rows(orders));
        // It heads the records tab.
        click(hub, R.id.tv_service_apply_record);
        RecyclerView records = hub.findViewById(R.id.recycle_service_record);
        waitFor("the records", () -> rows(records) > 0);
        DServiceApplyListModel.ReturndataBean.CompanylistBean first = (DServiceApplyListModel.ReturndataBean.CompanylistBean) data(records).get(0);
        // The first record is looked up on the server by its id, so the check also proves that the
        // new application heads the list.
        ServiceApi.Application sent = server.store().area(ServiceApi.class).application(Long.parseLong(first.getId()));
        assertEquals("张三 税控盘无法识别，请上门检查", sent.doorperson + " " + sent.content);
    }

    @Test
    public void certifyMyCompany() throws Exception {
        DCompanyAuthListActivity companies = fromMyTab(customerHome(), R.id.rl_companyauthor, DCompanyAuthListActivity.class);
        RecyclerView list = companies.findViewById(R.id.ry_cus);
        waitFor("my companies", () -> rows(list) == 2);
        // Chooses company 1007 by id and taps its name text, which climbs to the clickable row.
        clickText(row(list, indexWhere(list, c -> ((DemandMyCusListModel.ReturndataBean.CompanylistBean) c).getId() == 1007)), "北京星辰贸易有限公司");
        DAuthorCompanyActivity auth = follow(DAuthorCompanyActivity.class);
        click(auth, R.id.tv_commit);
        assertEquals("请上传营业执照！", latestToast());
        // The licence, photographed.
        shadowOf(auth.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(auth, R.id.rl_upload_pictures);
        pickItem(latestDialog(), "拍照");
        Intent camera = shadowOf(auth).getNextStartedActivityForResult().intent;
        // The camera result comes back with null data, so the photo file is copied to photo.png in
        // external storage before the result is delivered.
        Files.copy(picture(auth).toPath(), new File(Environment.getExternalStorageDirectory(), "photo.png").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        shadowOf(auth).receiveResult(camera, Activity.RESULT_OK, null);
        // The area from the picker, the nature from its list.
        click(auth, R.id.ll_company_area);
        // The area picker fills in after it opens, so the test waits for its title and then
        // accepts the preset area.
        waitFor("the area picker", () -> findText(latestDialog().getWindow().getDecorView(), "城市选择") != null);
        clickText(latestDialog().getWindow().getDecorView(), "确定");
        click(auth, R.id.ll_company_select);
        CustomerChangeList2Activity nature = follow(CustomerChangeList2Activity.class);
        RecyclerView natures = nature.findViewById(R.id.recycle);
        clickText(row(natures, 1), "小规模企业");
        click(nature, R.id.tv_save);
        // The nature screen sets only a result code, so null is passed as the result intent.
        shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivityForResult().intent,
                shadowOf(nature).getResultCode(), null);
        click(auth, R.id.tv_commit);
        waitFor("the certification to be sent", auth::isFinishing);
        Company c = server.store().company(1007);
        // Checks the company's auth status, the nature code and the area code, in one string.
        assertEquals("1 02 110101", c.authStatus + " " + c.companynature + " " + c.areaid);
        // The licence was uploaded, and its address points at the server's files path.
        assertTrue(c.licenseurl, c.licenseurl.startsWith(server.baseUrl() + "/files/"));
    }

    @Test
    public void searchAndBindThenCreateCompany() {
        DemandMyCusListActivity mine = fromMyTab(customerHome(), R.id.rl_companyinfo, DemandMyCusListActivity.class);
        click(mine, R.id.rl_add);
        DSearchCustomCompanyNewActivity search = follow(DSearchCustomCompanyNewActivity.class);
        click(search, R.id.btn_search);
        // A search with no text is refused on the device.
        assertEquals("请填写完整信息", latestToast());
        type(search, R.id.check_search, "广州南方");
        click(search, R.id.btn_search);
        RecyclerView found = search.findViewById(R.id.recycle_search_content);
        waitFor("the companies found", () -> rows(found) == 1);
        row(found, 0).findViewById(R.id.tv_bind).performClick();
        waitFor("the company to be bound", search::isFinishing);
        User customer = server.store().userByMobile("13800000001");
        // Binding adds company 1009 to the customer's companies on the server.
        assertTrue(server.store().companiesOf(customer).contains(server.store().company(1009)));
        // A company not in the registry is created from the same search screen.
        click(mine, R.id.rl_add);
        DSearchCustomCompanyNewActivity search2 = follow(DSearchCustomCompanyNewActivity.class);
        click(search2, R.id.btn_create_company);
        DCompanyCreateInfosActivity create = follow(DCompanyCreateInfosActivity.class);
        type(create, R.id.et_company_name, "北京新创科技有限公司");
        type(create, R.id.et_company_num, "12345");
        click(create, R.id.bt_company_add);
        // A tax number in the wrong format, "12345", is refused on the device before anything is
        // sent.
        assertEquals("请输入正确的企业税号", latestToast());
        type(create, R.id.et_company_num, "91110108MA02XYZW8K");
        click(create, R.id.ll_company_area);
        waitFor("the area picker", () -> findText(latestDialog().getWindow().getDecorView(), "城市选择") != null);
        clickText(latestDialog().getWindow().getDecorView(), "确定");
        click(create, R.id.bt_company_add);
        waitFor("the company to be created", create::isFinishing);
        backTo(search2);
        // Once creation returns, the search screen must have closed itself too.
        assertTrue(search2.isFinishing());
        Company made = server.store().companyByTaxno("91110108MA02XYZW8K", false);
        assertTrue(server.store().companiesOf(customer).contains(made));
        assertEquals("110101", made.areaid);
    }

    @Test
    public void favouriteGoodsOpenedFilteredAndRemoved() {
        DemandMainActivity main = customerHome();
        DemandGoodsDetialsActivity goods = open(DemandGoodsDetialsActivity.class,
                new Intent(main, DemandGoodsDetialsActivity.class).putExtra("url", "1071"));
        waitFor("the goods details", () -> goods.findViewById(R.id.tv_favorite).isShown());
        // The favourite is added on the goods page itself, so the collection list then holds this
        // goods and an article.
        click(goods, R.id.tv_favorite);
        waitForToast("添加收藏成功");
        DMeCollectionActivity favourites = fromMyTab(main, R.id.rl_companyfav, DMeCollectionActivity.class);
        RecyclerView list = favourites.findViewById(R.id.ry_list);
        waitFor("goods and article", () -> rows(list) == 2);
        click(favourites, R.id.rl_filter);
        // The filter popup's list is picked by its "商品" row, and the list drops to the goods
        // alone.
        pickItem(shadowOf(favourites.getApplication()).getLatestPopupWindow().getContentView(), "商品");
        waitFor("the goods only", () -> rows(list) == 1);
        row(list, 0).performClick();
        // Opening the row starts the goods page with the same id in "url".
        assertEquals("1071", started(DemandGoodsDetialsActivity.class).getStringExtra("url"));
        row(list, 0).findViewById(R.id.ll_cancel_collection).performClick();
        waitForToast("取消收藏成功");
        // Cancelling the only favourite leaves the empty view showing and no data rows.
        waitFor("the empty list", () -> favourites.findViewById(R.id.rl_noorder).isShown());
        assertEquals(0, rows(list));
    }

    @Test
    public void inviteFriendsAndShareTheCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        DInvitationActivity invite = fromMyTab(customerHome(), R.id.rl_invitation, DInvitationActivity.class);
        User customer = server.store().userByMobile("13800000001");
        // The code button's text must equal the invitation code the server stored for the
        // customer.
        waitFor("the invitation code", () -> customer.invitationCode.equals(text(invite, R.id.btn_code)));
        click(invite, R.id.btn_code);
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the code copies it to the clipboard as the first item of the primary clip.
        assertEquals(customer.invitationCode, clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The friends invited so far.
        click(invite, R.id.tv_invitation);
        RecyclerView friends = shadowOf(invite.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ry_list);
        waitFor("the invited friends", () -> rows(friends) == 1);
        assertEquals("姓名：王五", text(row(friends, 0), R.id.tv_name));
        // Shared to WeChat, the user stays there: coming back counts the share and claims its e-coins.
        int coins = server.store().area(EcoinApi.class).balance(customer.id);
        idleFor(500);
        click(invite, R.id.iv_share);
        clickText(latestDialog().getWindow().getDecorView(), "微信");
        Instrumentation inst = InstrumentationRegistry.getInstrumentation();
        // Pause and then restart stand for leaving to WeChat and coming back, which is what makes
        // the screen count the share.
        inst.callActivityOnPause(invite);
        inst.callActivityOnRestart(invite);
        idleFor(300);
        follow(GetEcoinforpopActivity.class);
        assertEquals(coins + 10, server.store().area(EcoinApi.class).balance(customer.id));
    }

    @Test
    public void readMessagesAndOpenServiceNotice() throws Exception {
        // The back office accepts 1001's waiting application: a message of the service centre.
        server.store().area(ServiceApi.class).dispatch(1117);
        DemandMainActivity main = customerHome();
        click(main, R.id.order_message);
        // A one-element array lets the lambda keep the fragment it found, since a local variable
        // used in a lambda must be effectively final.
        Fragment[] mes = new Fragment[1];
        waitFor("the message tab", () -> (mes[0] = tab(main, DFragmentMes.class)) != null);
        RecyclerView types = mes[0].getView().findViewById(R.id.ry_lst);
        waitFor("the message types", () -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        // The result is ignored: the call only lays the list out, so its rows exist before
        // clickText searches them.
        row(types, 0);
        clickText(types, "系统消息");
        DMessageActivity system = follow(DMessageActivity.class);
        RecyclerView messages = system.findViewById(R.id.ry_lst);
        waitFor("the system messages", () -> rows(messages) == 2);
        assertEquals("系统消息", text(system, R.id.tv_head));
        // The page's message centre lists the service notices; the notice opens the application.
        WebView web = mes[0].getView().findViewById(R.id.msg_webView);
        // The message tab's page opens the message centre through its own jsEqObj bridge, with no
        // arguments.
        callJs(shadowOf(web).getJavascriptInterface("jsEqObj"), "openMsgCenter");
        MsgCenterActivity centre = follow(MsgCenterActivity.class);
        RecyclerView notices = centre.findViewById(R.id.rv_list);
        waitFor("the notices", () -> notices.getAdapter().getItemCount() == 2);
        row(notices, 0).findViewById(R.id.tv_goto).performClick();
        // The notice's goto opens the application details for 1117, carried in "fdsrId".
        assertEquals("1117", started(DServiceApplyRecordDetailsActivity.class).getStringExtra("fdsrId"));
    }

    @Test
    public void confirmOrderWithAddressAndPayStaysUnpaid() {
        DNewOrderActivity order = buyNow(customerHome(), "1069");
        // ¥480 less the best coupon (20) and 1640 e-coins (¥16).
        waitFor("the order's total", () -> "444.00".equals(text(order, R.id.tv_total_price)));
        click(order, R.id.bt_confirm_order);
        // With no address, the confirm is refused on the device.
        assertEquals("详细地址不能为空！", latestToast());
        click(order, R.id.ll_select_contacts2);
        AddOrEditLogisticsActivity address = follow(AddOrEditLogisticsActivity.class);
        type(address, R.id.et_logistics_name, "张三");
        type(address, R.id.et_logistics_phone, "13800000001");
        type(address, R.id.et_logistics_address, "北京市朝阳区建国路88号");
        click(address, R.id.bt_save);
        // The address screen has finished, so the order screen is resumed by hand to refresh its
        // address.
        backTo(order);
        click(order, R.id.bt_confirm_order);
        View pay = waitForPayPopup();
        pay.findViewById(R.id.ib_alipay).performClick();
        pay.findViewById(R.id.bt_pay).performClick();
        follow(MeOrderActivity.class);
        // The payment does not complete. The order is still placed with the full total, and
        // paystatus "0" is stored.
        assertEquals("支付失败", latestToast());
        OrderApi.Order placed = lastOrder(server);
        assertEquals("444.00 0", placed.actualamount + " " + placed.paystatus);
        assertEquals("北京市朝阳区建国路88号", placed.mailaddress);
    }

    @Test
    public void orderDetailsReturnedOneAndCancelUnpaid() {
        OrderApi.Invoice paper = server.store().area(OrderApi.class).order(1097).invoice;
        OrderApi.Invoice returnedPaper = server.store().area(OrderApi.class).order(1112).invoice;
        // Both invoices' type is set on the server before the list loads, so the details show the
        // invoice fields checked below.
        paper.invoicetype = "00";
        returnedPaper.invoicetype = "00";
        MeOrderActivity orders = fromMyTab(customerHome(), R.id.tv_orderall, MeOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recycle);
        waitFor("all orders", () -> rows(list) > 3);
        // An order whose return is asked for opens the return details.
        row(list, indexWhere(list, o -> ((MeOderModel.ReturndataBean.OrdersBean) o).getId() == 1112)).performClick();
        DOrderDetails2Activity returned = follow(DOrderDetails2Activity.class);
        waitFor("the return's details", () -> "退货中".equals(text(returned, R.id.tv_change_state_content)));
        assertEquals("300.0", text(returned, R.id.tv_amount_actually));
        assertTrue(StaffCustomerJobsTest.shows(returned.findViewById(R.id.fl_content), "纳税人识别号：" + returnedPaper.taxnumber));
        // Neither the pay button nor the cancel button may show for a returned order; the same
        // check is made for a paid one below.
        assertFalse(returned.findViewById(R.id.bt_now_pay).isShown() || returned.findViewById(R.id.bt_no_pay).isShown());
        // A paid order offers neither payment nor cancelling.
        row(list, indexWhere(list, o -> ((MeOderModel.ReturndataBean.OrdersBean) o).getId() == 1097)).performClick();
        DOrderDetailsActivity paid = follow(DOrderDetailsActivity.class);
        waitFor("the paid order's details", () -> "已付款/已发货".equals(text(paid, R.id.tv_change_state_content)));
        assertTrue(StaffCustomerJobsTest.shows(paid.findViewById(R.id.fl_content), "企业名称：" + paper.invoicename));
        assertFalse(paid.findViewById(R.id.bt_now_pay).isShown() || paid.findViewById(R.id.bt_no_pay).isShown());
        // No group order: no group-buy info, invite or countdown.
        for (int id : new int[]{R.id.tv_group_info, R.id.layout_invite_group, R.id.tv_countdown_time}) {
            assertFalse(paid.findViewById(id).isShown());
        }
        // The unpaid order is cancelled from its details.
        row(list, indexWhere(list, o -> ((MeOderModel.ReturndataBean.OrdersBean) o).getId() == 1100)).performClick();
        DOrderDetailsActivity unpaid = follow(DOrderDetailsActivity.class);
        waitFor("the order's details", () -> "480.0".equals(text(unpaid, R.id.tv_amount_actually)));
        assertTrue(unpaid.findViewById(R.id.bt_now_pay).isShown());
        click(unpaid, R.id.bt_no_pay);
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the order to be cancelled", unpaid::isFinishing);
        assertEquals("2", server.store().area(OrderApi.class).order(1100).orderstatus);
    }

    @Test
    public void renewServiceForCompany() {
        homeTile(customerHome(), "服务续费");
        DRenewHomeNewActivity renew = follow(DRenewHomeNewActivity.class);
        // Two companies: the user picks the one whose service runs out.
        waitFor("the company choice", () -> renew.findViewById(R.id.ll_select_renew_company).isShown());
        click(renew, R.id.ll_select_renew_company);
        DSelectRenewCompanyActivity pick = follow(DSelectRenewCompanyActivity.class);
        RecyclerView companies = pick.findViewById(R.id.recycle_renew_bind);
        waitFor("the companies", () -> rows(companies) == 2);
        row(companies, indexWhere(companies, c -> ((DemandMyCusListModel.ReturndataBean.CompanylistBean) c).getId() == 1007)).performClick();
        // The picked company comes back as the selection screen's result, handed over by hand.
        shadowOf(renew).receiveResult(shadowOf(renew).getNextStartedActivityForResult().intent,
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        RecyclerView suppliers = renew.findViewById(R.id.recycle_renew_company_list);
        waitFor("the goods due", () -> rows(suppliers) == 1);
        RecyclerView due = row(suppliers, 0).findViewById(R.id.recycle_renew_company_list2);
        row(due, 0).findViewById(R.id.tv_renew).performClick();
        RenewalAgreementActivity agreement = follow(RenewalAgreementActivity.class);
        // The agreement page is loaded with the agreement id as the last query parameter.
        assertTrue(shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("goodRenewAgreeId=1"));
        click(agreement, R.id.bt_agree);
        DRenewGoodsListActivity goods = follow(DRenewGoodsListActivity.class);
        RecyclerView renewable = goods.findViewById(R.id.recycle_renew_goods);
        waitFor("the renewable goods", () -> rows(renewable) > 0);
        row(renewable, indexWhere(renewable, g -> "1070".equals(((DIsRenewGoodsModel.ReturndataBean.RenewlistBean) g).getGoodsid()))).performClick();
        click(goods, R.id.bt_confirm_order);
        // DRenewHomeNewActivity is single-task: the choice comes back to the open screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(renew, started(DRenewHomeNewActivity.class));
        // Draining the main looper lets the new intent's work run before the total is awaited.
        shadowOf(Looper.getMainLooper()).idle();
        // A year at ¥280 less the 20 promotion, the best coupon (50) and 1640 e-coins (¥16).
        waitFor("the renewal's total", () -> "194.00".equals(text(renew, R.id.tv_total_price)));
        // A seven-digit phone number is refused on the device.
        type(renew, R.id.et_register_phone, "1380000");
        click(renew, R.id.bt_confirm_order);
        assertEquals("接收手机号格式不正确！", latestToast());
        type(renew, R.id.et_register_phone, "13800000001");
        click(renew, R.id.bt_confirm_order);
        View pay = waitForPayPopup();
        pay.findViewById(R.id.ib_alipay).performClick();
        pay.findViewById(R.id.bt_pay).performClick();
        follow(MeOrderActivity.class);
        assertEquals("支付失败", latestToast());
        OrderApi.Order placed = lastOrder(server);
        // The renewal is placed for company 1007 with the worked total, and it stays unpaid.
        assertEquals("1007 194.00 0", placed.companyId + " " + placed.actualamount + " " + placed.paystatus);
    }

    @Test
    public void trackAndRateFinishedService() {
        homeTile(customerHome(), "定制申请");
        DCustomApplyServiceActivity hub = follow(DCustomApplyServiceActivity.class);
        RecyclerView orders = hub.findViewById(R.id.recycle_service_apply);
        waitFor("the paid orders", () -> rows(orders) > 0);
        click(hub, R.id.tv_service_apply_record);
        RecyclerView records = hub.findViewById(R.id.recycle_service_record);
        waitFor("the records", () -> rows(records) > 0);
        // Finds record 1120 by its id, then taps that row's state area to open the details.
        row(records, indexWhere(records, a -> "1120".equals(((DServiceApplyListModel.ReturndataBean.CompanylistBean) a).getId())))
                .findViewById(R.id.rl_apply_state).performClick();
        DServiceApplyRecordDetailsActivity details = follow(DServiceApplyRecordDetailsActivity.class);
        // The rating form shows only for a finished service.
        waitFor("the finished service", () -> details.findViewById(R.id.ll_toevaluate).isShown());
        // The rating goes through the controls the form shows.
        for (int id : new int[]{R.id.ll_satisfied, R.id.ed_evaluate, R.id.bt_confirm_evaluate}) {
            assertTrue(details.findViewById(id).isShown());
        }
        // Each choice starts with its image for a choice not taken.
        for (int id : new int[]{R.id.iv_satisfied, R.id.iv_commonly, R.id.iv_dissatisfied}) {
            assertNotNull(((ImageView) details.findViewById(id)).getDrawable());
        }
        // The choice is named as the rated service names it.
        assertEquals("非常满意", text(details, R.id.tv_satisfied));
        click(details, R.id.ll_satisfied);
        click(details, R.id.bt_confirm_evaluate);
        // Choosing a rating without any comment is refused on the device.
        assertEquals("请对服务进行点评", latestToast());
        type(details, R.id.ed_evaluate, "工程师准时上门，问题当场解决。");
        click(details, R.id.bt_confirm_evaluate);
        waitFor("the rating shown", () -> details.findViewById(R.id.ll_evaluate).isShown());
        // After the rating is sent, the choices are hidden and the given rating is shown in their
        // place.
        assertFalse(details.findViewById(R.id.ll_satisfied).isShown());
        assertEquals("非常满意", text(details, R.id.tv_evaluate));
        ServiceApi.Application rated = server.store().area(ServiceApi.class).application(1120);
        // The choice tapped is stored as satisfaction "3", together with the text typed.
        assertEquals("3 工程师准时上门，问题当场解决。", rated.satisfaction + " " + rated.evaluate);
    }

    /** Signs the seed customer in and opens the customer main screen on its home tab. */
    static DemandMainActivity customerHome() {
        // Every test starts from this seed customer and password.
        signIn("13800000001", "123456");
        DemandMainActivity main = open(DemandMainActivity.class);
        // The main screen is ready once its first fragment has been added.
        waitFor("the home tab", () -> main.getSupportFragmentManager().getFragments().size() > 0);
        return main;
    }

    /** Taps a tile of the home tab's function grid. */
    static void homeTile(DemandMainActivity main, String name) {
        RecyclerView tiles = main.findViewById(R.id.ry_funclist);
        waitFor("the home tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        // The result is ignored: the call only lays out the grid, so the tiles' views exist for
        // clickText.
        row(tiles, 0);
        clickText(tiles, name);
    }

    /** Opens the "my" tab and taps one of its rows; returns the screen it started. */
    static <T extends Activity> T fromMyTab(DemandMainActivity main, int rowId, Class<T> screen) {
        click(main, R.id.order_my);
        waitFor("the my tab", () -> tab(main, FragmentDemandMy.class) != null);
        // The row id must belong to a view inside FragmentDemandMy's layout. follow then returns
        // the screen that the tap started.
        tab(main, FragmentDemandMy.class).getView().findViewById(rowId).performClick();
        return follow(screen);
    }

    /** A tab's fragment once its view is made, or null. */
    static <T extends Fragment> T tab(DemandMainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A fragment counts only once its view exists. Until then tab returns null, which is
            // what the callers wait on.
            if (cls.isInstance(f) && f.getView() != null) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** Opens a goods page as the shop does and taps buy now. */
    static DNewOrderActivity buyNow(DemandMainActivity main, String goodsId) {
        // The wait below ends when GoodsInfoGlobalModel.goodsId equals this id. Clearing it first
        // stops a value left by an earlier page from ending the wait too soon. Example: after
        // goods "1070", buyNow("1069") waits until the new page has stored "1069".
        GoodsInfoGlobalModel.goodsId = null;
        Intent goods = new Intent(main, DemandGoodsDetialsActivity.class).putExtra("url", goodsId);
        DemandGoodsDetialsActivity page = open(DemandGoodsDetialsActivity.class, goods);
        waitFor("the goods details", () -> goodsId.equals(GoodsInfoGlobalModel.goodsId));
        click(page, R.id.tv_buy);
        return follow(DNewOrderActivity.class);
    }

    /** The object the home page's H5 calls (its JS bridge "jsEqObj"). */
    static Object homeBridge(DemandMainActivity main) {
        // The home tab is taken to be the first fragment, and its layout must hold the WebView.
        Fragment work = main.getSupportFragmentManager().getFragments().get(0);
        WebView web = work.getView().findViewById(R.id.webview);
        return shadowOf(web).getJavascriptInterface("jsEqObj");
    }

    /** Calls a method of a JS bridge object as the page's script would. */
    static void callJs(Object bridge, String name, String... args) throws Exception {
        // Every parameter type is String, one per argument. With no arguments this finds the
        // zero-argument method.
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method m = bridge.getClass().getMethod(name, types);
        // setAccessible lets the call go through even when the bridge's class is not public.
        m.setAccessible(true);
        m.invoke(bridge, (Object[]) args);
    }

    /** The screen comes back to the top after the one it started finished. */
    static void backTo(Activity screen) {
        Instrumentation inst = InstrumentationRegistry.getInstrumentation();
        // Pause and then resume stand for the started screen finishing and this one coming back to
        // the top.
        inst.callActivityOnPause(screen);
        inst.callActivityOnResume(screen);
        onTop(screen.getClass());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The payment pop-up (PayUtils), once the server said which ways of paying it supports. */
    static View waitForPayPopup() {
        // The popup counts only once it is showing and has its pay button, because the popup
        // appears before the server has sent the ways of paying.
        waitFor("the payment pop-up", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && p.getContentView().findViewById(R.id.bt_pay) != null;
        });
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        idleFor(500);
        return pay;
    }

    /** The order placed last on the server. */
    static OrderApi.Order lastOrder(StandInServer server) {
        List<OrderApi.Order> all = server.store().area(OrderApi.class).all();
        // Takes the last element of the server's order list. If the server has no orders, get(-1)
        // throws.
        return all.get(all.size() - 1);
    }

    /** The data rows of a list's adapter. */
    static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The number of data rows of a list's adapter (headers and footers left out). */
    static int rows(RecyclerView list) {
        return data(list).size();
    }

    /** The position of the first data row that matches. */
    static int indexWhere(RecyclerView list, Predicate<Object> match) {
        List<?> data = data(list);
        for (int i = 0; i < data.size(); i++) {
            if (match.test(data.get(i))) {
                return i;
            }
        }
        // A missing row fails the test here, instead of giving -1 to row.
        throw new AssertionError("no such row");
    }

    /** The row view at a list position, after laying the list out as a screen would. */
    static View row(RecyclerView list, int position) {
        // The list is measured 1080 wide and at most 20000 high, which is tall enough for every
        // test list to lay out all its rows. A position that is not laid out has no view holder,
        // and the assertion below fails for it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The text of a view inside a row or pop-up. */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The intent of the last screen of that class the app started (earlier ones are passed over). */
    static Intent started(Class<? extends Activity> cls) {
        Intent found = null;
        Intent next;
        // The whole queue of started intents is drained, and the last match is kept. Example: if
        // the app started A, then B, then A again, started(A) returns the second A, and the next
        // call sees none of the three.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                found = next;
            }
        }
        assertNotNull("no " + cls.getSimpleName() + " was started", found);
        return found;
    }

    /** Clicks the view showing that text (or its clickable parent). */
    static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no view shows " + text, v);
        // Climbs from the text view to the nearest clickable ancestor. If none is clickable, the
        // topmost View is clicked.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Draining the main looper runs the work the click posted, before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first text view showing exactly that text, or null. */
    static View findText(View v, String text) {
        // The match is depth-first and exact, so "确定" does not match "确定删除". The first match in
        // child order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of that class under v, or null. */
    static <T extends View> T find(View v, Class<T> cls) {
        // v itself is tested first, so a root of the wanted class is returned.
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks the row with that text in a dialog's list (the bottom item dialogs). */
    static void pickItem(Dialog dialog, String text) {
        pickItem(dialog.getWindow().getDecorView(), text);
    }

    static void pickItem(View root, String text) {
        ListView list = find(root, ListView.class);
        assertNotNull("no list in the dialog", list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Each row is compared by the MenuItem's title when the item is a MenuItem, and by its
            // String.valueOf text otherwise.
            if (text.equals(item instanceof MenuItem ? ((MenuItem) item).itemTitle : String.valueOf(item))) {
                // performItemClick gets the row's view, its position, and the position again as
                // the id.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** A small real PNG in the app's files, as the gallery would hand over. */
    static File picture(Context c) throws Exception {
        File f = new File(c.getFilesDir(), "receipt.png");
        // A 64×48 image filled with one colour is enough for the compression and the upload. PNG
        // is lossless, so the quality argument 100 has no effect.
        Bitmap bmp = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** What a browser would load from the stand-in server. */
    private static String get(String url) throws Exception {
        // Reads the whole response body from the URL and decodes it as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // Reading stops when read returns -1 at the end of the stream.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
