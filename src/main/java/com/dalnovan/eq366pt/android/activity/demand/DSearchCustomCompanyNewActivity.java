/*
 * Searches companies by the text in the search box, lists the hits in a paged RecyclerView and
 * lets the user bind to one of them. A search-button click resets page to 1 and calls
 * mApi.searchBindCompany with type 0. The adapter's load-more callback requests the next page with
 * type 1, and a bind click calls mApi.joinCompany with type 3. All three answers arrive in
 * sucCess, which switches on that type, while fail rolls back the page step for type 1. A WebView
 * added as the list footer loads a URL that comes with the first page of results. Its JavaScript
 * bridge can ask to place a phone call, which goes through a CALL_PHONE permission request with
 * code 110.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.demand.CusSearchNewListAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CompanySearchModle;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 需求-客户-搜索
 */
public class DSearchCustomCompanyNewActivity extends EqBaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.check_search)
    EditText checkSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recycle_search_content)
    RecyclerView recycleSearchContent;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_search_search)
    ImageView ivSearchSearch;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_noorder)
    RelativeLayout rlNoorder;
    @BindView(R.id.btn_create_company)
    Button btnCreateCompany;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.ll_search_server_company)
    LinearLayout llSearchServerCompany;

    /**
     * Holds the latest first-page search response; the Runnable posted in sucCess reads this field
     * when it runs, not when it was posted.
     */
    private CompanySearchModle modle;
    /**
     * The same list object is given to the adapter at construction and later to setNewData;
     * first-page results clear it and refill it rather than replacing it.
     */
    private List<CompanySearchModle.ReturndataBean.CompanylistBean> list_company;

    private CusSearchNewListAdapter adapter;

    /**
     * Starts at 1, grows in getLoadMore and is set back to 1 by each new search.
     */
    int page = 1;
    /**
     * Sent as the page size with load-more requests, and compared with totalrecord to tell whether
     * the first page already holds everything.
     */
    int pageSize = 15;

    /**
     * Read once in initialize from key-value storage and sent with every search and bind request.
     */
    private String accesstoken;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_search_company);
        ButterKnife.bind(this);
    }
    /**
     * The activity itself, kept so anonymous classes can pass it as the permission callback target
     * and as the rationale dialog host.
     */
    DSearchCustomCompanyNewActivity host;
    WebView webView;
    /**
     * Cleared in onPageStarted and set by the API 23+ resource-error callback or by an HTTP error
     * for the main page URL; onPageFinished reads it to choose the WebView's visibility.
     */
    boolean loadFailed;
    @SuppressLint("JavascriptInterface")
    @Override
    protected void initialize() {
        host = this;
        // Created in code rather than taken from the layout, because it is later added to the
        // adapter as a footer so it scrolls below the company rows.
        webView = new WebView(this);
        //支持网页运行js
        webView.getSettings().setJavaScriptEnabled(true);
        //不显示webview水平滚动栏
        webView.setHorizontalScrollBarEnabled(false);
        //不显示webview垂直滚动栏
        webView.setVerticalScrollBarEnabled(false);
        //不使用缓存：
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        /* 设置WebView的显示模式，动态的调整自己页面的布局以适应屏幕的大小　*/
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //控制页面宽度，太长缩放
        webView.getSettings().setUseWideViewPort(true);
        //滚动条风格：滚动条覆盖在内容区外侧
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        //使webView能够获得新的焦点
        webView.requestFocus();
        //关闭应用缓存
        webView.getSettings().setAppCacheEnabled(false);
        //关闭页面上存储功能
        webView.getSettings().setDatabaseEnabled(false);
        //设置监听
        webView.setWebViewClient(new WebViewClient() {
            // Hides the progress HUD in both branches; visibility depends on whether an error was
            // seen during this load.
            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
                if( loadFailed){
                    webView.setVisibility(View.GONE);
                    dismissKProgressHUD();
                }else{
                    webView.setVisibility(View.VISIBLE);
                    dismissKProgressHUD();
                }

                Log.e("webview", "onPageFinished");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Reset at the start of each load, so an error from an earlier URL does not hide
                // the page now loading.
                loadFailed = false;
            }
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                super.onReceivedError(view, request, error);
                Log.d("webviewerror",error.getDescription() + " "  +error.getErrorCode());
                // Marks the load as failed so that the following onPageFinished keeps the WebView
                // hidden instead of showing it again.
                loadFailed = true;

                webView.setVisibility(View.GONE);


                Log.e("webview", "onReceivedError");
            }
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.d("webviewerror",errorResponse.getStatusCode() + " " + errorResponse.getReasonPhrase() + " " +  request.getUrl().toString());
                Log.d("webviewerror", request.getUrl().toString());
                Log.d("webviewerror", view.getUrl().toString());

                // HTTP errors for subresources such as images or scripts also arrive here. Only an
                // error whose URL equals the page's current URL marks the load failed, so a 404
                // for one icon leaves the page visible.
                if ( request.getUrl().toString().equals(view.getUrl().toString())){
                    loadFailed = true;
                    webView.setVisibility(View.GONE);

                    Log.e("webview", "onReceivedError");
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.e("webview", "onPageFinished:" + request.toString());
                // Returns the default result, so WebView handles every navigation itself; the
                // override only logs.
                return super.shouldOverrideUrlLoading(view,request);
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Pre-API-23 error callback; it hides the WebView and logs, but does not touch
                // loadFailed.
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.i("lbk", errorCode + description);
                webView.setVisibility(View.GONE);
                Log.e("webview", "onReceivedError");
            }
        });


        String userAgent = webView.getSettings().getUserAgentString();

        LogUtils.i(userAgent);
        // Page scripts reach the bridge as jsEqObj.contactCustomerService(phone). It is registered
        // here, before any loadUrl, which only happens later in sucCess, so every page load sees
        // it.
        webView.addJavascriptInterface(getDataFromAndroid(), "jsEqObj");
        tvHead.setText("绑定企业");
        btnSearch.setVisibility(View.VISIBLE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        tvContent.setText("未搜索到该企业，请新建");
        accesstoken = KeyValueSPUtils.getString(mActivity, "accessToken");

        recycleSearchContent.setLayoutManager(mLayoutManager);

        list_company = new ArrayList<>();


        // The adapter gets list_company by reference, so the clear and addAll in sucCess act on
        // the adapter's own data.
        adapter = new CusSearchNewListAdapter(R.layout.item_search_content_new, list_company, mActivity);

        adapter.setOnItemChildClickListener(this);
        // Passing the RecyclerView lets the adapter detect scrolling near the end and call
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recycleSearchContent);
        // The WebView sits below the rows and the load-more view; sucCess hides it when the
        // response carries no URL.
        adapter.addFooterView(webView);
        recycleSearchContent.setAdapter(adapter);


    }
    private Object getDataFromAndroid() {
        return new Object() {
            @JavascriptInterface
            public void contactCustomerService(String phone) {
                // A null, empty or whitespace-only number shows a toast and opens no dialog.
                if(phone == null || "".equals(phone.trim())){
                    ToastUtils.showLongToast(DSearchCustomCompanyNewActivity.this,"该服务商无联系方式");
                    return;
                }
                // Kept in a field because getphoneyes, which runs after the permission grant,
                // receives only the permission list and not the number.
                myphone = phone;
                List<String> list1 = new ArrayList<>();
                list1.add("拨打电话:"+phone);
                StyledDialog.buildBottomItemDialog(DSearchCustomCompanyNewActivity.this, list1, "请选择", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        // The dialog has a single item, so position 0 is the only choice that
                        // starts the call flow.
                        if(position == 0){
                            // Request code 110 matches the @PermissionYes(110) and
                            // @PermissionNo(110) methods, and callback(host) makes the library
                            // look for those methods on this activity.
                            AndPermission.with(DSearchCustomCompanyNewActivity.this)
                                    .requestCode(110)
                                    .permission(Manifest.permission.CALL_PHONE)
                                    .callback(host)
                                    .rationale(new RationaleListener() {
                                        @Override
                                        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                                            AndPermission.rationaleDialog(host, rationale).show();
                                        }
                                    })
                                    .start();
                        }
                    }
                }).show();
            }
        };
    }


    /**
     * Reacts only to the tv_bind child view. It sends the clicked row's company id as a string
     * with type 3, whose answer is handled in sucCess case 3.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_bind:
                mApi.joinCompany(accesstoken, "" + list_company.get(position).getId(), 3);
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches on the request type: 0 is the first search page, 1 is a load-more page and 3 is a
     * bind. Nothing here runs when mFlag equals INVALID_TOKEN, and the progress HUD is only
     * dismissed when data is non-null.
     */
    @Override
    public void sucCess(String result, int type, Object data, HttpInfo info) {
        super.sucCess(result, type, data, info);

        if (INVALID_TOKEN == mFlag) {
        } else {
            if (data != null) {
                dismissKProgressHUD();

                switch (type) {
                    case 0:
                        modle = (CompanySearchModle) data;
                        if ("1".equals(modle.getReturncode())) {
                            // A non-empty first page brings the list back if an earlier empty
                            // result hid it, and hides the no-data panel.
                            if (modle.getReturndata().getCompanylist() != null && modle.getReturndata().getCompanylist().size() > 0) {
                                if (recycleSearchContent.getVisibility() == View.GONE){
                                    recycleSearchContent.setVisibility(View.VISIBLE);
                                    rlNoData.setVisibility(View.GONE);
                                }
                                list_company.clear();
                                list_company.addAll(modle.getReturndata().getCompanylist());
      // runOnUiThread runs the Runnable at once when already on the UI thread and posts it
      // otherwise, so the WebView and adapter are always touched on the UI thread.
      runOnUiThread(new Runnable() {
          @Override
          public void run() {

              // A non-empty URL is loaded with the header map from ZyqUtiils.returnMap(); a null
              // or empty one hides the footer WebView.
              if (modle.getReturndata().getUrl()!=null&&(!"".equals(modle.getReturndata().getUrl()))){
                  webView.loadUrl(modle.getReturndata().getUrl(),ZyqUtiils.returnMap());
              }else{
                  webView.setVisibility(View.GONE);
              }


              adapter.setNewData(list_company);
              // The first request sends no page size, so the server total is compared with 15. For
              // example, totalrecord 7 is below 15, so loadMoreEnd(true) stops further load-more
              // calls without showing the end-of-list view.
              if(modle.getReturndata().getTotalrecord()<pageSize){
                  adapter.loadMoreEnd(true);
              }

          }
      });

                            } else {
                                // A null or empty company list swaps the list for the no-data
                                // panel, which shows the text set in initialize together with the
                                // create-company button.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                       recycleSearchContent.setVisibility(View.GONE);
                                       rlNoData.setVisibility(View.VISIBLE);
                                       rlNoorder.setVisibility(View.VISIBLE);

                                    }
                                });

                            }
                        } else {
                            showError(objectModel.getErrormsg(), mActivity);

                        }
                        break;
                    case 1:
                        CompanySearchModle modle2 = (CompanySearchModle) data;
                        if ("1".equals(modle2.getReturncode())) {
                            if (modle2.getReturndata().getCompanylist() != null) {
                                // An empty page ends paging; page keeps its increased value,
                                // because no more requests follow.
                                if (modle2.getReturndata().getCompanylist().size() == 0) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.loadMoreEnd();
                                        }
                                    });

                                } else {
                                    // Appends through the adapter on the UI thread to the list
                                    // the adapter already holds, without setNewData.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // addData appends to the adapter's list and refreshes
                                            // the rows; loadMoreComplete then lets the next scroll
                                            // to the end request another page.
                                            adapter.addData(modle2.getReturndata().getCompanylist());
                                            adapter.loadMoreComplete();

                                        }
                                    });

                                }
                            }
                        } else {
                            if ("0".equals(mReturnCode)) {
                                showError(objectModel.getErrormsg(), mActivity);

                            }


                        }
                        break;
                    case 3:
                        ObjectModel bindResult = (ObjectModel) data;
                        if ("1".equals(bindResult.getReturncode())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // On returncode "1" the activity finishes and writes a marker
                                    // value under key DSCCNASUC, which other screens can read from
                                    // key-value storage.
                                    finish();
                                    KeyValueSPUtils.putString(DSearchCustomCompanyNewActivity.this, "DSCCNASUC", "DSCCNASUC");
                                }
                            });

                        } else if ("0".equals(bindResult.getReturncode())) {
                            showError(bindResult.getErrormsg(), mActivity);
                        } else {
                            showError(bindResult.getErrormsg(), mActivity);
                        }
                        break;
                    default:
                        break;
                }

            }
        }
    }

    /**
     * Increments page before sending, so the first load-more after a search asks for page 2 with
     * size 15. If it fails, fail() steps back to 1, so a retry asks for page 2 again.
     */
    private void getLoadMore() {
        String search_content = WidgetUtils.getText(checkSearch);
        page += 1;
        mApi.searchBindCompany(accesstoken, search_content, page + "", pageSize + "", 1);
    }
    @Override
    public void onLoadMoreRequested() {
        getLoadMore();
    }

    /**
     * Always dismisses the HUD. Only type 1 rolls back the page counter and calls loadMoreFail,
     * which lets the user retry that page.
     */
    @Override
    public void fail(String error, int type) {
        dismissKProgressHUD();
        if (type == 1) {
            page -= 1;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.loadMoreFail();
                }
            });
        }
    }

    /**
     * Reads the DCompanyCreateInfos1 key and resets it to an empty string each time the screen
     * resumes. It finishes this screen when the key held DRenewHome, so that value acts only once.
     */
    @Override
    public void onResume() {
        super.onResume();
        String dCompanyCreateInfos1 = KeyValueSPUtils.getString(mActivity, "DCompanyCreateInfos1");
        if (!"".equals(dCompanyCreateInfos1) || dCompanyCreateInfos1 != null) {
            KeyValueSPUtils.putString(mActivity, "DCompanyCreateInfos1", "");
            if ("DRenewHome".equals(dCompanyCreateInfos1)) {
                finish();
            }
        }


    }

    /**
     * The search button hides the keyboard and shows a toast when the box is empty. The create
     * button opens DCompanyCreateInfosActivity and marks this screen as the caller in the "from"
     * extra.
     */
    @OnClick({R.id.btn_search,R.id.btn_create_company})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.btn_search:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (!WidgetUtils.isEmpty(WidgetUtils.getText(checkSearch))) {
                    String search_content = WidgetUtils.getText(checkSearch);
                    // Resetting page here keeps later load-more requests counting from 2 for the
                    // new search text.
                    page = 1;
                    showwait();
                    // Unlike getLoadMore, this sends page and page size as empty strings and uses
                    // type 0, so the answer takes the first-page branch in sucCess.
                    mApi.searchBindCompany(accesstoken, search_content, "", "", 0);
                } else {
                    ToastUtils.showShortToast(mActivity, this.getResources().getString(R.string.toast_no_content));
                }

                break;

            case R.id.btn_create_company:
                intent = new Intent(mActivity, DCompanyCreateInfosActivity.class);
                intent.putExtra("from", "DSearchCustomCompanyNewActivity");
                startActivity(intent);
                break;
            default:
                break;

        }
    }
    private final int RECODE = 8;
    /**
     * Holds the number between the bridge call and the permission grant; it starts empty.
     */
    private String myphone = "";


    /**
     * Called by AndPermission when request 110 is granted. It dials myphone directly with
     * ACTION_CALL rather than opening the dialer.
     */
    @PermissionYes(110)
    @SuppressLint("MissingPermission")
    private void getphoneyes(@NonNull List<String> grantPermissions) {

//拨打电话
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + myphone)));
    }

    /**
     * Called when request 110 is denied. If the user has chosen never to be asked again, it opens
     * the library's settings dialog with request code 300.
     */
    @PermissionNo(110)
    private void getphoneno(@NonNull List<String> deniedPermissions) {
        Toast.makeText(DSearchCustomCompanyNewActivity.this, "申请权限失败", Toast.LENGTH_SHORT).show();
        if (AndPermission.hasAlwaysDeniedPermission(DSearchCustomCompanyNewActivity.this, deniedPermissions)) {
            // 用默认的提示语。
            AndPermission.defaultSettingDialog(DSearchCustomCompanyNewActivity.this, 300).show();
        }
    }

}
