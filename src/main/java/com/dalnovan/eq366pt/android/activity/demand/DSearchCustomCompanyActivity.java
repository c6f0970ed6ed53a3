/*
 * Lets the user search companies by keyword, page through the results and bind their account to
 * one of them. A search click sends a request with flag 0, load-more sends flag 1, and a bind tap
 * sends flag 2. Replies come back through sucCess and fail, which switch on that flag to refill
 * the list, append a page, or finish the screen. A WebView is the footer of the result list and
 * loads a URL taken from the search reply. Pages in that footer can call the "jsEqObj" object to
 * offer a phone call, which goes through a CALL_PHONE permission request with code 110.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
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
import com.dalnovan.eq366pt.android.adapter.CusSearchListAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CompanySearchModle;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

import java.util.ArrayList;
import java.util.List;

public class DSearchCustomCompanyActivity
        extends EqBaseActivity
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {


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
    /**
     * 未搜索到该公司的字
     */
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
     * Adapter that draws list_company; it also owns the WebView footer and the load-more state
     * that sucCess and fail update.
     */
    private CusSearchListAdapter adapter;
    /**
     * Same list instance handed to the adapter in initialize; a new search clears and refills it,
     * so the adapter's data is replaced rather than rebuilt.
     */
    private List<CompanySearchModle.ReturndataBean.CompanylistBean> list_company;
    /**
     * Read once in initialize from the "accessToken" preference and sent with every search and
     * bind request.
     */
    private String accesstoken;
    /**
     * Page counter for load-more. getLoadMore increments it, and a new search resets it to 1.
     */
    int pageIndex = 1;
    /**
     * Page size sent with load-more requests and also the threshold for ending load-more: a first
     * search reporting totalrecord 12 is below 15, so no further pages are requested.
     */
    int pageSize = 15;


    /**
     * Holds the latest flag-0 reply so the Runnable posted in sucCess can read its list, URL and
     * total after the switch has returned.
     */
    private CompanySearchModle modle;
    private final int RECODE = 8;
    /**
     * Company id that the bind tap ignores: a row whose id equals -1 sends no request and shows no
     * message.
     */
    private final int COMPANY_ID = -1;
    WebView webView;
    /**
     * Same instance as this; it is kept so the anonymous JavaScript and dialog objects can pass
     * the activity as the permission callback target.
     */
    private DSearchCustomCompanyActivity that;
    /**
     * Set by the request-based error callbacks and read in onPageFinished, which hides the footer
     * instead of showing it when an error was seen.
     */
    private boolean hasError;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // ButterKnife.bind must run after the layout is set and before any @BindView field is
        // read; initialize relies on tvHead, tvContent and the RecyclerView being bound here.
        setContentView(R.layout.activity_d_search_company);
        ButterKnife.bind(this);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initialize() {
        // Captures the activity for the permission calls made from inside the nested anonymous
        // classes.
        that = DSearchCustomCompanyActivity.this;
        //内嵌webview，作为列表的尾部
        webView = new WebView(this);
        // JavaScript must be on for the footer page to call the "jsEqObj" interface added below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条风格
        webView.requestFocus();
        webView.getSettings().setAppCacheEnabled(false); //关闭H5(APPCache)缓存功能
        webView.getSettings().setDatabaseEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // On a failed load the footer stays hidden. Only a clean load shows it and
                // dismisses the progress HUD, which keeps spinning until the page finishes or a
                // reply arrives.
                if (hasError) {
                    webView.setVisibility(View.GONE);
                } else {
                    webView.setVisibility(View.VISIBLE);
                    dismissKProgressHUD();
                }
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hasError = true;
                webView.setVisibility(View.GONE);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Only an HTTP error on the page's own URL hides the footer; a failing image or
                // script on that page has a different URL and is ignored.
                if (request.getUrl().toString().equals(view.getUrl().toString())) {
                    hasError = true;
                    webView.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.e("webview", "onPageFinished:" + request.toString());
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // This older callback hides the footer but does not set hasError, so a later
                // onPageFinished can make it visible again.
                webView.setVisibility(View.GONE);
            }
        });
        LogUtils.i(webView.getSettings().getUserAgentString());

        // Exposes the object from getDataFromAndroid to page scripts as "jsEqObj"; only methods
        // marked @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(getDataFromAndroid(), "jsEqObj");



        tvHead.setText("绑定企业");
        btnSearch.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        tvContent.setText("未搜索到该企业，请新建");
        // Token is read before the adapter is built so the first search click already has it.
        accesstoken = KeyValueSPUtils.getString(mActivity, "accessToken");
        recycleSearchContent.setLayoutManager(layoutManager);
        list_company = new ArrayList<>();
        adapter = new CusSearchListAdapter(R.layout.item_search_content_new, list_company, mActivity);
        adapter.setOnItemChildClickListener(this);
        // Scrolling to the list end calls onLoadMoreRequested, which leads to getLoadMore and a
        // flag-1 request.
        adapter.setOnLoadMoreListener(this, recycleSearchContent);
        // The WebView becomes the list footer, so it scrolls below the last company row.
        adapter.addFooterView(webView);
        recycleSearchContent.setAdapter(adapter);
    }

    // 提供给网页调用的接口对象
    private Object getDataFromAndroid() {
        // Anonymous object whose annotated method is the only entry point the footer page has into
        // the app.
        return new Object() {
            
            @JavascriptInterface
            public void contactCustomerService(String phoneNo) {
                // A null or blank number shows a toast and stops, so no dialog or permission
                // request follows.
                if (phoneNo == null || "".equals(phoneNo.trim())) {
                    ToastUtils.showLongToast(DSearchCustomCompanyActivity.this, "该服务商无联系方式");
                    return;
                }
                // Stored in a field because the call is placed later, in getphoneyes, after the
                // permission reply.
                myphone = phoneNo;
                ArrayList<String> dialogList = new ArrayList<>();
                dialogList.add("拨打电话:" + phoneNo);
                StyledDialog.buildBottomItemDialog(DSearchCustomCompanyActivity.this, dialogList, "请选择", new MyItemDialogListener() {

                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        //拨打电话
                        if (position == 0) {
                            // Request code 110 and callback(that) route the result to the
                            // @PermissionYes(110) and @PermissionNo(110) methods of this activity.
                            AndPermission.with(DSearchCustomCompanyActivity.this)
                                    .requestCode(110)
                                    .permission(Manifest.permission.CALL_PHONE)
                                    .callback(that)
                                    .rationale(new RationaleListener() {
                                        @Override
                                        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                            AndPermission.rationaleDialog(that, rationale).show();
                                        }
                                    })
                                    .start();// 执行
                        }
                    }
                }).show();
            }
        };
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.tv_bind:
                // Position indexes list_company, which is the list the adapter shows, so a row tap
                // maps to the matching company.
                Long id = list_company.get(position).getId();
                // A null id shows a toast. The id -1 is skipped without a message. Any other id
                // sends a bind request with flag 2, for example id 42 becomes the string "42".
                if (id != null) {
                    if (id != COMPANY_ID) {
                        showwait();
                        mApi.joinCompany(accesstoken, id + "", 2);
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            ToastUtils.showShortToast(mActivity, "该企业暂时不能绑定，请绑定其他企业或者重新创建该企业！");
                        }
                    });
                }
                break;


        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Each load-more event requests the next page; pageIndex moves forward before the request
        // is sent.
        getLoadMore();
    }

    /**
     * Phone number picked from the footer page, read by getphoneyes when placing the call.
     */
    private String myphone = "";

    @PermissionNo(110)
    private void getphoneno(@NonNull List<String> deniedPermissions) {
        // 申请权限失败的回调
        Toast.makeText(this, "申请权限失败", Toast.LENGTH_SHORT).show();
        // 有不再提示的权限时，去提示用户跳转到设置页面手动开启
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // 这里使用弹出Dialog的方式提醒用户开启
            AndPermission.defaultSettingDialog(this, 300).show();
        }
    }

    @SuppressLint("MissingPermission")
    @PermissionYes(110)
    private void getphoneyes(@NonNull List<String> grantedPermissions) {
        // 申请权限成功的回调
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + myphone)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preference is cleared on each resume, so a value left by another screen is used at
        // most once; "DRenewHome" closes this screen as well.
        String dcompany = KeyValueSPUtils.getString(mActivity, "DCompanyCreateInfos1");
        if (!"".equals(dcompany) || dcompany != null) {
            KeyValueSPUtils.putString(mActivity, "DCompanyCreateInfos1", "");
            if ("DRenewHome".equals(dcompany)) {
                finish();
            }
        }

    }

    @OnClick({R.id.btn_search, R.id.btn_create_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                //绑定的搜索
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before checking input, so it also closes when the box is
                // empty.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                if (WidgetUtils.isEmpty(WidgetUtils.getText(checkSearch))) {
                    ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_content));
                    return;
                } else {


                    String keyword = WidgetUtils.getText(checkSearch);
                    // A new search restarts paging. The first load-more after it asks for page 2.
                    pageIndex = 1;
                    showwait();
                    // Page and size are sent as empty strings on a first search; flag 0 routes the
                    // reply to the search case in sucCess.
                    mApi.searchBindCompany(accesstoken, keyword, "", "", 0);
                }


                break;

            case R.id.btn_create_company:
                //新建企业
                Intent intent = new Intent(mActivity, DCompanyCreateInfosActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void sucCess(String result, int Flag, Object data, HttpInfo info) {
        super.sucCess(result, Flag, data, info);
        // Returns before dismissing the HUD when the token is invalid or no data came back.
        if (mFlag == INVALID_TOKEN || data == null) {
            return;
        }
        dismissKProgressHUD();
        switch (Flag) {
            case 0:
                //搜索企业
                modle = (CompanySearchModle) data;
                if ("1".equals(modle.getReturncode())) {
                    // A non-empty list replaces the current rows and shows the list; an empty or
                    // missing list shows the no-data and no-order panels instead.
                    if (modle.getReturndata().getCompanylist() != null && modle.getReturndata().getCompanylist().size() > 0) {
                        if (recycleSearchContent.getVisibility() == View.GONE) {
                            recycleSearchContent.setVisibility(View.VISIBLE);
                            rlNoData.setVisibility(View.GONE);
                        }

                        list_company.clear();
                        list_company.addAll(modle.getReturndata().getCompanylist());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (modle.getReturndata().getUrl() != null
                                        && !"".equals(modle.getReturndata().getUrl())) {
                                    webView.setVisibility(View.VISIBLE);
                                    webView.loadUrl(modle.getReturndata().getUrl(), ZyqUtiils.returnMap());
                                } else {
                                    webView.setVisibility(View.GONE);
                                }
                                adapter.setNewData(list_company);
                                int totalrecord = modle.getReturndata().getTotalrecord();
                                if (totalrecord < pageSize) {
                                    adapter.loadMoreEnd(true);
                                }

                            }
                        });
                    } else {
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
                //加载更多
            {
                // Final local copy so the posted Runnables can read this page's list.
                final CompanySearchModle pageModel = (CompanySearchModle) data;
                if ("1".equals(pageModel.getReturncode())) {
                    if (pageModel.getReturndata().getCompanylist() != null) {
                        // An empty page ends load-more; a non-empty page is appended and the
                        // adapter is told this round is done.
                        if (pageModel.getReturndata().getCompanylist().size() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.loadMoreEnd();
                                }
                            });

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.addData(pageModel.getReturndata().getCompanylist());
                                    adapter.loadMoreComplete();
                                }
                            });
                        }
                    }
                } else if ("0".equals(mReturnCode)) {
                    showError(objectModel.getErrormsg(), mActivity);
                }
            }
            break;
            case 2:
                //绑定企业
            {
                ObjectModel bindResult = (ObjectModel) data;
                if ("1".equals(bindResult.getReturncode())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On a bind success three preference keys are written before finish,
                            // so other screens can read them when they resume.
                            KeyValueSPUtils.putString(DSearchCustomCompanyActivity.this, "companylist4", "companylist4");
                            KeyValueSPUtils.putString(DSearchCustomCompanyActivity.this, "LSC", "LC");
                            KeyValueSPUtils.putString(DSearchCustomCompanyActivity.this, "DSearchCustom", "DRenewHome");
                            finish();
                        }
                    });
                } else if ("0".equals(bindResult.getReturncode())) {
                    showError(bindResult.getErrormsg(), mActivity);
                } else {
                    showError(bindResult.getErrormsg(), mActivity);
                }
            }
            break;

        }


    }

    private void getLoadMore() {
        // Uses the current text of the search box, so editing it between pages changes the keyword
        // of the next page.
        String keyword = WidgetUtils.getText(checkSearch);
        pageIndex++;
        // Sent with flag 1 so sucCess appends rows instead of replacing them.
        mApi.searchBindCompany(accesstoken, keyword, pageIndex + "", pageSize + "", 1);
    }

    @Override
    public void fail(String msg, final int flag) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
                // Only a failed load-more undoes its page step: after page 2 fails, pageIndex goes
                // back to 1, so the retry asks for page 2 again.
                if (flag == 1) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
