/*
 * Shows the full details of one customer order that an order list passes in through intent extras,
 * and lets the user open related web pages or edit the order's invoice. initialize reads the order
 * from the extras and fills the goods list from it. It then asks for the full details with flag 0
 * and, for group-buy orders, for group info with flag 2. sucCess routes each reply by flag: flag 0
 * stores mDateBean and runs refreshOrderDetails on the UI thread, while flag 2 fills the group
 * panel and starts a countdown. The click handler reads mDateBean and invoicetype, so the invoice
 * actions depend on a flag 0 reply having arrived. Sharing loads a bitmap on a worker thread and
 * then posts message 0 to mShareHandler.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.InvoiceSelectActivity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.adapter.demand.DOrderDetails3Adapter;
import com.dalnovan.eq366pt.android.adapter.demand.OrderGroupInfoAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.enu.OrdermodeltypeEnem;
import com.dalnovan.eq366pt.android.fragment.FragmentElectronicInvoice;
import com.dalnovan.eq366pt.android.fragment.FragmentNormalInvoice;
import com.dalnovan.eq366pt.android.fragment.FragmentSpecialInvoice;
import com.dalnovan.eq366pt.android.modle.GroupInfoBean;
import com.dalnovan.eq366pt.android.modle.MeOderModel;
import com.dalnovan.eq366pt.android.modle.OrderInfoModel2;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.CountDownUtil;
import com.dalnovan.eq366pt.android.utils.ZyqShareUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

public class DOrderDetails2Activity extends EqBaseActivity {

    /**
     * Token read from key-value storage in initialize and sent with the details request; the
     * group-info request uses MyApplication.ToKen instead.
     */
    private String accessToken;
    /**
     * Order item from the launching list; it feeds the goods adapter, the authentication badge and
     * the service web link, not the fetched details.
     */
    private MeOderModel.ReturndataBean.OrdersBean ordersBean;
    /**
     * String form of the order id, built by appending "" to ordersBean.getId(); it is sent with
     * both requests and the invoice screens.
     */
    private String id;
    /**
     * Whole flag 0 reply, kept so refreshOrderDetails can check that both it and its payload are
     * present.
     */
    private OrderInfoModel2 orderInfoModel2;
    /**
     * Payload of the last successful details reply; it stays null until a reply with return code
     * "1" arrives.
     */
    private OrderInfoModel2.ReturndataBean mDateBean;
    /**
     * Invoice type code copied from the details reply; onViewClicked picks the invoice form to
     * open by it, and it stays null until a details reply carries a type.
     */
    private String invoicetype;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    /**
     * Fragment tags, one per invoice type, used when refreshOrderDetails swaps the invoice
     * fragment into fl_content.
     */
    public String fragment1Tag = "FragmentElectronicInvoice";
    public String fragment2Tag = "FragmentNormalInvoice";
    public String fragment3Tag = "FragmentSpecialInvoice";
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Invoice fragment last placed in fl_content; every details reply with a known invoice type
     * replaces it with a new instance.
     */
    private Fragment fragment;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.tv_invoice_status)
    TextView tvInvoiceStatus;
    @BindView(R.id.tv_invoice_details)
    TextView tvInvoiceDetails;
    @BindView(R.id.tv_modify_invoice)
    TextView tvModifyInvoice;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.tv_logistics_num)
    TextView tvLogisticsNum;
    @BindView(R.id.tv_commodity_num)
    TextView tvCommodityNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_change_state_content)
    TextView tvChangeStateContent;
    @BindView(R.id.tv_rejectcontent)
    TextView tvRejectcontent;
    @BindView(R.id.ll_rejectcontent)
    LinearLayout llRejectcontent;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_ordertime)
    TextView tvOrdertime;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    @BindView(R.id.tv_amount_actually)
    TextView tvAmountActually;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_order_c_amount)
    TextView tvOrderCAmount;
    @BindView(R.id.tv_is_minus_black)
    TextView tvIsMinusBlack;


    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_pay_fun)
    TextView tvPayFun;
    @BindView(R.id.tv_pay_content)
    TextView tvPayContent;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ll_modify_logistics)
    LinearLayout llModifyLogistics;
    @BindView(R.id.rl_modify_logistics)
    RelativeLayout rlModifyLogistics;
    @BindView(R.id.tv_modify_logistics)
    TextView tvModifyLogistics;
    @BindView(R.id.bt_no_pay)
    Button btNoPay;
    @BindView(R.id.bt_now_pay)
    Button btNowPay;
    @BindView(R.id.ll_orderopt)
    LinearLayout llOrderopt;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.tv_rej_reason)
    TextView tvRejReason;
    @BindView(R.id.tv_time_regoods)
    TextView tvTimeRegoods;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_name2)
    TextView tvCompanyName2;
    @BindView(R.id.linear_company_name)
    LinearLayout linearCompanyName;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_course_line)
    TextView tvCourseLine;
    @BindView(R.id.rl_course)
    RelativeLayout rlCourse;
    @BindView(R.id.tv_sign_out_num)
    TextView tvSignOutNum;
    @BindView(R.id.tv_sign_out_phone)
    TextView tvSignOutPhone;
    @BindView(R.id.tv_sign_up_name)
    TextView tvSignUpName;
    @BindView(R.id.rl_sign_up)
    RelativeLayout rlSignUp;
    @BindView(R.id.recycle_commodities_list)
    RecyclerView recycleCommoditiesList;

    @BindView(R.id.shperson)
    LinearLayout shperson;
    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;


    @BindView(R.id.rl)
    LinearLayout rl;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_type)
    TextView tvType;
    //拼团
    @BindView(R.id.layout_invite_group)
    LinearLayout mLayoutInviteGroup;
    /**
     * Drives the group-buy countdown started in the flag 2 reply; onDestroy forwards the destroy
     * event to it.
     */
    private CountDownUtil mCountDownUtil = new CountDownUtil();
    @BindView(R.id.layout_count_down)
    LinearLayout mLayoutCountDown;
    @BindView(R.id.layout_details_group)
    LinearLayout mLayoutGroup;
    @BindView(R.id.tv_countdown_time)
    TextView mTvCountdownTime;
    @BindView(R.id.tv_group_info)
    TextView mTvGroupInfo;
    @BindView(R.id.tv_person_count)
    TextView mTvPersonCount;
    @BindView(R.id.rv_details_group)
    RecyclerView mRvGroup;
    private OrderGroupInfoAdapter mInfoAdapter;
    /**
     * Flag 2 reply and its groupon part; mGrouponBean also supplies the share title, text, link
     * and image.
     */
    private GroupInfoBean mGroupInfoBean;
    @BindView(R.id.layout_person)
    LinearLayout mLayoutPerson;
    /**
     * Set only when a flag 2 reply has return code "1", and the share path reads it.
     */
    private GroupInfoBean.ReturndataBean.GrouponBean mGrouponBean;
    /**
     * Marketing type from the launching order; "2" marks a group-buy order and triggers the
     * group-info request.
     */
    private String mMarketingType;
    /**
     * Request code for InvoiceSelectActivity; onActivityResult checks only the result code, not
     * this value.
     */
    private int RECODE2 = 51;
    /**
     * Share image written by the worker thread in loadShareBitmap and read by the handler once
     * message 0 arrives.
     */
    private Bitmap mBitmap;
    //分享模块
    public Handler mShareHandler = new Handler(new Handler.Callback() {
        // The handler is built with the looper of the thread that creates the activity, so share
        // runs there rather than on the loading thread. Returning false lets Handler's own
        // handleMessage also see the message.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ZyqShareUtils.share(
                            mGrouponBean.getShareTitle(),
                            mGrouponBean.getShareContent(),
                            HttpContants.webBaseUrl + mGrouponBean.getShareLink(),
                            mGrouponBean.getShareImgUrl(),
                            mBitmap,
                            DOrderDetails2Activity.this);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_dorder_details);
        ButterKnife.bind(this);
    }

    /**
     * Reads the launch extras, shows the authentication badge, sends the requests and binds the
     * goods list. It needs the extras to carry the "DMeOderActivity" marker and the order item,
     * because ordersBean is read after the checks without a null test.
     */
    @Override
    protected void initialize() {
        tvHead.setText("订单详情");
        // The stored token sent with the details request here and again when the page reloads in
        // onActivityResult.
        accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
        //判断intent的跳转来源
        Bundle ba = getIntent().getExtras();
        // ordersBean, id and mMarketingType are set only when the marker string equals
        // "DMeOderActivity" and the serialized item is present.
        if (ba != null) {
            //从DMeOderActivity页面跳转进来的
            if (ba.getString("DMeOderActivity") != null && "DMeOderActivity".equals(ba.getString("DMeOderActivity"))) {
                if (ba.getSerializable("DMeOderActivityItem") != null) {
                    ordersBean = (MeOderModel.ReturndataBean.OrdersBean) ba.getSerializable("DMeOderActivityItem");
                    // Appending "" turns the order id into the string form the API calls and the
                    // invoice bundles expect.
                    id = ordersBean.getId() + "";
                    mMarketingType = ordersBean.getMarketingType();
                }
            }
        }
        // Only the exact string "1" shows the authentic badge; null or any other value hides it.
        if ("1".equals(ordersBean.getServerauthflag())) {
            ivAuthentic.setVisibility(View.VISIBLE);
        } else {
            ivAuthentic.setVisibility(View.GONE);
        }
        // Group-buy orders also fetch group info. Its reply comes back through sucCess with
        // flag 2, apart from the details reply with flag 0.
        if ("2".equals(mMarketingType)) {
            mApi.getGroupInfo(MyApplication.ToKen, "3", id, 2);//拼团
        }
        //适配器
        recycleCommoditiesList.setLayoutManager(new ScrollLinearLayoutManager(this));
        // The goods rows come from the launching order's goods list, not from the fetched details,
        // so the list does not change when the details reload.
        DOrderDetails3Adapter dOrderDetails3Adapter = new DOrderDetails3Adapter(R.layout.item_dorder_details2,
                ordersBean.getGoodsinfos(), ordersBean);
        recycleCommoditiesList.setAdapter(dOrderDetails3Adapter);
        // The wait indicator is dismissed in fail, or in sucCess once a reply passes the token and
        // null checks.
        showwait();
        mApi.GetCustomerOrdersDetails(accessToken, id, 0);
    }

    /**
     * A result code of 6 from any launched screen reloads the details with flag 0, which rebuilds
     * the page through refreshOrderDetails.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RECODED_1 == resultCode) {
            mApi.GetCustomerOrdersDetails(accessToken, id, 0);
        }
    }

    /**
     * Result code that triggers a reload. As an instance field, it is set while the activity is
     * constructed, before any result can arrive.
     */
    private int RECODED_1 = 6;

    /**
     * super.onDestroy runs first, and then the countdown helper receives the same event.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mCountDownUtil.onDestroy();
    }

    /**
     * Handles five bound views: the group invite, the service name, the invoice link, the invoice
     * edit control and the logistics edit control. Only the first four have cases here.
     */
    @OnClick({R.id.tv_invoice_details, R.id.tv_modify_invoice, R.id.linear_company_name,
            R.id.layout_invite_group,
            R.id.tv_modify_logistics
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_invite_group:
                // Loading the share image runs on a new thread; loadShareBitmap then posts to
                // mShareHandler, so sharing waits until the image call returns.
                new Thread(() -> loadShareBitmap()).start();
                break;
            case R.id.linear_company_name:
                // Opens the service page in the H5 web view. Its URL is webBaseUrl, then
                // SERVRMAIN, then the launching order's server id.
                Intent intent = new Intent(DOrderDetails2Activity.this, WebViewForH5Activity.class);
                intent.putExtra("url", HttpContants.webBaseUrl + HttpContants.SERVRMAIN + ordersBean.getServerid());
                startActivity(intent);
                break;
            // Opens the invoice URL from the details reply. This view is shown only when
            // refreshOrderDetails finds a non-empty invoice URL.
            case R.id.tv_invoice_details:
                Intent intent2 = new Intent(mActivity, WebViewForH5Activity.class);
                intent2.putExtra("url", mDateBean.getInvoiceurl());
                startActivity(intent2);
                break;
            // Builds the InvoiceSelectActivity extras for the current invoice type. Every branch
            // reads mDateBean and its order invoice, so this path expects a details reply to have
            // arrived.
            case R.id.tv_modify_invoice:
                if ("03".equals(invoicetype)) {//电子普通发票
                    Intent intent1 = new Intent(mActivity, InvoiceSelectActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("type", "03");
                    bundle1.putString("orderid", id);
                    bundle1.putString("tv_invoice_type", mDateBean.getOrderInvoice().getInvoicetype());
                    bundle1.putString("tv_invoiceheader_type", mDateBean.getOrderInvoice().getInvoiceheadertype());
                    // Tax number fallback: use the invoice's own number when it is non-empty, or
                    // else the order's taxno if that is non-null, or else leave the key out.
                    // Example: "" and "91X" put "91X", while "" and null put nothing.
                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getTaxnumber())) {
                        if (mDateBean.getTaxno() != null) {
                            bundle1.putString("tv_tax_num", mDateBean.getTaxno());
                        }
                    } else {
                        bundle1.putString("tv_tax_num", mDateBean.getOrderInvoice().getTaxnumber());
                    }
                    // Company name uses the same fallback as the tax number: the invoice name
                    // first, then the order's taxname, then no key.
                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getInvoicename())) {
                        if (mDateBean.getTaxname() != null) {
                            bundle1.putString("tv_company_name", mDateBean.getTaxname());
                        }
                    } else {
                        bundle1.putString("tv_company_name", mDateBean.getOrderInvoice().getInvoicename());
                    }
                    bundle1.putString("tv_email", mDateBean.getOrderInvoice().getEmail());
                    bundle1.putString("tv_phone_num", mDateBean.getOrderInvoice().getReceivetel());
                    bundle1.putString("tv_register_phone_num", mDateBean.getOrderInvoice().getRegisterphone());
                    bundle1.putString("tv_open_bank", mDateBean.getOrderInvoice().getOpenbank());
                    bundle1.putString("tv_bank_count", mDateBean.getOrderInvoice().getBankaccount());
                    bundle1.putString("tv_address", mDateBean.getOrderInvoice().getRegisteraddress());
                    bundle1.putString("DOrderDetailsActivity", "DOrderDetailsActivity");
                    intent1.putExtras(bundle1);
                    // The result from this screen reaches onActivityResult, where result code 6
                    // reloads the order.
                    startActivityForResult(intent1, RECODE2);//跳转到InvoiceSelectActivity
                } else if ("00".equals(invoicetype)) {//普通发票
                    Intent intent1 = new Intent(mActivity, InvoiceSelectActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("type", "00");
                    bundle1.putString("orderid", id);
                    bundle1.putString("tv_invoice_type", mDateBean.getOrderInvoice().getInvoicetype());
                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getTaxnumber())) {
                        if (mDateBean.getTaxno() != null) {
                            bundle1.putString("tv_tax_num", mDateBean.getTaxno());
                        }
                    } else {
                        bundle1.putString("tv_tax_num", mDateBean.getOrderInvoice().getTaxnumber());
                    }
                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getInvoicename())) {
                        if (mDateBean.getTaxname() != null) {
                            bundle1.putString("tv_company_name", mDateBean.getTaxname());
                        }
                    } else {
                        bundle1.putString("tv_company_name", mDateBean.getOrderInvoice().getInvoicename());
                    }
                    bundle1.putString("tv_invoiceheader_type", mDateBean.getOrderInvoice().getInvoiceheadertype());
                    intent1.putExtras(bundle1);
                    startActivityForResult(intent1, RECODE2);//跳转到InvoiceSelectActivity
                } else if ("02".equals(invoicetype)) {//增值税发票
                    Intent intent1 = new Intent(mActivity, InvoiceSelectActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("type", "02");
                    bundle1.putString("orderid", id);
                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getTaxnumber())) {
                        if (mDateBean.getTaxno() != null) {
                            bundle1.putString("tv_tax_num", mDateBean.getTaxno());
                        }
                    } else {
                        bundle1.putString("tv_tax_num", mDateBean.getOrderInvoice().getTaxnumber());
                    }
                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getInvoicename())) {
                        if (mDateBean.getTaxname() != null) {
                            bundle1.putString("tv_company_name", mDateBean.getTaxname());
                        }
                    } else {
                        bundle1.putString("tv_company_name", mDateBean.getOrderInvoice().getInvoicename());
                    }
                    bundle1.putString("tv_register_address", mDateBean.getOrderInvoice().getRegisteraddress());
                    bundle1.putString("tv_register_phone", mDateBean.getOrderInvoice().getRegisterphone());
                    bundle1.putString("tv_bank", mDateBean.getOrderInvoice().getOpenbank());
                    bundle1.putString("tv_bank_num", mDateBean.getOrderInvoice().getBankaccount());
                    intent1.putExtras(bundle1);
                    startActivityForResult(intent1, RECODE2);//跳转到InvoiceSelectActivity
                } else {
                    // With no known invoice type, only the order id, tax number and company name
                    // are passed, with no "type" key. The screen opens through the base
                    // startIntent rather than for a result.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", id);
                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getTaxnumber())) {
                        if (mDateBean.getTaxno() != null) {
                            bundle.putString("tv_tax_num", mDateBean.getTaxno());
                        }
                    } else {
                        bundle.putString("tv_tax_num", mDateBean.getOrderInvoice().getTaxnumber());
                    }
                    if (WidgetUtils.isEmpty(mDateBean.getOrderInvoice().getInvoicename())) {
                        if (mDateBean.getTaxname() != null) {
                            bundle.putString("tv_company_name", mDateBean.getTaxname());
                        }
                    } else {
                        bundle.putString("tv_company_name", mDateBean.getOrderInvoice().getInvoicename());
                    }
                    startIntent(InvoiceSelectActivity.class, bundle);
                }
                break;
            default:

                break;
        }
    }

    //接口处理返回的json数据
    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        // The base class handles the reply first; mFlag and INVALID_TOKEN come from it, and a
        // match ends here without dismissing the indicator.
        super.sucCess(result, flag, obj, info);
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        // A null parsed object also returns before the progress indicator is dismissed.
        if (obj == null) {
            return;
        }
        // 关闭进度条
        dismissKProgressHUD();
        // The flag chooses the reply type: 0 for order details from initialize or a reload, and 2
        // for group info sent only for marketing type "2".
        switch (flag) {
            case 0:// 查询订单详情
                // mDateBean is replaced only when the return code is "1" and the payload is
                // non-null. Any other reply leaves the page showing the previous data.
                orderInfoModel2 = (OrderInfoModel2) obj;
                if (orderInfoModel2.getReturncode() != null) {
                    if ("1".equals(orderInfoModel2.getReturncode())) {
                        mDateBean = orderInfoModel2.getReturndata();
                        if (mDateBean != null) {
                            // refreshOrderDetails is posted to the UI thread because it changes
                            // views and swaps fragments.
                            runOnUiThread(() -> refreshOrderDetails());
                        }
                    } else if ("0".equals(orderInfoModel2.getReturncode())) {

                    }
                }
                break;
            case 2://拼团
                if (obj != null) {
                    mGroupInfoBean = (GroupInfoBean) obj;
                    if ("1".equals(mGroupInfoBean.getReturncode())) {
                        // The group panel becomes visible first, and the status and payment checks
                        // below may then hide parts of it.
                        mGrouponBean = mGroupInfoBean.getReturndata().getGroupon();
                        mLayoutGroup.setVisibility(View.VISIBLE);
                        // User groupon status "3" or "4" hides both the countdown and the invite
                        // row; other values leave them as they were.
                        if ("3".equals(mGrouponBean.getUserGrouponStatus()) || "4".equals(mGrouponBean.getUserGrouponStatus())) {
                            mLayoutCountDown.setVisibility(View.GONE);
                            mLayoutInviteGroup.setVisibility(View.GONE);
                        }
                        // Reads the first member without a size check, so this line expects the
                        // members list to be non-empty whenever the type is "0".
                        if ("0".equals(mGrouponBean.getType()) && "0".equals(mGrouponBean.getMembers().get(0).getPayStatus())) {//未支付不显示倒计时和人数
                            mLayoutCountDown.setVisibility(View.GONE);
                            mLayoutPerson.setVisibility(View.GONE);
                        }
                        mTvGroupInfo.setText(mGrouponBean.getUserGrouponStatusText());
                        mTvPersonCount.setText(mGrouponBean.getRemainCount());
                        // A new adapter is built for each flag 2 reply and shows the members in a
                        // grid seven columns wide.
                        mInfoAdapter = new OrderGroupInfoAdapter(this);
                        mInfoAdapter.setData(mGrouponBean.getMembers());
                        mRvGroup.setAdapter(mInfoAdapter);
                        mRvGroup.setLayoutManager(new GridLayoutManager(this, 7));
                        // Both times pass through ZyqUtiils.countDownTime before reaching the
                        // helper. Each tick writes "hor:min:sec" into the timer view, and when the
                        // count finishes the whole group panel is hidden.
                        mCountDownUtil.start(ZyqUtiils.countDownTime(mGrouponBean.getCurrentTime()), ZyqUtiils.countDownTime(mGrouponBean.getEndTime()), new CountDownUtil.OnCountDownCallBack() {
                            @Override
                            public void onProcess(String hor, String min, String sec) {
                                mTvCountdownTime.setText(hor + ":" + min + ":" + sec);
                            }

                            @Override
                            public void onFinish() {
                                mLayoutGroup.setVisibility(View.GONE);
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every failed request, whatever its flag, dismisses the indicator and shows the message as a
     * short toast on the UI thread.
     */
    @Override
    public void fail(String msg, int flag) {
        runOnUiThread(() -> {
            dismissKProgressHUD();
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Runs on the worker thread from the invite click. It stores the bitmap first and only then
     * sends message 0, so the handler sees the loaded image.
     */
    private void loadShareBitmap() {
        mBitmap = getBitmap(mGrouponBean.getShareImgUrl());
        mShareHandler.sendEmptyMessage(0);
    }

    /**
     * Writes every details view from mDateBean. Several views are written by more than one block,
     * and the last write wins: the status text, the pay-state label and the invoice-edit
     * visibility are settled by blocks near the end.
     */
    private void refreshOrderDetails() {
        String payMethod = "";
        if (mDateBean.getAmount() != null) {
            tvOrderCAmount.setText(mDateBean.getAmount() + "");
        }
        // A positive coupon sets the minus-sign label from a string resource; zero or less leaves
        // that label as it was, though the amount is still written.
        if (mDateBean.getCoupon() != null) {
            if (mDateBean.getCoupon() > 0) {
                tvIsMinusBlack.setText(getResources().getString(R.string._rmb2));
            }
            tvCouponPrice.setText(ZyqUtiils.doubleToString(mDateBean.getCoupon()));
        }
        if (mDateBean.getActualamount() != null) {//实付款
            tvAmountActually.setText(mDateBean.getActualamount() + "");
        }
        // paystatus订单支付状态。1已支付，0未支付，2已退款
        // orderstatus订单状态。3已退货，4退货中
        if (mDateBean.getPaystatus() != null && mDateBean.getReceiptflag() != null) {
            // This block runs only when both paystatus and receiptflag are non-null. Order status
            // "3" or "4" shows the reason row and hides the order actions and both edit controls.
            if ("3".equals(mDateBean.getOrderstatus())) {
                //setVisibility llRejectcontent,llOrderopt,tvModifyInvoice,tvModifyLogistics
                tvChangeStateContent.setText("已退货");
                // The audit reason is written first. The refund's apply reason, when non-null,
                // then replaces it.
                tvRejectcontent.setText(mDateBean.getRefund().getAuditreason());
                llRejectcontent.setVisibility(View.VISIBLE);
                llOrderopt.setVisibility(View.GONE);
                tvModifyInvoice.setVisibility(View.GONE);
                tvModifyLogistics.setVisibility(View.GONE);
                if (mDateBean.getRefund() != null) {
                    if (mDateBean.getRefund().getAppyreason() != null) {
                        tvRejectcontent.setText(mDateBean.getRefund().getAppyreason());
                    }
                }
            } else if ("4".equals(mDateBean.getOrderstatus())) {
                //setVisibility llRejectcontent,llOrderopt,tvModifyInvoice,tvModifyLogistics
                tvChangeStateContent.setText("退货中");
                llRejectcontent.setVisibility(View.VISIBLE);
                llOrderopt.setVisibility(View.GONE);
                tvModifyInvoice.setVisibility(View.GONE);
                tvModifyLogistics.setVisibility(View.GONE);
                if (mDateBean.getRefund() != null) {
                    if (mDateBean.getRefund().getAppyreason() != null) {
                        //申请退货原因
                        tvRejectcontent.setText(mDateBean.getRefund().getAppyreason());
                    }
                }
            } else {
                // An invoice flag of "0" shows the edit control, while "1" or any other non-null
                // value hides it. Later blocks can still change this visibility.
                if (mDateBean.getInvoiceflag() != null) {
                    if ("1".equals(mDateBean.getInvoiceflag())) {
                        //已开票
                        tvModifyInvoice.setVisibility(View.GONE);
                    } else if ("0".equals(mDateBean.getInvoiceflag())) {
                        //未开票
                        tvModifyInvoice.setVisibility(View.VISIBLE);
                    } else {
                        tvModifyInvoice.setVisibility(View.GONE);
                    }
                }
                // Order actions are made visible here, but paystatus "1" or "0" hides them again,
                // so they stay visible only for "2" or another value.
                llRejectcontent.setVisibility(View.GONE);
                llOrderopt.setVisibility(View.VISIBLE);
                String paystatus = mDateBean.getPaystatus();
                String receiptflag = mDateBean.getReceiptflag();
                if ("1".equals(paystatus)) {
                    llOrderopt.setVisibility(View.GONE);
                    tvPayState.setText("付款状态：已付款");
                    if ("1".equals(receiptflag)) {
                        tvChangeStateContent.setText("已付款/已发货");
                    } else if ("0".equals(receiptflag)) {
                        tvChangeStateContent.setText("已付款/未发货");
                    }
                } else if ("0".equals(paystatus)) {
                    llOrderopt.setVisibility(View.GONE);
                    tvPayState.setText("付款状态：未付款");
                    if ("1".equals(receiptflag)) {
                        tvChangeStateContent.setText("未付款/已发货");
                    } else if ("0".equals(receiptflag)) {
                        tvChangeStateContent.setText("未付款/未发货");
                    }
                } else if ("2".equals(paystatus)) {
                    // The later pay-status block rewrites tvPayState for "1", "0" and "2", so for
                    // "2" its "付款状态" label replaces this one.
                    tvPayState.setText("支付状态：已退款");
                }
            }
        }
        // For a group-buy order whose groupon status is "1" or "3", the group status text replaces
        // the state text. A refund audit status of "0" or "1" below can replace it again.
        if ("2".equals(mDateBean.getMarketingType()) && ("1".equals(mDateBean.getGrouponBean().getStatus())
                || "3".equals(mDateBean.getGrouponBean().getStatus()))) {
            tvChangeStateContent.setText(mDateBean.getGrouponBean().getStatusText());
        }

        if (mDateBean.getOrderno() != null) {
            tvOrderNum.setText("订单编号：" + mDateBean.getOrderno());
        }
        if (mDateBean.getOrdertime() != null) {
            tvOrdertime.setText("下单日期：" + mDateBean.getOrdertime());
        }
        // The logo loads through Glide and shows the business_def drawable while it loads; a null
        // logo URL skips loading and leaves the view as it was.
        if (mDateBean.getCompanylogo() != null) {
            Glide.with(mActivity).load(mDateBean.getCompanylogo()).placeholder(R.drawable.business_def).into(ivCompanyLogo);
        }
        if (mDateBean.getTaxname() != null) {
            tvCompanyName.setText(mDateBean.getTaxname());
        }
        if (mDateBean.getTaxno() != null) {
            tvTaxNum.setText("纳税人识别号：" + mDateBean.getTaxno());
        }
        if (mDateBean.getServername() != null) {
            tvCompanyName2.setText(mDateBean.getServername());
        }

        // Reads getOrderInvoice() without a null check. Only types "03", "00" and "02" replace the
        // fragment, so any other type keeps whatever fl_content already shows.
        if (mDateBean.getOrderInvoice().getInvoicetype() != null) {//订单发票
            // Prefixing "" turns the invoice type into a String for the equality checks here and
            // in onViewClicked.
            invoicetype = "" + mDateBean.getOrderInvoice().getInvoicetype();
            FragmentManager supportFragment = getSupportFragmentManager();
            if ("03".equals(invoicetype)) {
                fragment = new FragmentElectronicInvoice();
                Bundle b1 = new Bundle();//电子发票
                b1.putString("tv_invoice_content", mDateBean.getOrderInvoice().getInvoicecontent());
                b1.putString("tv_invoice_headertype", mDateBean.getOrderInvoice().getInvoiceheadertype());
                b1.putString("tv_company_name", mDateBean.getOrderInvoice().getInvoicename());
                b1.putString("tv_tax_num", mDateBean.getOrderInvoice().getTaxnumber());
                b1.putString("tv_phone_num", mDateBean.getOrderInvoice().getReceivetel());
                b1.putString("tv_register_phone_num", mDateBean.getOrderInvoice().getRegisterphone());
                b1.putString("tv_email", mDateBean.getOrderInvoice().getEmail());
                b1.putString("tv_open_bank", mDateBean.getOrderInvoice().getOpenbank());
                b1.putString("tv_bank_count", mDateBean.getOrderInvoice().getBankaccount());
                b1.putString("tv_address", mDateBean.getOrderInvoice().getRegisteraddress());
                fragment.setArguments(b1);
                // commitAllowingStateLoss lets the swap go through even after the activity state
                // has been saved, which can happen because this runs from a posted network
                // callback.
                supportFragment.beginTransaction()
                        .replace(R.id.fl_content, fragment, fragment1Tag)
                        .commitAllowingStateLoss();
            } else if ("00".equals(invoicetype)) {
                fragment = new FragmentNormalInvoice();
                Bundle b1 = new Bundle();
                b1.putString("tv_invoice_content", mDateBean.getOrderInvoice().getInvoicecontent());
                b1.putString("tv_invoice_headertype", mDateBean.getOrderInvoice().getInvoiceheadertype());
                b1.putString("tv_company_name", mDateBean.getOrderInvoice().getInvoicename());
                b1.putString("tv_tax_num", mDateBean.getOrderInvoice().getTaxnumber());
                fragment.setArguments(b1);
                supportFragment.beginTransaction()
                        .replace(R.id.fl_content, fragment, fragment2Tag)
                        .commitAllowingStateLoss();
            } else if ("02".equals(invoicetype)) {
                fragment = new FragmentSpecialInvoice();
                Bundle b1 = new Bundle();//增值税发票
                b1.putString("tv_company_name", mDateBean.getOrderInvoice().getInvoicename());
                b1.putString("tv_tax_num", mDateBean.getOrderInvoice().getTaxnumber());
                b1.putString("tv_register_address", mDateBean.getOrderInvoice().getRegisteraddress());
                b1.putString("tv_register_phone", mDateBean.getOrderInvoice().getRegisterphone());
                b1.putString("tv_bank", mDateBean.getOrderInvoice().getOpenbank());
                b1.putString("tv_bank_num", mDateBean.getOrderInvoice().getBankaccount());
                fragment.setArguments(b1);
                supportFragment.beginTransaction()
                        .replace(R.id.fl_content, fragment, fragment3Tag)
                        .commitAllowingStateLoss();
            }
        }

        // Null company or tracking number values keep the old text, and the whole section is
        // skipped when logistics is null.
        if (mDateBean.getLogistics() != null) {//物流信息
            if (mDateBean.getLogistics().getLogisticsname() != null) {
                tvLogisticsCompany.setText("快递公司：" + mDateBean.getLogistics().getLogisticsname());
            }
            if (mDateBean.getLogistics().getLogisticsno() != null) {
                tvLogisticsNum.setText("快递单号：" + mDateBean.getLogistics().getLogisticsno());
            }
            // The recipient block is shown if any one of contact, phone or address is non-null and
            // non-empty. For example, only a phone of "138" is enough to show it.
            if ((mDateBean.getLogistics().getMaillinkman() != null && !"".equals(mDateBean.getLogistics().getMaillinkman()))
                    || (mDateBean.getLogistics().getMailphone() != null && !"".equals(mDateBean.getLogistics().getMailphone()))
                    || (mDateBean.getLogistics().getMailaddress() != null && !"".equals(mDateBean.getLogistics().getMailaddress()))
            ) {
                shperson.setVisibility(View.VISIBLE);
                if (mDateBean.getLogistics().getMaillinkman() != null) {
                    tvName.setText(mDateBean.getLogistics().getMaillinkman());
                }
                if (mDateBean.getLogistics().getMailphone() != null) {
                    tvPhone.setText(mDateBean.getLogistics().getMailphone());
                }
                if (mDateBean.getLogistics().getMailaddress() != null) {
                    tvAddress.setText(mDateBean.getLogistics().getMailaddress());
                }
            } else {
                shperson.setVisibility(View.GONE);
            }
        }

        if (mDateBean.getAmount() != null) {//合计
            tvTotalPrice.setText("合计：¥" + mDateBean.getAmount());
        }

        // Order model "1" shows the course sign-up section and hides the logistics views.
        // Recording, live and small-video models hide the shipping, invoice, logistics and sign-up
        // sections, and every other model hides only the sign-up and course parts.
        if (mDateBean != null && orderInfoModel2 != null) {
            if (mDateBean.getOrdermodeltype() != null) {
                String ordermodeltype = mDateBean.getOrdermodeltype();
                if ("1".equals(mDateBean.getOrdermodeltype())) {
                    rlModifyLogistics.setVisibility(View.GONE);
                    tvLogisticsCompany.setVisibility(View.GONE);
                    tvLogisticsNum.setVisibility(View.GONE);
                    rlSignUp.setVisibility(View.VISIBLE);
                    llSign.setVisibility(View.VISIBLE);
                    // Reads getCoursesign() without a null check, so a model "1" order is expected
                    // to carry course sign-up data.
                    if (mDateBean.getCoursesign().getName() != null) {
                        tvSignUpName.setText("姓名：" + mDateBean.getCoursesign().getName());
                    }
                    if (mDateBean.getCoursesign().getTelephone() != null) {
                        tvSignOutPhone.setText("手机号：" + mDateBean.getCoursesign().getTelephone());
                    }
                    if (mDateBean.getCoursesign().getTotal() != null) {
                        tvSignOutNum.setText("报名人数：" + mDateBean.getCoursesign().getTotal());
                    }
                    rlCourse.setVisibility(View.VISIBLE);
                    tvCourse.setText("课程信息");
                    tvCourseLine.setVisibility(View.GONE);
                } else if (OrdermodeltypeEnem.RECORDING.getValue().equals(ordermodeltype) || OrdermodeltypeEnem.LIVE_BROADCAST.getValue().equals(ordermodeltype) || OrdermodeltypeEnem.SMALL_VIDEO.getValue().equals(ordermodeltype)) {//录播、直播、小视频
                    // The course row is labelled "课程信息" or "视频信息" and then hidden again at the end
                    // of this branch, so it ends hidden with the new label set.
                    if (OrdermodeltypeEnem.RECORDING.getValue().equals(ordermodeltype) || OrdermodeltypeEnem.LIVE_BROADCAST.getValue().equals(ordermodeltype)) {
                        rlCourse.setVisibility(View.VISIBLE);
                        tvCourse.setText("课程信息");
                        tvCourseLine.setVisibility(View.GONE);
                    } else if (OrdermodeltypeEnem.SMALL_VIDEO.getValue().equals(ordermodeltype)) {
                        rlCourse.setVisibility(View.VISIBLE);
                        tvCourse.setText("视频信息");
                        tvCourseLine.setVisibility(View.GONE);
                    }
                    shperson.setVisibility(View.GONE);
                    rlInvoice.setVisibility(View.GONE);
                    flContent.setVisibility(View.GONE);
                    rlModifyLogistics.setVisibility(View.GONE);
                    llModifyLogistics.setVisibility(View.GONE);
                    rlSignUp.setVisibility(View.GONE);
                    llSign.setVisibility(View.GONE);
                    rlCourse.setVisibility(View.GONE);
                } else {
                    rlSignUp.setVisibility(View.GONE);
                    llSign.setVisibility(View.GONE);
                    rlCourse.setVisibility(View.GONE);
                }
            }
        }

        // This block sets the final pay-state label for "1", "0" and "2". Any other value keeps
        // what the earlier status block wrote.
        if (mDateBean.getPaystatus() != null) {
            if ("1".equals(mDateBean.getPaystatus())) {
                tvPayState.setText("付款状态：已付款");
            }
            if ("0".equals(mDateBean.getPaystatus())) {
                tvPayState.setText("付款状态：未付款");
            }
            if ("2".equals(mDateBean.getPaystatus())) {
                tvPayState.setText("付款状态：已退款");
            }
        }
        // Refund audit status "0" or "1" sets the final state text and a time line. Status "2"
        // changes only the reason title and shows the create time under the audit-time label.
        if (mDateBean.getRefund() != null) {
            if (mDateBean.getRefund().getAuditstatus() != null) {
                // 审核状态：0待审核（退货中），1通过（已退货），2驳回
                String auditstatus = mDateBean.getRefund().getAuditstatus();
                // For example, auditstatus "0" with a create time set shows "退货中", the title
                // "申请原因" and "申请时间：" followed by that time.
                if ("0".equals(auditstatus)) {
                    tvChangeStateContent.setText("退货中");
                    tvRejReason.setText("申请原因");
                    if (mDateBean.getRefund().getCreatetime() != null) {
                        tvTimeRegoods.setText("申请时间：" + mDateBean.getRefund().getCreatetime());
                    }
                } else if ("1".equals(auditstatus)) {
                    tvChangeStateContent.setText("已退货");
                    tvRejReason.setText("退货原因");
                    if (mDateBean.getRefund().getAudittime() != null) {
                        tvTimeRegoods.setText("审核时间：" + mDateBean.getRefund().getAudittime());
                    }
                } else if ("2".equals(auditstatus)) {
                    tvRejReason.setText("驳回原因");
                    if (mDateBean.getRefund().getCreatetime() != null) {
                        tvTimeRegoods.setText("审核时间：" + mDateBean.getRefund().getCreatetime());
                    }
                }
            }
        }

        // Paystatus "1" or "2" shows the payment block with method and remark. Paystatus "0" shows
        // the block without rewriting those texts, and other values leave its visibility as it
        // was.
        String paystatus = mDateBean.getPaystatus();
        if ("1".equals(paystatus) || "2".equals(paystatus)) {
            //展示支付信息
            llPay.setVisibility(View.VISIBLE);
            //setVisibility tvPayFun,tvPayContent
            if (mDateBean.getPaymethodid() != null) {//支付方式：0现金，1微信，2支付宝，3转账，4POS
                if (!mDateBean.getPaymethodid().equals("")) {
                    String paymethodid = mDateBean.getPaymethodid();
                    // An id outside "0" to "4" leaves payMethod empty. For example, "9" shows
                    // "支付方式：" with nothing after it.
                    switch (paymethodid) {
                        case "0":
                            payMethod = "现金";
                            break;
                        case "1":
                            payMethod = "微信";
                            break;
                        case "2":
                            payMethod = "支付宝";
                            break;
                        case "3":
                            payMethod = "转账";
                            break;
                        case "4":
                            payMethod = "POS";
                            break;
                    }
                    tvPayFun.setText("支付方式：" + payMethod);
                }
            }
            // A null pay detail still writes the bare label, so an old remark from an earlier load
            // does not remain.
            if (mDateBean.getPaydetail() != null) {
                tvPayContent.setText("支付备注：" + mDateBean.getPaydetail());
            } else {
                tvPayContent.setText("支付备注：");
            }
        } else if ("0".equals(paystatus)) {
            llPay.setVisibility(View.VISIBLE);
        }

        // A non-empty invoice URL shows the view link and hides the edit control; otherwise the
        // opposite applies. The two blocks below can override the edit control.
        if (!WidgetUtils.isEmpty(mDateBean.getInvoiceurl())) {
            tvInvoiceDetails.setVisibility(View.VISIBLE);
            tvModifyInvoice.setVisibility(View.GONE);
        } else {
            tvInvoiceDetails.setVisibility(View.GONE);
            tvModifyInvoice.setVisibility(View.VISIBLE);
        }

        // Final rule for the edit control, before the VAT check below. It is hidden for order
        // status "3" or "4", for a paid order, or for order type "2", and hidden when paystatus or
        // orderstatus is null. For example, unpaid with order type "1" shows it, while unpaid with
        // a null order type keeps the visibility from the invoice URL check.
        if (mDateBean != null && mDateBean.getPaystatus() != null && mDateBean.getOrderstatus() != null) {
            if ("3".equals(mDateBean.getOrderstatus()) || "4".equals(mDateBean.getOrderstatus())) {
                //退货中和退货
                tvModifyInvoice.setVisibility(View.GONE);
            } else {
                if ("1".equals(mDateBean.getPaystatus())) {//支付过不可以改发票
                    tvModifyInvoice.setVisibility(View.GONE);
                } else if (mDateBean.getOrdertype() != null) {
                    if ("2".equals(mDateBean.getOrdertype())) {
                        tvModifyInvoice.setVisibility(View.GONE);//线下订单
                    } else {
                        tvModifyInvoice.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            tvModifyInvoice.setVisibility(View.GONE);
        }
        // Invoice type "02" always hides both the edit control and the view link and shows the
        // status text instead, overriding every earlier visibility rule.
        if (mDateBean != null && mDateBean.getOrderInvoice() != null && mDateBean.getOrderInvoice().getInvoicetype() != null) {
            if ("02".equals(mDateBean.getOrderInvoice().getInvoicetype())) {//开具增值发票时候
                tvModifyInvoice.setVisibility(View.GONE);
                tvInvoiceDetails.setVisibility(View.GONE);
                tvInvoiceStatus.setVisibility(View.VISIBLE);
                // Only codes "0" to "3" set the status text; a null or other code leaves the text
                // the view already had.
                if (mDateBean != null && mDateBean.getOrderinvoicestatus() != null) {
                    String orderinvoicestatus = mDateBean.getOrderinvoicestatus();
                    // orderinvoicestatus：0待开票，1已开票，2开票中，3开票失败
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
    }
}
