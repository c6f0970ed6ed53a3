/*
 * Shows the user's shopping cart as a list where a header row with the service name sits in front
 * of every goods row, with an embedded web page of recommendations below it. getNewdata requests
 * the cart (flag 0) and loads the page. sucCess rebuilds the shared static row list from the
 * response. The select-all, tick, quantity and delete controls edit that same list and then call
 * sumPrice to refresh the total and the select-all state. Confirming sends the selected goods to
 * the order screen, and onPause pushes every remaining quantity back to the server. The page calls
 * back through a JavaScript bridge named jsEqObj to show toasts, start map navigation, refresh a
 * token, open other screens or close this one.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AgeModel;
import com.dalnovan.eq366pt.android.modle.CarListModel;
import com.dalnovan.eq366pt.android.modle.GoodsInfoVos;
import com.dalnovan.eq366pt.android.modle.ProductModelSectionForShopCar;
import com.dalnovan.eq366pt.android.modle.RenewGoodListModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.MyScrollview;
import com.dalnovan.eq366pt.android.widget.MyWebView;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the scroll listener so onScrollChanged can show or hide the back-to-top button.
 */
public class DemandShopCarActivity extends EqBaseActivity implements  MyScrollview.ScrollViewListener {
    @BindView(R.id.ll_sum)
    LinearLayout llSum;


    @BindView(R.id.ib_back)
    ImageButton ibBack;

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    @BindView(R.id.rl_shopgoods)
    RelativeLayout rlShopgoods;

    @BindView(R.id.ry_shopgoods)
    RecyclerView ryShopgoods;

    @BindView(R.id.scrollview)
    MyScrollview scrollview;

    @BindView(R.id.iv_gotop)
    ImageView ivGotop;


    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;

    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;


    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.tv_allprice)
    TextView tvAllprice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_nothing)
    LinearLayout llNothing;


    @BindView(R.id.webview)
    MyWebView webview;


    @BindView(R.id.wifi)
    RelativeLayout wifi;

    @BindView(R.id.ll_webview)
    RelativeLayout llWebview;
    @BindView(R.id.tv_goshop)
    TextView tvGoshop;


    /**
     * Static, so the rows outlive this activity and are shared by every instance; sucCess clears
     * it before refilling. Rows alternate header then goods, so a goods row has a non-null t, a
     * header has a null t, and the goods count is size / 2. The adapter is handed this same list.
     */
    public static ArrayList<ProductModelSectionForShopCar> productModelSections = new ArrayList<>();
    SectionMyAdapter adapter;

    private ScrollLinearLayoutManager scrollLayoutManager;
    /**
     * Token handed over by the page through sendTokenFromNative.
     */
    String nativeToken;
    /**
     * Set by onReceivedError and read by onPageFinished, which also fires after a failed load, to
     * decide whether the page or the retry view stays visible.
     */
    boolean webviewError = false;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_save)
    TextView tvSave;


    /**
     * Both cases walk every row and skip headers by testing t for null.
     */
    @OnClick({ R.id.tv_all, R.id.btn_confirm,})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.tv_all:
                // Toggles first, so the new state decides whether every goods row is selected or
                // cleared.
                tvAll.setSelected(!tvAll.isSelected());
                if (tvAll.isSelected()) {
                    for (int i = 0; i < productModelSections.size(); i++) {
                        Log.e("productModelSections", productModelSections.get(i).header + "");
                        if (productModelSections.get(i).t != null) {
                            productModelSections.get(i).t.setIsselect(true);
                        }

                    }


                } else {
                    for (int i = 0; i < productModelSections.size(); i++) {
                        Log.e("productModelSections", productModelSections.get(i).header + "");
                        if (productModelSections.get(i).t != null) {
                            productModelSections.get(i).t.setIsselect(false);
                        }
                    }


                }
                // Rebinding redraws the tick boxes; sumPrice then recomputes the total and sets
                // tvAll again from the counted selection, e.g. all 3 goods selected among 6 rows
                // keeps it ticked.
                adapter.setNewData(productModelSections);
                sumPrice();
                break;

            case R.id.btn_confirm:
                // Copies each selected goods row into an order line carrying price and service id
                // as strings, quantity, name, goods id, logo and discount, plus two fixed values
                // of "1".
                List<RenewGoodListModel> list = new ArrayList<>();
                for (int i = 0; i < productModelSections.size(); i++) {
                    if (productModelSections.get(i).t != null) {
                        if (productModelSections.get(i).t.isIsselect()) {
                            CarListModel.ReturndataBean.CartlistBean cartlistBean = productModelSections.get(i).t;
                            list.add(new RenewGoodListModel(cartlistBean.getPrice() + "", cartlistBean.getBuynum(), cartlistBean.getGoodsname(), cartlistBean.getGoodsid(), "1", "1", cartlistBean.getServid() + "", cartlistBean.getGoodslogo(), cartlistBean.getDiscountAmount()));

                        }
                    }
                }
                // With nothing selected the order screen is not opened.
                if (list.size() == 0) {
                    ToastUtils.showLongToast(this, "没有选择商品");
                    return;
                }

                Bundle bundle = new Bundle();

                // The list built above is an ArrayList, which is Serializable, so the cast holds.
                bundle.putSerializable("list", (Serializable) list);
                bundle.putString("from", "car");

                startIntent(DNewOrderActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.fragmentd_shop);
        // Binding must follow setContentView so each @BindView field finds its view in the
        // inflated layout.
        ButterKnife.bind(this);

    }

    @Override
    @SuppressLint("JavascriptInterface")
    protected void initialize() {
        // Starts at the top of the outer scroll view.
        scrollview.fullScroll(ScrollView.FOCUS_UP);
        scrollview.invalidate();
        ivGotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollview.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        tvGoshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIntent(DemandShopActivity.class);
            }
        });


        tvHead.setText("购物车");

        // The adapter must exist before setAdapter and setNewData below use it.
        initAdapter();

        //关闭列表自身滚动，交由外层滚动视图处理
        scrollLayoutManager = new ScrollLinearLayoutManager(this);
        ryShopgoods.setLayoutManager(scrollLayoutManager);
        scrollLayoutManager.setScrollEnabled(false);
        ryShopgoods.setAdapter(adapter);
        // Scroll events feed onScrollChanged for the back-to-top button.
        scrollview.setScrollViewListener(this);
        adapter.setNewData(productModelSections);


        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webview.getSettings().setUseWideViewPort(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setHorizontalScrollbarOverlay(true);
        webview.setHorizontalScrollBarEnabled(true);

        webview.requestFocus();
        // With LOAD_NO_CACHE above and app cache and web database storage off, the page is fetched
        // from the network on each load rather than from stored content.
        webview.getSettings().setAppCacheEnabled(false);

        webview.getSettings().setDatabaseEnabled(false);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

            }

        });
        webview.setWebViewClient(new WebViewClient() {
        });
        // This client decides visibility once a load ends and routes non-web links out of the
        // WebView.
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Because onPageFinished runs even after an error, the flag set in onReceivedError
                // is what keeps the retry view showing; in both branches the progress indicator is
                // dismissed.
                if (webviewError) {
                    if (webview != null && wifi != null) {
                        webview.setVisibility(View.GONE);
                        wifi.setVisibility(View.VISIBLE);
                        dismissKProgressHUD();
                    }

                } else {
                    if (webview != null && wifi != null) {
                        webview.setVisibility(View.VISIBLE);
                        wifi.setVisibility(View.GONE);
                        dismissKProgressHUD();
                    }
                }
                Log.e("webview", "onPageFinished");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Swaps the page for the wifi retry view and sets its text to the retry prompt.
                webview.setVisibility(View.GONE);
                wifi.setVisibility(View.VISIBLE);
                tvContent.setText("点我重试");
                webviewError = true;
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any scheme other than http or https (the prefix test matches both), such as a
                // map app link, is opened by whatever app handles it via ACTION_VIEW; returning
                // true stops the WebView from loading it itself, while false lets web links load
                // in place.
                if (!url.startsWith("http")) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(DemandShopCarActivity.this, "请您安装三方地图软件", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });



        Log.e("LBK", webview.getSettings().getUserAgentString());
        // Page scripts reach the bridge object's methods as jsEqObj; only methods marked
        // @JavascriptInterface are callable from the page.
        webview.addJavascriptInterface(getDataFromAndroid(), "jsEqObj");

        // Loading starts only after the client and bridge are set, so the first page load already
        // has both.
        getNewdata();
    }


    /**
     * Builds the bridge object whose methods page script calls with string or int arguments.
     */
    private Object getDataFromAndroid() {
        return new Object() {

            @JavascriptInterface
            public void nativeAlert(String msg) {

                Toast.makeText(DemandShopCarActivity.this, msg, Toast.LENGTH_LONG).show();
            }

            @JavascriptInterface
            public void navigationWithLongitudeAndLatitudeAndDestination(final String longitude, final String latitude, final String destination) {


                Toast.makeText(DemandShopCarActivity.this, "导航", Toast.LENGTH_LONG).show();

                // Offers only the map apps found installed; the labels added here are the same
                // strings onItemClick compares against, so both places must stay in step.
                final ArrayList<String> list = new ArrayList<String>();


                if (isAvilible(DemandShopCarActivity.this, "com.baidu.BaiduMap")) {
                    list.add("百度地图");
                }
                if (isAvilible(DemandShopCarActivity.this, "com.autonavi.minimap")) {
                    list.add("高德地图");
                }
                if (list.size() > 0) {
                    StyledDialog.buildBottomItemDialog(DemandShopCarActivity.this, list, "请选择", new MyItemDialogListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            if ("百度地图".equals(text)) {
                                // Puts the destination name and latitude,longitude unencoded into
                                // a transit directions link.
                                Uri mUri = Uri.parse("baidumap://map/direction?destination=name:" + destination + "|latlng:" + latitude + "," + longitude + "&mode=transit&sy=0");
                                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                                startActivity(mIntent);


                            } else if ("高德地图".equals(text)) {

                                // parseDouble throws NumberFormatException if the page sends
                                // non-numeric coordinates.
                                LatLng sourceLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                                CoordinateConverter converter = new CoordinateConverter();
                                // The page's coordinates are declared as BD09LL input to the
                                // converter, and the converted point goes into the route link.
                                converter.from(CoordinateConverter.CoordType.BD09LL);
                                converter.coord(sourceLatLng);
                                LatLng desLatLng = converter.convert();


                                Uri mUri = Uri.parse("amapuri://route/plan/?sourceApplication=zyq&dlat=" + desLatLng.latitude + "&dlon=" + desLatLng.longitude + "&dev=0&t=2&dname=" + destination);
                                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                                // setPackage restricts the intent to that map app.
                                mIntent.setPackage("com.autonavi.minimap");


                                startActivity(mIntent);


                            }

                        }
                    }).show();

                } else {
                    // Reached when neither checked map package is installed.
                    ToastUtils.showLongToast(DemandShopCarActivity.this, "请安装第三方地图方可导航");
                }
            }

            @JavascriptInterface
            public void close() {


                // Lets the page close this screen.
                DemandShopCarActivity.this.finish();

            }

            @JavascriptInterface
            public void shareWithTitleAndTextAndUrlAndGoodsLogo(String title, String text, String url) {

                Toast.makeText(DemandShopCarActivity.this, "分享" + title + " " + text + " " + url, Toast.LENGTH_LONG).show();


            }

            @JavascriptInterface
            public void getNameAge(String name, int age) {
                Toast.makeText(DemandShopCarActivity.this, name + " " + age, Toast.LENGTH_LONG).show();
            }

            @JavascriptInterface
            public void sendTokenFromNative(String token) {

                // Keeps the page's token, then requests a refresh using the stored refreshToken
                // value with flag 7; this class's sucCess switch only has a case for flag 0.
                nativeToken = token;
                String refreshToken = KeyValueSPUtils.getString(MyApplication.getInstance(), "refreshToken");

                mApi.refreshToken("android", "refresh_token", refreshToken, 7);


            }

            @JavascriptInterface
            public void openNewWebViewPageWithTypeAndJson(String type, String json) {
                LogUtils.e("name:" + type);
                LogUtils.e("age:" + json);

                // Type 0 or 2 carries JSON with a url for the H5 screen, and type 3 opens chat.
                // Any other type, null included, passes the json argument as the url extra, the
                // same extra a goods row click fills with a goods id; json + "" turns null into
                // the text null.
                if ("0".equals(type) || "2".equals(type)) {
                    AgeModel ageModel = new Gson().fromJson(json, AgeModel.class);
                    KeyValueSPUtils.getString(DemandShopCarActivity.this, "accessToken");
                    String url = ageModel.getUrl();

                    Intent mIntent = new Intent(DemandShopCarActivity.this, WebViewForH5Activity.class);
                    LogUtils.e("url:" + url);
                    mIntent.putExtra("type", type);
                    mIntent.putExtra("url", url);

                    startActivity(mIntent);


                } else if ("3".equals(type)) {
                    startIntent(OnlineChatActivity.class);
                } else {
                    Intent intent = new Intent(DemandShopCarActivity.this, DemandGoodsDetialsActivity.class);
                    intent.putExtra("url", json + "");
                    startActivity(intent);
                }

            }
        };
    }

    // 检查手机上是否安装了指定的软件
    private boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        // 从packageInfos中将包名逐一取出，存入packageNames中
        if (packageInfos != null) {
            // Collects every installed package name so contains can match the exact name; a null
            // list leaves it empty and the answer false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * Both loads start together: the cart request answers in sucCess under flag 0, and the
     * recommendation page URL ends with the current token and is sent with the headers from
     * ZyqUtiils.returnMap.
     */
    public void getNewdata() {
        showwait();
        mApi.getCarlst(MyApplication.ToKen, 0);
        webview.loadUrl(HttpContants.webBaseUrl + HttpContants.shopRecommend + MyApplication.ToKen, ZyqUtiils.returnMap());

    }


    private void initAdapter() {
        // Goods rows use item_product and header rows item_product_header, and the adapter is
        // bound to the shared static list.
        adapter = new SectionMyAdapter(R.layout.item_product, R.layout.item_product_header, productModelSections);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the current quantity of every goods row, selected or not, with flag 3; quantity
        // changes from the plus and minus buttons stay local until this runs. Deleted rows are no
        // longer in the list, so they are not sent.
        List<GoodsInfoVos> listGoodsInfos = new ArrayList<>();
        for (int i = 0; i < productModelSections.size(); i++) {
            if (productModelSections.get(i).t != null) {

                CarListModel.ReturndataBean.CartlistBean bean = productModelSections.get(i).t;
                listGoodsInfos.add(new GoodsInfoVos(bean.getBuynum() + "", bean.getGoodsid()));
            }
        }
        mApi.updateCarItem(MyApplication.ToKen, listGoodsInfos, 3);

    }

    /**
     * Two decimals with at least one integer digit, e.g. 25 gives 25.00 and 0.5 gives 0.50.
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00");

    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
        // Only flag 0, the cart list, is handled here.
        switch (flag) {
            case 0:

                if (data != null) {
                    carListModel = (CarListModel) data;
                    // The rows are cleared whenever data arrives, even if the return code then
                    // reports an error.
                    productModelSections.clear();
                    if ("1".equals(carListModel.getReturncode())) {
                        // Each cart entry adds two rows, a header with the service name and id and
                        // then a goods row, so a cart of 3 goods gives 6 rows.
                        for (int i = 0; i < carListModel.getReturndata().getCartlist().size(); i++) {


                            productModelSections.add(new ProductModelSectionForShopCar(true, carListModel.getReturndata().getCartlist().get(i).getServname(), carListModel.getReturndata().getCartlist().get(i).getServid() + ""));
                            CarListModel.ReturndataBean.CartlistBean bean = carListModel.getReturndata().getCartlist().get(i);

                            // The goods row holds a new object built from the entry's fields, so
                            // later quantity and selection edits change that row, not
                            // carListModel.
                            CarListModel.ReturndataBean.CartlistBean cartItemCopy = new CarListModel.ReturndataBean.CartlistBean(bean.getBuynum(), bean.getGoodsid(), bean.getGoodslogo(), bean.getGoodsname(), bean.getOnlineflag(), bean.getPrice(), bean.getSalearea(), bean.getServid(), bean.getServname());
                            productModelSections.add(new ProductModelSectionForShopCar(cartItemCopy));

                        }


                        // View updates are posted to the UI thread; an empty cart shows llNothing
                        // and hides the total bar and select-all.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (productModelSections.size() > 0) {
                                    llNothing.setVisibility(View.GONE);
                                    llSum.setVisibility(View.VISIBLE);
                                    tvAll.setVisibility(View.VISIBLE);
                                } else {
                                    llNothing.setVisibility(View.VISIBLE);
                                    llSum.setVisibility(View.GONE);
                                    tvAll.setVisibility(View.GONE);

                                }

                                scrollview.fullScroll(ScrollView.FOCUS_UP);
                                adapter.setNewData(productModelSections);
                                sumPrice();
                            }
                        });
                    } else {
                        showError(mApi.getError(result), this);
                    }
                } else {
                    showError(mApi.getError(result), this);
                }


                break;

        }


    }

    /**
     * Scroll offset in pixels past which the back-to-top button shows.
     */
    private int bgHeight = 800;
    /**
     * Last cart response, kept by sucCess.
     */
    CarListModel carListModel;

    @Override
    public void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy) {


        // y is the outer scroll view's vertical offset, so at 801 the button shows and at 800 it
        // hides.
        if (y > bgHeight) {
            ivGotop.setVisibility(View.VISIBLE);
        } else {
            ivGotop.setVisibility(View.GONE);
        }


    }


    /**
     * Running total, rebuilt from zero by each sumPrice call.
     */
    Double totalPrice = 0.0;

    /**
     * Adds price times quantity for each selected goods row and counts them, e.g. price 12.5 with
     * quantity 2 adds 25.0, shown as 25.00.
     */
    public void sumPrice() {
        totalPrice = 0.0;
        int select = 0;
        for (int i = 0; i < productModelSections.size(); i++) {
            Log.e("productModelSections", productModelSections.get(i).header + "");
            if (productModelSections.get(i).t != null) {
                if (productModelSections.get(i).t.isIsselect()) {
                    select++;

                    // Quantity is stored as a string, so parseDouble throws on a non-numeric
                    // value.
                    totalPrice += productModelSections.get(i).t.getPrice() * Double.parseDouble(productModelSections.get(i).t.getBuynum());
                }
                Log.w("productModelSections", "------" + totalPrice);
            }
        }
        // Rows come in header plus goods pairs, so size / 2 is the goods count and select-all is
        // ticked when every goods row is selected. An empty list gives 0 == 0 and also ticks it.
        if (select == productModelSections.size() / 2) {
            tvAllprice.setText("合计：" + "￥" + priceFormat.format(totalPrice));
            tvAll.setSelected(true);
        } else {
            tvAllprice.setText("合计：" + "￥" + priceFormat.format(totalPrice));
            tvAll.setSelected(false);
        }
    }


    /**
     * convert fills goods rows and convertHead fills header rows; the button listeners edit the
     * row model and the shared list directly.
     */
    public class SectionMyAdapter extends BaseSectionQuickAdapter<ProductModelSectionForShopCar, BaseViewHolder> {

        public SectionMyAdapter(int layoutResId, int sectionHeadResId, List<ProductModelSectionForShopCar> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ProductModelSectionForShopCar item) {
            // setGone with true shows a view and with false hides it, so the count and minus
            // button appear only for quantities above zero; parseInt throws on a non-numeric
            // quantity.
            if (Integer.parseInt(item.t.getBuynum()) > 0) {
                helper.setGone(R.id.tv_count, true).setGone(R.id.iv_subduction, true);

            } else {

                helper.setGone(R.id.tv_count, false).setGone(R.id.iv_subduction, false);
            }
            if (item.t.isIsselect()) {
                helper.getView(R.id.iv_select).setSelected(true);
            } else {
                helper.getView(R.id.iv_select).setSelected(false);

            }

            // Tapping the row opens the details screen with the goods id in the url extra.
            helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DemandShopCarActivity.this, DemandGoodsDetialsActivity.class);
                    intent.putExtra("url", item.t.getGoodsid());
                    startActivity(intent);
                }
            });
            helper.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tick view's own selected state decides the toggle, and the model is set
                    // to match before the total is rebuilt.
                    if (helper.getView(R.id.iv_select).isSelected() == false) {

                        helper.getView(R.id.iv_select).setSelected(true);
                        item.t.setIsselect(true);
                        sumPrice();

                    } else {
                        item.t.setIsselect(false);
                        helper.getView(R.id.iv_select).setSelected(false);
                        sumPrice();


                    }
                }
            });
            helper.getView(R.id.iv_add_count).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Quantity is kept twice, as the count int and the buynum string, and both are
                    // updated, e.g. 2 becomes 3.
                    int count = Integer.parseInt(item.t.getBuynum());
                    count++;
                    item.t.setCount(count);
                    item.t.setBuynum(count + "");
                    helper.setText(R.id.tv_count, item.t.getCount() + "");

                    helper.getView(R.id.tv_count).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_subduction).setVisibility(View.VISIBLE);

                    sumPrice();

                }


            });
            helper.getView(R.id.iv_subduction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // At zero, only the controls are hidden.
                    if (Integer.parseInt(item.t.getBuynum()) == 0) {
                        helper.getView(R.id.tv_count).setVisibility(View.GONE);
                        helper.getView(R.id.iv_subduction).setVisibility(View.GONE);


                    } else {
                        int count = Integer.parseInt(item.t.getBuynum());
                        // Decrements only while the result stays above zero, so this button cannot
                        // go below 1: from 2 it goes to 1, and from 1 it stays at 1.
                        if (count - 1 > 0) {

                            count--;
                            item.t.setCount(count);
                            item.t.setBuynum(count + "");
                            helper.setText(R.id.tv_count, item.t.getCount() + "");
                            if (item.t.getCount() == 0) {
                                helper.getView(R.id.tv_count).setVisibility(View.GONE);
                                helper.getView(R.id.iv_subduction).setVisibility(View.GONE);
                            }

                        }
                        sumPrice();
                    }


                }


            });

            helper.getView(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SectionMyAdapter.this.mData.size();
                    // Matches the shared list's index, since the adapter holds that same list.
                    int adapterPosition = helper.getAdapterPosition();

                    // After this removal, the header that sat before the goods row is still at
                    // adapterPosition - 1, where the test below looks for it; e.g. deleting
                    // position 3 removes rows 3 and then 2.
                    DemandShopCarActivity.productModelSections.remove(adapterPosition);
                    // 商品删除后，若其前一项为分组头则一并删除
                    if (DemandShopCarActivity.productModelSections.get(adapterPosition - 1).t == null) {
                        DemandShopCarActivity.productModelSections.remove(adapterPosition - 1);

                    }
                    // The whole list is redrawn because two rows may have gone, then the total and
                    // the empty-cart views are refreshed the same way sucCess does.
                    SectionMyAdapter.this.notifyDataSetChanged();
                    sumPrice();
                    if (productModelSections.size() > 0) {
                        llNothing.setVisibility(View.GONE);
                        llSum.setVisibility(View.VISIBLE);
                        tvAll.setVisibility(View.VISIBLE);
                    } else {
                        llNothing.setVisibility(View.VISIBLE);
                        llSum.setVisibility(View.GONE);
                        tvAll.setVisibility(View.GONE);

                    }
                    scrollview.fullScroll(ScrollView.FOCUS_UP);

                }
            });


            // The numeric price is turned into text with + "", while the quantity string is used
            // as is.
            helper.setText(R.id.tv_good_name, item.t.getGoodsname())
                    .setText(R.id.tv_goodprice, item.t.getPrice() + "")
                    .setText(R.id.tv_area, item.t.getSalearea())
                    .setText(R.id.tv_count, item.t.getBuynum());
            // The placeholder and the error image are the same default product image; RGB_565
            // stores 2 bytes per pixel, half of ARGB_8888, with no alpha.
            Picasso.with(this.mContext).load(item.t.getGoodslogo())
                    .placeholder(R.drawable.pro_def)
                    .error(R.drawable.pro_def)
                    .config(Bitmap.Config.RGB_565).noFade().into((ImageView) helper.getView(R.id.iv_goodlogo));

        }

        @Override
        protected void convertHead(BaseViewHolder helper, final ProductModelSectionForShopCar item) {
            // Header rows show the service name that sucCess put in header.
            helper.setText(R.id.tv_section, item.header);

        }


    }


    @Override
    public void fail(String errorMsg, int flag) {

    }
}
