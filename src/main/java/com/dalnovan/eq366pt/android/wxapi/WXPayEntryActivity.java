/*
 * Receives the WeChat Pay SDK result for this app and turns it into navigation. initBase creates
 * the SDK handler and feeds it the launching intent, and onNewIntent feeds it later intents; both
 * paths end in onResp. A success code starts a server query through mApi with flag 10, and fail
 * and sucCess react only to that flag. They clear the shared MyApplication.paymentid and route to
 * an H5 page, recharge details or the order list. Failure and cancel codes go straight to the
 * order list and reset the shared isRecharge flag.
 */
package com.dalnovan.eq366pt.android.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.zenteDor.http.HttpInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.activity.demand.DemandRechargeActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandRechargeDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.MeOrderActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.PayStatusModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.pay.Constants;
import com.dalnovan.eq366pt.android.receiver.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends EqBaseActivity implements IWXAPIEventHandler {

    /**
     * SDK handle bound to Constants.APP_ID; it is created in initBase, and onNewIntent uses it, so
     * initBase must have run first.
     */
    private IWXAPI api;

    @Override
    protected void initialize() {
    }

    @Override
    protected void initBase(Bundle saveInstanceState, String tag) {
        setContentView(R.layout.pay_result);

        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);

        // Dispatches the launching intent to this handler's onReq or onResp.
        api.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery, because an existing instance
        // receives it here instead of a new one being created.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        Log.d("122", "onPayFinish, openid = " + req.openId + req.transaction);
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        String result = "";

        // errCode 0 means paid, -1 an error and -2 cancelled by the user; any other code matches
        // no case, so nothing happens and the activity stays open.
        switch (resp.errCode) {
            case 0:
                showwait();
                // The SDK result is not taken as final: the payment is confirmed by querying the
                // server with the stored token and payment id, and 10 is the flag that fail and
                // sucCess test to recognise this reply.
                mApi.queryPay(MyApplication.ToKen, MyApplication.paymentid, 10);
                break;
            case -1:
                result = "支付出错";
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                if (MyApplication.isRecharge) {
                    MyApplication.isRecharge = false;
                }
                // Every route to MeOrderActivity in this class passes "all" as true.
                Intent intent = new Intent(this, MeOrderActivity.class);
                intent.putExtra("all", true);
                startActivity(intent);
                finish();
                break;
            case -2:
                result = "用户取消操作";
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                if (MyApplication.isRecharge) {
                    MyApplication.isRecharge = false;
                }
                Intent intent2 = new Intent(this, MeOrderActivity.class);
                intent2.putExtra("all", true);
                startActivity(intent2);
                finish();
                break;
        }
    }


    @Override
    public void fail(String error, int flag) {
        // The payment id is cleared on any failed request, before the flag is checked.
        MyApplication.paymentid = "";
        if (flag == 10) {
            dismissKProgressHUD();
            // Navigation is posted to the UI thread so it runs there, whichever thread delivers
            // the callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WXPayEntryActivity.this, MeOrderActivity.class);
                    intent.putExtra("all", true);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void sucCess(String result, int flag, final Object modle, HttpInfo info) {
        super.sucCess(result, flag, modle, info);
        if (flag == 10) {
            // Posts a "refreshCus" event on the default EventBus before navigating.
            EventBus.getDefault().post(new MessageEvent("refreshCus"));
            MyApplication.paymentid = "";
            dismissKProgressHUD();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handlePayStatus(modle);
                }
            });
        }
    }

    /**
     * Chooses the next screen from the query result; a null model leaves the activity open with no
     * navigation.
     */
    private void handlePayStatus(Object modle) {
        if (modle != null) {
            PayStatusModel model = (PayStatusModel) modle;
            if (model != null) {
                // Only return code "1" counts as paid; any other code sends the user to the order
                // list.
                if ("1".equals(model.getReturncode())) {// 支付成功
                    // Marketing type "2" opens the groupon page, for example grouponUrl "g/1"
                    // gives webBaseUrl followed by "g/1".
                    if ("2".equals(model.getReturndata().getMarketingType())) {
                        Intent intent = new Intent(WXPayEntryActivity.this, WebViewForH5Activity.class);
                        intent.putExtra("url", HttpContants.webBaseUrl + model.getReturndata().getGrouponUrl());
                        startActivity(intent);
                        finish();
                    } else if (!"".equals(MyApplication.liveURL)) {
                        Intent intent = new Intent(WXPayEntryActivity.this, WebViewForH5Activity.class);
                        intent.putExtra("url", MyApplication.liveURL);
                        startActivity(intent);
                        MyApplication.clearLiveUrl();
                        finish();
                    } else {
                        // For a recharge, the details screen gets the order id, and both this
                        // activity and the recharge screen's static instance are finished so back
                        // navigation skips them; then isRecharge is reset and clearAccreditData is
                        // called.
                        if (MyApplication.isRecharge) {
                            Intent intent = new Intent(this, DemandRechargeDetialsActivity.class);
                            intent.putExtra("orderid", MyApplication.getInstance().orderid);
                            startActivity(intent);
                            MyApplication.isRecharge = false;
                            finish();
                            DemandRechargeActivity.instance.finish();
                            MyApplication.getInstance().clearAccreditData();
                        } else {
                            Intent intent = new Intent(this, MeOrderActivity.class);
                            intent.putExtra("all", true);
                            startActivity(intent);
                            finish();
                        }
                    }
                } else {
                    Intent intent = new Intent(this, MeOrderActivity.class);
                    intent.putExtra("all", true);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }
}
