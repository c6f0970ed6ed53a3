/*
 * Runs an in-app payment from a bottom popup: the user picks Alipay or WeChat in
 * CustomPopupWindow, the pay button asks the server through API for a payment code, and every
 * server reply comes back to sucCess, dispatched by the integer tag the request was sent with. An
 * Alipay code is handed to the SDK PayTask on a worker thread, and a successful SDK result is sent
 * back to the server for confirmation. A WeChat code stores the merchant keys in Constants and
 * passes the prepay id to WxPay. Order, amount and mode flags live in instance fields, while the
 * renew throttle time, paymentid, live URL and token are static MyApplication fields shared by all
 * instances.
 */
package com.dalnovan.eq366pt.android.pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.http.HttpListener;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.LoginPasswordActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DemandRechargeDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.MeOrderActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.modle.AlipaySynModel;
import com.dalnovan.eq366pt.android.modle.GroupCheckBean;
import com.dalnovan.eq366pt.android.modle.GroupPayBean;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.PayEcodeModel;
import com.dalnovan.eq366pt.android.modle.PayTypeModel;
import com.dalnovan.eq366pt.android.net.API;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.receiver.MessageEvent;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.pop.CustomPopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * Acts as both the popup click listener and the HTTP listener, so the API client built with this
 * object reports every reply and failure back here.
 */
public class PayUtils implements CustomPopupWindow.OnItemClickListener, HttpListener {

    /**
     * The selected state of ib_alipay picks the channel twice: when the pay button sends toPay,
     * and again when the tag-1 reply decides between Alipay and WeChat.
     */
    public CustomPopupWindow mPop;
    private Context context;
    private Activity mActivity;
    private String amount;
    private String orderid;
    WxPay wxPay;

    private API mApi;
    private ProgressDialog pDialog;

    /**
     * When true, a successful payment records the order through setAccreditData, but once an order
     * id is already stored, only if more than 5000 ms have passed since static
     * MyApplication.ordertime.
     */
    private boolean renew;
    /**
     * Set only by the two later constructors; a marketing type of "2" makes the pay button run a
     * group check (tag 6) before toPay.
     */
    private GroupPayBean mGroupPayBean;

    /**
     * When true, closing or failing keeps the current activity, and a confirmed payment opens
     * DemandRechargeDetialsActivity. Only the first constructor sets it; the other two leave it
     * false.
     */
    private boolean isrecharge;

    /**
     * Also copies isrecharge into static MyApplication.isRecharge. No tag-3 request is sent here,
     * so the popup's channel buttons are not adjusted from the server.
     */
    public PayUtils(Context context, Activity mActivity, final View visibleView,
                    String amount, String orderid, boolean showTitle, boolean renew, boolean isrecharge) {
        this.mPop = new CustomPopupWindow(context, amount);
        this.mPop.setOnItemClickListener(this);
        this.orderid = orderid;
        this.context = context;
        this.mActivity = mActivity;
        this.amount = amount;
        this.renew = renew;
        this.isrecharge = isrecharge;
        MyApplication.isRecharge = isrecharge;
        // Built with this object as listener, so replies land in sucCess or fail with the tag
        // given to each call.
        this.mApi = new API(PayUtils.this);

        pDialog = new ProgressDialog(context);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setMessage("正在发起支付，请稍后");
        pDialog.setCanceledOnTouchOutside(false);

        wxPay = new WxPay();
        if (!showTitle) {
            mPop.dissTitle();
        }
        // Any exception from showing the popup is ignored, leaving the object built but with no
        // popup on screen.
        try {
            mPop.showAtLocation(visibleView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        } catch (Exception e) {
        }
    }


    private void hideProgress() {
        pDialog.dismiss();
    }

    /**
     * Resets the message each time and shows only when not already visible, so repeated calls from
     * the pay thread do not stack dialogs.
     */
    private void showProgress() {
        if (!pDialog.isShowing()) {
            pDialog.setMessage("请稍后");
            pDialog.show();
        }

    }

    /**
     * Runs on the UI thread via runOnUiThread because it shows a Toast; outside recharge mode it
     * opens the order list and finishes the current activity.
     */
    private void onPayFailed() {
        pDialog.dismiss();
        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
        if (isrecharge) {
            return;
        }
        Intent intent = new Intent(context, MeOrderActivity.class);
        context.startActivity(intent);
        mActivity.finish();
    }

    /**
     * In recharge mode the activity stays alive, so the popup is closed here too; otherwise it is
     * left for the finishing activity.
     */
    private void onPayTypeReceived() {
        pDialog.dismiss();
        if (isrecharge) {
            mPop.dismiss();
        }
    }

    private void onEcodeReceived() {
        pDialog.dismiss();
        if (isrecharge) {
            mPop.dismiss();
        }

    }

    /**
     * Runs on the thread started in sucCess, since PayTask.pay blocks until the SDK returns; every
     * UI change below therefore goes through runOnUiThread.
     */
    private void alipayPay(PayEcodeModel res) {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(mActivity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(res.getReturndata().getCode_url(), true);

        // resultStatus and the result JSON both come from PayResult wrapping the raw SDK string.
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            mActivity.runOnUiThread(() ->
                    hideProgress());

            try {
                if (renew) {

                    // Renew throttle: with an order already recorded, a second success 3 s later
                    // is skipped and one 6 s later records again; with none recorded it records at
                    // once and starts the clock. The prepay id is empty because Alipay supplies
                    // none.
                    if (MyApplication.getInstance().orderid != null && !"".equals(MyApplication.getInstance().orderid)) {
                        if (System.currentTimeMillis() - MyApplication.ordertime > 5 * 1000) {
                            MyApplication.ordertime = System.currentTimeMillis();
                            MyApplication.getInstance().setAccreditData("", orderid, "");
                        }
                    } else {
                        MyApplication.getInstance().setAccreditData("", orderid, "");
                        MyApplication.ordertime = System.currentTimeMillis();
                    }
                }
                // The response object, sign and sign_type are forwarded to the server under tag 2;
                // a missing key throws JSONException, which is only printed, so no confirmation is
                // sent.
                JSONObject alipayJson = new JSONObject(payResult.getResult());
                String re = alipayJson.getJSONObject("alipay_trade_app_pay_response").toString();
                String sign = alipayJson.getString("sign");
                String type = alipayJson.getString("sign_type");
                mActivity.runOnUiThread(() -> showProgress());
                mApi.alipaysyn(re, sign, type, 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            mActivity.runOnUiThread(() -> onPayFailed());
        }
    }

    /**
     * Handles any failed request the same way, whatever its tag, showing the json text as a long
     * Toast.
     */
    @Override
    public void fail(String json, int flag) {
        pDialog.dismiss();
        Toast.makeText(context, json, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setOnItemClick(View view) {
        switch (view.getId()) {
            // Outside recharge mode closing also clears the static live URL, so a later
            // confirmation will not open it, and sends the user to the order list.
            case R.id.iv_close:
                if (isrecharge) {
                    mPop.dismiss();
                } else {
                    mPop.dismiss();
                    MyApplication.clearLiveUrl();
                    Intent intent = new Intent(context, MeOrderActivity.class);
                    context.startActivity(intent);
                    mActivity.finish();
                }
                break;
            case R.id.bt_pay:
                pDialog.show();
                // For marketing type "2" the group check runs first; its tag-6 success branch then
                // issues the same toPay call as below.
                if (mGroupPayBean != null && ("2").equals(mGroupPayBean.getMarktingType())) {


                    mApi.checkGroup(MyApplication.ToKen, mGroupPayBean.getBuyTpe(), mGroupPayBean.getDetailId(), 6);

                } else {
                    // The argument after the channel name is "2" for Alipay and "1" for WeChat;
                    // the reply comes back as tag 1.
                    if (mPop.ib_alipay.isSelected()) {
                        mApi.toPay(MyApplication.ToKen, amount, "1", orderid, "支付宝支付", "2", "1", 1);
                    } else {
                        mApi.toPay(MyApplication.ToKen, amount, "1", orderid, "微信支付", "1", "1", 1);
                    }

                }
                break;
            // The two channel buttons are kept mutually exclusive, so ib_alipay not being selected
            // always means WeChat.
            case R.id.ib_wechatpay:
                mPop.ib_wechatpay.setSelected(true);
                mPop.ib_alipay.setSelected(false);
                break;
            case R.id.ib_alipay:
                mPop.ib_wechatpay.setSelected(false);
                mPop.ib_alipay.setSelected(true);
                break;

        }
    }

    /**
     * Handles the tag-specific reply first; then, for every tag but 3 (which returns early),
     * re-parses result as ObjectModel to catch an expired token.
     */
    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        String str;
        boolean ReAuthorization;
        // Tag 3 lists supported channels; a flag of "1" shows that channel's button, any other
        // value hides it.
        if (flag == 3) {
            PayTypeModel typeModel = new Gson().fromJson(result, PayTypeModel.class);
            if (typeModel.getReturndata().getSupportAlipay().equals("1")) {
                mPop.showAliPay();
            } else {
                mPop.hideAliPay();
            }


            if (typeModel.getReturndata().getSupportWxpay().equals("1")) {
                mPop.showWxPay();
            } else {
                mPop.hideWxPay();
            }
            mActivity.runOnUiThread(() -> onPayTypeReceived());
            return;
        } else if (flag == 1) {

            // The dialog is dismissed as soon as the code arrives, before either channel starts.
            mActivity.runOnUiThread(() -> onEcodeReceived());
            PayEcodeModel edcodemodel = (PayEcodeModel) obj;
            if ("1".equals(edcodemodel.getReturncode())) {
                if (mPop.ib_alipay.isSelected()) {
                    Runnable payRunnable = () -> alipayPay(edcodemodel);

                    //必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    // WeChat: the server-supplied appid, mchid and paykey overwrite static
                    // Constants fields on every reply, before genPayReq runs.
                    Constants.APP_ID = edcodemodel.getReturndata().getAppid();
                    Constants.MCH_ID = edcodemodel.getReturndata().getMchid();
                    Constants.API_KEY = edcodemodel.getReturndata().getPaykey();
                    // Outside recharge mode the activity is finished right away; the rest of this
                    // branch uses only context and fields.
                    mActivity.runOnUiThread(() -> {
                        if (!isrecharge) {
                            mActivity.finish();
                        }
                    });

                    // Set only while empty, so the first reply's payment id is kept for the rest
                    // of the session.
                    if ("".equals(MyApplication.paymentid)) {
                        MyApplication.paymentid = "" + edcodemodel.getReturndata().getPaymentid();
                    }

                    // Stores the prepay id: renew uses the same 5000 ms throttle as Alipay,
                    // recharge always passes orderid, and a plain order passes null.
                    if (renew) {
                        if (MyApplication.getInstance().orderid != null && !"".equals(MyApplication.getInstance().orderid)) {
                            if (System.currentTimeMillis() - MyApplication.ordertime > 5 * 1000) {

                                MyApplication.ordertime = System.currentTimeMillis();

                                MyApplication.getInstance().setAccreditData(edcodemodel.getReturndata().getPrepayid(), orderid, "");
                                LogUtils.e(System.currentTimeMillis() + "@" + MyApplication.ordertime);
                            }
                        } else {
                            MyApplication.getInstance().setAccreditData(edcodemodel.getReturndata().getPrepayid(), orderid, "");
                            MyApplication.ordertime = System.currentTimeMillis();
                        }
                    } else if (isrecharge) {
                        MyApplication.getInstance().setAccreditData(edcodemodel.getReturndata().getPrepayid(), orderid, "");
                    } else {
                        MyApplication.getInstance().setAccreditData(edcodemodel.getReturndata().getPrepayid(), null, "");
                    }

                    // A null or empty prepay id shows a Toast; an id that differs from
                    // MyApplication.Prepayid sends nothing and shows nothing.
                    if (edcodemodel.getReturndata().getPrepayid() != null && !"".equals(edcodemodel.getReturndata().getPrepayid())) {
                        if (edcodemodel.getReturndata().getPrepayid().equals(MyApplication.getInstance().Prepayid)) {
                            wxPay.genPayReq(edcodemodel.getReturndata().getPrepayid());//支付
                        }
                    } else {
                        mActivity.runOnUiThread(() -> Toast.makeText(context, "微信支付异常，请稍后", Toast.LENGTH_SHORT).show());
                    }
                }


            } else {
                // A return code other than "1" shows the server's error text extracted by
                // mApi.getError.
                mActivity.runOnUiThread(() -> Toast.makeText(context, mApi.getError(result), Toast.LENGTH_SHORT).show());
            }

        } else if (flag == 2) {
            // Tag 2 confirms an Alipay payment: posts "refreshCus" on EventBus, then chooses where
            // to go on the UI thread.
            if (obj != null) {
                AlipaySynModel model = (AlipaySynModel) obj;

                if (model != null) {
                    EventBus.getDefault().post(
                            new MessageEvent("refreshCus"));

                    mActivity.runOnUiThread(() -> {
                        // Marketing type "2" opens the group page at webBaseUrl plus grouponUrl;
                        // otherwise a non-empty static live URL wins, then recharge details with
                        // orderid, then the full order list.
                        if ("2".equals(model.getReturndata().getMarketingType())) {
                            Intent i2 = new Intent(mActivity, WebViewForH5Activity.class);
                            i2.putExtra("url", HttpContants.webBaseUrl + model.getReturndata().getGrouponUrl());

                            mActivity.startActivity(i2);
                            mActivity.finish();

                        } else {

                            if (!("").equals(MyApplication.liveURL)) {
                                Intent intent = new Intent(context, WebViewForH5Activity.class);
                                intent.putExtra("url", MyApplication.liveURL);
                                context.startActivity(intent);
                                mActivity.finish();
                            } else {
                                if (isrecharge) {
                                    Intent intent = new Intent(context, DemandRechargeDetialsActivity.class);
                                    intent.putExtra("orderid", orderid);
                                    context.startActivity(intent);
                                    mActivity.finish();
                                } else {
                                    Intent intent = new Intent(context, MeOrderActivity.class);
                                    intent.putExtra("all", true);
                                    context.startActivity(intent);
                                    mActivity.finish();
                                }
                            }

                        }
                    });
                }
            }
        } else if (flag == 6) {
            // Tag 6: a passing group check places the order with the selected channel; a failing
            // one closes the dialog and shows the server's errormsg.
            if (obj != null) {
                GroupCheckBean groupCheckBean = (GroupCheckBean) obj;
                if ("1".equals(groupCheckBean.getReturncode())) {
                    if (mPop.ib_alipay.isSelected()) {
                        mApi.toPay(MyApplication.ToKen, amount, "1", orderid, "支付宝支付", "2", "1", 1);
                    } else {
                        mApi.toPay(MyApplication.ToKen, amount, "1", orderid, "微信支付", "1", "1", 1);
                    }
                } else {
                    pDialog.dismiss();
                    Toast.makeText(mActivity, groupCheckBean.getErrormsg(), Toast.LENGTH_SHORT).show();
                }

            }
        }

        // A return code of "-9" triggers a synchronous refresh with the stored refreshToken under
        // tag 99, whose return code "1" counts as success.
        if (obj != null) {
            Gson gson = new Gson();
            Type jsonType = new TypeToken<ObjectModel>() {
            }.getType();
            ObjectModel bean = gson.fromJson(result, jsonType);
            str = bean.getReturncode();

            if ("-9".equals(str)) {
                String refreshToken = KeyValueSPUtils.getString(MyApplication.getInstance(), "refreshToken");
                ReAuthorization = mApi.SyncRefreshToken(mActivity, "android", "refresh_token", refreshToken, 99).getReturncode().equals("1");
                if (ReAuthorization) {//刷新成功
                    MyApplication.TOKEN_SIGN_IN = MyApplication.ToKen;
                    try {
                        //重新执行接口方法
                        info.getJson().put("accesstoken", MyApplication.ToKen);
                        if (info.getMethod().equals("GET")) {
                            mApi.getHaveParam(info);
                        } else {
                            mApi.post(info);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {//如果刷新失败了,该activity是self.activity就不销毁，跳到登录页面
                    // Logout runs only when neither login screen is on top: the app is exited, the
                    // token reset to the ticket, and LoginActivity opened.
                    if (!ZyqUtiils.isActivityTop(LoginActivity.class, mActivity)) {
                        if (!ZyqUtiils.isActivityTop(LoginPasswordActivity.class, mActivity)) {
                            MyApplication.getInstance().exitApplication();
                            MyApplication.ToKen = ZyqUtiils.getTicket(this.context);
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            mActivity.startActivity(intent);
                        }
                    }
                }


            }
        }


    }

    /**
     * Same setup as the first constructor plus a group bean; liveURL is written to static
     * MyApplication.liveURL, which decides where a confirmed Alipay payment goes. isrecharge stays
     * false.
     */
    public PayUtils(Context context, Activity mActivity, final View visibleView,
                    String amount, String orderid, GroupPayBean groupPayBean, boolean showTitle,
                    boolean renew, String liveURL) {
        this.mPop = new CustomPopupWindow(context, amount);
        this.mPop.setOnItemClickListener(this);
        this.orderid = orderid;
        this.context = context;
        this.mActivity = mActivity;
        this.amount = amount;
        this.renew = renew;
        this.mGroupPayBean = groupPayBean;

        this.mApi = new API(PayUtils.this);

        pDialog = new ProgressDialog(context);
        MyApplication.liveURL = liveURL;
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setMessage("正在发起支付，请稍后");
        pDialog.setCanceledOnTouchOutside(false);

        wxPay = new WxPay();
        if (!showTitle) {
            mPop.dissTitle();
        }
        try {
            mPop.showAtLocation(visibleView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        } catch (Exception e) {
        }
    }

    /**
     * Unlike the other constructors this one first requests the supported channels (tag 3); since
     * both calls share the try, a throw from that request also skips showing the popup.
     */
    public PayUtils(Context context, Activity mActivity, final View visibleView,
                    String amount, String orderid, GroupPayBean groupPayBean, boolean showTitle,
                    boolean renew) {
        this.mPop = new CustomPopupWindow(context, amount);
        this.mPop.setOnItemClickListener(this);
        this.orderid = orderid;
        this.context = context;
        this.mActivity = mActivity;
        this.amount = amount;
        this.renew = renew;
        this.mGroupPayBean = groupPayBean;

        this.mApi = new API(PayUtils.this);

        pDialog = new ProgressDialog(context);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setMessage("正在发起支付，请稍后");
        pDialog.setCanceledOnTouchOutside(false);

        wxPay = new WxPay();
        if (!showTitle) {
            mPop.dissTitle();
        }
        try {
            mApi.getSupportPayType(MyApplication.ToKen, orderid, 3);
            mPop.showAtLocation(visibleView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        } catch (Exception e) {
        }
    }
}
