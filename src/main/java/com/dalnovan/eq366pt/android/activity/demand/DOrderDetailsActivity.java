/*
 * Shows one customer order in detail and lets the buyer pay, cancel, open the service page, view
 * or edit the invoice, and share a group-buy. initialize reads the order passed in the intent
 * extras and fills the goods list at once. It then sends the detail request (flag 0) and, for
 * marketing type "2", a group-info request (flag 2). sucCess dispatches each reply by its flag and
 * hands view work to the UI thread. showOrderDetails stores the reply in mDateBean and sets
 * payStatus, receiptflag and invoicetype, which the click handler reads later, so pay and cancel
 * do nothing until a detail reply has been shown. Cancelling goes through a dialog and the flag 12
 * request, and returning from the invoice editor with result code RECODED_1 reloads the details.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.InvoiceSelectActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.adapter.demand.DOrderDetails3Adapter;
import com.dalnovan.eq366pt.android.adapter.demand.OrderGroupInfoAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.callback.DMeOrderCallBack;
import com.dalnovan.eq366pt.android.enu.OrdermodeltypeEnem;
import com.dalnovan.eq366pt.android.fragment.FragmentElectronicInvoice;
import com.dalnovan.eq366pt.android.fragment.FragmentNormalInvoice;
import com.dalnovan.eq366pt.android.fragment.FragmentSpecialInvoice;
import com.dalnovan.eq366pt.android.modle.GroupInfoBean;
import com.dalnovan.eq366pt.android.modle.GroupPayBean;
import com.dalnovan.eq366pt.android.modle.MeOderModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.OrderInfoModel2;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.pay.PayUtils;
import com.dalnovan.eq366pt.android.utils.CountDownUtil;
import com.dalnovan.eq366pt.android.utils.ZyqShareUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

public class DOrderDetailsActivity extends EqBaseActivity {
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_amount_actually)
    TextView tvAmountActually;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_ordertime)
    TextView tvOrdertime;
    @BindView(R.id.tv_rej_reason)
    TextView tvRejReason;
    @BindView(R.id.tv_rejectcontent)
    TextView tvRejectcontent;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    @BindView(R.id.tv_change_state_content)
    TextView tvChangeStateContent;
    @BindView(R.id.ll_rejectcontent)
    LinearLayout llRejectcontent;
    @BindView(R.id.tv_commodity_num)
    TextView tvCommodityNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.linear_company_name)
    LinearLayout linearCompanyName;
    @BindView(R.id.tv_company_name2)
    TextView tvCompanyName2;
    @BindView(R.id.bt_now_pay)
    Button btNowPay;
    @BindView(R.id.bt_no_pay)
    Button btNoPay;
    @BindView(R.id.ll_orderopt)
    LinearLayout llOrderopt;
    @BindView(R.id.recycle_commodities_list)
    RecyclerView recycleCommoditiesList;
    @BindView(R.id.rl)
    LinearLayout rl;
    @BindView(R.id.shperson)
    LinearLayout shperson;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_is_minus_black)
    TextView tvIsMinusBlack;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_is_sale_black)
    TextView tvIsSaleBlack;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_is_eCoin_black)
    TextView tv_is_eCoinBlack;
    @BindView(R.id.tv_ecoin_price)
    TextView tv_ecoinPrice;
    @BindView(R.id.tv_order_c_amount)
    TextView tvOrderCAmount;
    @BindView(R.id.tv_pay_content)
    TextView tvPayContent;
    @BindView(R.id.tv_pay_fun)
    TextView tvPayFun;
    @BindView(R.id.tv_modify_logistics)
    TextView tvModifyLogistics;
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.tv_logistics_num)
    TextView tvLogisticsNum;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_modify_logistics)
    RelativeLayout rlModifyLogistics;
    @BindView(R.id.ll_modify_logistics)
    LinearLayout llModifyLogistics;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.tv_invoice_status)
    TextView tvInvoiceStatus;
    @BindView(R.id.tv_invoice_details)
    TextView tvInvoiceDetails;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.rl_sign_up)
    RelativeLayout rlSignUp;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.tv_sign_up_name)
    TextView tvSignUpName;
    @BindView(R.id.tv_sign_out_phone)
    TextView tvSignOutPhone;
    @BindView(R.id.tv_sign_out_num)
    TextView tvSignOutNum;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_course_line)
    TextView tvCourseLine;
    @BindView(R.id.rl_course)
    RelativeLayout rlCourse;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_modify_invoice)
    TextView tvModifyInvoice;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.tv_time_regoods)
    TextView tvTimeRegoods;
    @BindView(R.id.layout_person)
    LinearLayout mLayoutPerson;

    /**
     * Both are copied from the detail reply in showOrderDetails, but only on the branch for order
     * statuses other than "3" and "4". While they are null, the pay and cancel buttons do nothing,
     * because their checks compare against "0".
     */
    private String payStatus, receiptflag;
    /**
     * Holds the whole reply of the flag 0 request; showOrderDetails reads its returndata into
     * mDateBean.
     */
    private OrderInfoModel2 orderInfoModel2;
    /**
     * Order details from the last successful flag 0 reply. The invoice view and edit clicks read
     * it, so they expect a reply to have been shown first.
     */
    private OrderInfoModel2.ReturndataBean mDateBean;
    /**
     * Drives the group-buy countdown started in the flag 2 reply, and is released in onDestroy.
     */
    private CountDownUtil mCountDownUtil = new CountDownUtil();
    @BindView(R.id.rv_details_group)
    RecyclerView mRvGroup;
    @BindView(R.id.tv_group_info)
    TextView mTvGroupInfo;
    @BindView(R.id.tv_person_count)
    TextView mTvPersonCount;
    @BindView(R.id.layout_count_down)
    LinearLayout mLayoutCountDown;
    @BindView(R.id.tv_countdown_time)
    TextView mTvCountdownTime;
    @BindView(R.id.layout_details_group)
    LinearLayout mLayoutGroup;
    @BindView(R.id.layout_invite_group)
    LinearLayout mLayoutInviteGroup;
    private OrderGroupInfoAdapter mInfoAdapter;
    private GroupInfoBean mGroupInfoBean;
    /**
     * Set from the flag 2 reply. mShareHandler also reads its share title, content, link and image
     * URL.
     */
    private GroupInfoBean.ReturndataBean.GrouponBean mGrouponBean;

    /**
     * Kept in a field so that onDestroy can dismiss its mPop popup when mPop is set.
     */
    PayUtils payUtils;
    private String accessToken;
    /**
     * The order handed over by the list screen. It supplies the id, marketing type, goods list,
     * auth flag, server id and actual amount used for payment.
     */
    private MeOderModel.ReturndataBean.OrdersBean ordersBean;
    private String id;
    private String mMarketingType;
    /**
     * Written by the share worker thread and read by mShareHandler once message 0 arrives.
     */
    private Bitmap mBitmap;
    /**
     * Tags passed to the fragment replace call in showOrderDetails, one for each invoice type
     * "03", "00" and "02".
     */
    public String fragment1Tag = "FragmentElectronicInvoice";
    public String fragment2Tag = "FragmentNormalInvoice";
    public String fragment3Tag = "FragmentSpecialInvoice";
    private Fragment fragment;
    /**
     * Invoice type from the last detail reply. The invoice-edit click picks which bundle layout to
     * send by this value.
     */
    private String invoicetype;
    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_dorder_details);
        ButterKnife.bind(this);
    }


    /**
     * The order is read from the extras only when the "DMeOderActivity" extra equals that same
     * marker and the item extra is present. The goods list is shown at once from this passed
     * order. Amounts, status, invoice and logistics arrive later, through the flag 0 reply handled
     * in sucCess.
     */
    @Override
    protected void initialize() {

        tvHead.setText("订单详情");
        //获取accessToken
        accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
        //通过bundle接收  该订单的数据源
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null && mBundle.getString("DMeOderActivity") != null)
            if ("DMeOderActivity".equals(mBundle.getString("DMeOderActivity")))
                if (mBundle.getSerializable("DMeOderActivityItem") != null) {
                    ordersBean = (MeOderModel.ReturndataBean.OrdersBean) mBundle.getSerializable("DMeOderActivityItem");
                    // String concatenation turns the order id into the text form used by the
                    // requests and the invoice editor.
                    id = ordersBean.getId() + "";
                    mMarketingType = ordersBean.getMarketingType();
                }


        /**
         * 判断serverauthflag  1表示认证服务  0表示未认证服务
         * */
        if ("1".equals(ordersBean.getServerauthflag())) {
            ivAuthentic.setVisibility(View.VISIBLE);
        } else {
            ivAuthentic.setVisibility(View.GONE);
        }
        // Group-buy orders (marketing type "2") also ask for group info, and its reply arrives
        // under flag 2. This call passes MyApplication.ToKen, while the other requests pass
        // accessToken.
        if ("2".equals(mMarketingType)) {
            mApi.getGroupInfo(MyApplication.ToKen, "3", id, 2);
        }


        //设置布局管理器
        recycleCommoditiesList.setLayoutManager(new ScrollLinearLayoutManager(this));
        //设置适配器
        DOrderDetails3Adapter mOrderDetailsAdapter = new DOrderDetails3Adapter(R.layout.item_dorder_details1, ordersBean.getGoodsinfos(), ordersBean);
        recycleCommoditiesList.setAdapter(mOrderDetailsAdapter);

        // The wait indicator is dismissed in sucCess when a reply object arrives, or in fail for
        // flag 0.
        showwait();
        mApi.GetCustomerOrdersDetails(accessToken, id, 0);
    }

    /**
     * Request code used when the invoice editor is launched with startActivityForResult.
     */
    private int RECODE2 = 51;

    /**
     * Refetches the details whenever resultCode equals RECODED_1 (6), whatever the request code.
     * The reply goes through flag 0, and showOrderDetails redraws everything, including a fresh
     * invoice fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RECODED_1 == resultCode) {
            mApi.GetCustomerOrdersDetails(accessToken, id, 0);
        }


    }


    /**
     * Routes clicks from the bound buttons and rows. Pay and cancel act only for an unpaid order
     * (payStatus "0"). The invoice rows open the web view or the editor using the stored invoice
     * fields. The invite row loads the share image off the main thread.
     */
    @OnClick({R.id.bt_now_pay, R.id.bt_no_pay, R.id.linear_company_name, R.id.tv_modify_invoice, R.id.tv_modify_logistics, R.id.tv_invoice_details, R.id.layout_invite_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_now_pay:
                //立即支付按钮
                if ("0".equals(payStatus)) {
                    if ("1".equals(receiptflag)) {
                        //1表示已发货
                    } else if ("0".equals(receiptflag)) {
                        //未发货
                    }
                    /**
                     * 判断是否含有续费
                     * */
                    boolean hasRenewGoods = false;
                    // Scans the goods and stops at the first one whose renewflag is "1". For
                    // example, flags "0", "1", "0" give true after the second item, and an empty
                    // list leaves the value false.
                    for (int i = 0; i < ordersBean.getGoodsinfos().size(); i++) {
                        if ("1".equals(ordersBean.getGoodsinfos().get(i).getRenewflag())) {
                            hasRenewGoods = true;
                            break;
                        }
                    }

                    // The group-pay data combines the marketing type, the fixed "3" and the order
                    // id. PayUtils receives it together with the actual amount and id as strings,
                    // the root layout rl, and the renew result.
                    GroupPayBean mGroupPayBean = new GroupPayBean(mMarketingType, "3", String.valueOf(ordersBean.getId()));
                    payUtils = new PayUtils(this, this, findViewById(R.id.rl), ordersBean.getActualamount() + "", ordersBean.getId() + "", mGroupPayBean, false, hasRenewGoods);
                }

                break;
            case R.id.bt_no_pay:
                //取消订单
                if ("0".equals(payStatus)) {
                    // A shipped unpaid order gets only an informational dialog, while an unshipped
                    // one asks for confirmation before the cancel request. A receiptflag other
                    // than "0" or "1" shows nothing.
                    if ("1".equals(receiptflag)) {
                        //1表示 已发货
                        dialogCancelSingle();
                    } else if ("0".equals(receiptflag)) {
                        //未发货
                        dialogCancel();
                    }
                }

                break;
            case R.id.linear_company_name:
                // Opens the service page in the web view screen, with the order's server id
                // appended to the base URL and the service path.
                Intent intent = new Intent(this, WebViewForH5Activity.class);
                intent.putExtra("url", HttpContants.webBaseUrl + HttpContants.SERVRMAIN + ordersBean.getServerid());
                startActivity(intent);
                break;
            case R.id.tv_invoice_details:  //查看发票
                // Opens the issued invoice page from invoiceurl. showOrderDetails shows this row
                // only when that URL is non-empty, except for type "02", where the row is hidden.
                Intent intent1 = new Intent(mActivity, WebViewForH5Activity.class);
                intent1.putExtra("url", mDateBean.getInvoiceurl());
                startActivity(intent1);
                break;
            case R.id.tv_modify_invoice:  //修改发票
                // Each invoice type sends its own set of keys to InvoiceSelectActivity, and the
                // key names differ by type: for example "tv_bank_count" for "03" but "tv_bank_num"
                // for "02". The receiving screen must therefore read the names that match the
                // type.
                if ("03".equals(invoicetype)) {
                    Intent intent2 = new Intent(mActivity, InvoiceSelectActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("type", "03");
                    bundle2.putString("orderid", id);
                    bundle2.putString("tv_invoice_type", mDateBean.getOrderInvoice().getInvoicetype());
                    bundle2.putString("tv_invoiceheader_type", mDateBean.getOrderInvoice().getInvoiceheadertype());
                    // The tax number falls back to the order's taxno when the invoice's own number
                    // is empty. For example, an empty taxnumber and a taxno of "A1" send "A1"; if
                    // taxno is null, the key is left out. The company name below follows the same
                    // rule using taxname.
                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getTaxnumber())) {
                        if (mDateBean.getTaxno() != null) {
                            bundle2.putString("tv_tax_num", mDateBean.getTaxno());

                        }
                    } else {
                        bundle2.putString("tv_tax_num", mDateBean.getOrderInvoice().getTaxnumber());

                    }
                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getInvoicename())) {
                        if (mDateBean.getTaxname() != null) {
                            bundle2.putString("tv_company_name", mDateBean.getTaxname());
                        }
                    } else {
                        bundle2.putString("tv_company_name", mDateBean.getOrderInvoice().getInvoicename());

                    }
                    bundle2.putString("tv_email", mDateBean.getOrderInvoice().getEmail());
                    bundle2.putString("tv_phone_num", mDateBean.getOrderInvoice().getReceivetel());
                    bundle2.putString("tv_register_phone_num", mDateBean.getOrderInvoice().getRegisterphone());
                    bundle2.putString("tv_open_bank", mDateBean.getOrderInvoice().getOpenbank());
                    bundle2.putString("tv_bank_count", mDateBean.getOrderInvoice().getBankaccount());
                    bundle2.putString("tv_address", mDateBean.getOrderInvoice().getRegisteraddress());
                    // Marker extra that names this screen as the caller; among the four bundles,
                    // only the "03" bundle carries it.
                    bundle2.putString("DOrderDetailsActivity", "DOrderDetailsActivity");

                    bundle2.putString("vatInvoiceFlag", mDateBean.getOrderInvoice().getVatInvoiceFlag());

                    intent2.putExtras(bundle2);
                    // Launched for a result so that coming back with RECODED_1 reloads the details
                    // in onActivityResult.
                    startActivityForResult(intent2, RECODE2);
                } else if ("00".equals(invoicetype)) {
                    Intent intent3 = new Intent(mActivity, InvoiceSelectActivity.class);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("type", "00");
                    bundle3.putString("orderid", id);
                    bundle3.putString("tv_invoice_content", mDateBean.getOrderInvoice().getInvoicecontent());
                    bundle3.putString("tv_email", mDateBean.getOrderInvoice().getEmail());
                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getTaxnumber())) {
                        if (mDateBean.getTaxno() != null) {
                            bundle3.putString("tv_tax_num", mDateBean.getTaxno());
                        }
                    } else {

                        bundle3.putString("tv_tax_num", mDateBean.getOrderInvoice().getTaxnumber());
                    }
                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getInvoicename())) {
                        if (mDateBean.getTaxname() != null) {
                            bundle3.putString("tv_company_name", mDateBean.getTaxname());
                        }
                    } else {
                        bundle3.putString("tv_company_name", mDateBean.getOrderInvoice().getInvoicename());

                    }
                    bundle3.putString("tv_invoice_type", mDateBean.getOrderInvoice().getInvoicetype());
                    bundle3.putString("tv_invoiceheader_type", mDateBean.getOrderInvoice().getInvoiceheadertype());
                    bundle3.putString("vatInvoiceFlag", mDateBean.getOrderInvoice().getVatInvoiceFlag());

                    intent3.putExtras(bundle3);
                    startActivityForResult(intent3, RECODE2);
                } else if ("02".equals(invoicetype)) {
                    Intent intent4 = new Intent(mActivity, InvoiceSelectActivity.class);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("type", "02");
                    bundle4.putString("orderid", id);
                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getTaxnumber())) {
                        if (mDateBean.getTaxno() != null) {
                            bundle4.putString("tv_tax_num", mDateBean.getTaxno());
                        }
                    } else {
                        bundle4.putString("tv_tax_num", mDateBean.getOrderInvoice().getTaxnumber());
                    }
                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getInvoicename())) {
                        if (mDateBean.getTaxname() != null) {
                            bundle4.putString("tv_company_name", mDateBean.getTaxname());
                        }
                    } else {
                        bundle4.putString("tv_company_name", mDateBean.getOrderInvoice().getInvoicename());

                    }
                    bundle4.putString("tv_register_address", mDateBean.getOrderInvoice().getRegisteraddress());
                    bundle4.putString("tv_register_phone", mDateBean.getOrderInvoice().getRegisterphone());
                    bundle4.putString("tv_bank", mDateBean.getOrderInvoice().getOpenbank());
                    bundle4.putString("tv_bank_num", mDateBean.getOrderInvoice().getBankaccount());

                    bundle4.putString("vatInvoiceFlag", mDateBean.getOrderInvoice().getVatInvoiceFlag());
                    intent4.putExtras(bundle4);
                    startActivityForResult(intent4, RECODE2);
                } else {
                    // For any other invoice type, only the order id, VAT flag, tax number and
                    // company name are sent, with no type key. This path goes through startIntent
                    // rather than startActivityForResult with RECODE2.
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("orderid", id);
                    bundle5.putString("vatInvoiceFlag", mDateBean.getOrderInvoice().getVatInvoiceFlag());


                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getTaxnumber())) {
                        if (mDateBean.getTaxno() != null) {
                            bundle5.putString("tv_tax_num", mDateBean.getTaxno());

                        }
                    } else {
                        bundle5.putString("tv_tax_num", mDateBean.getOrderInvoice().getTaxnumber());

                    }
                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getInvoicename())) {
                        if (mDateBean.getTaxname() != null) {
                            bundle5.putString("tv_company_name", mDateBean.getTaxname());
                        }
                    } else {
                        bundle5.putString("tv_company_name", mDateBean.getOrderInvoice().getInvoicename());
                    }
                    startIntent(InvoiceSelectActivity.class, bundle5);
                }
                break;
            case R.id.layout_invite_group:
                // The image download runs on a new thread. The share itself is posted back through
                // mShareHandler as message 0, so it runs on the main thread, where the activity
                // and its handler are created.
                new Thread(() -> {
                    mBitmap = getBitmap(mGrouponBean.getShareImgUrl());
                    mShareHandler.sendEmptyMessage(0);
                }).start();
                break;
        }
    }

    /**
     * Acts only on message 0. It shares the group-buy title, the content, the link appended to the
     * web base URL, the image URL and the bitmap fetched by the worker. Returning false lets
     * Handler's own handleMessage run after this callback.
     */
    public Handler mShareHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                ZyqShareUtils.share(mGrouponBean.getShareTitle(), mGrouponBean.getShareContent(), HttpContants.webBaseUrl + mGrouponBean.getShareLink(), mGrouponBean.getShareImgUrl(), mBitmap, DOrderDetailsActivity.this);
            }
            return false;
        }
    });


    /**
     * Confirmation for cancelling an unshipped order. Only the "是" button sends the cancel
     * request; "否" just closes the dialog.
     */
    private void dialogCancel() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否取消订单").setPositiveButton("是", (dialog, which) ->
                cancelOrder(dialog, which)).setNegativeButton("否", (dialog, which) -> {
        });
        AlertDialog dialogs = builder.create();
        dialogs.show();
    }

    /**
     * Shown for a shipped order: the cancel is refused, and the single button only closes the
     * dialog.
     */
    private void dialogCancelSingle() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("已发货的订单不可以取消").setPositiveButton("知道了", (dialog, which) -> {
        });
        AlertDialog dialogs = builder.create();
        dialogs.show();

    }

    /**
     * Sends the cancel request with flag 12; its reply reaches handleCancelResult on the UI thread
     * through sucCess.
     */
    private void cancelOrder(DialogInterface dialog, int which) {
        mApi.cancelGoods(accessToken, id + "", 12);
    }


    /**
     * Dispatches replies by request flag: 0 for order details, 12 for cancel, 2 for group info.
     * Nothing happens when mFlag equals INVALID_TOKEN or the object is null, and in that case the
     * wait indicator is left as it is. View updates go through runOnUiThread.
     */
    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        if (mFlag != INVALID_TOKEN) {
            if (obj != null) {
                dismissKProgressHUD();
                switch (flag) {
                    case 0:  //获取订单详情接口回调
                        orderInfoModel2 = (OrderInfoModel2) obj;
                        // Only returncode "1" with non-null returndata redraws the screen; any
                        // other code leaves it unchanged.
                        if (orderInfoModel2.getReturncode() != null) {
                            if ("1".equals(orderInfoModel2.getReturncode())) {// 1成功，0失败
                                if (orderInfoModel2.getReturndata() != null) {
                                    runOnUiThread(() -> showOrderDetails());
                                }
                            } else {

                            }

                        }


                        break;
                    case 12://取消订单
                        ObjectModel model = (ObjectModel) obj;
                        runOnUiThread(() -> handleCancelResult(model));
                        break;
                    case 2:
                        if (obj != null) {
                            mGroupInfoBean = (GroupInfoBean) obj;
                            // Only returncode "1" reveals the group section; otherwise it keeps
                            // the visibility set in the layout.
                            if ("1".equals(mGroupInfoBean.getReturncode())) {
                                mGrouponBean = mGroupInfoBean.getReturndata().getGroupon();
                                runOnUiThread(() -> {
                                mLayoutGroup.setVisibility(View.VISIBLE);
                                // A user group-buy status of "3" or "4" hides both the countdown
                                // and the invite row.
                                if ("3".equals(mGrouponBean.getUserGrouponStatus()) || "4".equals(mGrouponBean.getUserGrouponStatus())) {
                                    mLayoutCountDown.setVisibility(View.GONE);
                                    mLayoutInviteGroup.setVisibility(View.GONE);
                                }
                                // For group type "0", an unpaid first member hides the countdown
                                // and the member row. This check reads element 0 of the members
                                // list.
                                if ("0".equals(mGrouponBean.getType()) && "0".equals(mGrouponBean.getMembers().get(0).getPayStatus())) {
                                    mLayoutCountDown.setVisibility(View.GONE);
                                    mLayoutPerson.setVisibility(View.GONE);
                                }
                                mTvGroupInfo.setText(mGrouponBean.getUserGrouponStatusText());
                                mTvPersonCount.setText(mGrouponBean.getRemainCount());
                                // A new adapter is built for each reply and filled with the
                                // members list; the grid shows seven members per row.
                                mInfoAdapter = new OrderGroupInfoAdapter(this);
                                mInfoAdapter.setData(mGrouponBean.getMembers());
                                mRvGroup.setAdapter(mInfoAdapter);
                                mRvGroup.setLayoutManager(new GridLayoutManager(this, 7));
                                // The countdown runs from the server's current time to the group's
                                // end time, both converted by ZyqUtiils.countDownTime. Each tick
                                // writes day:hour:minute, and when it finishes the whole group
                                // section is hidden.
                                mCountDownUtil.start(ZyqUtiils.countDownTime(mGrouponBean.getCurrentTime()), ZyqUtiils.countDownTime(mGrouponBean.getEndTime()), new CountDownUtil.OnCountDownCallBack() {
                                    @Override
                                    public void onFinish() {
                                        mLayoutGroup.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onProcess(String day, String hour, String minute) {
                                        mTvCountdownTime.setText(day + ":" + hour + ":" + minute);
                                    }
                                });
                                });
                            }
                        }
                        break;

                }
            }
        }

    }

    /**
     * Only a failed detail request (flag 0) clears the wait indicator and shows a toast. Failures
     * of the cancel or group-info requests produce nothing here.
     */
    @Override
    public void fail(String error, int flag) {
        if (flag == 0) {
            runOnUiThread(() -> {
                dismissKProgressHUD();
                ToastUtils.showShortToast(this, "获取订单详情失败！");
            });
        }
    }

    //  显示订单详情
    private void showOrderDetails() {
        // Several blocks below write the same views one after another, so the later blocks win.
        // The status text is set from order and payment state, may then be replaced by the
        // group-buy status, and then by the refund audit status. The modify-invoice link is
        // decided three times, and the last check applies.
        mDateBean = orderInfoModel2.getReturndata();
        // 金额信息
        if (mDateBean.getAmount() != null)
            tvOrderCAmount.setText(mDateBean.getAmount() + "");//订单合计
        // A positive coupon swaps in the _rmb2 string as the label prefix, while the amount text
        // is set for any non-null value, including zero. The e-coin and getZhekou blocks below
        // follow the same pattern.
        if (mDateBean.getCoupon() != null) {
            if (mDateBean.getCoupon() > 0.00) {
                tvIsMinusBlack.setText(getResources().getString(R.string._rmb2));//代金券
            }
            tvCouponPrice.setText(ZyqUtiils.doubleToString(mDateBean.getCoupon()));
        }
        if (mDateBean.getEcoinDiscount() != null) {
            if (mDateBean.getEcoinDiscount().doubleValue() > 0.00) {
                tv_is_eCoinBlack.setText(getResources().getString(R.string._rmb2));//E币抵扣
            }
            tv_ecoinPrice.setText(ZyqUtiils.doubleToString(mDateBean.getEcoinDiscount()));
        }
        if (mDateBean.getZhekou() != null) {
            // The getZhekou value arrives as text. It is parsed as a float only for the
            // greater-than-zero test and is displayed unchanged.
            if (Float.parseFloat(mDateBean.getZhekou()) > 0.00) {
                tvIsSaleBlack.setText(getResources().getString(R.string._rmb2));//折扣
            }
            tvSalePrice.setText(mDateBean.getZhekou());
        }

        if (mDateBean.getActualamount() != null)
            tvAmountActually.setText(mDateBean.getActualamount() + "");
        if (mDateBean.getPaystatus() != null)
            if (mDateBean.getReceiptflag() != null) {
                // Statuses "3" and "4" are return states. Both show the reason row and hide the
                // pay/cancel bar and both edit links. payStatus and receiptflag are not updated on
                // this branch.
                if ("3".equals(mDateBean.getOrderstatus())) {
                    tvChangeStateContent.setText("已退货");
                    tvRejectcontent.setText(mDateBean.getRefund().getAuditreason());
                    llRejectcontent.setVisibility(View.VISIBLE);
                    llOrderopt.setVisibility(View.GONE);
                    tvModifyInvoice.setVisibility(View.GONE);
                    tvModifyLogistics.setVisibility(View.GONE);
                } else if ("4".equals(mDateBean.getOrderstatus())) {
                    tvChangeStateContent.setText("退货中");
                    llRejectcontent.setVisibility(View.VISIBLE);
                    llOrderopt.setVisibility(View.GONE);
                    tvModifyInvoice.setVisibility(View.GONE);
                    tvModifyLogistics.setVisibility(View.GONE);
                    if (mDateBean.getRefund() != null) {
                        if (mDateBean.getRefund().getAppyreason() != null) {
                            tvRejectcontent.setText(mDateBean.getRefund().getAppyreason());
                        }
                    }
                } else {
                    // Invoice flag "0" shows the modify link, and "1" or any other value hides it.
                    // Later checks on invoiceurl and status overwrite this choice.
                    if (mDateBean.getInvoiceflag() != null) {
                        if ("1".equals(mDateBean.getInvoiceflag())) {
                            tvModifyInvoice.setVisibility(View.GONE);
                        } else if ("0".equals(mDateBean.getInvoiceflag())) {
                            tvModifyInvoice.setVisibility(View.VISIBLE);
                        } else {
                            tvModifyInvoice.setVisibility(View.GONE);
                        }
                    }
                    llRejectcontent.setVisibility(View.GONE);
                    llOrderopt.setVisibility(View.VISIBLE);
                    payStatus = mDateBean.getPaystatus();
                    receiptflag = mDateBean.getReceiptflag();
                    // For example, payStatus "0" with receiptflag "0" gives "未付款/未发货" and keeps
                    // the bar visible. payStatus "1" hides the bar, and payStatus "2" only sets
                    // the refunded pay text.
                    if ("1".equals(payStatus)) {
                        //1表示已付款
                        //此时隐藏掉  两个按钮
                        llOrderopt.setVisibility(View.GONE);
                        tvPayState.setText("付款状态：已付款");
                        if ("1".equals(receiptflag)) {
                            //1表示已发货
                            tvChangeStateContent.setText("已付款/已发货");
                        } else if ("0".equals(receiptflag)) {
                            //未发货
                            tvChangeStateContent.setText("已付款/未发货");
                        }
                    } else if ("0".equals(payStatus)) {
                        //0表示未付款
                        tvPayState.setText("付款状态：未付款");
                        if ("1".equals(receiptflag)) {
                            //1表示已发货
                            tvChangeStateContent.setText("未付款/已发货");
                            llOrderopt.setVisibility(View.VISIBLE);
                        } else if ("0".equals(receiptflag)) {
                            //未发货
                            tvChangeStateContent.setText("未付款/未发货");
                            llOrderopt.setVisibility(View.VISIBLE);
                        }
                    } else if ("2".equals(payStatus)) {
                        tvPayState.setText("付款状态：已退款");
                    }

                }
            }

        // For group-buy orders whose group status is "1" or "3", the server's status text replaces
        // the text set above.
        if ("2".equals(mDateBean.getMarketingType())) {
            if ("1".equals(mDateBean.getGrouponBean().getStatus())|| "3".equals(mDateBean.getGrouponBean().getStatus())) {
                tvChangeStateContent.setText(mDateBean.getGrouponBean().getStatusText());
            }
        }

        if (mDateBean.getOrderno() != null)

            tvOrderNum.setText("订单编号：" + mDateBean.getOrderno());
        if (mDateBean.getOrdertime() != null)

            tvOrdertime.setText("下单日期：" + mDateBean.getOrdertime());
        // A non-blank audit reason shows the reason row labelled "退货原因", even outside the return
        // statuses. The refund audit block below may relabel it.
        if (mDateBean != null && mDateBean.getRefund() != null) {
            if (mDateBean.getRefund().getAuditreason() != null && !mDateBean.getRefund().getAuditreason().trim().equals("")) {
                llRejectcontent.setVisibility(View.VISIBLE);
                tvRejReason.setText("退货原因");
                tvRejectcontent.setText(mDateBean.getRefund().getAuditreason());
            }
        }


        // Glide shows the placeholder drawable while the logo URL loads.
        if (mDateBean.getCompanylogo() != null)
            Glide.with(mActivity).load(mDateBean.getCompanylogo()).placeholder(R.drawable.business_def).into(ivCompanyLogo);



        if (mDateBean.getTaxname() != null) tvCompanyName.setText(mDateBean.getTaxname());
        if (mDateBean.getTaxno() != null) tvTaxNum.setText("纳税人识别号：" + mDateBean.getTaxno());

        // The invoice fragment replaces whatever fragment was in the container, so a reload after
        // editing swaps in a fresh one with the new data. An unknown type leaves the previous
        // fragment in place.
        if (mDateBean.getOrderInvoice().getInvoicetype() != null) {
            invoicetype = mDateBean.getOrderInvoice().getInvoicetype();
            FragmentManager fragmentManager = getSupportFragmentManager();
            if ("03".equals(invoicetype)) {
                //电子发票

                fragment = new FragmentElectronicInvoice();
                Bundle bundle1 = new Bundle();
                bundle1.putString("tv_invoice_headertype", mDateBean.getOrderInvoice().getInvoiceheadertype());
                bundle1.putString("tv_company_name", mDateBean.getOrderInvoice().getInvoicename());
                bundle1.putString("tv_tax_num", mDateBean.getOrderInvoice().getTaxnumber());
                bundle1.putString("tv_phone_num", mDateBean.getOrderInvoice().getReceivetel());
                bundle1.putString("tv_register_phone_num", mDateBean.getOrderInvoice().getRegisterphone());
                bundle1.putString("tv_email", mDateBean.getOrderInvoice().getEmail());
                bundle1.putString("tv_open_bank", mDateBean.getOrderInvoice().getOpenbank());
                bundle1.putString("tv_bank_count", mDateBean.getOrderInvoice().getBankaccount());
                bundle1.putString("tv_address", mDateBean.getOrderInvoice().getRegisteraddress());

                fragment.setArguments(bundle1);
                // commitAllowingStateLoss lets the transaction run even if the activity state has
                // already been saved when the reply arrives. Instead of throwing, it accepts that
                // the change may be lost on a state restore.
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment1Tag).commitAllowingStateLoss();
            } else if ("00".equals(invoicetype)) {
                //普通发票
                fragment = new FragmentNormalInvoice();
                Bundle bundle1 = new Bundle();
                bundle1.putString("tv_invoice_content", mDateBean.getOrderInvoice().getInvoicecontent());
                bundle1.putString("tv_invoice_headertype", mDateBean.getOrderInvoice().getInvoiceheadertype());
                bundle1.putString("tv_company_name", mDateBean.getOrderInvoice().getInvoicename());
                bundle1.putString("tv_tax_num", mDateBean.getOrderInvoice().getTaxnumber());
                fragment.setArguments(bundle1);
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment2Tag).commitAllowingStateLoss();
            } else if ("02".equals(invoicetype)) {
                //专用发票
                fragment = new FragmentSpecialInvoice();
                Bundle bundle = new Bundle();
                bundle.putString("tv_company_name", mDateBean.getOrderInvoice().getInvoicename());
                bundle.putString("tv_tax_num", mDateBean.getOrderInvoice().getTaxnumber());
                bundle.putString("tv_register_address", mDateBean.getOrderInvoice().getRegisteraddress());
                bundle.putString("tv_register_phone", mDateBean.getOrderInvoice().getRegisterphone());
                bundle.putString("tv_bank", mDateBean.getOrderInvoice().getOpenbank());
                bundle.putString("tv_bank_num", mDateBean.getOrderInvoice().getBankaccount());
                fragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment3Tag).commitAllowingStateLoss();
            }
        }


        if (mDateBean.getLogistics() != null) {
            if (mDateBean.getLogistics().getLogisticsname() != null)

                tvLogisticsCompany.setText("快递公司：" + mDateBean.getLogistics().getLogisticsname());
            if (mDateBean.getLogistics().getLogisticsno() != null)

                tvLogisticsNum.setText("快递单号：" + mDateBean.getLogistics().getLogisticsno());
            // The recipient section is shown when any one of contact name, phone or address is
            // non-empty. For example, with only a phone set it still appears, and the other fields
            // keep their layout text.
            if ((mDateBean.getLogistics().getMaillinkman() != null && !"".equals(mDateBean.getLogistics().getMaillinkman())) || (mDateBean.getLogistics().getMailphone() != null && !"".equals(mDateBean.getLogistics().getMailphone())) || (mDateBean.getLogistics().getMailaddress() != null && !"".equals(mDateBean.getLogistics().getMailaddress()))) {
                shperson.setVisibility(View.VISIBLE);

                if (mDateBean.getLogistics().getMaillinkman() != null)

                    tvName.setText("" + mDateBean.getLogistics().getMaillinkman());
                if (mDateBean.getLogistics().getMailphone() != null)

                    tvPhone.setText(mDateBean.getLogistics().getMailphone());
                if (mDateBean.getLogistics().getMailaddress() != null)

                    tvAddress.setText(mDateBean.getLogistics().getMailaddress());
            } else {
                shperson.setVisibility(View.GONE);
            }
        }

        if (mDateBean.getAmount() != null)
            tvTotalPrice.setText("合计：￥" + mDateBean.getAmount());

        if (mDateBean.getServername() != null)

            tvCompanyName2.setText(mDateBean.getServername());


        // The order model type picks the layout. Open classes show the sign-up block and hide
        // logistics. Recording, live and short-video orders hide the recipient, invoice, logistics
        // and sign-up views but show the course row. Every other type hides sign-up and course. A
        // null type changes none of these views.
        if (orderInfoModel2 != null && mDateBean != null && mDateBean.getOrdermodeltype() != null) {
            //ordermodeltype  订单类型
            String ordermodeltype = mDateBean.getOrdermodeltype();
            if (OrdermodeltypeEnem.OPEN_CLASS.getValue().equals(ordermodeltype)) {
                //公开课
                rlModifyLogistics.setVisibility(View.GONE);
                tvLogisticsCompany.setVisibility(View.GONE);
                tvLogisticsNum.setVisibility(View.GONE);

                rlSignUp.setVisibility(View.VISIBLE);
                llSign.setVisibility(View.VISIBLE);
                if (mDateBean.getCoursesign().getName() != null)
                    tvSignUpName.setText("姓名：" + mDateBean.getCoursesign().getName());
                if (mDateBean.getCoursesign().getTelephone() != null)

                    tvSignOutPhone.setText("手机号：" + mDateBean.getCoursesign().getTelephone());

                if (mDateBean.getCoursesign().getTotal() != null) {
                    tvSignOutNum.setText("报名人数：" + mDateBean.getCoursesign().getTotal());
                }
                rlCourse.setVisibility(View.VISIBLE);
                tvCourse.setText("课程信息");
                tvCourseLine.setVisibility(View.GONE);


            } else if (OrdermodeltypeEnem.RECORDING.getValue().equals(ordermodeltype)
                    || OrdermodeltypeEnem.LIVE_BROADCAST.getValue().equals(ordermodeltype)
                    || OrdermodeltypeEnem.SMALL_VIDEO.getValue().equals(ordermodeltype)) {

                // Recording and live broadcast label the row "课程信息", while short video labels it
                // "视频信息".
                if (OrdermodeltypeEnem.RECORDING.getValue().equals(ordermodeltype) || OrdermodeltypeEnem.LIVE_BROADCAST.getValue().equals(ordermodeltype)) {
                    //录播、直播
                    rlCourse.setVisibility(View.VISIBLE);
                    tvCourse.setText("课程信息");
                    tvCourseLine.setVisibility(View.GONE);
                } else if (OrdermodeltypeEnem.SMALL_VIDEO.getValue().equals(ordermodeltype)) {
                    rlCourse.setVisibility(View.VISIBLE);
                    tvCourse.setText("视频信息");
                    tvCourseLine.setVisibility(View.GONE);
                }
                shperson.setVisibility(View.GONE);
                rlInvoice.setVisibility(View.GONE);//发票基本信息
                flContent.setVisibility(View.GONE);
                rlModifyLogistics.setVisibility(View.GONE);
                llModifyLogistics.setVisibility(View.GONE);
                rlSignUp.setVisibility(View.GONE);
                llSign.setVisibility(View.GONE);
            } else {
                //隐藏报名及课程布局
                rlSignUp.setVisibility(View.GONE);
                llSign.setVisibility(View.GONE);
                rlCourse.setVisibility(View.GONE);

            }
        }


        // Sets the pay-state text again for every order, including return statuses "3" and "4",
        // which skipped it above.
        if (mDateBean.getPaystatus() != null) {
            if ("1".equals(mDateBean.getPaystatus())) {
                //支付状态  1已付款 0未付款  2已退款
                tvPayState.setText("付款状态：已付款");
            }
            if ("0".equals(mDateBean.getPaystatus())) {
                tvPayState.setText("付款状态：未付款");

            }
            if ("2".equals(mDateBean.getPaystatus())) {
                tvPayState.setText("付款状态：已退款");
            }

        }
        //退款状态
        if (mDateBean.getRefund() != null)
            if (mDateBean.getRefund().getAuditstatus() != null) {
                // Audit statuses "0" and "1" also overwrite the status text, while "2" changes
                // only the reason label and time. Statuses "0" and "2" show createtime, and "1"
                // shows audittime.
                String auditstatus = mDateBean.getRefund().getAuditstatus();
                //退款状态 0申请中 1已通过 2已驳回
                if ("0".equals(auditstatus)) {
                    tvChangeStateContent.setText("退货中");
                    tvRejReason.setText("申请原因");
                    if (mDateBean.getRefund().getCreatetime() != null)

                        tvTimeRegoods.setText("申请时间：" + mDateBean.getRefund().getCreatetime());
                } else if ("1".equals(auditstatus)) {
                    tvChangeStateContent.setText("已退货");
                    tvRejReason.setText("退货原因");
                    if (mDateBean.getRefund().getAudittime() != null)

                        tvTimeRegoods.setText("审核时间：" + mDateBean.getRefund().getAudittime());
                } else if ("2".equals(auditstatus)) {
                    tvRejReason.setText("驳回原因");
                    if (mDateBean.getRefund().getCreatetime() != null)

                        tvTimeRegoods.setText("审核时间：" + mDateBean.getRefund().getCreatetime());
                }
            }

        // Paid ("1") and refunded ("2") orders show the payment section with its method and
        // remark. Unpaid orders ("0") show the section without setting those texts. Any other
        // status leaves the section as the layout sets it.
        String paystatus = mDateBean.getPaystatus();
        if ("1".equals(paystatus) || "2".equals(paystatus)) {
            llPay.setVisibility(View.VISIBLE);
            //0现金 1微信 2支付宝 3转账 4pos
            if (mDateBean.getPaymethodid() != null && !mDateBean.getPaymethodid().equals("")) {
                String paymethodid = mDateBean.getPaymethodid();
                String methodText = "";
                // A code outside "0" to "4" leaves methodText empty, so the line shows only the
                // prefix.
                switch (paymethodid) {
                    case "0": //现金
                        methodText = "现金";
                        break;
                    case "1": //微信
                        methodText = "微信";
                        break;
                    case "2": //支付宝
                        methodText = "支付宝";
                        break;
                    case "3": //转账
                        methodText = "转账";
                        break;
                    case "4": //pos
                        methodText = "POS";
                        break;
                }
                tvPayFun.setText("支付方式：" + methodText);
            }
            // A null remark still shows the label, with nothing after it.
            if (mDateBean.getPaydetail() != null) {
                tvPayContent.setText("支付备注：" + mDateBean.getPaydetail());
            } else {
                tvPayContent.setText("支付备注：");
            }
        } else if ("0".equals(paystatus)) {
            llPay.setVisibility(View.VISIBLE);
        }

        // An issued invoice (non-empty invoiceurl) swaps the modify link for the view link.
        if (!WidgetUtils.isEmpty(mDateBean.getInvoiceurl())) {
            tvInvoiceDetails.setVisibility(View.VISIBLE);
            tvModifyInvoice.setVisibility(View.GONE);
        } else {
            tvInvoiceDetails.setVisibility(View.GONE);
            tvModifyInvoice.setVisibility(View.VISIBLE);
        }


        // Return statuses, paid orders and order type "2" hide the modify link; otherwise a
        // non-null order type shows it. If ordertype is null, the earlier choice stays, and a null
        // paystatus or orderstatus hides the link. For example, orderstatus "1", paystatus "0" and
        // ordertype "1" give a visible link.
        if (mDateBean != null && mDateBean.getPaystatus() != null && mDateBean.getOrderstatus() != null) {
            if ("3".equals(mDateBean.getOrderstatus()) || "4".equals(mDateBean.getOrderstatus())) {
                //3通过/已退货 4申请中
                tvModifyInvoice.setVisibility(View.GONE);
            } else if ("1".equals(mDateBean.getPaystatus())) {
                tvModifyInvoice.setVisibility(View.GONE);
            } else if (mDateBean.getOrdertype() != null) {
                if ("2".equals(mDateBean.getOrdertype())) {
                    tvModifyInvoice.setVisibility(View.GONE);
                } else {
                    tvModifyInvoice.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tvModifyInvoice.setVisibility(View.GONE);

        }


        // Special invoices ("02") get neither the modify nor the view link. They show an issuing
        // status instead, mapped from orderinvoicestatus "0" to "3". An unknown code leaves the
        // status text unchanged.
        if (mDateBean != null && mDateBean.getOrderInvoice() != null && mDateBean.getOrderInvoice().getInvoicetype() != null && "02".equals(mDateBean.getOrderInvoice().getInvoicetype())) {
            tvModifyInvoice.setVisibility(View.GONE);
            tvInvoiceDetails.setVisibility(View.GONE);
            tvInvoiceStatus.setVisibility(View.VISIBLE);

            if (mDateBean != null && mDateBean.getOrderinvoicestatus() != null) {
                String orderinvoicestatus = mDateBean.getOrderinvoicestatus();
                //订单开票状态 0待开票 1已开票 2开票中 3开票失败

                if ("0".equals(orderinvoicestatus)) {
                    tvInvoiceStatus.setText("待开票");
                } else if ("1".equals(orderinvoicestatus)) {
                    tvInvoiceStatus.setText("已开票");
                } else if ("2".equals(orderinvoicestatus)) {
                    tvInvoiceStatus.setText("开票中");
                } else if ("3".equals(orderinvoicestatus)) {
                    tvInvoiceStatus.setText("开票失败");
                }


            }
        }


    }

    /**
     * Dismisses the pay popup if PayUtils created one, and releases the countdown through its own
     * onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payUtils != null && payUtils.mPop!=null) {
            payUtils.mPop.dismiss();
        }
        mCountDownUtil.onDestroy();
    }

    /**
     * Result code that triggers a detail reload in onActivityResult.
     */
    private int RECODED_1 = 6;

    /**
     * Handles the reply to the flag 12 cancel request on the UI thread. Success shows a toast,
     * calls DMeOrderCallBack.noTifyClick and closes this screen. A code of "0" shows a failure
     * toast, and any other code does nothing.
     */
    private void handleCancelResult(ObjectModel model){

        // 1成功，0失败
        if ("1".equals(model.getReturncode())) {
            ToastUtils.showShortToast(this, "取消成功！");
            DMeOrderCallBack.noTifyClick();
            finish();
        } else if ("0".equals(model.getReturncode())) {
            ToastUtils.showShortToast(this, "取消失败！");

        }


    }

}
