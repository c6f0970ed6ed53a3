/*
 * Chooses between a live chat page and an offline message form. initialize sends the status
 * request; its reply either asks for the chat address or switches to the form, and the address
 * reply loads the page into the WebView. commit validates name, phone and content before sending a
 * message, and a successful send closes the screen. The three requests are told apart by the flag
 * they carry, and all view changes run on the UI thread.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.OnlieStautsModel;
import com.dalnovan.eq366pt.android.modle.UrlModel;
import com.dalnovan.eq366pt.android.utils.WebUtils;

/**
 * Online customer service. It first asks whether service is online (isOnlineStatus, status "1"):
 * if so it opens the chat page whose address getOnlineUrl signs for the product ("name" extra,
 * may be absent); otherwise it shows the offline text and a form to leave a message
 * (commitOnlineContext).
 */
public class OnlineChatActivity extends EqBaseActivity {
    /**
     * Request tags; each reply returns to sucCess with one of them as its flag.
     */
    private static final int FLAG_STATUS = 0;
    private static final int FLAG_URL = 1;
    private static final int FLAG_COMMIT = 2;

    private WebView webView;
    private LinearLayout llOffline;
    private TextView tvOfflineTip;
    private EditText etName;
    private EditText etPhone;
    private EditText etContent;
    /**
     * Never null: defaults to "" so getOnlineUrl always receives a string.
     */
    private String productId;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_online_chat);
    }

    @Override
    protected void initialize() {
        ((ImageButton) findViewById(R.id.ib_back)).setImageResource(R.drawable.arrow_left_gray);
        ((TextView) findViewById(R.id.tv_head)).setText("在线客服");
        webView = (WebView) findViewById(R.id.webview);
        llOffline = (LinearLayout) findViewById(R.id.ll_offline);
        tvOfflineTip = (TextView) findViewById(R.id.tv_offline_tip);
        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etContent = (EditText) findViewById(R.id.et_content);
        WebUtils.initWebView(webView);
        // Closes the wait dialog once a page finishes loading, including pages reached by links
        // inside the chat.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissKProgressHUD();
            }
        });
        ((Button) findViewById(R.id.bt_commit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        // The "name" extra is used as the product id.
        productId = getIntent().getStringExtra("name") == null ? "" : getIntent().getStringExtra("name");
        showwait();
        mApi.isOnlineStatus(MyApplication.ToKen, FLAG_STATUS);
    }

    private void showOffline(String tip) {
        webView.setVisibility(View.GONE);
        llOffline.setVisibility(View.VISIBLE);
        // Shows the server's offline text when non-empty, otherwise the built-in message.
        tvOfflineTip.setText(tip == null || tip.isEmpty() ? "客服暂时不在线，请留言，我们会尽快与您联系。" : tip);
        // Prefills name and phone from the stored profile only while the fields are empty, so
        // nothing the user typed is overwritten.
        if (etName.length() == 0 && MyApplication.MyUserName != null) {
            etName.setText(MyApplication.MyUserName);
        }
        if (etPhone.length() == 0 && MyApplication.MyUserPhone != null) {
            etPhone.setText(MyApplication.MyUserPhone);
        }
    }

    private void commit() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showShortToast(mActivity, "请输入您的姓名");
            return;
        }
        // The phone format rules are those of RegexUtils.checkPhone.
        if (!RegexUtils.checkPhone(phone)) {
            ToastUtils.showShortToast(mActivity, "请输入正确的联系电话");
            return;
        }
        if (content.isEmpty()) {
            ToastUtils.showShortToast(mActivity, "请输入留言内容");
            return;
        }
        // Fields are validated in order name, phone, content, and the first failure stops with its
        // toast.
        showwait();
        mApi.commitOnlineContext(MyApplication.ToKen, name, phone, content, FLAG_COMMIT);
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo httpInfo) {
        super.sucCess(result, flag, obj, httpInfo);
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        switch (flag) {
            case FLAG_STATUS:
                final OnlieStautsModel status = (OnlieStautsModel) obj;
                if (status != null && "1".equals(status.getReturncode()) && status.getReturndata() != null) {
                    // Status "1" means online; any other value in a good reply means offline.
                    if ("1".equals(status.getReturndata().getStatus())) {
                        showwait();
                        // The address is requested by product id only, without the token.
                        mApi.getOnlineUrl(productId, FLAG_URL);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the UI thread because showOffline changes views.
                                showOffline(status.getReturndata().getContent());
                            }
                        });
                    }
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            case FLAG_URL:
                final UrlModel url = (UrlModel) obj;
                // An empty address counts as a failure, like a bad return code.
                if (url != null && "1".equals(url.getReturncode()) && url.getReturndata() != null
                        && !url.getReturndata().isEmpty()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llOffline.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            // This wait dialog is closed by onPageFinished.
                            showwait();
                            webView.loadUrl(url.getReturndata());
                        }
                    });
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            case FLAG_COMMIT:
                ObjectModel model = (ObjectModel) obj;
                // A message counts as sent when the return code is "1"; no data is read.
                if (model != null && "1".equals(model.getReturncode())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShortToast(mActivity, "留言成功，我们会尽快与您联系");
                            finish();
                        }
                    });
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the chat page's history first; in the offline form or on the first
        // page it falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.getVisibility() == View.VISIBLE && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the base teardown to release its resources.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void fail(String msg, int what) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
                ToastUtils.showShortToast(mActivity, "网络异常，请稍后再试");
            }
        });
    }
}
