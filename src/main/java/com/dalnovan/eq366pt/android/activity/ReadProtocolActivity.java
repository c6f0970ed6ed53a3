/*
 * Shows either the service agreement or the privacy policy in a WebView, chosen by the "isrotocol"
 * extra. When started with the "isInit" extra, it also acts as a consent gate: the back button is
 * hidden, the hardware back key is swallowed, and only the agree or refuse buttons lead out.
 * Agreeing saves the choice, returns result 1 and initialises the SDK; refusing exits the app and
 * kills the process. initBase inflates and binds the views before initialize configures and loads
 * the page.
 */
package com.dalnovan.eq366pt.android.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.utiles.KeyValueSPUtils;
import com.dalnovan.eq366pt.android.BuildConfig;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

/**
 * 功能:阅读协议 :隐私政策与服务协议二合一
 */
public class ReadProtocolActivity extends EqBaseActivity {
  @BindView(R.id.ib_back) ImageButton ibBack;
  @BindView(R.id.tv_head) TextView tvHead;
  @BindView(R.id.iv_headline) ImageView ivHeadline;
  @BindView(R.id.iv_add) ImageView ivAdd;
  @BindView(R.id.tv_save) TextView tvSave;
  @BindView(R.id.tv_change_custom) TextView tvChangeCustom;
  @BindView(R.id.iv_search) ImageView ivSearch;
  @BindView(R.id.rl_add) RelativeLayout rlAdd;
  @BindView(R.id.iv_search2) ImageView ivSearch2;
  @BindView(R.id.rl_head) RelativeLayout rlHead;
  @BindView(R.id.webview) WebView webview;
  @BindView(R.id.ll_buttons) LinearLayout llButtons;
  @BindView(R.id.btn_agree) Button btnAgree;
  @BindView(R.id.btn_refused) Button btnRefused;

  @Override
  protected void initBase(Bundle savedInstanceState, String tag) {
    setContentView(R.layout.activity_readprotocol);
    // Binding must follow setContentView, since the views are looked up in the inflated layout.
    ButterKnife.bind(this);
    if (getIntent().getBooleanExtra("isInit", false)) {
      ibBack.setVisibility(View.GONE); // 头部回退键
      llButtons.setVisibility(View.VISIBLE); // 同意与拒绝按钮
    }
  }

  @Override
  protected void initialize() {
    //更改浏览器ua
    WebSettings webSettings = webview.getSettings();
    // The suffix is appended to the WebView's existing user agent, so a base agent "X" becomes
    // "X;deviceType/Android;VERSION_CODE/<code>;VERSION_NAME/<name>;isapp/zyq366app".
    String userAgent = webSettings.getUserAgentString();
    // The user agent suffix is set before loadUrl, so the first page request carries it.
    webSettings.setUserAgentString(userAgent + ";deviceType/Android;VERSION_CODE/" + String.valueOf(BuildConfig.VERSION_CODE)
            + ";VERSION_NAME/" + BuildConfig.VERSION_NAME + ";isapp/zyq366app");
    // A missing extra defaults to false, which selects the privacy policy.
    boolean isrotocol = getIntent().getBooleanExtra("isrotocol", false);
    if (isrotocol) {
      tvHead.setText("服务协议");
      // The map returned by ZyqUtiils.returnMap() is sent as extra HTTP headers with this request.
      webview.loadUrl(HttpContants.xieyi, ZyqUtiils.returnMap());
    } else {
      tvHead.setText("隐私政策");
      webview.loadUrl(HttpContants.yinsi, ZyqUtiils.returnMap());
    }
  }

  @Override
  public void fail(String errMsg, int type){

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // 重写onKeyDown，当读取到返回键并且未同意协议时,禁止使用返回键;
    if ((keyCode == KeyEvent.KEYCODE_BACK)
            && (event.getAction() == KeyEvent.ACTION_DOWN)
            && (getIntent().getBooleanExtra("isInit", false) == true)) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @OnClick({R.id.btn_agree, R.id.btn_refused})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_agree://同意--退出登陆页面
        // Stores true under "isInit" in key-value storage. setResult must run before finish, or
        // the caller does not receive result code 1.
        KeyValueSPUtils.putBoolean(this, "isInit", true);
        setResult(1);
        MyApplication.getInstance().initSDK();
        MyApplication.getInstance();
        finish();
        break;
      case R.id.btn_refused://拒绝--杀进程--关闭所有页面
        // exit runs first, and then the process is killed, so nothing after this call takes
        // effect.
        MyApplication.getInstance().exit();
        android.os.Process.killProcess(android.os.Process.myPid());
        break;
      default:
        break;
    }
  }


}
